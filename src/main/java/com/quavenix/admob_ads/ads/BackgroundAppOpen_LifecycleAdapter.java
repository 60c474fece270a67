package com.quavenix.admob_ads.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BackgroundAppOpen_LifecycleAdapter implements GeneratedAdapter {


    final BackgroundAppOpen mReceiver;


    public BackgroundAppOpen_LifecycleAdapter(BackgroundAppOpen receiver) {

        mReceiver = receiver;

    }


    /**
     * Dispatch for BackgroundAppOpen. Only ON_START reaches onStart, and any call with onAny
     * returns without calling anything.
     */
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {

        boolean hasLogger = logger != null;


        if (onAny) {

            return;

        }


        if (event == Lifecycle.Event.ON_START) {

            if (hasLogger) {

                // Record the call and skip it if onStart was already dispatched.
                // Bit 1 of the "onStart" entry marks a delivered call: the first call stores it and
                // calls onStart; a later one skips the call.
                boolean alreadyCalled = !logger.approveCall("onStart", 1);
                if (alreadyCalled) {
                    return;
                }

            }

            mReceiver.onStart();

        }


    }

}
