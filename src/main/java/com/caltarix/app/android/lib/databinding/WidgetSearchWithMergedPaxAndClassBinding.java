/*
 * Binds the search widget's ten required children (a checkbox view, a dynamic LinearLayout, the
 * pax-and-class picker, a residents message and picker, the search button, two texts and two plain
 * views) to typed final fields. Unlike the other bindings here, inflate adds the layout's views
 * straight into a caller-supplied parent and then binds against that parent, so the parent itself
 * becomes the root. bind can also be called on any view that already contains these children.
 * Fields are filled once at bind time and never change, so the binding reflects the tree it was
 * built from.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.search.SearchCheckboxView;
import com.caltarix.app.android.view.custom.search.SearchPaxAndClassView;
import com.caltarix.app.android.view.custom.search.SearchResidentsView;
import com.caltarix.ui.widgets.messages.FlatMessageWidget;

import java.util.Objects;

public final class WidgetSearchWithMergedPaxAndClassBinding implements ViewBinding {
  @NonNull
  public final SearchCheckboxView directWidget;

  @NonNull
  public final LinearLayout dynPack;

  @NonNull
  public final SearchPaxAndClassView paxAndClassView;

  @NonNull
  public final FlatMessageWidget residentsMessage;

  @NonNull
  public final SearchResidentsView residentsWidget;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  @NonNull
  public final View widgetSeparator;

  private WidgetSearchWithMergedPaxAndClassBinding(@NonNull View rootView,
      @NonNull SearchCheckboxView directWidget, @NonNull LinearLayout dynPack,
      @NonNull SearchPaxAndClassView paxAndClassView, @NonNull FlatMessageWidget residentsMessage,
      @NonNull SearchResidentsView residentsWidget, @NonNull Button search,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull View view,
      @NonNull View widgetSeparator) {
    this.rootView = rootView;
    this.directWidget = directWidget;
    this.dynPack = dynPack;
    this.paxAndClassView = paxAndClassView;
    this.residentsMessage = residentsMessage;
    this.residentsWidget = residentsWidget;
    this.search = search;
    this.subtitle = subtitle;
    this.title = title;
    this.view = view;
    this.widgetSeparator = widgetSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Holds whatever view bind received; after inflate this is the caller's parent ViewGroup rather
   * than a view created by the inflater, so getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  /**
   * parent is mandatory and there is no overload without one, because the two-argument
   * LayoutInflater.inflate attaches the new views to a non-null parent and bind then searches that
   * same parent. Calling this twice on one parent adds the views a second time.
   */
  @NonNull
  public static WidgetSearchWithMergedPaxAndClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The value returned by the inflater is not used; the children are found again by searching
    // parent.
    inflater.inflate(R.layout.widget_search_with_merged_pax_and_class, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSearchWithMergedPaxAndClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each sets id before searching, so a failed check breaks out
    // with id holding exactly the missing child's id. For example, if direct_widget is found but
    // dynPack is not, the block exits at the second check, the message names dynPack, and the
    // later eight children are never searched.
    missingId: {
      id = R.id.direct_widget;
      SearchCheckboxView directWidget = ViewBindings.findChildViewById(rootView, id);
      if (directWidget == null) {
        break missingId;
      }

      id = R.id.dynPack;
      LinearLayout dynPack = ViewBindings.findChildViewById(rootView, id);
      if (dynPack == null) {
        break missingId;
      }

      id = R.id.pax_and_class_view;
      SearchPaxAndClassView paxAndClassView = ViewBindings.findChildViewById(rootView, id);
      if (paxAndClassView == null) {
        break missingId;
      }

      id = R.id.residentsMessage;
      FlatMessageWidget residentsMessage = ViewBindings.findChildViewById(rootView, id);
      if (residentsMessage == null) {
        break missingId;
      }

      id = R.id.residents_widget;
      SearchResidentsView residentsWidget = ViewBindings.findChildViewById(rootView, id);
      if (residentsWidget == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.widget_separator;
      View widgetSeparator = ViewBindings.findChildViewById(rootView, id);
      if (widgetSeparator == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what lets every field be
      // declared @NonNull.
      return new WidgetSearchWithMergedPaxAndClassBinding(rootView, directWidget, dynPack,
          paxAndClassView, residentsMessage, residentsWidget, search, subtitle, title, view,
          widgetSeparator);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
