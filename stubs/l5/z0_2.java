// Stand-in for the Google Mobile Ads SDK's settings-manager service: once started it reports completion to the
// listener given by R0, on the main looper.
package l5;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.e70;
import com.google.android.gms.internal.ads.nj;

public class z0_2 {
    e70 b;
    nj c;

    public void R0(e70 listener) throws RemoteException {
        b = listener;
    }

    public void f1(nj adapterCreator) throws RemoteException {
        c = adapterCreator;
    }

    void a() {
        if (b != null) new Handler(Looper.getMainLooper()).post(b);
    }
}
