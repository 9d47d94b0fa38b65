/*
 * Supplies the displayed text for the support pack screens. Values are CharSequence, so
 * implementations may return styled text. It covers the widget title and subtitle, labels for the
 * three options and for selection states, loading, continue and OK texts, the per-passenger and
 * more-info labels, and per-option lists of included and excluded items in both short and
 * more-info versions.
 */
package com.caltarix.supportpack.presentation.cms;

import java.util.List;

public interface SupportPackCmsProvider {

  CharSequence getWidgetTitleText();

  CharSequence getWidgetSubtitleText();

  CharSequence getStandardOptionText();

  CharSequence getBasicOptionText();

  CharSequence getPremiumOptionText();

  CharSequence getNotSelectedText();

  CharSequence getNotSelectedLabel();

  CharSequence getSelectedText();

  List<CharSequence> getPremiumIncluded();

  List<CharSequence> getStandardIncluded();

  List<CharSequence> getBasicIncluded();

  CharSequence getLoadingText();

  CharSequence getContinueText();

  CharSequence getOKText();

  List<CharSequence> getPremiumExcluded();

  List<CharSequence> getStandardExcluded();

  List<CharSequence> getBasicExcluded();

  List<CharSequence> getMoreInfoPremiumIncluded();

  List<CharSequence> getMoreInfoStandardIncluded();

  List<CharSequence> getMoreInfoBasicIncluded();

  List<CharSequence> getMoreInfoStandardExcluded();

  List<CharSequence> getMoreInfoBasicExcluded();

  CharSequence getPerPassengerText();

  CharSequence getMoreInfoLabel();
}
