/*
 * Empty class with no fields; only its type carries information.
 */
package com.brilevik.driver.bean.event;

public class SupplysBean {
}
