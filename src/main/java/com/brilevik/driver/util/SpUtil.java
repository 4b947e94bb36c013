/*
 * Exposes one MMKV store, opened under a fixed ID, through a lazily created singleton with typed
 * get and put methods by key. The getters that take no default return 0, 0.0f or an empty string
 * for missing keys. The others pass the caller's default on to MMKV.
 */
package com.brilevik.driver.util;

import com.tencent.mmkv.MMKV;

public class SpUtil {

    private SpUtil(){}
    private static SpUtil instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance. MMKV must
     * already be initialized before the first call, because the store is opened while the instance
     * is constructed.
     */
    public static synchronized SpUtil getInstance() {
        if (instance == null) {
            instance = new SpUtil();
        }
        return instance;
    }

    private static final String MMKV_ID = "tpmydriverapp";

    /**
     * Opened once, as a field initializer of the single instance, so every caller reads and writes
     * the same store.
     */
    private MMKV kv = MMKV.mmkvWithID(MMKV_ID);

    public Float getFloat(String key){
        return kv.decodeFloat(key,0.0f);
    }

    public int getInt(String key){
        return kv.decodeInt(key, 0);
    }

    public String getString(String key){
        return kv.decodeString(key,"");
    }

    public Float getFloat(String key,float defaultValue){
        return kv.decodeFloat(key, defaultValue);
    }

    public int getInt(String key,int defaultValue){
        return kv.decodeInt(key, defaultValue);
    }

    public String getString(String key,String defaultValue){
        return kv.decodeString(key,defaultValue);
    }

    /**
     * The default is unboxed for decodeBool, so a null defaultValue throws NullPointerException.
     */
    public Boolean getBoolean(String key,Boolean defaultValue){
        return kv.decodeBool(key,defaultValue);
    }

    public void putBoolean(String key, Boolean boo) {
        kv.encode(key, boo);
    }

    public void putFloat(String key, float value) {
        kv.encode(key, value);
    }

    public void putInt(String key, int value) {
        kv.encode(key, value);
    }

    public void putString(String key, String value) {
        kv.encode(key, value);
    }

}
