/*
 * Packs many suspendable bodies into one class. caseIndex picks the body, label records where a
 * suspended run continues, and the slots first, second and third hold captured inputs plus values
 * that must outlive a suspension. A caller goes through invoke, which asks create for a fresh
 * instance with the slots copied for that caseIndex and the invoke argument placed in first or
 * second, then runs invokeSuspend on it starting from hi4.a. invokeSuspend dispatches on
 * caseIndex, and three bodies (25, 26 and 28) live in private helpers. The bodies load and group
 * chart candles, load the stored network, update market and desk view state, send messages to a
 * store's actor, and drive flows, channels and view requests.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * A run changes label and the slots as it goes, so invoke does not run the receiver itself but a
 * fresh copy from create. Every constructor passes 2 and the completion to h54 unchanged.
 */
class CoroutineBody : h54, ih1 {
    /**
     * Resume point of the running body. It is 0 on first entry and is set to the next step's
     * number before each suspending call, so a resumed invokeSuspend enters the matching branch. A
     * value a body does not know leads to the resume-before-invoke report and a null return.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. It selects both the body invokeSuspend runs and the way create copies
     * the slots. Any index create does not list is turned into 29, the desk request body.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The one read-only slot, and the one slot every constructor sets. It carries the body's main
     * captured input, such as a timeframe, a model, a channel or a block.
     */
    @JvmField
    val third: Any?

    @JvmField
    var second: Any? = null

    /**
     * first and second serve both as captured inputs and as storage for locals that must survive a
     * suspension (a symbol, a target state, a pending throwable, an iterator). Bodies clear them
     * to null before later suspensions once they are no longer read.
     */
    @JvmField
    var first: Any? = null

    /**
     * Full form, used by create for the indices whose three slots are all carried over. Here the
     * caller's first and second are copied as given.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: ci0?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves first null. For several indices, create fills first afterwards with the value given
     * to invoke.
     */
    constructor(second: Any?, third: Any?, completion: ci0?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
    }

    /**
     * Sets only third. For indices 10, 24, 26 and the fallback 29, create then puts the invoke
     * value in second; for 23 the value is dropped.
     */
    constructor(third: Any?, completion: ci0?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.third = third
    }

    /**
     * Body for caseIndex 25: third is the requested Timeframe and second the ChartViewModel. Label
     * 0 fetches candles, label 1 resumes after the fetch, and label 2 resumes after the
     * live-update collection ends. On Success the candles go into chartState as ChartLoaded,
     * grouped first when the timeframe is W1. On Failure the error becomes ChartError.
     */
    private fun loadCandles(result: Any?): Any? {
        val timeframe = third as Timeframe
        val model = second as ChartViewModel
        val network = model.network
        val repository = model.repository
        val chartState = model.chartState
        // hi4.a is the value a finished body returns here. zj0.COROUTINE_SUSPENDED is compared by
        // identity against callee results and, when matched, returned unchanged so this run
        // suspends.
        val unit = hi4.a
        val suspended = zj0.COROUTINE_SUSPENDED
        val symbol: String
        val response: Any?
        when (label) {
            0 -> {
                yl1.M(result)
                // The loading state is shown when the chart is not loaded or holds another
                // timeframe. Reloading the timeframe that is already loaded keeps the current
                // ChartLoaded on screen until the new data arrives.
                if (chartState.getValue() !is ChartLoaded || model.loadedTimeframe != timeframe) {
                    chartState.setValue(ChartLoading)
                }
                // The safe cast yields null both when nothing is selected and when the value is
                // some other type, so model.symbol is used in either case.
                val selection = model.selection.getValue() as? MarketSelection
                symbol = if (selection != null) selection.market.symbol else model.symbol
                val interval = ChartViewModel.intervalFor(model, timeframe)
                val currentNetwork = network.getValue() as Network
                // Locals do not survive the suspension, so symbol is parked in first; branch 1
                // reads it back before the code below uses it for updates.
                first = symbol
                // label is set before the call so that a resumed run enters branch 1 instead of
                // starting over.
                label = 1
                val fetched = (repository as MarketRepositoryImpl).fetchCandles(symbol, interval, currentNetwork, this)
                // If the fetch finished without suspending, its result is used at once and the
                // code after the when runs in this same call.
                if (fetched === suspended) {
                    return suspended
                }
                response = fetched
            }
            // Resumed after the fetch: result is the fetch outcome and the symbol comes back from
            // first.
            1 -> {
                symbol = first as String
                yl1.M(result)
                response = result
            }
            // Resumed after the candle-update collection below has ended; nothing remains to do.
            2 -> {
                yl1.M(result)
                return unit
            }
            else -> {
                zg4.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Only Success and Failure are handled; any other Outcome reaches k.e() and returns null.
        val outcome = response as Outcome
        if (outcome is Success) {
            val weekly = Timeframe.W1
            var candles: List<Candle>
            // For W1 the fetched candles are folded seven into one. Every other timeframe
            // publishes the list as fetched.
            if (timeframe == weekly) {
                candles = outcome.value as List<Candle>
                // An empty list is kept as is, giving ChartLoaded with no candles.
                if (!candles.isEmpty()) {
                    // Fold each run of seven candles, taken from the end, into one candle
                    val grouped = ArrayList<Candle>()
                    var end = candles.size
                    while (end > 0) {
                        // The window starts seven back from end and is clamped to 0, so only the
                        // oldest chunk can be short. With 17 candles the chunks are [10,17), then
                        // [3,10), then [0,3) with three candles.
                        var start = end - 7
                        if (start < 0) {
                            start = 0
                        }
                        val chunk = candles.subList(start, end)
                        val time = (x80.q0(chunk) as Candle).time
                        val open = (x80.q0(chunk) as Candle).open
                        val highIterator = chunk.iterator()
                        if (!highIterator.hasNext()) {
                            zg4.a()
                            return null
                        }
                        // high is the largest high in the chunk and low, below, the smallest low.
                        // For chunk highs 5, 9 and 7 the grouped high is 9.
                        var high = highIterator.next().high
                        while (highIterator.hasNext()) {
                            high = Math.max(high, highIterator.next().high)
                        }
                        val lowIterator = chunk.iterator()
                        if (!lowIterator.hasNext()) {
                            zg4.a()
                            return null
                        }
                        var low = lowIterator.next().low
                        while (lowIterator.hasNext()) {
                            low = Math.min(low, lowIterator.next().low)
                        }
                        val close = (x80.z0(chunk) as Candle).close
                        // Volume is the plain sum over the chunk: volumes 1.5, 2.0 and 0.5 give
                        // 4.0.
                        var volume = 0.0
                        for (candle in chunk) {
                            volume += candle.volume
                        }
                        // The grouped candle takes time and open from x80.q0(chunk) and close from
                        // x80.z0(chunk), with the high, low and volume computed above.
                        grouped.add(Candle(time, open, high, low, close, volume))
                        // Moving end to start makes the next pass take the candles just before
                        // this chunk. The loop stops once start has been clamped to 0 and end
                        // becomes 0.
                        end = start
                    }
                    // grouped holds the chunk at the end of candles first, since the walk runs
                    // backwards; the result of x80.F0(grouped) is what gets published.
                    candles = x80.F0(grouped) as List<Candle>
                }
            } else {
                candles = outcome.value as List<Candle>
            }
            // loadedTimeframe is set before the new state, so the check at the top of the next run
            // compares against the timeframe now on screen.
            model.loadedTimeframe = timeframe
            chartState.setValue(ChartLoaded(candles))
            // W1 charts get no live updates. Other timeframes collect candleUpdates for the same
            // symbol, interval and current network into ChartCollector(model, 1), and this body
            // stays suspended while the flow runs.
            if (timeframe != weekly) {
                val interval = ChartViewModel.intervalFor(model, timeframe)
                val currentNetwork = network.getValue() as Network
                val updates = (repository as MarketRepositoryImpl).candleUpdates(symbol, interval, currentNetwork)
                val collector = ChartCollector(model, 1)
                // The symbol is no longer read after this point, so first is cleared before the
                // long suspension.
                first = null
                label = 2
                if (updates.collect(collector, this) === suspended) {
                    return suspended
                }
            }
            return unit
        }
        // The previous chart data is replaced: chartState becomes ChartError carrying
        // outcome.error.
        if (outcome is Failure) {
            chartState.setValue(ChartError(outcome.error))
            return unit
        }
        k.e()
        return null
    }

    /**
     * Body for caseIndex 26: reads the first value of model.preferences.networkFlow, stores it in
     * model.network, then calls model.onNetworkLoaded. Label 0 starts the read and label 1 resumes
     * after it.
     */
    private fun loadNetwork(result: Any?): Any? {
        val model = third as NetworkScreenModel
        val target: kq2
        val network: Any?
        when (label) {
            0 -> {
                yl1.M(result)
                target = model.network
                network = try {
                    val flow = model.preferences.networkFlow
                    // second held the invoke value and is cleared. target is kept in first,
                    // because branch 1 must write to it after the suspension in mb1.first.
                    second = null
                    first = target
                    label = 1
                    val loaded = mb1.first(flow, this)
                    val suspended = zj0.COROUTINE_SUSPENDED
                    if (loaded === suspended) {
                        return suspended
                    }
                    loaded as Network
                } catch (e: Throwable) {
                    tj3(e)
                }
            }
            1 -> {
                target = first as kq2
                // On resume, the same wrapping covers yl1.M and the cast of result.
                network = try {
                    yl1.M(result)
                    result as Network
                } catch (e: Throwable) {
                    tj3(e)
                }
            }
            else -> {
                zg4.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A tj3 marks a failed load, so Network.MAINNET is stored instead. onNetworkLoaded runs on
        // both paths, after the value is set.
        target.setValue(if (network is tj3) Network.MAINNET else network)
        model.onNetworkLoaded()
        return hi4.a
    }

    /**
     * Body for caseIndex 28: second holds the entry list, first the transition and third the
     * progress source. With three entries, index 1 (size - 2) is taken and passed to transition.y
     * together with (third as k33).g(). With one entry or none, the body returns hi4.a without
     * suspending.
     */
    private fun seekToPrevious(result: Any?): Any? {
        val entries: b24 = second as jq2
        when (label) {
            0 -> {
                yl1.M(result)
                if ((entries.getValue() as List<*>).size > 1) {
                    val previous = (entries.getValue() as List<*>).get((entries.getValue() as List<*>).size - 2) as hr2
                    val transition = first as pq3
                    // Progress is read before suspending. Nothing from this branch is needed on
                    // resume, so no slot is saved.
                    val progress = (third as k33).g()
                    label = 1
                    val outcome = transition.y(progress, previous, this)
                    val suspended = zj0.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
            1 -> yl1.M(result)
            else -> {
                zg4.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return hi4.a
    }

    /**
     * Makes the fresh instance that invoke runs. caseIndex decides which slots carry over and
     * where the incoming value goes. completion is handed to the new body in every case.
     */
    override fun create(value: Any?, completion: ci0): ci0 {
        val caseIndex = this.caseIndex
        val third = this.third
        when (caseIndex) {
            // These bodies get all three slots as they stand; value is ignored.
            0, 1, 2, 9, 13, 14, 15, 16, 17, 18, 21, 22, 27, 28 ->
                return CoroutineBody(first, second, third, completion, caseIndex)
            // Only second and third are copied; first starts null and value is ignored.
            8, 25 -> return CoroutineBody(second, third, completion, caseIndex)
            // first receives value. In cases 3, 7, 11 and 20 that value is later read as the xj0
            // passed into calls.
            3, 4, 5, 6, 7, 11, 12, 19, 20 -> {
                val body = CoroutineBody(second, third, completion, caseIndex)
                body.first = value
                return body
            }
            // second receives value. In case 10 it is the fb1 collector, and in 24 and 26 it is
            // cleared before the first suspension.
            10, 24, 26 -> {
                val body = CoroutineBody(third, completion, caseIndex)
                body.second = value
                return body
            }
            // Only the channel in third is kept; value is dropped.
            23 -> return CoroutineBody(third, completion, 23)
            else -> {
                // Any index not listed becomes 29, the desk body, with value in second, where it
                // is read as an xj0.
                val body = CoroutineBody(third, completion, 29)
                body.second = value
                return body
            }
        }
    }

    /**
     * Creates a fresh body for p1 and the completion p2, then runs it from hi4.a. The result of
     * that first step is what the caller sees.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val caseIndex = this.caseIndex
        val suspended = zj0.COROUTINE_SUSPENDED
        val unit = hi4.a
        val body = create(p1, p2 as ci0) as CoroutineBody
        return when (caseIndex) {
            // For 1 and 18 the body's own return value is discarded and the suspension marker is
            // returned instead.
            1, 18 -> {
                body.invokeSuspend(unit)
                suspended
            }
            else -> body.invokeSuspend(unit)
        }
    }

    /**
     * Dispatches on caseIndex; inside each body, label selects either the first entry (0) or the
     * step to resume. Bodies pass result to yl1.M on entry and on resume before it is used.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Body 0: runs first.a(second) and, after it returns normally, disposes third when it
            // is a non-null ly0. A throwable from the a call propagates before the disposal line.
            0 -> {
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val source = first as hp2
                        val interaction = second as da3
                        label = 1
                        if (source.a(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (third as ly0?)?.dispose()
                return hi4.a
            }
            // Body 1: collects first's J flow into w5(0, second, third). The collection is the
            // whole body.
            1 -> {
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val events = (first as i7).J
                        val collector = w5(0, second as bd4, third as l33)
                        label = 1
                        if (events.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // This is reached only if the collect call returns; k.o() then runs and null is
                // returned.
                k.o()
                return null
            }
            // Body 2: invokes the ih1 block in first with second as its argument, then cancels the
            // xj0 in third with wc().
            2 -> {
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val block = first as ih1
                        val argument = second
                        label = 1
                        if (block.invoke(argument, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The cancel runs only after the block returns normally; a throwable from the
                // block propagates before it.
                yj0.cancel(third as xj0, wc())
                return hi4.a
            }
            // Body 3: collects nn3.I(second as sg1) into bd(ref, scope, third, 0). ref is a new
            // nh3 made per run, so no value carries over between runs.
            3 -> {
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val scope = first as xj0
                        val ref = nh3()
                        val flow = nn3.I(second as sg1)
                        val collector = bd(ref, scope, third as ih1, 0)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hi4.a
            }
            // Body 4: calls the jh1 block in second with the m field of third as its first
            // argument and the sd2 event from first.
            4 -> {
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val event = first as sd2
                        val block = second as jh1
                        val receiver = (third as kd).m
                        label = 1
                        if (block.invoke(receiver, event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hi4.a
            }
            // Body 5: like body 4, but first is an n23 whose a is the event and whose b is passed
            // as an extra third argument to the kh1 block.
            5 -> {
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val pair = first as n23
                        val event = pair.a as sd2
                        val extra = pair.b
                        val block = second as kh1
                        val receiver = (third as kd).m
                        label = 1
                        if (block.invoke(receiver, event, extra, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hi4.a
            }
            // Body 6: collects nn3.I(ei(observed, 2)) into bd(producer, observed, third, 1).
            // observed is the ye4 in second, so it feeds both the source and the collector.
            6 -> {
                val observed = second as ye4
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val producer = first as cb3
                        val flow = nn3.I(ei(observed, 2))
                        val collector = bd(producer, observed, third as jq2, 1)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hi4.a
            }
            // Body 7: starts one async job per item of second in the scope from first, each
            // running x(loader, item, null, 10), then awaits them together. An empty list starts
            // no job.
            7 -> {
                val scope = first as xj0
                var outcome: Any? = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val items = second as List<*>
                        val loader = third as js
                        val deferreds = ArrayList<Any?>(y80.a0(items, 10))
                        for (item in items) {
                            // Every job is started before any await, so no item waits for an
                            // earlier one to finish before being launched.
                            deferreds.add(f10.`async$default`(scope, null, null, x(loader, item, null, 10), 3, null))
                        }
                        // The scope is not needed after the jobs are started, so first is cleared
                        // before suspending.
                        first = null
                        label = 1
                        // The awaitAll value, or the suspension marker, becomes the body's return
                        // value. On resume, branch 1 returns result unchanged.
                        outcome = qu.awaitAll(deferreds, this)
                    }
                    1 -> {
                        yl1.M(result)
                        outcome = result
                    }
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            // Body 8: offers true to the kq2 in second, asks the wd4 controller in third for
            // PreventUserInput, and afterwards, when controller.b() holds, collects the flow with
            // c4 before finishing. Labels 2 and 3 resume after that collection on the normal and
            // the failing path.
            8 -> {
                val flow = second as kq2
                val controller = third as wd4
                val suspended = zj0.COROUTINE_SUSPENDED
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        yl1.M(result)
                        try {
                            // tryEmit's return value is not checked; the request to c happens
                            // whether or not the value was taken.
                            flow.tryEmit(true)
                            val priority = pq2.PreventUserInput
                            label = 1
                            if (controller.c(priority, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // The throwable is kept rather than rethrown, so the collection below
                            // still runs before it leaves the body.
                            failure = e
                        }
                    }
                    // A throwable delivered on resume after c is captured the same way.
                    1 -> {
                        try {
                            yl1.M(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        yl1.M(result)
                        return hi4.a
                    }
                    3 -> {
                        val pending = first as Throwable
                        yl1.M(result)
                        throw pending
                    }
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Works like a finally block. Whether c succeeded or threw, when controller.b() is
                // true the flow is collected with c4 first. A pending failure is kept in first
                // across that suspension and thrown by branch 3.
                if (failure != null) {
                    if (controller.b()) {
                        val block = c4(controller, null)
                        first = failure
                        label = 3
                        if (mb1.collectLatest(flow, block, this) === suspended) {
                            return suspended
                        }
                    }
                    // If b() is false, or collectLatest returned without suspending, the failure
                    // is thrown here at once.
                    throw failure
                }
                // Normal path: the same collection under label 2, whose branch returns unit.
                if (controller.b()) {
                    val block = c4(controller, null)
                    label = 2
                    if (mb1.collectLatest(flow, block, this) === suspended) {
                        return suspended
                    }
                }
                return hi4.a
            }
            // Body 9: when the bounds from f00(node, second, third) are non-null and ch0.O0
            // returns false for them, the request is queued on scroller.w and this run waits on
            // its continuation. Otherwise it returns unit at once.
            9 -> {
                val unit = hi4.a
                val node = first as h00
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val scroller = node.s
                        // boundsProvider is invoked twice: once to decide whether to wait, and
                        // again below when queuing. A null on the second call resumes the
                        // continuation with unit without queuing.
                        val boundsProvider = f00(node, second as cv2, third as he)
                        label = 1
                        // label is set to 1 before deciding, so a suspension taken on either path
                        // resumes in branch 1.
                        val bounds = boundsProvider.invoke() as dg3?
                        var outcome: Any?
                        if (bounds != null && !ch0.O0(scroller, bounds, 0L, 0L, 3)) {
                            // The continuation is made cancellable before use, and its
                            // cancellation handler w(7, queue, request) is registered before the
                            // request is placed in the queue.
                            val continuation = b30(yl1.y(this), 1)
                            continuation.initCancellability()
                            val request = zg0(boundsProvider, continuation)
                            val queue = scroller.w
                            val requests = queue.a
                            val requestBounds = boundsProvider.invoke() as dg3?
                            if (requestBounds == null) {
                                continuation.resumeWith(unit)
                            } else {
                                continuation.invokeOnCancellation(w(7, queue, request))
                                // The existing requests are walked downwards from range.b to
                                // range.a, both taken from ph0.b0(0, requests.c). If range.a is
                                // above range.b the walk is skipped and the request goes to
                                // position 0.
                                val range = ph0.b0(0, requests.c)
                                val lowest = range.a
                                var index = range.b
                                var inserted = false
                                if (lowest <= index) {
                                    while (true) {
                                        val otherBounds = (requests.a[index] as zg0).a.invoke() as dg3?
                                        if (otherBounds != null) {
                                            // If requestBounds.e(otherBounds) equals
                                            // requestBounds, the new request is placed right after
                                            // that entry and the walk stops. If it equals neither
                                            // bounds, entries are cancelled as below. If it equals
                                            // otherBounds, the walk moves to the next lower index.
                                            val intersection = requestBounds.e(otherBounds)
                                            if (intersection == requestBounds) {
                                                requests.a(index + 1, request)
                                                inserted = true
                                                break
                                            }
                                            if (intersection != otherBounds) {
                                                // Entries from the last position down to and
                                                // including index are cancelled with this cause,
                                                // starting from the end. The walk then goes on with
                                                // lower indices.
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var position = requests.c - 1
                                                if (index <= position) {
                                                    while (true) {
                                                        (requests.a[position] as zg0).b.cancel(cause)
                                                        if (position == index) {
                                                            break
                                                        }
                                                        position--
                                                    }
                                                }
                                            }
                                        }
                                        // The walk ends after range.a has been checked.
                                        if (index == lowest) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // When no entry accepted the request, it is put at position 0 of
                                // the queue.
                                if (!inserted) {
                                    requests.a(0, request)
                                }
                                // scroller.P0(0L) is called only when scroller.z is false.
                                if (!scroller.z) {
                                    scroller.P0(0L)
                                }
                            }
                            // A result other than the suspension marker is replaced by unit. The
                            // marker is passed up so this body suspends until the continuation is
                            // resumed.
                            outcome = continuation.getResult()
                            if (outcome !== suspended) {
                                outcome = unit
                            }
                        } else {
                            outcome = unit
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 10: third is the qo0 store and second the fb1 collector. Label 1 resumes after
            // loading the state in the store's context, label 2 after emitting its data, and label
            // 3 after the later updates have been passed on.
            10 -> {
                val unit = hi4.a
                val store = third as qo0
                val suspended = zj0.COROUTINE_SUSPENDED
                val state: a24
                val collector: fb1
                // Cleared only by branch 2, so a run resumed after the emit does not emit the same
                // data twice.
                var pendingEmit = true
                when (label) {
                    0 -> {
                        yl1.M(result)
                        // The collector is kept in second, because branches 1 and 2 reload it from
                        // there after a suspension.
                        collector = second as fb1
                        second = collector
                        label = 1
                        // co0(store, null, 2) runs in the context from store.b, and its a24 result
                        // decides what is emitted.
                        val loaded = f10.withContext(store.b.getCoroutineContext(), co0(store, null, 2), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        state = loaded as a24
                    }
                    1 -> {
                        collector = second as fb1
                        yl1.M(result)
                        state = result as a24
                    }
                    // Resumed after the emit: the rn0 state comes back from first, and it is still
                    // needed to build the update chain.
                    2 -> {
                        state = first as rn0
                        collector = second as fb1
                        yl1.M(result)
                        pendingEmit = false
                    }
                    3 -> {
                        yl1.M(result)
                        return unit
                    }
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only an rn0 state is emitted. ee3 throws the throwable it carries, ea1 ends the
                // body with unit, uu2 and sh4 are reported through zg4.g and return null, and any
                // other state reaches k.e().
                if (pendingEmit) {
                    if (state !is rn0) {
                        if (state !is sh4) {
                            if (state is ee3) {
                                throw state.b
                            }
                            if (state is ea1) {
                                return unit
                            }
                            if (state is uu2) {
                                zg4.g("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            k.e()
                            return null
                        }
                        zg4.g("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        return null
                    }
                    // state.b is the data sent to the collector before any further update.
                    val data = state.b
                    second = collector
                    // state is kept in first so branch 2 can still hand it to xp below.
                    first = state
                    label = 2
                    if (collector.emit(data, this) === suspended) {
                        return suspended
                    }
                }
                // Chains onStart with co0(store, null, 0) over store.k.b, then takeWhile with
                // do0(2, null, 0), then dropWhile with xp tied to the state just emitted.
                val updates = mb1.dropWhile(mb1.takeWhile(mb1.onStart(store.k.b as kq2, co0(store, null, 0)),
                        do0(2, null, 0)), xp(state, null, 5))
                // g4(updates, 6) is wrapped with onCompletion calling eo0(store, null), so eo0
                // runs when the forwarding ends.
                val tracked = mb1.onCompletion(g4(updates, 6), eo0(store, null))
                // Both slots are cleared before the final suspension, since neither is read again.
                second = null
                first = null
                label = 3
                if (mb1.emitAll(collector, tracked, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Body 11: builds an ol2 message from the ih1 block in third, a fresh ack deferred,
            // the store's last state and the caller's context, and sends it to the store's actor.
            // The run then waits for the ack, and the value it completes with is the body's
            // result.
            11 -> {
                val store = second as qo0
                val suspended = zj0.COROUTINE_SUSPENDED
                var outcome: Any? = null
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val scope = first as xj0
                        val ack = ab0.`CompletableDeferred$default`(null, 1, null)
                        val current = store.k.x()
                        // An rn0 state is passed on as uu2(current.a); any other state is passed
                        // as read.
                        val lastState = if (current is rn0) uu2(current.a) else current
                        val message = ol2(third as ih1, ack, lastState, scope.getCoroutineContext())
                        val actor = store.o
                        // trySend does not suspend; its result says whether the message was taken,
                        // whether the channel was closed, or whether the send failed otherwise.
                        val sent = (actor.d as a50).trySend_JP2dKIU(message)
                        // On a closed channel the stored cause is thrown, or an i80 with the
                        // closed-normally message when there is none.
                        if (sent is n50.a) {
                            val cause = n50.exceptionOrNull_impl(sent)
                            throw cause ?: i80("Channel was closed normally")
                        }
                        if (n50.isSuccess_impl(sent)) {
                            // Only the send that moves the counter from 0 to 1 launches jd2(actor,
                            // null, 24) in actor.b. With the counter at 3, the send only adds the
                            // message.
                            if (((actor.e as yg).b as AtomicInteger).getAndIncrement() == 0) {
                                f10.`launch$default`(actor.b as xj0, null, null, jd2(actor, null, 24), 3, null)
                            }
                            // The ack is awaited under label 1, and branch 1 returns the value it
                            // was completed with.
                            label = 1
                            outcome = ack.await(this)
                            if (outcome === suspended) {
                                outcome = suspended
                            }
                        } else {
                            // A failed send that is not a closed channel is reported through
                            // zg4.g, and null is returned.
                            zg4.g("Check failed.")
                        }
                    }
                    1 -> {
                        yl1.M(result)
                        outcome = result
                    }
                    else -> zg4.g("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Body 12: sets the d state of the rq0 in second to true while the ih1 block in third
            // runs with first as its receiver. d is set back to false on return and on any
            // throwable.
            12 -> {
                val active = (second as rq0).d
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val scope = first as wo3
                        // true is set before the block starts, so observers see the active state
                        // for the whole run.
                        active.setValue(true)
                        try {
                            val block = third as ih1
                            label = 1
                            if (block.invoke(scope, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // A throwable from the block is rethrown only after d is reset.
                            active.setValue(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            yl1.M(result)
                        } catch (e: Throwable) {
                            active.setValue(false)
                            throw e
                        }
                    }
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Normal end, on the first call or after resume: d goes back to false.
                active.setValue(false)
                return hi4.a
            }
            // Body 13: runs a case-12 body for the rq0 in first, under the pq2 priority in second,
            // through yj0.coroutineScope.
            13 -> {
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val node = first as rq0
                        val controller = node.c
                        val interaction = node.b
                        val priority = second as pq2
                        // Uses the two-value constructor, so in case 12 second is the node and
                        // third the block. first is filled later by create with the value the
                        // inner body is invoked with.
                        val block = CoroutineBody(node, third as ih1, null, 12)
                        label = 1
                        // uq2 receives the priority, the node's c and b, and the case-12 body;
                        // null is passed as its last argument.
                        if (yj0.coroutineScope(uq2(priority, controller, block, interaction, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hi4.a
            }
            // Body 14: sets pendingAction on the MarketUiState, runs the ug1 block in second, then
            // clears pendingAction to null.
            14 -> {
                val state = (first as MarketViewModel).state
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val action = third as PendingAction
                        // compareAndSet retries until the copy is applied to the value read in the
                        // same pass, so a concurrent update in between is not overwritten.
                        while (true) {
                            val value = state.getValue()
                            if (state.compareAndSet(value, (value as MarketUiState).copy(pendingAction = action))) {
                                break
                            }
                        }
                        val block = second as ug1
                        label = 1
                        if (block.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The clearing runs only after the block returns normally. A throwable from the
                // block leaves pendingAction set.
                while (true) {
                    val value = state.getValue()
                    if (state.compareAndSet(value, (value as MarketUiState).copy(pendingAction = null))) {
                        break
                    }
                }
                return hi4.a
            }
            // Body 15: same sequence as body 14, with the String key in third set as pendingKey
            // and cleared after the ug1 block.
            15 -> {
                val state = (first as MarketViewModel).state
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val key = third as String
                        while (true) {
                            val value = state.getValue()
                            if (state.compareAndSet(value, (value as MarketUiState).copy(pendingKey = key))) {
                                break
                            }
                        }
                        val block = second as ug1
                        label = 1
                        if (block.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    val value = state.getValue()
                    if (state.compareAndSet(value, (value as MarketUiState).copy(pendingKey = null))) {
                        break
                    }
                }
                return hi4.a
            }
            // Body 16: fetches candles for the symbol in second and the interval in third on the
            // model's current network, then updates MarketUiState and the model's reload
            // bookkeeping.
            16 -> {
                val interval = third as String
                val symbol = second as String
                val model = first as MarketViewModel
                val state = model.state
                val suspended = zj0.COROUTINE_SUSPENDED
                val fetched: Any?
                when (label) {
                    0 -> {
                        yl1.M(result)
                        while (true) {
                            val value = state.getValue()
                            val current = value as MarketUiState
                            // loading is set only when there are no candles yet; with 40 candles
                            // already shown it is set to false, and the old list stays visible
                            // while the fetch runs.
                            if (state.compareAndSet(value, current.copy(loading = current.candles.isEmpty()))) {
                                break
                            }
                        }
                        val repository = model.repository
                        // currentNetwork is read once before the fetch; a change during the fetch
                        // does not affect this request.
                        val network = model.currentNetwork()
                        label = 1
                        val loaded = (repository as MarketRepositoryImpl).fetchCandles(symbol, interval, network, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        fetched = loaded
                    }
                    1 -> {
                        yl1.M(result)
                        fetched = result
                    }
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = fetched as Outcome
                if (outcome is Success) {
                    // On success the key is taken from h04.i(symbol, "|", interval), loadedAt
                    // becomes the current time, and retryAfter is reset to 0 before the candles
                    // replace the old list.
                    model.lastCandleKey = h04.i(symbol, "|", interval)
                    model.loadedAt = System.currentTimeMillis()
                    model.retryAfter = 0L
                    while (true) {
                        val value = state.getValue()
                        if (state.compareAndSet(value, (value as MarketUiState).copy(candles = outcome.value as List<Candle>, loading = false))) {
                            break
                        }
                    }
                } else {
                    // A value that is neither Success nor Failure reaches k.e() and returns null.
                    if (outcome !is Failure) {
                        k.e()
                        return null
                    }
                    // Back off for thirty seconds before loading again
                    model.retryAfter = System.currentTimeMillis() + 30000L
                    // A failure keeps the previous candles and only turns loading off. With the
                    // time at 1000000 ms, retryAfter becomes 1030000.
                    while (true) {
                        val value = state.getValue()
                        if (state.compareAndSet(value, (value as MarketUiState).copy(loading = false))) {
                            break
                        }
                    }
                }
                return hi4.a
            }
            // Body 17: runs a NetworkBatchTask for the Set in first on the MarketViewModel and the
            // Network, inside t44.supervisorScope.
            17 -> {
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        // A new map is made per run, so results from an earlier run are not mixed
                        // in.
                        val results = LinkedHashMap<Any?, Any?>()
                        val task = NetworkBatchTask(first as Set<*>, second as MarketViewModel, third as Network, results, null, 1)
                        label = 1
                        if (t44.supervisorScope(task, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hi4.a
            }
            // Body 18: collects the s flow of the ow0 in first into w5(1, second, third); as in
            // body 1, k.o() runs and null is returned if collect ever returns.
            18 -> {
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val events = (first as ow0).s
                        val collector = w5(1, second as bd4, third as ug1)
                        label = 1
                        if (events.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                k.o()
                return null
            }
            // Body 19: invokes the k01 block in second with w(23, scope, node) built from the jd
            // in first and the w01 in third.
            19 -> {
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val scope = first as jd
                        val block = second as k01
                        val node = third as w01
                        val callback = w(23, scope, node)
                        label = 1
                        if (block.invoke(callback, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hi4.a
            }
            // Body 20: passes the scope from first and one velocity component to the w01 node's R
            // handler.
            20 -> {
                val node = second as w01
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val scope = first as xj0
                        val onStopped = node.R
                        // The velocity comes from kl4.f(1.0f, (third as rz0).a).
                        val velocity = kl4.f(1.0f, (third as rz0).a)
                        val orientation = node.O
                        u01.a
                        // For a Vertical orientation kl4.c supplies the value; for any other
                        // orientation kl4.b does.
                        val speed = if (orientation == g13.Vertical) kl4.c(velocity) else kl4.b(velocity)
                        label = 1
                        if (onStopped.invoke(scope, speed, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hi4.a
            }
            // Body 21: forwards the db1 flow in second into the cb3 producer in third. It collects
            // in place when qx1.w(first, i41.a) holds, and otherwise runs lb1 under the context
            // from first.
            21 -> {
                val producer = third as cb3
                val flow = second as db1
                val context = first as oj0
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        // The direct path resumes as label 1 and the withContext path as label 2.
                        if (qx1.w(context, i41.a)) {
                            val collector = kb1(producer, 0)
                            label = 1
                            if (flow.collect(collector, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val block = lb1(flow, producer, null, 0)
                            label = 2
                            if (f10.withContext(context, block, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Both paths end the same way, so they share one resume branch.
                    1, 2 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hi4.a
            }
            // Body 22: same shape as body 0, with a qw1 interaction passed to first.a before the
            // ly0 in third is disposed.
            22 -> {
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val source = first as hp2
                        val interaction = second as qw1
                        label = 1
                        if (source.a(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (third as ly0?)?.dispose()
                return hi4.a
            }
            // Body 23: drains the a50 channel in third. For each element it clears jj1.b and, when
            // iz3.j.h holds changes, calls iz3.a(). The loop ends when hasNext returns false.
            23 -> {
                val suspended = zj0.COROUTINE_SUSPENDED
                // resumed tells the first entry, which must create the iterator, from a resume
                // after hasNext suspended.
                val resumed: Boolean
                val channel: pf3
                when (label) {
                    0 -> {
                        yl1.M(result)
                        channel = third as a50
                        resumed = false
                    }
                    // On resume, the channel and iterator come back from first and second.
                    1 -> {
                        channel = first as pf3
                        resumed = true
                    }
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Any throwable in the loop, including one passed in on resume, cancels the
                // channel through p50.cancelConsumed with that throwable before it is rethrown.
                try {
                    val iterator: k50
                    var hasNext: Any?
                    if (resumed) {
                        // The value from the suspended hasNext arrives as result and is checked by
                        // the loop below.
                        iterator = second as k50
                        yl1.M(result)
                        hasNext = result
                    } else {
                        // First entry: the iterator is created, and both it and the channel are
                        // saved before the first hasNext may suspend.
                        iterator = channel.iterator()
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // Each signal on the channel sends pending global snapshot changes
                    while (hasNext as Boolean) {
                        iterator.next() as hi4
                        // The flag is cleared before checking, so a signal raised while this pass
                        // runs leads to another pass.
                        jj1.b.set(false)
                        // Only the check runs under the iz3.c lock; iz3.a() is called after the
                        // lock is released.
                        val changed = synchronized(iz3.c) {
                            val modified = iz3.j.h
                            if (modified != null && modified.h()) 1 else 0
                        }
                        if (changed != 0) {
                            iz3.a()
                        }
                        // The slots are saved again before each hasNext, because a suspension
                        // there resumes through branch 1.
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    p50.cancelConsumed(channel, e)
                    throw e
                }
                // Normal end of the channel: p50.cancelConsumed is called with null.
                p50.cancelConsumed(channel, null)
                return hi4.a
            }
            // Body 24: loads the stored network into model.network as body 26 does, then starts
            // the chart work and finally syncs the symbol through the settings. Label 2 resumes
            // after syncSymbol.
            24 -> {
                val model = third as ChartViewModel
                val preferences = model.settings
                val suspended = zj0.COROUTINE_SUSPENDED
                var network: Any?
                val target: kq2
                when (label) {
                    0 -> {
                        yl1.M(result)
                        target = model.network
                        network = try {
                            val flow = preferences.networkFlow
                            // The invoke value in second is dropped, and the target state is kept
                            // in first for branch 1.
                            second = null
                            first = target
                            label = 1
                            val loaded = mb1.first(flow, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded as Network
                        } catch (e: Throwable) {
                            // A failed read or cast becomes tj3 and is replaced by MAINNET below,
                            // on both the first run and resume.
                            tj3(e)
                        }
                    }
                    1 -> {
                        target = first as kq2
                        network = try {
                            yl1.M(result)
                            result as Network
                        } catch (e: Throwable) {
                            tj3(e)
                        }
                    }
                    2 -> {
                        yl1.M(result)
                        return hi4.a
                    }
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val fallback = Network.MAINNET
                if (network is tj3) {
                    network = fallback
                }
                // The network is stored before the launches and selectTimeframe, so work started
                // below reads the loaded value.
                target.setValue(network)
                // ChartLaunchBlock(model, null, 1) is launched in hq.P(model) and runs on its own,
                // apart from this body.
                f10.`launch$default`(hq.P(model), null, null, ChartLaunchBlock(model, null, 1), 3, null)
                // Reapplies the current timeframe, for example W1, so the chart is loaded for it
                // with the network now set.
                model.selectTimeframe(model.timeframe.getValue() as Timeframe)
                // A second launch with ChartLaunchBlock(model, null, 3), also started without
                // waiting for it.
                f10.`launch$default`(hq.P(model), null, null, ChartLaunchBlock(model, null, 3), 3, null)
                val symbol = model.symbol
                // No slot is read after syncSymbol, so both are cleared before suspending.
                second = null
                first = null
                label = 2
                if (preferences.syncSymbol(symbol, this) === suspended) {
                    return suspended
                }
                return hi4.a
            }
            // Candle load for ChartViewModel, in loadCandles.
            25 -> return loadCandles(result)
            // Network load for NetworkScreenModel, in loadNetwork.
            26 -> return loadNetwork(result)
            // Body 27: same as body 17, but for a NetworkScreenModel and with 2 as the last
            // NetworkBatchTask argument.
            27 -> {
                val suspended = zj0.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val results = LinkedHashMap<Any?, Any?>()
                        val task = NetworkBatchTask(first as Set<*>, second as NetworkScreenModel, third as Network, results, null, 2)
                        label = 1
                        if (t44.supervisorScope(task, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> yl1.M(result)
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return hi4.a
            }
            // Previous-entry seek, in seekToPrevious.
            28 -> return seekToPrevious(result)
            else -> {
                // Body 29: requests a desk session from model.client. A Failure becomes
                // DeskFailed. A Success is saved in the cache by id and then becomes DeskReady.
                // Both outcomes are logged under instant_desk_result.
                val model = third as InstantDeskModel
                val state = model.state
                val scope = second as xj0
                val suspended = zj0.COROUTINE_SUSPENDED
                val response: Outcome
                // Cleared only by branch 2, so a run resumed after the cache save does not save
                // again.
                var pendingStore = true
                when (label) {
                    0 -> {
                        yl1.M(result)
                        val client = model.client
                        // second already holds the scope from create; it is written again before
                        // the request suspends.
                        second = scope
                        label = 1
                        // The request result is an Outcome; label 1 resumes with it in result.
                        val fetched = client.requestDesk(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        response = fetched as Outcome
                    }
                    1 -> {
                        yl1.M(result)
                        response = result as Outcome
                    }
                    // Resumed after cache.save: the Success comes back from first, and a throwable
                    // passed in on resume is dropped.
                    2 -> {
                        response = first as Success
                        try {
                            yl1.M(result)
                        } catch (e: Throwable) {
                            // a failed store does not hold back the result
                        }
                        pendingStore = false
                    }
                    else -> {
                        zg4.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (pendingStore) {
                    // On Failure the log line carries error.kind, for example ok=false followed by
                    // the kind; an Outcome that is neither type reaches k.e().
                    if (response !is Success) {
                        if (response is Failure) {
                            val error = response.error
                            state.setValue(DeskFailed(error))
                            InstantDeskModel.log("instant_desk_result", "ok=false kind=" + error.kind)
                            return hi4.a
                        }
                        k.e()
                        return null
                    }
                    // The save is wrapped so that a throwable from it, or from reading the id,
                    // still lets DeskReady be set below.
                    try {
                        val cache = model.cache
                        val id = (response.value as DeskSession).id
                        second = null
                        // The Success is kept in first, since branch 2 needs it to publish the
                        // session after the save.
                        first = response
                        label = 2
                        if (cache.save(id, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // a failed store does not hold back the result
                    }
                }
                // DeskReady gets the session id and reused flag, and the log line records reused,
                // for example ok=true reused=false.
                val success = response as Success
                val session = success.value as DeskSession
                state.setValue(DeskReady(session.id, session.reused))
                InstantDeskModel.log("instant_desk_result", "ok=true reused=" + (success.value as DeskSession).reused)
                return hi4.a
            }
        }
    }
}
