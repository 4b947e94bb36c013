/*
 * Handler whose onSuccess receives the body as an org.json JSONObject; progress updates are
 * ignored.
 */
package com.brilevik.driver.http;

import org.json.JSONObject;

public abstract class JsonResponseHandler implements IResponseHandler {

	@Override
	public void onProgress(long currentBytes, long totalBytes) {
	}

	public abstract void onSuccess(int statusCode, JSONObject response);
}
