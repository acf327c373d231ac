/*
 * Function2 that calls ButtonWidgets.ActionButton again with the arguments captured at
 * construction, so the button can be composed with the same inputs. Each call ORs bit 0 into the
 * stored changed flags and passes them through ChangedFlags.update. $changed1 is passed through
 * unchanged, and the Integer argument is only null-checked.
 */
package unnamed;

public final class ComposableFunctionWrapper implements Function2 {
  public final int $changed;
  public final int $changed1;
  public final Function0 $content;
  public final boolean $enabled;
  public final ContentStyle $style;
  public final String $text;
  public final Function3 $trailingIcon;
  public final Modifier $modifier;

  public ComposableFunctionWrapper(Function0 content, Modifier modifier, String text,
                            boolean enabled, Function3 trailingIcon, ContentStyle style, int changed, int changed1) {

    this.$content = content;
    this.$modifier = modifier;
    this.$text = text;
    this.$enabled = enabled;
    this.$trailingIcon = trailingIcon;
    this.$style = style;
    this.$changed = changed;
    this.$changed1 = changed1;

  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();

    Function0 function0 = this.$content;


    // Bit 0 is set on every call, so the button sees this call as forced rather than skippable.
    int changedFlags = ChangedFlags.update(this.$changed | 1);

    ButtonWidgets.ActionButton(function0, this.$modifier, this.$text, this.$enabled, this.$trailingIcon, this.$style, composer, changedFlags, this.$changed1);

    return Unit.INSTANCE;
  }
}
