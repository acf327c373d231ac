/*
 * Function0 that reads an integer metric from the captured source and returns it as a Float.
 * Variant 0 reads metrics.primary, and any other variant reads metrics.secondary. The value is
 * read fresh on each call, so it follows later changes to the source.
 */
package unnamed;

public final class MeasureValueLambda implements Function0 {
    public final int variant;
    public final MeasureSource source;

    public MeasureValueLambda(MeasureSource measureSource, int i) {
        this.variant = i;
        this.source = measureSource;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int primaryValue = this.source.metrics.primary.intValue();
                return Float.valueOf(primaryValue);
            default:
                int secondaryValue = this.source.metrics.secondary.intValue();
                return Float.valueOf(secondaryValue);
        }
    }
}
