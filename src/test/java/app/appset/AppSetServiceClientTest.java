/*
 * Checks, on a client built over the main looper, what p returns for three inputs: null for null,
 * a new AppSetServiceProxy around a plain binder, and the very interface a binder already carries
 * locally.
 */
package app.appset;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetServiceClientTest {
    @Test
    public void binderToProxy() {
        AppSetServiceClient c = new AppSetServiceClient(RuntimeEnvironment.getApplication(),
                Looper.getMainLooper(), 300, new b9.d_2(), null, null);
        assertNull(c.p(null));
        Binder remote = new Binder();
        assertSame(remote, c.p(remote).asBinder());
        assertTrue(c.p(remote) instanceof AppSetServiceProxy);
        Binder local = new Binder();
        AppSetServiceProxy own = new AppSetServiceProxy(local);
        // Attached under the descriptor from v, so p is expected to return own rather than a fresh
        // wrapper.
        local.attachInterface(own, c.v());
        assertSame(own, c.p(local));
    }
}
