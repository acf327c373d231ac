/*
 * A Function2 that takes an offset and a velocity as Floats and snaps the offset and velocity
 * animatables of the holder's drag state to them. It then writes the offset into the shared
 * FloatRef. Both index branches do the same work.
 */
package unnamed;

public final class SliderValueChange implements Function2 {
    public final int index;
    public final SwipeHolder holder;
    public final FloatRef offsetRef;

    public SliderValueChange(SwipeHolder swipeHolder, FloatRef floatRef, int i) {
        this.index = i;
        this.holder = swipeHolder;
        this.offsetRef = floatRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Unboxing throws NullPointerException for a null argument and ClassCastException for one
        // that is not a Float.
        float floatValue = (Float) obj;
        float floatValue2 = (Float) obj2;
        switch (this.index) {
            case 0:
                SwipeDragState swipeDragState = this.holder.dragState;
                FloatRef floatRef = this.offsetRef;
                swipeDragState.offsetAnimatable.snapTo(floatValue);
                swipeDragState.velocityAnimatable.snapTo(floatValue2);
                // The FloatRef keeps the latest offset for code that reads it after this call.
                floatRef.value = floatValue;
                return unit;
            default:
                SwipeDragState swipeDragState2 = this.holder.dragState;
                FloatRef floatRef2 = this.offsetRef;
                swipeDragState2.offsetAnimatable.snapTo(floatValue);
                swipeDragState2.velocityAnimatable.snapTo(floatValue2);
                floatRef2.value = floatValue;
                return unit;
        }
    }
}
