package com.evdelin.pager.callback;

/** Takes the commands that web pages give the app. */
public interface CommandListener {
    void onCommand(int command, String data);
}
