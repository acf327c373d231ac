package unnamed

import java.net.URI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import me.quarario.BuildConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.backend.BackendStandIn

class OrderSubmitActionTest {
    private class Inbox(override val repository: DeskRepository) : OrderViewModel {
        override val statuses = MutableStateFlow<Map<String, StatusMessage>>(emptyMap())
        override val events = MutableSharedFlow<OrderEvent>(replay = 1)
        var loads = 0

        override suspend fun loadSections() {
            loads++
        }
    }

    private fun <T> ApiResult<T>.value(): T = (this as? Success<T> ?: throw AssertionError(this)).value

    @Test
    fun approvingAProposalExecutesIt(): Unit = runBlocking {
        BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port).use {
            val inbox = Inbox(QuararioRepository(ModuleDefinition.quararioApi(BuildConfig.API_BASE_URL)))
            val desk = inbox.repository.createDesk("Alpha", DeskMode.NORMAL, DeskAutonomy.COPILOT, Network.TESTNET, "").value()
            inbox.repository.runDeskProposal(desk.id).value()
            val proposal = inbox.repository.getDeskProposals(desk.id).value().single()

            OrderSubmitAction(0, inbox, proposal.id).run()

            assertEquals(StatusMessage("Approved and order sent.", StatusType.Positive), inbox.statuses.value[proposal.id])
            assertEquals(listOf(OrderEvent("Order sent.", true)), inbox.events.replayCache)
            assertEquals(1, inbox.loads)
            assertEquals(listOf(proposal.symbol), inbox.repository.getDeskAccount(desk.id).value().positions.map { it.symbol })
        }
    }

    @Test
    fun anApprovalThatDidNotExecuteTellsWhy(): Unit = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"ok":true,"executed":false,"reason":"Blocked by the daily loss limit"}"""))
            server.enqueue(MockResponse().setBody("""{"ok":true,"executed":false,"reason":"Resized to the margin left"}"""))
            val inbox = Inbox(QuararioRepository(ModuleDefinition.quararioApi(server.url("/").toString())))

            OrderSubmitAction(0, inbox, "p1").run()
            OrderSubmitAction(0, inbox, "p2").run()

            assertEquals(StatusMessage("Blocked by the daily loss limit", StatusType.Negative), inbox.statuses.value["p1"])
            assertEquals(StatusMessage("Approved. Resized to the margin left", StatusType.Caution), inbox.statuses.value["p2"])
            assertEquals(emptyList<OrderEvent>(), inbox.events.replayCache)
        }
    }
}
