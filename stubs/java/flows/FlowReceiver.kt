package flows

/**
 * Stand-in for the coroutines library's flow collector (library internals): takes each value a
 * flow sends.
 */
interface FlowReceiver {
    suspend fun emit(value: Any?)
}
