package com.evdelin.currency.callback;

/** Told when a config fetch has ended, whether or not it succeeded. */
public interface ResultListener {
    void onComplete();
}
