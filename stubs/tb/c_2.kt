// Stands in for kotlinx.coroutines' FlowCollector (obfuscated tb.c_2).
package tb

interface c_2 {
    suspend fun emit(value: Any?)
}
