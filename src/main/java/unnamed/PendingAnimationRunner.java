/*
 * Runnable that starts one queued batch of list item animations on a ListItemAnimator. Type 1 runs
 * change animations, type 0 runs move animations, and any other value runs add animations. For
 * each item, the holder is registered in the animator's matching running list. A
 * ViewPropertyAnimator is then started with a listener that receives the animator and holder. Once
 * the batch is started, it is cleared and removed from the animator's pending list of that kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class PendingAnimationRunner implements Runnable {
   
   public final int type;
   public final ListItemAnimator animator;
   public final ArrayList pending;
   
   public PendingAnimationRunner(ListItemAnimator animator, ArrayList pending, int type) {
      this.type = type;
      this.animator = animator;
      this.pending = pending;
   }
   
   @Override
   public final void run() {
      int type = this.type;
      int index = 0;
      final ArrayList items = this.pending;
      ListItemAnimator animator = this.animator;
      switch (type) {
         case 1:
            int changeCount = items.size();
            // The count is read once before the loop, so the loop covers the items present when
            // run starts.
            while (index < changeCount) {
               Object next = items.get(index);
               ++index;
               ChangeInfo change = (ChangeInfo)next;
               ArrayList changeAnimations = animator.changeAnimations;
               long duration = animator.changeDuration;
               ListViewHolder oldHolder = change.oldHolder;
               View newView = null;
               View oldView;
               if (oldHolder == null) {
                  oldView = null;
               } else {
                  oldView = oldHolder.itemView;
               }
               ListViewHolder newHolder = change.newHolder;
               if (newHolder != null) {
                  newView = newHolder.itemView;
               }
               // The old view slides by the change offset and fades to alpha 0; for example, fromX
               // 0 and toX 100 move it 100 to the right. Both holders use changeDuration.
               if (oldView != null) {
                  ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(duration);
                  changeAnimations.add(change.oldHolder);
                  oldAnimator.translationX(change.toX - change.fromX);
                  oldAnimator.translationY(change.toY - change.fromY);
                  oldAnimator.alpha(0.0F).setListener(new ChangeAnimationListener(animator, change, oldAnimator, oldView, 0)).start();
               }
               // The new view is animated back to translation 0 and alpha 1 over the same
               // duration.
               if (newView != null) {
                  ViewPropertyAnimator newAnimator = newView.animate();
                  changeAnimations.add(change.newHolder);
                  newAnimator.translationX(0.0F).translationY(0.0F).setDuration(duration).alpha(1.0F)
                        .setListener(new ChangeAnimationListener(animator, change, newAnimator, newView, 1)).start();
               }
            }
            // The batch is emptied and then removed from changesList; the move and add branches do
            // the same with movesList and additionsList.
            items.clear();
            animator.changesList.remove(items);
            break;
         case 0:
            int moveCount = items.size();
            while (index < moveCount) {
               Object next = items.get(index);
               ++index;
               MoveInfo move = (MoveInfo)next;
               ListViewHolder holder = move.holder;
               int fromX = move.fromX;
               int fromY = move.fromY;
               int toX = move.toX;
               int toY = move.toY;
               animator.getClass();
               View itemView = holder.itemView;
               int deltaX = toX - fromX;
               int deltaY = toY - fromY;
               // Only axes with a nonzero offset get a translation target of 0, e.g. fromY 40 and
               // toY 40 leave Y alone; both offsets are also passed to the move listener.
               if (deltaX != 0) {
                  itemView.animate().translationX(0.0F);
               }
               if (deltaY != 0) {
                  itemView.animate().translationY(0.0F);
               }
               ViewPropertyAnimator viewAnimator = itemView.animate();
               // The holder is listed in moveAnimations before its animation starts, and the
               // animation runs over moveDuration.
               animator.moveAnimations.add(holder);
               viewAnimator.setDuration(animator.moveDuration).setListener(new MoveAnimationListener(animator, holder, deltaX, itemView, deltaY, viewAnimator)).start();
            }
            items.clear();
            animator.movesList.remove(items);
            break;
         default:
            int addCount = items.size();
            while (index < addCount) {
               Object next = items.get(index);
               ++index;
               ListViewHolder holder = (ListViewHolder)next;
               animator.getClass();
               final View itemView = holder.itemView;
               final ViewPropertyAnimator viewAnimator = itemView.animate();
               animator.addAnimations.add(holder);
               // Added items fade to alpha 1 over addDuration after their holder is listed in
               // addAnimations.
               viewAnimator.alpha(1.0F).setDuration(animator.addDuration).setListener(new AddAnimationListener(animator, holder, itemView, viewAnimator)).start();
            }
            items.clear();
            animator.additionsList.remove(items);
      }
   }
}
