/*
 * Binds the result card layout, whose views are added directly into a parent the caller supplies
 * rather than under a root of their own. inflate adds the layout's contents to that parent and
 * then binds the parent itself, so getRoot returns the container the caller passed in. bind checks
 * seven children in order and throws, naming the first one it cannot find. The header is held as a
 * ViewStub.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class LayoutResultCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Typed only as View, so the lookup accepts any view class that has the odiratingFrame id.
   */
  @NonNull
  public final View odiratingFrame;

  /**
   * Holds the stub itself. Once a ViewStub is inflated it removes itself from the hierarchy, so
   * the inflated header must be taken from the return value of ViewStub.inflate, not from this
   * field.
   */
  @NonNull
  public final ViewStub odiratingHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout sectionContainer;

  @NonNull
  public final View yellowSeparator;

  private LayoutResultCardBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull LinearLayout mainContainer, @NonNull View odiratingFrame,
      @NonNull ViewStub odiratingHeader, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout sectionContainer, @NonNull View yellowSeparator) {
    this.rootView = rootView;
    this.button = button;
    this.mainContainer = mainContainer;
    this.odiratingFrame = odiratingFrame;
    this.odiratingHeader = odiratingHeader;
    this.progressBar = progressBar;
    this.sectionContainer = sectionContainer;
    this.yellowSeparator = yellowSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required, and a null one fails here with a message naming "parent". There is no
    // inflate overload without a parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate attaches the contents to parent and returns
    // parent.
    inflater.inflate(R.layout.layout_result_card, parent);
    // bind receives parent, not a separate layout root, so the card's seven views are found among
    // parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutResultCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.odiratingFrame;
      View odiratingFrame = ViewBindings.findChildViewById(rootView, id);
      if (odiratingFrame == null) {
        break missingId;
      }

      id = R.id.odirating_header;
      ViewStub odiratingHeader = ViewBindings.findChildViewById(rootView, id);
      if (odiratingHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sectionContainer;
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = R.id.yellow_separator;
      View yellowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (yellowSeparator == null) {
        break missingId;
      }

      // No cast is needed, because rootView is kept as a plain View. Any container that holds all
      // seven ids is accepted.
      return new LayoutResultCardBinding(rootView, button, mainContainer, odiratingFrame,
          odiratingHeader, progressBar, sectionContainer, yellowSeparator);
    }
    // If progress_bar is absent but button, main_container, odiratingFrame and odirating_header
    // are found, id holds R.id.progress_bar and the message ends in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
