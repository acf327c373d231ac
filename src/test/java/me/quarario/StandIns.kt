package me.quarario

import androidx.compose.ui.test.junit4.ComposeTestRule
import com.dradalin.api.Clerk
import com.dradalin.api.network.LocalInstance
import com.dradalin.api.network.serialization.ClerkResult
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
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

/** Waits in real time (the stand-in's socket pushes once a second); waitUntil counts the test clock here. */
fun ComposeTestRule.awaitReal(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(100)
        waitForIdle()
    }
    assertTrue(condition())
}

/** Signs [email] in through the auth stand-in, as the sign-in screen does: a code is mailed, then entered. */
fun signIn(email: String) = runBlocking {
    val signIn = (Clerk.auth.signInWithEmailCode(email) as ClerkResult.Success).value
    Clerk.auth.attemptEmailCode(signIn, LocalInstance.inbox.getValue(email))
}
