package com.caltarix.app.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A custom view driven by a presenter. The presenter is created by setPresenter once the layout is
 * inflated and the view's own texts are set, so initComponent and initOneCMSText must not use it.
 * In the layout editor there is no presenter.
 */
public abstract class BaseCustomWidget<P> extends BaseCustomView {

  protected P presenter;

  public BaseCustomWidget(Context context) {
    super(context);
    initPresenter();
  }

  public BaseCustomWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPresenter();
  }

  private void initPresenter() {
    if (!isInEditMode()) {
      presenter = setPresenter();
    }
  }

  public abstract P setPresenter();
}
