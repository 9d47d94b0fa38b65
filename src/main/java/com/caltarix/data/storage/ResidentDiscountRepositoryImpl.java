/*
 * Keeps a resident flag in memory only: obtain returns the last value passed to update, and false
 * at first or after clear.
 */
package com.caltarix.data.storage;

import com.caltarix.domain.repositories.ResidentDiscountRepository;

public final class ResidentDiscountRepositoryImpl implements ResidentDiscountRepository {

  private boolean isResident;

  @Override
  public boolean obtain() {
    return isResident;
  }

  @Override
  public void update(boolean isResident) {
    this.isResident = isResident;
  }

  @Override
  public void clear() {
    this.isResident = false;
  }
}
