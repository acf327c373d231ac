package unnamed

/** One configuration attempt of the auth SDK: [options] is the publishable key. */
data class ConfigSnapshot(val options: String, val attempt: Int, val flags: Int)

enum class InitStage {
    INITIALIZATION,
}
