/*
 * One NullaryFunction class stands in for many small closures: the integer kind picks a branch,
 * and that branch casts target and argument to the types it expects, then forwards to a callback,
 * updates state, launches a coroutine or builds a value. A thunk built with the wrong kind or
 * mismatched values fails with ClassCastException only when invoked. Kinds 17 and 18 work as a
 * pair: 17 merges and applies HTTP/2 peer settings, then queues a kind-18 thunk that shares its
 * holder and reports the merged settings to the listener.
 */
package unnamed

import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.lifecycle.viewModelScope

import java.io.IOException
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt

/**
 * Multi-purpose thunk: [kind] selects the action that [invoke] performs
 * with [target] and [argument].
 */
class ThunkInvoker(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : NullaryFunction {

    /**
     * Builds a kind-28 thunk, which trims state's back stack to the entries before entry.
     */
    constructor(state: NavigatorState, entry: NavBackStackEntry, flag: Boolean) : this(28, state, entry)

    /**
     * Builds a kind-8 thunk; source becomes target and holder becomes argument, the order branch 8
     * casts them in.
     */
    constructor(holder: ValueHolder, source: ValueSource) : this(8, source, holder)

    /**
     * Side-effect branches return Unit; kinds 3, 21 and 27 return a built value or true, and 0–2,
     * 7, 19 and 20 return whatever their delegated call returns.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0–2 pass the controller, with a value holder or one of two credential
            // exceptions, to its static helpers.
            0 -> CredentialProviderGetSignInIntentController.t(
                target as CredentialProviderGetSignInIntentController,
                argument as ValueHolder
            )
            1 -> CredentialProviderGetSignInIntentController.c(
                target as CredentialProviderGetSignInIntentController,
                argument as GetCredentialUnknownException
            )
            2 -> CredentialProviderGetSignInIntentController.g(
                target as CredentialProviderGetSignInIntentController,
                argument as GetCredentialUnsupportedException
            )
            3 -> {
                // The argument is invoked afresh on every call to get the Placeable; its offset is
                // packed into a long and wrapped.
                val l = Mapper.toPackedLong(
                    (target as OffsetCalculator).offsetOf((argument as NullaryFunction).invoke() as Placeable)
                )
                PackedOffset(l)
            }
            // onEvent is read from the dispatcher at invoke time, so a callback replaced after
            // construction is the one called.
            4 -> {
                (target as EventDispatcher).onEvent.invoke(argument as DispatchedEvent)
                Unit
            }
            5 -> {
                val owner = target as FeedbackPerformer
                val state = argument as MutableState<Boolean>
                (owner as ViewFeedbackPerformer).perform(0)
                state.value = true
                Unit
            }
            6 -> {
                (target as DialogNavigator).popBackStack(
                    argument as NavBackStackEntry,
                    false
                )
                Unit
            }
            7 -> {
                EnumSerializer.a(target as EnumSerializer<*>, argument as String)
            }
            // Converts the source with the default format and stores the result in the holder.
            8 -> {
                (argument as ValueHolder).value =
                    Mapper.convert(target as ValueSource, DefaultFormat.INSTANCE)
                Unit
            }
            // Kinds 9, 10, 11, 14 and 26 pass one value to a one-argument callback and discard its
            // result.
            9 -> {
                (target as UnaryFunction<Any?>).invoke(argument as Network)
                Unit
            }
            10 -> {
                (target as UnaryFunction<Any?>).invoke((argument as NewsItem).url)
                Unit
            }
            11 -> {
                (target as UnaryFunction<Any?>).invoke((argument as ChartData).value)
                Unit
            }
            12 -> {
                val viewModel = target as PriceViewModel
                val id = (argument as Desk).id
                // Launches SelectPairCoroutine with the desk id only when no selection is pending;
                // otherwise the call does nothing.
                if (viewModel.pendingSelection.value == null) {
                    viewModel.viewModelScope.launch { SelectPairCoroutine(viewModel, id) }
                }
                Unit
            }
            13 -> {
                val owner = target as FeedbackPerformer
                val md = argument as ActionItem
                (owner as ViewFeedbackPerformer).perform(9)
                md.onClick.invoke()
                Unit
            }
            14 -> {
                (target as UnaryFunction<Any?>)
                    .invoke(argument as SelectedItem)
                Unit
            }
            15 -> {
                val owner = target as DismissHandler
                val state = argument as DialogState
                // The dismiss callback runs while current still holds its old value; it is cleared
                // only afterwards.
                owner.onDismiss.invoke()
                state.current.value = null
                Unit
            }
            16 -> {
                val owner = target as Http2Connection
                val conn = argument as Http2Stream
                // A listener IOException is logged at level 4 and the stream is closed with
                // PROTOCOL_ERROR; an IOException from that close is dropped, so nothing propagates
                // out of this task.
                try {
                    owner.listener.onStream(conn)
                } catch (e: IOException) {
                    Platform.current.log(
                        "Http2Connection.Listener failure for " + owner.connectionName,
                        4,
                        e
                    )
                    try {
                        conn.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }
            17 -> {
                val owner = target as ConnectionReader
                val incoming = argument as Settings
                // The holder carries the merged settings out of the lock and into the kind-18
                // thunk queued below.
                val holder = ValueHolder()
                val conn = owner.connection as Http2Connection
                var l = 0L
                val irs: Array<Http2Stream>?
                synchronized(conn.writer) {
                    synchronized(conn) {
                        val w = conn.peerSettings
                        val qt = Settings()
                        // Copies only slots whose bit is set in the mask, for slots 0 through 9;
                        // for example, mask 0b101 copies slots 0 and 2.
                        for (i in 0..9) {
                            if ((1 shl i) and w.set != 0) {
                                qt.set(i, w.values[i])
                            }
                        }
                        // The second pass overwrites, so a slot set in both the old and incoming
                        // settings takes the incoming value.
                        for (i in 0..9) {
                            if ((1 shl i) and incoming.set != 0) {
                                qt.set(i, incoming.values[i])
                            }
                        }
                        holder.value = qt
                        // This can be negative. For example, an old initial window size of 65535
                        // and a new one of 70000 gives l = 4465.
                        l = qt.initialWindowSize.toLong() - w.initialWindowSize
                        // Streams are copied to an array inside the lock so their windows can be
                        // adjusted after both locks are released; no copy is made when the window
                        // size is unchanged or no streams exist.
                        irs =
                            if (l == 0L || conn.streams.isEmpty()) null
                            else conn.streams.values.toTypedArray()
                        val newSettings = holder.value as Settings
                        conn.peerSettings = newSettings
                        // The listener is told on the settings listener queue, not on this thread,
                        // and reads the merged value through the shared holder.
                        TaskQueues.execute(
                            conn.settingsListenerQueue,
                            conn.connectionName + " onSettings",
                            0L,
                            ThunkInvoker(18, conn, holder),
                            6
                        )
                    }
                    try {
                        // A failed acknowledgement closes the connection, passing PROTOCOL_ERROR
                        // as both error codes.
                        conn.writer.applyAndAckSettings(holder.value as Settings)
                    } catch (e: IOException) {
                        val c = ErrorCode.PROTOCOL_ERROR
                        conn.close(c, c, e)
                    }
                }
                if (irs != null) {
                    for (ir in irs) {
                        synchronized(ir) {
                            // l may be negative: a window going from 65535 to 60000 gives l =
                            // -5535, which lowers each stream's budget without waking waiters;
                            // threads waiting on a stream are notified only when its budget grows.
                            ir.writeBytesMaximum += l
                            if (l > 0L) (ir as Object).notifyAll()
                        }
                    }
                }
                Unit
            }
            18 -> {
                val owner = target as Http2Connection
                val holder = argument as ValueHolder
                // Reports the settings that kind 17 merged and stored in the shared holder.
                owner.listener.onSettings(owner, holder.value as Settings)
                Unit
            }
            19 -> { JsonNamesMapKt.a(target as SerialDescriptor, argument as Json) }
            20 -> { JsonNamesMapKt.b(target as SerialDescriptor, argument as JsonNamingStrategy) }
            21 -> {
                // Builds a new DelegatingRenderer with empty items on every invoke.
                DelegatingRenderer(
                    target as RendererHost,
                    EmptyItems.INSTANCE,
                    argument as RendererConfig
                )
            }
            22 -> {
                val value = target as Double?
                val callback = argument as UnaryFunction<Any?>
                // A null value skips the callback entirely.
                if (value != null) {
                    callback.invoke(value)
                }
                Unit
            }
            23 -> {
                val viewModel = target as MarketViewModel
                val state = argument as MutableState<Boolean>
                // The state becomes true right away, without waiting for the launched load to
                // finish.
                viewModel.viewModelScope.launch { PercentChangeLoader(viewModel) }
                state.value = true
                Unit
            }
            24 -> {
                val viewModel = target as MarketViewModel
                val state = argument as DialogState
                // The dialog state is wrapped in a DialogStateCallback with selector 1 before the
                // coroutine receives it.
                val oe = DialogStateCallback(state, 1)
                viewModel.viewModelScope.launch { MarketCallbackCoroutine(viewModel, oe) }
                Unit
            }
            25 -> {
                val asset = target as MarketAsset
                val action = argument as NullaryFunction
                // Delisted assets never trigger the action.
                if (!asset.isDelisted) {
                    action.invoke()
                }
                Unit
            }
            26 -> {
                (target as UnaryFunction<Any?>).invoke(argument as FilterOption)
                Unit
            }
            27 -> {
                val owner = target as SheetState
                val scope = argument as CoroutineScope
                // The sheet's confirmValueChange decides whether PartiallyExpanded is allowed, and
                // only then is SheetStateCoroutine launched; the branch returns true either way.
                val currentValue = owner.anchoredDraggableState.confirmValueChange
                    .invoke(SheetValue.PartiallyExpanded) as Boolean
                if (currentValue) {
                    scope.launch { SheetStateCoroutine(owner) }
                }
                true
            }
            28 -> {
                val owner = target as NavigatorState
                val entry = argument as NavBackStackEntry
                // The lock covers the whole read and reassignment, so back-stack changes that take
                // the same lock cannot interleave.
                synchronized(owner.backStackLock) {
                    val flow = owner.backStack
                    val list = ArrayList<Any?>()
                    // Keep the entries that come before the given one
                    for (item in flow.value as Iterable<*>) {
                        // Entries are compared with equals; [A, B, C] cut at B gives [A], and if
                        // the entry is absent the whole list is kept.
                        if (item == entry) {
                            break
                        }
                        list.add(item)
                    }
                    // A new list is assigned rather than the old one mutated.
                    flow.value = list
                }
                Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here; the completion callback runs only when the
                // task's counter reads zero.
                val owner = target as RefCountedTask
                val action = argument as CompletionCallback
                if ((owner.counter as Counter).get() == 0) {
                    action.invoke()
                }
                Unit
            }
        }
    }
}
