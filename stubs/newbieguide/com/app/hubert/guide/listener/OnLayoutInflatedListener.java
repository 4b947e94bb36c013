/*
 * Stand-in for com.app.hubert.guide.listener.OnLayoutInflatedListener, part of the stand-in for
 * NewbieGuide (huburt-Hu/NewbieGuide, not served by any registry): told when a page's guide layouts are on screen (view holds them).
 */
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
