/*
 * Holds one history entry: a measured value, its unit and a date string in final fields, plus a
 * mutable optional index. equals and hashCode both include index, so reassigning it changes both
 * results.
 */
package om.vodafone.mva.domain.entity;

import kotlinx.coroutines.g0;

public final class RamDataHist {
   public final int value;
   public final RamUnit unit;
   public final String date;
   /**
    * index is non-final and part of equals and hashCode, so it must not change while the object is
    * in a hash set or is a map key.
    */
   public Integer index;

   public RamDataHist(int value, RamUnit unit, String date, Integer index, int mask) {
      g0.k(unit, "unit");
      g0.k(date, "date");
      this.value = value;
      this.unit = unit;
      this.date = date;
      // the index argument is stored as given; a null index means the entry has none
      this.index = index;
   }

   @Override
   public String toString() {
      return "RamDataHist(value=" + this.value + ", unit=" + this.unit + ", date=" + this.date + ", index=" + this.index + ")";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RamDataHist)) {
         return false;
      } else {
         RamDataHist that = (RamDataHist)other;
         if (this.value != that.value) {
            return false;
         } else if (this.unit != that.unit) {
            return false;
         } else if (!g0.b(this.date, that.date)) {
            return false;
         } else {
            return g0.b(this.index, that.index);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.value);
      int unitHash = this.unit.hashCode();
      int dateHash = this.date.hashCode();
      // This is the usual chain written out: ((value * 31 + unitHash) * 31 + dateHash), then times
      // 31 plus indexHash, with int overflow wrapping silently.
      result = (result * 31 + unitHash) * 31 + dateHash;
      Integer index = this.index;
      int indexHash;
      if (index == null) {
         indexHash = 0;
      } else {
         indexHash = index.hashCode();
      }

      return result * 31 + indexHash;
   }
}
