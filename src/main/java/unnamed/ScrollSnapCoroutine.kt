/*
 * Awaits one pointer item through s64.b and picks whichever of holderData.k or holderData.l lies
 * nearer that item's position. When zx3.f returns a result and both config.l and the initial
 * offset sit within a threshold of that position, the drag direction overrides the pick. The
 * offset relative to the chosen edge goes to holderData.e and ae3 is launched. Then f01.f is
 * awaited with isAnimating set, and its result becomes o01, or m01 on false or cancellation.
 * Finally config.o gets the chosen side and vf3 is launched with the outcome.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollSnapCoroutine(
    private val config: be3,
    private val holder: ia3,
    private val coroutineScope: CoroutineScope,
) {

    suspend fun invokeSuspend(
        receiver: m54,
    ) {
        val holderData = holder.b as be3
        val initialOffset = config.k
        val isRight = config.n
        val isAnimating = config.m
        // The pointer helpers take their continuation explicitly
        val item = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            s64.b(receiver, continuation, 2)
        } as l73
        val interaction = n01()
        val offsetRef = kh3()
        // The high 32 bits of item.c are read as a float; when isRight is true it is mirrored from
        // config.j, e.g. j 400 and position 100 give 300.
        val referenceOffset = if (isRight.value as Boolean) {
            config.j.g() - Float.intBitsToFloat((item.c shr 32).toInt())
        } else {
            Float.intBitsToFloat((item.c shr 32).toInt())
        }
        offsetRef.a = referenceOffset
        val leftDist = Math.abs(holderData.k.g() - referenceOffset)
        val rightDist = Math.abs(holderData.l.g() - referenceOffset)
        val compareResult = leftDist.compareTo(rightDist)
        val isStartRef = jh3()
        // The nearer edge wins: with k at 0, l at 300 and reference 100, the distances are 100 and
        // 200, so the result is true; on a tie the initial offset decides.
        isStartRef.a = if (compareResult != 0) compareResult < 0 else initialOffset.g() > offsetRef.a
        val async = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            zx3.f(receiver, item.a, item.i, continuation)
        } as n23?
        if (async != null) {
            val viewport = receiver.d()
            val threshold = if (item.i == 2) {
                viewport.f() * uz0.a
            } else {
                viewport.f()
            }
            // Only when both offsets lie within the threshold does the drag sign override the pick
            // and shift the reference.
            if (Math.abs(config.l.g() - offsetRef.a) < threshold && Math.abs(initialOffset.g() - offsetRef.a) < threshold) {
                val dragAmount = (async.b as Number).toFloat()
                isStartRef.a = if (isRight.value as Boolean) dragAmount >= 0.0f else dragAmount < 0.0f
                val adjustedOffset = offsetRef.a
                offsetRef.a = Float.intBitsToFloat((de0.L(async.a as l73, false) shr 32).toInt()) + adjustedOffset
            }
        }
        val isAdjustment = isStartRef.a
        holderData.e(
            offsetRef.a - if (isAdjustment) holderData.k.g() else holderData.l.g(),
            isAdjustment
        )
        coroutineScope.launch(
            block = ae3(0, null, holder, interaction, isAdjustment) as suspend CoroutineScope.() -> Unit
        )
        val result3 = try {
            isAnimating.value = true
            val pseudoCall = j62(23, config, isStartRef)
            val result2 = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                f01.f(receiver, item.a, pseudoCall, continuation)
            }
            if (result2 as Boolean) {
                o01(interaction)
            } else {
                m01(interaction)
            }
        } catch (e: CancellationException) {
            m01(interaction)
        } finally {
            isAnimating.value = false
        }
        config.o.invoke(isStartRef.a)
        coroutineScope.launch(
            block = vf3(holder, isStartRef, result3, null, 5) as suspend CoroutineScope.() -> Unit
        )
    }
}
