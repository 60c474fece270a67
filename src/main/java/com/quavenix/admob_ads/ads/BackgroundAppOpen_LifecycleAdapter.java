package com.quavenix.admob_ads.ads;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.t_2;

import java.util.HashMap;

public class BackgroundAppOpen_LifecycleAdapter {


    final BackgroundAppOpen mReceiver;


    public BackgroundAppOpen_LifecycleAdapter(BackgroundAppOpen receiver) {

        mReceiver = receiver;

    }


    /**
     * Dispatch for BackgroundAppOpen. Only ON_START reaches onStart, and any call with onAny
     * returns without calling anything.
     */
    public void callMethods(t_2 owner, m_2 event, boolean onAny, a0_2 logger) {

        boolean hasLogger = logger != null;


        if (onAny) {

            return;

        }


        if (event == m_2.ON_START) {

            if (hasLogger) {

                // Record the call and skip it if onStart was already dispatched.
                HashMap calls = logger.a;
                Integer previous = (Integer) calls.get("onStart");
                // Bit 1 of the "onStart" entry marks a delivered call. A mask of 0 stores 1 and
                // calls onStart; a mask of 1 skips the call.
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calls.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }

            }

            mReceiver.onStart();

        }


    }

}
