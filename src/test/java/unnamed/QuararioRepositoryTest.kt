package unnamed

import java.net.URI
import kotlinx.coroutines.runBlocking
import me.quarario.BuildConfig
import me.quarario.data.remote.dto.PatchDeskRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.BackendStandIn

/** Each repository call through the app's Retrofit client against the backend stand-in. */
class QuararioRepositoryTest {
    private val backend = BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port)
    private val api = ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL)
    private val repository = QuararioRepository(api)

    @After
    fun stop() = backend.close()

    /**
     * Any non-Success result becomes an AssertionError that carries the result itself.
     */
    private fun <T> ApiResult<T>.value(): T = (this as? Success<T> ?: throw AssertionError(this)).value

    @Test
    fun desksProposalsOrdersAndPositions() = runBlocking {
        val desk = repository.createDesk("Alpha", DeskMode.AGGRESSIVE, DeskAutonomy.COPILOT, Network.TESTNET, " ").value()
        assertEquals(listOf(DeskMode.AGGRESSIVE, DeskAutonomy.COPILOT, Network.TESTNET), listOf(desk.mode, desk.autonomy, desk.network))
        assertEquals(listOf(desk), repository.listDesks().value())

        // runDeskProposal returns a one-line summary. The test expects "Approved BTC" and a single
        // proposal whose approval is still "pending".
        val line = repository.runDeskProposal(desk.id).value()
        val proposal = repository.getDeskProposals(desk.id).value().single()
        assertEquals(listOf("Approved BTC", ProposalVerdict.APPROVED, "pending"), listOf(line, proposal.verdict, proposal.approval))
        assertTrue(repository.approveProposal(proposal.id).value().executed)
        repository.runDeskProposal(desk.id).value()
        // The first proposal is no longer pending after its approval, so the filter picks the
        // second run's proposal for rejection.
        repository.rejectProposal(repository.getDeskProposals(desk.id).value().first { it.approval == "pending" }.id).value()
        assertEquals(DeskStatus.PAUSED, repository.patchDesk(desk.id, PatchDeskRequest(status = "paused")).value().status)
        assertEquals(DeskStatus.PAUSED, repository.getDesk(desk.id).value().status)

        // The desk must report withdrawable capacity for SOL before the manual order.
        assertTrue(repository.getManualMarketCapacity(desk.id, "SOL").value().withdrawableUsd > 0)
        val draft = ManualOrderDraft("SOL", PositionSide.LONG, 600.0, 5.0, 145.0, OrderType.MARKET, null, null, null)
        assertEquals("approved", repository.previewManualOrder(desk.id, draft).value().verdict)
        assertTrue(repository.submitManualOrder(desk.id, draft).value().executed)

        val account = repository.getDeskAccount(desk.id).value()
        // BTC comes from the approved proposal and SOL from the manual order.
        assertEquals(setOf("BTC", "SOL"), account.positions.map { it.symbol }.toSet())
        assertEquals(Network.TESTNET, account.network)
        // The trade's notional matches the draft's 600.0, within 1e-6.
        assertEquals(600.0, repository.getDeskTrades(desk.id).value().single { it.symbol == "SOL" }.notionalUsd!!, 1e-6)

        val state = repository.getPositionModifyState(desk.id, "SOL").value()
        assertEquals(PositionSide.LONG, state.side)
        repository.setPositionTimeClose(desk.id, "SOL", true, "2030-01-01T00:00:00Z").value()
        assertTrue(repository.getPositionModifyState(desk.id, "SOL").value().timeCloseEnabled)
        assertTrue(repository.increasePosition(desk.id, "SOL", 100.0, "r1").value().increased)
        repository.closePosition(desk.id, "SOL").value()
        // Closing again finds no position: the server's reason or error becomes the failure's message.
        assertTrue(repository.closePosition(desk.id, "SOL") is Failure)
        repository.flattenDesk(desk.id).value()

        // A second start returns the same desk id with the flag set to true.
        val instant = repository.startInstantDesk().value()
        assertEquals(InstantDesk(instant.deskId, true), repository.startInstantDesk().value())
        val portfolio = repository.fetchPortfolio().value()
        // Two desks are expected: Alpha and the instant desk.
        assertEquals(2, portfolio.desks.size)
        // The page is limited to 2 events, with the newer one first.
        val page = repository.fetchActivity(2, null).value()
        assertEquals(2, page.events.size)
        assertTrue(page.events[0].ts >= page.events[1].ts)
        // Passing nextBefore as the cursor gives an older page that shares no event with the
        // first.
        val older = repository.fetchActivity(40, page.nextBefore).value()
        assertTrue(older.events.isNotEmpty() && older.events.none { it in page.events })
    }

    @Test
    fun alertsAndNews() = runBlocking {
        val alerts = AlertRepository(api)
        // An alert needs a desk id, so a desk is created first.
        val desk = repository.createDesk("Alpha", DeskMode.NORMAL, DeskAutonomy.AUTONOMOUS, Network.TESTNET, null).value()
        val id = alerts.createAlert(AlertKind.PRICE_BELOW, 100.0, "SOL", desk.id).value()
        val alert = alerts.listAlerts().value().single()
        assertEquals(listOf(id, AlertKind.PRICE_BELOW), listOf(alert.id, alert.alert))
        assertTrue(alert.createdAt > 0)
        assertNull(alert.triggeredAt)
        alerts.deleteAlert(id).value()
        // Deleting the same alert twice gives a Failure of kind NOT_FOUND.
        assertEquals(ErrorKind.NOT_FOUND, (alerts.deleteAlert(id) as Failure).error.kind)

        // The argument caps the count, so at most 2 items come back.
        assertTrue(NewsRepository(api).fetchNews(2).value().size <= 2)
    }
}
