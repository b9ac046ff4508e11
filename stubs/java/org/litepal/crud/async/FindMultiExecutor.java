/*
 * Stand-in for LitePal's FindMultiExecutor (see org.litepal.LitePal): runs a find off the main
 * thread and hands its rows to the listener on the main thread.
 */
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;
import java.util.concurrent.Callable;

public class FindMultiExecutor {
    private final Callable<? extends List<?>> query;

    public FindMultiExecutor(Callable<? extends List<?>> query) {
        this.query = query;
    }

    public void listen(final FindMultiCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<?> rows = query.call();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish(rows);
                        }
                    });
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }).start();
    }
}
