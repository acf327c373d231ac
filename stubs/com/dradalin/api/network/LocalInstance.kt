// Stand-in for the auth SDK's sign-in service (not reachable here): an in-memory instance with
// users, clients, sessions, magic-link flows, e-mail code sign-ins, sign-in tickets and session
// tokens. No network; a mailed code lands in [LocalInstance.inbox].
package com.dradalin.api.network

import com.dradalin.api.magiclink.ApiErrorResponse
import com.dradalin.api.magiclink.PendingNativeMagicLinkState
import com.dradalin.api.network.model.client.Client
import com.dradalin.api.network.model.magiclink.NativeMagicLinkCompleteResponse
import com.dradalin.api.network.serialization.ClerkResult
import com.dradalin.api.session.Session
import com.dradalin.api.signin.SignIn
import com.dradalin.api.signup.SignUp
import com.dradalin.api.user.User
import java.security.SecureRandom

internal object LocalInstance {
    private const val TOKEN_LIFETIME_MS = 60_000L

    class Token(val value: String, val expiresAt: Long)

    /** What the e-mail of a started flow carries, and the state the device keeps for it. */
    class StartedFlow(val flowId: String, val approvalToken: String, val state: PendingNativeMagicLinkState)

    private class Flow(val email: String, val approvalToken: String, val nonce: String)

    private class ClientState(val id: String) {
        val sessions = LinkedHashMap<String, Session>()
        var lastActiveSessionId: String? = null
    }

    private val random = SecureRandom()
    private val users = HashMap<String, User>()
    private val flows = HashMap<String, Flow>()
    private val tickets = HashMap<String, User>()
    private val clients = HashMap<String, ClientState>()
    private val codeSignIns = HashMap<String, Pair<String, String>>()

    /** The last code mailed to each address: what its inbox holds. */
    val inbox = HashMap<String, String>()

    private fun newId(prefix: String): String =
        prefix + ByteArray(12).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    private fun failure(code: String, message: String) = ClerkResult.apiFailure(ApiErrorResponse(code, message))

    /** Starts a flow for [email]: sign-in when the user exists, else sign-up. */
    @Synchronized
    fun startMagicLink(email: String, nonce: String): StartedFlow {
        val flow = Flow(email, newId("mlat_"), nonce)
        val flowId = newId("mlf_")
        flows[flowId] = flow
        val state = if (email in users) PendingNativeMagicLinkState.SIGN_IN else PendingNativeMagicLinkState.SIGN_UP
        return StartedFlow(flowId, flow.approvalToken, state)
    }

    /** Completes a flow once; answers the JSON body that the SDK decodes. */
    @Synchronized
    fun completeMagicLink(fields: Map<String, String>): ClerkResult<String, ApiErrorResponse> {
        val flowId = fields["flow_id"]
        val flow = flows[flowId] ?: return failure("native_magic_link_flow_not_found", "No such flow.")
        if (flow.approvalToken != fields["approval_token"]) {
            return failure("native_magic_link_approval_invalid", "The link is not valid.")
        }
        if (flow.nonce != fields["nonce"]) {
            return failure("native_magic_link_nonce_mismatch", "The flow was started elsewhere.")
        }
        flows.remove(flowId)
        val user = users[flow.email]
        val response = if (user != null) {
            NativeMagicLinkCompleteResponse.Ticket(newId("tkt_").also { tickets[it] = user })
        } else {
            val created = User(newId("user_"), flow.email).also { users[flow.email] = it }
            NativeMagicLinkCompleteResponse.SignUpResult(SignUp(newId("sua_"), SignUp.Status.COMPLETE, created.id))
        }
        return ClerkResult.success(ClerkApi.json.encodeToString(NativeMagicLinkCompleteResponse.serializer(), response))
    }

    private fun clientState(clientId: String?): ClientState =
        clients[clientId] ?: ClientState(newId("client_")).also { clients[it.id] = it }

    @Synchronized
    fun client(clientId: String?): Client = clientState(clientId).let {
        Client(it.id, it.sessions.values.toList(), it.lastActiveSessionId)
    }

    /** Uses a one-time ticket: the sign-in creates a session on the client. */
    @Synchronized
    fun signInWithTicket(clientId: String, ticket: String): ClerkResult<SignIn, ApiErrorResponse> {
        val user = tickets.remove(ticket) ?: return failure("ticket_invalid", "The sign-in ticket is not valid.")
        val session = Session(newId("sess_"), user)
        clientState(clientId).sessions[session.a] = session
        return ClerkResult.success(SignIn(newId("sia_"), session.a))
    }

    /** Starts an e-mail code sign-in: mails [email] a new 6-digit code. */
    @Synchronized
    fun startEmailCode(email: String): ClerkResult<SignIn, ApiErrorResponse> {
        if ('@' !in email) return failure("form_identifier_invalid", "Enter a valid email address.")
        val code = "%06d".format(random.nextInt(1_000_000))
        val signIn = SignIn(newId("sia_"), null)
        codeSignIns[signIn.id] = email to code
        inbox[email] = code
        return ClerkResult.success(signIn)
    }

    /**
     * Attempts a code sign-in: a wrong code is refused; the right one ends the sign-in and creates a
     * session on the client (the user is made on a first sign-in).
     */
    @Synchronized
    fun attemptEmailCode(clientId: String, signInId: String, code: String): ClerkResult<Session, ApiErrorResponse> {
        val (email, sent) = codeSignIns[signInId] ?: return failure("sign_in_not_found", "Send a new code.")
        if (code != sent) return failure("form_code_incorrect", "Incorrect code.")
        codeSignIns.remove(signInId)
        val user = users.getOrPut(email) { User(newId("user_"), email) }
        val session = Session(newId("sess_"), user)
        clientState(clientId).sessions[session.a] = session
        return ClerkResult.success(session)
    }

    @Synchronized
    fun activate(clientId: String, sessionId: String): Session? {
        val client = clientState(clientId)
        return client.sessions[sessionId]?.also { client.lastActiveSessionId = sessionId }
    }

    @Synchronized
    fun endSession(sessionId: String) {
        for (client in clients.values) {
            if (client.sessions.remove(sessionId) != null && client.lastActiveSessionId == sessionId) {
                client.lastActiveSessionId = null
            }
        }
    }

    /** A new short-lived token for a live session, null once it has ended. */
    @Synchronized
    fun mintToken(sessionId: String): Token? {
        if (clients.values.none { sessionId in it.sessions }) return null
        return Token(newId("jwt_"), System.currentTimeMillis() + TOKEN_LIFETIME_MS)
    }
}
