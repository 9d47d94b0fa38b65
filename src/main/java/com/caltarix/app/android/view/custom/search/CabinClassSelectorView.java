/*
 * Shows a title and a list of cabin classes that a presenter supplies, and lets callers preset and
 * read back the chosen class. The constructor inflates the layout and finds its views. Outside the
 * layout editor, it then gets the presenter from the app's dependency injector, asks it for the
 * title text and starts it. The presenter answers through the two render methods. A default class
 * given before the list arrives is kept and applied once render builds the adapter.
 */
package com.caltarix.app.android.view.custom.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.custom.search.adapters.CabinClassAdapter;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.presentation.bookingflow.search.CabinClassSelectorPresenter;
import com.caltarix.presentation.bookingflow.search.model.CabinClassUiModel;
import com.travellink.R;

import java.util.List;

public class CabinClassSelectorView extends CoordinatorLayout implements CabinClassSelectorPresenter.View {

  private TextView title;
  private RecyclerView list;
  private CabinClass defaultCabinClass;
  private CabinClassAdapter adapter;
  private CabinClassSelectorPresenter presenter;

  public CabinClassSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
    initComponent();
    // In the layout editor preview the presenter is never built or started, so only the inflated
    // layout shows.
    if (!isInEditMode()) {
      initDependencies(context);
      initOneCMSText();
      presenter.start();
    }
  }

  @Override public void render(String data) {
    title.setText(data);
  }

  /**
   * Each call builds a new adapter, so any earlier selection is dropped; the stored default, if
   * one was set, is applied again here.
   */
  @Override public void render(List<CabinClassUiModel> data) {
    adapter = new CabinClassAdapter(data);
    list.setAdapter(adapter);
    list.setLayoutManager(new LinearLayoutManager(getContext()));

    if (defaultCabinClass != null) {
      adapter.select(defaultCabinClass);
    }
  }

  /**
   * Call only after the list has been rendered, since the adapter is created in render.
   */
  public CabinClass obtain() {
    return adapter.getSelectedPosition().getCabinClass();
  }

  public void setDefaultCabinClass(CabinClass cabinClass) {
    defaultCabinClass = cabinClass;
    // Before the list is rendered there is no adapter yet; render applies the stored default once
    // it builds one.
    if (adapter != null) {
      adapter.select(defaultCabinClass);
    }
  }

  private void initOneCMSText() {
    presenter.initOneCMSText();
  }

  private void initDependencies(Context context) {
    presenter =
        ((CaltarixApp) context.getApplicationContext()).getDependencyInjector().provideCabinClassSelectorPresenter(this);
  }

  private void initComponent() {
    title = (TextView) findViewById(R.id.cabin_title);
    list = (RecyclerView) findViewById(R.id.list);
  }

  private void inflateLayout() {
    ViewGroup.inflate(getContext(), R.layout.widget_cabin_class_selector, this);
  }
}
