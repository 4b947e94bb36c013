/*
 * Common progress and failure callbacks; each handler subclass adds its own typed onSuccess.
 */
package com.brilevik.driver.http;

public interface IResponseHandler {

	void onProgress(long currentBytes, long totalBytes);

	void onFailure(int statusCode, String error_msg);
}
