/*
 * Wraps a binder as a minimal IInterface whose asBinder returns the binder it was built with.
 */
package app.appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy implements IInterface {
    public final IBinder iBinder;

    public AppSetServiceProxy(IBinder iBinder) {
        this.iBinder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.iBinder;
    }
}
