/*
 * Generic form view that holds data of type T, validates it and shows an error.
 */
package com.caltarix.presenter.contracts.views;

public interface SearchFormView <T> {
  void setData(T data);

  boolean isValid();

  void showErrorMessage();

  T getData();
}
