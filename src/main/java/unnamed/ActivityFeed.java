/*
 * Renders the activity feed as Compose functions written directly against the composer: a list
 * that switches on the load state, one row per event, a filter bar and a paging footer.
 * ActivityEventList turns each loaded event into an ActivityRow, looking up the desk's name and
 * network label in desksById. It then filters the rows by category and time window and hands both
 * the full and the visible lists to the list's content lambda. Each function builds a dirty mask
 * from per-parameter change checks and skips when nothing changed and skipping is allowed. Each
 * also registers itself to run again with its own arguments when its scope is invalidated.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Moved out of qx1.java: the activity screen's list (ActivityEventList), its rows (ActivityEventRow),
// filter bar (ActivityFilterBar) and paging footer (ActivityList).
public final class ActivityFeed {

   // qx1's own names as the build has them: ErrorMessage is AccountCards' error card, SkeletonPlaceholder
   // the build's skeleton (one shape), areEqual kotlin's.
   static void ErrorMessage(AppError error, Function0 onRetry, Modifier modifier, Composer composer, int changed, int defaults) {
      // Passes 0 for both masks, so errorCard compares every argument itself instead of relying on
      // the caller's change bits.
      PlaceholderWidgets.errorCard(error, onRetry, modifier, composer, 0, 0);
   }

   static void SkeletonPlaceholder(SkeletonShape shape, Modifier modifier, Composer composer, int changed, int defaults) {
      PlaceholderWidgets.skeleton(shape, modifier, composer, 0, 0);
   }

   /**
    * Equality that accepts nulls: two nulls are equal, a null never equals a non-null, and
    * otherwise first.equals(second) decides.
    */
   static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   /**
    * now must use the same clock and unit as event timestamps and window.millis. It is part of the
    * change check, so a new now redraws the list even when the events are the same.
    */
   public static final void ActivityEventList(Object state, SortFilter filter, TimePeriod window, Map desksById, long now, Function1 onFilterChange, Function1 onWindowChange, Function0 onLoadMore, Function0 onRetry, Function1 onOpenDesk, Composer composerParam,
           int changed) {
      ComposerImpl composer = (ComposerImpl) composerParam;
      composer.startRestartGroup(183622638);
      // Each parameter takes three bits from bit 1 upward: 4 or 2 for slot 0, 32 or 16 for slot 1,
      // and so on up to 536870912 or 268435456 for slot 9. The higher value means changed. filter
      // and window are compared by ordinal, so passing the same constant again never counts as a
      // change.
      int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(filter.ordinal()) ? 32 : 16) | (composer.changed(window.ordinal()) ? 256 : 128)
              | (composer.changed(desksById) ? 2048 : 1024) | (composer.changed(now) ? 16384 : 8192) | (composer.changedInstance(onFilterChange) ? 131072 : 65536)
              | (composer.changedInstance(onWindowChange) ? 1048576 : 524288) | (composer.changedInstance(onLoadMore) ? 8388608 : 4194304) | (composer.changedInstance(onRetry) ? 67108864 : 33554432)
              | (composer.changedInstance(onOpenDesk) ? 536870912 : 268435456);
      // Ten parameters fill slots 0 to 9. 0x12492493 keeps bit 0 and the lowest bit of each slot,
      // and 306783378 is 0x12492492, the reading when every slot is marked unchanged.
      if ((dirty & 0x12492493) != 306783378 || !composer.getSkipping()) {
         // Read once per pass and captured by the list lambda below, whose rebuild test includes
         // composer.changed(colors), so a theme change rebuilds the list content.
         AppColors colors = (AppColors) composer.consume(AppLocals.colors);
         // Three states: l6 draws six skeleton rows, k6 draws an error with retry, and j6 draws
         // the list. Any other state type ends in v04.h.
         if (state instanceof DetailsLoading) {
            composer.startReplaceGroup(367710838);
            Modifier fillSize = zw3.c;
            ProvidableCompositionLocal dimensionsLocal = AppLocals.spacing;
            composer.consume(dimensionsLocal);
            composer.consume(dimensionsLocal);
            Modifier padded = pp0.X(fillSize, 20.0F, 12.0F);
            MeasurePolicy columnPolicy = t90.a(fc3.i, y21.r, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = de0.I(composer, padded);
            ve0 factory = vd0.b;
            // Emits one layout node: a new one only while the composer is inserting new content,
            // otherwise the node already at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            // The four values just computed (measure policy, composition locals, compound key and
            // modifier) are written into the node in this order, as every node in this file does.
            bp3.s(composer, vd0.e, columnPolicy);
            bp3.s(composer, vd0.d, localMap);
            bp3.s(composer, vd0.f, Integer.valueOf(compositeKey));
            bp3.q(composer, vd0.g);
            bp3.s(composer, vd0.c, columnModifier);
            composer.startReplaceGroup(-1909244501);
            // Six rows are drawn however many events may arrive, so the placeholder's height does
            // not depend on the data.
            for (int row = 0; row < 6; row++) {
               SkeletonPlaceholder(SkeletonShape.Row, null, composer, 6, 2);
            }
            ac1.v(composer, false, true, false);
         } else if (state instanceof DetailsFailed) {
            composer.startReplaceGroup(367719679);
            // dirty >> 21 & 0x70 moves onRetry from slot 8 into ErrorMessage's slot 1. The added 8
            // sets bit 3, which makes ErrorMessage compare error with composer.i.
            ErrorMessage(((DetailsFailed) state).getError(), onRetry, null, composer, 8 | dirty >> 21 & 0x70, 4);
            composer.endReplaceGroup();
         } else {
            if (!(state instanceof DetailsLoaded)) {
               // Only loading, failed and loaded states are handled; any other state object throws
               // what v04.h returns, and nothing is drawn for it.
               throw v04.h(composer, 367712390, false);
            }
            composer.startReplaceGroup(-1485390337);
            // This is the whole loaded list. The filtering below never changes it; it only chooses
            // which rows are shown.
            Iterable events = ((DetailsLoaded) state).getItems();
            // Items are rebuilt when the event list or desksById changes. (dirty & 0x1c00) == 2048
            // reads desksById's slot 3.
            boolean eventsChanged = composer.changed(events) | (dirty & 0x1c00) == 2048;
            Object cachedItems = composer.rememberedValue();
            Object empty = ee0.a;
            if (eventsChanged || cachedItems == empty) {
               ArrayList built = new ArrayList<>(y80.a0(events, 10));
               cachedItems = built;
               for (ActivityEvent event : (Iterable<ActivityEvent>) events) {
                  String deskId = event.getDeskId();
                  Desk desk;
                  if (deskId != null) {
                     desk = (Desk) desksById.get(deskId);
                  } else {
                     desk = null;
                  }
                  // An event with no desk ID, or with an ID not in desksById, gets a null desk
                  // name and a null network label.
                  built.add(new ActivityRow(event, desk != null ? desk.name : null, desk != null ? desk.network.label : null));
               }
               // Stored only when rebuilt, so the same items instance is reused on later passes
               // until events or desksById change. This keeps the changedInstance(items) test
               // below from firing on every pass.
               composer.updateRememberedValue(cachedItems);
            }
            List items = (List) cachedItems;
            Number windowMillis = window.millis;
            Long cutoff;
            // A null window means no time limit. Otherwise only events whose a.a is at or after
            // now - window are kept. With now 10,000,000 and window 3,600,000, events with a.a ≥
            // 6,400,000 stay.
            if (windowMillis != null) {
               cutoff = now - windowMillis.longValue();
            } else {
               cutoff = null;
            }
            // A new list is built on every pass. changedInstance compares by reference, so the
            // content lambda below is recreated each time this branch runs.
            ArrayList visible = new ArrayList<>();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
               Object next = iterator.next();
               ActivityRow item = (ActivityRow) next;
               // With ALL, every row passes the category step and only the time window applies.
               if (filter != SortFilter.ALL) {
                  EventCategory category = item.getCategory();
                  // Ordinals 1, 2 and 3 select ORDER, SAFETY and ENGINE. Ordinal 0 sets wanted to
                  // null, which keeps only items whose category is null. Any other ordinal goes to
                  // k.e() and returns.
                  int ordinal = filter.ordinal();
                  EventCategory wanted;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           if (ordinal != 3) {
                              k.e();
                              return;
                           }
                           wanted = EventCategory.ENGINE;
                        } else {
                           wanted = EventCategory.SAFETY;
                        }
                     } else {
                        wanted = EventCategory.ORDER;
                     }
                  } else {
                     wanted = null;
                  }
                  // Enum constants are compared by identity. For example, with ordinal 2 a row
                  // stays only if its category is SAFETY, and other rows are dropped before the
                  // time test.
                  if (category != wanted) {
                     continue;
                  }
               }
               // Rows that pass are appended in their order in items, so the visible list keeps
               // the loaded order and never gains rows.
               if (cutoff == null || item.getEvent().getTs() >= cutoff) {
                  visible.add(next);
               }
            }
            Modifier fillSize = zw3.c;
            composer.consume(AppLocals.spacing);
            PaddingValues contentPadding = pp0.k(1);
            // The list lambda captures every argument it reads, so this test covers each of their
            // slots as well as the visible and item lists.
            boolean contentChanged = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (0x70000 & dirty) == 131072
                    | (0x380000 & dirty) == 1048576 | composer.changedInstance(visible) | composer.changedInstance(items) | (dirty & 0xe) == 4 | composer.changed(colors)
                    | (0x1c00000 & dirty) == 8388608 | (0xe000 & dirty) == 16384 | (dirty & 0x70000000) == 536870912;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
               // Arguments follow t5's constructor order. onFilterChange and onWindowChange are
               // both Function1, so swapping them would still compile but would send taps to the
               // wrong handler.
               t5 lambda = new t5(visible, filter, window, onFilterChange, onWindowChange, items, state, colors, onLoadMore, now, onOpenDesk);
               composer.updateRememberedValue(lambda);
               content = lambda;
            }
            // The last two integers are this call's own masks; 6 marks its first argument, the
            // fill modifier, as static.
            de0.c(fillSize, null, contentPadding, null, null, null, false, null, (Function1) content, composer, 6, 506);
            composer.endReplaceGroup();
         }
      } else {
         // Nothing changed and skipping is allowed, so the output from the last pass stays as it
         // is.
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The lambda captures this call's arguments and sets bit 0 in changed, which forces a
         // full run that compares every argument again instead of skipping.
         restartScope.updateScope((c, f) -> { ActivityEventList(state, filter, window, desksById, now, onFilterChange, onWindowChange, onLoadMore, onRetry, onOpenDesk, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * The expanded state is keyed on item.a(), so a row shown for a different item starts
    * collapsed.
    */
   public static final void ActivityEventRow(ActivityRow item, long now, Function1 onOpenDesk, int repeatCount, Composer composerParam, int changed) {
      ComposerImpl composer = (ComposerImpl) composerParam;
      composer.startRestartGroup(1933465843);
      // Four parameters fill slots 0 to 3. repeatCount is compared as an int, so a count going
      // from 2 to 3 redraws the row to update its badge.
      int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(now) ? 32 : 16) | (composer.changedInstance(onOpenDesk) ? 256 : 128) | (composer.changed(repeatCount) ? 2048 : 1024);
      // 0x493 keeps bit 0 and the low bit of slots 0 to 3. 1170, which is 0x492, is the reading
      // when all four are marked unchanged and nothing forces a run.
      if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
         AppColors colors = (AppColors) composer.consume(AppLocals.colors);
         String key = item.getKey();
         String deskName = item.getDeskName();
         ActivityEvent event = item.getEvent();
         EventCategory category = item.getCategory();
         // The test uses the row key, not the item, so a new ActivityRow object with the same key
         // keeps its expanded or collapsed state.
         boolean keyChanged = composer.changed(key);
         Object remembered = composer.rememberedValue();
         Object empty = ee0.a;
         if (keyChanged || remembered == empty) {
            remembered = nn3.B(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }
         MutableState expandedState = (MutableState) remembered;
         // Level ordinal 0 takes its tint from the category: j, q and h for categories 0, 1 and 2.
         // Ordinal 1 uses p and ordinal 2 uses o. Any other ordinal ends the function through
         // k.e().
         int level = event.getSeverity().ordinal();
         long tint;
         if (level != 0) {
            if (level != 1) {
               if (level != 2) {
                  k.e();
                  return;
               }
               tint = colors.o;
            } else {
               tint = colors.p;
            }
         } else {
            int kind = category.ordinal();
            if (kind != 0) {
               if (kind != 1) {
                  if (kind != 2) {
                     k.e();
                     return;
                  }
                  tint = colors.h;
               } else {
                  tint = colors.q;
               }
            } else {
               tint = colors.j;
            }
         }
         // Ordinal 0 uses ue0.W(), ordinal 1 uses ue0.n0() and ordinal 2 uses the icon built
         // below. Any other ordinal calls k.e() and returns before this row emits any node.
         int iconKind = category.ordinal();
         ImageVector icon;
         if (iconKind != 0) {
            if (iconKind != 1) {
               if (iconKind != 2) {
                  k.e();
                  return;
               }
               icon = kg0.e;
               // This icon is built the first time kg0.e is null and then cached there, so later
               // rows reuse the same instance.
               if (icon == null) {
                  os1 builder = new os1("Rounded.Memory", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  g04 fill = new g04(e90.b);
                  il1 path = new il1(1);
                  path.m(14.0F, 9.0F);
                  path.j(-4.0F);
                  path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                  path.r(4.0F);
                  path.h(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                  path.j(4.0F);
                  path.h(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                  path.r(-4.0F);
                  path.h(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                  path.f();
                  path.m(13.0F, 13.0F);
                  path.j(-2.0F);
                  path.r(-2.0F);
                  path.j(2.0F);
                  path.r(2.0F);
                  path.f();
                  path.m(21.0F, 10.0F);
                  path.h(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                  path.j(-1.0F);
                  path.k(19.0F, 7.0F);
                  path.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  path.j(-2.0F);
                  path.k(15.0F, 4.0F);
                  path.h(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                  path.o(-1.0F, 0.45F, -1.0F, 1.0F);
                  path.r(1.0F);
                  path.j(-2.0F);
                  path.k(11.0F, 4.0F);
                  path.h(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                  path.o(-1.0F, 0.45F, -1.0F, 1.0F);
                  path.r(1.0F);
                  path.k(7.0F, 5.0F);
                  path.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.r(2.0F);
                  path.k(4.0F, 9.0F);
                  path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                  path.o(0.45F, 1.0F, 1.0F, 1.0F);
                  path.j(1.0F);
                  path.r(2.0F);
                  path.k(4.0F, 13.0F);
                  path.h(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                  path.o(0.45F, 1.0F, 1.0F, 1.0F);
                  path.j(1.0F);
                  path.r(2.0F);
                  path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.j(2.0F);
                  path.r(1.0F);
                  path.h(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                  path.o(1.0F, -0.45F, 1.0F, -1.0F);
                  path.r(-1.0F);
                  path.j(2.0F);
                  path.r(1.0F);
                  path.h(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                  path.o(1.0F, -0.45F, 1.0F, -1.0F);
                  path.r(-1.0F);
                  path.j(2.0F);
                  path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.r(-2.0F);
                  path.j(1.0F);
                  path.h(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                  path.o(-0.45F, -1.0F, -1.0F, -1.0F);
                  path.j(-1.0F);
                  path.r(-2.0F);
                  path.j(1.0F);
                  path.h(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                  path.f();
                  path.m(16.0F, 17.0F);
                  path.k(8.0F, 17.0F);
                  path.h(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                  path.k(7.0F, 8.0F);
                  path.h(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                  path.j(8.0F);
                  path.h(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                  path.r(8.0F);
                  path.h(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                  path.f();
                  os1.a(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F);
                  icon = builder.b();
                  kg0.e = icon;
               }
            } else {
               icon = ue0.n0();
            }
         } else {
            icon = ue0.W();
         }
         // This text is not drawn; it goes into the ContentDescriptionSemantics object attached to
         // the icon below.
         int labelKind = category.ordinal();
         String iconLabel;
         if (labelKind != 0) {
            if (labelKind != 1) {
               if (labelKind != 2) {
                  k.e();
                  return;
               }
               iconLabel = "Engine event";
            } else {
               iconLabel = "Safety event";
            }
         } else {
            iconLabel = "Order event";
         }
         Modifier base = gn2.a;
         Modifier fillWidth = zw3.a(base, 1.0F);
         // The expanded state object changes only when the row key does, so the toggle lambda is
         // rebuilt only for a new key.
         boolean expandedChanged = composer.changed(expandedState);
         Object onToggle = composer.rememberedValue();
         if (expandedChanged || onToggle == empty) {
            onToggle = new g5(0, expandedState);
            composer.updateRememberedValue(onToggle);
         }
         Function0 toggleCallback = (Function0) onToggle;
         Modifier clickable = qe0.D(fillWidth, false, null, toggleCallback, 3);
         ProvidableCompositionLocal dimensionsLocal = AppLocals.spacing;
         composer.consume(dimensionsLocal);
         composer.consume(dimensionsLocal);
         Modifier padded = pp0.X(clickable, 20.0F, 8.0F);
         Arrangement.Vertical topArrangement = fc3.i;
         Alignment.Horizontal start = y21.r;
         MeasurePolicy columnPolicy = t90.a(topArrangement, start, composer, 0);
         int columnKey = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = de0.I(composer, padded);
         ve0 factory = vd0.b;
         // The row's nodes nest like this: an outer node holds a header node (icon, text node and
         // meta node) and, while expanded, a details node. Each endNode below closes one of them
         // from the innermost outward, so adding a child means keeping that count balanced.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ok setMeasurePolicy = vd0.e;
         bp3.s(composer, setMeasurePolicy, columnPolicy);
         ok setLocalMap = vd0.d;
         bp3.s(composer, setLocalMap, columnLocals);
         ok setCompositeKey = vd0.f;
         bp3.s(composer, setCompositeKey, Integer.valueOf(columnKey));
         ke applyKey = vd0.g;
         bp3.q(composer, applyKey);
         ok setModifier = vd0.c;
         bp3.s(composer, setModifier, columnModifier);
         Alignment.Vertical top = y21.o;
         composer.consume(dimensionsLocal);
         MeasurePolicy headerPolicy = ol3.a(new vq(8.0F, new k(6)), top, composer, 48);
         int headerKey = composer.getCompoundKeyHash();
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerModifier = de0.I(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         bp3.s(composer, setMeasurePolicy, headerPolicy);
         bp3.s(composer, setLocalMap, headerLocals);
         h04.r(headerKey, composer, setCompositeKey, composer, applyKey);
         bp3.s(composer, setModifier, headerModifier);
         // The semantics object is rebuilt only when the label text changes, which happens only
         // when the category ordinal changes.
         boolean labelChanged = composer.changed(iconLabel);
         Object semantics = composer.rememberedValue();
         if (labelChanged || semantics == empty) {
            semantics = new ContentDescriptionSemantics(iconLabel, 0);
            composer.updateRememberedValue(semantics);
         }
         lh0.i(cs3.a(base, false, (Function1) semantics), pp0.e0(-1350653395, new i5(icon, tint), composer), composer, 48, 0);
         if (!(1.0F > 0.0)) {
            fu1.a("invalid weight; must be greater than zero");
         }
         m42 weighted = new m42(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         MeasurePolicy textPolicy = t90.a(topArrangement, start, composer, 0);
         int textKey = composer.getCompoundKeyHash();
         CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
         Modifier textModifier = de0.I(composer, weighted);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         bp3.s(composer, setMeasurePolicy, textPolicy);
         bp3.s(composer, setLocalMap, textLocals);
         h04.r(textKey, composer, setCompositeKey, composer, applyKey);
         bp3.s(composer, setModifier, textModifier);
         Alignment.Vertical centerVertically = y21.p;
         composer.consume(dimensionsLocal);
         MeasurePolicy titlePolicy = ol3.a(new vq(4.0F, new k(6)), centerVertically, composer, 48);
         int titleKey = composer.getCompoundKeyHash();
         CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
         Modifier titleModifier = de0.I(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         bp3.s(composer, setMeasurePolicy, titlePolicy);
         bp3.s(composer, setLocalMap, titleLocals);
         h04.r(titleKey, composer, setCompositeKey, composer, applyKey);
         bp3.s(composer, setModifier, titleModifier);
         String title = item.getTitle();
         long titleColor = colors.g;
         ProvidableCompositionLocal typographyLocal = AppLocals.typography;
         TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).title;
         if (!(1.0F > 0.0)) {
            fu1.a("invalid weight; must be greater than zero");
         }
         ra4.b(title, new m42(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), titleColor, 0L, null, null, 0L, null, 0L,
                 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
         // The badge appears only for two or more repeats, e.g. "x3".
         if (repeatCount > 1) {
            composer.startReplaceGroup(-2085541654);
            ue0.h("x" + repeatCount, colors.h, null, false, composer, 0, 28);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2085456125);
            composer.endReplaceGroup();
         }
         // Closes the title node. The description that follows sits under the title inside the
         // text node.
         composer.endNode();
         String description = event.getMessage();
         TextStyle descriptionStyle = ((AppTypography) composer.consume(typographyLocal)).body;
         // Expanded rows show the whole description; collapsed rows show one line.
         ra4.b(description, null, colors.i, 0L, null, null, 0L, null, 0L, 2, false,
                 ((Boolean) expandedState.getValue()).booleanValue() ? Integer.MAX_VALUE : 1, 0, descriptionStyle, composer, 0, 384, 110586);
         composer.endNode();
         Alignment.Horizontal end = y21.t;
         MeasurePolicy metaPolicy = t90.a(new vq(2.0F, new k(6)), end, composer, 54);
         int metaKey = composer.getCompoundKeyHash();
         CompositionLocalMap metaLocals = composer.getCurrentCompositionLocalMap();
         Modifier metaModifier = de0.I(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         bp3.s(composer, setMeasurePolicy, metaPolicy);
         bp3.s(composer, setLocalMap, metaLocals);
         h04.r(metaKey, composer, setCompositeKey, composer, applyKey);
         bp3.s(composer, setModifier, metaModifier);
         // The relative time comes from w3.b with the event time and now, so it refreshes whenever
         // the caller passes a new now.
         ra4.b(w3.b(event.getTs(), now), null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).body, composer, 0, 0,
                 131066);
         // In rows built by ActivityEventList, deskName is non-null only when the event's desk id
         // was found in desksById, and the network label follows the same rule.
         if (deskName != null) {
            composer.startReplaceGroup(1833672774);
            // The desk label colour depends on item.c being exactly the text "Mainnet": p if so, q
            // otherwise.
            long deskColor = areEqual(item.getNetworkLabel(), "Mainnet") ? colors.p : colors.q;
            yl1.h(deskName, null, new Color2(deskColor), null, null, composer, 0, 26);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1833872662);
            composer.endReplaceGroup();
         }
         // Closes the meta node, and the next endNode closes the header node that holds it.
         composer.endNode();
         composer.endNode();
         // The details node exists only while the row is expanded. Collapsing removes it and the
         // open-desk callback remembered inside it; the callback is made again on the next expand.
         if ((Boolean) expandedState.getValue()) {
            composer.startReplaceGroup(1772017207);
            Modifier detailsPadding = pp0.a0(zw3.a(base, 1.0F), 44.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy detailsPolicy = ol3.a(fc3.l, centerVertically, composer, 54);
            int detailsKey = composer.getCompoundKeyHash();
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsModifier = de0.I(composer, detailsPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            bp3.s(composer, setMeasurePolicy, detailsPolicy);
            bp3.s(composer, setLocalMap, detailsLocals);
            h04.r(detailsKey, composer, setCompositeKey, composer, applyKey);
            bp3.s(composer, setModifier, detailsModifier);
            String details = item.getDetails();
            if (details != null) {
               composer.startReplaceGroup(-977930);
               TextStyle detailsStyle = ((AppTypography) composer.consume(typographyLocal)).overline;
               ra4.b(details, null, colors.p, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 131066);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-877087);
               tn3.h(composer, zw3.e(base, 1.0F));
               composer.endReplaceGroup();
            }
            String deskId = event.getDeskId();
            // The open-desk button needs both the event's desk ID and a resolved desk name. Events
            // whose desk is not in desksById get no button.
            if (deskId != null && deskName != null) {
               composer.startReplaceGroup(-703239);
               // (dirty & 0x380) == 256 reads onOpenDesk's slot 2.
               boolean openChanged = (dirty & 0x380) == 256;
               // The callback is rebuilt when the desk id text changes or the parent passes a new
               // onOpenDesk, so a tap always uses the current desk and callback.
               boolean callbackChanged = composer.changed(deskId) | openChanged;
               Object onOpen = composer.rememberedValue();
               if (callbackChanged || onOpen == empty) {
                  onOpen = new j5(onOpenDesk, deskId, 0);
                  composer.updateRememberedValue(onOpen);
               }
               // 6 marks the literal "Open desk" label as static for the button's change check.
               ButtonContent2.ProgressButton("Open desk", (Function0) onOpen, null, false, composer, 6, 12);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-600412);
               composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1772717125);
            composer.endReplaceGroup();
         }
         // Closes the outer node opened at the start of the row, after both the header and the
         // optional details.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // Same forced run as the list's restart, with this row's item, now, callback and count.
         restartScope.updateScope((c, f) -> { ActivityEventRow(item, now, onOpenDesk, repeatCount, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * One chip is drawn per s81.d entry. The selected chip uses colours d and g, the others c and
    * h.
    */
   public static final void ActivityFilterBar(SortFilter selected, TimePeriod window, Function1 onFilterChange, Function1 onWindowClick, Composer composerParam, int changed) {
      Alignment.Vertical centerVertically = y21.p;
      ComposerImpl composer = (ComposerImpl) composerParam;
      composer.startRestartGroup(166003040);
      // selected and window are compared by ordinal, and the two callbacks by instance. The skip
      // test below reads the same four slots as the row's.
      int dirty = changed | (composer.changed(selected.ordinal()) ? 4 : 2) | (composer.changed(window.ordinal()) ? 32 : 16) | (composer.changedInstance(onFilterChange) ? 256 : 128)
              | (composer.changedInstance(onWindowClick) ? 2048 : 1024);
      if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
         AppColors colors = (AppColors) composer.consume(AppLocals.colors);
         Modifier base = gn2.a;
         Modifier fillWidth = zw3.a(base, 1.0F);
         MeasurePolicy columnPolicy = t90.a(fc3.i, y21.r, composer, 0);
         int columnKey = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = de0.I(composer, fillWidth);
         ve0 factory = vd0.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ok setMeasurePolicy = vd0.e;
         bp3.s(composer, setMeasurePolicy, columnPolicy);
         ok setLocalMap = vd0.d;
         bp3.s(composer, setLocalMap, columnLocals);
         ok setCompositeKey = vd0.f;
         bp3.s(composer, setCompositeKey, Integer.valueOf(columnKey));
         ke applyKey = vd0.g;
         bp3.q(composer, applyKey);
         ok setModifier = vd0.c;
         bp3.s(composer, setModifier, columnModifier);
         Modifier scrollable = lg4.r0(zw3.a(base, 1.0F), lg4.p0(composer), false);
         ProvidableCompositionLocal dimensionsLocal = AppLocals.spacing;
         composer.consume(dimensionsLocal);
         composer.consume(dimensionsLocal);
         Modifier chipsPadding = pp0.X(scrollable, 20.0F, 4.0F);
         composer.consume(dimensionsLocal);
         MeasurePolicy chipsPolicy = ol3.a(new vq(8.0F, new k(6)), centerVertically, composer, 48);
         int chipsKey = composer.getCompoundKeyHash();
         CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
         Modifier chipsModifier = de0.I(composer, chipsPadding);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         bp3.s(composer, setMeasurePolicy, chipsPolicy);
         bp3.s(composer, setLocalMap, chipsLocals);
         h04.r(chipsKey, composer, setCompositeKey, composer, applyKey);
         bp3.s(composer, setModifier, chipsModifier);
         composer.startReplaceGroup(-1328492980);
         // Chips are drawn in the declaration order of SortFilter's entries, inside one replace
         // group around the loop.
         List filters = SortFilter.getEntries();
         p0 filterIterator = new p0(filters, 0);
         Object empty = ee0.a;
         // Chips have no key of their own, so each chip's remembered click lambda is found by its
         // position in the loop. The rebuild test below therefore also checks the chip's ordinal.
         while (filterIterator.hasNext()) {
            SortFilter filter = (SortFilter) filterIterator.next();
            // Compared by identity, so exactly one chip, the entry equal to selected, takes the
            // selected colours.
            boolean isSelected = filter == selected;
            long background;
            if (isSelected) {
               background = colors.d;
            } else {
               background = colors.c;
            }
            Modifier chipBackground = yt4.P(base, background, gl3.b(8.0F));
            // Each chip's click lambda is rebuilt when onFilterChange's slot 2 reads changed, or
            // when composer.e reports this chip's ordinal changed.
            boolean clickChanged = (dirty & 0x380) == 256 | composer.changed(filter.ordinal());
            Object onChipClick = composer.rememberedValue();
            if (clickChanged || onChipClick == empty) {
               onChipClick = new m5(0, onFilterChange, filter);
               composer.updateRememberedValue(onChipClick);
            }
            Modifier chipPadding = pp0.X(qe0.D(chipBackground, false, null, (Function0) onChipClick, 3), 12.0F, 6.0F);
            MeasurePolicy boxPolicy = sz.d(y21.b, false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = de0.I(composer, chipPadding);
            ve0 boxFactory = vd0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(boxFactory);
            } else {
               composer.useNode();
            }
            bp3.s(composer, vd0.e, boxPolicy);
            bp3.s(composer, vd0.d, boxLocals);
            bp3.s(composer, vd0.f, Integer.valueOf(boxKey));
            bp3.q(composer, vd0.g);
            bp3.s(composer, vd0.c, boxModifier);
            ra4.b(filter.label, null, isSelected ? colors.g : colors.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(AppLocals.typography)).label, composer, 0, 0, 131066);
            // Closes this chip's node. The group around the loop and the chips' row close right
            // after the loop.
            composer.endNode();
         }
         composer.endReplaceGroup();
         composer.endNode();
         // The second line is a row holding the "Window" caption and a tappable selector that
         // shows window.label followed by a chevron.
         Modifier windowRowWidth = zw3.a(base, 1.0F);
         composer.consume(dimensionsLocal);
         composer.consume(dimensionsLocal);
         Modifier windowRowPadding = pp0.X(windowRowWidth, 20.0F, 4.0F);
         MeasurePolicy windowRowPolicy = ol3.a(fc3.h, centerVertically, composer, 54);
         int windowRowKey = composer.getCompoundKeyHash();
         CompositionLocalMap windowRowLocals = composer.getCurrentCompositionLocalMap();
         Modifier windowRowModifier = de0.I(composer, windowRowPadding);
         ve0 rowFactory = vd0.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }
         ok rowSetMeasurePolicy = vd0.e;
         bp3.s(composer, rowSetMeasurePolicy, windowRowPolicy);
         ok rowSetLocalMap = vd0.d;
         bp3.s(composer, rowSetLocalMap, windowRowLocals);
         ok rowSetCompositeKey = vd0.f;
         bp3.s(composer, rowSetCompositeKey, Integer.valueOf(windowRowKey));
         ke rowApplyKey = vd0.g;
         bp3.q(composer, rowApplyKey);
         ok rowSetModifier = vd0.c;
         bp3.s(composer, rowSetModifier, windowRowModifier);
         long mutedColor = colors.i;
         ProvidableCompositionLocal typographyLocal = AppLocals.typography;
         TextStyle labelStyle = ((AppTypography) composer.consume(typographyLocal)).caption;
         composer.consume(dimensionsLocal);
         ra4.b("Window", pp0.a0(base, 0.0F, 0.0F, 8.0F, 0.0F, 11), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                 composer, 6, 0, 131064);
         Modifier selectorBackground = yt4.P(base, colors.c, gl3.b(8.0F));
         // The selector lambda captures both window (slot 1) and onWindowClick (slot 3), so a
         // change to either rebuilds it.
         boolean windowClickChanged = (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32;
         Object onSelectorClick = composer.rememberedValue();
         if (windowClickChanged || onSelectorClick == empty) {
            onSelectorClick = new m5(window, onWindowClick);
            composer.updateRememberedValue(onSelectorClick);
         }
         Modifier selectorPadding = pp0.X(qe0.D(selectorBackground, false, null, (Function0) onSelectorClick, 3), 12.0F, 6.0F);
         MeasurePolicy selectorPolicy = ol3.a(new vq(6.0F, new k(6)), centerVertically, composer, 54);
         int selectorKey = composer.getCompoundKeyHash();
         CompositionLocalMap selectorLocals = composer.getCurrentCompositionLocalMap();
         Modifier selectorModifier = de0.I(composer, selectorPadding);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }
         bp3.s(composer, rowSetMeasurePolicy, selectorPolicy);
         bp3.s(composer, rowSetLocalMap, selectorLocals);
         h04.r(selectorKey, composer, rowSetCompositeKey, composer, rowApplyKey);
         bp3.s(composer, rowSetModifier, selectorModifier);
         ra4.b(window.label, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).label, composer, 0, 0, 131066);
         ImageVector chevron = ue0.T();
         long chevronTint = colors.i;
         es1.a(chevron, null, zw3.e(base, 16.0F), chevronTint, composer, 432, 0);
         ac1.v(composer, true, true, true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope((c, f) -> { ActivityFilterBar(selected, window, onFilterChange, onWindowClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * The checks run in order: a null b shows hq.i, then c shows the spinner, then d shows the load
    * error. Only when none of these apply is the footer effect built from onLoadMore.
    */
   public static final void ActivityList(DetailsLoaded state, Function0 onLoadMore, Composer composerParam, int changed) {
      Alignment topCenter = y21.f;
      ComposerImpl composer = (ComposerImpl) composerParam;
      composer.startRestartGroup(-1076892053);
      // Two parameters: slot 0, state, is compared by equality and slot 1, onLoadMore, by
      // instance.
      int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInstance(onLoadMore) ? 32 : 16);
      // 0x13 keeps bit 0 and the low bits of slots 0 and 1. 18, which is 0x12, means both are
      // unchanged and no run is forced.
      if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
         AppColors colors = (AppColors) composer.consume(AppLocals.colors);
         // A null next takes this branch before loading is read, so a load still in flight shows
         // no spinner once next is null.
         if (state.getNext() == null) {
            composer.startReplaceGroup(193859998);
            hq.i(null, composer, 0);
            composer.endReplaceGroup();
         } else {
            // loading is checked before endReached, so when both are true the spinner shows.
            boolean loading = state.getLoading();
            Modifier base = gn2.a;
            if (loading) {
               composer.startReplaceGroup(193861813);
               Modifier fillWidth = zw3.a(base, 1.0F);
               composer.consume(AppLocals.spacing);
               Modifier padded = pp0.Y(fillWidth, 0.0F, 16.0F, 1);
               MeasurePolicy boxPolicy = sz.d(topCenter, false);
               int compositeKey = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier boxModifier = de0.I(composer, padded);
               ve0 factory = vd0.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               bp3.s(composer, vd0.e, boxPolicy);
               bp3.s(composer, vd0.d, localMap);
               bp3.s(composer, vd0.f, Integer.valueOf(compositeKey));
               bp3.q(composer, vd0.g);
               bp3.s(composer, vd0.c, boxModifier);
               lb3.a(zw3.e(base, 22.0F), colors.j, 2.0F, 0L, 0, 0.0F, composer, 390);
               composer.endNode();
               composer.endReplaceGroup();
            } else if (state.getEndReached()) {
               composer.startReplaceGroup(193871671);
               Modifier fillWidth = zw3.a(base, 1.0F);
               ProvidableCompositionLocal dimensionsLocal = AppLocals.spacing;
               composer.consume(dimensionsLocal);
               Modifier padded = pp0.Y(fillWidth, 0.0F, 12.0F, 1);
               Alignment.Horizontal centerHorizontally = y21.s;
               MeasurePolicy columnPolicy = t90.a(fc3.i, centerHorizontally, composer, 48);
               int compositeKey = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier columnModifier = de0.I(composer, padded);
               ve0 factory = vd0.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               bp3.s(composer, vd0.e, columnPolicy);
               bp3.s(composer, vd0.d, localMap);
               bp3.s(composer, vd0.f, Integer.valueOf(compositeKey));
               bp3.q(composer, vd0.g);
               bp3.s(composer, vd0.c, columnModifier);
               ra4.b("Couldn't load older activity.", null, colors.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                       ((AppTypography) composer.consume(AppLocals.typography)).body, composer, 6, 0, 131066);
               composer.consume(dimensionsLocal);
               // dirty & 0x70 passes onLoadMore's change bits unshifted into the button's slot 1,
               // where onLoadMore also sits. The added 6 marks the "Retry" text in slot 0 as
               // static.
               ButtonContent2.TintedButton("Retry", onLoadMore, zw3.a(pp0.a0(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.5F), false, null, composer,
                       dirty & 0x70 | 6, 24);
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1715619296);
               Integer itemCount = state.getItems().size();
               boolean callbackChanged = (dirty & 0x70) == 32;
               Object loadEffect = composer.rememberedValue();
               if (callbackChanged || loadEffect == ee0.a) {
                  loadEffect = new a6(onLoadMore, null, 0);
                  composer.updateRememberedValue(loadEffect);
               }
               // The item count goes to pp0.g with the effect. The effect object itself is rebuilt
               // only when onLoadMore's slot reads changed.
               pp0.g(composer, (Function2) loadEffect, itemCount);
               Modifier footer = zw3.b(zw3.a(base, 1.0F), 48.0F);
               MeasurePolicy boxPolicy = sz.d(topCenter, false);
               int compositeKey = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier boxModifier = de0.I(composer, footer);
               ve0 factory = vd0.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               bp3.s(composer, vd0.e, boxPolicy);
               bp3.s(composer, vd0.d, localMap);
               bp3.s(composer, vd0.f, Integer.valueOf(compositeKey));
               bp3.q(composer, vd0.g);
               bp3.s(composer, vd0.c, boxModifier);
               lb3.a(zw3.e(base, 18.0F), colors.i, 2.0F, 0L, 0, 0.0F, composer, 390);
               composer.endNode();
               composer.endReplaceGroup();
            }
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // Same forced run as the other functions, with this call's state and onLoadMore.
         restartScope.updateScope((c, f) -> { ActivityList(state, onLoadMore, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }
   }
}
