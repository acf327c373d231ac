/*
 * A composable helper that animates a packed long value through AnimateAsState.animateValue, using
 * a TwoWayConverter that is remembered per color space of the target.
 */
package unnamed;

public abstract class OffsetAnimationKt {

    static {
        AnimationSpecs.spring(0.0F, 0.0F, null, 7);
    }

    public static final ValueHolder animateOffset(final long target, final TaggedMarker spec, String label, Composer composer, int flags) {
        ColorSpaceInfo colorSpace = Color2.colorSpaceOf(target);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // changed() records the target's color space, so a change of color space forces a new
        // converter below.
        boolean colorSpaceChanged = composerImpl.changed(colorSpace);
        Object cached = composerImpl.rememberedValue();
        // The converter is rebuilt when the color space changed or when the remembered slot is
        // still EMPTY, as on first composition; otherwise the cached converter is reused across
        // recompositions.
        if (colorSpaceChanged || cached == SlotDefaults.EMPTY) {
            ColorSpaceInfo vectorized = Color2.colorSpaceOf(target);
            NodeUpdate creator = NodeUpdate.converterFactory;
            ColorSpaceLambda convert = new ColorSpaceLambda(vectorized, 6);
            TwoWayConverter created = new TwoWayConverter(creator, convert);
            composerImpl.updateRememberedValue(created);
            cached = created;
        }
        TwoWayConverter converter = (TwoWayConverter) cached;
        // The target is wrapped in Color2. The caller's flags are shifted left 3, masked with 896
        // and OR-ed with 24576. For example, flags 64 gives 512, which passes the mask, for a
        // result of 25088; flags 16 gives 128, which the mask clears, leaving 24576.
        return AnimateAsState.animateValue(new Color2(target), converter, spec, null, label, composerImpl, (flags << 3) & 896 | 24576, 8);
    }
}
