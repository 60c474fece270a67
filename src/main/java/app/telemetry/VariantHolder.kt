/*
 * Holds one mutable value whose runtime type is set by an integer kind, and implements many
 * interfaces so that one class can serve several roles: Glide loader factory and stream encoder,
 * ContentInfo wrapper, analytics event relay, consent map and coroutine or callable runner. Each
 * constructor picks both the value and the kind, and each method casts the value to the one type
 * its role needs. The companion object builds default values, JSON event strings and consent maps
 * from strings. The consent methods and toString for kind 21 share one EnumMap, which parseConsent
 * fills and toString turns back into text.
 */
package app.telemetry

import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController

import com.google.android.gms.internal.ads.dt0
import com.google.android.gms.internal.ads.ks0
import com.google.android.gms.internal.ads.ro
import com.google.android.gms.internal.measurement.k1_2
import com.google.android.gms.internal.measurement.l1_2
import com.google.android.gms.internal.measurement.va_2
import com.google.android.gms.internal.measurement.w1_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.EnumMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.coroutineContext

import n.w0_2

import org.json.JSONException
import org.json.JSONObject

import x6.h_2
import x6.l0_2
import x6.s1_2
import x6.z0_2

/**
 * Calling a method meant for another kind fails with a ClassCastException on its cast of value, so
 * callers must pair each method with the constructor that set a matching kind.
 */
class VariantHolder(
    var value: Any?,
    val kind: Int
) : q3.q, q3.a_2, k3.d_2, q3.d0_2, r0.e_2, s8.b_2, t8.a_2, ks0, pa.a_2, tb.b_2, b7.a_2, z3.l_2 {

    /**
     * Only the kind is given here, and initialValue supplies the value to match it.
     */
    constructor(kind: Int) : this(initialValue(kind), kind)

    companion object {
        // Kind 11 nests a holder of kind 5, which is the shape the else branch of buildLoader
        // casts to. Kind 21 starts with an empty EnumMap, and any kind not listed gets an empty
        // ConcurrentHashMap.
        private fun initialValue(kind: Int): Any? {
            return when (kind) {
                4 -> q3.a0_2(7)
                5 -> q3.m_2(1, 500L)
                11 -> VariantHolder(5)
                13 -> null
                21 -> EnumMap<s1_2, h_2>(s1_2::class.java)
                else -> ConcurrentHashMap<Any, Any>()
            }
        }

        // API 30+ wraps the view in the platform insets controller, older versions use the compat one.
        private fun insetsController(view: View): w0_2 {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The view is stored in field y of the new controller after it is built.
                r0.a0_2(view, 8).also { it.y = view }
            } else {
                w0_2(view, 8)
            }
        }

        @JvmStatic
        fun toEventJson(name: String, bundle: Bundle): String {
            // For example, name "buy" with a bundle holding value=5 gives a JSON object whose name
            // is "buy" and whose parameters object holds value 5; bundle values go in as they are.
            val jsonObject = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                parameters.put(key, bundle[key])
            }
            jsonObject.put("name", name)
            jsonObject.put("parameters", parameters)
            return jsonObject.toString()
        }

        @JvmStatic
        fun parseConsent(from: String): VariantHolder {
            val enumMap = EnumMap<s1_2, h_2>(s1_2::class.java)
            val values = s1_2.values()
            val length = values.size
            // A length exactly equal to the value count is rejected, because the leading '1' takes
            // one character.
            if (from.length > length) {
                var ordinal = 0
                if (from[0] == '1') {
                    var position = 1
                    while (ordinal < length) {
                        enumMap[values[ordinal]] = h_2.zza(from[position])
                        ordinal++
                        position++
                    }
                    // The secondary constructor copies enumMap, so the returned holder does not
                    // share it.
                    return VariantHolder(enumMap)
                }
            }
            return VariantHolder(21)
        }
    }

    fun registerEventListener(listener: m8.b_2) {
        val measurement = value as l1_2
        // The scan and the add run under one lock on measurement.e, so two threads cannot both
        // register the same listener. A duplicate is compared by equals against the first element
        // of each pair, and it is logged and ignored.
        val wrapper = synchronized(measurement.e) {
            for (i in 0 until measurement.e.size) {
                if (listener == (measurement.e[i] as Pair<*, *>).first) {
                    Log.w(measurement.a, "OnEventListener already registered.")
                    return
                }
            }
            val created = k1_2(listener)
            measurement.e.add(Pair(listener, created))
            created
        }
        // A direct registration is tried first. Only the listed exception types fall through to
        // the deferred path, and any other exception propagates to the caller.
        if (measurement.i != null) {
            try {
                measurement.i.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                when (e) {
                    is RemoteException, is BadParcelableException, is IllegalArgumentException,
                    is IllegalStateException, is NetworkOnMainThreadException, is NullPointerException,
                    is SecurityException, is UnsupportedOperationException ->
                        Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
                    else -> throw e
                }
            }
        }
        // Reached when measurement.i is null or the direct call threw one of the listed
        // exceptions. The same wrapper is handed to w1_2, so it stays the object recorded in
        // measurement.e.
        measurement.f(w1_2(measurement, wrapper, 0))
    }

    override fun buildLoader(options: q3.w_2): q3.p_2 {
        return when (kind) {
            3 -> {
                q3.b_2(
                    value as AssetManager,
                    0,
                    this
                )
            }

            4 -> {
                q3.c_2(
                    value as q3.a0_2,
                    1
                )
            }

            7 -> q3.e0_2(this)
            else -> r3.a_2(value as VariantHolder)
        }
    }

    override fun logBreadcrumb(name: String, bundle: Bundle) {
        // The value stays null until setAnalyticsReceiver runs, so events logged before that are
        // silently dropped.
        val holder = value as u8.q?
        if (holder != null) {
            try {
                val message = "\$A\$:" + toEventJson(name, bundle)
                val session = holder.a
                val currentTimeMillis = System.currentTimeMillis()
                val eventRecorder = session.g
                // The timestamp is relative to session.d. If d is 1000 and now is 1500, the
                // breadcrumb carries 500.
                val breadcrumb = u8.n_2(eventRecorder, currentTimeMillis - session.d, message)
                val worker = eventRecorder.e
                worker.g(breadcrumb)
            } catch (e: JSONException) {
                // A serialization failure drops only this event and does not propagate.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun setAnalyticsReceiver(receiver: u8.q) {
        // Replaces whatever value the holder had, which makes this holder the receiver
        // logBreadcrumb reads.
        value = receiver
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun a_7(): dt0 {
        // Builds a banner request through U3 with holder.y and returns the dt0 taken from the D
        // field of the result.
        val holder = value as t5.b_2
        return holder.U3(
            holder.y,
            null,
            e5.b_2.BANNER.name,
            null,
            null
        ).D.d() as dt0
    }

    override fun getFlags(): Int {
        return (value as ContentInfo).flags
    }

    override fun createUriFetcher(uri: Uri): com.bumptech.glide.load.data.DataFetcher<*> {
        val contentResolver = value as ContentResolver
        return com.bumptech.glide.load.data.StreamLocalUriFetcher(contentResolver, uri)
    }

    override fun createAssetFetcher(manager: AssetManager, assetPath: String): com.bumptech.glide.load.data.DataFetcher<*> {
        return com.bumptech.glide.load.data.StreamAssetPathFetcher(manager, assetPath)
    }

    /**
     * This and the other ContentInfo accessors need a holder of kind 9 built from a ContentInfo.
     */
    override fun getContentInfo(): ContentInfo {
        return value as ContentInfo
    }

    constructor(context: Context) : this(ro(context), 1)

    override fun getSource() = (value as ContentInfo).source

    override fun getClip() = (value as ContentInfo).clip

    constructor(contentUri: Uri, description: ClipDescription?, linkUri: Uri?) : this(when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        // From API 25 the w0.f_2 form is used, with s2.b_2 below that. Either way the holder is
        // marked kind 19.
        true -> w0.f_2(contentUri, description, linkUri)
        else -> s2.b_2(contentUri, description, linkUri, 6)
    }, 19)

    constructor(contentInfo: ContentInfo) : this(contentInfo, 9)

    fun sendSessionEvent(callback: z9.f0_2) {
        // The transport factory is fetched from the provider on each call, not cached.
        val transportFactory = (value as n9.b_2).get() as q4.f_2
        val encoding = q4.c_2("json")
        val transformer = a5.k(this, 17)
        val transport = (transportFactory as t4.o_2).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
        transport.a(
            q4.a_2(
                callback,
                q4.d_2.DEFAULT,
                null
            ), a5.f_2(24)
        )
    }

    override fun writeStreamToFile(data: Any?, file: File, options: k3.j): Boolean {
        val inputStream = data as InputStream
        val arrayType = ByteArray::class.java
        val pool = value as n3.f_2
        // Borrows a 64 KiB byte array from the pool, and every exit path returns it through g,
        // whether it succeeds, fails or throws.
        val buffer = pool.c(arrayType, 65536) as ByteArray
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            while (true) {
                // Copies until read returns -1, so an empty stream still creates an empty file and
                // returns true.
                val read = inputStream.read(buffer)
                if (read == -1) {
                    break
                } else {
                    fileOutputStream.write(buffer, 0, read)
                }
            }
            fileOutputStream.close()
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            try {
                fileOutputStream?.close()
            } catch (closeError: IOException) {
                // Do nothing.
            }
            pool.g(buffer)
            return false
        } catch (e: Throwable) {
            try {
                fileOutputStream?.close()
            } catch (closeError: IOException) {
                // Do nothing.
            }
            pool.g(buffer)
            throw e
        }
        try {
            fileOutputStream?.close()
        } catch (closeError: IOException) {
            // Do nothing.
        }
        pool.g(buffer)
        return true
    }

    override fun invokeCallable(container: b7.q): Any? {
        // The container argument is ignored, and the stored Callable's exceptions reach the
        // caller.
        return (value as Callable<*>).call()
    }

    override suspend fun runSuspending(collector: tb.c_2) {
        // The collector is wrapped with the caller's coroutine context, and p runs in finally so
        // it is reached even when the block throws or is cancelled.
        val safeCollector = ub.h_2(collector, coroutineContext)
        try {
            (value as suspend tb.c_2.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.p()
        }
    }

    fun setConsentFromCode(consent: s1_2, code: Int) {
        // Both -20 and 0 map to API, and any code not listed maps to UNSET. For example, 30 gives
        // INITIALIZATION and 15 gives UNSET.
        val value = when (code) {
            -30 -> {
                h_2.TCF
            }
            -20 -> {
                h_2.API
            }
            -10 -> {
                h_2.MANIFEST
            }
            0 -> {
                h_2.API
            }
            30 -> {
                h_2.INITIALIZATION
            }
            else -> {
                h_2.UNSET
            }
        }
        (this.value as EnumMap<s1_2, h_2>)[consent] = value
    }

    constructor(view: View) : this(insetsController(view), 10)

    override fun toString(): String = when (kind) {
        9 -> "ContentInfoCompat{$value}"
        23 -> super.toString() + "{fragment=" + (value as com.bumptech.glide.manager.RequestManagerFragment) + "}"
        24 -> super.toString() + "{fragment=" + (value as com.bumptech.glide.manager.SupportRequestManagerFragment) + "}"
        21 -> {
            // The inverse of parseConsent: a leading '1' then one character per s1_2 value in
            // ordinal order, with UNSET written for any missing entry.
            val builder = StringBuilder("1")
            for (c in s1_2.values()) {
                builder.append(h_2.zza(
                    (value as EnumMap<s1_2, h_2>).get(c) ?: h_2.UNSET))
            }
            builder.toString()
        }
        else -> super.toString()
    }

    fun logEvent(type: va_2, name: String, list: List<Any>, firstPartyApp: Boolean, sdkApp: Boolean) {
        val service = value as z0_2
        // Ordinals 1 and 4 choose among three loggers. firstPartyApp wins first, then a non-SDK
        // app, and otherwise the third logger is used. Ordinal 2 and any unlisted ordinal use I.
        val logger: l0_2 = when (type.ordinal) {
            0 -> {
                service.j().J
            }
            1 -> {
                val log = service.j()
                when {
                    firstPartyApp -> log.D
                    !sdkApp -> log.E
                    else -> log.C
                }
            }
            4 -> {
                val log = service.j()
                when {
                    firstPartyApp -> log.G
                    !sdkApp -> log.H
                    else -> log.F
                }
            }
            3 -> {
                service.j().K
            }
            else -> service.j().I
        }
        // Up to three list items are passed through. An empty list, or one with more than three
        // items, logs only the name and drops the items.
        when (list.size) {
            1 -> logger.b(list[0], name)
            2 -> logger.a(list[0], list[1], name)
            3 -> logger.d(name, list[0], list[1], list[2])
            else -> logger.c(name)
        }
    }

    /**
     * Without a view, the platform controller is stored in field z. The kind is 10, as for the
     * View constructor.
     */
    constructor(windowInsetsController: WindowInsetsController) : this(r0.a0_2(null, 8).also { it.z = windowInsetsController }, 10)

    /**
     * Copies the given map into a fresh EnumMap, so later edits to either map do not affect the
     * other.
     */
    constructor(map: EnumMap<s1_2, h_2>) : this(
        EnumMap<s1_2, h_2>(s1_2::class.java).also { it.putAll(map) }, 21)

    fun putConsent(consent: s1_2, value: h_2) {
        (this.value as EnumMap<s1_2, h_2>)[consent] = value
    }
}
