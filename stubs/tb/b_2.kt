// Stands in for kotlinx.coroutines' Flow (obfuscated tb.b_2).
package tb

interface b_2 {
    suspend fun runSuspending(collector: c_2)
}
