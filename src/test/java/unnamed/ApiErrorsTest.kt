/*
 * Runs QuararioRepository against a local MockWebServer and checks how it turns odd success bodies
 * and HTTP error statuses into Success and Failure values. Each assertion first queues one canned
 * answer with answer(), and the next repository call consumes it, so each queue and its call must
 * stay paired and in order.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The mapping rules of QuararioRepository's comments and ApiErrors, on answers the backend stand-in never gives. */
class ApiErrorsTest {
    /**
     * Started here so its URL exists when the repository below is built from it.
     */
    private val server = MockWebServer().apply { start() }
    private val repository = QuararioRepository(ModuleDefinition.quararioApi(server.url("/").toString()))

    @After
    fun stop() = server.shutdown()

    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun mapsBodiesTheCommentsName() = runBlocking {
        answer(200, "{}")
        // An empty object for a desk becomes a 404 NOT_FOUND failure, even though the status was
        // 200.
        assertEquals(AppError(ErrorKind.NOT_FOUND, "Desk not found.", 404), (repository.getDesk("d1") as Failure).error)

        answer(200, """{"proposals":[{"id":"p","verdict":"maybe","side":"short","reasoning":"why"}]}""")
        val proposal = (repository.getDeskProposals("d1") as Success).value.single()
        // An unknown verdict such as maybe maps to VETOED, and reasoning fills thesis.
        assertEquals(listOf(ProposalVerdict.VETOED, PositionSide.SHORT, "why"), listOf(proposal.verdict, proposal.side, proposal.thesis))

        answer(200, """{"trades":[{"id":"a","size":-2,"entry":30000},{"id":"b","size":1}]}""")
        val trades = (repository.getDeskTrades("d1") as Success).value
        // Notional is the size's magnitude times entry, so 2 × 30000 = 60000; without an entry it
        // stays null.
        assertEquals(60_000.0, trades[0].notionalUsd!!, 0.0)
        assertNull(trades[1].notionalUsd)
    }

    @Test
    fun mapsHttpErrors() = runBlocking {
        // A non-blank error field is shown as is. A missing, blank or unparsable body falls back
        // to the status's fixed message, and an unlisted status such as 418 becomes UNKNOWN with
        // the code in the text.
        val cases = listOf(
            Triple(401, "", AppError(ErrorKind.UNAUTHORIZED, "Couldn't verify your session. Retry, or sign out and back in.", 401)),
            Triple(403, "{}", AppError(ErrorKind.FORBIDDEN, "You do not have access to that.", 403)),
            Triple(404, """{"error":"Unknown desk: d1"}""", AppError(ErrorKind.NOT_FOUND, "Unknown desk: d1", 404)),
            Triple(429, """{"error":" "}""", AppError(ErrorKind.RATE_LIMITED, "Too many requests. Please slow down and retry.", 429)),
            Triple(503, "oops", AppError(ErrorKind.SERVER, "The server had a problem. Please retry shortly.", 503)),
            Triple(418, "", AppError(ErrorKind.UNKNOWN, "Request failed (418).", 418)),
        )
        for ((code, body, expected) in cases) {
            answer(code, body)
            // The cause is cleared so only kind, message and code are compared.
            assertEquals(expected, (repository.listDesks() as Failure).error.copy(cause = null))
        }
    }
}
