/*
 * Serves as both SlotSource and Renderer. Lookups, key checks, gets and map export go to a
 * MapRenderer built from the given map and lookup; rendering and release go to the wrapped
 * renderer. Rendering also attaches a disposable effect per key. toMap first releases, through the
 * inner renderer, every element held in the slots set, then returns the delegate's map.
 */
package unnamed;

import java.util.Map;

/** Delegates to a map-backed registry and a wrapped renderer, releasing tracked keys before saving. */
public final class DelegatingRenderer implements SlotSource, Renderer {
   public final MapRenderer delegate;
   public final MutableScatterSet slots;
   public final Renderer inner;

   public DelegatingRenderer(SlotSource lookup, Map map, Renderer inner) {
      SlotLookup canSave = new SlotLookup(lookup, 6);
      CompositionLocalKey registryLocal = SaveableRegistryLocals.localRegistry;
      // The delegate owns the given map; the SlotLookup wrapping the caller's lookup is what it
      // consults.
      this.delegate = new MapRenderer(map, canSave);
      this.inner = inner;
      MutableScatterSet emptySlots = ScatterSets.empty;
      this.slots = new MutableScatterSet();
   }

   @Override
   public final SlotHandle lookup(String name, ClickAction dispatcher) {
      return this.delegate.lookup(name, dispatcher);
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.delegate.containsKey(key);
   }

   @Override
   public final Map toMap() {
      // Releases every tracked key before the delegate's map is produced.
      MutableScatterSet $this$forEach$iv = this.slots;
      Object[] elements = $this$forEach$iv.elements;
      long[] metadata = $this$forEach$iv.metadata;
      int lastIndex = metadata.length - 2;
      if (lastIndex >= 0) {
         for(int index = 0; index <= lastIndex; ++index) {
            long slot = metadata[index];
            // Skips a metadata group when the mask test shows it holds no full slot.
            if (((slot & (~slot << 7) & -9187201950435737472L) ^ -9187201950435737472L) != 0L) {
               // For each group before the last, the shift yields 0 and count is 8; for the last
               // group it yields 1 and count is 7. With lastIndex 1, group 0 scans slots 0 to 7
               // and group 1 scans slots 8 to 14, then the loop stops.
               int count = 8 - (~(index - lastIndex) >>> 31);

               for(int j = 0; j < count; ++j) {
                  // A low byte under 128 marks a full slot, whose element sits at index*8+j; each
                  // byte is consumed by the shift below.
                  if ((slot & 255L) < 128L) {
                     Object it = elements[(index << 3) + j];
                     this.inner.release(it);
                  }

                  slot >>= 8;
               }

               if (count != 8) {
                  break;
               }
            }

            if (index == lastIndex) {
               break;
            }
         }
      }

      return this.delegate.toMap();
   }

   @Override
   public final Object get(String name) {
      return this.delegate.get(name);
   }

   @Override
   public final void render(final Object key, final ComposableContent content, Composer $composer, final int $changed) {
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      $composer2.startRestartGroup(-858296452);
      int $dirty;
      // Each parameter's changed bits are filled in only when the caller left them unknown: key
      // uses the lowest pair, content the next, this the third.
      if (($changed & 6) == 0) {
         $dirty = ($composer2.changed(key) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer2.changed(content) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer2.changed(this) ? 256 : 128;
      }

      // Runs when forced or when any of the three dirty pairs shows a change, so the masked value
      // is not 146; otherwise the whole group is skipped.
      if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
         this.inner.render(key, content, $composer2, $dirty & 126);
         boolean invalid$iv = $composer2.changed(this) | $composer2.changed(key);
         Object it$iv = $composer2.rememberedValue();
         // The effect lambda is rebuilt only when this or key changed, or when nothing was
         // remembered yet. Otherwise the disposable effect for key keeps the same instance across
         // recompositions.
         if (invalid$iv || it$iv == EmptyValue.instance) {
            it$iv = new EffectLambda(29, this, key);
            $composer2.updateRememberedValue(it$iv);
         }

         ComposeHelpersKt.disposableEffect(key, (UnaryFunction) it$iv, $composer2);
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         // Registers a lambda that reruns render with the same arguments when this scope
         // recomposes.
         scope.block = new RecomposeLambda(this, key, content, $changed, 10);
      }

   }

   @Override
   public final void release(Object key) {
      this.inner.release(key);
   }
}
