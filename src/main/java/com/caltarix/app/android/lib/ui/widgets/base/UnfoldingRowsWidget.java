/*
 * Abstract form field whose clickable main row shows or hides a folding panel and a separator,
 * swapping the row icon between more_info and less_info. Subclasses supply the layout and the
 * separator id, and the layout must also contain the fixed ids for the legend, icon, main row and
 * panel. The widget starts collapsed. setExpandable either shows the panel and enables clicks, or
 * hides the panel, icon and separator and disables clicks.
 */
package com.caltarix.app.android.lib.ui.widgets.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.R;

public abstract class UnfoldingRowsWidget extends CustomField {
  private TextView legend;
  private ImageView button;
  public View panelUnfolding;
  /**
   * Starts false, yet the row is clickable from construction because it has a click listener; only
   * setExpandable changes that.
   */
  private boolean isExpandable;
  private View separatorLine;
  private LinearLayout panelMainRow;

  public UnfoldingRowsWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  private void initialize(Context context) {
    inflate(context, getLayout(), this);
    // Looked up from the root view rather than from this widget itself.
    legend = (TextView) getRootView().findViewById(R.id.textView);
    button = (ImageView) getRootView().findViewById(R.id.button);

    separatorLine = this.findViewById(getIdSeparatorLine());
    panelUnfolding = this.findViewById(R.id.panelUnfolding);
    panelMainRow = (LinearLayout) this.findViewById(R.id.panelMainRow);
    // Setting the listener makes the row clickable, so toggling works until setExpandable(false)
    // switches clicks off.
    panelMainRow.setOnClickListener(view -> toggleNoticePanel());

    separatorLine.setVisibility(View.GONE);
    panelUnfolding.setVisibility(View.GONE);
    button.setImageResource(R.drawable.more_info);
  }

  private void disableNoticePanel() {
    separatorLine.setVisibility(View.GONE);
    panelUnfolding.setVisibility(View.GONE);
    panelMainRow.setClickable(false);
    button.setVisibility(View.GONE);
  }

  private void enableNoticePanel() {
    separatorLine.setVisibility(View.VISIBLE);
    panelUnfolding.setVisibility(View.VISIBLE);
    panelMainRow.setClickable(true);
    button.setVisibility(View.VISIBLE);
  }

  /**
   * The panel's visibility is the only state read, so it alone decides whether the row collapses
   * or expands.
   */
  public void toggleNoticePanel() {
    if (panelUnfolding.getVisibility() == View.VISIBLE) {
      separatorLine.setVisibility(View.GONE);
      panelUnfolding.setVisibility(View.GONE);
      button.setImageResource(R.drawable.more_info);
    } else {
      separatorLine.setVisibility(View.VISIBLE);
      panelUnfolding.setVisibility(View.VISIBLE);
      button.setImageResource(R.drawable.less_info);
    }
  }

  public String getLegend() {
    return legend.getText().toString();
  }

  public void setLegend(String legend) {
    this.legend.setText(legend);
  }

  public boolean isExpandable() {
    return isExpandable;
  }

  /**
   * Enabling also shows the panel expanded; disabling hides the panel along with its icon and
   * separator.
   */
  public void setExpandable(boolean expandable) {
    isExpandable = expandable;
    if (isExpandable) {
      enableNoticePanel();
    } else {
      disableNoticePanel();
    }
  }

  public abstract int getIdSeparatorLine();

  public abstract int getLayout();
}
