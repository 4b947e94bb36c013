/*
 * Declares an empty final class with no fields, methods or behaviour of its own.
 */
package com.brilevik.driver.activity.job;

public final class JobActivityHolder {
}
