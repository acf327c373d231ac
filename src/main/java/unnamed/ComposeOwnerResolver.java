/*
 * Finds the ComposeOwner for the current composition in three steps. It first reads the
 * OwnerCompositionKey local. If that is empty, it searches up the view tree from LocalView for a
 * tagged owner. If that also fails, it unwraps the context chain from LocalContext. Each branch
 * opens and closes its own replaceable group with a distinct key, so both outcomes leave the
 * composer's groups balanced. The result may be null when all three lookups fail.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

public abstract class ComposeOwnerResolver {
   public static final SharedScheduler OwnerCompositionKey = new SharedScheduler(new OwnerKeyFactory(1));

   public static ComposeOwner resolveOwner(Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      ComposeOwner owner = (ComposeOwner) composerImpl.consume(OwnerCompositionKey);
      if (owner == null) {
         composerImpl.startReplaceableGroup(1208426157);
         View view = (View) composerImpl.consume(CompositionLocals.LocalView);
         owner = findViewTreeOwner(view);
      } else {
         composerImpl.startReplaceableGroup(1208423708);
      }

      composerImpl.endReplaceableGroup(false);
      if (owner == null) {
         composerImpl.startReplaceableGroup(1208428160);
         Context context = (Context) composerImpl.consume(CompositionLocals.LocalContext);

         owner = findViewTreeOwner(context);
         composerImpl.endReplaceableGroup(false);
      } else {
         composerImpl.startReplaceableGroup(1208423789);
         composerImpl.endReplaceableGroup(false);
      }

      return owner;
   }

   // Walks up the view hierarchy looking for an owner stored in the view tag
   private static ComposeOwner findViewTreeOwner(View start) {
      View v;
      for (v = start; v != null; ) {
         // Only a tag under this fixed id counts. Tags of any other type are treated as absent.
         Object tag = v.getTag(2131296817);
         ComposeOwner candidate;
         if (tag instanceof ComposeOwner) {
            candidate = (ComposeOwner) tag;
         } else {
            candidate = null;
         }

         if (candidate != null) {
            return candidate;
         }

         // The walk ends at the first parent that is not a View, such as the view root.
         ViewParent parent = SharedHelpers.findViewParent(v);
         v = parent instanceof View ? (View) parent : null;
      }

      return null;
   }

   // Unwraps context wrappers until one of them is an owner
   private static ComposeOwner findViewTreeOwner(Context start) {
      // The loop stops at the first context that is not a ContextWrapper, so a plain non-wrapper
      // start context is never tested.
      for (Context v = start; v instanceof ContextWrapper; v = ((ContextWrapper) v).getBaseContext()) {
         if (v instanceof ComposeOwner) {
            return (ComposeOwner) v;
         }
      }

      return null;
   }
}
