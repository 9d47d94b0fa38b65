/*
 * Wraps a layout whose root is itself the single TextView, so bind does no ID lookup: it casts the
 * root and uses it as both the root and paragraphTv.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtInsuranceExplainedParagraphBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so setting text through either field affects the one view.
   */
  @NonNull
  public final TextView paragraphTv;

  private CtInsuranceExplainedParagraphBinding(@NonNull TextView rootView,
      @NonNull TextView paragraphTv) {
    this.rootView = rootView;
    this.paragraphTv = paragraphTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a TextView for bind to succeed; parent only supplies layout params
    // until the explicit addView.
    View root = inflater.inflate(R.layout.ct_insurance_explained_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedParagraphBinding bind(@NonNull View rootView) {
    // Explicit guard, because casting null succeeds in Java; without it a null root would yield a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView paragraphTv = (TextView) rootView;

    return new CtInsuranceExplainedParagraphBinding((TextView) rootView, paragraphTv);
  }
}
