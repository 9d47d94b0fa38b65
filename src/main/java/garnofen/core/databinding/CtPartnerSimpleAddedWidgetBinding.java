/*
 * Inflates or wraps the ct_partner_simple_added_widget layout, whose ConstraintLayout root holds a
 * check image, an added title and a remove text. bind finds those three children by ID, and the
 * root also fills ctSimpleAddedWidgetLayout. Both inflate overloads end in bind, so every instance
 * has passed the lookups.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtPartnerSimpleAddedWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImageWidget;

  @NonNull
  public final ConstraintLayout ctSimpleAddedWidgetLayout;

  @NonNull
  public final TextView widgetAddedTitle;

  @NonNull
  public final TextView widgetCarRemove;

  private CtPartnerSimpleAddedWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImageWidget,
      @NonNull ConstraintLayout ctSimpleAddedWidgetLayout, @NonNull TextView widgetAddedTitle,
      @NonNull TextView widgetCarRemove) {
    this.rootView = rootView;
    this.checkImageWidget = checkImageWidget;
    this.ctSimpleAddedWidgetLayout = ctSimpleAddedWidgetLayout;
    this.widgetAddedTitle = widgetAddedTitle;
    this.widgetCarRemove = widgetCarRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPartnerSimpleAddedWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerSimpleAddedWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; the addView below attaches, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ct_partner_simple_added_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerSimpleAddedWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkImageWidget;
      ImageView checkImageWidget = rootView.findViewById(id);
      if (checkImageWidget == null) {
        break missingId;
      }

      // ctSimpleAddedWidgetLayout is the root itself, with no lookup, so it is the same object as
      // getRoot() and can never be the reported missing view. The cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      ConstraintLayout ctSimpleAddedWidgetLayout = (ConstraintLayout) rootView;

      id = R.id.widgetAddedTitle;
      TextView widgetAddedTitle = rootView.findViewById(id);
      if (widgetAddedTitle == null) {
        break missingId;
      }

      id = R.id.widgetCarRemove;
      TextView widgetCarRemove = rootView.findViewById(id);
      if (widgetCarRemove == null) {
        break missingId;
      }

      return new CtPartnerSimpleAddedWidgetBinding((ConstraintLayout) rootView, checkImageWidget,
          ctSimpleAddedWidgetLayout, widgetAddedTitle, widgetCarRemove);
    }
    // Only checkImageWidget, widgetAddedTitle or widgetCarRemove can land here; a missing
    // widgetCarRemove, for instance, leaves id at R.id.widgetCarRemove for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
