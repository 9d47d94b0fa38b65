/*
 * A LinearLayout banner with an icon and HTML-formatted text that slides in from the top and back
 * out. The constructors read the optional icon and text attributes, inflate the layout, start the
 * banner hidden (GONE), and then apply the icon and text through setLayout. setText stores new
 * text and relies on the overridden invalidate to apply it. showAndDismiss posts a show and a
 * delayed dismiss on one shared Handler, and cleanUp removes whichever of the two are still
 * pending.
 */
package com.caltarix.app.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caltarix.ui.R;

public class WideningMessageView extends LinearLayout {

  /**
   * Delay in milliseconds, 6 seconds, used by the no-argument showAndDismiss.
   */
  public static final long DEFAULT_DELAY_TO_DISMISS = 6000L;
  private static final int DEFAULT_WIDENING_ICON = R.drawable.confirmation_info_white;
  private static final String EDIT_MODE_TEXT = "Widening message test";

  private Context context;

  private ImageView wideningIcon;
  /**
   * Holds a Drawable despite its name. It stays null until an attribute supplies one or setLayout
   * loads the default.
   */
  private Drawable iconResId;
  private TextView wideningTextView;
  private String text;

  /**
   * A Handler built with no Looper binds to the looper of the thread that creates it, so the view
   * has to be created on a thread that has one.
   */
  private Handler handler = new Handler();
  /**
   * The runnables are kept as fields so cleanUp can remove the exact instances that were posted.
   */
  private Runnable showRunnable = this::show;
  private Runnable dismissRunnable = this::dismiss;

  public WideningMessageView(Context context) {
    this(context, null);
  }

  public WideningMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initAttributes(context, attrs);
    init();
  }

  /**
   * Order matters: the layout must be inflated before its children are looked up, and the
   * edit-mode text must be set before setLayout applies it.
   */
  private void init() {
    inflateLayout();
    initComponent();
    if (isInEditMode()) {
      initInEditMode();
    }
    setLayout();
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    // The attrs value is null when the single-argument constructor is used. The icon and text then
    // stay null, setLayout falls back to the default icon, and the text is left unset.
    if (attrs == null) {
      return;
    }

    TypedArray typedArray =
      context.obtainStyledAttributes(attrs,
          com.caltarix.app.android.lib.R.styleable.WideningMessageView, 0, 0);

    try {
      // Index 0: icon drawable, index 1: text
      Drawable drawable = typedArray.getDrawable(0);
      if (drawable != null) {
        this.iconResId = drawable;
      }

      text = typedArray.getString(1);
    } finally {
      // Recycling in finally returns the TypedArray even if reading an attribute throws.
      typedArray.recycle();
    }
  }

  private void inflateLayout() {
    LinearLayout.inflate(getContext(), com.travellink.R.layout.layout_widening_widget, this);
  }

  private void initComponent() {
    wideningIcon = (ImageView) findViewById(com.travellink.R.id.widening_icon);
    wideningTextView = (TextView) findViewById(com.travellink.R.id.widening_text);
    hide();
  }

  private void initInEditMode() {
    // Supplies placeholder text for the layout editor when no text attribute was given.
    text = text == null ? EDIT_MODE_TEXT : text;
    if (!isInEditMode()) {
      makeVisible();
    }
  }

  private void setLayout() {
    // The default icon is loaded once. After that iconResId is non-null and is reused on every
    // setLayout call.
    if (iconResId == null) {
      iconResId = ContextCompat.getDrawable(context, DEFAULT_WIDENING_ICON);
    }
    wideningIcon.setImageDrawable(iconResId);
    // Null text leaves the TextView's current content in place. Html.fromHtml renders markup such
    // as bold tags.
    if (text != null) {
      wideningTextView.setText(Html.fromHtml(text));
    }
  }

  public void setText(String text) {
    this.text = text;
    // invalidate is overridden to call setLayout, which is how the new text reaches the TextView.
    // requestLayout follows because the new text may change the view's size.
    invalidate();
    requestLayout();
  }

  public void makeVisible() {
    setVisibility(View.VISIBLE);
  }

  public void hide() {
    setVisibility(View.GONE);
  }

  public void show() {
    setVisibility(View.VISIBLE);
    Animation anim = AnimationUtils.loadAnimation(context, com.travellink.R.anim.show_from_top);
    anim.setInterpolator(new DecelerateInterpolator());
    startAnimation(anim);
  }

  public void dismiss() {
    Animation anim = AnimationUtils.loadAnimation(context, com.travellink.R.anim.hide_to_top);
    anim.setInterpolator(new AccelerateInterpolator());
    startAnimation(anim);
    setVisibility(View.GONE);
  }

  public void showAndDismiss() {
    showAndDismiss(DEFAULT_DELAY_TO_DISMISS);
  }

  /**
   * For example, showAndDismiss(3000) shows the banner on the handler's next turn and dismisses it
   * 3000 ms later. Each call posts a new pair of runnables.
   */
  public void showAndDismiss(long delayDismiss) {
    handler.post(showRunnable);
    handler.postDelayed(dismissRunnable, delayDismiss);
  }

  @Override public void invalidate() {
    super.invalidate();
    // setLayout reapplies the icon and text on every invalidation, not only after setText.
    setLayout();
  }

  public void cleanUp() {
    handler.removeCallbacks(showRunnable);
    handler.removeCallbacks(dismissRunnable);
  }
}
