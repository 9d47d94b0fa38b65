/*
 * Looks up a fixed array of strings for a count of adults, children and infants, splitting those
 * counts into one to four parts. The counts are joined into a hyphenated key and read from a
 * static table that is filled once when the class loads; no value is computed beyond that lookup.
 * Each part is three underscore-separated numbers. Adding the parts position by position gives
 * back the three counts of their key.
 */
package com.caltarix.domain.data.database;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RoomMapper {

  /**
   * Keyed by "adults-children-infants". Only the listed combinations exist, with adults from 1 to
   * 9, so gaps such as "1-3-0" or "4-4-2" have no entry. It is filled by an instance initializer
   * of an anonymous HashMap subclass as part of static initialization, so every entry is present
   * before any call to from. In every entry, the first number of each part is at least 1. Example:
   * "3-2-3" maps to 1_0_1, 1_1_1, 1_1_1, and 1+1+1=3, 0+1+1=2, 1+1+1=3.
   */
  public static final Map<String, String[]> map = new HashMap<String, String[]>() {
    {
      put("1-0-0", new String[] { "1_0_0" });
      put("1-0-1", new String[] { "1_0_1" });
      put("1-0-2", new String[] { "1_0_2" });
      put("1-1-0", new String[] { "1_1_0" });
      put("1-1-1", new String[] { "1_1_1" });
      put("1-2-0", new String[] { "1_2_0" });
      put("2-0-0", new String[] { "2_0_0" });
      put("2-0-1", new String[] { "2_0_1" });
      put("2-0-2", new String[] { "2_0_2" });
      put("2-1-0", new String[] { "2_1_0" });
      put("2-1-1", new String[] { "2_1_1" });
      put("2-1-2", new String[] { "1_0_2", "1_1_0" });
      put("2-2-0", new String[] { "2_2_0" });
      put("2-2-1", new String[] { "1_1_0", "1_1_1" });
      put("2-2-2", new String[] { "1_2_0", "1_0_2" });
      put("2-3-0", new String[] { "1_2_0", "1_1_0" });
      put("2-3-1", new String[] { "1_2_0", "1_1_1" });
      put("2-4-0", new String[] { "1_2_0", "1_2_0" });
      put("3-0-0", new String[] { "3_0_0" });
      put("3-0-1", new String[] { "3_0_1" });
      put("3-0-2", new String[] { "2_0_2", "1_0_0" });
      put("3-0-3", new String[] { "1_0_2", "2_0_1" });
      // Entry order here has no effect, because a HashMap keeps no insertion order.
      put("3-1-3", new String[] { "1_0_2", "2_1_1" });
      put("3-1-0", new String[] { "2_0_0", "1_1_0" });
      put("3-1-1", new String[] { "2_0_1", "1_1_0" });
      put("3-1-2", new String[] { "2_1_1", "1_0_1" });
      put("3-2-0", new String[] { "2_1_0", "1_1_0" });
      put("3-2-1", new String[] { "2_1_0", "1_1_1" });
      put("3-2-2", new String[] { "2_1_1", "1_1_1" });
      put("3-2-3", new String[] { "1_0_1", "1_1_1", "1_1_1" });
      put("3-3-0", new String[] { "2_2_0", "1_1_0" });
      put("3-3-1", new String[] { "2_2_0", "1_1_1" });
      put("3-3-2", new String[] { "1_1_1", "1_1_1", "1_1_0" });
      put("3-3-3", new String[] { "1_2_0", "1_0_2", "1_1_1" });
      put("3-4-0", new String[] { "2_2_0", "1_2_0" });
      put("3-4-1", new String[] { "1_2_0", "1_2_0", "1_0_1" });
      put("3-4-2", new String[] { "1_2_0", "1_2_0", "1_0_2" });
      put("3-5-0", new String[] { "1_2_0", "1_2_0", "1_1_0" });
      put("3-5-1", new String[] { "1_2_0", "1_2_0", "1_1_1" });
      put("3-6-0", new String[] { "1_2_0", "1_2_0", "1_2_0" });
      put("4-0-0", new String[] { "2_0_0", "2_0_0" });
      put("4-0-1", new String[] { "2_0_0", "2_0_1" });
      put("4-0-2", new String[] { "2_0_1", "2_0_1" });
      put("4-0-3", new String[] { "1_0_2", "3_0_1" });
      put("4-0-4", new String[] { "1_0_2", "2_0_2", "1_0_0" });
      put("4-1-0", new String[] { "2_1_0", "2_0_0" });
      put("4-1-1", new String[] { "2_1_0", "2_0_1" });
      put("4-1-2", new String[] { "2_1_1", "2_0_1" });
      put("4-1-3", new String[] { "1_0_2", "2_0_1", "1_1_0" });
      put("4-1-4", new String[] { "1_0_2", "2_1_1", "1_0_1" });
      put("4-2-0", new String[] { "2_1_0", "2_1_0" });
      put("4-2-1", new String[] { "2_1_0", "2_1_1" });
      put("4-2-2", new String[] { "2_1_1", "2_1_1" });
      put("4-2-3", new String[] { "1_0_2", "2_1_0", "1_1_1" });
      put("4-3-0", new String[] { "2_2_0", "2_1_0" });
      put("4-3-1", new String[] { "2_2_0", "2_1_1" });
      put("4-3-2", new String[] { "2_1_0", "1_2_0", "1_0_2" });
      put("4-4-0", new String[] { "2_2_0", "2_2_0" });
      put("4-4-1", new String[] { "2_0_1", "1_2_0", "1_2_0" });
      put("4-5-0", new String[] { "2_2_0", "1_2_0", "1_1_0" });
      put("5-0-0", new String[] { "3_0_0", "2_0_0" });
      put("5-0-1", new String[] { "3_0_0", "2_0_1" });
      put("5-0-2", new String[] { "2_0_1", "2_0_1", "1_0_0" });
      put("5-0-3", new String[] { "1_0_2", "2_0_0", "2_0_1" });
      put("5-0-4", new String[] { "1_0_2", "2_0_1", "2_0_1" });
      put("5-1-0", new String[] { "3_0_0", "2_1_0" });
      put("5-1-1", new String[] { "3_0_0", "2_1_1" });
      put("5-1-2", new String[] { "2_0_1", "2_1_1", "1_0_0" });
      put("5-1-3", new String[] { "1_0_2", "2_1_0", "2_0_1" });
      put("5-2-0", new String[] { "3_1_0", "2_1_0" });
      put("5-2-1", new String[] { "3_1_0", "2_1_1" });
      put("5-2-2", new String[] { "2_1_1", "2_1_1", "1_0_0" });
      put("5-3-0", new String[] { "3_1_0", "2_2_0" });
      put("5-3-1", new String[] { "2_1_1", "2_2_0", "1_0_0" });
      put("5-4-0", new String[] { "2_1_0", "2_1_0", "1_2_0" });
      put("6-0-0", new String[] { "2_0_0", "2_0_0", "2_0_0" });
      put("6-0-1", new String[] { "2_0_0", "2_0_0", "2_0_1" });
      put("6-0-2", new String[] { "2_0_0", "2_0_1", "2_0_1" });
      put("6-0-3", new String[] { "1_0_2", "3_0_0", "2_0_1" });
      put("6-1-0", new String[] { "2_1_0", "2_0_0", "2_0_0" });
      put("6-1-1", new String[] { "2_1_0", "2_0_0", "2_0_1" });
      put("6-1-2", new String[] { "2_1_0", "2_0_1", "2_0_1" });
      put("6-2-0", new String[] { "2_1_0", "2_1_0", "2_0_0" });
      put("6-2-1", new String[] { "2_1_0", "2_1_0", "2_0_1" });
      put("6-3-0", new String[] { "2_1_0", "2_1_0", "2_1_0" });
      put("7-0-0", new String[] { "3_0_0", "2_0_0", "2_0_0" });
      put("7-0-1", new String[] { "3_0_0", "2_0_0", "2_0_1" });
      put("7-0-2", new String[] { "3_0_0", "2_0_1", "2_0_1" });
      put("7-1-0", new String[] { "3_0_0", "2_1_0", "2_0_0" });
      put("7-1-1", new String[] { "3_0_0", "2_1_0", "2_0_1" });
      put("7-2-0", new String[] { "3_0_0", "2_1_0", "2_1_0" });
      put("8-0-0", new String[] { "2_0_0", "2_0_0", "2_0_0", "2_0_0" });
      put("8-0-1", new String[] { "2_0_0", "2_0_0", "2_0_0", "2_0_1" });
      put("8-1-0", new String[] { "2_1_0", "2_0_0", "2_0_0", "2_0_0" });
      put("9-0-0", new String[] { "3_0_0", "3_0_0", "3_0_0" });
    }
  };

  /**
   * Returns the array stored in the table itself, not a copy, so writing to it changes what later
   * calls see. Any combination without an entry, including zero adults or negative counts, yields
   * null rather than an exception, so callers must check for it. Example: from(2, 1, 2) builds
   * "2-1-2" and returns {"1_0_2", "1_1_0"}.
   */
  public static String[] from(int adults, int children, int infants) {
    // Locale.US keeps the digits ASCII whatever the default locale is. Otherwise %d may format
    // with locale-specific digits, and the key would miss the table.
    String key = String.format(Locale.US, "%d-%d-%d", adults, children, infants);
    return map.get(key);
  }
}
