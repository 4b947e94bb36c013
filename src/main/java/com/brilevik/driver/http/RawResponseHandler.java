/*
 * Handler that delivers the response body as an unparsed String; its progress callback does
 * nothing.
 */
package com.brilevik.driver.http;

public abstract class RawResponseHandler implements IResponseHandler {

	@Override
	public void onProgress(long currentBytes, long totalBytes) {
	}

	public abstract void onSuccess(int statusCode, String response);

}
