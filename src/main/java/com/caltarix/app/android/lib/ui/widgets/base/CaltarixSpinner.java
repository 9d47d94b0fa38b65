/*
 * Wraps an Android Spinner inflated from a layout together with a hint TextView, and adds form
 * validation to it. The constructors first fetch the dependency injector, then read the hint key,
 * hint size and hint color from attributes, with a default size and a neutral color as fallbacks.
 * Only after that do they inflate the layout and apply the hint. Validation errors are shown on
 * the selected item's text1 TextView, and picking an item through the wrapped listener clears
 * them. The Spinner is exposed as a public field and through getSpinner, so callers can also use
 * it directly.
 */
package com.caltarix.app.android.lib.ui.widgets.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;

/**
 * Special version of Android's spinner with styled elements like an optional hint
 */

@Deprecated public class CaltarixSpinner extends CustomField {

  /**
   * Text shown in hintView; null or empty hides the hint view.
   */
  private CharSequence hint;
  /**
   * Hint text color; it stays null with the one-argument constructor, and then updateHint leaves
   * the view's color unchanged.
   */
  private ColorStateList basicLight;
  /**
   * Hint text size in pixels, applied with COMPLEX_UNIT_PX.
   */
  private int hintSize;
  private TextView hintView;
  public Spinner spinner;
  private AndroidDependencyInjector dependencyInjector;

  /**
   * Without attributes there is no hint and no hint color, only the default size, which must be
   * set before initSpinner because updateHint applies it.
   */
  public CaltarixSpinner(Context context) {
    super(context);
    init();
    hintSize = getResources().getDimensionPixelSize(R.dimen.size_font_XS);
    initSpinner(context);
  }

  public CaltarixSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Must run before the hint lookup below, which uses dependencyInjector.
    init();

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonTextAndHint, 0, 0);

    // The attribute holds a localizable key rather than display text, and it is resolved through
    // the localizable interactor.
    String hintRef = a.getString(0);
    if (hintRef != null) {
      hint = dependencyInjector.provideLocalizableInteractor().getString(hintRef);
    }

    // A missing or zero size falls back to the font size resource below, so an explicit 0 cannot
    // be set from XML.
    hintSize = a.getDimensionPixelSize(2, 0);
    basicLight = a.getColorStateList(1);

    if (hintSize == 0) {
      hintSize = getResources().getDimensionPixelSize(R.dimen.size_font_XS);
    }
    if (basicLight == null) {
      basicLight = AppCompatResources.getColorStateList(context, R.color.neutral_50);
    }

    // Recycled before inflating, since every value needed has already been copied into fields.
    a.recycle();
    initSpinner(context);
  }

  public SpinnerAdapter getAdapter() {
    return spinner.getAdapter();
  }

  public void setAdapter(SpinnerAdapter adapter) {
    spinner.setAdapter(adapter);
  }

  /**
   * Wraps the caller's listener so that any selection also clears the error shown by validate,
   * after the caller's callback has run; it replaces any listener set earlier on the spinner.
   */
  public void setSpinnerItemSelectedListener(final AdapterView.OnItemSelectedListener spinnerItemSelectedLister) {
    AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        spinnerItemSelectedLister.onItemSelected(parent, view, position, id);
        clearValidation();
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {
        spinnerItemSelectedLister.onNothingSelected(parent);
      }
    };

    spinner.setOnItemSelectedListener(listener);
  }

  private void init() {
    dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
  }

  private void initSpinner(Context context) {
    // The layout must contain views with ids caltarix_spinner and hint, or the casts and later calls
    // fail.
    LinearLayout.inflate(context, R.layout.caltarix_spinner, this);
    spinner = (Spinner) findViewById(R.id.caltarix_spinner);
    hintView = (TextView) findViewById(R.id.hint);
    // With no adapter yet the spinner has no selected view, so this call does nothing here.
    setError(null);
    updateHint();
  }

  /**
   * Shows or clears the error on the selected item according to isValid, and returns that same
   * result.
   */
  @Override public boolean validate() {
    if (isValid()) {
      setError(null);
      return true;
    } else {
      setError(getErrorText());
      return false;
    }
  }

  /**
   * On failure it also moves focus to this field within the given scroll view through
   * setFocusOnItem.
   */
  public boolean validate(ScrollView scrollView) {
    if (validate()) {
      return true;
    } else {
      setFocusOnItem(scrollView);
      return false;
    }
  }

  /**
   * GONE always passes and INVISIBLE always fails; VISIBLE passes unless the field is mandatory
   * with no selected item. For example, a visible mandatory spinner with an empty adapter has a
   * null selection and fails.
   */
  @Override public boolean isValid() {
    return getVisibility() == View.GONE
        || getVisibility() == View.VISIBLE && (!isMandatory() || getSelectedItem() != null);
  }

  @Override public void clearValidation() {
    setError(null);
  }

  /**
   * Does nothing while no item view is selected; otherwise the item layout must contain
   * android.R.id.text1, which gets the error, and null clears it.
   */
  public final void setError(CharSequence error) {
    if (spinner.getSelectedView() != null) {
      TextView spinnerText = (TextView) spinner.getSelectedView().findViewById(android.R.id.text1);
      if (spinnerText != null) {
        spinnerText.setError(error);
        return;
      }

      throw new IllegalStateException("The spinner item MUST have a TextView with \"android.R.id.text1\" id.");
    }
  }

  public void setSelection(int position) {
    spinner.setSelection(position);
  }

  /**
   * Skips null and the item already selected (compared by equals), then scans the adapter and
   * selects each match in turn, so with duplicates the last equal item ends up selected. An item
   * not in the adapter leaves the selection unchanged.
   */
  public void setSelection(Object item) {
    if (item != null && (getSelectedItem() == null || !getSelectedItem().equals(item))) {
      final SpinnerAdapter adapter = spinner.getAdapter();
      if (adapter != null) {
        for (int i = 0; i < adapter.getCount(); i++) {
          if (adapter.getItem(i).equals(item)) {
            spinner.setSelection(i);
          }
        }
      }
    }
  }

  public Object getSelectedItem() {
    return spinner.getSelectedItem();
  }

  /**
   * Applies hint text, visibility, color and size to hintView; every setter calls it, so changes
   * show at once.
   */
  private void updateHint() {
    if (TextUtils.isEmpty(hint)) {
      hintView.setVisibility(GONE);
    } else {
      hintView.setVisibility(VISIBLE);
    }

    hintView.setText(hint);

    if (basicLight != null) {
      hintView.setTextColor(basicLight);
    }

    hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize);
  }

  public void setHint(CharSequence hint) {
    this.hint = hint;
    updateHint();
  }

  public void setHintSize(int hintSize) {
    this.hintSize = hintSize;
    updateHint();
  }

  public void setBasicLight(ColorStateList basicLight) {
    this.basicLight = basicLight;
    updateHint();
  }

  public Spinner getSpinner() {
    return spinner;
  }
}
