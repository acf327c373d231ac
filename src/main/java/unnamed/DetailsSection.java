/*
 * Draws an allocation summary in Compose. A box holds a 140-unit donut canvas and a centered
 * column with the title, plus a "No allocation" line when nothing is allocated. An optional legend
 * follows, with one row per entry. The entries' amounts are summed once, and that total decides
 * both the empty text and whether the legend appears. The draw lambda is cached in the composer's
 * remembered slot. When the composer hands back a restart scope, the function registers itself to
 * rerun with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Moved out of CommonUtils.kt.
public final class DetailsSection {

   public static final void allocationChart(ArrayList allocations, String title, Modifier modifier, AllocationMetric metric, boolean showLegend, Composer composer, int changed) {
      ComposerImpl ei = (ComposerImpl) composer;
      ei.startRestartGroup(901303834);
      // Each argument owns a three-bit slot in dirty: allocations gets 4 when changed and 2 when
      // equal, title 32 or 16, and showLegend 16384 or 8192. 0xc00 is ORed in unconditionally,
      // filling metric's slot without comparing it, while the modifier slot carries only what the
      // caller passed in changed.
      int dirty = changed | (ei.changed(allocations) ? 4 : 2) | (ei.changed(title) ? 32 : 16) | 0xc00
         | (ei.changed(showLegend) ? 16384 : 8192);
      AllocationMetric resultMetric;
      // The body is skipped only when the composer allows skipping and the masked bits equal 9362:
      // the low bit is clear and every slot has its unchanged bit (2, 16, 128, 1024, 8192) set.
      // Otherwise the whole chart recomposes.
      if ((dirty & 0x2493) != 9362 || !ei.getSkipping()) {
         AppColors colors = (AppColors) ei.consume(AppLocals.colors);
         List palette = kz.H(new Color2[] {new Color2(colors.accent), new Color2(colors.info), new Color2(colors.positive), new Color2(colors.warning), new Color2(colors.negative), new Color2(colors.textSecondary)});
         double total = 0.0;
         int count = allocations.size();
         int totalIndex = 0;
         // Sums every entry's amount, so amounts 30 and 70 give 100, while an empty list leaves
         // the total at 0.0.
         while (totalIndex < count) {
            Object item = allocations.get(totalIndex);
            totalIndex++;
            total += ((DetailEntry) item).amount;
         }
         // A zero or negative total becomes null, which shows "No allocation" and suppresses the
         // legend.
         Double totalOrNull = total > 0.0 ? total : null;
         Alignment.Horizontal horizontalAlignment = y21.s;
         Arrangement.Vertical verticalArrangement = fc3.i;
         MeasurePolicy columnPolicy = t90.a(verticalArrangement, horizontalAlignment, ei, 48);
         int columnKeyHash = ei.getCompoundKeyHash();
         CompositionLocalMap columnLocalMap = ei.getCurrentCompositionLocalMap();
         Modifier columnModifier = de0.I(ei, modifier);
         NodeFactoryImpl factory = vd0.b;
         // Every layout node here follows the same sequence: start a reusable node, create it on
         // first composition or reuse the existing one, then write its measure policy, locals, key
         // hash and modifier in that order.
         ei.startReusableNode();
         if (ei.getInserting()) {
            ei.createNode(factory);
         } else {
            ei.useNode();
         }
         NodeProperty setMeasurePolicy = vd0.e;
         bp3.s(ei, setMeasurePolicy, columnPolicy);
         NodeProperty setLocalMap = vd0.d;
         bp3.s(ei, setLocalMap, columnLocalMap);
         NodeProperty setKeyHash = vd0.f;
         bp3.s(ei, setKeyHash, columnKeyHash);
         NodeHookImpl applyKeyHash = vd0.g;
         bp3.q(ei, applyKeyHash);
         NodeProperty setModifier = vd0.c;
         bp3.s(ei, setModifier, columnModifier);
         MeasurePolicy boxPolicy = sz.d(y21.f, false);
         int boxKeyHash = ei.getCompoundKeyHash();
         CompositionLocalMap boxLocalMap = ei.getCurrentCompositionLocalMap();
         Modifier base = Modifier.Companion;
         Modifier boxModifier = de0.I(ei, base);
         ei.startReusableNode();
         if (ei.getInserting()) {
            ei.createNode(factory);
         } else {
            ei.useNode();
         }
         bp3.s(ei, setMeasurePolicy, boxPolicy);
         bp3.s(ei, setLocalMap, boxLocalMap);
         h04.r(boxKeyHash, ei, setKeyHash, ei, applyKeyHash);
         bp3.s(ei, setModifier, boxModifier);
         Modifier canvasModifier = zw3.e(base, 140.0f);
         // The draw lambda is rebuilt when the total, colors, palette or the allocations list
         // changes.
         boolean invalid = ei.changed(totalOrNull) | ei.changed(colors) | ((dirty & 0xe) == 4) | ei.changed(palette);
         // The cached lambda is reused unless an input changed or the slot still holds ee0.a. For
         // allocations, the slot bits computed at the top are tested again rather than calling
         // changed() a second time.
         Object drawChart = ei.rememberedValue();
         if (invalid || drawChart == ee0.a) {
            drawChart = AllocationRing.donut(totalOrNull, colors, allocations, palette);
            ei.updateRememberedValue(drawChart);
         }
         yt4.f(6, ei, (Function1) drawChart, canvasModifier);
         MeasurePolicy centerPolicy = t90.a(verticalArrangement, horizontalAlignment, ei, 48);
         int centerKeyHash = ei.getCompoundKeyHash();
         CompositionLocalMap centerLocalMap = ei.getCurrentCompositionLocalMap();
         Modifier centerModifier = de0.I(ei, base);
         ei.startReusableNode();
         if (ei.getInserting()) {
            ei.createNode(factory);
         } else {
            ei.useNode();
         }
         bp3.s(ei, setMeasurePolicy, centerPolicy);
         bp3.s(ei, setLocalMap, centerLocalMap);
         h04.r(centerKeyHash, ei, setKeyHash, ei, applyKeyHash);
         bp3.s(ei, setModifier, centerModifier);
         TextStyle titleStyle = TextStyle.Companion.getDefault();
         // (dirty >> 3) & 0xe moves title's change bits into the first-argument slot of the text
         // call, so that call can skip when only other arguments changed.
         ra4.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, ei, (dirty >> 3) & 0xe, 0, 131066);
         if (totalOrNull == null) {
            // The two branches use distinct replace-group keys, and the other side opens an empty
            // group, so the group structure stays matched when the total flips between null and a
            // value.
            ei.startReplaceGroup(1449825748);
            ra4.b("No allocation", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) ei.consume(AppLocals.typography)).overline,
               ei, 6, 0, 131066);
            ei.endReplaceGroup();
         } else {
            ei.startReplaceGroup(1449950678);
            ei.endReplaceGroup();
         }
         // The first endNode closes the centered column and the second closes the box, so the
         // legend that follows sits in the outer column below the chart.
         ei.endNode();
         ei.endNode();
         // The legend needs both the flag and a positive total, so a list whose amounts sum to
         // zero shows no rows even with showLegend true.
         if (showLegend && totalOrNull != null) {
            ei.startReplaceGroup(-373206557);
            ei.consume(AppLocals.spacing);
            tn3.h(ei, zw3.b(base, 12.0f));
            Modifier legendModifier = zw3.a(base, 1.0f);
            ei.consume(AppLocals.spacing);
            MeasurePolicy legendPolicy = t90.a(ComposeGlue.spacedBy(4.0f), y21.r, ei, 0);
            int legendKeyHash = ei.getCompoundKeyHash();
            CompositionLocalMap legendLocalMap = ei.getCurrentCompositionLocalMap();
            Modifier legendMaterialized = de0.I(ei, legendModifier);
            ei.startReusableNode();
            if (ei.getInserting()) {
               ei.createNode(factory);
            } else {
               ei.useNode();
            }
            bp3.s(ei, setMeasurePolicy, legendPolicy);
            bp3.s(ei, setLocalMap, legendLocalMap);
            h04.r(legendKeyHash, ei, setKeyHash, ei, applyKeyHash);
            bp3.s(ei, setModifier, legendMaterialized);
            ei.startReplaceGroup(-534978677);
            // One row per entry, in list order: a dot, then the label weighted to take the
            // remaining width, then the formatted amount.
            int itemCount = allocations.size();
            int index = 0;
            while (index < itemCount) {
               DetailEntry slice = (DetailEntry) allocations.get(index);
               Modifier rowModifier = zw3.a(base, 1.0f);
               Alignment.Vertical rowAlignment = y21.p;
               ei.consume(AppLocals.spacing);
               MeasurePolicy rowPolicy = ol3.a(ComposeGlue.spacedBy(8.0f), rowAlignment, ei, 48);
               int rowKeyHash = ei.getCompoundKeyHash();
               CompositionLocalMap rowLocalMap = ei.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = de0.I(ei, rowModifier);
               NodeFactoryImpl rowFactory = vd0.b;
               ei.startReusableNode();
               if (ei.getInserting()) {
                  ei.createNode(rowFactory);
               } else {
                  ei.useNode();
               }
               bp3.s(ei, vd0.e, rowPolicy);
               bp3.s(ei, vd0.d, rowLocalMap);
               bp3.s(ei, vd0.f, rowKeyHash);
               bp3.q(ei, vd0.g);
               bp3.s(ei, vd0.c, rowMaterialized);
               Modifier dotModifier = fc3.w(zw3.e(base, 8.0f), gl3.a);
               // An entry's own color wins; otherwise entry i takes palette entry i modulo the
               // palette size, so with a six-entry palette index 6 wraps back to entry 0 and index
               // 7 to entry 1.
               Color2 sliceColor = slice.color;
               // Slices without their own color cycle through the palette
               sz.a(yt4.P(dotModifier, sliceColor != null ? sliceColor.value : ((Color2) palette.get(index % palette.size())).value, RectangleShapeKt.getRectangleShape()), ei, 0);
               String label = slice.label;
               long labelColor = colors.textSecondary;
               TextStyle labelStyle = ((AppTypography) ei.consume(AppLocals.typography)).body;
               ra4.b(label, SizeModifiers.weight(Modifier.Companion, 1.0f), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, ei, 0, 0,
                  131064);
               // Each legend row shows the slice amount in USD.
               ra4.b(FormatUtils.formatMoney(slice.amount), null, colors.textPrimary, po3.i(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, ei, 0, 0, 0x3FFEA);
               ei.endNode();
               index++;
            }
            ei.endReplaceGroup();
            // Closes the legend column after all rows; the replace group opened just before the
            // loop is ended first so groups and nodes nest in order.
            ei.endNode();
            ei.endReplaceGroup();
         } else {
            ei.startReplaceGroup(-371992814);
            ei.endReplaceGroup();
         }
         // Closes the outermost column, which holds both the chart box and the legend.
         ei.endNode();
         // A composed run hands AllocationMetric.Allocation to the restart lambda, while a skipped
         // run passes the caller's metric through unchanged.
         resultMetric = AllocationMetric.Allocation;
      } else {
         ei.skipToGroupEnd();
         resultMetric = metric;
      }
      ScopeUpdateScope scope = ei.endRestartGroup();
      // When the composer returns a scope, the lambda lets it call allocationChart again with the
      // captured list, title, modifier, flag and resultMetric, with bit 1 ORed into the original
      // changed flags before they are updated.
      if (scope != null) {
         scope.updateScope((c, f) -> {
            allocationChart(allocations, title, modifier, resultMetric, showLegend, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }
   }
}
