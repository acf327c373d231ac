/*
 * Zero-argument callback that passes data from a Desk to a stored one-argument function and
 * returns Unit. Index 4 passes the whole Desk. Every other index, including values outside 0 to 8,
 * passes the desk's id, so the index only chooses between these two argument shapes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements Function0 {
  public final int index;

  public SwitchCallback(Function1 unaryFunction, Desk desk, int index) {
    this.index = index;
    this.callback = unaryFunction;
    this.target = desk;
  }

  public final Function1 callback;
  public final Desk target;

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        this.callback.invoke(this.target.id);
        return Unit.INSTANCE;
      case 1:
        this.callback.invoke(this.target.id);
        return Unit.INSTANCE;
      case 2:
        this.callback.invoke(this.target.id);
        return Unit.INSTANCE;
      case 3:
        this.callback.invoke(this.target.id);
        return Unit.INSTANCE;
      case 4:
        // The only case that hands over the Desk itself rather than its id.
        this.callback.invoke(this.target);
        return Unit.INSTANCE;
      case 5:
        this.callback.invoke(this.target.id);
        return Unit.INSTANCE;
      case 6:
        this.callback.invoke(this.target.id);
        return Unit.INSTANCE;
      case 7:
        this.callback.invoke(this.target.id);
        return Unit.INSTANCE;
      default:
        this.callback.invoke(this.target.id);
        return Unit.INSTANCE;
    }
  }
}
