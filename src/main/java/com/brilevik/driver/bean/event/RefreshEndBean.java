/*
 * Empty class with no fields; instances differ only by type.
 */
package com.brilevik.driver.bean.event;

public class RefreshEndBean {
}
