/*
 * Routes lifecycle events from an observed owner to MyApplication: ON_START calls
 * onMoveToForeground, ON_STOP calls onAppBackgrounded, and every other event is ignored.
 */
package com.personal.adsdk;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to MyApplication.
 */
public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final MyApplication app;

    public MyApplication_LifecycleAdapter(MyApplication app) {
        this.app = app;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = false;
        if (logger != null) {
            hasLogger = true;
        }
        // The onAny pass does nothing, so only the pass for the specific event reaches the app.
        if (onAny) {
            return;
        }
        
        if (event == Lifecycle.Event.ON_START) {
            // A present logger gates the call through approveCall, so a method it has already
            // recorded is not run again; with no logger, the call always goes ahead.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                app.onMoveToForeground();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                app.onAppBackgrounded();
            }
        }
    }
}
