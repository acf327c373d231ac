/*
 * Returns a MeasurePolicy for an arrangement and alignment pair. The default pair always gets one
 * shared static instance. Any other pair gets an instance remembered in the composition slot,
 * rebuilt whenever either input is reported changed.
 */
package unnamed;

public abstract class RememberHelper {

    /**
     * Built once during class initialization from the two defaults, and shared by every caller
     * that passes them.
     */
    public static final MeasurePolicy DefaultValue;

    static {
        final ComposeHelpers arrangement = ComposeHelpers.DEFAULT;
        final FormatUtils alignment = FormatUtils.DEFAULT;
        DefaultValue = new MeasurePolicy(arrangement, alignment);
    }

    public static final MeasurePolicy remember(Arrangement key, Alignment alignment, Composer composer, int i) {
        // This path still opens and closes a replace group, under a key distinct from the other
        // branch's, without touching the slot.
        if (key.equals(ComposeHelpers.DEFAULT) && Intrinsics.areEqual(alignment, FormatUtils.DEFAULT)) {
            ((ComposerImpl) composer).startReplaceGroup(-1073830487);
            ((ComposerImpl) composer).end(false);
            return DefaultValue;
        }
        ((ComposerImpl) composer).startReplaceGroup(-1073779616);
        // Bits 1 to 3 of i describe key and bits 4 to 6 describe alignment. For key, i&14 equal to
        // 0 or 8 asks the composer, 2 means unchanged and 4 means changed without asking. For
        // example, i=4 forces a rebuild.
        boolean changed = (((i & 14 ^ 6) > 4 && ((ComposerImpl) composer).changed(key)) || (i & 6) == 4) | ((((i & 112 ^ 48) > 32 && ((ComposerImpl) composer).changed(alignment)) || (i & 48) == 32));
        Object rememberedValue = ((ComposerImpl) composer).rememberedValue();
        // An empty slot on first composition also creates and stores the policy.
        if (changed || rememberedValue == SlotDefaults.EMPTY) {
            rememberedValue = new MeasurePolicy(key, alignment);
            ((ComposerImpl) composer).updateRememberedValue(rememberedValue);
        }
        final MeasurePolicy policy = (MeasurePolicy) rememberedValue;
        ((ComposerImpl) composer).end(false);
        return policy;
    }
}
