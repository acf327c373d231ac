package unnamed

import com.dradalin.api.Clerk
import com.dradalin.api.magiclink.NativeMagicLinkCompletionRunner
import com.dradalin.api.magiclink.NativeMagicLinkService
import com.dradalin.api.magiclink.PendingNativeMagicLinkFlow
import com.dradalin.api.network.LocalInstance
import com.dradalin.api.session.GetTokenOptions
import com.dradalin.api.session.SessionTokenFetcher
import java.net.URI
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import me.quarario.BuildConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // a bare app: the stand-in logs to logcat
class AuthViewModelTest {
    private val server = MockWebServer()
    /**
     * Backs Dispatchers.Main, and is shut down in tearDown after Main is reset.
     */
    private val main = Executors.newSingleThreadExecutor()

    @Before
    fun setUp() = Dispatchers.setMain(main.asCoroutineDispatcher())

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        main.shutdown()
        server.shutdown()
    }

    private fun viewModel(baseUrl: String = BuildConfig.API_BASE_URL) = AuthViewModel(ModuleDefinition.quararioApi(baseUrl))

    /**
     * A successful session answer; the tests show the resulting state also depends on whether a
     * sign-in was completed first.
     */
    private fun me() = MockResponse().setBody("""{"authenticated":true,"address":"0xabc","userId":"user_1"}""")

    /** The state once the session check is past: the gate's state, or the check's failure. */
    private fun checked(vm: AuthViewModel) =
        runBlocking { withTimeout(5_000) { vm.state.first { it != AuthState.Initial && it !is AuthState.Authenticated } } }

    @Test
    fun sessionCheckWithoutASessionIsSignedOut() {
        BackendStandIn.start(URI(BuildConfig.API_BASE_URL).port).use {
            assertEquals(SignedOutState, checked(viewModel()))
        }
    }

    @Test
    fun sessionCheckRetriesOnceAfterFailure() {
        // One 503 and then a good answer, so the check must succeed on its second request.
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(me())
        val started = System.nanoTime()
        assertEquals(SignedOutState, checked(viewModel(server.url("/").toString())))
        assertEquals(2, server.requestCount)
        // 600_000_000 ns is 0.6 s, the least delay allowed before the retry.
        assertTrue(System.nanoTime() - started >= 600_000_000)
    }

    @Test
    fun sessionCheckFailsAfterSecondRefusal() {
        // Both requests get the same 401, so the retry fails too and the body's error text becomes
        // the failure's message.
        repeat(2) { server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error":"Session expired."}""")) }
        val failure = checked(viewModel(server.url("/").toString())) as AuthState.Failure
        assertEquals(ErrorKind.UNAUTHORIZED to "Session expired.", failure.error.kind to failure.error.message)
        // Exactly two requests, so the check stops after its one retry.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun signOutEndsSession() = runBlocking {
        val runner = NativeMagicLinkCompletionRunner(null, {}, NativeMagicLinkService::activateCreatedSession, {})
        repeat(2) { // sign-up, then sign-in
            val flow = LocalInstance.startMagicLink("cy@example.test", "n")
            runner.complete(flow.flowId, flow.approvalToken, PendingNativeMagicLinkFlow("n", flow.state))
        }
        // Kept so its token can be asked for again after sign-out.
        val session = Clerk.x.value!!

        server.enqueue(me())
        val vm = viewModel(server.url("/").toString())
        assertEquals(SignedInState(Account("cy@example.test")), checked(vm))
        vm.signOut()
        // signOut brings the state back to Initial.
        withTimeout(5_000) { vm.state.first { it == AuthState.Initial } }
        assertNull(Clerk.x.value)
        // No token is given for the old session once signed out.
        assertNull(SessionTokenFetcher.b(session, GetTokenOptions()))
    }
}
