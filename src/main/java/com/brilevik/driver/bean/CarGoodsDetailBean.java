/*
 * Declares an empty class with no fields or methods.
 */
package com.brilevik.driver.bean;

public class CarGoodsDetailBean {
}
