package me.quarario

import org.junit.rules.ExternalResource

/** Runs the stand-ins of stubs/ on this machine's ports that BuildConfig names, for one test. */
class StandIns : ExternalResource() {
    private val running = mutableListOf<AutoCloseable>()

    override fun before() {
    }

    override fun after() {
        running.asReversed().forEach { it.close() }
        running.clear()
    }
}
