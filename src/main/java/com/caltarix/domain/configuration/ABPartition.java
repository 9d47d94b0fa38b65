package com.caltarix.domain.configuration;

/**
 * The group of an AB test the user is in; its value is the stored test assignment (1 is the
 * control group).
 */
public enum ABPartition {
  ONE(1), TWO(2), THREE(3);

  private final int value;

  ABPartition(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static ABPartition fromValue(int value) {
    for (ABPartition partition : values()) {
      if (partition.value == value) {
        return partition;
      }
    }
    throw new IllegalArgumentException("No AB partition " + value);
  }
}
