/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package com.brilevik.driver.util;

public final class EmptyUtil {

}
