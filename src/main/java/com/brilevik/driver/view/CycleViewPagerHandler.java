/*
 * A Handler that only stores the Context it is given and adds no message handling.
 */
package com.brilevik.driver.view;

import android.content.Context;
import android.os.Handler;

/**
 * @功能描述:轮播图的Android_Ui_Handler
 */
public class CycleViewPagerHandler extends Handler {
	public Context context;

	public CycleViewPagerHandler(Context context) {
		this.context = context;
	}

}
