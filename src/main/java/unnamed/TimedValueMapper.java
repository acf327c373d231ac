/*
 * One-argument function over a Phase, whose caseIndex selects the result. Case 0 maps phase
 * ordinals 0 to 2 to a TimeValue of the stored timestamp. Case 1 returns LongValue 0, checking the
 * phase only when the owner's previous and current targets are both non-null and differ. Any other
 * index evaluates the owner's start and end size functions at the timestamp and returns the start
 * value for phase 0, 0 for phase 1 and the end value for phase 2. Phase ordinals above 2 go to
 * Assertions.unreachable and yield null.
 */
package unnamed;

public final class TimedValueMapper extends Lambda implements UnaryFunction {
  public final int caseIndex;

  public TimedValueMapper(TimedOwner timedOwner, long timestamp, int caseIndex) {
    super(1);
    this.caseIndex = caseIndex;
    this.owner = timedOwner;
    this.timestamp = timestamp;
  }

  public final TimedOwner owner;
  public final long timestamp;

  @Override
  public final Object invoke(Object value) {
    switch (this.caseIndex) {
      case 0:
        switch (((Phase) value).ordinal()) {
          case 0:
          case 1:
            return new TimeValue(this.timestamp);
          case 2:
            SpecData endData = this.owner.endSpec.data;
            return new TimeValue(this.timestamp);
          default:
            Assertions.unreachable();
            return null;
        }
      case 1:
        {
          Phase currentPhase = (Phase) value;
          // only a changed target needs the phase to be checked
          if (this.owner.previousTarget != null
              && this.owner.currentTarget() != null
              && !Intrinsics.areEqual(this.owner.previousTarget, this.owner.currentTarget())) {
            switch (currentPhase.ordinal()) {
              case 0:
              case 1:
                break;
              case 2:
                SpecData endData = this.owner.endSpec.data;
                break;
              default:
                Assertions.unreachable();
                return null;
            }
          }
          return new LongValue(0L);
        }
      default:
        Phase phase = (Phase) value;
        ValueFunction startFunction = this.owner.startSpec.data.sizeFunction;
        // A missing size function counts as 0. Example: with only an end function returning 40,
        // phase 0 yields 0 and phase 2 yields 40.
        long startValue = 0;
        if (startFunction != null) {
          // Both functions are evaluated before the phase is examined, even for phase 1, which
          // uses neither.
          startValue = ((LongValue) startFunction.mapper.invoke(new TimeValue(this.timestamp))).value;
        }
        ValueFunction endFunction = this.owner.endSpec.data.sizeFunction;
        long endValue = 0;
        if (endFunction != null) {
          endValue = ((LongValue) endFunction.mapper.invoke(new TimeValue(this.timestamp))).value;
        }
        switch (phase.ordinal()) {
          case 0:
            return new LongValue(startValue);
          case 1:
            return new LongValue(0L);
          case 2:
            return new LongValue(endValue);
          default:
            Assertions.unreachable();
            return null;
        }
    }
  }
}
