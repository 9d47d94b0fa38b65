package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.base.TextWithImage;

/**
 * Row of the pending booking's next steps with the market's customer service phone; a tap opens
 * the dialer with it.
 */
public class ContactPhoneInfoWidget extends TextWithImage {

  private static final String CALL_CENTER_PHONE = "marketspecific_callcenterphone_phone";

  public ContactPhoneInfoWidget(Context context) {
    super(context);
    init();
  }

  public ContactPhoneInfoWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    if (isInEditMode()) {
      return;
    }
    final String phone = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector()
        .provideLocalizableInteractor().getString(CALL_CENTER_PHONE);
    setText(phone);
    setOnClickListener(view -> getContext().startActivity(
        new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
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
