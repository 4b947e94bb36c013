/*
 * Stand-in for LoadSir's com.kingja.loadsir.core.LoadService (com.kingja.loadsir:loadsir, not served): switches
 * one registered target between its content (showSuccess) and a state page (showCallback).
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

/**
 * Unlike the library's LoadService, this one has no showWithConvertor, getCurrentCallback or
 * setCallBack.
 */
public class LoadService {
    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showSuccess() {
        loadLayout.showSuccess();
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }
}
