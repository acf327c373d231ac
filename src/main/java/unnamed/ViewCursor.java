/*
 * Walks adapter positions in one direction while filling a list of item views. When a scrap list
 * is set, views come only from that list, in layout-position order. Otherwise each view is fetched
 * from the recycler and the position moves by direction. The position becomes -1 once no scrap
 * view lies ahead.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ViewCursor {
   public boolean dirty;
   public int available;
   public int offset;
   public int position;
   public int direction;
   public int extra;
   public int scrapOffset;
   public int limit;
   public int start;
   public int end;
   public List scrapViews;
   public boolean reversed;

   public final void seekNextPosition(View ignored) {
      int count = this.scrapViews.size();
      View closest = null;
      int bestDistance = Integer.MAX_VALUE;

      for(int index = 0; index < count; ++index) {
         View candidate = ((ItemHolder)this.scrapViews.get(index)).itemView;
         ItemLayoutParams params = (ItemLayoutParams)candidate.getLayoutParams();
         if (candidate != ignored && !params.holder.isRemoved()) {
            // Multiplying by direction makes "ahead" positive for both directions. Example:
            // position 5, direction -1 and a scrap item at 3 give distance 2, while an item at 7
            // gives -2 and is ignored.
            int distance = (params.holder.getLayoutPosition() - this.position) * this.direction;
            if (distance >= 0 && distance < bestDistance) {
               // An item at exactly the current position cannot be beaten, so the search stops
               // early.
               if (distance == 0) {
                  closest = candidate;
                  break;
               }

               closest = candidate;
               bestDistance = distance;
            }
         }
      }

      if (closest == null) {
         // -1 marks that no remaining scrap view lies ahead in the current direction.
         this.position = -1;
      } else {
         this.position = ((ItemLayoutParams)closest.getLayoutParams()).holder.getLayoutPosition();
      }
   }

   public final View nextView(ViewRecycler recycler) {
      List scrap = this.scrapViews;
      if (scrap != null) {
         int count = scrap.size();

         for(int index = 0; index < count; ++index) {
            View candidate = ((ItemHolder)this.scrapViews.get(index)).itemView;
            ItemLayoutParams params = (ItemLayoutParams)candidate.getLayoutParams();
            if (!params.holder.isRemoved() && this.position == params.holder.getLayoutPosition()) {
               // Excludes the view just returned, so the position jumps to the nearest other scrap
               // item ahead.
               this.seekNextPosition(candidate);
               return candidate;
            }
         }

         // With scrap present but nothing at this position, null is returned without asking the
         // recycler.
         return null;
      } else {
         View view = recycler.getViewForPosition(this.position);
         this.position += this.direction;
         return view;
      }
   }
}
