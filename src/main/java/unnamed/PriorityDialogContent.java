/*
 * Composable dialog body for a high-priority confirmation. A padded, rounded card column holds a
 * tinted circular badge with an exclamation-shaped icon, then the title, the message, and a row of
 * two equal-width buttons. The cancel button calls onCancel. The confirm button's style comes from
 * confirmRole, and confirmEnabled controls whether it is enabled. Colours come from the stored
 * AppColors and text styles from the typography composition local. The icon vector is built on
 * first use and kept in a static cache shared by all instances.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriorityDialogContent implements Function2 {
   
   public final AppColors colors;
   
   /**
    * Colour of the icon and, at 12% alpha, of the badge background.
    */
   public final long accentColor;
   
   public final String title;
   
   public final String message;
   
   public final Function0 onCancel;
   
   /**
    * Ordinal 0 selects the loading button; ordinals 1 and 2 select the tinted button in
    * colors.negative.
    */
   public final ButtonRole confirmRole;
   
   public final String confirmText;
   public final Function0 onConfirm;
   
   /**
    * Passed to the confirm button only; the cancel button does not read it.
    */
   public final boolean confirmEnabled;
   
   public PriorityDialogContent(
      AppColors colors,
      long accentColor,
      String title,
      String message,
      Function0 onCancel,
      ButtonRole confirmRole,
      String confirmText,
      Function0 onConfirm,
      boolean confirmEnabled
   ) {
      this.colors = colors;
      this.accentColor = accentColor;
      this.title = title;
      this.message = message;
      this.onCancel = onCancel;
      this.confirmRole = confirmRole;
      this.confirmText = confirmText;
      this.onConfirm = onConfirm;
      this.confirmEnabled = confirmEnabled;
   }
   
   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composerRef = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      // Skipping is possible only when the low two flag bits are exactly 2 (bit 2 set, bit 1
      // clear) and the composer is skipping; otherwise the whole card is emitted.
      boolean changed = (flags & 3) != 2;
      int skipBit = flags & 1;
      ComposerImpl composer = (ComposerImpl)composerRef;
      if (changed || !composer.getSkipping()) {
         Modifier.Companion empty = Modifier.Companion;
         Modifier fillWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
         AppColors colors = this.colors;
         // The card fills the width, has 20 rounded corners in colors.background, and gets padding
         // of 24 and 24 inside that background.
         Modifier cardBackground = Backgrounds.background(fillWidth, colors.background, RoundedShapes.rounded(20.0F));
         CompositionLocal typographyHolderLocal = AppLocals.typographyHolder;
         composer.consume(typographyHolderLocal);
         Modifier cardPadding = ComposeHelpersKt.padding(cardBackground, 24.0F, 24.0F, 0);
         Alignment.Horizontal centerHorizontally = FormatUtils.centerHorizontally;
         // Column children stack from the top and are centred horizontally.
         MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, centerHorizontally, composer, 48);
         int columnKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifiers.materialize(composer, cardPadding);
         NodeConstructor constructor = ComposeNodeSlots.constructor;
         // Every node here follows the same sequence. A reusable node is started, then created
         // when inserting or reused otherwise. Its measure policy, locals, key hash and modifier
         // are set before its children, and an endNode closes it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdate setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
         NodeSetters.set(composer, setMeasurePolicy, columnPolicy);
         NodeUpdate setLocalMap = ComposeNodeSlots.setLocalMap;
         NodeSetters.set(composer, setLocalMap, columnLocals);
         Integer columnKeyHashValue = columnKeyHash;
         NodeUpdate setKeyHash = ComposeNodeSlots.setKeyHash;
         NodeSetters.set(composer, setKeyHash, columnKeyHashValue);
         KeyHashSetter applyKeyHash = ComposeNodeSlots.applyKeyHash;
         NodeSetters.apply(composer, applyKeyHash);
         NodeUpdate setModifier = ComposeNodeSlots.setModifier;
         NodeSetters.set(composer, setModifier, columnModifier);
         Modifier badgeSize = SizeModifiers.size(empty, 44.0F);
         long accentColor = this.accentColor;
         // The badge is 44 square with a circle shape, filled with accentColor at 12% alpha, and
         // centres its single child.
         Modifier badgeBackground = TradeComposables.backgroundModifier(badgeSize, Color2.withAlpha(0.12F, accentColor), RoundedCornerShapeKt.getCircleShape());
         MeasurePolicy badgePolicy = ScrollStates.boxMeasurePolicy(Alignments.center, false);
         int badgeKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
         Modifier badgeModifier = ComposedModifiers.materialize(composer, badgeBackground);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetters.set(composer, setMeasurePolicy, badgePolicy);
         NodeSetters.set(composer, setLocalMap, badgeLocals);
         StringUtils.updateKeyHash(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash);
         NodeSetters.set(composer, setModifier, badgeModifier);
         // The icon vector is built once and cached.
         ImageVector icon = PriorityHighIcon.cached;
         if (icon == null) {
            // The first path draws a dot: from (12, 19) it moves 2 left to (10, 19), and two
            // half-circle arcs of radius 2 go to (14, 19) and back, giving a circle of radius 2
            // around (12, 19).
            ImageVector.Builder builder = VectorIcons.builder("Rounded.PriorityHigh");
            ArrayList dotPath = new ArrayList<>(32);
            dotPath.add(new PathNode.MoveTo(12.0F, 19.0F));
            dotPath.add(new PathNode.RelativeMoveTo(-2.0F, 0.0F));
            dotPath.add(new PathNode.RelativeArcTo(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
            dotPath.add(new PathNode.RelativeArcTo(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
            VectorIcons.addPath(builder, dotPath);
            // The second path is a bar with rounded ends. It starts at (12, 3) and curves to (10,
            // 5). It runs down 8 to (10, 13), curves to (12, 15) and reflects to (14, 13). It then
            // goes up to y 5 and curves back to (12, 3), giving a bar 4 wide from y 3 to y 15.
            ArrayList barPath = new ArrayList<>(32);
            barPath.add(new PathNode.MoveTo(12.0F, 3.0F));
            barPath.add(new PathNode.RelativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F));
            barPath.add(new PathNode.RelativeVerticalTo(8.0F));
            barPath.add(new PathNode.RelativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F));
            barPath.add(new PathNode.RelativeReflectiveCurveTo(2.0F, -0.9F, 2.0F, -2.0F));
            barPath.add(new PathNode.VerticalTo(5.0F));
            barPath.add(new PathNode.RelativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F));
            barPath.add(PathCommands.close);
            VectorIcons.addPath(builder, barPath);
            icon = builder.build();
            // Later compositions, in this or any other instance, reuse the stored vector instead
            // of rebuilding the paths.
            PriorityHighIcon.cached = icon;
         }
         // The icon is drawn 22 square in accentColor, centred inside the 44 badge.
         IconWidget.icon(icon, null, SizeModifiers.size(empty, 22.0F), accentColor, composer, 432, 0);
         composer.endNode();
         composer.consume(typographyHolderLocal);
         // Spacers of 12, 8 and 24 separate, in order, the badge, title, message and button row.
         AnimationEndAction.Spacer(composer, SizeModifiers.height(empty, 12.0F));
         long titleColor = colors.titleColor;
         CompositionLocal typographyLocal = TypographyLocals.LOCAL;
         // Title and message use the title and body styles of the AppTypography read from
         // TypographyLocals.LOCAL, coloured with titleColor and bodyColor.
         TextStyle titleStyle = ((AppTypography)composer.consume(typographyLocal)).title;
         TextWidgets.text(this.title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
         composer.consume(typographyHolderLocal);
         AnimationEndAction.Spacer(composer, SizeModifiers.height(empty, 8.0F));
         long bodyColor = colors.bodyColor;
         TextStyle bodyStyle = ((AppTypography)composer.consume(typographyLocal)).body;
         TextWidgets.text(this.message, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
         composer.startReplaceGroup(1961471911);
         composer.endReplaceGroup();
         composer.consume(typographyHolderLocal);
         AnimationEndAction.Spacer(composer, SizeModifiers.height(empty, 24.0F));
         Modifier rowWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
         composer.consume(typographyHolderLocal);
         // The button row fills the width, spaces its children 12 apart and centres them
         // vertically.
         MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(12.0F), FormatUtils.centerVertically, composer, 0);
         int rowKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifiers.materialize(composer, rowWidth);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetters.set(composer, setMeasurePolicy, rowPolicy);
         NodeSetters.set(composer, setLocalMap, rowLocals);
         StringUtils.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
         NodeSetters.set(composer, setModifier, rowModifier);
         // The constant weight 1 passes this check and is below the Float.MAX_VALUE clamp, so each
         // button box gets weight 1 and the two boxes split the width left after the 12 gap
         // equally.
         if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
         }
         Modifier cancelWeight = SizeModifiers.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F);
         Alignment topStart = FormatUtils.topStart;
         MeasurePolicy cancelPolicy = ScrollStates.boxMeasurePolicy(topStart, false);
         int cancelKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap cancelLocals = composer.getCurrentCompositionLocalMap();
         Modifier cancelModifier = ComposedModifiers.materialize(composer, cancelWeight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetters.set(composer, setMeasurePolicy, cancelPolicy);
         NodeSetters.set(composer, setLocalMap, cancelLocals);
         StringUtils.updateKeyHash(cancelKeyHash, composer, setKeyHash, composer, applyKeyHash);
         NodeSetters.set(composer, setModifier, cancelModifier);
         // Cancel uses a fixed label and the stored onCancel action inside its own weighted box.
         ButtonContent2.outlinedButton("Cancel", this.onCancel, null, false, null, composer, 6, 28);
         composer.endNode();
         float weightValue = 1.0F;
         if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
         }
         Modifier confirmWeight = SizeModifiers.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue);
         MeasurePolicy confirmPolicy = ScrollStates.boxMeasurePolicy(topStart, false);
         int confirmKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap confirmLocals = composer.getCurrentCompositionLocalMap();
         Modifier confirmModifier = ComposedModifiers.materialize(composer, confirmWeight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetters.set(composer, setMeasurePolicy, confirmPolicy);
         NodeSetters.set(composer, setLocalMap, confirmLocals);
         StringUtils.updateKeyHash(confirmKeyHash, composer, setKeyHash, composer, applyKeyHash);
         NodeSetters.set(composer, setModifier, confirmModifier);
         String confirmText = this.confirmText;
         Function0 onConfirm = this.onConfirm;
         boolean confirmEnabled = this.confirmEnabled;
         // Each branch has its own replace-group key; an ordinal outside 0 to 2 throws
         // NoWhenBranchMatchedException instead of drawing a confirm button.
         switch (this.confirmRole.ordinal()) {
            case 0:
               composer.startReplaceGroup(-1527239437);
               ButtonContent2.LoadingButton(confirmText, onConfirm, null, confirmEnabled, false, composer, 0, 4);
               composer.endReplaceGroup();
               break;
            case 1:
            case 2:
               composer.startReplaceGroup(-1527229230);
               // Roles 1 and 2 both draw the tinted button, with colors.negative wrapped in a
               // Color2 as its tint.
               ButtonContent2.TintedButton(confirmText, onConfirm, null, confirmEnabled, new Color2(colors.negative), composer, 0, 4);
               composer.endReplaceGroup();
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
         // These three endNode calls close, in order, the confirm box, the button row and the card
         // column.
         composer.endNode();
         composer.endNode();
         composer.endNode();
      } else {
         // When skipping, the card's previous output is kept unchanged.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
