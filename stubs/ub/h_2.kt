// Stands in for kotlinx.coroutines' SafeCollector (obfuscated ub.h_2): emits to a only in context b and until p() releases it.
package ub

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class h_2(@JvmField val a: tb.c_2, @JvmField val b: CoroutineContext) : tb.c_2 {
    @JvmField
    var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Collector released" }
        check(coroutineContext == b) { "Flow invariant is violated" }
        a.emit(value)
    }

    fun p() {
        released = true
    }
}
