/*
 * Suspend helpers for transitions. A positive fraction seeks toward the target state, and exactly
 * zero snaps to state under the controller mutex. syncTransitionWithKind animates the handle's
 * AnimatedValue, and syncTransitionLoop runs one FrameStep per frame while its scope is active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

public suspend fun TransitionController.syncTransitionCoroutine(d: Float, state: TransitionState) {
    val n = this
    if (d > 0.0f) {
        this.seekTo(d, this.targetState.value)
    }
    // A negative d returns untouched, and d = 0.5 seeks and then returns.
    if (d != 0.0f) {
        return
    }
    var _obj = n.loop ?: return
    var _obj2 = n.currentState
    // Skips the locked update when both current and target already equal state.
    if (_obj2.value == state && n.targetState.value == state) {
        return
    }
    MutexSupport.runLocked(n.mutex, TransitionUpdateBlock(n, state, _obj, null))
}

public suspend fun AnimationHandle.syncTransitionWithKind(d: Float, channelKind: MotionSpec) {
    val canThrow = this.target as AnimatedValue
    canThrow.animateTo(d, channelKind)
}

public suspend fun AnimationLoop.syncTransitionLoop(scope: CoroutineScope) {
    val n = this
    var n2 = DrawInvalidator.durationScale(scope.coroutineContext)
    while (scope.isActive) {
        val va = FrameStep(n, n2)
        FrameClocks.frameClock(coroutineContext).withFrame(va)
    }
}
