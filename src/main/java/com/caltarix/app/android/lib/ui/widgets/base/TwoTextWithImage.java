/*
 * Extends the text-and-image widget with a second TextView from the same subclass layout, which
 * the superclass has already inflated by the time this constructor body runs. With attributes, the
 * second text is read as a localizable key, resolved and shown, and an optional color is applied.
 */
package com.caltarix.app.android.lib.ui.widgets.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;

public abstract class TwoTextWithImage extends TextWithImage {

  private String secondText;
  private ColorStateList colorSecondText;
  private TextView secondTextView;
  private AndroidDependencyInjector dependencyInjector;

  public TwoTextWithImage(Context context) {
    super(context);
    inflateLayout();
  }

  public TwoTextWithImage(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
    setAttributes(attrs);
  }

  /**
   * Only looks up the second view inside the layout the superclass inflated, and fetches the
   * injector used to localize the attribute text.
   */
  private void inflateLayout() {
    dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
    secondTextView = (TextView) this.findViewById(getIdSecondTextView());
  }

  private void setAttributes(AttributeSet attrs) {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TwoTextWithImage);
    secondText = typedArray.getString(1);
    colorSecondText = typedArray.getColorStateList(0);
    typedArray.recycle();
    if (secondText != null) {
      // Unlike setSecondText, the attribute value is localized before it is displayed.
      secondTextView.setText(dependencyInjector.provideLocalizableInteractor().getString(secondText));
    }
    setColorSecondText(colorSecondText);
  }

  public abstract int getIdSecondTextView();

  /**
   * Null is ignored and the current text stays.
   */
  public final void setSecondText(CharSequence secondText) {
    if (secondText != null) {
      this.secondText = secondText.toString();
      secondTextView.setText(secondText);
    }
  }

  /**
   * Null is ignored, so passing an unset attribute color leaves the view's color unchanged.
   */
  public final void setColorSecondText(ColorStateList colorSecondText) {
    if (colorSecondText != null) {
      this.colorSecondText = colorSecondText;
      secondTextView.setTextColor(colorSecondText);
    }
  }
}
