// Stands in for the measurement SDK's IAppMeasurementDynamiteService binder interface.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void registerOnMeasurementEventListener(k1_2 listener) throws RemoteException;
}
