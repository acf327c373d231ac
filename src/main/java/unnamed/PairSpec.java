/*
 * A Spec that passes its measure and layout integers straight to SpecBase and adds nothing else.
 */
package unnamed;

public final class PairSpec extends SpecBase implements Spec {
    public PairSpec(int measure, int layout) {
        super(measure, layout);
    }
}
