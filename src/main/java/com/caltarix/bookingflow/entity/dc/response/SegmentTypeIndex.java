/*
 * Six positions, FIRST to SIXTH, each carrying an index from 0 to 5; fromIndex looks one up by
 * index, fromValue by exact name.
 */
package com.caltarix.bookingflow.entity.dc.response;

public enum SegmentTypeIndex {

  FIRST(0),
  SECOND(1),
  THIRD(2),
  FOURTH(3),
  FIFTH(4),
  SIXTH(5);

  public int index;

  SegmentTypeIndex(int index) {
    this.index = index;
  }

  public static SegmentTypeIndex fromValue(String v) {
    return valueOf(v);
  }

  /**
   * Scans all six constants; any index outside 0 to 5, such as 6, returns null instead of
   * throwing.
   */
  public static SegmentTypeIndex fromIndex(int v) {
    for (SegmentTypeIndex index : values()) {
      if (index.getIndex() == v) {
        return index;
      }
    }

    return null;
  }

  public int getIndex() {
    return index;
  }

  public String value() {
    return name();
  }
}
