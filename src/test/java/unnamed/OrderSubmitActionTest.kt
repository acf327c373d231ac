/*
 * Runs OrderSubmitAction against two MockWebServer replies in which an approval did not execute.
 * Inbox is the smallest OrderViewModel that works here: it records status messages keyed by
 * proposal id and any events. The replies are taken in order, so "p1" gets the first and "p2" the
 * second.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderSubmitActionTest {
    private class Inbox(override val repository: DeskRepository) : OrderViewModel {
        override val statuses = MutableStateFlow<Map<String, StatusMessage>>(emptyMap())
        /**
         * With replay = 1 any emitted event would stay in replayCache, which the last assertion
         * expects to be empty.
         */
        override val events = MutableSharedFlow<OrderEvent>(replay = 1)
        override suspend fun loadSections() {}
    }

    @Test
    fun anApprovalThatDidNotExecuteTellsWhy(): Unit = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"ok":true,"executed":false,"reason":"Blocked by the daily loss limit"}"""))
            server.enqueue(MockResponse().setBody("""{"ok":true,"executed":false,"reason":"Resized to the margin left"}"""))
            val inbox = Inbox(QuararioRepository(ModuleDefinition.quararioApi(server.url("/").toString())))

            OrderSubmitAction(0, inbox, "p1").run()
            OrderSubmitAction(0, inbox, "p2").run()

            // The test expects the blocked reason on its own, marked Negative, and the resize
            // reason after "Approved. ", marked Caution.
            assertEquals(StatusMessage("Blocked by the daily loss limit", StatusType.Negative), inbox.statuses.value["p1"])
            assertEquals(StatusMessage("Approved. Resized to the margin left", StatusType.Caution), inbox.statuses.value["p2"])
            assertEquals(emptyList<OrderEvent>(), inbox.events.replayCache)
        }
    }
}
