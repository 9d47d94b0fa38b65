package com.caltarix.domain.comparators;

import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;

import java.util.Comparator;

/**
 * Orders the payment options of a shopping cart by the order of their method types, so the
 * options show in the same order on every cart. Every option must have a method type.
 */
public class ShoppingCartCollectionOptionComparator implements Comparator<ShoppingCartCollectionOption> {

  @Override
  public int compare(ShoppingCartCollectionOption first, ShoppingCartCollectionOption second) {
    return first.getMethod().getType().compareTo(second.getMethod().getType());
  }
}
