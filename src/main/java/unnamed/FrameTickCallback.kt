package unnamed

/** Frame callback of the frame loop (id 29): the loop only waits for each frame. */
class FrameTickCallback(private val id: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
