/*
 * A zero-argument callback whose action is chosen by kind. invoke casts the three stored objects
 * to the types its branch expects and runs one step, such as writing MutableState values,
 * launching coroutines, filtering certificate lists, resuming queued bring-into-view requests or
 * forwarding to credential and Koin helpers. The constructors differ only in which argument lands
 * in second, third and first. Each kind must therefore be built with the constructor whose slot
 * order matches the casts in its branch. Any kind without its own branch, such as 9, runs the
 * final branch.
 */
package unnamed

import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.CredentialProviderController
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.instance.ScopedInstanceFactory

class TaskLambda : Function0<Any?> {

    /**
     * Fixed at construction; it selects the branch that invoke runs every time.
     */
    private val kind: Int
    /**
     * These are untyped slots whose meaning depends on kind. If a slot holds the wrong type for
     * the chosen kind, the cast inside invoke throws ClassCastException.
     */
    private val second: Any?
    private val first: Any?
    private val third: Any?

    constructor(composer: ComposerImpl, changes: ChangeBatch, table: GroupTable, content: PendingContent) {
        // Kind 16 is 0x10, the branch that temporarily installs changes and table into the
        // composer.
        this.kind = 16
        this.second = composer
        this.third = changes
        this.first = table
    }

    /**
     * Puts the MutableState argument in third and the second argument in first; the general
     * overload below swaps those two slots.
     */
    constructor(a: Any?, a1: Any?, b: MutableState<*>, i: Int) {
        this.kind = i
        this.second = a
        this.first = a1
        this.third = b
    }

    /**
     * Puts the second argument in third and the last one in first. A call whose third argument is
     * a MutableState resolves to the overload above instead, so the same argument order can fill
     * different slots.
     */
    constructor(a: Any?, a1: Any?, a2: Any?, i: Int) {
        this.kind = i
        this.second = a
        this.third = a1
        this.first = a2
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val option = this.second as AlertTypeOption
                val selected = this.third as MutableState<Any?>
                val text = this.first as MutableState<Any?>
                selected.value = option.type
                // Picking a new alert type also clears the typed text.
                text.value = ""
                return Unit
            }
            1 -> {
                val callback = this.second as Function1<Any?, Any?>
                val alert = this.first as Alert
                val state = this.third as MutableState<Any?>
                callback.invoke(alert)
                // The state is cleared only after the callback has received the alert.
                state.value = null
                return Unit
            }
            2 -> {
                val autonomy = this.second as DeskAutonomy
                val snackbar = this.first as Snackbar
                val locked = this.third as MutableState<Any?>
                locked.value = false
                val security = autonomy.security
                // Stores false under require_biometric and then mirrors it in requireBiometric, so
                // the saved setting and the observed flag both turn off before the snackbar
                // appears.
                val editor = security.preferences.edit()
                editor.putBoolean("require_biometric", false)
                editor.apply()
                security.requireBiometric.value = false
                Snackbar.show(snackbar, "App lock off", SnackbarType.Success, 4)
                return Unit
            }
            3 -> {
                var next: Int
                val runner = this.second as Runner
                val sequencer = this.third as Sequencer
                val lock = this.first as Lock
                // The runner's work comes first; if run throws, the counter is left untouched.
                runner.run()
                val counter = sequencer.state as StateCounter
                val index = lock.index
                // This is a compare-and-set retry loop: if another thread changes the counter
                // between get and compareAndSet, it rereads and tries again. Example: with index 2
                // and a counter whose owner bits hold 2, the value drops by one. If they hold 5,
                // the same value is written back, which still ends the loop.
                while (true) {
                    val current = counter.get()
                    // Bits 27..30 hold the owning index; only that owner decrements the count.
                    if (current.ushr(27) and 0xF == index) {
                        next = current - 1
                    } else {
                        next = current
                    }
                    if (counter.compareAndSet(current, next)) {
                        return Unit
                    }
                }
            }
            4 -> {
                val watcher = this.second as Watcher
                val scope = this.first as CoroutineScope
                val visible = this.third as MutableState<Any?>
                // Nothing happens until the watcher reports ready. Then the retry coroutine is
                // launched and visible is set to false without waiting for the coroutine.
                if (watcher.isReady()) {
                    scope.launch(block = RetryCoroutine(watcher, null, 0))
                    visible.value = false
                }
                return Unit
            }
            5 -> {
                val constraints = this.second as Constraints
                val bounds = Constraints.targetBounds(constraints, this.third as Hit, this.first as Modifier)
                // A null target yields null, so callers must accept a missing rectangle.
                if (bounds != null) {
                    val content = constraints.content
                    if (IntSizes.areEqual(content.viewportSize, -1L)) {
                        Logger.error("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Shifts the target bounds by the scroll offset computed from the content's
                    // current size.
                    return bounds.translate(content.scrollOffset(bounds, content.currentSize(), 0L) xor -0x7fffffff80000000L)
                } else {
                    return null
                }
            }
            6 -> {
                val provider = this.second as Provider
                var certificates = this.third as List<Certificate>
                val host = this.first as String
                val builder = provider.builder
                // Without a builder the certificate list passes through unfiltered.
                if (builder != null) {
                    certificates = builder.filter(host, certificates)
                }
                // sizeOrDefault only sizes the ArrayList. Every element is then cast to
                // X509Certificate, so any other certificate type throws ClassCastException.
                val result = ArrayList<X509Certificate>(Collections.sizeOrDefault(certificates, 10))
                for (certificate in certificates) {
                    result.add(certificate as X509Certificate)
                }
                return result
            }
            7 -> {
                val provider = this.second as Provider
                val source = this.third as Source
                val query = this.first as Query
                // Unlike kind 6, a missing builder is not tolerated: the !! throws
                // NullPointerException before any certificates are read.
                val builder = provider.builder!!
                val certificates = source.certificates()
                return builder.filter(query.url.host, certificates)
            }
            8 -> {
                val chain = this.second as Chain
                val holder = this.third as ResultHolder
                val key = this.first as Key
                val requests = chain.requests
                // Works from the top of the request vector, its last element. A request whose
                // current bounds are null or already in view is popped and resumed with success.
                // The loop stops at the first request still out of view, or when the vector is
                // empty.
                while (true) {
                    val vector = requests.vector
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        Assertions.fail("MutableVector is empty.")
                        return null
                    }
                    size--
                    val bounds = (vector.content[size] as BringRequest).currentBounds.invoke() as Bounds?
                    if (bounds != null && !Chain.isInView(chain, bounds, 0L, 0L, 3)) {
                        break
                    }
                    val current = requests.vector
                    // Resumes the request only after removing it, so the vector no longer holds it
                    // when its continuation runs.
                    val request = current.removeAt(current.size - 1) as BringRequest
                    request.continuation.resumeWith(Result.success(Unit))
                }
                // The pending flag is cleared only once the focused bounds are known and in view;
                // otherwise it stays set.
                if (chain.pending) {
                    val bounds = chain.focusedBounds.invoke() as Bounds?
                    if (bounds != null && Chain.isInView(chain, bounds, 0L, 0L, 3)) {
                        chain.pending = false
                    }
                }
                // holder receives the offset for key after the queue has been drained as far as
                // possible.
                holder.value = Chain.offsetFor(chain, key, 0L)
                return Unit
            }
            // Kinds 0xa to 0xc each pass second as the Executor, third as the callback and first
            // as the response straight to a static helper and return its result.
            0xa -> {
                return CreatePublicKeyCredentialController.g(
                    this.second as Executor,
                    this.third as CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
                    this.first as CreatePublicKeyCredentialResponse
                )
            }
            0xb -> {
                return CredentialProviderController.b(
                    this.second as Executor,
                    this.third as CredentialManagerCallback<Any?, Any>,
                    this.first
                )
            }
            0xc -> {
                return CredentialProviderCreateRestoreCredentialController.f(
                    this.second as Executor,
                    this.third as CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
                    this.first as CreateCredentialResponse
                )
            }
            0xd -> {
                val onDone = this.second as Function0<*>
                val onSelect = this.third as Function1<Any?, Any?>
                val desk = this.first as Desk
                // onDone runs before onSelect receives the desk id; kinds 0xf and 0x19 follow the
                // same order with a market id and a record id.
                onDone.invoke()
                onSelect.invoke(desk.id)
                return Unit
            }
            0xe -> {
                val desk = this.second as Desk
                val editing = this.third as MutableState<Any?>
                val selected = this.first as MutableState<Any?>
                // Leaves edit mode and selects the desk as two separate state writes.
                editing.value = null
                selected.value = desk
                return Unit
            }
            0xf -> {
                val onDone = this.second as Function0<*>
                val onSelect = this.third as Function1<Any?, Any?>
                val entry = this.first as MarketEntry
                onDone.invoke()
                onSelect.invoke(entry.market.id)
                return Unit
            }
            0x10 -> {
                val composer = this.second as ComposerImpl
                val changes = this.third as ChangeBatch
                val table = this.first as GroupTable
                // Each field swapped in is saved first and restored in a finally block in reverse
                // order. The writer's changes and enabled flag, and the composer's table, counts
                // and updates, return to their earlier values however the body exits. counts and
                // updates are null while the body runs.
                val writer = composer.changeWriter
                val previousChanges = writer.changes
                try {
                    writer.changes = changes
                    val previousTable = composer.table
                    val previousCounts = composer.counts
                    val previousUpdates = composer.updates
                    composer.counts = null
                    composer.updates = null
                    try {
                        composer.table = table
                        val previousEnabled = writer.enabled
                        try {
                            writer.enabled = false
                            // The wrapped body always fails with a NullPointerException.
                            throw NullPointerException()
                        } finally {
                            writer.enabled = previousEnabled
                        }
                    } finally {
                        composer.table = previousTable
                        composer.counts = previousCounts
                        composer.updates = previousUpdates
                    }
                } finally {
                    writer.changes = previousChanges
                }
            }
            0x11 -> {
                val source = this.second as ValueSource
                val holder = this.third as ItemsHolder
                val scope = this.first as LayoutScope
                val snapshot = source.value as ItemSnapshot
                // Reads the snapshot and layout info at call time, so every invoke builds a new
                // measurer and ItemLayout from the latest values.
                val layoutInfo = (holder.config.state as ObservableValue).value as LayoutInfo
                val measurer = ItemMeasurer(layoutInfo, snapshot)
                return ItemLayout(holder, snapshot, scope, measurer)
            }
            0x12 -> {
                val onChange = this.second as Function2<Any?, Any?, Any?>
                val label = this.first as String
                val state = this.third as ValueState<*>
                val checked = state.value as Boolean
                // The label is passed only when the state is true. Example: true gives (true,
                // label), and false gives (false, null).
                onChange.invoke(checked, if (state.value as Boolean) label else null)
                return Unit
            }
            0x13 -> {
                val viewModel = this.second as MarketsViewModel
                val symbol = this.third as String
                val onSelect = this.first as Function1<Any?, Any?>
                // Updates the view model's selection before the callback sees the symbol; kind
                // 0x18 does the same with the row's market symbol.
                viewModel.select(symbol)
                onSelect.invoke(symbol)
                return Unit
            }
            0x14 -> {
                val panel = this.second as BottomPanelState
                val scope = this.third as CoroutineScope
                val target = this.first as BottomPanelState
                // The scroll coroutine launches only if confirmChange accepts Expanded; the branch
                // returns true either way.
                if (panel.draggable.confirmChange.invoke(PanelValue.Expanded) as Boolean) {
                    scope.launch(block = ScrollCoroutine(target, null, 6))
                }
                return true
            }
            0x15 -> {
                val anchor = this.second as Anchor?
                val runner = this.third as SemaphoreRunner
                val source = this.first as SegmentSource
                if (anchor != null) {
                    // With an anchor, the runner first seeks by the anchor's position minus its
                    // current offset, before segments are built from runner.offset.
                    runner.seek(runner.positionOf(anchor) - runner.offset)
                }
                val segments = TradeComposables.buildSegments(runner, null, runner.offset, null)
                val last = CollectionUtils.elementOrNull(segments) as TextSegment?
                val index = last?.index
                var following = source.segmentsAfter(index)
                // When both lists are present, the first following segment is replaced so that it
                // carries the last built segment's index. Example: if the last built segment has
                // index 4 and the following list starts at 120, the head becomes TextSegment(120,
                // null, 4) and the rest follows unchanged.
                if (index != null && !following.isEmpty()) {
                    val head = CollectionUtils.first(following) as TextSegment
                    val rest = CollectionUtils.drop(1, following)
                    val start = head.start
                    following = CollectionUtils.plus(Lists.of(TextSegment(start, null, index)), rest)
                }
                return SegmentResult(CollectionUtils.plus(segments, following), source.metadata())
            }
            0x16 -> {
                val viewModel = this.second as MarketsViewModel
                val mode = this.first as ScreenMode
                val expanded = this.third as MutableState<Any?>
                val screenMode = viewModel.screenMode
                // Reloads only when the chosen mode differs from the current one; expanded is
                // reset to false in both cases.
                if (mode != screenMode.value) {
                    screenMode.value = mode
                    viewModel.reload(true)
                }
                expanded.value = false
                return Unit
            }
            0x17 -> {
                val viewModel = this.second as MarketsViewModel
                val row = this.first as MarketRow
                val selected = this.third as MutableState<Any?>
                // The refresh coroutine is launched in the view model's scope and is not awaited,
                // so the row is selected without waiting for it.
                ViewModelScopes.scope(viewModel).launch(block = RefreshCoroutine(viewModel, null, 1))
                selected.value = row
                return Unit
            }
            0x18 -> {
                val viewModel = this.second as MarketsViewModel
                val row = this.third as MarketRow
                val onSelect = this.first as Function1<Any?, Any?>
                viewModel.select(row.market.symbol)
                onSelect.invoke(row.market.symbol)
                return Unit
            }
            0x19 -> {
                val onDone = this.second as Function0<*>
                val onSelect = this.third as Function1<Any?, Any?>
                val record = this.first as ProposalRecord
                onDone.invoke()
                onSelect.invoke(record.id)
                return Unit
            }
            0x1a -> {
                // Passes the factory, the String and first to a static helper on
                // ScopedInstanceFactory and returns its result.
                return ScopedInstanceFactory.c(
                    this.second as ScopedInstanceFactory<*>,
                    this.third as String,
                    this.first
                )
            }
            else -> {
                // Handles every kind without its own branch: it hides visible before passing the
                // leg id to onSelect.
                val onSelect = this.second as Function1<Any?, Any?>
                val leg = this.first as PositionLeg
                val visible = this.third as MutableState<Any?>
                visible.value = false
                onSelect.invoke(leg.id)
                return Unit
            }
        }
    }
}
