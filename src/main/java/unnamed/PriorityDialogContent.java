package unnamed;

import java.util.ArrayList;

/**
 * Composable body of a priority dialog card: a tinted badge icon, the title, the message, then a
 * row holding Cancel and a confirm button whose style depends on confirmRole.
 */
public final class PriorityDialogContent implements Function2 {
   
   public final DialogColors colors;
   
   public final long accentColor;
   
   public final String title;
   
   public final String message;
   
   public final Function0 onCancel;
   
   public final ButtonRole confirmRole;
   
   public final String confirmText;
   public final Function0 onConfirm;
   
   public final boolean confirmEnabled;
   
   public PriorityDialogContent(
      DialogColors colors,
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
      // The body must run unless the low two flag bits are exactly 2; otherwise shouldExecute may
      // let the composer skip it.
      boolean changed = (flags & 3) != 2;
      int skipBit = flags & 1;
      ActiveComposer composer = (ActiveComposer)composerRef;
      if (composer.shouldExecute(skipBit, changed)) {
         EmptyModifier empty = EmptyModifier.INSTANCE;
         Modifier fillWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
         DialogColors colors = this.colors;
         Modifier cardBackground = Backgrounds.background(fillWidth, colors.background, RoundedShapes.rounded(20.0F));
         LocalKey typographyHolderLocal = AppLocals.typographyHolder;
         ((TypographyHolder)composer.consume(typographyHolderLocal)).getClass();
         Modifier cardPadding = ComposeHelpersKt.padding(cardBackground, 24.0F);
         HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
         ColumnMeasurePolicy columnPolicy = ComposeExtensions.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionRef columnLocals = composer.currentLocalMap();
         Modifier columnModifier = ComposedModifiers.materialize(composer, cardPadding);
         NodeConstants.companion.getClass();
         NodeConstructor constructor = ComposeNodeSlots.constructor;
         // Each node follows the same pattern: create it on first insertion, reuse it otherwise,
         // then apply the setters in a fixed order before emitting children.
         composer.startReusableNode();
         if (composer.inserting) {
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
         // The badge is a 44dp circle filled with the accent colour at 12% alpha, and the icon
         // inside it is 22dp.
         Modifier badgeSize = SizeModifiers.size(empty, 44.0F);
         long accentColor = this.accentColor;
         Modifier badgeBackground = Backgrounds.background(badgeSize, Color2.withAlpha(0.12F, accentColor), RoundedShapes.circle);
         MeasurePolicy badgePolicy = ScrollStates.boxMeasurePolicy(Alignments.center, false);
         int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionRef badgeLocals = composer.currentLocalMap();
         Modifier badgeModifier = ComposedModifiers.materialize(composer, badgeBackground);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetters.set(composer, setMeasurePolicy, badgePolicy);
         NodeSetters.set(composer, setLocalMap, badgeLocals);
         StringUtils.updateKeyHash(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash);
         NodeSetters.set(composer, setModifier, badgeModifier);
         // The icon vector is built once and cached.
         VectorIcon icon = PriorityHighIcon.cached;
         // The vector is built only while the cache is empty, and every later composition reuses
         // that instance.
         if (icon == null) {
            // Paths below use a 24 by 24 viewport.
            VectorIconBuilder builder = new VectorIconBuilder("Rounded.PriorityHigh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            long black;
            ComposeHelpers2 dotFill = new ComposeHelpers2(black = Color2.black);
            ArrayList dotPath = new ArrayList<>(32);
            // The dot is two half-circle arcs of radius 2. It moves to (10,19), arcs +4 to
            // (14,19), then arcs back, giving a circle centred on (12,19).
            dotPath.add(new PathMoveTo(12.0F, 19.0F));
            dotPath.add(new PathRelativeMoveTo(-2.0F, 0.0F));
            dotPath.add(new PathRelativeArc(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
            dotPath.add(new PathRelativeArc(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
            VectorIconBuilder.addPath(builder, dotPath, dotFill, null, 1.0F, 0, 2, 1.0F);
            ComposeHelpers2 barFill = new ComposeHelpers2(black);
            ArrayList barPath = new ArrayList<>(32);
            // The bar starts at (12,3), curves to (10,5), runs down to (10,13), rounds through
            // (12,15) to (14,13), rises to (14,5), and closes back at (12,3). That gives a rounded
            // bar covering x 10 to 14 and y 3 to 15.
            barPath.add(new PathMoveTo(12.0F, 3.0F));
            barPath.add(new PathRelativeCurve(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F));
            barPath.add(new PathRelativeVertical(8.0F));
            barPath.add(new PathRelativeCurve(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F));
            barPath.add(new PathRelativeSmoothCurve(2.0F, -0.9F, 2.0F, -2.0F));
            barPath.add(new PathVertical(5.0F));
            barPath.add(new PathRelativeCurve(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F));
            barPath.add(PathCommands.close);
            VectorIconBuilder.addPath(builder, barPath, barFill, null, 1.0F, 0, 2, 1.0F);
            icon = builder.build();
            PriorityHighIcon.cached = icon;
         }
         IconWidget.icon(icon, null, SizeModifiers.size(empty, 22.0F), accentColor, composer, 432, 0);
         // Closes the badge node so the following text is placed in the column, not inside the
         // badge.
         composer.end(true);
         ComposeEnd.verticalSpace((TypographyHolder)composer.consume(typographyHolderLocal), empty, 12.0F, composer);
         long titleColor = colors.titleColor;
         LocalKey typographyLocal = TypographyLocals.local;
         TextStyle titleStyle = ((AppTypography)composer.consume(typographyLocal)).title;
         TextWidgets.text(this.title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
         ComposeEnd.verticalSpace((TypographyHolder)composer.consume(typographyHolderLocal), empty, 8.0F, composer);
         long bodyColor = colors.bodyColor;
         TextStyle bodyStyle = ((AppTypography)composer.consume(typographyLocal)).body;
         TextWidgets.text(this.message, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
         composer.startReplaceGroup(1961471911);
         composer.end(false);
         ComposeEnd.verticalSpace((TypographyHolder)composer.consume(typographyHolderLocal), empty, 24.0F, composer);
         Modifier rowWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
         ((TypographyHolder)composer.consume(typographyHolderLocal)).getClass();
         // The two buttons are 12dp apart and vertically centred in the row.
         RowMeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(new SpacingValue(12.0F, new HorizontalAligner(6)), Alignments.centerVertically, composer, 0);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionRef rowLocals = composer.currentLocalMap();
         Modifier rowModifier = ComposedModifiers.materialize(composer, rowWidth);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetters.set(composer, setMeasurePolicy, rowPolicy);
         NodeSetters.set(composer, setLocalMap, rowLocals);
         StringUtils.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
         NodeSetters.set(composer, setModifier, rowModifier);
         if (!(1.0F > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
         }
         // Both button boxes get weight 1, so they split the row width equally. The weight must be
         // positive and is capped at Float.MAX_VALUE.
         FuUtils cancelWeight = new FuUtils(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         BoxAlignment topStart = Alignments.topStart;
         MeasurePolicy cancelPolicy = ScrollStates.boxMeasurePolicy(topStart, false);
         int cancelKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionRef cancelLocals = composer.currentLocalMap();
         Modifier cancelModifier = ComposedModifiers.materialize(composer, cancelWeight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetters.set(composer, setMeasurePolicy, cancelPolicy);
         NodeSetters.set(composer, setLocalMap, cancelLocals);
         StringUtils.updateKeyHash(cancelKeyHash, composer, setKeyHash, composer, applyKeyHash);
         NodeSetters.set(composer, setModifier, cancelModifier);
         ButtonContent2.outlinedButton("Cancel", this.onCancel, null, false, null, composer, 6, 28);
         composer.end(true);
         float weightValue = 1.0F;
         if (!(1.0F > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
         }
         FuUtils confirmWeight = new FuUtils(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
         MeasurePolicy confirmPolicy = ScrollStates.boxMeasurePolicy(topStart, false);
         int confirmKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionRef confirmLocals = composer.currentLocalMap();
         Modifier confirmModifier = ComposedModifiers.materialize(composer, confirmWeight);
         composer.startReusableNode();
         if (composer.inserting) {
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
         // Ordinal 0 gives a primary button, and ordinals 1 and 2 give a danger button. Each style
         // uses its own group key, so a role change replaces the button instead of reusing its
         // slots. Any other ordinal throws.
         switch (this.confirmRole.ordinal()) {
            case 0:
               composer.startReplaceGroup(-1527239437);
               ButtonContent2.primaryButton(confirmText, onConfirm, null, true, confirmEnabled, composer, 0, 4);
               composer.end(false);
               break;
            case 1:
            case 2:
               composer.startReplaceGroup(-1527229230);
               ButtonContent2.dangerButton(confirmText, onConfirm, null, confirmEnabled, composer, 0);
               composer.end(false);
               break;
            default:
               throw BoolHash.invalidBranch(composer, -1527241019, false);
         }
         // Closes the three nodes still open: the confirm box, the button row and the card column.
         ComposeEnd.endNodes(composer, true, true, true);
      } else {
         // A skipped body must still advance past its group to keep the slot table aligned.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
