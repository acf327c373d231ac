package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The small blocks that ActivityFeed.java (qx1's moved activity list) builds with `new X(...)`;
// no file holds them, so they are written from those calls.

/** Kind 0: flips a Boolean state (a row's expanded state). */
final class g5 implements Function0 {
   private final int kind;
   private final MutableState state;

   g5(int kind, MutableState state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public Object invoke() {
      state.setValue(!(Boolean) state.getValue());
      return Unit.INSTANCE;
   }
}

/** An event row's category icon in its tint. */
final class i5 implements Function2<Composer, Integer, Unit> {
   private final ImageVector icon;
   private final long tint;

   i5(ImageVector icon, long tint) {
      this.icon = icon;
      this.tint = tint;
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         es1.a(icon, null, zw3.e(Modifier.Companion, 18.0F), tint, composer, 432, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}

/** Kind 0: opens the event's desk. */
final class j5 implements Function0 {
   private final Function1 onOpenDesk;
   private final String deskId;

   j5(Function1 onOpenDesk, String deskId, int kind) {
      this.onOpenDesk = onOpenDesk;
      this.deskId = deskId;
   }

   @Override
   public Object invoke() {
      onOpenDesk.invoke(deskId);
      return Unit.INSTANCE;
   }
}

/** A filter chip's tap (kind 0: the chip's filter) or the time window's tap (the current window). */
final class m5 implements Function0 {
   private final Function1 callback;
   private final Object value;

   m5(int kind, Function1 callback, Object value) {
      this.callback = callback;
      this.value = value;
   }

   m5(Object value, Function1 callback) {
      this.callback = callback;
      this.value = value;
   }

   @Override
   public Object invoke() {
      callback.invoke(value);
      return Unit.INSTANCE;
   }
}

/** Kind 0: the paging footer's effect, which asks for the next page once the footer is shown. */
final class a6 implements Function2 {
   private final Function0 onLoadMore;

   a6(Function0 onLoadMore, Object continuation, int kind) {
      this.onLoadMore = onLoadMore;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      onLoadMore.invoke();
      return Unit.INSTANCE;
   }
}

// The blocks that ActivityAppScreen.AppScreen (qx1's activity screen) builds; no file holds them.

/** The paused desk's action (ActivityParts.PausedDeskAction). */
final class o5 implements Function2<Composer, Integer, Unit> {
   private final Desk desk;
   private final Function1 onNavigate;

   o5(Desk desk, Function1 onNavigate) {
      this.desk = desk;
      this.onNavigate = onNavigate;
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         ActivityParts.PausedDeskAction(desk, onNavigate, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}

/** AppScreen's restart: the call again, with its own changed flags. */
final class q5 implements Function2<Composer, Integer, Unit> {
   private final int changed;
   private final Function1 onNavigate;

   q5(int changed, int kind, Function1 onNavigate) {
      this.changed = changed;
      this.onNavigate = onNavigate;
   }

   @Override
   public Unit invoke(Composer composer, Integer ignored) {
      ActivityAppScreen.AppScreen(onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
