/*
 * Maps a flight status to a theme color. Four statuses have fixed color attributes in a static
 * map. Any other status falls back to an informative color, or to a primary variant color on scale
 * segments. Each attribute is resolved against the caller's Context, and fromString turns
 * unmatched or null text into UNKNOWN.
 */
package com.caltarix.mytripdetails.model;

import android.content.Context;

import com.caltarix.mytripdetails.R;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;

import java.util.HashMap;
import java.util.Map;

public enum FlightStat {
  UNKNOWN,
  CANCELLED,
  ARRIVED,
  ACTIVE,
  REDIRECTED,
  SCHEDULED,
  DIVERTED,
  DELAYED,
  UPDATED;

  /**
   * Built once during class initialization, after all constants exist. Only CANCELLED, DELAYED,
   * DIVERTED and SCHEDULED have entries.
   */
  private static Map<FlightStat, Integer> defaultColor = createColors();

  private static Map<FlightStat, Integer> createColors() {
    Map<FlightStat, Integer> result = new HashMap<>();
    result.put(CANCELLED, R.attr.colorNegativeBase);
    result.put(DELAYED, R.attr.colorWarningBase);
    result.put(DIVERTED, R.attr.colorWarningBase);
    result.put(SCHEDULED, R.attr.colorSuccessBase);
    return result;
  }

  public int getFlightStatColor(Context context) {
    if (!defaultColor.containsKey(this)) {
      return getColorFromAttr(R.attr.colorInformativeBase, context);
    }
    return getColorFromAttr(defaultColor.get(this), context);
  }

  public int getFlightStatColorBrand(TypeOfSegment segmentType, Context context) {
    if (segmentType != TypeOfSegment.SCALE) {
      return getFlightStatColor(context);
    }
    if (!defaultColor.containsKey(this)) {
      // Only here do unmapped statuses differ from getFlightStatColor: ACTIVE on a SCALE segment
      // gets colorPrimaryVariant instead of colorInformativeBase.
      return getColorFromAttr(R.attr.colorPrimaryVariant, context);
    }
    return getColorFromAttr(defaultColor.get(this), context);
  }

  /**
   * valueOf matches names exactly, so case matters: "DELAYED" gives DELAYED, but "delayed" or "
   * DELAYED" gives UNKNOWN.
   */
  public static FlightStat fromString(String text) {
    try {
      return FlightStat.valueOf(text);
    } catch (IllegalArgumentException e) {
      return UNKNOWN;
    } catch (NullPointerException e) {
      return UNKNOWN;
    }
  }

  private int getColorFromAttr(int colorAttr, Context context) {
    // Resolves the attribute through the Context's resources and theme.
    return ResourcesExtensionsKt.getAttributeId(context.getResources(), colorAttr, context);
  }
}
