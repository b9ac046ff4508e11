package com.evdelin.pager.callback;

/** Takes the back action that web pages give the app. */
public interface ActionCallback {
    void handleBackPress();
}
