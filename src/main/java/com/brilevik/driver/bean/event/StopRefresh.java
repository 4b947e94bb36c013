/*
 * Empty class with no fields or methods of its own.
 */
package com.brilevik.driver.bean.event;

public class StopRefresh {
}
