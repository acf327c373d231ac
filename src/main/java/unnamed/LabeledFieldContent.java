/*
 * Composable lambda that lays out an input field as a full-width row at least 52 high. The row has
 * a background in colors.background with 14 rounded corners and an optional 1.5-wide border. It
 * holds an optional leading slot, a weighted box and an optional trailing slot. The box draws the
 * placeholder text while value is empty, then draws the content lambda passed in, so both share
 * the same box. Nodes are emitted in the composer's create-or-reuse order and closed with endNode,
 * inner box first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabeledFieldContent implements ComposeLambda {
   
   public final AppColors colors;
   public final Color2 borderColor;
   public final boolean alignTop;
   public final Function2 leading;
   public final int textAlign;
   public final Function2 trailing;
   public final String value;
   public final String placeholder;
   public final long placeholderFontSize;
   
   public LabeledFieldContent(
      AppColors colors,
      Color2 borderColor,
      boolean alignTop,
      Function2 leading,
      int textAlign,
      Function2 trailing,
      String value,
      String placeholder,
      long placeholderFontSize
   ) {
      this.colors = colors;
      this.borderColor = borderColor;
      this.alignTop = alignTop;
      this.leading = leading;
      this.textAlign = textAlign;
      this.trailing = trailing;
      this.value = value;
      this.placeholder = placeholder;
      this.placeholderFontSize = placeholderFontSize;
   }
   
   @Override
   public final Object invoke(Object contentArg, Object composerArg, Object flagsArg) {
      Function2 content = (Function2)contentArg;
      Composer composerRef = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      Integer noFlags = 0;
      content.getClass();
      // When the caller supplied no change bits for content, they are computed here: 4 if content
      // differs from the previous call, 2 if not.
      if ((flags & 6) == 0) {
         flags |= ((ComposerImpl)composerRef).changed(content) ? 4 : 2;
      }
      // Work is skipped only when the bits under mask 0x13 equal 18 (bits 16 and 2 set, bit 1
      // clear) and the composer allows skipping; otherwise the whole layout is emitted.
      boolean changed = (flags & 0x13) != 18;
      int skipBit = flags & 1;
      ComposerImpl composer = (ComposerImpl)composerRef;
      if (changed || !composer.getSkipping()) {
         Modifier.Companion empty = Modifier.Companion;
         Modifier sized = SizeModifiers.minHeight(52.0F, 2, SizeModifiers.fillMaxWidth(empty, 1.0F));
         AppColors colors = this.colors;
         long background = colors.background;
         final float verticalPadding = 14.0F;
         Modifier withBackground = Backgrounds.background(sized, background, RoundedShapes.rounded(14.0F));
         Color2 borderColor = this.borderColor;
         Modifier border;
         // A null borderColor leaves the border modifier empty, so only the rounded background is
         // drawn.
         if (borderColor != null) {
            long borderValue = borderColor.value;
            border = ComposeGlue.border(empty, 1.5F, borderValue, ShapeFactory.cornerRadius(14.0F));
         } else {
            border = empty;
         }
         Modifier combined = withBackground.then(border);
         final boolean alignTop = this.alignTop;
         // Horizontal padding is 16; vertical padding is 14, or 0 when alignTop is set, which also
         // switches the row's children from centred to top alignment.
         Modifier padded = ComposeHelpersKt.padding(combined, 16.0F, alignTop ? 0.0F : verticalPadding, 0);
         Alignment.Vertical vertical = alignTop ? FormatUtils.top : FormatUtils.centerVertically;
         final MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(10.0F), vertical, composer, 6);
         int rowKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifiers.materialize(composer, padded);
         NodeConstructor constructor = ComposeNodeSlots.constructor;
         // The row node is reused when the composer is not inserting; its measure policy, locals,
         // key hash and modifier are then written in this order before any children.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdate setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
         NodeSetters.set(composer, setMeasurePolicy, rowPolicy);
         NodeUpdate setLocalMap = ComposeNodeSlots.setLocalMap;
         NodeSetters.set(composer, setLocalMap, rowLocals);
         Integer rowKeyHashValue = rowKeyHash;
         NodeUpdate setKeyHash = ComposeNodeSlots.setKeyHash;
         NodeSetters.set(composer, setKeyHash, rowKeyHashValue);
         KeyHashSetter applyKeyHash = ComposeNodeSlots.applyKeyHash;
         NodeSetters.apply(composer, applyKeyHash);
         NodeUpdate setModifier = ComposeNodeSlots.setModifier;
         NodeSetters.set(composer, setModifier, rowModifier);
         Function2 leading = this.leading;
         if (leading != null) {
            // Distinct replace-group keys for the present and absent slot keep their slot contents
            // apart when leading switches between null and non-null.
            composer.startReplaceGroup(1360749849);
            leading.invoke(composer, noFlags);
         } else {
            composer.startReplaceGroup(-766418990);
         }
         composer.endReplaceGroup();
         Modifier weight = SizeModifiers.weight(empty, 1.0F);
         int textAlign = this.textAlign;
         // textAlign 3 centres the box content and any other value places it centre-start; the
         // same value is passed to the placeholder's TextAlignment.
         MeasurePolicy boxPolicy = ScrollStates.boxMeasurePolicy(textAlign == 3 ? Alignments.center : Alignments.centerStart, false);
         int boxKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifiers.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetters.set(composer, setMeasurePolicy, boxPolicy);
         NodeSetters.set(composer, setLocalMap, boxLocals);
         StringUtils.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
         NodeSetters.set(composer, setModifier, boxModifier);
         // The placeholder is only shown while the field is empty.
         if (this.value.length() == 0) {
            composer.startReplaceGroup(-379782604);
            long hintColor = colors.hintColor;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
            TextAlignment align = new TextAlignment(textAlign);
            // The placeholder fills the box width in colors.hintColor at placeholderFontSize.
            TextWidgets.text(this.placeholder, fillWidth, hintColor, this.placeholderFontSize, null, null, 0L, align, 0L, 0, false, 0, 0, null, composer, 48, 0, 261096);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-379456980);
            composer.endReplaceGroup();
         }
         // content receives only flag bits 2, 4 and 8 (mask 0xe), which include the change bits
         // set above.
         content.invoke(composer, flags & 0xe);
         // Closes the weighted box; the trailing slot is then emitted directly inside the row,
         // which the final endNode closes.
         composer.endNode();
         Function2 trailing = this.trailing;
         if (trailing != null) {
            composer.startReplaceGroup(1360773786);
            trailing.invoke(composer, noFlags);
         } else {
            composer.startReplaceGroup(-765675982);
         }
         composer.endReplaceGroup();
         composer.endNode();
      } else {
         // When skipping, the group's previous output is kept unchanged.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
