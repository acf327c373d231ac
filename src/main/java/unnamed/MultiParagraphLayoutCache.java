/*
 * Measures and lays out a styled text while caching work between calls: paragraph intrinsics per
 * layout direction, one height per width for intrinsic sizing, and the last full layout with its
 * input. setDensity must have supplied a non-null density before getHeight, updateTextLayout,
 * getIntrinsics or createTextLayoutResult run, because each of them requires one. A density change
 * clears all three caches. history keeps a two-bit code per event: 3 for each layout update and 1
 * for each clearing density change.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {

    public AnnotatedString text;
    public FontFamily fontFamilyResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    public TextStyle textStyle;
    public ParagraphCache intrinsicsCache;
    public Density density;
    public LayoutDirection layoutDirection;
    public ParagraphIntrinsics paragraphIntrinsics;
    public CachedLayout textLayoutResult;
    /**
     * cachedWidth and cachedHeight hold the last getHeight query and its answer; -1 in both means
     * nothing is cached.
     */
    public int cachedWidth;
    public int cachedHeight;
    /**
     * Density and font scale packed into one long, compared to detect a real density change; it
     * starts as PackedSize.unspecified.
     */
    public long lastDensity;
    /**
     * Each event shifts the value left two bits and ORs in its code, so the lowest two bits are
     * the newest. Starting from 0, an update, a density change and another update give 3, then 13,
     * then 55 (0b110111).
     */
    public long history;

    public MultiParagraphLayoutCache(AnnotatedString text, TextStyle style, FontFamily fontResolver,
                                     int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        this.fontFamilyResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = PackedSize.unspecified;
        this.textStyle = style;
        this.cachedWidth = -1;
        this.cachedHeight = -1;
    }

    /**
     * Answers from the one-entry cache when the same width is asked again. Otherwise it lays the
     * text out with width bounded by constraintWidth and unbounded height, without touching
     * textLayoutResult.
     */
    public final int getHeight(int constraintWidth, LayoutDirection layoutDirection) {
        if (constraintWidth == this.cachedWidth && this.cachedWidth != -1) {
            return this.cachedHeight;
        }
        long initialConstraints = ConstraintsFactory.create(0, constraintWidth, 0, Integer.MAX_VALUE);
        long constrainedForParagraph = initialConstraints;

        // With minLines above 1, the paragraph cache is created or refreshed for the current
        // direction, style and density. It then adjusts the constraints so that at least minLines
        // lines fit.
        if (this.minLines > 1) {
            // apply the minimum line count to the constraints
            ParagraphCache existing = this.intrinsicsCache;
            TextStyle style = this.textStyle;
            Density d = this.density;
            Objects.requireNonNull(d);
            existing = ConfirmDialogs.createParagraphCache(existing, layoutDirection, style, d, this.fontFamilyResolver);
            this.intrinsicsCache = existing;
            constrainedForParagraph = existing.fit(this.minLines, constrainedForParagraph);
        }

        TextLayout paragraphInfo = getParagraphInfo(constrainedForParagraph, layoutDirection);
        // height is at least the constraints' minimum height
        int computedHeight = MathHelpers.roundToInt(paragraphInfo.height);
        int minConstraintHeight = Constraints.minHeightOf(constrainedForParagraph);
        if (computedHeight < minConstraintHeight) {
            computedHeight = minConstraintHeight;
        }
        this.cachedWidth = constraintWidth;
        this.cachedHeight = computedHeight;
        return computedHeight;
    }

    /**
     * Builds a TextLayout without caching it; the width comes from constrainDimension, given
     * softWrap, overflow and the intrinsic width.
     */
    public final TextLayout getParagraphInfo(long constraints, LayoutDirection layoutDirection) {
        ParagraphIntrinsics intrinsics = this.getIntrinsics(layoutDirection);
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;
        int maxLines = this.maxLines;
        long maxWidth = FontAndUiHelpers.constrainDimension(constraints, softWrap, overflow, intrinsics.getIntrinsicWidth());

        int adjustedMaxLines;
        // Without soft wrap, overflow values 2, 4 and 5 limit the text to one line; any other
        // combination keeps maxLines. Example: softWrap false, overflow 2 and maxLines 3 give 1.
        if (softWrap || !(overflow == 2 || overflow == 4 || overflow == 5)) {
            adjustedMaxLines = maxLines;
        } else {
            adjustedMaxLines = 1;
        }
        // A maxLines below 1 is raised to 1, so softWrap true with maxLines 0 still lays out one
        // line.
        if (maxLines < 1) {
            adjustedMaxLines = 1;
        }
        return new TextLayout(intrinsics, maxWidth, adjustedMaxLines, overflow);
    }

    /**
     * Returns false only when the cached result already has exactly these constraints. It returns
     * true whenever textLayoutResult is replaced, whether by rewrapping the old layout or by a
     * fresh one.
     */
    public final boolean updateTextLayout(long constraints, LayoutDirection layoutDirection) {
        this.history = 3L | (this.history << 2);

        long paragraphConstraints = constraints;

        // Same minLines adjustment as getHeight, so the reuse test below compares the adjusted
        // constraints.
        if (this.minLines > 1) {
            ParagraphCache existing = this.intrinsicsCache;
            TextStyle style = this.textStyle;
            Density d = this.density;
            Objects.requireNonNull(d);
            existing = ConfirmDialogs.createParagraphCache(existing, layoutDirection, style, d, this.fontFamilyResolver);
            this.intrinsicsCache = existing;
            paragraphConstraints = existing.fit(this.minLines, paragraphConstraints);
        }

        CachedLayout prev = this.textLayoutResult;
        if (prev != null) {
            TextLayout paragraphInfo = prev.layout;
            TextLayoutInput input = prev.input;
            // the previous layout can be reused when the constraints are compatible
            if (!paragraphInfo.intrinsics.isStale()) {
                LayoutDirection prevDirection = input.layoutDirection;
                long prevConstraints = input.constraints;
                if (layoutDirection == prevDirection && (Constraints.isSame(paragraphConstraints, prevConstraints)
                        || Constraints.maxWidthOf(paragraphConstraints) == Constraints.maxWidthOf(prevConstraints)
                        && Constraints.maxHeightOf(paragraphConstraints) == Constraints.maxHeightOf(prevConstraints)
                        && Constraints.minWidthOf(paragraphConstraints) == Constraints.minWidthOf(prevConstraints)
                        && !paragraphInfo.didOverflow)) {

                    CachedLayout currentResult = this.textLayoutResult;
                    currentResult.getClass();
                    // Identical constraints leave everything as is. Otherwise the old TextLayout
                    // is kept, and only the result with its input and size is rebuilt for the new
                    // constraints.
                    if (Constraints.isSame(paragraphConstraints, currentResult.input.constraints)) {
                        return false;
                    } else {
                        CachedLayout cached = this.textLayoutResult;
                        cached.getClass();
                        this.textLayoutResult = createTextLayoutResult(layoutDirection, paragraphConstraints, cached.layout);
                        return true;
                    }
                }
            }
        }

        // Every other case, including the first call, lays the text out from scratch.
        TextLayout paragraph = this.getParagraphInfo(paragraphConstraints, layoutDirection);
        this.textLayoutResult = this.createTextLayoutResult(layoutDirection, paragraphConstraints, paragraph);
        return true;
    }

    /**
     * The first density is stored without clearing caches or recording history, and an equal
     * packed value is ignored. A different density, or null, clears intrinsics, layout and height
     * cache and records code 1. After null, the methods that require a density throw until a new
     * one is set.
     */
    public final void setDensity(Density density) {
        Density oldDensity = this.density;
        long currentDensityPacked;
        if (density != null) {
            int tag = PackedSize.tag;
            currentDensityPacked = PackedSize.pack(density.getDensity(), density.getFontScale());
        } else {
            currentDensityPacked = PackedSize.unspecified;
        }
        if (oldDensity == null) {
            this.density = density;
            this.lastDensity = currentDensityPacked;
            return;
        }
        if (density != null && this.lastDensity == currentDensityPacked) {
             return;
        }
        this.density = density;
        this.lastDensity = currentDensityPacked;
        this.history = (1L | (this.history << 2));
        this.paragraphIntrinsics = null;
        this.textLayoutResult = null;
        this.cachedHeight = -1;
        this.cachedWidth = -1;
    }

    public final ParagraphIntrinsics getIntrinsics(LayoutDirection layoutDirection) {
        ParagraphIntrinsics intrinsics = this.paragraphIntrinsics;
        // recompute when missing, stale or laid out for another direction
        if (!(intrinsics == null || layoutDirection != this.layoutDirection || intrinsics.isStale())) {
            return intrinsics;
        }

        this.layoutDirection = layoutDirection;
        AnnotatedString text = this.text;
        // The style is resolved for the direction before the intrinsics are built, which is one
        // reason a direction change forces a rebuild.
        TextStyle style = DrawInvalidator.resolveStyle(this.textStyle, layoutDirection);
        Density densityNonNull = Objects.requireNonNull(this.density);
        FontFamily fontFamilyResolver = this.fontFamilyResolver;
        List placeHolders = this.placeholders;
        // Null placeholders are treated as an empty list, here and in createTextLayoutResult.
        if (placeHolders == null) {
            placeHolders = EmptyList.instance;
        }
        intrinsics = new ParagraphIntrinsics(text, style, placeHolders, densityNonNull, fontFamilyResolver);
        this.paragraphIntrinsics = intrinsics;
        return intrinsics;
    }

    /**
     * Records every input the layout depends on, with the given constraints. The stored size has a
     * width equal to the intrinsic width capped by the max constraint width (for example,
     * intrinsic 150 under max 120 gives 120) and a height equal to the layout height.
     */
    public final CachedLayout createTextLayoutResult(LayoutDirection layoutDirection, long constraints, TextLayout layout) {
        float intrinsicWidth = layout.intrinsics.getIntrinsicWidth();
        float maxConstraintWidth = Constraints.maxWidthOf(constraints);
        float minIntrinsics = Math.min(intrinsicWidth, maxConstraintWidth);

        List placeholders = this.placeholders;
        if (placeholders == null) {
            placeholders = EmptyList.instance;
        }

        Density densityNonNull = Objects.requireNonNull(this.density);
        TextLayoutInput input = new TextLayoutInput(
                this.text,
                this.textStyle,
                placeholders,
                this.maxLines,
                this.softWrap,
                this.overflow,
                densityNonNull,
                layoutDirection,
                this.fontFamilyResolver,
                constraints
        );

        // width in the high 32 bits, height in the low 32 bits
        long size = ConstraintsFactory.shift(constraints,
                (((long) MathHelpers.roundToInt(minIntrinsics)) << 32) | (MathHelpers.roundToInt(layout.height) & 0xFFFFFFFFL));

        return new CachedLayout(input, layout, size);
    }

    /**
     * Shows only whether a layout result exists, not its content, along with the packed density as
     * text, the raw history number and the constraints of the cached input.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MultiParagraphLayoutCache(textLayoutResult=");
        String textLayoutResultStr;
        if (this.textLayoutResult == null) {
            textLayoutResultStr = "null";
        } else {
            textLayoutResultStr = "<TextLayoutResult>";
        }
        sb.append(textLayoutResultStr);
        sb.append(", lastDensity=");
        sb.append(PackedSize.toText(this.lastDensity));
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", constraints=");

        String constraintsStr;
        if (this.textLayoutResult != null) {
            TextLayoutInput input = this.textLayoutResult.input;
            if (input != null) {
                long c = input.constraints;
                constraintsStr = new Constraints(c).toString();
            } else {
                constraintsStr = "null";
            }
        } else {
            constraintsStr = "null";
        }

       sb.append(constraintsStr);
        sb.append(')');
        return sb.toString();
    }
}
