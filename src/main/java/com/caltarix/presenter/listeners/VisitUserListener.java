/*
 * Reports whether a visit interaction finished or failed.
 */
package com.caltarix.presenter.listeners;

public interface VisitUserListener {

  void onVisitInteractionFinished();

  void onVisitInteractionError();
}
