/*
 * Scroll state that keeps offsets in ParcelableIntState holders and delegates scrolling to a
 * ScrollableState built from a CaptureLambda over this object. Its scroll-in-progress check,
 * scroll and raw-delta calls all pass straight through to that delegate. canScrollBack and
 * canScrollForward are derived states computed by ScrollDerived with 0 and 1 as its second
 * argument, read as Booleans by the two getters. SAVER pairs a SaveLambda and a RestoreLambda
 * inside one SaverDefinition.
 */
package unnamed;

public final class ItemSizingState implements ScrollStateSource {
    public static final SaverDefinition SAVER;
    public float velocity;
    public final DerivedState canScrollBack;
    public final DerivedState canScrollForward;
    public final EventBus flingHelper;
    public final ParcelableIntState maxLimit;
    public final ParcelableIntState maxOffset;
    public final ParcelableIntState minOffset;
    public final ParcelableIntState scrollDelta;
    public final ScrollableState scrollable;

    static {
        SaveLambda saveLambda = new SaveLambda(9);
        RestoreLambda restoreLambda = new RestoreLambda(23);
        SAVER = new SaverDefinition(19, saveLambda, restoreLambda);
    }

    public ItemSizingState(int i) {
        // The constructor's argument seeds scrollDelta; minOffset and maxOffset start at 0.
        this.scrollDelta = new ParcelableIntState(i);
        this.minOffset = new ParcelableIntState(0);
        this.maxOffset = new ParcelableIntState(0);
        this.flingHelper = new EventBus();
        // Starts at Integer.MAX_VALUE.
        this.maxLimit = new ParcelableIntState(Integer.MAX_VALUE);
        CaptureLambda captureLambda = new CaptureLambda(this, 23);
        this.scrollable = new ScrollableState(captureLambda);
        this.canScrollBack = DerivedStates.derive(new ScrollDerived(this, 0));
        this.canScrollForward = DerivedStates.derive(new ScrollDerived(this, 1));
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.scrollable.isScrollInProgress();
    }

    @Override
    public final boolean getCanScrollForward() {
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public final boolean getCanScrollBackward() {
        return ((Boolean) this.canScrollBack.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(MutatePriority mutatePriority, Function2 function2, Continuation2 continuation2) {
        Object objD = this.scrollable.scroll(mutatePriority, function2, continuation2);
        // The suspended marker is passed through so the caller suspends too; any completed result
        // is reduced to Unit.INSTANCE.
        return objD == CoroutineSingletons.COROUTINE_SUSPENDED ? objD : Unit.INSTANCE;
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.scrollable.dispatchRawDelta(f);
    }
}
