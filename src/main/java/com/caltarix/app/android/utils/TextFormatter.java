package com.caltarix.app.android.utils;

import android.text.Spannable;
import android.text.SpannableString;

import com.caltarix.domain.entities.Market;
import com.caltarix.ui.extensions.TextUtils;

/**
 * Styles prices for display: the currency symbol and the decimals are made smaller than the whole
 * units, in markets whose prices show decimals (never in the Japanese market).
 */
public final class TextFormatter {

  private static final TextFormatter INSTANCE = new TextFormatter();

  private TextFormatter() {
  }

  public static TextFormatter getInstance() {
    return INSTANCE;
  }

  public Spannable getTextStylePrice(String price, Market market) {
    int indexDecimal = price.length();
    if (TextUtils.INSTANCE.isDecimalSupporterMarket(market)) {
      indexDecimal = TextUtils.INSTANCE.getIndexDecimalSeparator(price);
    }
    Spannable spannable = new SpannableString(price);
    if (TextUtils.INSTANCE.isValidIndexPosition(price, indexDecimal)
        && TextUtils.INSTANCE.isNotJapaneseMarket(market.getMarketId())) {
      return TextUtils.INSTANCE.resizeCurrencySymbol(price,
          TextUtils.INSTANCE.resizeDecimalBlock(price, indexDecimal, spannable));
    }
    return spannable;
  }
}
