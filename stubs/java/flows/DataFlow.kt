package flows

/**
 * Stand-in for the coroutines library's flow (library internals): a cold stream whose values are
 * sent to a receiver while it is collected.
 */
interface DataFlow {
    suspend fun collect(receiver: FlowReceiver)
}
