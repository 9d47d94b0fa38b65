/*
 * A compound row that shows a tinted icon beside a text label, inflated from its own layout into
 * this LinearLayout. Both constructors inflate first, so the text and image child views exist
 * before anything else runs. Only the attribute-taking constructor then reads the styled
 * attributes, looks the text up as a key through the app's localizables interactor, and tints the
 * icon with the theme's primary colour.
 */
package com.caltarix.app.android.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.ui.extensions.DrawableUtils;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;

public class AboutInfoItem extends LinearLayout {

  private String mText;
  private int mImageId;
  private TextView mTextView;
  private ImageView mImageView;

  public AboutInfoItem(Context context) {
    super(context);
    inflateLayout();
  }

  public AboutInfoItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
    setAttributs(attrs);
  }

  /**
   * The cast requires the application context to be a CaltarixApp, otherwise a ClassCastException
   * is thrown. This must run after inflateLayout, because it writes into mTextView and mImageView.
   */
  private void setAttributs(AttributeSet attrs) {
    CaltarixApp app = (CaltarixApp) getContext().getApplicationContext();
    GetLocalizablesInteractor localizablesInteractor = app.getDependencyInjector()
        .provideLocalizableInteractor();
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AboutInfoItem);
    mText = typedArray.getString(1);
    // When the attribute is absent the confirmation_info drawable is used, so an icon is still
    // shown.
    mImageId = typedArray.getResourceId(0,
        com.caltarix.ui.R.drawable.confirmation_info);

    // Both values are copied out before the TypedArray is recycled, and it must not be read after
    // this call.
    typedArray.recycle();

    // If the text attribute is missing, the label stays as inflated rather than null being passed
    // as a localization key.
    if (mText != null) {
      mTextView.setText(localizablesInteractor.getString(mText));
    }
    Drawable image =
        DrawableUtils.getTintedDrawableResource(mImageId,
            ResourcesExtensionsKt.getAttributeId(getResources(), io.smooch.ui.R.attr.colorPrimary, getContext()),
            getContext());
    mImageView.setImageDrawable(image);
  }

  private void inflateLayout() {
    inflate(getContext(), com.travellink.R.layout.layout_about_info_item, this);
    mTextView = (TextView) findViewById(com.travellink.R.id.text_info_item);
    mImageView = (ImageView) findViewById(com.travellink.R.id.icon_info_item);
  }

  public String getText() {
    return mText;
  }

  /**
   * Shows the text exactly as given, without the localization lookup that is applied to the
   * attribute value.
   */
  public void setText(String text) {
    mText = text;
    mTextView.setText(text);
  }

  public int getImageId() {
    return mImageId;
  }
}
