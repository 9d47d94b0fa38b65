/*
 * A compound field holds an EditText and a floating label, inflated from a layout chosen by the
 * subclass, and checks and reports its own content. The constructor reads XML attributes or
 * defaults. inflateLayout then pulls the market, fonts and localized hint from the application's
 * dependency injector and wires up the views. A TextWatcher forwards each change to the custom
 * field listener and shows or hides the label as the text fills or empties. A focus listener
 * animates the label color, toggles a warning popup and validates when a non-empty field loses
 * focus. Validation uses Validations with the current market locale and sets an error on the
 * EditText; changingFocus, set around error display, makes the focus listener skip its own
 * validation.
 */
package com.caltarix.app.android.lib.ui.widgets.base;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.utils.Validations;
import com.caltarix.data.configuration.Fonts;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

public abstract class EditWithHint extends CustomField {

    /**
     * Zero means "not set": setViewSize ignores sizes that are not positive and leaves the
     * layout's own size.
     */
    public static final int DEFAULT_TEXT_SIZE = 0;
    /**
     * Receives events from notifyListeners, which only validate() calls, and only when the field
     * is invalid.
     */
    private final List<PropertyChangeListener> listener = new ArrayList<>();
    /**
     * Lets the anonymous TextWatcher pass the outer view to the field listener.
     */
    public EditWithHint thisView = this;
    private EditText editText;
    private TextView txtHint;
    /**
     * Initial text from XML or setText(), copied into the EditText during inflation.
     */
    private String text;
    private String hint;
    private CharSequence hintString;
    private int textSize = DEFAULT_TEXT_SIZE;
    private int hintSize = DEFAULT_TEXT_SIZE;
    private ColorStateList textColor;
    private ColorStateList basicLight;
    private String tag;
    /**
     * True only inside validate calls while the error is applied; the focus listener skips blur
     * validation while it is set.
     */
    private boolean changingFocus;
    public ValueAnimator mFocusToUnfocusAnimation;
    public ValueAnimator mUnfocusToFocusAnimation;
    /**
     * These defaults are replaced by XML attributes in the attribute constructor, and by
     * setbasicLightFocused and setbasicLightUnFocused.
     */
    private int mFocusedColor = getResources().getColor(android.R.color.black);
    private int mUnFocusedColor = getResources().getColor(android.R.color.darker_gray);
    /**
     * TYPE_CLASS_TEXT unless the XML sets android:inputType.
     */
    private final int inputType;
    private AndroidDependencyInjector dependencyInjector;
    private String warningMessage;
    /**
     * Created lazily on the first showWarning() and reused afterwards.
     */
    private PopupWindow warningLatinCharacters;
    private Market market;
    private Configuration configuration;
    private Fonts fonts;

    /**
     * This TextWatcher handles the floating label animation. The label is hidden when the EditText becomes empty
     * and shown when it gets text; entering text also clears a previous validation error.
     */
    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, before afterTextChanged updates the label.
            if (getCustomFieldListener() != null) {
                getCustomFieldListener().onFieldValueChanged(thisView, s.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The visibility checks make the slide animation play only on the empty/non-empty
            // transition. Typing "a" into an empty field shows the label; typing "b" next leaves
            // it alone.
            if (TextUtils.isEmpty(s)) {
                if (txtHint.getVisibility() == View.VISIBLE) {
                    hideFloatingLabel();
                }
            } else {
                if (txtHint.getVisibility() == View.INVISIBLE) {
                    showFloatingLabel();
                }
                if (editText.getError() != null) {
                    clearValidation();
                }
            }
        }
    };

    /**
     * This listener handles the focus for the linked EditText
     */
    private final View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            ValueAnimator mAnimator;
            if (hasFocus) {
                // When focus arrives, the label color animates from the unfocused color to the
                // focused one, despite the getter's name.
                mAnimator = getFocusToUnFocusAnimation();
                // The popup appears only when a warning message is set and the EditText has no
                // error showing.
                if (warningMessage != null && editText.getError() == null) {
                    showWarning();
                }
            } else {
                mAnimator = getUnFocusToFocusAnimation();
                if (warningMessage != null) {
                    hideWarning();
                }
            }
            // The cached animator is reused, and start() restarts it from its first color.
            mAnimator.setDuration(700L);
            mAnimator.start();

            // Empty fields are not checked on blur, so an empty mandatory field only gets an error
            // from an explicit validate call.
            if (!hasFocus && !changingFocus) {
                if (!TextUtils.isEmpty(editText.getText())) {
                    validate();
                    editText.clearFocus();
                }
            }
        }

        // Built once and cached in the public fields; the color setters rebuild both animators.
        private ValueAnimator getFocusToUnFocusAnimation() {
            if (mFocusToUnfocusAnimation == null) {
                mFocusToUnfocusAnimation = getFocusAnimation(mUnFocusedColor, mFocusedColor);
            }
            return mFocusToUnfocusAnimation;
        }

        private ValueAnimator getUnFocusToFocusAnimation() {
            if (mUnfocusToFocusAnimation == null) {
                mUnfocusToFocusAnimation = getFocusAnimation(mFocusedColor, mUnFocusedColor);
            }
            return mUnfocusToFocusAnimation;
        }
    };

    /**
     * Without attributes, text and hint stay null and sizes and colors keep their defaults; the
     * null hint is still passed to the localizer.
     */
    public EditWithHint(Context context) {
        super(context);
        inputType = InputType.TYPE_CLASS_TEXT;
        inflateLayout();
    }

    public EditWithHint(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatLabelEditText, 0, 0);
        text = a.getString(R.styleable.FloatLabelEditText_text);
        hint = a.getString(R.styleable.FloatLabelEditText_hint);
        textSize = a.getDimensionPixelSize(R.styleable.FloatLabelEditText_textSize, DEFAULT_TEXT_SIZE);
        hintSize = a.getDimensionPixelSize(R.styleable.FloatLabelEditText_hintSize, DEFAULT_TEXT_SIZE);
        textColor = a.getColorStateList(R.styleable.FloatLabelEditText_textColor);
        basicLight = a.getColorStateList(R.styleable.FloatLabelEditText_basicLight);
        mFocusedColor = a.getColor(R.styleable.FloatLabelEditText_mBasicLightFocusedColor, context.getResources().getColor(android.R.color.black));
        mUnFocusedColor = a.getColor(R.styleable.FloatLabelEditText_mBasicLightUnFocusedColor, context.getResources().getColor(android.R.color.darker_gray));
        inputType = a.getInt(R.styleable.FloatLabelEditText_android_inputType, InputType.TYPE_CLASS_TEXT);
        // TypedArray must be recycled after reading; inflateLayout runs only after every attribute
        // field is filled, because it applies them.
        a.recycle();
        inflateLayout();
    }

    private void inflateLayout() {
        // The application context must be an CaltarixApp, or this cast throws.
        dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
        market = dependencyInjector.provideConfigurationInjector().provideConfiguration().getCurrentMarket();
        configuration = dependencyInjector.provideConfigurationInjector().provideConfiguration();
        fonts = dependencyInjector.provideFonts();
        // Children of getLayout() attach to this view. The layout must contain the
        // editTextEdiWithHint_text and editTextEditWithHint_hint ids, or the calls below fail on
        // null.
        inflate(getContext(), getLayout(), this);
        EditText buffer = (EditText) findViewById(R.id.editTextEdiWithHint_text);
        setEditText(buffer);
        setTxtHint((TextView) findViewById(R.id.editTextEditWithHint_hint));
        getEditText().setOnFocusChangeListener(onFocusChangeListener);
        // hint is treated as a key. Its localized string goes to both the EditText hint and the
        // floating label.
        hintString = dependencyInjector.provideLocalizableInteractor().getString(hint);
        getEditText().setHint(hintString);
        getEditText().setInputType(inputType);
        getEditText().setTypeface(fonts.getRegular());
        setViewSize(getEditText(), textSize);
        setViewSize(getTxtHint(), hintSize);
        setViewColor(getEditText(), textColor);

        if (basicLight != null) {
            getEditText().setHintTextColor(basicLight);
        }

        if (getEditText() != null) {
            getEditText().setText(text);
        }

        if (getTxtHint() != null) {
            getTxtHint().setText(hintString);
            getTxtHint().setVisibility(View.INVISIBLE);
        }

        // Shows the label at once for non-blank initial text, because the watcher is not yet
        // attached to react to it.
        if (getText() != null) {
            showFloatingLabel();
        }

        // Attached last so the initial setText neither notifies the field listener nor runs the
        // label logic.
        getEditText().addTextChangedListener(textWatcher);

        setClickable(true);
        // Tapping anywhere on the container focuses the EditText and forces the soft keyboard
        // open.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });
    }

    public abstract int getLayout();

    /**
     * Both methods delegate to the inner EditText. Setting a listener replaces the internal one,
     * which drops the color animation, the warning popup and blur validation.
     */
    @Override
    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return editText.getOnFocusChangeListener();
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    private void showFloatingLabel() {
        txtHint.setVisibility(View.VISIBLE);
        txtHint.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.weddingparty_floatlabel_slide_from_bottom));
    }

    private void hideFloatingLabel() {
        txtHint.setVisibility(View.INVISIBLE);
        txtHint.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.weddingparty_floatlabel_slide_to_bottom));
    }

    /**
     * Returns null for empty or whitespace-only text, so "  " gives null; otherwise it returns the
     * text untrimmed, so " ab " stays " ab ".
     */
    public final String getText() {
        if (getEditTextString().toString().trim().isEmpty()) {
            return null;
        }

        return getEditTextString().toString();
    }

    /**
     * Sets the EditText text Attribute
     */
    public void setText(String text) {
        // Stored even before the EditText exists, so inflation can apply it.
        this.text = text;
        if (getEditText() != null) {
            getEditText().setText(text);
        }
    }

    /*Getters & Setters*/

    private Editable getEditTextString() {
        return editText.getText();
    }

    public final void setViewSize(TextView text, int size) {
        if (size > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public final void setViewColor(TextView text, ColorStateList textColor) {
        if (textColor != null) {
            text.setTextColor(textColor);
        }
    }

    public String getHint() {
        return hint;
    }

    /**
     * Sets the CustomEditText Hint Attribute
     */
    public void setHint(String hint) {
        // Unlike inflation, this shows the raw string with no localization lookup.
        this.hint = hint;
        if (getTxtHint() != null) {
            getTxtHint().setText(hint);
        }
        if (getEditText() != null) {
            getEditText().setHint(hint);
        }
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * The size, color and basicLight setters only store values; they reach the views only in
     * inflateLayout, which runs in the constructor.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getHintSize() {
        return hintSize;
    }

    public void setHintSize(int hintSize) {
        this.hintSize = hintSize;
    }

    public ColorStateList getTextColor() {
        return textColor;
    }

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
    }

    public ColorStateList getTextbasicLight() {
        return basicLight;
    }

    public void setTextbasicLight(ColorStateList basicLight) {
        this.basicLight = basicLight;
    }

    public final TextView getTxtHint() {
        return txtHint;
    }

    public final void setTxtHint(TextView txtHint) {
        this.txtHint = txtHint;
    }

    public final EditText getEditText() {
        return editText;
    }

    public final void setEditText(EditText textView) {
        this.editText = textView;
    }

    private ValueAnimator getFocusAnimation(int startColor, int endColor) {

        // ArgbEvaluator blends the two ARGB ints, and each frame writes the blended color to the
        // label.
        ValueAnimator mAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                txtHint.setTextColor((Integer) animator.getAnimatedValue());
            }
        });

        return mAnimator;
    }

    @Override
    public boolean validate() {
        if (!isValid()) {
            // The event carries the tag as property name, with empty old and new values.
            notifyListeners(getTag(), "", "");
            changingFocus = true;
            showError();
            changingFocus = false;
            return false;
        }

        return true;
    }

    /**
     * Unlike validate(), this variant does not notify listeners; it focuses the EditText and
     * scrolls to it via setFocusOnItem.
     */
    public boolean validate(ScrollView scrollView) {
        if (!isValid()) {
            changingFocus = true;
            showError();
            editText.requestFocus();
            setFocusOnItem(scrollView);
            changingFocus = false;
            return false;
        }

        return true;
    }

    @Override
    public void showError() {
        editText.setError(getErrorText());
    }

    @Override
    public void hideError() {
        editText.setError(null);
    }

    @Override
    public boolean isValid() {
        // A GONE field always counts as valid.
        if (getVisibility() == View.GONE) {
            return true;
        }

        String text = "";
        if (getText() != null) {
            text = getText().trim();
        }

        // An optional empty field gives true, and a mandatory empty one gives false. Any non-empty
        // trimmed text is valid only if Validations accepts it for getValidationFormat() in the
        // current market locale.
        if (isMandatory() || !TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(text) && Validations.validate(getValidationFormat(), text, market.getLocaleEntity().getCurrentLocale())) {
                return true;
            }
            return false;
        }

        return true;
    }

    @Override
    public void clearValidation() {
        editText.setError(null);
    }

    /**
     * Notifies the registered listeners of a property change
     */
    private void notifyListeners(String tag, String property, String value) {
        // Called synchronously in registration order; a listener added twice gets each event
        // twice.
        for (PropertyChangeListener currentListener : listener) {
            currentListener.propertyChange(new PropertyChangeEvent(this, tag, property, value));
        }
    }

    /**
     * Set the listener that will be notified of changes in the field.
     *
     * @param listener the listener object
     */
    public void addChangeListener(PropertyChangeListener listener) {
        this.listener.add(listener);
    }

    @Override
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setbasicLightFocused(int focused) {
        mFocusedColor = focused;
        // Both animators are rebuilt so either direction uses the new color.
        mUnfocusToFocusAnimation = getFocusAnimation(mFocusedColor, mUnFocusedColor);
        mFocusToUnfocusAnimation = getFocusAnimation(mUnFocusedColor, mFocusedColor);
    }

    public void setbasicLightUnFocused(int unFocused) {
        mUnFocusedColor = unFocused;
        mUnfocusToFocusAnimation = getFocusAnimation(mFocusedColor, mUnFocusedColor);
        mFocusToUnfocusAnimation = getFocusAnimation(mUnFocusedColor, mFocusedColor);
    }

    /**
     * With null, the focus listener never shows the popup.
     */
    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    public void showWarning() {
        if (warningLatinCharacters == null) {
            View pickerWarning = LayoutInflater.from(getContext()).inflate(R.layout.layout_warning_latin_characters_popup, null);
            float scale = getResources().getDisplayMetrics().density;

            // 200x50 dp is converted to pixels with +0.5 rounding, so density 2.0 gives 400x100;
            // chooseSize then overrides both.
            warningLatinCharacters = new PopupWindow(pickerWarning,
                    (int) (200 * scale + 0.5f), (int) (50 * scale + 0.5f));

            warningLatinCharacters.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            // Non-focusable, so the EditText keeps input focus while the popup shows.
            warningLatinCharacters.setFocusable(false);
            warningLatinCharacters.setOutsideTouchable(true);
            // A background is set because PopupWindow needs one for outside touches to dismiss it
            // on older platforms.
            warningLatinCharacters.setBackgroundDrawable(new BitmapDrawable());
        }

        if (warningMessage == null) {
            // The localized default is stored, so later focus events also show the popup.
            warningMessage = dependencyInjector.provideLocalizableInteractor().getString("passengerpicker_screen_latin_characters");
        }

        TextView textView = (TextView) warningLatinCharacters.getContentView().findViewById(R.id.text_warning_view);
        textView.setText(warningMessage);

        chooseSize(warningLatinCharacters, warningMessage, textView);
        // Anchored below the EditText, shifted 100 px to the right.
        warningLatinCharacters.showAsDropDown(editText, 100, 0);
    }

    public void hideWarning() {
        if (warningLatinCharacters != null && warningLatinCharacters.isShowing()) {
            warningLatinCharacters.dismiss();
        }
    }

    /**
     * Wraps the text to the field width minus padding and sizes the popup to the widest line. For
     * a 600 px field with 20+20 padding it wraps at 560; a widest line of 312.4 gives a width of
     * 313+40=353.
     */
    private void chooseSize(PopupWindow pop, CharSequence text, TextView textView) {
        int horizontalPadding = textView.getPaddingLeft() + textView.getPaddingRight();
        int verticalPadding = textView.getPaddingTop() + textView.getPaddingBottom();
        int widthMargin = editText.getWidth() - horizontalPadding;
        if (widthMargin < 0) {
            widthMargin = 200;
        }   // fall back to a fixed width when the field is narrower than the padding
        StaticLayout layout = new StaticLayout(text, textView
                .getPaint(), widthMargin, Layout.Alignment.ALIGN_NORMAL, 1.f, 0.f, true);
        float width = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (width < layout.getLineWidth(i)) {
                width = layout.getLineWidth(i);
            }
        }
        pop.setWidth((int) Math.ceil(width) + horizontalPadding);
        pop.setHeight(layout.getHeight() + verticalPadding);
    }

    /**
     * Appends to the existing filters, so repeated calls stack and the smallest limit is the one
     * that applies.
     */
    public final void setMaxLenght(int maxLenght) {
        InputFilter[] editFilters = editText.getFilters();
        InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
        System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
        newFilters[newFilters.length - 1] = new InputFilter.LengthFilter(maxLenght);
        editText.setFilters(newFilters);
    }
}
