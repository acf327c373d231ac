/*
 * Dispatches one-argument callbacks for many unrelated call sites through a single class, using
 * the integer `kind` to pick the branch that `invoke` runs. Each constructor only stores up to
 * three captured objects in `first`, `second` and `third`. Each branch casts those fields and the
 * argument to the types it expects, so the objects passed in must match the chosen kind or the
 * cast throws. Most branches update Compose state, register observers or lay out and draw UI, then
 * return `Done.INSTANCE`. A few return a disposal handle or a mapped value instead. Kind 26 hands
 * text-field key handling to `performKeyCommand`, which works on a prepared selection and a key
 * input handler.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse
import java.util.ArrayList
import java.util.concurrent.Executor
import org.koin.compose.KoinApplication_androidKt
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.KoinConfiguration

/** One callback class shared by many call sites; [kind] selects the behaviour. */
class ActionDispatcher private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : UnaryFunction<Any?, Any?> {
    /**
     * Builds a kind 13 dispatcher, which places the leading items and then the trailing items. The
     * Boolean argument is accepted but never stored or read.
     */
    constructor(
        state: MutableState<Any?>,
        leading: ArrayList<*>,
        trailing: List<*>,
        unused: Boolean,
    ) : this(13, state, leading, trailing)

    /**
     * Builds a kind 6 dispatcher for one scroll-animation step. `target` is accepted but not
     * stored, so only the node, the job and the scope holder are available to `invoke`.
     */
    constructor(
        node: ScrollAnimationNode,
        target: ScrollTarget,
        job: TaskHandle,
        holder: ScrollScopeHolder,
    ) : this(6, node, job, holder)

    /**
     * The three four-argument constructors differ only in the order of their parameters. Each one
     * reorders its arguments into `first`, `second` and `third` for the given kind, so call sites
     * can pass captures in their natural order.
     */
    constructor(third: Any?, first: MutableState<Any?>, second: MutableState<Any?>, kind: Int) :
        this(kind, first, second, third)

    constructor(second: Any?, third: Any?, first: MutableState<Any?>, kind: Int) :
        this(kind, first, second, third)

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) :
        this(kind, first, second, third)

    /** Applies one key command to the prepared selection of a text field. */
    private fun performKeyCommand(input: Any?): Any? {
        // Only kind 26 reaches this method. `first` must be the command, `second` the handler and
        // `third` the flag that records whether a key was consumed, or these casts throw
        // ClassCastException.
        val command = first as KeyCommand
        val handler = second as KeyInputHandler
        val consumed = third as BooleanFlag
        val prepared = input as PreparedSelection
        // The branch is chosen by the enum's ordinal rather than by its constant, so reordering
        // the `KeyCommand` entries would silently remap every key to a different action.
        val ordinal = command.ordinal
        val done = Done.INSTANCE
        var restored: TextValue? = null
        when (ordinal) {
            0 -> {
                // The horizontal commands clear `cachedX` before moving. The single-line and page
                // moves (10, 11, 13, 14) leave it untouched.
                prepared.cursorState.cachedX = null
                if (prepared.annotatedText.text.length > 0) {
                    // A collapsed cursor moves one step left. A real selection instead collapses
                    // onto its visual left edge: the lower offset in left-to-right text and the
                    // higher one otherwise. Example: a selection of 3..7 becomes a cursor at 3 in
                    // left-to-right text and at 7 in right-to-left text.
                    if (TextRange.isCollapsed(prepared.selection)) {
                        prepared.moveCursorLeft()
                        return done
                    }
                    val ltr = prepared.isLtr()
                    val range = prepared.selection
                    if (ltr) {
                        val start = TextRange.min(range)
                        prepared.setSelection(start, start)
                        return done
                    }
                    val end = TextRange.max(range)
                    prepared.setSelection(end, end)
                }
            }

            // Mirrors command 0. A collapsed cursor steps right, and a selection collapses to its
            // higher offset in left-to-right text and to its lower offset otherwise.
            1 -> {
                prepared.cursorState.cachedX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (TextRange.isCollapsed(prepared.selection)) {
                        prepared.moveCursorRight()
                        return done
                    }
                    val ltr = prepared.isLtr()
                    val range = prepared.selection
                    if (ltr) {
                        val end = TextRange.max(range)
                        prepared.setSelection(end, end)
                        return done
                    }
                    val start = TextRange.min(range)
                    prepared.setSelection(start, start)
                }
            }

            // The word offset is chosen by text direction: `nextWordOffset` in left-to-right text
            // and `previousWordOffset` otherwise. A null offset leaves the selection where it was.
            // Empty text does nothing.
            2 -> {
                val cursor = prepared.cursorState
                cursor.cachedX = null
                val annotated = prepared.annotatedText
                val text1 = annotated.text
                val text2 = annotated.text
                if (text1.length > 0) {
                    if (prepared.isLtr()) {
                        cursor.cachedX = null
                        if (text2.length > 0) {
                            val number: Number? = prepared.nextWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                prepared.setSelection(offset, offset)
                            }
                        }
                    } else {
                        cursor.cachedX = null
                        if (text2.length > 0) {
                            val number: Number? = prepared.previousWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                }
            }

            // The same as command 2 with the two directions swapped, so this command and command 2
            // always move in opposite reading directions.
            3 -> {
                val cursor = prepared.cursorState
                cursor.cachedX = null
                val annotated = prepared.annotatedText
                val text1 = annotated.text
                val text2 = annotated.text
                if (text1.length > 0) {
                    if (prepared.isLtr()) {
                        cursor.cachedX = null
                        if (text2.length > 0) {
                            val number: Number? = prepared.previousWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                prepared.setSelection(offset, offset)
                            }
                        }
                    } else {
                        cursor.cachedX = null
                        if (text2.length > 0) {
                            val number: Number? = prepared.nextWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                }
            }

            // The paragraph and line-boundary moves are delegated entirely to the prepared
            // selection, which handles empty text and cursor caching itself.
            4 -> prepared.moveCursorNextByParagraph()
            5 -> prepared.moveCursorPrevByParagraph()
            6 -> prepared.moveCursorToLineStart()
            7 -> prepared.moveCursorToLineEnd()

            // Commands 8 and 9 choose between line start and line end by text direction. Command 8
            // goes to the start in left-to-right text, and command 9 goes to the end in
            // left-to-right text.
            8 -> {
                prepared.cursorState.cachedX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineStart()
                    } else {
                        prepared.moveCursorToLineEnd()
                    }
                }
            }

            9 -> {
                prepared.cursorState.cachedX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineEnd()
                    } else {
                        prepared.moveCursorToLineStart()
                    }
                }
            }

            // Moving up or down one line needs a text layout. When `layoutResult` is null, no
            // offset is computed and the selection stays put.
            10 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val layout = prepared.layoutResult
                    if (layout != null) {
                        val offset = prepared.lineOffsetBy(layout, -1)
                        prepared.setSelection(offset, offset)
                    }
                }
            }

            11 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val layout = prepared.layoutResult
                    if (layout != null) {
                        val offset = prepared.lineOffsetBy(layout, 1)
                        prepared.setSelection(offset, offset)
                    }
                }
            }

            12, 48 -> {}

            // Page moves use `layoutProxy` instead of `layoutResult`, and they are skipped the
            // same way when the proxy is null.
            13 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val offset = prepared.pageOffsetBy(proxy, -1)
                        prepared.setSelection(offset, offset)
                    }
                }
            }

            14 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val offset = prepared.pageOffsetBy(proxy, 1)
                        prepared.setSelection(offset, offset)
                    }
                }
            }

            // Commands 15 and 16 jump to offset 0 and to the text length respectively. Example:
            // with 12 characters, command 16 places the cursor at 12. Empty text leaves the
            // selection unchanged.
            15 -> {
                prepared.cursorState.cachedX = null
                if (prepared.annotatedText.text.length > 0) {
                    prepared.setSelection(0, 0)
                }
            }

            16 -> {
                prepared.cursorState.cachedX = null
                val annotated = prepared.annotatedText
                if (annotated.text.length > 0) {
                    val length = annotated.text.length
                    prepared.setSelection(length, length)
                }
            }

            // Clipboard commands skip the prepared selection and go straight to the handler's
            // selection manager.
            17 -> handler.selectionManager.copy(false)
            18 -> handler.selectionManager.paste()
            19 -> handler.selectionManager.cut()

            // Commands 20 to 25 each pass a different `DeletionRange` to `deleteIfSelectedOr`.
            // That call yields the edit commands to apply, or null, and only a non-null list
            // reaches `handler.apply`.
            20 -> {
                val commands = prepared.deleteIfSelectedOr(DeletionRange(9))
                if (commands != null) handler.apply(commands)
            }

            21 -> {
                val commands = prepared.deleteIfSelectedOr(DeletionRange(10))
                if (commands != null) handler.apply(commands)
            }

            22 -> {
                val commands = prepared.deleteIfSelectedOr(DeletionRange(11))
                if (commands != null) handler.apply(commands)
            }

            23 -> {
                val commands = prepared.deleteIfSelectedOr(DeletionRange(12))
                if (commands != null) handler.apply(commands)
            }

            24 -> {
                val commands = prepared.deleteIfSelectedOr(DeletionRange(13))
                if (commands != null) handler.apply(commands)
            }

            25 -> {
                val commands = prepared.deleteIfSelectedOr(DeletionRange(14))
                if (commands != null) handler.apply(commands)
            }

            // Selects the whole text as 0..length. With empty text the selection is left as is.
            26 -> {
                prepared.cursorState.cachedX = null
                val annotated = prepared.annotatedText
                if (annotated.text.length > 0) {
                    prepared.setSelection(0, annotated.text.length)
                }
            }

            // Commands 27 to 42 repeat a plain move and then call `extendSelection`, so the anchor
            // stays fixed while the moved end follows the cursor. For example, 29 is command 10
            // followed by an extend.
            27 -> {
                prepared.moveCursorLeft()
                prepared.extendSelection()
            }

            28 -> {
                prepared.moveCursorRight()
                prepared.extendSelection()
            }

            29 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val layout = prepared.layoutResult
                    if (layout != null) {
                        val offset = prepared.lineOffsetBy(layout, -1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.extendSelection()
            }

            30 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val layout = prepared.layoutResult
                    if (layout != null) {
                        val offset = prepared.lineOffsetBy(layout, 1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.extendSelection()
            }

            31 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val offset = prepared.pageOffsetBy(proxy, -1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.extendSelection()
            }

            32 -> {
                if (prepared.annotatedText.text.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val offset = prepared.pageOffsetBy(proxy, 1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.extendSelection()
            }

            33 -> {
                prepared.cursorState.cachedX = null
                if (prepared.annotatedText.text.length > 0) {
                    prepared.setSelection(0, 0)
                }
                prepared.extendSelection()
            }

            34 -> {
                prepared.cursorState.cachedX = null
                val annotated = prepared.annotatedText
                if (annotated.text.length > 0) {
                    val length = annotated.text.length
                    prepared.setSelection(length, length)
                }
                prepared.extendSelection()
            }

            // Command 35 is the extending form of command 3, and command 36 is the extending form
            // of command 2. The word direction pairing stays the same.
            35 -> {
                val cursor = prepared.cursorState
                cursor.cachedX = null
                val annotated = prepared.annotatedText
                val text1 = annotated.text
                val text2 = annotated.text
                if (text1.length > 0) {
                    if (prepared.isLtr()) {
                        cursor.cachedX = null
                        if (text2.length > 0) {
                            val number: Number? = prepared.previousWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                prepared.setSelection(offset, offset)
                            }
                        }
                    } else {
                        cursor.cachedX = null
                        if (text2.length > 0) {
                            val number: Number? = prepared.nextWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                }
                prepared.extendSelection()
            }

            36 -> {
                val cursor = prepared.cursorState
                cursor.cachedX = null
                val annotated = prepared.annotatedText
                val text1 = annotated.text
                val text2 = annotated.text
                if (text1.length > 0) {
                    if (prepared.isLtr()) {
                        cursor.cachedX = null
                        if (text2.length > 0) {
                            val number: Number? = prepared.nextWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                prepared.setSelection(offset, offset)
                            }
                        }
                    } else {
                        cursor.cachedX = null
                        if (text2.length > 0) {
                            val number: Number? = prepared.previousWordOffset()
                            if (number != null) {
                                val offset = number.toInt()
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                }
                prepared.extendSelection()
            }

            37 -> {
                prepared.moveCursorNextByParagraph()
                prepared.extendSelection()
            }

            38 -> {
                prepared.moveCursorPrevByParagraph()
                prepared.extendSelection()
            }

            39 -> {
                prepared.moveCursorToLineStart()
                prepared.extendSelection()
            }

            40 -> {
                prepared.moveCursorToLineEnd()
                prepared.extendSelection()
            }

            41 -> {
                prepared.cursorState.cachedX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineStart()
                    } else {
                        prepared.moveCursorToLineEnd()
                    }
                }
                prepared.extendSelection()
            }

            42 -> {
                prepared.cursorState.cachedX = null
                if (prepared.annotatedText.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineEnd()
                    } else {
                        prepared.moveCursorToLineStart()
                    }
                }
                prepared.extendSelection()
            }

            // Collapses onto the range end as stored, not onto its larger offset. A backwards
            // selection from 7 to 3 therefore leaves the cursor at 3.
            43 -> {
                prepared.cursorState.cachedX = null
                if (prepared.annotatedText.text.length > 0) {
                    val range = prepared.selection
                    TextRange.EMPTY
                    // the low 32 bits hold the end of the range
                    val end = (range and 0xffffffffL).toInt()
                    prepared.setSelection(end, end)
                }
            }

            // In a multi-line field Enter commits a newline. In a single-line field it runs the
            // keyboard action for the handler's IME action, and the flag records the runner's
            // Boolean result.
            44 -> {
                if (!handler.singleLine) {
                    handler.apply(Lists.of(CommitTextCommand("\n", 1)))
                    return done
                }
                val actions = handler.state.keyboardActions
                val imeAction = handler.imeAction
                consumed.value = actions.delegate.runner.run(imeAction)
            }

            // Tab inserts a tab character only in multi-line fields. A single-line field sets the
            // consumed flag to false and inserts nothing.
            45 -> {
                if (!handler.singleLine) {
                    handler.apply(Lists.of(CommitTextCommand("\t", 1)))
                    return done
                }
                consumed.value = false
            }

            // Undo first passes the current text and selection to `record`, then pops the top
            // entry only if there is an entry beneath it, so the bottom entry is never removed.
            // The popped value goes onto the redo stack, its text length is subtracted from
            // `storedCharacters`, and the entry below becomes the restored value. Example: with
            // stack A←B and B on top, B moves to redo and A is restored.
            46 -> {
                val manager = handler.undoManager
                if (manager != null) {
                    manager.record(TextValue.copyWith(prepared.originalValue, prepared.annotatedText, prepared.selection, 4))
                }
                val undo = handler.undoManager
                if (undo != null) {
                    val top = undo.undoStack
                    if (top != null) {
                        val previous = top.next as StackNode?
                        if (previous != null) {
                            undo.undoStack = previous
                            undo.storedCharacters -= (top.value as TextValue).text.text.length
                            val value = top.value as TextValue
                            val redo = undo.redoStack
                            undo.redoStack = StackNode(23, redo, value)
                            restored = previous.value as TextValue
                        }
                    }
                    if (restored != null) {
                        handler.onValueChange.invoke(restored)
                    }
                }
            }

            // Redo pops the redo top, pushes the same value back onto the undo stack and adds its
            // text length to `storedCharacters`. That value is then sent through `onValueChange`.
            // An empty redo stack leaves `restored` null, and nothing is sent.
            47 -> {
                val undo = handler.undoManager
                if (undo != null) {
                    val top = undo.redoStack
                    if (top != null) {
                        undo.redoStack = top.next as StackNode?
                        val value = top.value as TextValue
                        val stack = undo.undoStack
                        undo.undoStack = StackNode(23, stack, value)
                        val stored = undo.storedCharacters
                        undo.storedCharacters = value.text.text.length + stored
                        restored = top.value as TextValue
                    }
                    if (restored != null) {
                        handler.onValueChange.invoke(restored)
                    }
                }
            }

            else -> {
                Errors.noWhenBranchMatched()
                return null
            }
        }
        // Every handled command ends here with the same result, so the caller cannot tell from it
        // whether anything changed. Only commands 44 and 45 write to the consumed flag.
        return done
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val done = Done.INSTANCE
        when (kind) {
            // Stores the chosen string as the result, resets the title to an empty string and
            // clears the failure flag. All three state writes happen on every call.
            0 -> {
                val result = first as MutableState<Any?>
                val title = second as MutableState<Any?>
                val failed = third as MutableState<Any?>
                val value = p1 as String
                result.value = value
                title.value = ""
                failed.value = false
                return done
            }

            // Binds the selector scope to the adapter's model, then coerces the current value.
            // Only when coercion changes the value does the branch update the model and the
            // picker, collapse the selector, fire `onChange` and mark the event consumed. An
            // unchanged value has no effect.
            1 -> {
                val adapter = first as ValueAdapter
                val picker = second as PickerModel
                val consumed = third as BooleanFlag
                val scope = p1 as SelectorScope
                Bindings.bind(scope, adapter.model)
                val current: ValueHolder = scope.currentValue
                val updated = ValueAdapter.coerce(adapter, current.value)
                if (updated != current.value) {
                    adapter.model.current.value = updated
                    picker.selected.value = updated
                    scope.expanded.value = false
                    scope.onChange.invoke()
                    consumed.value = true
                }
                return done
            }

            // Enabling persists `require_biometric` with `apply`, which writes asynchronously. It
            // then updates the in-memory flag and shows a success snackbar. Disabling changes
            // nothing here and only sets `confirmPending`, so turning the lock off goes through a
            // separate confirmation.
            2 -> {
                val settings = second as SettingsViewModel
                val snackbar = third as SnackbarHost
                val confirmPending = first as MutableState<Any?>
                if (p1 as Boolean) {
                    val security = settings.security
                    val editor: SharedPreferences.Editor = security.prefs.edit()
                    editor.putBoolean("require_biometric", true)
                    editor.apply()
                    security.biometricRequired.value = true
                    SnackbarHost.show(snackbar, "App lock on", ToastType.Success, 4)
                } else {
                    confirmPending.value = true
                }
                return done
            }

            // Registers every navigation destination on the graph builder. `desk/{deskId}` and
            // `market/{symbol}` declare a single string argument matching their placeholder, and
            // all other routes pass null arguments. Renaming a placeholder without changing its
            // `NamedArgument` would break argument lookup.
            3 -> {
                val nav = first as NavController
                val onBack = second as Callback
                val settingsLabel = third as String
                val builder = p1 as NavGraphScope
                NavBuilders.composable(builder, "home", null, ComposableLambda(true, 898022392, ScreenContent(nav, 0)), 254)
                NavBuilders.composable(builder, "markets", null, ComposableLambda(true, 1149833569, ScreenContent(nav, 2)), 254)
                NavBuilders.composable(builder, "desks", null, ComposableLambda(true, -1034442368, DesksContent(0, nav, onBack)), 254)
                NavBuilders.composable(builder, "activity", null, ComposableLambda(true, 1076248991, ScreenContent(nav, 3)), 254)
                NavBuilders.composable(builder, "assets", null, ComposableLambda(true, -1108026946, ScreenContent(nav, 4)), 254)
                val stringType: NavType = NavTypes.STRING
                val deskArguments = Lists.of(NamedArgument("deskId", ArgumentSpec(stringType)))
                NavBuilders.composable(builder, "desk/{deskId}", deskArguments, ComposableLambda(true, 1002664413, ScreenContent(nav, 5)), 252)
                val marketArguments = Lists.of(NamedArgument("symbol", ArgumentSpec(stringType)))
                NavBuilders.composable(builder, "market/{symbol}", marketArguments, ComposableLambda(true, -1181611524, ScreenContent(nav, 6)), 252)
                NavBuilders.composable(builder, "create_desk", null, ComposableLambda(true, 929079835, ScreenContent(nav, 7)), 254)
                NavBuilders.composable(builder, "news", null, ComposableLambda(true, -1255196102, ScreenContent(nav, 1)), 254)
                NavBuilders.composable(
                    builder,
                    "settings",
                    null,
                    ComposableLambda(true, 855495257, SettingsContent(settingsLabel, onBack, nav)),
                    254,
                )
                return done
            }

            // Always stores the full value, including its selection, but notifies `onValueChange`
            // only when the text differs from the last string reported. Example: moving the cursor
            // in "abc" updates `currentValue` without a callback, while typing "abcd" reports
            // "abcd" once.
            4 -> {
                val onValueChange = third as UnaryFunction<Any?, Any?>
                val currentValue = first as MutableState<Any?>
                val lastExternal = second as MutableState<Any?>
                val state = p1 as TextValue
                currentValue.value = state
                val unchanged = (lastExternal.value as String?) == state.text.text
                val text = state.text
                lastExternal.value = text.text
                if (!unchanged) {
                    onValueChange.invoke(text.text)
                }
                return done
            }

            // Installs a custom accessibility action on the receiver. The action carries the given
            // label and a `ScopedAction` built from the task scope and the toggle target.
            5 -> {
                val label = first as String
                val scope = second as TaskScope
                val target = third as ToggleTarget
                val receiver = p1 as PropertyReceiver
                val action = ScopedAction(9, scope, target)
                PropertyKeys.delegatedProperties
                receiver.set(ActionKeys.customAction, LabeledAction(label, action))
                return done
            }

            // The expected delta is signed by `scrollsForward`, converted to an offset, dispatched
            // and converted back. If less distance was consumed than requested, the animation job
            // is cancelled. Example: expecting 10 and consuming 4 cancels with the message "(4.0 <
            // 10.0)". Consuming 10 or more lets the animation continue.
            6 -> {
                val node = first as ScrollAnimationNode
                val job = second as TaskHandle
                val holder = third as ScrollScopeHolder
                val expectedScrollDelta = p1 as Float
                val direction = if (node.scrollsForward) 1.0f else -1.0f
                val desiredScrollDistance = direction * expectedScrollDelta
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(desiredScrollDistance))
                val active = holder.logic
                val actualScrollDelta =
                    logic.toFloat(logic.reverseIfNeeded(active.dispatchScroll(active.scrollScope, offset, 1))) * direction
                if (Math.abs(actualScrollDelta) < Math.abs(expectedScrollDelta)) {
                    Tasks.`cancel$default`(
                        job,
                        "Scroll animation cancelled because scroll was not consumed ($actualScrollDelta < $expectedScrollDelta)",
                        null,
                        2,
                        null,
                    )
                }
                return done
            }

            // Draws at most one highlight before the text, in a fixed priority order: the preview
            // range, then the secondary preview range, then the selection. Each range is mapped
            // through the `OffsetMapping` first, and a range that maps to zero width draws
            // nothing. The branch does nothing when the field has no layout yet.
            7 -> {
                val unspecified = UnspecifiedStyle.INSTANCE
                val fieldState = first as TextFieldState
                val selection = (second as TextValue).selection
                val offsetMapping = third as OffsetMapping
                val drawScope = p1 as DrawScope
                val proxy = fieldState.layoutResult()
                if (proxy != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val previewRange = (fieldState.previewRange.value as TextRange).packedValue
                    val secondaryRange = (fieldState.secondaryPreviewRange.value as TextRange).packedValue
                    val layout = proxy.value
                    val layoutInput = layout.input
                    val paragraphs = layout.paragraphs
                    val paint = fieldState.highlightPaint
                    val highlightColor = fieldState.highlightColor
                    if (!TextRange.isCollapsed(previewRange)) {
                        paint.applyColor(highlightColor)
                        val start = offsetMapping.originalToTransformed(TextRange.min(previewRange))
                        val end = offsetMapping.originalToTransformed(TextRange.max(previewRange))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRange.isCollapsed(secondaryRange)) {
                        // A style colour equal to 16L is treated as absent and replaced with
                        // `Color.DEFAULT`. The secondary preview uses that colour at 20% of its
                        // alpha. Example: a fully opaque text colour is drawn at alpha 0.2.
                        val styleColor = layoutInput.style.color()
                        var boxed: Color? = Color(styleColor)
                        if (styleColor == 16L) {
                            boxed = null
                        }
                        val baseColor = if (boxed != null) boxed.value else Color.DEFAULT
                        paint.applyColor(Color.copyAlpha(Color.alpha(baseColor) * 0.2f, baseColor))
                        val start = offsetMapping.originalToTransformed(TextRange.min(secondaryRange))
                        val end = offsetMapping.originalToTransformed(TextRange.max(secondaryRange))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRange.isCollapsed(selection)) {
                        paint.applyColor(highlightColor)
                        val start = offsetMapping.originalToTransformed(TextRange.min(selection))
                        val end = offsetMapping.originalToTransformed(TextRange.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    }
                    // `size` packs the width in the high 32 bits and the height in the low 32
                    // bits. Example: a width of 100 against a paragraph width of 120 clips, and so
                    // does any case where max lines were exceeded.
                    val size = layout.size
                    // clip when the text does not fit its layout size, unless overflow is visible
                    val clip =
                        ((size shr 32).toInt() < paragraphs.width ||
                            paragraphs.didExceedMaxLines ||
                            (size and 0xffffffffL).toInt() < paragraphs.height) &&
                            layoutInput.overflow != 3
                    if (clip) {
                        // Builds the clip rectangle from the origin to the layout size by
                        // converting width and height to Float bits and repacking them, with the
                        // width high and the height low.
                        val widthBits = (size shr 32).toInt().toFloat().toRawBits().toLong()
                        val bounds: Bounds = Geometry.rect(
                            0L,
                            ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32),
                        )
                        canvas.save()
                        Canvas.clipRect(canvas, bounds)
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    val decoration = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    val textDecoration = decoration ?: Decoration.NONE
                    val shadow = spanStyle.shadow
                    val textShadow = shadow ?: Shadow.NONE
                    val drawStyle = spanStyle.drawStyle
                    val textDrawStyle: DrawStyle = drawStyle ?: FillStyle.INSTANCE
                    // The `finally` block restores the canvas only if it was saved, so the save
                    // and restore calls stay balanced even when painting throws.
                    try {
                        // A brush foreground paints with the brush, using the style's alpha or 1.0
                        // when the style is unspecified. Otherwise a solid colour is used, falling
                        // back to `Color.DEFAULT`.
                        val brush: Brush? = foreground.brush()
                        if (brush != null) {
                            MultiParagraph.paintBrush(
                                paragraphs,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                textShadow,
                                textDecoration,
                                textDrawStyle,
                            )
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else Color.DEFAULT
                            MultiParagraph.paintColor(paragraphs, canvas, color, textShadow, textDecoration, textDrawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return done
            }

            // Turns each entry into a menu item or a divider, in list order. An item with
            // `iconRes` 0 gets no icon. Classification entries are added only on API 28 and above
            // with a non-null context, and are skipped silently otherwise.
            8 -> {
                val content = first as MenuContent
                val context = second as Context?
                val menuState = third as MenuState
                val scope = p1 as MenuScope
                val items = content.items
                val size = items.size
                for (i in 0 until size) {
                    val entry = items[i] as MenuEntry
                    if (entry is MenuItem) {
                        val label = Thunk(entry, 4)
                        val icon = if (entry.iconRes == 0) {
                            null
                        } else {
                            ComposableLambda(true, -1930700965, IconContent(entry, 0))
                        }
                        MenuScope.item(scope, label, icon, ItemClick(4, entry, menuState), 6)
                    } else if (entry is ClassificationItem) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = entry.actionIndex
                                val classification: TextClassification = entry.classification
                                // A negative `actionIndex` builds an item from the classification
                                // itself. Any other index selects that remote action. The icon is
                                // always shown for the first action and, for later actions, only
                                // when the action asks for it.
                                if (actionIndex < 0) {
                                    val label = Thunk(classification, 27)
                                    val drawable: Drawable? = classification.icon
                                    val icon = if (drawable != null) {
                                        ComposableLambda(true, -1123224187, IconContent(drawable, 2))
                                    } else {
                                        null
                                    }
                                    MenuScope.item(scope, label, icon, BoundAction(13, context, classification), 6)
                                } else {
                                    val action: RemoteAction = classification.actions[actionIndex]
                                    val isFirst = actionIndex == 0
                                    val label = Thunk(action, 28)
                                    val icon = if (!isFirst && !action.shouldShowIcon()) {
                                        null
                                    } else {
                                        ComposableLambda(true, -1261173016, IconContent(action, 3))
                                    }
                                    MenuScope.item(scope, label, icon, RemoteActionClick(action, 24), 6)
                                }
                            }
                        }
                    } else if (entry is MenuSeparator) {
                        scope.entries.add(Ui.divider)
                    }
                }
                return done
            }

            // Scrolls back to the top, stores the new selection and notifies the listener with its
            // key. The cast to `ScrollerImpl` throws if another `Scroller` is passed.
            9 -> {
                val scroller = second as Scroller
                val listener = third as SelectionListener
                val selected = first as MutableState<Any?>
                val value = p1 as Selection
                (scroller as ScrollerImpl).jumpTo(0)
                selected.value = value
                listener.onSelected(value.key)
                return done
            }

            // Adds the registration to the snapshot list when the effect starts and returns a
            // handle built from the owner, the registration and the list. Presumably that handle
            // undoes the addition, but its code decides.
            10 -> {
                val list = first as SnapshotList
                val registration = second as Registration
                val owner = third as RegistrationOwner
                p1 as EffectScope
                list.add(registration)
                return DisposeHandle(owner, registration, list)
            }

            // During lookahead the offset is the anchor position of the target value. Otherwise it
            // is the current drag offset, which `requireOffset` must be able to supply. The offset
            // goes to x for horizontal drags and to y for vertical ones, and `placingWithOffset`
            // is set only around this one `place` call.
            11 -> {
                val lookahead: LookaheadAware = first as LayoutNodeScope
                val node = second as DraggableNode
                val placeable = third as Placeable
                val placement = p1 as PlacementScope
                val lookingAhead = lookahead.isLookingAhead()
                val dragState = node.dragState
                val offset: Float = if (lookingAhead) {
                    dragState.anchors().positionOf(node.dragState.targetValue.value)
                } else {
                    dragState.requireOffset()
                }
                val orientation = node.orientation
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation != Orientation.Vertical) 0.0f else offset
                placement.placingWithOffset = true
                placement.place(placeable, MathUtils.roundToInt(x), MathUtils.roundToInt(y), 0.0f)
                placement.placingWithOffset = false
                return done
            }

            // Passes the context, log level, configuration and application straight through and
            // returns whatever that call returns.
            12 ->
                return KoinApplication_androidKt.a(
                    first as Context,
                    second as Level,
                    third as KoinConfiguration,
                    p1 as KoinApplication,
                )

            // Places every leading item and then every trailing item, in list order, while
            // `placingWithOffset` is true. The state is read at the end, and its value is
            // discarded.
            13 -> {
                val state: ReadableState = first as MutableState<Any?>
                val leading = second as ArrayList<*>
                val trailing = third as List<*>
                val placement = p1 as PlacementScope
                placement.placingWithOffset = true
                val size = leading.size
                for (i in 0 until size) {
                    (leading[i] as PlacementItem).placeIn(placement)
                }
                val trailingSize = trailing.size
                for (i in 0 until trailingSize) {
                    (trailing[i] as PlacementItem).placeIn(placement)
                }
                placement.placingWithOffset = false
                state.value
                return done
            }

            // Attaches a lifecycle watcher that shares a fresh `ValueRef` with the callback, and
            // returns a handle holding the owner, the watcher and the ref.
            14 -> {
                val owner = first as LifecycleHolder
                val target = second as LifecycleTarget
                val callback = third as UnaryFunction<Any?, Any?>
                p1 as EffectScope
                val ref = ValueRef()
                val watcher = LifecycleWatcher(target, ref, callback, 0)
                owner.lifecycle.addObserver(watcher)
                return DisposeHandle(owner, watcher, ref, 2)
            }

            // Same pattern as kind 14, but the observer is built from the two states and the
            // handle keeps the second state.
            15 -> {
                val owner = third as LifecycleHolder
                val state = first as MutableState<Any?>
                val other = second as MutableState<Any?>
                p1 as EffectScope
                val observer = LifecycleStateObserver(1, state, other)
                owner.lifecycle.addObserver(observer)
                return DisposeHandle(owner, observer, other, 3)
            }

            // Hides the chooser, shows "Sent to <name>. The engine will decide." and then reports
            // the chosen id. The snackbar appears before `onSent` runs.
            16 -> {
                val snackbar = second as SnackbarHost
                val onSent = third as UnaryFunction<Any?, Any?>
                val showing = first as MutableState<Any?>
                val choice = p1 as DeskChoice
                showing.value = false
                SnackbarHost.show(snackbar, Strings.concat("Sent to ", choice.name, ". The engine will decide."), ToastType.Success, 4)
                onSent.invoke(choice.id)
                return done
            }

            // Launches the slider animation in the given scope. When the job completes, a handler
            // built from the slider and `onFinished` runs. The caller does not wait for the
            // animation.
            17 -> {
                val scope = first as TaskScope
                val slider = second as SliderState
                val onFinished = third as Callback
                val target = p1 as Float
                Launcher.`launch$default`(scope, null, null, AnimateToTask(slider, target, null), 3, null)
                    .invokeOnCompletion(CompletionHandler(slider, onFinished, 1))
                return done
            }

            // Registers an observer built from the context and the state, and returns a disposer
            // holding the owner and that observer.
            18 -> {
                val owner = second as LifecycleHolder
                val context = third as Context
                val state = first as MutableState<Any?>
                p1 as EffectScope
                val observer = LifecycleStateObserver(3, context, state)
                owner.lifecycle.addObserver(observer)
                return ObserverDisposer(6, owner, observer)
            }

            // Saves the persona, logs its name under `onboarding_persona_selected`, then advances
            // the step state. The order is save, log, advance.
            19 -> {
                val viewModel = first as OnboardingViewModel
                val step = second as StepState
                val stepCount = third as StepState
                val persona = p1 as Persona
                viewModel.savePersona(persona)
                OnboardingViewModel.logD("onboarding_persona_selected", persona.name)
                Steps.advance(step, stepCount, 2)
                return done
            }

            // Keys must be unique within the registry. A new key drops any pending entry for it,
            // stores the provider and returns a handle. A repeated key goes to `failDuplicateKey`
            // without touching the map, and the handle stays null if that call returns.
            20 -> {
                val registry = first as SaveableRegistry
                val provider = third as EntryProvider
                p1 as EffectScope
                var handle: DisposeHandle? = null
                val entries = registry.entries
                if (!entries.containsKey(second)) {
                    registry.pending.remove(second)
                    entries.put(second, provider)
                    handle = DisposeHandle(registry, second, provider, 4)
                } else {
                    SelectionMode.failDuplicateKey(second, " was used multiple times ", "Key ")
                }
                return handle
            }

            // A drag updates the selection only when the manager has focus, the text is not empty
            // and a layout exists. Only then is the pointer change consumed and the flag set.
            21 -> {
                val gesture = first as SelectionGesture
                val mode = second as SelectionMode
                val consumed = third as BooleanFlag
                val change = p1 as PointerChange
                val position = change.position
                val manager = gesture.manager as SelectionManager
                val handled =
                    manager.hasFocus() &&
                        manager.currentValue().text.text.length != 0 &&
                        manager.textState.let { it != null && it.layoutResult() != null }
                if (handled) {
                    gesture.updateSelection(manager.currentValue(), position, false, mode)
                    change.consume()
                    consumed.value = true
                }
                return done
            }

            // Passes the executor, controller, callback and response straight through and returns
            // whatever that call returns.
            22 ->
                return SignalCredentialStateController.c(
                    first as Executor,
                    second as SignalCredentialStateController,
                    third as CredentialManagerCallback<*, *>,
                    p1 as SignalCredentialStateResponse,
                )

            // Reports the cause first, then closes the channel with it. Elements still buffered
            // are drained one at a time to `onUndelivered` with the same cause. The loop returns
            // `Done.INSTANCE` as soon as `tryReceive` yields no element.
            23 -> {
                val onError = first as ErrorHandler
                val holder = second as ChannelHolder
                val onUndelivered = third as UndeliveredHandler
                val cause = p1 as Throwable?
                onError.invoke(cause)
                val channel = holder.channel as MessageChannel
                channel.close(cause)
                while (true) {
                    val element = ReceiveResult.getOrNull_impl(channel.tryReceive_PtdJZtk()) ?: return done
                    onUndelivered.invoke(element, cause)
                }
            }

            // Must be called over the ranges in order, because `matched` carries state between
            // calls. When the previous call's range equalled `previous`, a style range with the
            // same bounds as `previous` gets `style`, or a default style if `style` is null.
            // Example: for [A(0,5) equal to previous, B(0,5) style], A passes through and B is
            // replaced.
            24 -> {
                val matched = first as BooleanFlag
                val previous = second as SpanRange
                val style = third as TextSpanStyle?
                val range = p1 as SpanRange
                val result: SpanRange
                if (matched.value) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    result = if (item is TextSpanStyle && start == previous.start && end == previous.end) {
                        SpanRange(
                            start,
                            end,
                            style ?: TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535),
                        )
                    } else {
                        range
                    }
                } else {
                    result = range
                }
                matched.value = previous == range
                return result
            }

            // Applies the edit commands, pushes the resulting value to the input session if there
            // is one, and then reports it through `onValueChange`. The session is read from the
            // ref at call time.
            25 -> {
                val processor = first as EditProcessor
                val onValueChange = second as UnaryFunction<Any?, Any?>
                val sessionRef = third as ValueRef
                val commands = p1 as List<*>
                val session = sessionRef.value as InputSession?
                val value = processor.apply(commands)
                if (session != null) {
                    session.updateState(null, value)
                }
                onValueChange.invoke(value)
                return done
            }

            26 -> return performKeyCommand(p1)

            else -> {
                // Builds the text toolbar in a fixed order: separator, cut, copy, paste, select
                // all, autofill, separator. Each item's callback is created even when its
                // condition fails and the item is left out.
                val manager = first as SelectionManager
                val scope = second as TaskScope
                val context = third as Context
                val builder = p1 as MenuBuilder
                val items = builder.items
                val menuItems = builder.items
                val separator = MenuSeparator.INSTANCE
                items.add(separator)

                MenuAction.Autofill
                // Cut requires a non-collapsed selection, an editable field and a clipboard. Copy
                // drops the editable requirement, so read-only text can still be copied.
                val canCut = !TextRange.isCollapsed(manager.currentValue().selection) && manager.isEditable() && manager.clipboard != null
                val cutTask = ClipboardTask(manager, null, 1)
                val cutLaunch = BoundAction(14, scope, cutTask)
                val cutResources: Resources = context.resources
                val cutCallback = MenuCallback(25, cutLaunch, null)
                if (canCut) {
                    val key = Ui.cut
                    val label = cutResources.getString(android.R.string.cut)
                    menuItems.add(MenuItem(key, label, android.R.attr.actionModeCutDrawable, cutCallback))
                }

                MenuAction.Autofill
                val canCopy = !TextRange.isCollapsed(manager.currentValue().selection) && manager.clipboard != null
                val copyTask = ClipboardTask(manager, null, 2)
                val copyLaunch = BoundAction(14, scope, copyTask)
                val copyResources: Resources = context.resources
                val copyCallback = MenuCallback(25, copyLaunch, null)
                if (canCopy) {
                    val key = Ui.copy
                    val label = copyResources.getString(android.R.string.copy)
                    menuItems.add(MenuItem(key, label, android.R.attr.actionModeCopyDrawable, copyCallback))
                }

                MenuAction.Autofill
                // Paste requires an editable field, `canPaste` being true and a clipboard. The
                // selection does not matter.
                val canPaste = manager.isEditable() && (manager.canPaste.value as Boolean) && manager.clipboard != null
                val pasteTask = ClipboardTask(manager, null, 3)
                val pasteLaunch = BoundAction(14, scope, pasteTask)
                val pasteResources: Resources = context.resources
                val pasteCallback = MenuCallback(25, pasteLaunch, null)
                if (canPaste) {
                    val key = Ui.paste
                    val label = pasteResources.getString(android.R.string.paste)
                    menuItems.add(MenuItem(key, label, android.R.attr.actionModePasteDrawable, pasteCallback))
                }

                MenuAction.Autofill
                // Select all is offered whenever the selection does not cover the whole text.
                // Example: with text length 10, a cursor at 4 or 10 shows the item, and a selection
                // spanning 0 to 10 in either direction hides it.
                val canSelectAll = TextRange.max(manager.currentValue().selection) - TextRange.min(manager.currentValue().selection) != manager.currentValue().text.text.length
                val selectAllAfter = SelectionAction(manager, 0)
                val selectAll = SelectionAction(manager, 1)
                val selectAllResources: Resources = context.resources
                // The select-all callback runs two selection actions, built with arguments 1 and
                // 0, in the positions that `MenuCallback` gives them.
                val selectAllCallback = MenuCallback(25, selectAll, selectAllAfter)
                if (canSelectAll) {
                    val key = Ui.selectAll
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    menuItems.add(MenuItem(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllCallback))
                }

                val autofill = MenuAction.Autofill
                // Autofill is offered only in an editable field with a collapsed cursor. Its key,
                // label and icon come from `MenuAction.Autofill` instead of the platform string
                // resources.
                val canAutofill = manager.isEditable() && TextRange.isCollapsed(manager.currentValue().selection)
                val autofillAction = SelectionAction(manager, 2)
                val autofillResources: Resources = context.resources
                val autofillCallback = MenuCallback(25, autofillAction, null)
                if (canAutofill) {
                    val key = autofill.key
                    val label = autofillResources.getString(autofill.labelRes)
                    val icon = autofill.iconRes
                    menuItems.add(MenuItem(key, label, icon, autofillCallback))
                }
                menuItems.add(separator)
                return done
            }
        }
    }
}
