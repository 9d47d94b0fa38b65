/*
 * Binds the no-results card: a MaterialCardView root holding title, description, dates, time and
 * filters texts, an image and an edit-search button. inflate passes the inflated root to bind,
 * which resolves each required id in order. It returns the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * noResultsCard and rootView refer to the same card, since bind takes noResultsCard from the root
 * rather than from a lookup.
 */
public final class CtCarBlockEmptyStateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView datesText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialButton editSearchButton;

  @NonNull
  public final TextView filtersText;

  @NonNull
  public final ImageView finderImage;

  @NonNull
  public final MaterialCardView noResultsCard;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  private CtCarBlockEmptyStateBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView datesText, @NonNull TextView descriptionText,
      @NonNull MaterialButton editSearchButton, @NonNull TextView filtersText,
      @NonNull ImageView finderImage, @NonNull MaterialCardView noResultsCard,
      @NonNull TextView timeText, @NonNull TextView title) {
    this.rootView = rootView;
    this.datesText = datesText;
    this.descriptionText = descriptionText;
    this.editSearchButton = editSearchButton;
    this.filtersText = filtersText;
    this.finderImage = finderImage;
    this.noResultsCard = noResultsCard;
    this.timeText = timeText;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent itself; when attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static CtCarBlockEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_car_block_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockEmptyStateBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup that failed, because each step assigns it before searching.
    int id;
    missingId: {
      id = R.id.datesText;
      TextView datesText = rootView.findViewById(id);
      if (datesText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.editSearchButton;
      MaterialButton editSearchButton = rootView.findViewById(id);
      if (editSearchButton == null) {
        break missingId;
      }

      id = R.id.filtersText;
      TextView filtersText = rootView.findViewById(id);
      if (filtersText == null) {
        break missingId;
      }

      id = R.id.finderImage;
      ImageView finderImage = rootView.findViewById(id);
      if (finderImage == null) {
        break missingId;
      }

      // Not looked up, because the root is the card; a root of another type throws
      // ClassCastException here, after the first five lookups have already passed.
      MaterialCardView noResultsCard = (MaterialCardView) rootView;

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The title lookup runs last, so a layout missing both title and datesText reports
      // datesText.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CtCarBlockEmptyStateBinding((MaterialCardView) rootView, datesText, descriptionText,
          editSearchButton, filtersText, finderImage, noResultsCard, timeText, title);
    }
    // Reached only through a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
