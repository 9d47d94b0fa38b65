/*
 * Abstract pressable widget that shows a text and an image from a layout chosen by the subclass,
 * which also names the ids of its TextView and ImageView. Construction inflates that layout, then
 * takes an image loader and the localizable interactor from the app's dependency injector. With
 * attributes, it then applies a localized HTML text, a text color and an image resource. Images
 * come from a resource id or from a URL through the image loader, and an optional
 * PropertyChangeListener hears about text changes.
 */
package com.caltarix.app.android.lib.ui.widgets.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.caltarix.ui.widgets.PressableWidget;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public abstract class TextWithImage extends PressableWidget {

  /**
   * Raw text: the localizable key when it comes from attributes, or the displayed text when it
   * comes from setText.
   */
  private String text;
  private int idImage;
  private ColorStateList textColor;
  private TextView textView;
  private ImageView imageView;
  public GetLocalizablesInteractor getLocalizablesInteractor;
  private CaltarixImageLoader mImageLoader;
  private PropertyChangeListener listener;

  public TextWithImage(Context context) {
    super(context);
    init();
  }

  private void init() {
    inflateLayout();
    AndroidDependencyInjector dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
    mImageLoader = dependencyInjector.provideImageLoader();
    getLocalizablesInteractor = dependencyInjector.provideLocalizableInteractor();
  }

  public TextWithImage(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
    setAttributs(attrs);
  }

  private void setAttributs(AttributeSet attrs) {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextWithImage);
    text = typedArray.getString(0);
    // Falls back to confirmation_info when no image attribute is given; the one-argument
    // constructor sets no image at all.
    idImage = typedArray.getResourceId(2, R.drawable.confirmation_info);
    textColor = typedArray.getColorStateList(1);
    typedArray.recycle();

    if (text != null) {
      // The key is localized first and the result is parsed as HTML, so markup in localized
      // strings is rendered.
      textView.setText(Html.fromHtml(getLocalizablesInteractor.getString(text)));
    }
    if (textColor != null) {
      textView.setTextColor(textColor);
    }
    imageView.setImageResource(idImage);
  }

  /**
   * getLayout and the two id getters run inside this constructor chain, before any subclass field
   * is initialized, so they must not depend on subclass state.
   */
  private void inflateLayout() {
    LinearLayout.inflate(getContext(), getLayout(), this);
    textView = (TextView) this.findViewById(getIdTextView());
    imageView = (ImageView) this.findViewById(getIdImageView());
  }

  public abstract int getLayout();

  public abstract int getIdTextView();

  public abstract int getIdImageView();

  public String getText() {
    return text;
  }

  public void setText(String text) {
    // The event is built before the field changes, with the previous text as both its property
    // name and its old value.
    notifyListener(this, this.text, this.text, text);
    this.text = text;
    // Set as plain text, without the localization and HTML parsing applied to the attribute text.
    textView.setText(text);
  }

  public int getIdImage() {
    return idImage;
  }

  public void setIdImage(int idImage) {
    this.idImage = idImage;
    imageView.setImageResource(idImage);
  }

  /**
   * Loading is handed to the injected loader; idImage is not updated.
   */
  public void setUrlImage(String urlImage) {
    mImageLoader.load(imageView, urlImage);
  }

  public ColorStateList getTextColor() {
    return textColor;
  }

  public void setTextColor(ColorStateList textColor) {
    this.textColor = textColor;
    textView.setTextColor(textColor);
  }

  private void notifyListener(Object object, String property, String oldValue, String newValue) {
    if (listener != null) {
      PropertyChangeEvent event = new PropertyChangeEvent(object, property, oldValue, newValue);
      listener.propertyChange(event);
    }
  }

  /**
   * Only one listener is kept, so a new one replaces the old and null stops notifications.
   */
  public void setChangeListener(PropertyChangeListener listener) {
    this.listener = listener;
  }
}
