package unnamed

import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * One connection of HyperliquidSocketLoop: runs [onOpen] (the subscriptions) once the socket is
 * open, hands each text message to [onMsg] with the producer scope, and completes [done] when the
 * socket closes or fails, so the loop reconnects.
 */
internal class HyperliquidSocketListener<T>(
    private val topic: String,
    private val backoff: Ref.LongRef,
    private val onMsg: (ProducerScope<T>, String) -> Unit,
    private val scope: ProducerScope<T>,
    private val onOpen: suspend (WebSocket) -> Unit,
    private val done: CompletableDeferred<Unit>,
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        // A connection that opens starts the reconnect delays over at 1 s.
        backoff.element = 1000L
        scope.launch { onOpen(webSocket) }
    }

    override fun onMessage(webSocket: WebSocket, text: String) = onMsg(scope, text)

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        done.complete(Unit)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Log.d("Quarario.Market", "$topic socket failed: $t")
        done.complete(Unit)
    }
}
