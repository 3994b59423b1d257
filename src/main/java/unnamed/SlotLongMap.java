/*
 * Holds eleven nullable Long values for keys 0 through 10. load fills them from a string through
 * StoredMap.parseMap, and toMap turns them back into a HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class SlotLongMap extends StoredMap<Integer, Long> {
   /**
    * Each entryN field holds the value for key N, or null when the parsed map lacks that key.
    */
   public Long entry0;
   public Long entry1;
   public Long entry2;
   public Long entry3;
   public Long entry4;
   public Long entry5;
   public Long entry6;
   public Long entry7;
   public Long entry8;
   public Long entry9;
   public Long entry10;

   public SlotLongMap(String datastring) {
      this.load(datastring);
   }

   @Override
   public HashMap<Integer, Long> toMap() {
      // All eleven keys are always put, with null values where a field is null, so the map always
      // has size 11.
      HashMap<Integer, Long> modelMap = new HashMap();
      modelMap.put(0, this.entry0);
      modelMap.put(1, this.entry1);
      modelMap.put(2, this.entry2);
      modelMap.put(3, this.entry3);
      modelMap.put(4, this.entry4);
      modelMap.put(5, this.entry5);
      modelMap.put(6, this.entry6);
      modelMap.put(7, this.entry7);
      modelMap.put(8, this.entry8);
      modelMap.put(9, this.entry9);
      modelMap.put(10, this.entry10);
      return modelMap;
   }

   public final void load(String dataString) {
      HashMap<Integer, Long> map = StoredMap.parseMap(dataString);
      // A null parse result leaves every field as it was, which is null for a new instance. Keys
      // outside 0 through 10 are dropped.
      if (map != null) {
         this.entry0 = map.get(0);
         this.entry1 = map.get(1);
         this.entry2 = map.get(2);
         this.entry3 = map.get(3);
         this.entry4 = map.get(4);
         this.entry5 = map.get(5);
         this.entry6 = map.get(6);
         this.entry7 = map.get(7);
         this.entry8 = map.get(8);
         this.entry9 = map.get(9);
         this.entry10 = map.get(10);
      }

   }
}
