/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package com.brilevik.driver.bean.event;

public class CarRefreshBean {
}
