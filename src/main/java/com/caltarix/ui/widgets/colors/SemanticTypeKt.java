/*
 * Maps an integer attribute id back to a SemanticType by comparing it with each constant's
 * getAttrId in turn. The first matching branch wins.
 */
package com.caltarix.ui.widgets.colors;

import androidx.annotation.NonNull;

public final class SemanticTypeKt {

  @NonNull
  public static SemanticType toSemanticType(final int id) {
    // The starting value is also the fallback, so an id that matches no constant yields POSITIVE
    // and never null.
    SemanticType selectedSemantic = SemanticType.POSITIVE;
    if (id == selectedSemantic.getAttrId()) {
      selectedSemantic = SemanticType.POSITIVE;
    } else if (id == SemanticType.WARNING.getAttrId()) {
      selectedSemantic = SemanticType.WARNING;
    } else if (id == SemanticType.INFORMATIVE.getAttrId()) {
      selectedSemantic = SemanticType.INFORMATIVE;
    } else if (id == SemanticType.NEGATIVE.getAttrId()) {
      selectedSemantic = SemanticType.NEGATIVE;
    } else if (id == SemanticType.SUPPORTIVE.getAttrId()) {
      selectedSemantic = SemanticType.SUPPORTIVE;
    }

    return selectedSemantic;
  }
}
