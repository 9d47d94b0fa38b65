/*
 * Gives typed holders one shared bind signature; both bind overloads do nothing by default.
 */
package com.caltarix.app.android.view.adapters.holders;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.interactors.GetLocalizablesInteractor;

import java.util.List;

/**
 * Base holder that gives subclasses the app's dependency injector and localizables. The
 * application context must be an CaltarixApp.
 */
public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

  /**
   * These initializers run right after super(itemView) sets itemView, so getContext() already
   * works, and they run before any subclass constructor body.
   */
  public final AndroidDependencyInjector dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
  public final GetLocalizablesInteractor getLocalizablesInteractor = dependencyInjector.provideLocalizableInteractor();

  public BaseRecyclerViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  Context getContext() {
    return itemView.getContext();
  }

  /**
   * Both overloads are empty, so each subclass overrides only the one it uses.
   */
  public void bind(int position, T element) {

  }

  public void bind(int position, T element, List<Object> payloads) {

  }

}
