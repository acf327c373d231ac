/*
 * Packs four unrelated builders into one UnaryFunction, and the constructor used fixes kind. Each
 * constructor stores its six arguments into the shared payloadA–payloadF slots in its own order.
 * invoke switches on kind and casts the slots back the same way, so any change to a constructor's
 * slot order must be mirrored in its case. Kind 0 fills a lazy list with pinned and popular posts.
 * Kind 1 places chart bars. Kind 2 renders the coin chart section. The default branch lays out and
 * paints a treemap with labels.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class ChartLayerBuilder implements UnaryFunction {
   /**
    * Set only by the constructors, to 0, 1, 2 or 3. Any value other than 0–2 reaches the default
    * (treemap) branch.
    */
   public final int kind;
   public final Object payloadA;
   public final Object payloadB;
   public final Object payloadC;
   public final Object payloadD;
   public final Object payloadE;
   public final Object payloadF;

   public ChartLayerBuilder(ChartBar[] bars, List rows, LayoutContext density, LayoutAxis xScale, LayoutAxis yScale, ChartStyleHolder style) {
      this.kind = 1;
      this.payloadC = bars;
      this.payloadA = rows;
      this.payloadD = density;
      this.payloadE = xScale;
      this.payloadB = yScale;
      this.payloadF = style;
   }

   public ChartLayerBuilder(List pinned, List popular, AppColors colors, Map postById, UnaryFunction onPostClick, SelectionState likes) {
      this.kind = 0;
      this.payloadA = pinned;
      this.payloadC = popular;
      this.payloadD = colors;
      this.payloadE = postById;
      this.payloadB = onPostClick;
      this.payloadF = likes;
   }

   public ChartLayerBuilder(CoinViewModel vm, UnaryFunction onSelectCoin, UnaryFunction onToggleSortField,
                            UnaryFunction onToggleFilter, UnaryFunction onQueryChange, SelectionState selectedBookmark) {
      this.kind = 2;
      this.payloadA = vm;
      this.payloadB = onSelectCoin;
      this.payloadC = onToggleSortField;
      this.payloadD = onToggleFilter;
      this.payloadE = onQueryChange;
      this.payloadF = selectedBookmark;
   }

   /**
    * The SelectionState stored in payloadF is overwritten by invoke with the computed treemap
    * cells.
    */
   public ChartLayerBuilder(List nodes, SelectionState pricePaint, AppColors colors, String chartMode, Paint valuePaint, Paint labelPaint) {
      this.kind = 3;
      this.payloadA = nodes;
      this.payloadF = pricePaint;
      this.payloadD = colors;
      this.payloadC = chartMode;
      this.payloadE = valuePaint;
      this.payloadB = labelPaint;
   }

   @Override
   public final Object invoke(Object argument) {
      // Every branch returns Unit.INSTANCE. The work is done through side effects on the argument.
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            List pinned = (List) this.payloadA;
            List popular = (List) this.payloadC;
            AppColors colors = (AppColors) this.payloadD;
            Map postById = (Map) this.payloadE;
            UnaryFunction onPostClick = (UnaryFunction) this.payloadB;
            SelectionState likes = (SelectionState) this.payloadF;
            LazyListScope scope = (LazyListScope) argument;
            // The popular header, pinned items and all header are added only when pinned is
            // non-empty. The all header then separates the pinned block from the rest of the list.
            if (!pinned.isEmpty()) {
               ContentPage popularHeader = new ContentPage(colors, 1);
               LazyListScope.addItem(scope, "popularHeader", new LambdaWrapper(true, 1128398204, popularHeader), 2);
               ItemKeyFunction keyFunction = new ItemKeyFunction(6);
               int size = pinned.size();
               ListItemFactory itemFactory = new ListItemFactory(2, keyFunction, pinned);
               ListKeyFactory keyFactory = new ListKeyFactory(1, pinned);
               ListBodyFactory bodyFactory = new ListBodyFactory(pinned, postById, onPostClick, 0);
               scope.addItems(size, itemFactory, keyFactory, new LambdaWrapper(true, 802480018, bodyFactory));
               ContentPage allHeader = new ContentPage(colors, 2);
               LazyListScope.addItem(scope, "allHeader", new LambdaWrapper(true, -1607674843, allHeader), 2);
            }

            // An empty popular list produces a single noMatch item instead of item rows.
            if (popular.isEmpty()) {
               NoMatchFactory noMatch = new NoMatchFactory(colors, likes);
               LazyListScope.addItem(scope, "noMatch", new LambdaWrapper(true, 818390565, noMatch), 2);
            } else {
               ItemKeyFunction keyFunction = new ItemKeyFunction(7);
               int size = popular.size();
               ListKeyFactory itemFactory = new ListKeyFactory(keyFunction, popular);
               ListKeyFactory keyFactory = new ListKeyFactory(3, popular);
               ListBodyFactory bodyFactory = new ListBodyFactory(popular, postById, onPostClick, 1);
               scope.addItems(size, itemFactory, keyFactory, new LambdaWrapper(true, 802480018, bodyFactory));
            }

            return unit;
         }
         case 1: {
            ChartBar[] bars = (ChartBar[]) this.payloadC;
            List rows = (List) this.payloadA;
            LayoutDirectionSource density = (LayoutContext) this.payloadD;
            LayoutAxis xScale = (LayoutAxis) this.payloadE;
            LayoutAxis yScale = (LayoutAxis) this.payloadB;
            ChartStyleHolder style = (ChartStyleHolder) this.payloadF;
            PlacementContext placement = (PlacementContext) argument;
            // rowIndex advances in step with i, so rows must hold at least bars.length entries or
            // rows.get throws IndexOutOfBoundsException. A null bar fails fast in requireNonNull.
            int length = bars.length;
            int rowIndex = 0;

            for (int i = 0; i < length; i++) {
               ChartBar bar = bars[i];
               Objects.requireNonNull(bar);
               // The layout direction and the three .value fields are read again on every
               // iteration, not captured once.
               ScrollStates.placeBar(
                  placement,
                  bar,
                  (RowItem) rows.get(rowIndex),
                  density.getLayoutDirection(),
                  xScale.value,
                  yScale.value,
                  style.value
               );
               rowIndex++;
            }

            return unit;
         }
         case 2: {
            CoinViewModel vm = (CoinViewModel) this.payloadA;
            UnaryFunction onSelectCoin = (UnaryFunction) this.payloadB;
            UnaryFunction onToggleSortField = (UnaryFunction) this.payloadC;
            UnaryFunction onToggleFilter = (UnaryFunction) this.payloadD;
            UnaryFunction onQueryChange = (UnaryFunction) this.payloadE;
            ReadableState selectedBookmark = (SelectionState) this.payloadF;
            LazyListScope scope = (LazyListScope) argument;
            // Reads the bookmark state's current value as the ChartPosition. The two function
            // references bind setInterval and selectCoin to this vm for ChartSection.
            ChartPosition position = (ChartPosition) selectedBookmark.getValue();
            FunctionReference2 setInterval = new FunctionReference2(
               1, vm, CoinViewModel.class, "setInterval", "setInterval(Ljava/lang/String;)V", 0, 25
            );
            FunctionReference2 selectCoin = new FunctionReference2(
               1, vm, CoinViewModel.class, "selectCoin", "selectCoin(Ljava/lang/String;)V", 0, 26
            );
            ChartSection.render(
               scope, position, setInterval, selectCoin, onSelectCoin, onToggleSortField, onToggleFilter, onQueryChange, false
            );
            return unit;
         }
         default: {
            List nodes = (List) this.payloadA;
            SelectionState layoutState = (SelectionState) this.payloadF;
            AppColors colors = (AppColors) this.payloadD;
            String chartMode = (String) this.payloadC;
            Paint namePaint = (Paint) this.payloadE;
            Paint valueTextPaint = (Paint) this.payloadB;
            DrawScope scope = (DrawScope) argument;
            // getSize packs width into the high 32 bits and height into the low 32 bits, the same
            // layout used for offsets.
            float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            // The treemap area is the rect built from packed offset 0L, which is (0, 0), and the
            // packed width and height.
            Iterable cells = TreemapLayout.compute(nodes,
                    Geometry.rect(0L, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32));
            // The cells are stored in the state before any drawing happens, so other readers see
            // the layout of the current size.
            layoutState.setValue(cells);
            ArrayList values = new ArrayList<>();
            Iterator nodeIterator = nodes.iterator();

            // Nodes with a null value are left out of the scale computation.
            while (nodeIterator.hasNext()) {
               Double it = ((ChartPoint) nodeIterator.next()).value;
               if (it != null) {
                  values.add(it);
               }
            }

            // maxAbs is the largest absolute value among the non-null values, and null when there
            // are none. Values −3 and 2 give 3.
            Iterator valueIterator = values.iterator();
            Double maxAbs;
            if (!valueIterator.hasNext()) {
               maxAbs = null;
            } else {
               double abs = Math.abs(((Number) valueIterator.next()).doubleValue());
               while (valueIterator.hasNext()) {
                  abs = Math.max(abs, Math.abs(((Number) valueIterator.next()).doubleValue()));
               }
               maxAbs = abs;
            }

            // The bracket never drops below 0.01, which keeps tiny maxima from inflating the
            // ratios. It is 1.0 when no node has a value.
            double bracket;
            if (maxAbs != null) {
               bracket = maxAbs;
               if (bracket < 0.01) {
                  bracket = 0.01;
               }
            } else {
               bracket = 1.0;
            }

            for (KeyValuePair pair : (Iterable<KeyValuePair>) cells) {
               Bounds cell = (Bounds) pair.first;
               ChartPoint point = (ChartPoint) pair.second;
               Double pointValue = point.value;
               long color;
               if (pointValue == null) {
                  color = colors.muted;
               } else if (Intrinsics.areEqual(chartMode, "Funding")) {
                  color = Color2.of(
                     MathUtils2.clamp((float) (Math.abs(pointValue.doubleValue()) / bracket), 0.08F, 1.0F) * 0.75F + 0.15F,
                     colors.accent
                  );
               } else {
                  // In other modes the factor is clamp(ratio, 0.12, 1)·0.7+0.2, a range of 0.284
                  // to 0.9. The positive color is used for values ≥ 0 and the negative color
                  // otherwise. With v = 2 and bracket 3, the ratio 0.667 gives 0.667.
                  color = Color2.of(
                     MathUtils2.clamp((float) (Math.abs(pointValue.doubleValue()) / bracket), 0.12F, 1.0F) * 0.7F + 0.2F,
                     pointValue.doubleValue() >= 0.0 ? colors.positive : colors.negative
                  );
               }

               float left = cell.left;
               float bottom = cell.bottom;
               float right = cell.right;
               float top = cell.top;
               // Each box is inset 1.5 on every side, so it is 3 smaller in both dimensions. A
               // cell at (10, 20) of size 100×50 draws at (11.5, 21.5) with size 97×47. Sizes that
               // would go negative are clamped to 0.
               int leftBits = Float.floatToRawIntBits(left + 1.5F);
               long topLeft = Float.floatToRawIntBits(1.5F + top) & 0xffffffffL | (long) leftBits << 32;
               float cellWidth = right - left;
               float boxWidth = cellWidth - 3.0F;
               float boxHeight = 0.0F;
               if (boxWidth < 0.0F) {
                  boxWidth = 0.0F;
               }

               float cellHeight = bottom - top;
               float innerHeight = cellHeight - 3.0F;
               if (!(innerHeight < 0.0F)) {
                  boxHeight = innerHeight;
               }

               int boxWidthBits = Float.floatToRawIntBits(boxWidth);
               DrawScope.drawBox(
                  scope,
                  color,
                  topLeft,
                  Float.floatToRawIntBits(boxHeight) & 0xffffffffL | (long) boxWidthBits << 32,
                  0.0F,
                  null,
                  120
               );
               // The name is drawn only in cells wider than 64 and taller than 40. Text size is
               // cellWidth/7 clamped to [24, 40], so a width of 210 gives 30.
               if (cellWidth > 64.0F && cellHeight > 40.0F) {
                  DrawCanvas drawCanvas = scope.getDrawContext().getCanvas();
                  namePaint.setTextSize(MathUtils2.clamp(cellWidth / 7.0F, 24.0F, 40.0F));
                  namePaint.setColor(-1);
                  Canvas canvas = CanvasProvider.nativeCanvas(drawCanvas);
                  String label = NodeUtils.getLabel(point.name);
                  float textX = left + 10.0F;
                  canvas.drawText(label, textX, namePaint.getTextSize() + top + 6.0F, namePaint);
                  // The value line needs a height above 70 and uses 0.62 of the name size.
                  if (cellHeight > 70.0F) {
                     valueTextPaint.setTextSize(namePaint.getTextSize() * 0.62F);
                     valueTextPaint.setColor(Color.argb(220, 255, 255, 255));
                     Number rawValue = point.value;
                     String valueText;
                     if (rawValue != null) {
                        double raw = rawValue.doubleValue();
                        // Funding values get an explicit plus sign for values ≥ 0 and one decimal
                        // with a percent sign, so 2.5 becomes "+2.5%". Negative values take their
                        // minus from the format. Other modes use formatDecimal with 2 places.
                        valueText = Intrinsics.areEqual(chartMode, "Funding")
                           ? StringUtils.concat(raw >= 0.0 ? "+" : "",
                                 String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(raw)}, 1)), "%")
                           : FormatUtils.formatDecimal(raw, 2);
                     } else {
                        valueText = "--";
                     }

                     // The value baseline is nameSize + top + 14 + valueSize. With top 20 and a
                     // name size of 30, the name sits at 56 and the value at 82.6.
                     Canvas valueCanvas = ((CanvasHolder) drawCanvas).canvas;
                     float nameBaseline = namePaint.getTextSize() + top;
                     valueCanvas.drawText(valueText, textX, valueTextPaint.getTextSize() + nameBaseline + 14.0F, valueTextPaint);
                  }
               }
            }

            return unit;
         }
      }
   }
}
