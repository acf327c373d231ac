/*
 * Creation-extras store whose map starts as a copy of another CreationExtras' entries and answers
 * lookups from that map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapStore extends CreationExtras {
   /**
    * The int argument is not read; the store starts from EmptyCreationExtras.
    */
   public LinkedMapStore(int ignored) {
      this(EmptyCreationExtras.INSTANCE);
   }
   
   public LinkedMapStore(CreationExtras initial) {
      super();
      initial.getClass();
      LinkedHashMap initialMap = initial.map;
      initialMap.getClass();
      this.map.putAll(initialMap);
   }
   
   @Override
   public final Object lookup(CreationKey key) {
      return this.map.get(key);
   }
}
