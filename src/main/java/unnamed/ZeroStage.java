/*
 * Stage that always sends 0 to its delegate and ignores its scope, text, state and platform data.
 */
package unnamed;

public final class ZeroStage extends BaseStage {

    /**
     * Shared instance built with the BaseStage arguments 0, 0 and 3.
     */
    public static final ZeroStage DEFAULT = new ZeroStage(0,0,3);

    @Override
    public final void apply(
            StageScope scope,
            TextSource text,
            StageDelegate delegate,
            StageState state,
            PlatformData platformData) {
        delegate.update(0);
    }

    public ZeroStage(int a, int b, int c) {
        super(a, b, c);
    }

}
