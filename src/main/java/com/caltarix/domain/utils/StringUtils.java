package com.caltarix.domain.utils;

import java.util.List;

public final class StringUtils {

  private StringUtils() {
  }

  /**
   * True for null and for the empty string.
   */
  public static boolean isEmpty(String text) {
    return text == null || text.isEmpty();
  }

  public static boolean isAnyEmpty(List<String> texts) {
    for (String text : texts) {
      if (isEmpty(text)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Upper-cases the first character and keeps the rest: "confirmed" gives "Confirmed".
   */
  public static String capitalize(String text) {
    if (isEmpty(text)) {
      return text;
    }
    return Character.toUpperCase(text.charAt(0)) + text.substring(1);
  }

  public static String join(String separator, List<String> texts) {
    return String.join(separator, texts);
  }

  /**
   * Cuts the text to at most maxLength characters.
   */
  public static String limit(String text, int maxLength) {
    return text.length() > maxLength ? text.substring(0, maxLength) : text;
  }
}
