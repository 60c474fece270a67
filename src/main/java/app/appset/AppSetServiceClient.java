/*
 * Supplies fixed settings for a binder-based client of the app set service and passes all
 * construction arguments to the superclass unchanged. p turns a received binder into an
 * AppSetServiceProxy, reusing a local object of that type when one exists for the descriptor.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import d6.j;
import d6.k;

import f6.i_2;

public final class AppSetServiceClient extends i_2 {
    @Override
    public final int d() {
        return 212800000;
    }

    // Uses the in-process interface when available, otherwise wraps the remote binder.
    @Override
    public final IInterface p(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Uses the same descriptor string that v returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        // Any other local object, or none, leads to a new proxy.
        return queryLocalInterface instanceof AppSetServiceProxy
                ? (AppSetServiceProxy) queryLocalInterface
                : new AppSetServiceProxy(iBinder);
    }

    @Override
    public final c6.d_2[] r() {
        return y5.d_2.b;
    }

    @Override
    public final String v() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String w() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean x() {
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, int i, b9.d_2 settings, j callbacks, k listener) {
        super(context, looper, i, settings, callbacks, listener);
    }
}
