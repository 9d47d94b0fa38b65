/*
 * Abstract base for form fields. It holds a mandatory flag, localized error text, a numeric
 * validation format and a change listener. Subclasses supply the validation rules, and the error
 * display hooks do nothing unless overridden. The XML constructor fills the state from styled
 * attributes, and the coordinate helpers scroll a ScrollView to the field.
 */
package com.caltarix.app.android.lib.ui.widgets.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.ui.widgets.PressableWidget;

@Deprecated
public abstract class CustomField extends PressableWidget {
  private boolean mandatory;
  private String errorText;
  private CustomFieldListener customFieldListener;
  private int validationFormat;
  private AndroidDependencyInjector dependencyInjector;

  public CustomField(Context context) {
    super(context);
    // Must run before reading attributes in the XML constructor, because resolving the error text
    // uses the injector.
    init();
  }

  public CustomField(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomField, 0, 0);
    // Attributes are read by position: 2 is the mandatory flag (default false), 0 is the error
    // text key and 1 is the validation format (default 0).
    mandatory = a.getBoolean(2, false);
    String mErrorText = a.getString(0);
    // The attribute holds a localization key, not display text; when it is absent the error text
    // is empty.
    errorText = (mErrorText != null ? dependencyInjector.provideLocalizableInteractor().getString(mErrorText) : "");
    setValidationFormat(a.getInteger(1, 0));
    // The TypedArray is returned to the framework once all values have been copied out.
    a.recycle();
  }

  private void init() {
    dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
  }

  public abstract boolean isValid();

  public abstract boolean validate();

  public abstract void clearValidation();

  /**
   * Default no-ops; subclasses override them to show or hide their own error UI.
   */
  public void showError(){};

  public void hideError(){};

  public final void setMandatory(boolean mandatory){
    this.mandatory = mandatory;
  }

  public final boolean isMandatory() {
    return mandatory;
  }

  public final CharSequence getErrorText(){
    return errorText;
  }

  public final void setErrorText(String errorText){
    this.errorText = errorText;
  }

  public final void setCustomFieldListener(CustomFieldListener customFieldListener){
    this.customFieldListener = customFieldListener;
  }

  public final CustomFieldListener getCustomFieldListener(){
    return this.customFieldListener;
  }

  public final void setValidationFormat(int validationFormat){
    this.validationFormat = validationFormat;
  }

  public final int getValidationFormat(){
    return validationFormat;
  }

  /**
   * Returns the field's on-screen x and y, or null if the location lookup throws.
   */
  public final int[] getCoordinates(){
    int[] loc = new int[2];
    try{
      this.getLocationOnScreen(loc);
    }
    catch(Exception e){
      return null;
    }
    return loc;
  }

  public final void setFocusOnItem(ScrollView view){
    int[] coord = getCoordinates();
    if(coord != null){
      int[] viewCoord = new int[2];
      view.getLocationOnScreen(viewCoord);
      // Scrolls by the offset between field and scroll view. For example, a field at y=900, a view
      // at y=100 and scrollY=50 scroll to 850, which brings the field to the view's top edge.
      view.scrollTo(view.getScrollX() + coord[0] - viewCoord[0], view.getScrollY() + coord[1] - viewCoord[1]);
    }
  }

  /**
   * Receives the field together with its new value, passed as an untyped Object.
   */
  public interface CustomFieldListener{
    void onFieldValueChanged(CustomField field, Object change);
  }
}
