/*
 * Checks NativeMagicLinkCompletionRunner against flows started on LocalInstance. The first
 * completion for an email signs up, and the second signs in and activates a session. Failed
 * completions report reason codes. A counter passed as clearPendingFlow records how often the
 * runner drops the pending flow.
 */
package com.dradalin.api.magiclink

import com.dradalin.api.Clerk
import com.dradalin.api.network.LocalInstance
import com.dradalin.api.network.serialization.ClerkResult
import com.dradalin.api.session.GetTokenOptions
import com.dradalin.api.session.SessionTokenFetcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.MagicLinkSuspendLambda

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // a bare app: the stand-in logs to logcat
class NativeMagicLinkCompletionRunnerTest {
    /**
     * JUnit builds a new instance for each test method, so this count starts at 0 in each test.
     */
    private var cleared = 0

    private val runner = NativeMagicLinkCompletionRunner(
        attestationProvider = null,
        clearPendingFlow = { cleared++ },
        activateCreatedSession = NativeMagicLinkService::activateCreatedSession,
        refreshClientState = { MagicLinkSuspendLambda(1).invoke() },
    )

    /**
     * The link always starts with nonce n-$email, so passing another nonce makes the pending flow
     * disagree with it. A null approval uses the token that the start returned.
     */
    private suspend fun complete(email: String, nonce: String = "n-$email", approval: String? = null) =
        LocalInstance.startMagicLink(email, "n-$email").let {
            runner.complete(it.flowId, approval ?: it.approvalToken, PendingNativeMagicLinkFlow(nonce, it.state))
        }

    @Test
    fun signUpThenSignInActivatesSession() = runBlocking {
        val signUp = complete("ada@example.test") as ClerkResult.Success
        assertTrue(signUp.value is NativeMagicLinkAuthResult.SignUp)

        val signIn = complete("ada@example.test") as ClerkResult.Success
        val sessionId = (signIn.value as NativeMagicLinkAuthResult.SignIn).signIn.createdSessionId
        val session = Clerk.x.value!!
        assertEquals(sessionId, session.a)
        assertEquals("ada@example.test", session.user.emailAddress)
        assertNotNull(SessionTokenFetcher.b(session, GetTokenOptions()))
        // Both successful completions cleared the pending flow.
        assertEquals(2, cleared)
    }

    @Test
    fun failedCompletionKeepsFlowOnlyWhenItCanStillComplete() = runBlocking {
        val badLink = complete("bo@example.test", approval = "wrong") as ClerkResult.Failure
        assertEquals("native_magic_link_approval_invalid", badLink.error.reasonCode)
        assertEquals(0, cleared)

        val otherDevice = complete("bo@example.test", nonce = "other") as ClerkResult.Failure
        assertEquals("native_magic_link_nonce_mismatch", otherDevice.error.reasonCode)
        // The nonce mismatch cleared the flow even though the bad approval did not, so the count
        // moves from 0 to 1.
        assertEquals(1, cleared)
    }
}
