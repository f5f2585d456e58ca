package flows

/**
 * Stand-in for the coroutines library's flow operators (library internals).
 */
object FlowOps {

    /**
     * Collects flow into receiver. A failure of the flow itself is returned instead of thrown;
     * null means the flow finished normally. A failure thrown by the receiver is not caught.
     */
    @JvmStatic
    suspend fun catchErrors(flow: DataFlow, receiver: FlowReceiver): Throwable? {
        var downstreamError: Throwable? = null
        try {
            flow.collect(object : FlowReceiver {
                override suspend fun emit(value: Any?) {
                    try {
                        receiver.emit(value)
                    } catch (e: Throwable) {
                        downstreamError = e
                        throw e
                    }
                }
            })
        } catch (e: Throwable) {
            if (e === downstreamError) throw e
            return e
        }
        return null
    }
}
