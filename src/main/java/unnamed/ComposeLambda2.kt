/*
 * Adapts a set of two-argument callbacks to a single Function2 type, choosing one by the integer
 * id and casting the two captured values, first and second, to what that callback needs. Most ids
 * pass those values, plus the composer given as p1, to a composable; several first check the
 * changed flags in p2 to decide whether to run or skip the group. Id 25 runs a full lazy-list
 * measure pass that lays out visible, beyond-bounds, pinned and sticky-header items and writes the
 * result back into the list state. Id 8 subcomposes content under a constraints scope by wrapping
 * it in another instance with id 9. Other ids submit a decision in a coroutine, parse a price
 * message from a socket, or handle a value being removed from a slot table.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The id picks the branch taken in invoke, and first and second are the values that branch casts
 * to its own types. A mismatched id and value pair fails with a ClassCastException when the branch
 * runs, not at construction.
 */
class ComposeLambda2(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the id 2 instance, which casts first to PanelState and second to Function0. The Int
     * parameter is not stored.
     */
    constructor(second: Function0<*>, first: PanelState, ignored: Int) : this(2, first, second)

    /**
     * Takes its arguments in a different order from the primary constructor: the captured first
     * value, an unused Int, the id, then the second value.
     */
    constructor(first: Any?, ignored: Int, id: Int, second: Any?) : this(id, first, second)

    // Measures the visible list items, the items kept beyond the bounds and the sticky headers.
    private fun measure(scopeArg: Any?, constraintsArg: Any?): Any? {
        // When this is true, the size re-clamping after itemAnimator.requiredSize() is skipped in
        // both the non-empty and the empty branch below.
        val zeroSizeEqual = SizeMath.sizesEqual(0L, 0L)
        val contentFactory = first as ItemContentFactory
        val inputs = second as LazyListMeasureInputs
        val scope = scopeArg as LayoutMeasureScope
        val constraintsValue = constraintsArg as ConstraintsValue
        val measureScope = ItemMeasureScope(contentFactory, scope)
        val constraints = constraintsValue.value
        val horizontalArrangement = inputs.horizontalArrangement
        val verticalArrangement = inputs.verticalArrangement
        val contentPadding = inputs.contentPadding
        val isVertical = inputs.isVertical
        val state = inputs.state
        val measurementTrigger = state.measurementTrigger
        val scrollPosition = state.scrollPosition
        // The returned value is discarded, so only the read itself matters here.
        measurementTrigger.getValue()
        // True if the state has already recorded a lookahead pass or this scope is looking ahead
        // now. It later decides where the scroll delta comes from and is passed on to the item
        // animator.
        val lookaheadActive = state.lookaheadPassed || scope.isLookingAhead()
        val horizontal = ScrollOrientation.Horizontal
        val vertical = ScrollOrientation.Vertical
        // The constraints are checked against the scroll orientation before any padding or item is
        // measured.
        SharedUi.checkScrollableConstraints(constraints, if (isVertical) vertical else horizontal)
        val ltr = LayoutDirectionKind.Ltr
        val startPadding: Int
        // For a vertical list, startPadding is the left padding: start under Ltr and end
        // otherwise. endPadding is the mirror case.
        if (!isVertical) {
            // For a horizontal list, start() and end() are used as they are for the current layout
            // direction, with no Ltr check.
            startPadding = scope.roundToPx(contentPadding.start(scope.getLayoutDirection()))
        } else {
            val layoutDirection = scope.getLayoutDirection()
            startPadding = scope.roundToPx(
                if (layoutDirection == ltr) contentPadding.start(layoutDirection) else contentPadding.end(layoutDirection)
            )
        }
        val endPadding: Int
        if (!isVertical) {
            endPadding = scope.roundToPx(contentPadding.end(scope.getLayoutDirection()))
        } else {
            val layoutDirection = scope.getLayoutDirection()
            endPadding = scope.roundToPx(
                if (layoutDirection == ltr) contentPadding.end(layoutDirection) else contentPadding.start(layoutDirection)
            )
        }
        // Only the main-axis padding is split into before and after parts. For a vertical list
        // with top 8 and bottom 12, verticalPadding is 20, beforeContentPadding is 8 and
        // afterContentPadding is 12. For a horizontal list with start 4 and end 6, the values are
        // 10, 4 and 6.
        val topPadding = scope.roundToPx(contentPadding.top())
        val verticalPadding = scope.roundToPx(contentPadding.bottom()) + topPadding
        val horizontalPadding = startPadding + endPadding
        val totalMainAxisPadding = if (isVertical) verticalPadding else horizontalPadding
        val beforeContentPadding = if (isVertical) topPadding else startPadding
        val afterContentPadding = totalMainAxisPadding - beforeContentPadding
        // Children get the outer constraints shrunk by the total padding on both axes, so item
        // sizes never include the list's own padding.
        val childConstraints = ConstraintMath.offset(-horizontalPadding, -verticalPadding, constraints)
        // The provider lambda is called again on every measure pass, so item count and keys always
        // come from the current provider.
        val itemProvider = inputs.itemProviderLambda.invoke() as ListItemProvider
        val itemScope = itemProvider.itemScope
        val maxWidth = ConstraintsValue.maxWidth(childConstraints)
        val maxHeight = ConstraintsValue.maxHeight(childConstraints)
        // The child max width and height are written into the item scope's int states, where item
        // content can read the space available to it.
        itemScope.maxWidthState.setIntValue(maxWidth)
        itemScope.maxHeightState.setIntValue(maxHeight)
        // Spacing comes from the arrangement that matches the orientation. A missing arrangement
        // for that orientation goes to Preconditions.throwIllegalState instead of falling back to
        // zero.
        val spacing: Float
        if (isVertical) {
            if (verticalArrangement == null) {
                Preconditions.throwIllegalState("null verticalArrangement when isVertical == true")
                Unreachable.fail()
                return null
            }
            spacing = verticalArrangement.spacing()
        } else {
            if (horizontalArrangement == null) {
                Preconditions.throwIllegalState("null horizontalAlignment when isVertical == false")
                Unreachable.fail()
                return null
            }
            spacing = horizontalArrangement.spacing()
        }
        val spacingPx = scope.roundToPx(spacing)
        val itemCount = itemProvider.getItemCount()
        // The main-axis space left for items after padding. For example, a vertical list with
        // maxHeight 1000 and verticalPadding 20 gets 980.
        val mainAxisAvailable = if (isVertical) {
            ConstraintsValue.maxHeight(constraints) - verticalPadding
        } else {
            ConstraintsValue.maxWidth(constraints) - horizontalPadding
        }
        val measuredItemFactory = MeasuredItemFactory(
            childConstraints,
            inputs.isVertical,
            itemProvider,
            measureScope,
            itemCount,
            spacingPx,
            inputs.horizontalAlignment,
            inputs.verticalAlignment,
            beforeContentPadding,
            afterContentPadding,
            (startPadding.toLong() shl 32) or (topPadding.toLong() and 0xffffffffL),
            inputs.state
        )
        // The current snapshot is made non-observable while the scroll position is read and
        // possibly rewritten, so these reads and writes are not recorded by the measure pass. The
        // finally block restores the previous snapshot and its read observer even if the lookup
        // throws.
        val snapshot = SnapshotUtils.currentOrNull()
        val readObserver = if (snapshot != null) snapshot.readObserver() else null
        val previousSnapshot = SnapshotUtils.makeCurrentNonObservable(snapshot)
        var scrollOffset = 0
        var firstIndex = 0
        try {
            val lastIndex = (scrollPosition.index as MutableIntValue).getIntValue()
            // The saved index is re-resolved through the last known key, so the list stays on the
            // same item after items are inserted or removed before it.
            firstIndex = SharedComposables.findIndexByKey(lastIndex, itemProvider, scrollPosition.lastKnownKey)
            // The corrected index is written back, and the nearest-range window is recomputed only
            // when the stored lastIndex differs from the one seen before.
            if (lastIndex != firstIndex) {
                (scrollPosition.index as MutableIntValue).setIntValue(firstIndex)
                val nearestRange = scrollPosition.nearestRange as NearestRangeState
                if (lastIndex != nearestRange.lastIndex) {
                    nearestRange.lastIndex = lastIndex
                    // Window of 30 items, extended by 100 before and 130 after.
                    val windowStart = lastIndex / 30 * 30
                    // Traced with the old index: lastIndex 75 gives windowStart 60 and the range 0
                    // until 190, because 60 − 100 is clamped to 0. lastIndex 300 gives windowStart
                    // 300 and the range 200 until 430.
                    val range = RangeHelpers.until(Math.max(windowStart - 100, 0), windowStart + 130)
                    nearestRange.range.setValue(range)
                }
            }
            // The scroll offset is read inside the same non-observable block as the index, so both
            // come from one consistent read.
            scrollOffset = (scrollPosition.scrollOffset as MutableIntValue).getIntValue()
        } finally {
            SnapshotUtils.restoreNonObservable(snapshot, previousSnapshot, readObserver)
        }
        // extraIndices gathers items that must be measured beyond the visible ones: pinned items
        // outside the beyond-bounds range, followed by every index in that range. With no
        // intervals and no pinned items, it and fallbackList both point at the shared empty list.
        val pinnedItems = state.pinnedItems
        val beyondBoundsInfo = state.beyondBoundsInfo
        val intervals = beyondBoundsInfo.intervals
        val hasIntervals = if (intervals.size != 0) 1 else 0
        val emptyList = EmptyItemList.INSTANCE
        val extraIndices: List<*>
        var fallbackList: List<*>
        if (hasIntervals == 0 && pinnedItems.items.isEmpty()) {
            extraIndices = emptyList
            fallbackList = extraIndices
        } else {
            val indices = ArrayList<Int>()
            extraIndices = indices
            val range: IntStepRange
            if (beyondBoundsInfo.intervals.size != 0) {
                val count = intervals.size
                if (count == 0) {
                    CollectionErrors.throwNoSuchElement("MutableVector is empty.")
                    return null
                }
                val content = intervals.content
                // The range spans from the smallest interval start to the largest interval end,
                // capped at the last item. Intervals [5, 9] and [12, 20] with 15 items give the
                // range 5..14.
                var minIndex = (content[0] as BoundsInterval).start
                fallbackList = emptyList
                for (k in 0 until count) {
                    val start = (content[k] as BoundsInterval).start
                    if (start < minIndex) {
                        minIndex = start
                    }
                }
                // A negative smallest start is rejected through
                // Preconditions.throwIllegalArgument.
                if (minIndex < 0) {
                    Preconditions.throwIllegalArgument("negative minIndex")
                }
                val endCount = intervals.size
                if (endCount == 0) {
                    CollectionErrors.throwNoSuchElement("MutableVector is empty.")
                    return null
                }
                val endContent = intervals.content
                var maxIndex = (endContent[0] as BoundsInterval).end
                for (k in 0 until endCount) {
                    val end = (endContent[k] as BoundsInterval).end
                    if (end > maxIndex) {
                        maxIndex = end
                    }
                }
                val lastIndex = Math.min(maxIndex, itemProvider.getItemCount() - 1)
                range = IntSpan(minIndex, lastIndex, 1)
            } else {
                fallbackList = emptyList
                range = IntSpan.EMPTY
            }
            val pinnedCount = pinnedItems.items.size
            // Each pinned item is looked up by its key again and added only if it lies outside the
            // range and within 0 until itemCount. With the range 5..14, a pinned item at 2 is
            // added here. One at 7 is not, because the range loop below adds it.
            for (k in 0 until pinnedCount) {
                val pinned = pinnedItems.get(k) as PinnedItem
                val key = pinned.key
                val index = SharedComposables.findIndexByKey(pinned.index, itemProvider, key)
                val rangeFirst = range.first
                if ((index > range.last || rangeFirst > index) && index >= 0 && index < itemProvider.getItemCount()) {
                    indices.add(index)
                }
            }
            // Range indices are appended after the pinned ones, and only when first ≤ last, so an
            // empty range adds nothing.
            var index = range.first
            val rangeLast = range.last
            if (index <= rangeLast) {
                while (true) {
                    indices.add(index)
                    if (index == rangeLast) {
                        break
                    }
                    index++
                }
            }
        }
        val scrollDelta: Float
        // In a normal pass that follows an active lookahead, the delta is read from the current
        // value of the scroll animation. Otherwise it is the pending scrollToBeConsumed.
        if (!scope.isLookingAhead() && lookaheadActive) {
            scrollDelta = ((state.scrollAnimation.animation as AnimatedFloat).valueState.getValue() as Number).toFloat()
        } else {
            scrollDelta = state.scrollToBeConsumed
        }
        val itemAnimator = state.itemAnimator
        val isLookingAhead = scope.isLookingAhead()
        val coroutineScope = inputs.coroutineScope
        val placementTrigger = state.placementTrigger
        val stickyHeaders = inputs.stickyHeaders
        // Both padding parts must be non-negative. afterContentPadding could only go negative if
        // the bottom or end padding were negative.
        if (beforeContentPadding < 0) {
            Preconditions.throwIllegalArgument("invalid beforeContentPadding")
        }
        if (afterContentPadding < 0) {
            Preconditions.throwIllegalArgument("invalid afterContentPadding")
        }
        val emptyMap = EmptyAlignmentMap.INSTANCE
        val factoryItemProvider = measuredItemFactory.itemProvider
        val result: ListMeasureResult
        val resultScope: LayoutMeasureScope
        if (itemCount > 0) {
            // If items were removed and the saved first index is now past the end, the list
            // restarts at the last item with offset 0. For example, firstIndex 50 with 20 items
            // becomes 19.
            if (firstIndex >= itemCount) {
                firstIndex = itemCount - 1
                scrollOffset = 0
            }
            // Scrolling can never move before item 0. With scrollOffset 10 and a delta of 25,
            // currentOffset is −15. At firstIndex 0 this clamps to 0, and consumed drops to 10.
            var consumed = Math.round(scrollDelta)
            var currentOffset = scrollOffset - consumed
            if (firstIndex == 0 && currentOffset < 0) {
                consumed += currentOffset
                currentOffset = 0
            }
            val visibleItems = ItemDeque<Any?>()
            // A negative spacing shifts the start further back. With beforeContentPadding 8 and
            // spacing −4, startOffset is −12.
            var minOffset = -beforeContentPadding
            val startOffset = minOffset + (if (spacingPx < 0) spacingPx else 0)
            var offset = currentOffset + startOffset
            var maxCrossAxis = 0
            var itemConstraints = 0L
            // While the offset is negative and earlier items exist, the previous item is measured
            // and put at the front, and its size plus spacing is added to the offset. An offset of
            // −30 and a 50 px item end at 20.
            while (true) {
                itemConstraints = measuredItemFactory.childConstraints
                if (offset >= 0 || firstIndex <= 0) {
                    break
                }
                firstIndex--
                val item = measuredItemFactory.getAndMeasure(firstIndex, itemConstraints)
                visibleItems.add(0, item)
                maxCrossAxis = Math.max(maxCrossAxis, item.crossAxisSize)
                offset += item.sizeWithSpacing
            }
            // If item 0 is reached and the offset is still below startOffset, the shortfall is
            // taken back from consumed and the offset is clamped, so the list stops at its start.
            if (offset < startOffset) {
                consumed -= startOffset - offset
                offset = startOffset
            }
            var firstItemOffset = offset - startOffset
            // maxOffset lets items extend into the after padding. maxMainAxis is the same value
            // clamped to at least 0 and is used as the fill limit.
            val maxOffset = mainAxisAvailable + afterContentPadding
            val maxMainAxis: Int
            if (maxOffset < 0) {
                maxMainAxis = 0
            } else {
                maxMainAxis = maxOffset
            }
            var currentMainAxis = -firstItemOffset
            var index = firstIndex
            var position = 0
            var removedItems = false
            // Items that were put at the front but now start at or past the fill limit are
            // removed. index advances past each kept item so that forward measuring continues
            // after them.
            while (position < visibleItems.storedSize) {
                if (currentMainAxis >= maxMainAxis) {
                    visibleItems.removeItemAt(position)
                    removedItems = true
                    continue
                }
                index++
                currentMainAxis += (visibleItems.get(position) as MeasuredItem).sizeWithSpacing
                position++
            }
            // Forward measuring goes on while the viewport is not yet filled, or nothing has a
            // positive extent yet, or no item has been kept. It always stops at the item count.
            while (index < itemCount && (currentMainAxis < maxMainAxis || currentMainAxis <= 0 || visibleItems.isEmpty())) {
                val item = measuredItemFactory.getAndMeasure(index, itemConstraints)
                val size = item.sizeWithSpacing
                currentMainAxis += size
                // An item that ends at or before startOffset has scrolled out: it is dropped, the
                // first index moves past it and its size is taken off firstItemOffset. The last
                // item is never dropped here, so at least one item stays. For example, a
                // startOffset of 0, a firstItemOffset of 30 and a 20 px item give −10, so the item
                // is dropped and firstItemOffset becomes 10.
                if (currentMainAxis <= startOffset && index != itemCount - 1) {
                    firstItemOffset -= size
                    firstIndex = index + 1
                    removedItems = true
                } else {
                    maxCrossAxis = Math.max(maxCrossAxis, item.crossAxisSize)
                    visibleItems.addLast(item)
                }
                index++
            }
            var adjustedConsumed: Int
            // When the items end before the viewport does, the content is shifted so its end lines
            // up with the viewport end. With 1000 px available and 900 filled, notConsumed is 100,
            // and a firstItemOffset of 30 becomes −70. Earlier items are then measured back in
            // while the offset is below the before padding.
            if (currentMainAxis < mainAxisAvailable) {
                val notConsumed = mainAxisAvailable - currentMainAxis
                currentMainAxis += notConsumed
                firstItemOffset -= notConsumed
                while (firstItemOffset < beforeContentPadding && firstIndex > 0) {
                    firstIndex--
                    val item = measuredItemFactory.getAndMeasure(firstIndex, itemConstraints)
                    visibleItems.add(0, item)
                    maxCrossAxis = Math.max(maxCrossAxis, item.crossAxisSize)
                    firstItemOffset += item.sizeWithSpacing
                }
                adjustedConsumed = consumed + notConsumed
                // If item 0 is reached and the offset is still negative, the content is shorter
                // than the viewport. The leftover is taken off both the consumed scroll and the
                // filled extent, and the offset is set to 0.
                if (firstItemOffset < 0) {
                    adjustedConsumed += firstItemOffset
                    currentMainAxis += firstItemOffset
                    firstItemOffset = 0
                }
            } else {
                adjustedConsumed = consumed
            }
            val consumedScroll: Float
            // The adjusted amount counts as consumed only if it has the same sign as the rounded
            // delta and is no larger in size. Otherwise the whole delta is reported. A delta of
            // 25.4 with 10 adjusted reports 10 and leaves 15.4. A delta of 25 with −5 adjusted
            // reports 25.
            if (Integer.signum(Math.round(scrollDelta)) == Integer.signum(adjustedConsumed)
                && Math.abs(Math.round(scrollDelta)) >= Math.abs(adjustedConsumed)
            ) {
                consumedScroll = adjustedConsumed.toFloat()
            } else {
                consumedScroll = scrollDelta
            }
            val remainingScroll = scrollDelta - consumedScroll
            // Overscroll is reported only in a lookahead pass, only when the end-alignment step
            // added to the consumed amount, and only when no scroll delta is left over.
            val overscroll = if (isLookingAhead && adjustedConsumed > consumed && remainingScroll <= 0.0f) {
                adjustedConsumed - consumed + remainingScroll
            } else {
                0.0f
            }
            if (firstItemOffset < 0) {
                Preconditions.throwIllegalArgument("negative currentFirstItemScrollOffset")
            }
            // itemsOffset keeps the offset before the loop below runs, and the non-arranged
            // positioning starts from it.
            var itemsOffset = -firstItemOffset
            var firstVisible = visibleItems.first() as MeasuredItem
            // With leading padding or negative spacing, firstVisible moves past items that
            // firstItemOffset covers completely, and their sizes are subtracted. It stops at the
            // last item. For example, an offset of 70 and sizes 50 and 60 leave the second item as
            // firstVisible with offset 20.
            if (beforeContentPadding > 0 || spacingPx < 0) {
                val size = visibleItems.currentSize()
                var k = 0
                while (k < size) {
                    val itemSize = (visibleItems.get(k) as MeasuredItem).sizeWithSpacing
                    if (firstItemOffset == 0 || itemSize > firstItemOffset || k == visibleItems.currentSize() - 1) {
                        break
                    }
                    firstItemOffset -= itemSize
                    k++
                    firstVisible = visibleItems.get(k) as MeasuredItem
                }
            }
            val lowestIndex = Math.max(0, firstIndex)
            firstIndex--
            var beforeList: ArrayList<Any?>? = null
            if (lowestIndex <= firstIndex) {
                while (true) {
                    if (beforeList == null) {
                        beforeList = ArrayList()
                    }
                    beforeList.add(measuredItemFactory.getAndMeasure(firstIndex, itemConstraints))
                    if (firstIndex == lowestIndex) {
                        break
                    }
                    firstIndex--
                }
            }
            // Extra indices below lowestIndex are measured into beforeList, reading extraIndices
            // from its last entry back to its first. beforeItems therefore holds range indices in
            // descending order.
            var extraPosition = extraIndices.size - 1
            if (extraPosition >= 0) {
                while (true) {
                    val nextPosition = extraPosition - 1
                    val extraIndex = (extraIndices[extraPosition] as Number).toInt()
                    if (extraIndex < lowestIndex) {
                        if (beforeList == null) {
                            beforeList = ArrayList()
                        }
                        beforeList.add(measuredItemFactory.getAndMeasure(extraIndex, itemConstraints))
                    }
                    if (nextPosition < 0) {
                        break
                    }
                    extraPosition = nextPosition
                }
            }
            // fallbackList is still the empty list here in every path, so a list that was never
            // created becomes an empty list.
            val beforeItems: List<*> = beforeList ?: fallbackList
            val beforeCount = beforeItems.size
            for (k in 0 until beforeCount) {
                maxCrossAxis = Math.max(maxCrossAxis, (beforeItems[k] as MeasuredItem).crossAxisSize)
            }
            var lastIndex = Math.min((ListExt.last(visibleItems) as MeasuredItem).index, itemCount - 1)
            var nextIndex = (ListExt.last(visibleItems) as MeasuredItem).index + 1
            var afterList: ArrayList<Any?>?
            if (nextIndex <= lastIndex) {
                afterList = null
                while (true) {
                    if (afterList == null) {
                        afterList = ArrayList()
                    }
                    afterList.add(measuredItemFactory.getAndMeasure(nextIndex, itemConstraints))
                    if (nextIndex == lastIndex) {
                        break
                    }
                    nextIndex++
                }
            } else {
                afterList = null
            }
            if (afterList != null && (ListExt.last(afterList) as MeasuredItem).index > lastIndex) {
                lastIndex = (ListExt.last(afterList) as MeasuredItem).index
            }
            // Extra indices past the last visible index are measured into afterList in the order
            // they appear in extraIndices.
            val extraCount = extraIndices.size
            for (k in 0 until extraCount) {
                val extraIndex = (extraIndices[k] as Number).toInt()
                if (extraIndex > lastIndex) {
                    if (afterList == null) {
                        afterList = ArrayList()
                    }
                    afterList.add(measuredItemFactory.getAndMeasure(extraIndex, itemConstraints))
                }
            }
            val afterItems: List<*>
            if (afterList == null) {
                afterItems = fallbackList
            } else {
                afterItems = afterList
            }
            val afterSize = afterItems.size
            for (k in 0 until afterSize) {
                maxCrossAxis = Math.max(maxCrossAxis, (afterItems[k] as MeasuredItem).crossAxisSize)
            }
            // Set only when firstVisible is still the deque's first item and no item exists before
            // or after the visible ones. It later decides whether the bound indices come from the
            // positioned list or from the deque.
            val noExtraItems = if (Helpers.areEqual(firstVisible, visibleItems.first()) && beforeItems.isEmpty() && afterItems.isEmpty()) 1 else 0
            // The main axis takes the filled extent and the cross axis the widest item, both
            // constrained to the child constraints.
            var layoutWidth = ConstraintMath.constrainWidth(if (isVertical) maxCrossAxis else currentMainAxis, childConstraints)
            var layoutHeight = ConstraintMath.constrainHeight(if (isVertical) currentMainAxis else maxCrossAxis, childConstraints)
            val mainAxisLayoutSize: Int
            if (isVertical) {
                mainAxisLayoutSize = layoutHeight
            } else {
                mainAxisLayoutSize = layoutWidth
            }
            val fitsViewport: Int
            // The content fits when its filled extent is smaller than both the layout's main size
            // and the available space. The arrangement then places the items, and a non-zero items
            // offset fails the check.
            if (currentMainAxis < Math.min(mainAxisLayoutSize, mainAxisAvailable)) {
                fitsViewport = 1
            } else {
                fitsViewport = 0
            }
            if (fitsViewport != 0 && itemsOffset != 0) {
                Preconditions.throwCheckFailure("non-zero itemsScrollOffset")
            }
            val visibleCount = visibleItems.currentSize()
            val knownCount = beforeItems.size + visibleCount
            val afterCount = afterItems.size
            val positionedItems = ArrayList<Any?>(afterCount + knownCount)
            // In the fitting case, the mainAxisSize of every item is passed to the arrangement,
            // which writes one offset per item into offsets. Each item is then positioned at its
            // offset.
            if (fitsViewport != 0) {
                if (!beforeItems.isEmpty() || !afterItems.isEmpty()) {
                    Preconditions.throwIllegalArgument("no extra items")
                }
                val count = visibleItems.currentSize()
                val sizes = IntArray(count)
                for (k in 0 until count) {
                    sizes[k] = (visibleItems.get(k) as MeasuredItem).mainAxisSize
                }
                val offsets = IntArray(count)
                if (isVertical) {
                    if (verticalArrangement == null) {
                        Preconditions.throwIllegalState("null verticalArrangement when isVertical == true")
                        Unreachable.fail()
                        return null
                    }
                    verticalArrangement.arrange(mainAxisLayoutSize, measureScope, sizes, offsets)
                } else {
                    if (horizontalArrangement == null) {
                        Preconditions.throwIllegalState("null horizontalArrangement when isVertical == false")
                        Unreachable.fail()
                        return null
                    }
                    horizontalArrangement.arrange(measureScope, mainAxisLayoutSize, sizes, ltr, offsets)
                }
                // The loop over 0..count−1 runs only when last ≥ 0, so an empty deque positions
                // nothing.
                val positions: IntStepRange = IntSpan(0, count - 1, 1)
                val positionsLast = positions.last
                val step = positions.step
                if (step > 0 && positionsLast >= 0 || step < 0 && positionsLast <= 0) {
                    var k = 0
                    while (true) {
                        val itemOffset = offsets[k]
                        val item = visibleItems.get(k) as MeasuredItem
                        item.position(itemOffset, layoutWidth, layoutHeight)
                        positionedItems.add(item)
                        if (k == positionsLast) {
                            break
                        }
                        k += step
                    }
                }
            } else {
                // Otherwise the items are stacked. Each before item first subtracts its own size
                // from a running offset that starts at itemsOffset. Visible items then start at
                // itemsOffset, and after items continue from where the visible ones end. An
                // itemsOffset of −20 with 50 px items puts the visible items at −20, 30 and 80,
                // and a 40 px before item at −60.
                val beforeSize = beforeItems.size
                var beforeOffset = itemsOffset
                for (k in 0 until beforeSize) {
                    val item = beforeItems[k] as MeasuredItem
                    beforeOffset -= item.sizeWithSpacing
                    item.position(beforeOffset, layoutWidth, layoutHeight)
                    positionedItems.add(item)
                }
                val count = visibleItems.currentSize()
                for (k in 0 until count) {
                    val item = visibleItems.get(k) as MeasuredItem
                    item.position(itemsOffset, layoutWidth, layoutHeight)
                    positionedItems.add(item)
                    itemsOffset += item.sizeWithSpacing
                }
                val trailingSize = afterItems.size
                for (k in 0 until trailingSize) {
                    val item = afterItems[k] as MeasuredItem
                    item.position(itemsOffset, layoutWidth, layoutHeight)
                    positionedItems.add(item)
                    itemsOffset += item.sizeWithSpacing
                }
            }
            // The animator sees the final positioned items, the key map and the factory, so it can
            // measure and track items that are moving in or out.
            itemAnimator.onMeasured(
                layoutWidth,
                layoutHeight,
                positionedItems,
                factoryItemProvider.keyIndexMap,
                measuredItemFactory,
                isLookingAhead,
                lookaheadActive,
                firstItemOffset,
                currentMainAxis
            )
            // Outside lookahead, the return value of requiredSize is not used. Unless
            // zeroSizeEqual is set, width and height are re-clamped to at least 0. Every
            // positioned item gets the new main-axis size if it changed.
            if (!isLookingAhead) {
                itemAnimator.requiredSize()
                if (!zeroSizeEqual) {
                    val oldMainAxisSize = if (isVertical) layoutHeight else layoutWidth
                    layoutWidth = ConstraintMath.constrainWidth(Math.max(layoutWidth, 0), childConstraints)
                    layoutHeight = ConstraintMath.constrainHeight(Math.max(layoutHeight, 0), childConstraints)
                    val newMainAxisSize: Int
                    if (isVertical) {
                        newMainAxisSize = layoutHeight
                    } else {
                        newMainAxisSize = layoutWidth
                    }
                    if (newMainAxisSize != oldMainAxisSize) {
                        val positionedCount = positionedItems.size
                        for (k in 0 until positionedCount) {
                            (positionedItems[k] as MeasuredItem).layoutMainAxisSize = newMainAxisSize
                        }
                    }
                }
            }
            // The first and last visible indices fall back to 0 when the deque is empty.
            val firstItem = visibleItems.peekFirst() as MeasuredItem?
            val firstVisibleIndex: Int
            if (firstItem != null) {
                firstVisibleIndex = firstItem.index
            } else {
                firstVisibleIndex = 0
            }
            val lastItem = visibleItems.peekLast() as MeasuredItem?
            val lastVisibleIndex = if (lastItem != null) lastItem.index else 0
            // A null header index list is treated as empty.
            var headerIndices = factoryItemProvider.headers.headerIndexList
            if (headerIndices == null) {
                headerIndices = IndexLists.EMPTY
            }
            val stickyItems: List<*>
            var hasMoreItems: Boolean
            // Sticky headers are processed only when sticky headers are configured, at least one
            // item was positioned and header indices exist. hasMoreItems starts as true in both
            // paths.
            if (stickyHeaders != null && !positionedItems.isEmpty() && headerIndices.size != 0) {
                val headerCount = headerIndices.size
                val activeHeaders: IntIndexList
                // The active header is the last header index at or before the first visible index.
                // The scan stops at the first header beyond it. With headers [0, 10, 25] and first
                // visible 12, it picks 10. With headers [3, 10] and first visible 1, no header is
                // active.
                if (lastVisibleIndex - firstVisibleIndex >= 0 && headerCount != 0) {
                    val headerRange = RangeHelpers.until(0, headerCount)
                    var headerPosition = headerRange.first
                    val headerLast = headerRange.last
                    var headerIndex: Int
                    if (headerPosition <= headerLast) {
                        headerIndex = -1
                        while (headerIndices.get(headerPosition) <= firstVisibleIndex) {
                            headerIndex = headerIndices.get(headerPosition)
                            if (headerPosition == headerLast) {
                                break
                            }
                            headerPosition++
                        }
                    } else {
                        headerIndex = -1
                    }
                    if (headerIndex == -1) {
                        activeHeaders = IndexLists.EMPTY
                    } else {
                        activeHeaders = IntIndexList(1)
                        activeHeaders.add(headerIndex)
                    }
                } else {
                    activeHeaders = IndexLists.EMPTY
                }
                val stickyList = ArrayList<Any?>()
                stickyItems = stickyList
                val positionedCount = positionedItems.size
                // visibleHeaders lists the positioned items whose index appears in the header
                // list, in their positioned order.
                val visibleHeaders = ArrayList<Any?>(positionedCount)
                val scanCount = positionedItems.size
                for (k in 0 until scanCount) {
                    val item = positionedItems[k]
                    val itemIndex = (item as MeasuredItem).index
                    val content = headerIndices.content
                    val size = headerIndices.size
                    for (m in 0 until size) {
                        if (content[m] == itemIndex) {
                            visibleHeaders.add(item)
                            break
                        }
                    }
                }
                val activeContent = activeHeaders.content
                val activeCount = activeHeaders.size
                var activePosition = 0
                // Each active header is looked for among the positioned items. If it is found, it
                // is removed there so it is not placed twice, and its current main-axis offset is
                // used. If not, it is measured fresh and has no current position (Int.MIN_VALUE).
                while (activePosition < activeCount) {
                    val headerIndex = activeContent[activePosition]
                    val itemsSize = positionedItems.size
                    var scan = 0
                    var found = 0
                    while (true) {
                        if (scan >= itemsSize) {
                            found = -1
                            break
                        }
                        val item = positionedItems[scan]
                        scan++
                        if ((item as MeasuredItem).index == headerIndex) {
                            break
                        }
                        found++
                    }
                    val header = if (found == -1) {
                        measuredItemFactory.getAndMeasure(headerIndex, itemConstraints)
                    } else {
                        positionedItems.removeAt(found) as MeasuredItem
                    }
                    val headerSize = header.sizeWithSpacing
                    val currentPosition: Int
                    if (found == -1) {
                        currentPosition = Int.MIN_VALUE
                    } else {
                        // A vertical item's main-axis offset is in the low 32 bits and a
                        // horizontal item's in the high 32 bits, the same packing used for the
                        // padding offset above.
                        val packedOffset = header.offsetAt(0)
                        val mainAxisOffset: Long
                        if (header.isVertical) {
                            mainAxisOffset = packedOffset and 0xffffffffL
                        } else {
                            mainAxisOffset = packedOffset shr 32
                        }
                        currentPosition = mainAxisOffset.toInt()
                    }
                    // next is the first visible header whose index differs from the active header.
                    // Its offset limits how far the sticky header may reach.
                    val headersSize = visibleHeaders.size
                    var headerScan = 0
                    var next: Any? = null
                    while (true) {
                        if (headerScan >= headersSize) {
                            next = null
                            break
                        }
                        next = visibleHeaders[headerScan]
                        if ((next as MeasuredItem).index != headerIndex) {
                            break
                        }
                        headerScan++
                    }
                    val nextHeader = next as MeasuredItem?
                    val nextPosition: Int
                    if (nextHeader != null) {
                        val packedOffset = nextHeader.offsetAt(0)
                        val mainAxisOffset: Long
                        if (nextHeader.isVertical) {
                            mainAxisOffset = packedOffset and 0xffffffffL
                        } else {
                            mainAxisOffset = packedOffset shr 32
                        }
                        nextPosition = mainAxisOffset.toInt()
                    } else {
                        nextPosition = Int.MIN_VALUE
                    }
                    // The header sticks at max(minOffset, current position) but is pushed back by
                    // the next header. A minOffset of −8, a current position of −40, a next header
                    // at 30 and a header size of 50 place it at min(−8, −20) = −20. minOffset is
                    // restored after each header, so the result still gets the value from before
                    // the loop.
                    val savedMinOffset: Int
                    if (currentPosition == Int.MIN_VALUE) {
                        savedMinOffset = minOffset
                    } else {
                        savedMinOffset = minOffset
                        minOffset = Math.max(savedMinOffset, currentPosition)
                    }
                    if (nextPosition != Int.MIN_VALUE) {
                        minOffset = Math.min(minOffset, nextPosition - headerSize)
                    }
                    header.nonScrollable = true
                    header.position(minOffset, layoutWidth, layoutHeight)
                    stickyList.add(header)
                    activePosition++
                    minOffset = savedMinOffset
                }
                hasMoreItems = true
            } else {
                hasMoreItems = true
                stickyItems = fallbackList
            }
            // Bound indices come from the positioned list when no item exists beyond the visible
            // ones, and otherwise from the deque's first and last items. Each is null when its
            // source is empty.
            val firstBoundIndex: Int?
            if (noExtraItems != 0) {
                val item = ListExt.firstOrNull(positionedItems) as MeasuredItem?
                if (item != null) {
                    firstBoundIndex = item.index
                } else {
                    firstBoundIndex = null
                }
            } else {
                val item = visibleItems.peekFirst() as MeasuredItem?
                if (item != null) {
                    firstBoundIndex = item.index
                } else {
                    firstBoundIndex = null
                }
            }
            val lastBoundIndex: Int?
            if (noExtraItems != 0) {
                val item = ListExt.lastOrNull(positionedItems) as MeasuredItem?
                if (item != null) {
                    lastBoundIndex = item.index
                } else {
                    lastBoundIndex = null
                }
            } else {
                val item = visibleItems.peekLast() as MeasuredItem?
                if (item != null) {
                    lastBoundIndex = item.index
                } else {
                    lastBoundIndex = null
                }
            }
            // hasMoreItems becomes false only when every item up to the count has been measured
            // and the content fits within the available space.
            if (index >= itemCount && currentMainAxis <= mainAxisAvailable) {
                hasMoreItems = false
            }
            // The placement receives the positioned and sticky items. The layout size is the
            // content size plus padding, constrained by the outer constraints.
            val placement = ItemsPlacement(placementTrigger, positionedItems, stickyItems, isLookingAhead)
            val layoutResult = scope.layout(
                ConstraintMath.constrainWidth(layoutWidth + horizontalPadding, constraints),
                ConstraintMath.constrainHeight(layoutHeight + verticalPadding, constraints),
                emptyMap,
                placement
            )
            val firstBound = if (firstBoundIndex != null) firstBoundIndex else 0
            val lastBound = if (lastBoundIndex != null) lastBoundIndex else 0
            // fallbackList is replaced by the sticky items plus the positioned items whose index
            // lies within the bound indices, sorted by index. This is the item list in the result.
            // With no positioned items it stays empty.
            if (!positionedItems.isEmpty()) {
                val boundItems = ArrayList<Any?>(stickyItems)
                val positionedCount = positionedItems.size
                for (k in 0 until positionedCount) {
                    val item = positionedItems[k] as MeasuredItem
                    val itemIndex = item.index
                    if (firstBound <= itemIndex && itemIndex <= lastBound) {
                        boundItems.add(item)
                    }
                }
                MutableListExt.sortWith(boundItems, Helpers.BY_INDEX)
                fallbackList = boundItems
            }
            val orientation = if (isVertical) vertical else horizontal
            resultScope = scope
            val resultConstraints = measuredItemFactory.childConstraints
            result = ListMeasureResult(
                firstVisible,
                firstItemOffset,
                hasMoreItems,
                consumedScroll,
                layoutResult,
                overscroll,
                removedItems,
                coroutineScope,
                measureScope,
                resultConstraints,
                fallbackList,
                minOffset,
                maxOffset,
                itemCount,
                orientation,
                afterContentPadding,
                spacingPx
            )
        } else {
            // With no items, the layout takes the child minimum size and the animator is told
            // about an empty list. The result has no first item, zero offsets and scroll,
            // hasMoreItems false and an item count of 0.
            var layoutWidth = ConstraintsValue.minWidth(childConstraints)
            var layoutHeight = ConstraintsValue.minHeight(childConstraints)
            itemAnimator.onMeasured(
                layoutWidth,
                layoutHeight,
                ArrayList<Any?>(),
                factoryItemProvider.keyIndexMap,
                measuredItemFactory,
                isLookingAhead,
                lookaheadActive,
                0,
                0
            )
            if (!isLookingAhead) {
                itemAnimator.requiredSize()
                if (!zeroSizeEqual) {
                    layoutWidth = ConstraintMath.constrainWidth(0, childConstraints)
                    layoutHeight = ConstraintMath.constrainHeight(0, childConstraints)
                }
            }
            val emptyPlacement = SwitchLambda(8)
            val layoutResult = scope.layout(
                ConstraintMath.constrainWidth(layoutWidth + horizontalPadding, constraints),
                ConstraintMath.constrainHeight(layoutHeight + verticalPadding, constraints),
                emptyMap,
                emptyPlacement
            )
            val minOffset = -beforeContentPadding
            val maxOffset = mainAxisAvailable + afterContentPadding
            val orientation = if (isVertical) vertical else horizontal
            val resultConstraints = measuredItemFactory.childConstraints
            result = ListMeasureResult(
                null,
                0,
                false,
                0.0f,
                layoutResult,
                0.0f,
                false,
                coroutineScope,
                measureScope,
                resultConstraints,
                fallbackList,
                minOffset,
                maxOffset,
                0,
                orientation,
                afterContentPadding,
                spacingPx
            )
            resultScope = scope
        }
        // Applying the result to the state comes after layout in both branches, with the lookahead
        // flag read from the scope again.
        state.applyMeasureResult(result, resultScope.isLookingAhead(), false)
        return result
    }

    /**
     * p1 is the composer and p2 the changed flags in most branches. Branches 8, 15, 18, 23 and 25
     * give the parameters other meanings, as cast in each. Any id without its own branch,
     * including 1, falls to the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // rememberedValue is compared with this sentinel by identity, to detect that nothing was
        // remembered yet at that slot.
        val empty = ComposerSentinels.EMPTY
        when (id) {
            0 -> {
                val headerState = first as HeaderState
                val onClick = second as Function0<*>
                val composer = p1 as UiComposer
                // Branches like this one ignore p2 and pass ChangedFlags.update(1) as the changed
                // value.
                Helpers.HeaderContent(headerState, onClick, composer, ChangedFlags.update(1))
                return Unit
            }
            2 -> {
                val onDismiss = second as Function0<*>
                val panelState = first as PanelState
                val composer = p1 as UiComposer
                PanelComposables.BottomPanel(onDismiss, panelState, composer, ChangedFlags.update(1))
                return Unit
            }
            3 -> {
                val authState = first as AuthState
                val viewModel = second as AuthViewModel
                val changed = p2 as Int
                // The two low bits of changed decide skipping. The value 2 makes notSkipping
                // false, and any other value keeps it true. The lowest bit is passed separately.
                // When shouldRun returns false, the whole group is skipped.
                val notSkipping = (changed and 3) != 2
                val changedBit = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldRun(changedBit, notSkipping)) {
                    // The state is cast to SignedInState, so this branch expects a signed-in
                    // state.
                    val displayName = (authState as SignedInState).account.displayName
                    // The bound reference to the view model's signOut is created again only when
                    // the view model instance changed or nothing was remembered. Otherwise the
                    // same reference is reused across recompositions.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var signOut = composer.rememberedValue()
                    if (viewModelChanged || signOut === empty) {
                        val reference = BoundReference(0, viewModel, AuthViewModel::class.java, "signOut", "signOut()V", 0, 10)
                        composer.updateRemembered(reference)
                        signOut = reference
                    }
                    SharedUi.AccountHeader(displayName, signOut as Function0<*>, composer, 0)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            4 -> {
                val tabBarState = first as TabBarState?
                val navController = second as AppNavController
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val changedBit = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldRun(changedBit, notSkipping)) {
                    // The null and non-null cases each open their own group with a distinct key,
                    // so composition can tell which case was emitted before.
                    if (tabBarState != null) {
                        composer.startGroup(1815648949)
                        val controllerChanged = composer.changedInstance(navController)
                        var onTabSelected = composer.rememberedValue()
                        if (controllerChanged || onTabSelected === empty) {
                            // The tab-selection callback is a remembered reference to switchTab
                            // bound to the nav controller. It is rebuilt only when the controller
                            // instance changes.
                            val reference = BoundFunctionReference(
                                1,
                                navController,
                                SharedUi::class.java,
                                "switchTab",
                                "switchTab(Landroidx/navigation/NavHostController;Lme/quarario/core/ui/components/HtTab;)V",
                                1,
                                7
                            )
                            composer.updateRemembered(reference)
                            onTabSelected = reference
                        }
                        TabBarComposables.BottomTabBar(tabBarState, onTabSelected as Function1<*, *>, null, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(1815737361)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            5 -> {
                val colors = first as AppColors
                val modifier = second as UiModifier
                val composer = p1 as UiComposer
                PaletteComposables.PaletteSection(colors, modifier, composer, ChangedFlags.update(1))
                return Unit
            }
            6 -> {
                val onConfirm = first as Function1<*, *>
                val onDismiss = second as Function0<*>
                val composer = p1 as UiComposer
                DialogComposables.InputDialog(onConfirm, onDismiss, composer, ChangedFlags.update(1))
                return Unit
            }
            7 -> {
                val viewModel = first as AuthViewModel
                val modifier = second as UiModifier
                val composer = p1 as UiComposer
                AuthScreens.SignInScreen(viewModel, modifier, composer, ChangedFlags.update(9))
                return Unit
            }
            8 -> {
                val policy = first as LayoutPolicy
                val content = second as ComposableLambdaHolder
                val scope = p1 as LayoutMeasureScope
                val constraints = p2 as ConstraintsValue
                val constraintsScope = ConstraintsScope(scope, constraints.value)
                // The content is wrapped in an id 9 instance together with a scope that holds the
                // incoming constraints. It is subcomposed under the Unit slot, and the policy
                // measures the resulting children with the same constraints.
                val scopedContent = ComposeLambda2(9, content, constraintsScope)
                return policy.measure(
                    scope,
                    scope.subcompose(Unit, ComposableLambdaHolder(true, -431986394, scopedContent)),
                    constraints.value
                )
            }
            9 -> {
                val content = first as ComposableLambdaHolder
                val constraintsScope = second as ConstraintsScope
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val changedBit = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldRun(changedBit, notSkipping)) {
                    // The content receives the constraints scope created by the id 8 branch.
                    content.invoke(constraintsScope, composer, 0)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            10 -> {
                val renderer = first as ItemRenderer
                val item = second as RenderItem
                val composer = p1 as UiComposer
                renderer.Render(item, composer, ChangedFlags.update(1))
                return Unit
            }
            11 -> {
                val colors = first as AppColors
                val settings = second as RiskSettings
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val changedBit = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldRun(changedBit, notSkipping)) {
                    // Three highlighted values are placed in a sentence. Each pushStyle is paired
                    // with a pop in finally, so the style stack stays balanced even if an append
                    // throws. A maxLeverage of 5 is shown as "5x".
                    val builder = AnnotatedTextBuilder()
                    builder.append("I understand: up to ")
                    val leverageColor = colors.danger
                    val weight = Weight.BOLD
                    val family = Fonts.HIGHLIGHT
                    val leverageStyle = builder.pushStyle(
                        SpanStyleSpec(leverageColor, 0L, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, 65498)
                    )
                    try {
                        builder.append("${settings.maxLeverage}x")
                    } finally {
                        builder.pop(leverageStyle)
                    }
                    builder.append(" leverage, ")
                    val riskColor = colors.danger
                    val riskStyle = builder.pushStyle(
                        SpanStyleSpec(riskColor, 0L, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, 65498)
                    )
                    try {
                        builder.append(settings.riskPerTrade + "%")
                    } finally {
                        builder.pop(riskStyle)
                    }
                    builder.append(" risk per trade, and the desk auto pauses at ")
                    val drawdownColor = colors.danger
                    val drawdownStyle = builder.pushStyle(
                        SpanStyleSpec(drawdownColor, 0L, weight, null, null, family, null, 0L, null, null, null, 0L, null, null, 65498)
                    )
                    try {
                        builder.append(settings.drawdownLimit + "%")
                    } finally {
                        builder.pop(drawdownStyle)
                    }
                    builder.append(" drawdown. The risk engine enforces this on every trade.")
                    TextComposables.AnnotatedText(
                        builder.build(), null, colors.textPrimary, TextUnits.sp(13), 0L, null, 0L, 0, false, 0, 0,
                        null, null, null, composer, 24576, 524266
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            12 -> {
                val dataProvider = first as ContextMenuDataProvider
                val menuState = second as ContextMenuState
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val changedBit = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldRun(changedBit, notSkipping)) {
                    // The derived state over the provider's data is remembered and rebuilt when
                    // composer.changed reports the provider changed. The popup receives the
                    // state's current value.
                    val providerChanged = composer.changed(dataProvider)
                    var menuData = composer.rememberedValue()
                    if (providerChanged || menuData === empty) {
                        menuData = StateFactories.derivedState(
                            BoundReference(
                                0,
                                dataProvider,
                                ContextMenuDataProvider::class.java,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                0,
                                29
                            )
                        )
                        composer.updateRemembered(menuData)
                    }
                    ContextMenuComposables.ContextMenuPopup(
                        menuState,
                        (menuData as ValueState).getValue() as ContextMenuData,
                        composer,
                        0
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            13 -> {
                val menuState = first as ContextMenuState
                val menuData = second as ContextMenuData
                val composer = p1 as UiComposer
                ContextMenuComposables.ContextMenuPopup(menuState, menuData, composer, ChangedFlags.update(1))
                return Unit
            }
            14 -> {
                val summary = first as SignalSummary
                val colors = second as AppColors
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val changedBit = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldRun(changedBit, notSkipping)) {
                    // A null confidence shows "Unavailable" in the muted color. Otherwise
                    // confidence × 100 is formatted and any leading "+" is removed. The color is
                    // positive at 0.8 or above, caution from 0.5 up to 0.8, and danger below 0.5.
                    // For example, 0.65 becomes 65 before formatting and is shown in the caution
                    // color.
                    val confidence = summary.confidence
                    if (confidence == null) {
                        composer.startGroup(-512216356)
                        TextComposables.PlainText(
                            "Unavailable", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(TypographyLocals.LOCAL) as Typography).label, composer, 6, 0, 131066
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-512066409)
                        val text = StringExt.removePrefix(NumberFormats.format(confidence * 100.0, 2), "+")
                        val style = TextStyles.sized(18, Weight.BOLD, 4)
                        TextComposables.PlainText(
                            text,
                            null,
                            if (confidence >= 0.8) colors.positive else if (confidence >= 0.5) colors.caution else colors.danger,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                        )
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            15 -> {
                val viewModel = first as DeskViewModel
                val proposal = second as Proposal
                val approved = p1 as Boolean
                val note = p2 as String
                val proposalId = proposal.id
                // p1 is the approval flag and p2 the note. Nothing is launched while the session
                // is busy. Otherwise a SubmitDecisionTask for this proposal id runs in the view
                // model's scope.
                if (!(viewModel.uiState.getValue() as DeskUiState).session.busy) {
                    CoroutineBuilders.`launch$default`(
                        SharedUi.viewModelScope(viewModel),
                        null,
                        null,
                        SubmitDecisionTask(viewModel, proposalId, approved, note, null),
                        3,
                        null
                    )
                }
                return Unit
            }
            16 -> {
                val progress = first as ProgressInfo
                val colors = second as AppColors
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val changedBit = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldRun(changedBit, notSkipping)) {
                    // The status shows progress while completed is below total, for example "3/5".
                    // Completed equal to or above total shows "Complete" in the complete color.
                    val completed = progress.completed
                    val total = progress.total
                    var running = 1
                    if (completed >= total) {
                        running = 0
                    }
                    CommonWidgets.StatusLabel(
                        if (running != 0) "$completed/$total" else "Complete",
                        if (running != 0) colors.inProgress else colors.complete,
                        composer,
                        0
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            17 -> {
                val items = first as List<*>
                val selection = second as Collection<*>
                val composer = p1 as UiComposer
                ListComposables.ItemsSection(items, selection, composer, ChangedFlags.update(1))
                return Unit
            }
            18 -> {
                val manager = first as RememberManager
                val slots = second as SlotWriterHandle
                val slotIndex = p1 as Int
                // p1 is a slot index and p2 a slot value. Lifecycle callbacks are queued on the
                // manager, and scope records are left alone. Observer holders and releasable
                // scopes are first cleared from the slot and then forgotten or released. Any other
                // value is ignored.
                if (p2 is NodeLifecycleCallback) {
                    manager.lifecycleCallbacks.add(p2)
                } else if (p2 !is ScopeRecord) {
                    if (p2 is ObserverHolder) {
                        Helpers.clearSlot(slots, slotIndex, p2)
                        manager.forgetting(p2)
                    } else if (p2 is ReleasableScope) {
                        Helpers.clearSlot(slots, slotIndex, p2)
                        p2.release()
                    }
                }
                return Unit
            }
            19 -> {
                val network = first as NetworkType
                val onSwitch = second as Function0<*>
                val composer = p1 as UiComposer
                NetworkComposables.NetworkSwitch(network, onSwitch, composer, ChangedFlags.update(49))
                return Unit
            }
            20 -> {
                val position = first as PositionItem
                val modifier = second as UiModifier
                val composer = p1 as UiComposer
                SharedComposables.PositionCard(position, modifier, composer, ChangedFlags.update(1))
                return Unit
            }
            21 -> {
                val order = first as OrderItem
                val modifier = second as UiModifier
                val composer = p1 as UiComposer
                SharedComposables.OrderCard(order, modifier, composer, ChangedFlags.update(1))
                return Unit
            }
            22 -> {
                val fill = first as FillItem
                val modifier = second as UiModifier
                val composer = p1 as UiComposer
                SharedComposables.FillCard(fill, modifier, composer, ChangedFlags.update(1))
                return Unit
            }
            23 -> {
                val prefix = first as String
                val client = second as MarketSocketClient
                val channelScope = p1 as EventChannelScope
                val text = p2 as String
                // p1 is the channel scope and p2 the raw message text. The client's Json instance
                // parses it.
                val json: Json = client.json
                // Mid prices from an "allMids" message, keyed by coin, with the prefix added to unprefixed keys.
                val prices: Map<*, *>? = run parse@{
                    val outcome: Any? = try {
                        val message: JsonObject = json.parseToJsonElement(text).jsonObject
                        val channelElement = message["channel"]
                        val channel: String?
                        if (channelElement != null) {
                            channel = channelElement.jsonPrimitive.content
                        } else {
                            channel = null
                        }
                        // A message whose channel is missing or not "allMids", or that has no data
                        // or mids object, yields null, and nothing is sent.
                        if (!Helpers.areEqual(channel, "allMids")) {
                            return@parse null
                        }
                        val dataElement = message["data"] ?: return@parse null
                        val data = dataElement.jsonObject
                        val midsElement = data["mids"] ?: return@parse null
                        val mids = midsElement.jsonObject
                        val builder = MapBuilder()
                        for (entry in mids.entries) {
                            var key = entry.key
                            // Entries whose price does not parse as a double are skipped instead
                            // of failing the whole message.
                            val price = NumberParsing.toDoubleOrNull(entry.value.jsonPrimitive.content)
                            if (price != null) {
                                // The prefix is added only when it is not blank and the key has no
                                // ':'. With the prefix "xyz", the key "BTC" becomes "xyz:BTC" and
                                // "abc:ETH" stays unchanged.
                                if (!StringExt.isBlank(prefix) && !StringExt.contains(key, ':')) {
                                    key = prefix + ":" + key
                                }
                                builder.put(key, price)
                            }
                        }
                        builder.build()
                    } catch (e: Throwable) {
                        // Any Throwable while parsing, including a JSON syntax error or an element
                        // of the wrong kind, becomes a FailureResult, which the next line turns
                        // into null.
                        FailureResult(e)
                    }
                    if (outcome !is FailureResult) outcome as Map<*, *>? else null
                }
                // Only a parsed map is sent, wrapped in a PriceUpdate with true. The result of
                // trySend is not checked.
                if (prices != null) {
                    channelScope.trySend_JP2dKIU(PriceUpdate(prices, true))
                }
                return Unit
            }
            24 -> {
                val contentFactory = first as ItemContentFactory
                val slot = second as ItemSlot
                val key = slot.key
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val changedBit = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldRun(changedBit, notSkipping)) {
                    // The slot's index is checked against the current provider. If it is out of
                    // range or the key at that index differs, it is looked up again by key. It is
                    // written back only when found, and a missing key (-1) emits an empty group
                    // instead of the item.
                    val itemProvider = contentFactory.itemProvider.invoke() as ListItemProvider
                    var index = slot.index
                    if (index >= itemProvider.getItemCount() || !itemProvider.getKey(index).equals(key)) {
                        index = itemProvider.keyIndexMap.indexOf(key)
                        if (index != -1) {
                            slot.index = index
                        }
                    }
                    if (index != -1) {
                        composer.startGroup(-1664741271)
                        LayoutComposables.PinnableItem(itemProvider, contentFactory.stateHolder, index, key, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-1664505826)
                        composer.endGroup(false)
                    }
                    // The disposer for this slot is remembered and rebuilt only when the slot
                    // instance changes. The disposable effect is keyed on the item key.
                    val slotChanged = composer.changedInstance(slot)
                    var disposer = composer.rememberedValue()
                    if (slotChanged || disposer === empty) {
                        disposer = EffectLambda(slot, 2)
                        composer.updateRemembered(disposer)
                    }
                    RuntimeHelpers.disposableEffect(key, disposer as Function1<*, *>, composer)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            // The lazy-list measure pass, with p1 as the measure scope and p2 as the constraints.
            25 -> return measure(p1, p2)
            26 -> {
                val content = first as ComposableLambdaHolder
                val itemScope = second as ItemScopeImpl
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val changedBit = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldRun(changedBit, notSkipping)) {
                    // The item content runs with the item scope held in second.
                    content.invoke(itemScope, composer, 0)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            27 -> {
                val uiState = first as DeskUiState
                val actions = second as DeskActions
                val composer = p1 as UiComposer
                DeskComposables.DeskScreen(uiState, actions, composer, ChangedFlags.update(9))
                return Unit
            }
            28 -> {
                val onToggle = first as Function1<*, *>
                val modifier = second as UiModifier
                val composer = p1 as UiComposer
                // This call takes the changed flags and the composer before the callback and the
                // modifier, unlike the other forwarding branches.
                CommonWidgets.ToggleRow(ChangedFlags.update(1), composer, onToggle, modifier)
                return Unit
            }
            else -> {
                val summary = first as SummaryData
                val modifier = second as UiModifier
                val composer = p1 as UiComposer
                // Reached for every id that has no branch of its own, so first must be a
                // SummaryData and second a UiModifier.
                CommonWidgets.SummaryCard(summary, modifier, composer, ChangedFlags.update(1))
                return Unit
            }
        }
    }
}
