package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The order ticket's symbol effect (moved out of SuspendTask, its kind 0): 450 ms after the last
 * edit, a non-blank symbol is handed on trimmed, which fetches that market's capacity.
 */
class SymbolDebounceTask(
    private val payload: (String) -> Unit,
    private val captured: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    constructor(payload: (String) -> Unit, captured: MutableState<String>, completion: Any?, kind: Int) : this(payload, captured)

    override suspend fun invoke(scope: CoroutineScope) {
        val sr = captured
        delay(450L)
        if (!sr.value.isBlank()) payload.invoke(
            sr.value.trim()
        )
    }
}
