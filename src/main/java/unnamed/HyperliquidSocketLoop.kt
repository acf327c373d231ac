/*
 * Keeps a websocket to the market data endpoint open for the producer scope, opening a new one
 * after each ends. Each pass builds a socket from the source's client. Its listener gets the
 * topic, the backoff holder, both callbacks, this scope and a deferred to complete when the socket
 * is finished. The loop awaits that deferred, cancels the socket and calls onConnected. It then
 * waits before retrying.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import me.quarario.BuildConfig
import okhttp3.Request
import kotlin.jvm.internal.Ref

// Reconnects until the scope is no longer active, doubling the delay between attempts up to 15 s.
internal suspend fun <T> ProducerScope<T>.HyperliquidSocketLoop(
    network: Network,
    source: HlMarketDataSource,
    onConnected: ((ProducerScope<T>) -> Unit)?,
    topic: String,
    onMsg: (ProducerScope<T>, String) -> Unit,
    onOpen: suspend (okhttp3.WebSocket) -> Unit,
) {
    // A configured base (BuildConfig.HL_*_URL, http -> ws) wins; blank keeps the hosts below.
    val base = if (network == Network.MAINNET) BuildConfig.HL_MAINNET_URL else BuildConfig.HL_TESTNET_URL
    val url = if (base.isNotBlank()) base.replaceFirst("http", "ws") + "/ws" else if (network == Network.MAINNET) "wss://api.hyperliquid.xyz/ws" else "wss://api.hyperliquid-testnet.xyz/ws"
    // The holder is boxed so the listener, which receives it, shares the same value with the loop
    // across reconnects.
    val backoff = Ref.LongRef()
    backoff.element = 1000L
    while (true) {
        if (!isActive) return
        val done = CompletableDeferred<Unit>()
        val sock = source.client.newWebSocket(
            Request.Builder().url(url).build(),
            HyperliquidSocketListener(topic, backoff, onMsg, this, onOpen, done))
        try {
            done.await()
        } finally {
            // This runs even if the await is cancelled, so a socket never outlives the loop.
            sock.cancel()
        }
        // This is called after each socket finishes, not when it opens.
        onConnected?.invoke(this)
        if (!isActive) return
        delay(backoff.element)
        // With no outside change the waits are 1000, 2000, 4000, 8000, then 15000 ms, since 16000
        // is capped.
        backoff.element = minOf(backoff.element * 2, 15_000L)
    }
}
