/*
 * Answers the four intrinsic-size queries through the single measure method, so an implementer
 * writes only measure. Each default wraps the scope with its layout direction and wraps the
 * measurable in an IntrinsicRequest naming Min or Max and Width or Height. It then builds
 * constraints from the given cross-axis size, runs measure and reads the queried dimension from
 * the PlaceResult. Height queries take a width and read getHeight; width queries take a height and
 * read getWidth.
 */
package unnamed;

public interface IntrinsicMeasurer extends sr0 {
    PlaceResult measure(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, long constraints);

    default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int width) {
        return measure(new IntrinsicScopeWrapper(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new IntrinsicRequest(intrinsicMeasurable, MinMaxType.Max, DimensionType.Height, 2), ConstraintsUtils.create(0, width, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int width) {
        return measure(new IntrinsicScopeWrapper(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new IntrinsicRequest(intrinsicMeasurable, MinMaxType.Min, DimensionType.Height, 2), ConstraintsUtils.create(0, width, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int height) {
        return measure(new IntrinsicScopeWrapper(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new IntrinsicRequest(intrinsicMeasurable, MinMaxType.Max, DimensionType.Width, 2), ConstraintsUtils.create(0, 0, 0, height, 7)).getWidth();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int height) {
        return measure(new IntrinsicScopeWrapper(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new IntrinsicRequest(intrinsicMeasurable, MinMaxType.Min, DimensionType.Width, 2), ConstraintsUtils.create(0, 0, 0, height, 7)).getWidth();
    }
}
