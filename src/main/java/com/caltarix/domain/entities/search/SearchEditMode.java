package com.caltarix.domain.entities.search;

public enum SearchEditMode {
  NONE, ORIGIN, DESTINATION
}
