/*
 * Tracks a value that settles on one of a set of anchor positions, with a float offset that is NaN
 * until first set. drag and dragTo run a caller's block through MutexDragTask on the shared mutex,
 * and afterwards adopt the anchor the offset rests on if confirmValueChange accepts it. snapTarget
 * chooses which anchor a release settles on from the offset, the velocity and both thresholds.
 * calculateNewOffset applies a drag delta and clamps it to the anchor range.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs

/**
 * Anchored swipe and drag state: holds the current value, the offset and the
 * anchors, and settles on an anchor once the offset sits on it.
 */
class SwipeDragState(
    initialValue: SwipeValue,
    val positionalThreshold: (Float) -> Float,
    val velocityThreshold: () -> Float,
    val animationSpec: SwipeAnimation,
    val confirmValueChange: (Any?) -> Boolean,
) {
  /**
   * Both drag and dragTo pass this same mutex, with the caller's priority, to MutexDragTask.
   */
  val mutatorMutex: DragMutex = DragMutex()
  val draggableState: SwipeDraggable = SwipeDraggable(this)

  /**
   * Written only through setCurrentState.
   */
  val currentStateFlow: MutableState<Any?> = mutableStateOf<Any?>(initialValue)

  val targetValue: State<Any?> = derivedStateOf(SwipeDerivedValue(this, 0))

  init {
    derivedStateOf(SwipeDerivedValue(this, 1))
  }

  /**
   * NaN marks an offset that has not been set yet: the offset getter throws on it, and
   * calculateNewOffset treats it as 0.
   */
  val offsetAnimatable: MutableFloatState = mutableFloatStateOf(Float.NaN)

  val lastVelocity: MutableFloatState = mutableFloatStateOf(0f)

  val dragTarget: MutableState<Any?> = mutableStateOf<Any?>(null)

  val anchors: MutableState<SwipeAnchors> = mutableStateOf(SwipeAnchors(emptyMap()))

  val dragScope: SwipeDragScope = SwipeDragScope(this)

  val offset: Float
    get() {
      // check throws IllegalStateException with this message when the offset is read while still
      // NaN.
      check(!offsetAnimatable.floatValue.isNaN()) {
        "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?"
      }
      return offsetAnimatable.floatValue
    }

  suspend fun drag(priority: DragPriority, block: SwipeDragBlock) {
    try {
      // coroutineScope waits for the block to finish. The finally part below runs even when the
      // block throws or is cancelled.
      coroutineScope(MutexDragTask(priority, mutatorMutex, SwipeDragTask(this, block, null, 0), null, 2))
    } finally {
      // Adopt the anchor the offset already sits on, if the change is confirmed
      val closest = currentAnchors().closestAnchor(offsetAnimatable.floatValue)
      // A tolerance of 0.5 is allowed. With an anchor at 100, an offset of 99.6 adopts it, while
      // 99.4 leaves the current value unchanged.
      if (closest != null &&
        abs(offsetAnimatable.floatValue - currentAnchors().positionOf(closest)) <= 0.5f &&
        confirmValueChange(closest)
      ) {
        setCurrentState(closest)
      }
    }
  }

  suspend fun dragTo(
    targetState: Any?,
    priority: DragPriority,
    block: suspend SwipeDragScope.(SwipeAnchors, Any?) -> Unit,
  ) {
    // Only a known anchor runs the block. Any other target is set directly, without the block or
    // confirmValueChange.
    if (currentAnchors().anchors.containsKey(targetState)) {
      try {
        coroutineScope(
          MutexDragTask(priority, mutatorMutex, SwipeDragToTask(this, targetState, block, null, 0), null, 2)
        )
      } finally {
        // The drag target is cleared before settling, whether the block completed or failed.
        setTarget(null)
        val closest = currentAnchors().closestAnchor(offsetAnimatable.floatValue)
        if (closest != null &&
          abs(offsetAnimatable.floatValue - currentAnchors().positionOf(closest)) <= 0.5f &&
          confirmValueChange(closest)
        ) {
          setCurrentState(closest)
        }
      }
    } else {
      setCurrentState(targetState)
    }
  }

  fun snapTarget(offset: Float, velocity: Float, currentValue: Any?): Any? {
    val currentAnchors = currentAnchors()
    val currentAnchorPosition = currentAnchors.positionOf(currentValue)
    val velocityThresholdPx = velocityThreshold()
    // An offset exactly on the current anchor, or a current value that has no anchor position
    // (NaN), keeps the current value.
    if (currentAnchorPosition != offset && !currentAnchorPosition.isNaN()) {
      if (currentAnchorPosition < offset) {
        // moving towards larger offsets: a fast fling or a passed positional threshold settles on the next anchor
        if (velocity >= velocityThresholdPx) {
          return currentAnchors.findClosestAnchor(offset, true)!!
        }
        val upper = currentAnchors.findClosestAnchor(offset, true)!!
        // With the current anchor at 0, the upper anchor at 100, a threshold of half the distance,
        // and velocity below the velocity threshold: an offset of 60 is at least 50, so the upper
        // anchor is returned, while 40 falls through to the current value.
        if (!(offset < abs(abs(positionalThreshold(abs(currentAnchors.positionOf(upper) - currentAnchorPosition))) + currentAnchorPosition))) {
          return upper
        }
      } else {
        // moving towards smaller offsets: a fast fling or a passed positional threshold settles on the previous anchor
        if (velocity <= -velocityThresholdPx) {
          return currentAnchors.findClosestAnchor(offset, false)!!
        }
        val lower = currentAnchors.findClosestAnchor(offset, false)!!
        // With the current anchor at 100, the lower anchor at 0 and a half-distance threshold,
        // distance is |100 - 50| = 50. An offset of 40 returns the lower anchor, while 70 keeps
        // the current one.
        val distance = abs(
          currentAnchorPosition -
            abs(positionalThreshold(abs(currentAnchorPosition - currentAnchors.positionOf(lower))))
        )
        // For negative offsets the magnitudes are compared instead. With the current anchor at 0
        // and the lower anchor at -100, distance is 50, and an offset of -60 returns the lower
        // anchor.
        if (if (offset < 0f) !(abs(offset) < distance) else !(offset > distance)) {
          return lower
        }
      }
    }
    return currentValue
  }

  fun currentAnchors(): SwipeAnchors = anchors.value

  fun calculateNewOffset(delta: Float): Float {
    // With anchors at 0 and 300, an offset of 280 and a delta of 50, the new offset is 330, which
    // is clamped to 300.
    val newOffset = (if (offsetAnimatable.floatValue.isNaN()) 0f else offsetAnimatable.floatValue) + delta
    val minOffset = currentAnchors().minAnchor()
    val maxOffset = currentAnchors().anchors.values.maxOrNull()
    return newOffset.coerceIn(minOffset, maxOffset ?: Float.NaN)
  }

  fun setCurrentState(value: Any?) {
    currentStateFlow.value = value
  }

  fun setTarget(targetState: Any?) {
    dragTarget.value = targetState
  }
}
