/*
 * Works the same way as CtInsuranceExplainedParagraphBinding but for the warning layout. The root
 * TextView is the only view, so bind skips ID lookup and also exposes the root as
 * paragraphWarningTv.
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

public final class CtInsuranceExplainedParagraphWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of rootView; both fields point to the same TextView.
   */
  @NonNull
  public final TextView paragraphWarningTv;

  private CtInsuranceExplainedParagraphWarningBinding(@NonNull TextView rootView,
      @NonNull TextView paragraphWarningTv) {
    this.rootView = rootView;
    this.paragraphWarningTv = paragraphWarningTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedParagraphWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedParagraphWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.ct_insurance_explained_paragraph_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedParagraphWarningBinding bind(@NonNull View rootView) {
    // Needed because the cast below lets null through, which would otherwise produce a binding
    // holding null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any type other than TextView.
    TextView paragraphWarningTv = (TextView) rootView;

    return new CtInsuranceExplainedParagraphWarningBinding((TextView) rootView, paragraphWarningTv);
  }
}
