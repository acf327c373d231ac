package me.quarario

import java.net.URI
import org.junit.rules.ExternalResource
import stubs.backend.BackendStandIn
import stubs.market.MarketStandIn

/** Runs the stand-ins of stubs/ on this machine's ports that BuildConfig names, for one test. */
class StandIns : ExternalResource() {
    private val running = mutableListOf<AutoCloseable>()

    override fun before() {
        running += BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port)
        running += MarketStandIn.start(URI(BuildConfig.HL_MAINNET_URL).port)
        running += MarketStandIn.start(URI(BuildConfig.HL_TESTNET_URL).port)
    }

    override fun after() {
        running.asReversed().forEach { it.close() }
        running.clear()
    }
}
