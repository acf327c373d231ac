/*
 * Zero-argument callback over a shared Compose MutableState, with the action chosen by mode. Mode
 * 0 writes false into the state and returns Unit. Any other mode reads the state back and returns
 * it cast to a Placeable.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateAction implements Function0 {
  public final int mode;
  public final MutableState state;

  public BooleanStateAction(int mode, MutableState mutableState) {
    this.mode = mode;
    this.state = mutableState;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:

        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      default:
        Placeable placeable = (Placeable) this.state.getValue();
        return placeable;
    }
  }
}
