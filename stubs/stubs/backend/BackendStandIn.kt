/*
 * Stand-in for the app's own backend (QuararioApi at BuildConfig.API_BASE_URL), which can't be had
 * here. An HTTP server on okhttp's MockWebServer that keeps desks, proposals, positions, orders,
 * alerts, news and activity in memory and computes every answer from that state and the request.
 * Marks come from [BackendStandIn.prices]; fills, PnL and margin are worked out at those marks.
 */
package stubs.backend

import java.io.Closeable
import java.net.InetAddress
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import me.quarario.data.remote.dto.*
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import unnamed.ModuleDefinition

class BackendStandIn private constructor() : Closeable {
    /** Mark price per symbol; a symbol missing here is an unknown market. */
    val prices: MutableMap<String, Double> = ConcurrentHashMap(mapOf("BTC" to 60_000.0, "ETH" to 3_000.0, "SOL" to 150.0))

    private val server = MockWebServer()
    /** The app's own Json settings. */
    private val json = ModuleDefinition.json
    private var seq = 0L
    private val desks = LinkedHashMap<String, Desk>()
    private val alerts = LinkedHashMap<String, AlertDto>()
    private val news = ArrayList<NewsItemDto>()
    private val events = ArrayList<Pair<Long, UserEventDto>>()
    private val increases = HashMap<String, IncreasePositionResponse>()

    private class Fault(val code: Int, message: String) : Exception(message)

    private class Trade(val id: String, val symbol: String, var size: Double, var entry: Double, val leverage: Double, val stop: Double, val openedAt: String) {
        var exit: Double? = null
        var realized: Double? = null
        var closedAt: String? = null
        var timeClose: String? = null
        val side get() = if (size < 0) "SHORT" else "LONG"
    }

    private class Order(val oid: Long, val symbol: String, val size: Double, val price: Double, val leverage: Double)

    private class Desk(val id: String, val name: String, val model: String, var mode: String, val autonomy: String, val network: String, val instant: Boolean, var cash: Double) {
        val startCash = cash
        var status = "running"
        val trades = ArrayList<Trade>()
        val orders = ArrayList<Order>()
        val proposals = ArrayList<ProposalDto>()
        val universe = listOf("BTC", "ETH", "SOL")
        fun open() = trades.filter { it.closedAt == null }
        fun open(symbol: String) = trades.firstOrNull { it.closedAt == null && it.symbol == symbol }
    }

    private class Vet(val verdict: String, val notional: Double, val reason: String)

    private inline fun <reified T> read(body: String): T = json.decodeFromString(body.ifBlank { "{}" })
    private inline fun <reified T> enc(value: T): String = json.encodeToString(value)
    private fun now() = Instant.now().toString()
    private fun id(prefix: String) = "$prefix${++seq}"
    private fun usd(v: Double) = String.format(Locale.ROOT, "%.2f", v)
    /** An instant, or the app's UTC minute form yyyy-MM-ddTHH:mm. */
    private fun timestamp(s: String) = runCatching { Instant.parse(s) }.recoverCatching { LocalDateTime.parse(s).toInstant(ZoneOffset.UTC) }
        .getOrElse { throw Fault(400, "Invalid time: $s") }

    private fun mark(symbol: String) = prices[symbol] ?: throw Fault(404, "Unknown market: $symbol")
    private fun unrealized(t: Trade) = t.size * ((prices[t.symbol] ?: t.entry) - t.entry)
    private fun equity(d: Desk) = d.cash + d.open().sumOf { unrealized(it) }
    private fun margin(d: Desk) = d.open().sumOf { abs(it.size) * it.entry / it.leverage } + d.orders.sumOf { abs(it.size) * it.price / it.leverage }
    private fun withdrawable(d: Desk) = maxOf(0.0, equity(d) - margin(d))
    private fun liq(sign: Double, entry: Double, leverage: Double) = (entry * (1 - sign / leverage)).takeIf { it > 0 }
    private fun realizedToday(d: Desk) = d.trades.filter { t ->
        t.closedAt?.let { Instant.parse(it).atZone(ZoneOffset.UTC).toLocalDate() } == LocalDate.now(ZoneOffset.UTC)
    }.sumOf { it.realized ?: 0.0 }

    private fun event(d: Desk?, type: String, message: String, severity: String = "info") {
        events += ++seq to UserEventDto(now(), type, severity, message, d?.id)
    }

    private fun Desk.dto() = DeskDto(
        id, name, model, mode, autonomy, network, status, null,
        dayPnlPct = if (startCash > 0) (realizedToday(this) + open().sumOf { unrealized(it) }) / startCash * 100 else 0.0,
        evalN = trades.count { it.closedAt != null }, evalTarget = EVAL_TARGET, openPositions = open().size,
        mandate = MandateDto(universe, "cross"),
    )

    private fun Trade.dto() = TradeDto(
        id, symbol, side, entry, exit, size, leverage, realized,
        resultR = realized?.let { it / (abs(size) * abs(entry - stop)) },
        status = if (closedAt == null) "open" else "closed", openedAt = openedAt, closedAt = closedAt,
    )

    /** The checks every new exposure passes, whether from a proposal, a manual order or an increase. */
    private fun vet(d: Desk, symbol: String, sign: Double, notional: Double, leverage: Double, entry: Double, stop: Double): Vet {
        val side = if (sign > 0) "long" else "short"
        val veto = when {
            withdrawable(d) <= 0 -> "No free margin"
            notional <= 0 -> "Notional must be positive"
            leverage < 1 || leverage > MAX_LEVERAGE -> "Leverage must be between 1x and ${MAX_LEVERAGE.toInt()}x"
            entry <= 0 || (entry - stop) * sign <= 0 -> "Stop must be ${if (sign > 0) "below" else "above"} entry for a $side"
            d.open(symbol)?.let { it.size.sign == -sign } == true -> "Close the open ${d.open(symbol)!!.side} on $symbol first"
            else -> null
        }
        if (veto != null) return Vet("vetoed", 0.0, veto)
        val cap = withdrawable(d) * leverage
        return if (notional > cap) Vet("resized", cap, "Resized to the free margin of $${usd(cap / leverage)}")
        else Vet("approved", notional, "Within the desk's limits")
    }

    private fun fill(d: Desk, symbol: String, size: Double, price: Double, leverage: Double, stop: Double, timeClose: String? = null) {
        val t = d.open(symbol)
        if (t == null) {
            d.trades += Trade(id("t"), symbol, size, price, leverage, stop, now()).also { it.timeClose = timeClose }
        } else {
            t.entry = (t.entry * t.size + price * size) / (t.size + size)
            t.size += size
        }
        d.cash -= abs(size) * price * FEE
        event(d, "order", "${d.name}: ${if (t == null) "opened" else "added to"} ${if (size < 0) "SHORT" else "LONG"} $symbol, $${usd(abs(size) * price)} at ${usd(price)}")
    }

    private fun close(d: Desk, t: Trade, why: String) {
        val exit = prices[t.symbol] ?: t.entry
        val pnl = t.size * (exit - t.entry) - abs(t.size) * exit * FEE
        t.exit = exit; t.realized = pnl; t.closedAt = now()
        d.cash += pnl
        event(d, "position", "${d.name}: closed ${t.side} ${t.symbol} ($why), $${usd(pnl)}", if (pnl < 0) "warn" else "info")
        news.add(0, NewsItemDto(id("n"), "${d.name} closed ${t.side} ${t.symbol} at ${usd(exit)}",
            "Entry ${usd(t.entry)}, exit ${usd(exit)}, realized $${usd(pnl)} ($why).", d.name, "", t.closedAt!!, null, "quarario"))
    }

    /** Looks a desk up and first closes its positions whose time close has passed. */
    private fun desk(id: String): Desk {
        val d = desks[id] ?: throw Fault(404, "Desk not found")
        d.open().filter { t -> t.timeClose?.let { !timestamp(it).isAfter(Instant.now()) } == true }.forEach { close(d, it, "time close") }
        return d
    }

    private fun createDesk(r: CreateDeskRequest, instant: Boolean = false): Desk {
        val network = r.network ?: "testnet"
        if (network != "testnet" && network != "mainnet") throw Fault(400, "Unknown network: $network")
        val d = Desk(id("d"), r.name, r.model ?: "", r.mode, r.autonomy, network, instant, if (network == "testnet") TESTNET_FUNDS else 0.0)
        desks[d.id] = d
        event(d, "desk", "${d.name} created on $network")
        return d
    }

    private fun runProposal(d: Desk): ProposalDto {
        val n = d.proposals.size
        val symbol = d.universe[n % d.universe.size]
        val sign = if (n % 2 == 0) 1.0 else -1.0
        val price = mark(symbol)
        val stop = price * (1 - sign * STOP_PCT)
        val requested = equity(d) * RISK_PCT / STOP_PCT
        val v = if (d.status != "running") Vet("vetoed", 0.0, "Desk is paused") else vet(d, symbol, sign, requested, PROPOSAL_LEVERAGE, price, stop)
        val approval = when {
            v.verdict == "vetoed" -> null
            d.autonomy == "autonomous" -> "auto".also { fill(d, symbol, sign * v.notional / price, price, PROPOSAL_LEVERAGE, stop) }
            else -> "pending"
        }
        val side = if (sign > 0) "LONG" else "SHORT"
        val p = ProposalDto(id("p"), now(), side, symbol, requested / price, v.notional / price, PROPOSAL_LEVERAGE, stop, v.verdict, v.reason,
            thesis = "$side $symbol at ${usd(price)} with a stop at ${usd(stop)}, risking ${(RISK_PCT * 100).toInt()}% of equity.", approval = approval)
        d.proposals += p
        event(d, "proposal", "${d.name}: ${v.verdict} $side $symbol${if (v.verdict == "vetoed") " · ${v.reason}" else ""}", if (v.verdict == "vetoed") "warn" else "info")
        return p
    }

    private fun decide(id: String, r: ProposalDecisionRequest): ProposalDecisionResponse {
        val d = desks.values.firstOrNull { d -> d.proposals.any { it.id == id } } ?: throw Fault(404, "Proposal not found")
        val i = d.proposals.indexOfFirst { it.id == id }
        val p = d.proposals[i]
        if (p.approval != "pending") throw Fault(409, "Proposal is not awaiting approval")
        return when (r.action) {
            "reject" -> {
                d.proposals[i] = p.copy(approval = "rejected")
                event(d, "proposal", "${d.name}: rejected ${p.side} ${p.symbol}")
                ProposalDecisionResponse(ok = true)
            }
            "approve" -> {
                // Re-checked against the desk as it is now, not as it was when proposed.
                val sign = if (p.side == "SHORT") -1.0 else 1.0
                val price = mark(p.symbol)
                val v = vet(desk(d.id), p.symbol, sign, (p.finalSize ?: 0.0) * price, p.leverage ?: 1.0, price, p.stop ?: price)
                d.proposals[i] = p.copy(approval = "approved")
                if (v.verdict != "vetoed") fill(d, p.symbol, sign * v.notional / price, price, p.leverage ?: 1.0, p.stop ?: price)
                ProposalDecisionResponse(ok = true, executed = v.verdict != "vetoed", reason = v.reason)
            }
            else -> throw Fault(400, "Unknown action: ${r.action}")
        }
    }

    private fun preview(d: Desk, r: ManualOrderRequest): ManualOrderPreviewResponse {
        val sign = when (r.side.uppercase()) { "LONG" -> 1.0; "SHORT" -> -1.0; else -> throw Fault(400, "Unknown side: ${r.side}") }
        val price = mark(r.symbol)
        val entry = if (r.orderType.equals("limit", true)) r.limitPrice ?: throw Fault(400, "limitPrice is required for a limit order") else price
        r.timeCloseUtc?.let { timestamp(it) }
        val v = vet(d, r.symbol, sign, r.notionalUsd, r.leverage, entry, r.stopPrice)
        val equity = equity(d)
        return ManualOrderPreviewResponse(
            v.verdict, v.reason, v.notional, r.leverage,
            riskUsd = if (entry > 0) v.notional * abs(entry - r.stopPrice) / entry else 0.0,
            entry = entry, marginUsd = v.notional / r.leverage, estLiqPx = liq(sign, entry, r.leverage), feeUsd = v.notional * FEE,
            equityUsd = equity, capacityEquityUsd = equity, withdrawableUsd = withdrawable(d), marketDex = r.symbol.substringBefore(':', ""),
            protectiveStop = r.stopPrice,
            autoCloseR = r.takeProfitPrice?.let { abs(it - entry) / abs(entry - r.stopPrice) } ?: 5.0,
            timeCloseUtc = r.timeCloseUtc,
        )
    }

    private fun submit(d: Desk, r: ManualOrderRequest): ManualOrderSubmitResponse {
        val pv = preview(d, r)
        if (pv.verdict == "vetoed") return ManualOrderSubmitResponse(false, pv.reason, pv.verdict)
        val sign = if (r.side.uppercase() == "SHORT") -1.0 else 1.0
        val price = mark(r.symbol)
        val size = sign * pv.finalNotionalUsd / pv.entry
        // A limit that the mark has not reached rests until cancelled; any other order fills at the mark.
        if ((pv.entry - price) * sign < 0) {
            val o = Order(++seq, r.symbol, size, pv.entry, r.leverage)
            d.orders += o
            event(d, "order", "${d.name}: limit ${r.side.uppercase()} ${r.symbol} resting at ${usd(pv.entry)}")
            return ManualOrderSubmitResponse(false, "Resting at ${usd(pv.entry)} as order ${o.oid}", pv.verdict)
        }
        fill(d, r.symbol, size, price, r.leverage, r.stopPrice, r.timeCloseUtc)
        return ManualOrderSubmitResponse(true, pv.reason, pv.verdict)
    }

    private fun increase(d: Desk, r: IncreasePositionRequest): IncreasePositionResponse = increases.getOrPut(r.requestId) {
        val t = d.open(r.symbol) ?: throw Fault(404, "No open position on ${r.symbol}")
        val price = mark(r.symbol)
        val v = vet(d, r.symbol, t.size.sign, r.notionalUsd, t.leverage, price, t.stop)
        if (v.verdict != "vetoed") fill(d, r.symbol, t.size.sign * v.notional / price, price, t.leverage, t.stop)
        IncreasePositionResponse(v.verdict != "vetoed", v.reason, r.notionalUsd, v.notional, t.size, t.entry)
    }

    private fun activity(url: HttpUrl): ActivityResponse {
        val limit = int(url, "limit")
        val before = url.queryParameter("before")?.let { it.toLongOrNull() ?: throw Fault(400, "Invalid cursor: $it") }
        val older = events.filter { before == null || it.first < before }.asReversed()
        val page = older.take(limit)
        return ActivityResponse(page.map { it.second }, if (older.size > page.size) page.last().first.toString() else null)
    }

    private fun totals(network: String) = desks.values.filter { it.network == network }
        .let { ds -> NetworkTotalsDto(ds.sumOf { equity(desk(it.id)) }, ds.sumOf { realizedToday(it) }) }

    private fun int(url: HttpUrl, name: String) =
        (url.queryParameter(name) ?: "40").toIntOrNull()?.coerceAtLeast(0) ?: throw Fault(400, "Invalid $name")

    private fun symbol(url: HttpUrl) = url.queryParameter("symbol") ?: throw Fault(400, "symbol is required")

    private fun route(method: String, url: HttpUrl, body: String): String {
        val p = url.pathSegments.filter { it.isNotEmpty() }
        if (p.firstOrNull() != "api") throw Fault(404, "Not found")
        val r = p.drop(1)
        val a = r.getOrNull(1)
        // The id segment after desks, proposals or alerts reads as "*"; desks/instant is a route of its own.
        val key = r.mapIndexed { i, s -> if (i == 1 && r[0] in ID_ROOTS && !(r[0] == "desks" && r.size == 2 && s == "instant")) "*" else s }.joinToString("/")
        return when ("$method $key") {
            "GET auth/me" -> enc(AuthMeResponse(true, null, USER_ID))
            "GET desks" -> enc(DesksResponse(desks.keys.map { desk(it).dto() }))
            "POST desks" -> enc(DeskResponse(createDesk(read(body)).dto()))
            "POST desks/instant" -> enc(desks.values.firstOrNull { it.instant }?.let { InstantDeskResponse(it.id, true) }
                ?: InstantDeskResponse(createDesk(CreateDeskRequest(PRACTICE_NAME, mode = "normal", autonomy = "autonomous", network = "testnet"), true).id))
            "GET desks/*" -> enc(DeskResponse(desk(a!!).dto()))
            "PATCH desks/*" -> {
                val d = desk(a!!)
                val r = read<PatchDeskRequest>(body)
                r.status?.let { s ->
                    d.status = when (s) {
                        "toggle" -> if (d.status == "running") "paused" else "running"
                        "running", "paused" -> s
                        else -> throw Fault(400, "Unknown status: $s")
                    }
                }
                r.mode?.let { d.mode = it }
                event(d, "desk", "${d.name}: ${d.status}, ${d.mode} mode")
                enc(DeskResponse(d.dto()))
            }
            "GET desks/*/account" -> desk(a!!).let { d ->
                val m = margin(d)
                val eq = equity(d)
                enc(DeskAccountResponse(
                    AccountDto(eq, m, m / 2, withdrawable(d), if (eq > 0) m / 2 / eq else null),
                    d.open().map { t ->
                        PositionDto(t.symbol, t.size, t.entry, t.leverage, liq(t.size.sign, t.entry, t.leverage), unrealized(t), abs(t.size) * t.entry / t.leverage)
                    },
                    d.network, d.status, null, d.network == "mainnet" && d.status == "running",
                ))
            }
            "GET desks/*/trades" -> enc(TradesResponse(desk(a!!).trades.asReversed().map { it.dto() }))
            "GET desks/*/proposals" -> enc(ProposalsResponse(desk(a!!).proposals.asReversed()))
            "POST desks/*/proposals" -> runProposal(desk(a!!)).let { enc(RunProposalResponse(it.id, it.verdict, it.verdictReason, it.symbol)) }
            "POST proposals/*" -> enc(decide(a!!, read(body)))
            "POST desks/*/orders/manual/preview" -> desk(a!!).let { enc(preview(it, read(body))) }
            "GET desks/*/orders/manual/capacity" -> desk(a!!).let { d ->
                val s = symbol(url).also { mark(it) }
                enc(ManualMarketCapacityResponse(':' in s, s.substringBefore(':', ""), equity(d), withdrawable(d)))
            }
            "POST desks/*/orders/manual" -> desk(a!!).let { enc(submit(it, read(body))) }
            "POST desks/*/orders/cancel" -> desk(a!!).let { d ->
                val r = read<CancelOrderRequest>(body)
                enc(if (d.orders.removeIf { it.oid == r.oid && it.symbol == r.symbol }) CancelOrderResponse(true)
                    else CancelOrderResponse(false, "No open order ${r.oid} on ${r.symbol}"))
            }
            "GET desks/*/positions/modify" -> desk(a!!).let { d ->
                val s = symbol(url)
                val t = d.open(s) ?: throw Fault(404, "No open position on $s")
                val free = withdrawable(d) > 0
                enc(PositionModifyStateResponse(s, t.side, t.timeClose != null, t.timeClose ?: "", free, if (free) null else "No free margin"))
            }
            "PATCH desks/*/positions/modify" -> desk(a!!).let { d ->
                val r = read<SetPositionTimeCloseRequest>(body)
                val t = d.open(r.symbol) ?: throw Fault(404, "No open position on ${r.symbol}")
                t.timeClose = if (r.enabled) (r.timeCloseUtc ?: throw Fault(400, "timeCloseUtc is required")).also { timestamp(it) } else null
                enc(SetPositionTimeCloseResponse(t.timeClose != null, t.timeClose))
            }
            "POST desks/*/positions/modify" -> desk(a!!).let { enc(increase(it, read(body))) }
            "POST desks/*/positions/close" -> desk(a!!).let { d ->
                val r = read<ClosePositionRequest>(body)
                enc(d.open(r.symbol)?.let { close(d, it, "closed by hand"); ClosePositionResponse(true) }
                    ?: ClosePositionResponse(false, "No open position on ${r.symbol}"))
            }
            "POST desks/*/flatten" -> desk(a!!).let { d ->
                d.open().forEach { close(d, it, "flattened") }
                d.orders.clear()
                enc(OkResponse(true))
            }
            "GET news" -> enc(NewsResponse(news.take(int(url, "limit"))))
            "GET activity/decisions" -> enc(activity(url))
            "GET portfolio" -> enc(PortfolioResponse(totals("mainnet"), totals("testnet"), desks.keys.map { desk(it).dto() }))
            "GET alerts" -> enc(AlertsResponse(alerts.values.toList()))
            "POST alerts" -> {
                val r = read<CreateAlertRequest>(body)
                r.deskId?.let { desk(it) }
                val alert = AlertDto(id("a"), r.kind, r.symbol, r.deskId, r.threshold, createdAt = now())
                alerts[alert.id] = alert
                enc(CreateAlertResponse(alert.id))
            }
            "DELETE alerts/*" -> { alerts.remove(a!!) ?: throw Fault(404, "Alert not found"); enc(OkResponse(true)) }
            else -> throw Fault(404, "Not found")
        }
    }

    private fun respond(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@BackendStandIn) {
                try {
                    respond(200, route(request.method ?: "GET", request.requestUrl!!, request.body.readUtf8()))
                } catch (e: Fault) {
                    respond(e.code, enc(ErrorResponse(e.message)))
                } catch (e: SerializationException) {
                    // A body missing a required field, or one that is not JSON at all.
                    respond(400, enc(ErrorResponse(e.message)))
                }
            }
        }
    }

    override fun close() = server.shutdown()

    companion object {
        private val ID_ROOTS = setOf("desks", "proposals", "alerts")
        private const val USER_ID = "local-user"
        private const val PRACTICE_NAME = "Practice desk"
        private const val TESTNET_FUNDS = 1_000.0
        private const val EVAL_TARGET = 10
        private const val RISK_PCT = 0.01
        private const val STOP_PCT = 0.02
        private const val PROPOSAL_LEVERAGE = 3.0
        private const val MAX_LEVERAGE = 50.0
        private const val FEE = 0.00045

        /** Starts listening on 127.0.0.1:[port]; [close] stops it. */
        fun start(port: Int = 18080): BackendStandIn = BackendStandIn().also { it.server.start(InetAddress.getByName("127.0.0.1"), port) }
    }
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: 18080
    BackendStandIn.start(port)
    println("Backend stand-in listening on http://127.0.0.1:$port/")
    Thread.currentThread().join()
}
