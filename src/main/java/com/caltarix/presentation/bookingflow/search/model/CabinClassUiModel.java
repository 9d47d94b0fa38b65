package com.caltarix.presentation.bookingflow.search.model;

import com.caltarix.domain.entities.search.CabinClass;

/**
 * A cabin class offered in the search form, with its localized name and whether it is the chosen
 * one.
 */
public class CabinClassUiModel {

  private final CabinClass cabinClass;
  private final String name;
  private boolean selected;

  public CabinClassUiModel(CabinClass cabinClass, String name) {
    this.cabinClass = cabinClass;
    this.name = name;
  }

  public CabinClass getCabinClass() {
    return cabinClass;
  }

  public String getName() {
    return name;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
