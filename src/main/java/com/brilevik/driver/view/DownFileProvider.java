/*
 * An empty subclass of the androidx FileProvider that inherits all of its behavior unchanged under
 * its own class name.
 */
package com.brilevik.driver.view;

import androidx.core.content.FileProvider;

public class DownFileProvider extends FileProvider {
}
