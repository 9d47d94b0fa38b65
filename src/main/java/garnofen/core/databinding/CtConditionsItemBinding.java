/*
 * Binds a conditions list item layout to its title, its paragraph text and its root LinearLayout.
 * inflate builds the tree from the layout resource and passes the root to bind, which checks the
 * two text children before building the holder.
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

public final class CtConditionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conditionsItemTitle;

  @NonNull
  public final TextView headerParagraphs;

  /**
   * Filled from the root view itself, so it refers to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout termsHeaderCard;

  private CtConditionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conditionsItemTitle, @NonNull TextView headerParagraphs,
      @NonNull LinearLayout termsHeaderCard) {
    this.rootView = rootView;
    this.conditionsItemTitle = conditionsItemTitle;
    this.headerParagraphs = headerParagraphs;
    this.termsHeaderCard = termsHeaderCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtConditionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtConditionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the root take layout params from parent; a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.ct_conditions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtConditionsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The resource id is conditions_item_title while the field is conditionsItemTitle; a missing
      // view is reported under the resource name.
      id = R.id.conditions_item_title;
      TextView conditionsItemTitle = rootView.findViewById(id);
      if (conditionsItemTitle == null) {
        break missingId;
      }

      id = R.id.headerParagraphs;
      TextView headerParagraphs = rootView.findViewById(id);
      if (headerParagraphs == null) {
        break missingId;
      }

      // The root is taken as the card without a lookup, so no id is set here; this step can only
      // fail with ClassCastException if the root is not a LinearLayout.
      LinearLayout termsHeaderCard = (LinearLayout) rootView;

      return new CtConditionsItemBinding((LinearLayout) rootView, conditionsItemTitle,
          headerParagraphs, termsHeaderCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
