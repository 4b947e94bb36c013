/*
 * Reads, writes and calls fields and methods by name through Java reflection. Lookup covers only
 * members declared directly on currentClass, not inherited ones. Every failure, such as a missing
 * member, a wrong argument or denied access, is swallowed and yields null or no change. The clazz
 * parameter only fixes the generic result type and is never used to check values.
 */
package com.brilevik.driver.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具类
 * 使用方法: setValue(Class返回类型,Class当前类,"字段",实例对象,值,是否访问私有)
 */
public class ReflectUtils {
    public static <T> T setValue(Class<T> clazz, Class<?> currentClass, String field, Object obj, T value, final boolean accessible) {
        T result = null;
        try {
            Field localField = currentClass.getDeclaredField(field);
            if (accessible) {
                localField.setAccessible(true);
            }
            localField.set(obj, value);
        } catch (Throwable throwable) {
        }
        // result is never assigned, so this returns null even when the write succeeds.
        return result;
    }

    /**
     * 获取字段值
     *
     * @param clazz        取值后转型Class
     * @param currentClass 当前实例Clss
     * @param field        属性
     * @param obj          对象实例
     * @param accessible   是否访问私有
     * @return
     */
    public static <T> T getValue(Class<T> clazz, Class<?> currentClass, String field, Object obj, final boolean accessible) {
        T result = null;
        try {
            Field localField = currentClass.getDeclaredField(field);
            if (accessible) {
                localField.setAccessible(true);
            }
            // The cast is unchecked, so a mismatched type shows up as ClassCastException where the
            // caller uses the result, not here.
            result = (T) localField.get(obj);
        } catch (Throwable e) {
        }
        return result;
    }

    public static <T> T invoke(Class<T> clazz, Class<?> currentClass, String method, Class<?>[] paramsType,
                               Object caller, Object[] values) {
        // accessible defaults to false, so a private method fails and null is returned.
        return invoke(clazz, currentClass, method, paramsType, caller, values, false);
    }

    public static <T> T invoke(Class<T> clazz, Class<?> currentClass, String method, Class<?>[] paramsType,
                               Object caller, Object[] values, final boolean accessible) {
        T result = null;
        try {
            Method localMethod = currentClass.getDeclaredMethod(method, paramsType);
            if (accessible) {
                localMethod.setAccessible(true);
            }
            result = (T) localMethod.invoke(caller, values);
        } catch (Throwable throwable) {
        }
        return result;
    }

    public static <T> T invokeStatic(Class<T> clazz, Class<?> currentClass, String method, Class<?>[] paramsType, Object[] values) {
        // currentClass is passed as the receiver, which Method.invoke ignores for static methods.
        return invoke(clazz, currentClass, method, paramsType, currentClass, values);
    }

    public static <T> T invokeStatic(Class<T> clazz, Class<?> currentClass, String method, Class<?>[] paramsType,
                                     Object[] values, final boolean accessible) {
        return invoke(clazz, currentClass, method, paramsType, currentClass, values, accessible);
    }
}
