/*
 * Connects redirect handling and Task-based integrity calls to coroutines. authorizationComplete
 * sends a redirect URI to the native magic link, external account or SSO completion path, then
 * sets the activity result. requestIntegrityToken and warmUpIntegrityToken each build a
 * TaskCompletionSource and wrap the request in a ServiceCallTask. They post it to the service
 * executor's handler and resume the suspended caller from success and failure listeners on that
 * task.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import com.dradalin.api.attestation.DeviceAttestationHelper
import com.dradalin.api.externalaccount.ExternalAccountService
import com.dradalin.api.log.ClerkLog
import com.dradalin.api.magiclink.NativeMagicLinkService
import com.dradalin.api.magiclink.canHandleNativeMagicLink
import com.dradalin.api.network.serialization.ClerkResult
import com.dradalin.api.sso.SSOManagerActivity
import com.dradalin.api.sso.SSOService
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun authorizationComplete(authorizationUri: Uri?, ssoManagerActivity: SSOManagerActivity) {
    val canThrow = authorizationUri
    val n = ssoManagerActivity
    try {
        // Magic-link URIs are checked first. A pending external account connection is checked only
        // after that, and a plain SSO redirect is the fallback.
        if (canHandleNativeMagicLink(authorizationUri)) {
            ClerkLog.d("authorizationComplete called with native magic link redirect: " + canThrow)
            var nativeMagicLinkResult = NativeMagicLinkService.handleMagicLinkDeepLink(canThrow)
            when (nativeMagicLinkResult) {
                is ClerkResult.Success -> {
                    ClerkLog.i("event=native_magic_link_activity_completion_success")
                    // The field d is set to null only on the success results, not after a failure
                    // or an exception.
                    n.d = null
                    n.setResult(Activity.RESULT_OK, Intent())
                }
                is ClerkResult.Failure -> {
                    ClerkLog.w("event=native_magic_link_activity_completion_failure")
                    n.setResult(Activity.RESULT_CANCELED, Intent())
                }
            }
        } else {
            var _obj = ExternalAccountService
            var hasPending = _obj.hasPendingExternalAccountConnection()
            if (hasPending) {
                ClerkLog.d("authorizationComplete called with external connection")
                _obj.completeExternalConnection()
            } else {
                ClerkLog.d("authorizationComplete called with redirect: " + canThrow)
                SSOService.completeAuthenticateWithRedirect(canThrow)
            }
            // The external connection path and the SSO path share this success result.
            n.d = null
            n.setResult(Activity.RESULT_OK, Intent())
        }
    } catch (th: Throwable) {
        var msg = "authorizationComplete failed: " + th.message
        ClerkLog.e(msg)
        n.setResult(Activity.RESULT_CANCELED, Intent())
    } finally {
        // finish runs on every path, so the activity closes after success, failure or exception.
        n.finish()
    }
}

/**
 * Suspends until the posted request's task completes: TokenResultListener handles success and
 * TokenFailureListener handles failure. A provider that is not a WarmedTokenProvider throws
 * ClassCastException at the cast.
 */
public suspend fun TokenProvider.requestIntegrityToken(clientId: String): String =
    suspendCancellableCoroutine { continuation ->
        val hashedClientId = DeviceAttestationHelper.getHashedClientId(clientId)
        // The log receives clientId passed through TextUtil.prefix with 8, while the request
        // itself carries the hashed id.
        var string = "Requesting integrity token for client: " + TextUtil.prefix(8, clientId) + "..."
        ClerkLog.d(string)
        // With no default verdictOptOut, this throws NullPointerException before any request is
        // posted.
        var verdictOptOut = VerdictOptOut.defaultValue ?: throw NullPointerException("Null verdictOptOut")
        val va = TokenRequest(hashedClientId, verdictOptOut)
        val it = this as WarmedTokenProvider
        val projectNumber = it.projectNumber
        val sessionId = it.sessionId
        val n = it.client.service
        n.logger.log("requestExpressIntegrityToken(%s)", *arrayOf<Any>(sessionId))
        // tePJr6JW23 is handed to both ExpressTokenTask and ServiceCallTask, and the listeners
        // below watch its task.
        val tePJr6JW23 = TaskCompletionSource<Any>()
        val va3 = ExpressTokenTask(n, tePJr6JW23, va, projectNumber, sessionId, tePJr6JW23)
        val executor = n.executor
        val va4 = ServiceCallTask(executor, tePJr6JW23, tePJr6JW23, va3)
        // The request itself runs on the service's handler thread.
        executor.handler().post(va4)
        tePJr6JW23.task
            .addOnSuccessListener(SuccessListenerAdapter(TokenResultListener(continuation)))
            .addOnFailureListener(TokenFailureListener(continuation))
        // Cancellation registers CancellationHandlers.ignore, and the request already posted is
        // not withdrawn here.
        continuation.invokeOnCancellation(CancellationHandlers.ignore)
    }

public suspend fun IntegrityManager.warmUpIntegrityToken(cloudProjectNumber: Long) {
    suspendCancellableCoroutine<Any?> { continuation ->
        val task: Task<TokenProvider>
        var number: Long = cloudProjectNumber
        val va = WarmUpRequest(number)
        val manager = this as IntegrityManagerImpl
        // TextUtils.isEmpty returns true for null, so this branch posts a WarmUpTask to the
        // service handler.
        if (TextUtils.isEmpty(null)) {
            var va2 = manager.service
            va2.logger.log("warmUpIntegrityToken(%s)", *arrayOf<Any>(cloudProjectNumber))
            var tePJr6JW2 = TaskCompletionSource<Any>()
            var va3 = WarmUpTask(va2, tePJr6JW2, number, tePJr6JW2)
            val executor = va2.executor
            var va4 = ServiceCallTask(executor, tePJr6JW2, tePJr6JW2, va3)
            executor.handler().post(va4)
            // On success, the warm-up result goes to TaskCallbacks(0, manager, va), and the task
            // it returns is the one the listeners below watch.
            task = tePJr6JW2.task.onSuccessTask(TaskCallbacks(0, manager, va))
        } else {
            task = try {
                var it = WarmedTokenProvider(manager.client, number, java.lang.Long.parseLong(null))
                Tasks.forResult(it)
            } catch (e: NumberFormatException) {
                Tasks.forException(e)
            }
        }
        // ResumeCallbacks(17, …) resumes the continuation on success and TaskCallbacks(3, …) on
        // failure, both carrying cloudProjectNumber.
        task.addOnSuccessListener(SuccessListenerAdapter(ResumeCallbacks(17, cloudProjectNumber, continuation)))
            .addOnFailureListener(TaskCallbacks(3, cloudProjectNumber, continuation))
        // On cancellation, CancelCallbacks with cloudProjectNumber and 2 is invoked.
        continuation.invokeOnCancellation(CancelCallbacks(cloudProjectNumber, 2))
    }
}
