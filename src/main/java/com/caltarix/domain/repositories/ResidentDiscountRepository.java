/*
 * Stores a boolean resident-discount flag; DefaultImpls supplies an obtain that ignores its
 * argument and always returns false.
 */
package com.caltarix.domain.repositories;

public interface ResidentDiscountRepository {
  void update(boolean data);

  boolean obtain();

  void clear();

   final class DefaultImpls {
     static public boolean obtain(ResidentDiscountRepository residentDiscountRepository) {
       return false;
     }
   }
}
