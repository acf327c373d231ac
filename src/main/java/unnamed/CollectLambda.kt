package unnamed

/**
 * Emits to `$this_safePublish`: variant 0 wraps `$state` in a [fa3] first,
 * the other variants emit `$state` itself.
 */
class CollectLambda(
    val `$each`: Int,
    val `$state`: ea3,
    val `$this_safePublish`: hp2,
) {
    suspend operator fun invoke() {
        // Any value other than 0 takes the plain emit.
        when (`$each`) {
            0 -> `$this_safePublish`.a(fa3(`$state`))
            else -> `$this_safePublish`.a(`$state`)
        }
    }
}
