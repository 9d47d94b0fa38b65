package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.base.TwoTextWithImage;

/**
 * An information row of the confirmation screens: an icon, a text and a hint text above it.
 */
public class ConfirmationInfoItem2Texts extends TwoTextWithImage {

  public ConfirmationInfoItem2Texts(Context context) {
    super(context);
  }

  public ConfirmationInfoItem2Texts(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getLayout() {
    return R.layout.layout_confirmation_info_item_2texts;
  }

  @Override
  public int getIdTextView() {
    return R.id.text_item_2texts;
  }

  @Override
  public int getIdImageView() {
    return R.id.icon_item_2texts;
  }

  @Override
  public int getIdSecondTextView() {
    return R.id.text_hint_item_2texts;
  }
}
