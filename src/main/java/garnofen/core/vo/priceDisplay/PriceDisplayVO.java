/*
 * Price display contract: a subtitle for the given Languages and styled price text at a
 * caller-chosen size.
 */
package garnofen.core.vo.priceDisplay;

import android.content.Context;
import android.text.SpannedString;

import garnofen.core.utils.Languages;

public interface PriceDisplayVO {
    String subTitle(Languages languages);

    SpannedString spannedPriceDisplay(Context context, int size);
}
