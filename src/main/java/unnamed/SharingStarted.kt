/*
 * Offers fixed eager and lazy SharingStrategy values, plus a factory passing both timeouts
 * unchanged.
 */
package unnamed

object SharingStarted {

    val Eagerly: SharingStrategy = EagerStart()

    val Lazily: SharingStrategy = LazyStart()

    fun WhileSubscribed(
        stopTimeoutMillis: Long = 0L,
        replayExpirationMillis: Long = Long.MAX_VALUE
    ): SharingStrategy =
        WhileSubscribedStart(stopTimeoutMillis, replayExpirationMillis)
}
