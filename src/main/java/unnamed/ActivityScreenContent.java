package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// ActivityAppScreen.AppScreen's `ActivityScreenContent` (in no file; its own file so that ActivityParts, Kotlin, reads its states).
/**
 * The screen's content, on the states AppScreen collects (ActivityParts.Content reads them); the
 * notice, groups, types, decisions, refreshing, error, data and sheet states it is handed are drawn
 * by nothing that any file shows, so they are not kept.
 */
public final class ActivityScreenContent implements Function3<PaddingValues, Composer, Integer, Unit> {
   final MediaViewModel viewModel;
   final Function1<String, Unit> onNavigate;
   final State overview, details, sort, period, desks;
   final MutableLongState startedAt;
   final State proposals, fills, alerts;
   final MutableIntState tab;

   ActivityScreenContent(MediaViewModel viewModel, Function1 onNavigate, State overview, State notice, State details, State sort, State period, State desks, MutableLongState startedAt,
         State proposals, State groups, State fills, State types, State alerts, State decisions, State refreshing, State error, State data, MutableState showSheet,
         MutableIntState tab) {
      this.viewModel = viewModel;
      this.onNavigate = onNavigate;
      this.overview = overview;
      this.details = details;
      this.sort = sort;
      this.period = period;
      this.desks = desks;
      this.startedAt = startedAt;
      this.proposals = proposals;
      this.fills = fills;
      this.alerts = alerts;
      this.tab = tab;
   }

   @Override
   public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
      ActivityParts.Content(this, composer, 0);
      return Unit.INSTANCE;
   }
}
