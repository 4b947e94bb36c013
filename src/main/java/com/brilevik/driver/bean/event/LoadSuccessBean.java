/*
 * Empty class with no state; only its type carries meaning.
 */
package com.brilevik.driver.bean.event;

public class LoadSuccessBean {
}
