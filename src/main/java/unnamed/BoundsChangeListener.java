/*
 * Tracks which inset edges changed for layers whose holder flags intersect mask 519, and keeps a
 * count of those layers in each of the owner's buckets. recordLayerBounds compares the before and
 * after insets edge by edge and stores a 4-bit mask for each such layer in flagsByLayer.
 * applyLayerInsets later folds the masks of the given layers into a rect of fractions and returns
 * the incoming insets object. Attaching a matching layer increments every bucket's count.
 * Detaching one drops its mask and decrements every count, flushing a bucket whose count reaches
 * zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BoundsChangeListener extends LayerListener {
  public final LayerOwner owner;
  /**
   * Maps each tracked LayerNode to its changed-edge mask: bit 1 is left, 2 top, 4 right and 8
   * bottom. A new record overwrites the entry, and detach removes it.
   */
  public final HashMap flagsByLayer;

  public BoundsChangeListener(LayerOwner layerOwner) {
    super(0);
    this.owner = layerOwner;
    this.flagsByLayer = new HashMap();
  }

  @Override
  public final void onLayerDetached(LayerNode layerNode) {
    ArrayList arrayList = this.owner.buckets;
    if ((layerNode.holder.flags() & 519) != 0) {
      this.flagsByLayer.remove(layerNode);
      for (int i = arrayList.size() - 1; i >= 0; --i) {
        LayerBucket bucket = (LayerBucket) arrayList.get(i);
        // The decrement happens after the test reads the count, so a bucket already at 0 drops to
        // -1 without a flush, while a bucket at 1 drops to 0 and is flushed.
        boolean pendingRemoval = bucket.count-- > 0;
        if (pendingRemoval && bucket.count == 0) {
          bucket.flush();
        }
      }
    }
  }

  @Override
  public final void onLayerAttached(LayerNode layerNode) {
    ArrayList arrayList = this.owner.buckets;
    if ((layerNode.holder.flags() & 519) != 0) {
      for (int i = arrayList.size() - 1; i >= 0; --i) {
        ((LayerBucket) arrayList.get(i)).count += 1;
      }
    }
  }

  @Override
  public final LayerInsets applyLayerInsets(LayerInsets layerInsets, List list) {
    int allDirty;
    ArrayList arrayList = this.owner.buckets;
    float sz = 1.0F;
    // Each edge keeps the value 1 unless some recorded layer marks it as changed.
    RectF rectF = new RectF(sz, sz, sz, sz);
    int dirtyMask = 0;
    // The loop walks from the last layer to the first, so when several layers mark the same edge,
    // the fraction of the earliest one in the list is the one left in the rect.
    for (int i = list.size() - 1; i >= 0; --i) {
      LayerNode layerNode = (LayerNode) list.get(i);
      Integer dirty = (Integer) this.flagsByLayer.get(layerNode);
      if (dirty != null) {
        allDirty = dirty.intValue();
        float fraction = layerNode.holder.fraction();
        if ((allDirty & 0x1) != 0) {
          rectF.left = fraction;
        }
        if ((allDirty & 0x2) != 0) {
          rectF.top = fraction;
        }
        if ((allDirty & 0x4) != 0) {
          rectF.right = fraction;
        }
        if ((allDirty & 0x8) != 0) {
          rectF.bottom = fraction;
        }
        dirtyMask |= allDirty;
      }
    }
    InsetsCompat.min(
        layerInsets.source.getInsets(0x207),
        layerInsets.source.getInsets(0x40));
    for (int i = arrayList.size() - 1; i >= 0; --i) {
      LayerBucket bucket = (LayerBucket) arrayList.get(i);
      InsetsCompat minIns = bucket.bounds;
      ArrayList items = bucket.items;
      for (int j = items.size() - 1; j >= 0; --j) {
        ((LayerEffect) items.get(j)).getClass();
        if ((dirtyMask & 0x0) != 0) {

          throw null;
        }
      }
    }
    return layerInsets;
  }

  @Override
  public final LayerBounds recordLayerBounds(LayerNode layerNode, LayerBounds layerBounds) {
    // Layers outside mask 519 get no entry, so applyLayerInsets skips them.
    if ((layerNode.holder.flags() & 519) != 0) {
      InsetsCompat newIc = (InsetsCompat) layerBounds.after;
      InsetsCompat currentIc = (InsetsCompat) layerBounds.before;
      // Example: if only left and bottom differ, flags is 1 | 8 = 9.
      boolean hasFlag = newIc.left != currentIc.left;
      int flags = hasFlag ? 1 : 0;
      hasFlag = newIc.top != currentIc.top;
      flags |= (hasFlag ? 2 : 0);
      hasFlag = newIc.right != currentIc.right;
      flags |= (hasFlag ? 4 : 0);
      hasFlag = newIc.bottom != currentIc.bottom;
      flags |= (hasFlag ? 8 : 0);
      this.flagsByLayer.put(layerNode, flags);
    }
    return layerBounds;
  }
}
