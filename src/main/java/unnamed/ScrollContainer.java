/*
 * Modifier node that publishes scroll semantics. It sets a leading action and a vertical or
 * horizontal scroll axis range chosen by orientation. It adds a trailing action when one exists,
 * plus a range action and collection info sized from the config's limit. The constructor stores
 * its inputs and calls initScrollAxes, which builds the axis range from two RangeBound callbacks
 * and creates or clears the trailing action based on trailingEnabled. trailingAction is derived
 * from the flag only inside initScrollAxes, so changing trailingEnabled alone does not change what
 * applySemantics publishes.
 */
package unnamed;

public final class ScrollContainer extends ModifierNode implements SwipeAware {
  public final EdgeAction leadingAction;
  /**
   * Set by initScrollAxes. If it is still null, applySemantics throws an uninitialized-property
   * exception.
   */
  public ScrollAxisRange scrollAxisRange;
  public EdgeAction trailingAction;
  public Function0 scrollCallback;
  public ScrollConfig config;
  public Orientation orientation;
  public boolean trailingEnabled;

  public ScrollContainer(
      Function0 function0, ScrollConfig scrollConfig, Orientation orientation, boolean trailingEnabled) {
    this.scrollCallback = function0;
    this.config = scrollConfig;
    this.orientation = orientation;
    this.trailingEnabled = trailingEnabled;
    this.leadingAction = new EdgeAction(this, 0);
    this.initScrollAxes();
  }

  public final void initScrollAxes() {
    // The integer given to RangeBound picks its role: 0 and 1 here build the axis range, and 2 in
    // applySemantics builds the range action.
    RangeBound far = new RangeBound(this, 0);
    Function0 near = new RangeBound(this, 1);
    this.scrollAxisRange = new ScrollAxisRange(far, near);
    if (this.trailingEnabled) {
      this.trailingAction = new EdgeAction(this, 1);
    } else {
      this.trailingAction = null;
    }
  }

  @Override
  public final boolean allowsBackgroundSwipe() {
    return false;
  }

  @Override
  public final void applySemantics(SemanticsBuilder semanticsBuilder) {
    SemanticsProps.applyDefaults(semanticsBuilder);
    semanticsBuilder.set(SemanticsKeys.leadingAction, this.leadingAction);
    // Only one axis range is published: Vertical uses the vertical key, and every other
    // orientation uses the horizontal one.
    if (this.orientation == Orientation.Vertical) {
      ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
      if (scrollAxisRange == null) {
        Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
        throw null;
      }
      KProperty property = SemanticsProps.properties[13];
      semanticsBuilder.set(SemanticsKeys.verticalScrollAxisRange, scrollAxisRange);
    } else {
      ScrollAxisRange scrollAxisRange2 = this.scrollAxisRange;
      if (scrollAxisRange2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
        throw null;
      }
      KProperty property2 = SemanticsProps.properties[12];
      semanticsBuilder.set(SemanticsKeys.horizontalScrollAxisRange, scrollAxisRange2);
    }
    if (this.trailingAction != null) {
      semanticsBuilder.set(
          SemanticsActions.trailingAction, new LabeledAction((String) null, this.trailingAction));
    }
    Function0 rangeCallback = new RangeBound(this, 2);
    semanticsBuilder.set(
        SemanticsActions.rangeAction,
        new LabeledAction((String) null, (Function0) new CallbackWrapper(rangeCallback, 22)));
    ScrollConfig scrollConfig = this.config;
    IntSize collectionInfo;
    // Limit sets one dimension and the other is 1. Example: limit 5 gives (5, 1) when reversed and
    // (1, 5) otherwise.
    if (scrollConfig.reversed) {
      collectionInfo =
          new IntSize(((Number) scrollConfig.limit.getValue()).intValue(), 1);
    } else {
      int limit = ((Number) scrollConfig.limit.getValue()).intValue();
      collectionInfo = new IntSize(1, limit);
    }
    KProperty property3 = SemanticsProps.properties[24];
    semanticsBuilder.set(SemanticsKeys.collectionInfo, collectionInfo);
  }
}
