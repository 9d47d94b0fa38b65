package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.base.TextWithImage;

/**
 * An information row of the confirmation screens: an icon beside a text.
 */
public class ConfirmationInfoItem extends TextWithImage {

  public ConfirmationInfoItem(Context context) {
    super(context);
  }

  public ConfirmationInfoItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getLayout() {
    return R.layout.layout_confirmation_info_item;
  }

  @Override
  public int getIdTextView() {
    return R.id.text_info_item;
  }

  @Override
  public int getIdImageView() {
    return R.id.icon_info_item;
  }
}
