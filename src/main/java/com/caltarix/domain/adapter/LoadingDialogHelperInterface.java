/*
 * Shows a loading dialog with a message and hides it again.
 */
package com.caltarix.domain.adapter;

public interface LoadingDialogHelperInterface {
  void showLoading(String message);

  void hideLoading();
}
