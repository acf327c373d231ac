/*
 * Holds one animation's state: the current value in a snapshot state, a velocity held as a vector
 * of the converter's type, frame and finish timestamps, and a running flag. getValue reads
 * valueState, and toString turns the velocity back into a value through converter.fromVector.
 */
package unnamed;

public final class AnimationState implements ValueHolder {
    public final ValueVectorConverter converter;
    public final SnapshotValue valueState;
    public AnimVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    /**
     * A given velocity goes through copyVector. Without one, the initial value is converted with
     * toVector and then reset, so the velocity has the value's vector type.
     */
    public AnimationState(ValueVectorConverter converter, Object initialValue, AnimVector initialVelocityVector,
            long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        AnimVector velocity;
        this.valueState = StateFactory.newState(initialValue);
        if (initialVelocityVector != null) {
            velocity = SharedHelpers.copyVector(initialVelocityVector);
        } else {
            AnimVector createdVector = (AnimVector) converter.toVector.invoke(initialValue);
            createdVector.reset();
            velocity = createdVector;
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /**
     * Bit 4 of mask discards the given velocity, so one is derived from the initial value. Both
     * timestamps start at Long.MIN_VALUE, and the animation starts not running.
     */
    public AnimationState(ValueVectorConverter converter, Object initialValue,
            AnimVector initialVelocityVector, int mask) {
        this(converter, initialValue, (mask & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimationState(value=");
        sb.append(this.valueState.getValue());
        sb.append(", velocity=");
        sb.append(this.converter.fromVector.invoke(this.velocityVector));
        sb.append(", isRunning=");
        sb.append(this.isRunning);
        sb.append(", lastFrameTimeNanos=");
        sb.append(this.lastFrameTimeNanos);
        sb.append(", finishedTimeNanos=");
        sb.append(this.finishedTimeNanos);
        sb.append(')');
        return sb.toString();
    }
}
