/*
 * Exercises VariantHolder, one class whose constructors take unrelated arguments and whose methods
 * each serve one of those uses. Each test builds the holder for one use and checks the result
 * through that use's collaborator: event JSON, consent strings, a breadcrumb recorder, a file copy
 * with a byte pool, loggers, loaders and fetchers, a session event sender and a coroutine
 * collector.
 */
package app.telemetry;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.measurement.*;

import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import x6.*;

@RunWith(RobolectricTestRunner.class)
public class VariantHolderTest {
    private static Bundle bundle() {
        Bundle b = new Bundle();
        b.putInt("a", 1);
        return b;
    }

    @Test
    public void eventJson() {
        // The expected text fixes the key order: name first, then the bundle as a nested
        // parameters object.
        assertEquals("{\"name\":\"x\",\"parameters\":{\"a\":1}}", VariantHolder.toEventJson("x", bundle()));
    }

    @Test
    public void consentRoundTripAndSetters() {
        // After the two setters the expected string differs from "1123" only in its second
        // character (1 to 3) and its fourth (3 to 0).
        VariantHolder h = VariantHolder.parseConsent("1123");
        assertEquals(21, h.getKind());
        assertEquals("1123", h.toString());
        h.setConsentFromCode(s1_2.AD_STORAGE, -30);
        h.putConsent(s1_2.AD_USER_DATA, h_2.UNSET);
        assertEquals("1320", h.toString());
    }

    @Test
    public void consentTooShortOrWrongStartIsEmpty() {
        // "112" is one character short and "0123" starts with 0; both are expected to give the
        // default "1000".
        assertEquals("1000", VariantHolder.parseConsent("112").toString());
        assertEquals("1000", VariantHolder.parseConsent("0123").toString());
    }

    @Test
    public void breadcrumbsOnlyAfterReceiver() {
        VariantHolder h = new VariantHolder(13);
        // Logged before any receiver is set; the recorder later holds a single line, so this call
        // leaves none.
        h.logBreadcrumb("e", bundle());
        // Runnable::run runs each task on the calling thread, so r.f is filled before the asserts.
        u8.Recorder r = new u8.Recorder(Runnable::run);
        long start = System.currentTimeMillis();
        h.setAnalyticsReceiver(new u8.q(new u8.Session(start, r)));
        h.logBreadcrumb("e", bundle());
        assertEquals(1, r.f.size());
        // The time before the first space must be under 10000, which a count from start fits and
        // an epoch time would not.
        String[] line = r.f.get(0).split(" ", 2);
        assertTrue(Long.parseLong(line[0]) < 10000);
        assertEquals("$A$:{\"name\":\"e\",\"parameters\":{\"a\":1}}", line[1]);
    }

    @Test
    public void streamToFile() throws Exception {
        n3.f_2 pool = new n3.f_2();
        VariantHolder h = new VariantHolder(pool, 0);
        // 100000 bytes exceed a 65536-byte buffer, so the copy takes more than one read; seed 1
        // keeps the data repeatable.
        byte[] data = new byte[100000];
        new Random(1).nextBytes(data);
        File f = File.createTempFile("str", null);
        assertTrue(h.writeStreamToFile(new ByteArrayInputStream(data), f, new k3.j()));
        assertArrayEquals(data, Files.readAllBytes(f.toPath()));
        assertEquals(65536, ((byte[]) pool.a.get(0)).length);
    }

    @Test
    public void streamToFileIoError() throws Exception {
        n3.f_2 pool = new n3.f_2();
        // Fails on the first read; the copy is expected to return false rather than throw, and
        // still leave one array in the pool.
        InputStream bad = new InputStream() {
            public int read() throws IOException {
                throw new IOException();
            }
        };
        assertFalse(new VariantHolder(pool, 0).writeStreamToFile(bad, File.createTempFile("str", null), new k3.j()));
        assertEquals(1, pool.a.size());
    }

    @Test
    public void registerEventListener() {
        List<Runnable> tasks = new ArrayList<>();
        List<k1_2> got = new ArrayList<>();
        l1_2 m = new l1_2("FA", tasks::add, got::add);
        VariantHolder h = new VariantHolder(m, 0);
        m8.b_2 l = new m8.b_2() {};
        h.registerEventListener(l);
        // The same listener registered twice is expected to yield one entry and one delivery, with
        // nothing queued.
        h.registerEventListener(l);
        assertEquals(1, m.e.size());
        assertEquals(l, got.get(0).a);
        assertEquals(1, got.size());
        assertTrue(tasks.isEmpty());
        // The next two registrations, one while m.i throws and one with m.i null, each leave one
        // queued task.
        m.i = k -> { throw new IllegalStateException(); };
        h.registerEventListener(new m8.b_2() {});
        m.i = null;
        h.registerEventListener(new m8.b_2() {});
        assertEquals(2, tasks.size());
        assertTrue(tasks.get(0) instanceof w1_2);
    }

    @Test
    public void logEventPicksLogger() {
        z0_2 s = new z0_2();
        VariantHolder h = new VariantHolder(s, 0);
        // Each level is expected in a different list of s.j(); arguments follow the name after ":
        // " joined by ", ", and an empty list leaves just "n".
        h.logEvent(va_2.ERROR, "n", List.of(1), true, false);
        h.logEvent(va_2.WARN, "n", List.of(1, 2), false, false);
        h.logEvent(va_2.VERBOSE, "n", List.of(1, 2, 3), false, true);
        h.logEvent(va_2.INFO, "n", List.of(), false, true);
        assertEquals(List.of("n: 1"), s.j().D.e);
        assertEquals(List.of("n: 1, 2"), s.j().H.e);
        assertEquals(List.of("n: 1, 2, 3"), s.j().K.e);
        assertEquals(List.of("n"), s.j().I.e);
    }

    @Test
    public void contentInfo() {
        ClipData clip = ClipData.newPlainText("l", "t");
        ContentInfo ci = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        VariantHolder h = new VariantHolder(ci);
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, h.getFlags());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, h.getSource());
        assertSame(clip, h.getClip());
        // toString puts the ContentInfo's own text inside ContentInfoCompat{...}, and the clip
        // comes back as the same object.
        assertEquals("ContentInfoCompat{" + ci + "}", h.toString());
    }

    @Test
    public void loadersAndStartingValues() {
        Application app = RuntimeEnvironment.getApplication();
        VariantHolder h4 = new VariantHolder(4), h11 = new VariantHolder(11);
        q3.w_2 w = new q3.w_2();
        // The loader type follows the constructor arguments; for the int-built holders 4 and 11
        // the loader wraps that holder's getValue, and the 11 holder's value is itself a
        // VariantHolder.
        assertTrue(new VariantHolder(app.getAssets(), 3).buildLoader(w) instanceof q3.b_2);
        assertSame(h4.getValue(), ((q3.c_2) h4.buildLoader(w)).a);
        assertTrue(new VariantHolder(7).buildLoader(w) instanceof q3.e0_2);
        assertSame(h11.getValue(), ((r3.a_2) h11.buildLoader(w)).a);
        assertEquals(500, ((q3.m_2) ((VariantHolder) h11.getValue()).getValue()).b);
        assertNull(new VariantHolder(13).getValue());
        assertTrue(new VariantHolder(0).getValue() instanceof ConcurrentHashMap);
        VariantHolder cr = new VariantHolder(app.getContentResolver(), 0);
        assertTrue(cr.createUriFetcher(Uri.parse("content://a/b")) instanceof StreamLocalUriFetcher);
        assertTrue(cr.createAssetFetcher(app.getAssets(), "x") instanceof StreamAssetPathFetcher);
    }

    @Test
    public void sessionEventCallableAndAd() throws Exception {
        t4.o_2 f = new t4.o_2();
        // f receives one event whose type is the given string and whose payload is the event as
        // UTF-8 JSON, its two values under keys a and b.
        new VariantHolder((n9.b_2) () -> f, 0).sendSessionEvent(new z9.f0_2("s1", 5));
        assertEquals("FIREBASE_APPQUALITY_SESSION", f.b.get(0).first);
        assertEquals("{\"a\":\"s1\",\"b\":5}", new String(f.b.get(0).second, "UTF-8"));
        assertEquals("r", new VariantHolder((java.util.concurrent.Callable<String>) () -> "r", 0).invokeCallable(new b7.q() {}));
        Application app = RuntimeEnvironment.getApplication();
        dt0 ad = new VariantHolder(new t5.b_2(app), 0).a_7();
        assertEquals("BANNER", ad.b);
        assertSame(app, ad.a);
    }

    @Test
    public void runSuspendingReleasesCollector() {
        List<Object> seen = new ArrayList<>();
        tb.c_2 sink = (v, k) -> { seen.add(v); return Unit.INSTANCE; };
        Object[] bound = new Object[1];
        // Keeps the collector it gets, emits once, then throws, so the collector can be inspected
        // after a failed run.
        Function2<tb.c_2, Continuation<? super Unit>, Object> block = (c, k) -> {
            bound[0] = c;
            c.emit("v", k);
            throw new IllegalStateException("x");
        };
        Continuation<Unit> done = new Continuation<Unit>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object o) {}
        };
        // The exception is expected to reach the caller, yet the earlier value still reaches the
        // sink and the kept ub.h_2 is marked released.
        assertThrows(IllegalStateException.class, () -> new VariantHolder(block, 0).runSuspending(sink, done));
        assertEquals(List.of("v"), seen);
        ub.h_2 sc = (ub.h_2) bound[0];
        assertSame(EmptyCoroutineContext.INSTANCE, sc.b);
        assertTrue(sc.released);
    }

    @Test
    public void windowInsetsConstructors() {
        View v = new View(RuntimeEnvironment.getApplication());
        assertSame(v, ((r0.a0_2) new VariantHolder(v).getValue()).y);
        // A dynamic proxy whose handler returns null stands in for the controller interface.
        WindowInsetsController c = (WindowInsetsController) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WindowInsetsController.class}, (p, m, a) -> null);
        VariantHolder h = new VariantHolder(c);
        assertEquals(10, h.getKind());
        assertSame(c, ((r0.a0_2) h.getValue()).z);
    }
}
