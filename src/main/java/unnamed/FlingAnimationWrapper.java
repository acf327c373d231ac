/*
 * Handles one step of a fling: a nonzero velocity is rejected with an ra1 exception when the
 * animation state's h check returns false; otherwise f is converted through the state, passed to
 * the decay spec and converted back.
 */
package unnamed;

public final class FlingAnimationWrapper implements wo3 {
    public final vp3 animationState;
    public final tp3 decayAnimationSpec;

    public FlingAnimationWrapper(vp3 animationState, tp3 decayAnimationSpec) {
        this.animationState = animationState;
        this.decayAnimationSpec = decayAnimationSpec;
    }

    @Override
    public final float a(float f) {
        // A zero velocity bypasses the check, so a(0) never throws.
        if (Math.abs(f) != 0.0f && !((Boolean) this.animationState.h.invoke()).booleanValue()) {
            throw new ra1("The fling animation was cancelled", 0);
        }
        vp3 state = this.animationState;
        long converted = state.e(state.h(f));
        vp3 current = this.animationState;
        return current.d(current.g(this.decayAnimationSpec.a(2, converted)));
    }
}
