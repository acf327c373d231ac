/*
 * Navigation-destination content that draws a menu item from the stored title and click action,
 * paired with a navigation callback that is remembered for each navigator.
 */
package unnamed;

public final class ButtonContent implements AlertSymbolsEditor {
   
   public final String title;
   public final Function0 onClick;
   public final AppNavigator navigator;
   
   public ButtonContent(String title, Function0 onClick, AppNavigator navigator) {
      this.title = title;
      this.onClick = onClick;
      this.navigator = navigator;
   }
   
   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
      TransitionScope scope = (TransitionScope)scopeArg;
      NavBackStackEntry entry = (NavBackStackEntry)entryArg;
      Composer composerRef = (Composer)composerArg;
      ((Integer)flagsArg).getClass();
      scope.getClass();
      entry.getClass();
      ActiveComposer composer = (ActiveComposer)composerRef;
      AppNavigator navigator = this.navigator;
      // The NavigateCallback is rebuilt only when the navigator differs from the last composition
      // or the remembered slot is still empty, so recompositions with the same navigator reuse one
      // instance.
      boolean changed = composer.changed(navigator);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == ComposerConstants.empty) {
         remembered = new NavigateCallback(navigator, 3);
         composer.updateRememberedValue(remembered);
      }
      Function0 onNavigate = (Function0)remembered;
      ColorConverter.menuItem(this.title, this.onClick, onNavigate, null, composer, 0);
      return Unit.INSTANCE;
   }
}
