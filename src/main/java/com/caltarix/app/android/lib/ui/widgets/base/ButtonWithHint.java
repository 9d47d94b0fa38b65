package com.caltarix.app.android.lib.ui.widgets.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;

/**
 * A form row that shows a value under a hint, and opens a picker when tapped. Subclasses supply
 * the layout, which holds the txtButtonWithHint_hint and txtButtonWithHint_text views. A mandatory
 * row is valid once it has a value; an invalid row shows its error text on the value.
 */
public abstract class ButtonWithHint extends CustomField {

  private TextView hintView;
  private TextView textView;

  public ButtonWithHint(Context context) {
    super(context);
    inflateLayout();
  }

  public ButtonWithHint(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
    // Index 0 of the styleable is the localizable key of the hint.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonTextAndHint, 0, 0);
    String hintKey = typedArray.getString(0);
    typedArray.recycle();
    if (hintKey != null && !isInEditMode()) {
      setHint(((CaltarixApp) context.getApplicationContext()).getDependencyInjector()
          .provideLocalizableInteractor().getString(hintKey));
    }
  }

  private void inflateLayout() {
    inflate(getContext(), getLayout(), this);
    hintView = findViewById(R.id.txtButtonWithHint_hint);
    textView = findViewById(R.id.txtButtonWithHint_text);
  }

  public abstract int getLayout();

  public void setHint(CharSequence hint) {
    hintView.setText(hint);
  }

  public CharSequence getHint() {
    return hintView.getText();
  }

  public void setText(CharSequence text) {
    textView.setText(text);
    if (text != null && text.length() > 0) {
      clearValidation();
    }
  }

  public CharSequence getText() {
    return textView.getText();
  }

  @Override
  public boolean isValid() {
    return !isMandatory() || getText().length() > 0;
  }

  @Override
  public boolean validate() {
    boolean valid = isValid();
    if (valid) {
      hideError();
    } else {
      showError();
    }
    return valid;
  }

  @Override
  public void clearValidation() {
    hideError();
  }

  @Override
  public void showError() {
    textView.setError(getErrorText());
  }

  @Override
  public void hideError() {
    textView.setError(null);
  }
}
