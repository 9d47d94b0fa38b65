/*
 * Wraps one inflated layout that holds a paragraph text view and a Material toolbar, and exposes
 * both as final fields. inflate produces the view tree and passes the root to bind. bind finds
 * conditionsItemParagraphs and then conditionsToolbarDetails by ID under that root. If either is
 * missing, it throws an exception naming the first missing ID; otherwise it builds the binding.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding for layout file R.layout.ct_terms_and_conditions_detail
 */
@SuppressWarnings("all")
public final class CtTermsAndConditionsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conditionsItemParagraphs;

  /**
   * findViewById's result is assigned as a MaterialToolbar, so a view with this ID but a different
   * class throws ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final MaterialToolbar conditionsToolbarDetails;

  private CtTermsAndConditionsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conditionsItemParagraphs,
      @NonNull MaterialToolbar conditionsToolbarDetails) {
    this.rootView = rootView;
    this.conditionsItemParagraphs = conditionsItemParagraphs;
    this.conditionsToolbarDetails = conditionsToolbarDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtTermsAndConditionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtTermsAndConditionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent with false, so the root gets no layout params
    // from a parent; the three-argument form adds the root to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ct_terms_and_conditions_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtTermsAndConditionsDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.conditionsItemParagraphs;
      TextView conditionsItemParagraphs = rootView.findViewById(id);
      if (conditionsItemParagraphs == null) {
        break missingId;
      }

      id = R.id.conditionsToolbarDetails;
      MaterialToolbar conditionsToolbarDetails = rootView.findViewById(id);
      if (conditionsToolbarDetails == null) {
        break missingId;
      }

      return new CtTermsAndConditionsDetailBinding((LinearLayout) rootView,
          conditionsItemParagraphs, conditionsToolbarDetails);
    }
    // Reached only through a break, so id is the ID of the lookup that returned null; the resource
    // name turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
