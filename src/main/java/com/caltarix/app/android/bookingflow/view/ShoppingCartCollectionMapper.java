/*
 * Turns domain collection options into spinner entries by copying method, bank transfer text, fee
 * and installments into a new object for each option. A second pass then lets every entry generate
 * its resources from the context. Order is kept, and an empty input gives an empty list.
 */
package com.caltarix.app.android.bookingflow.view;

import android.content.Context;

import com.caltarix.data.entity.extensions.ShoppingCartCollectionOptionSpinner;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;

import java.util.ArrayList;
import java.util.List;

class ShoppingCartCollectionMapper {

  public ShoppingCartCollectionMapper() {
  }

  public static List<ShoppingCartCollectionOptionSpinner> mapToCollectionOptionSpinner(
      List<ShoppingCartCollectionOption> shoppingCartCollectionOptions, Context context) {

    List<ShoppingCartCollectionOptionSpinner> shoppingCartCollectionOptionSpinners =
        new ArrayList<>();

    for (ShoppingCartCollectionOption option : shoppingCartCollectionOptions) {

      ShoppingCartCollectionOptionSpinner shoppingCartCollectionOptionSpinner =
          new ShoppingCartCollectionOptionSpinner();

      shoppingCartCollectionOptionSpinner.setMethod(option.getMethod());
      shoppingCartCollectionOptionSpinner.setBankTransferText(option.getBankTransferText());
      shoppingCartCollectionOptionSpinner.setFee(option.getFee());
      shoppingCartCollectionOptionSpinner.setInstallments(option.getInstallments());

      shoppingCartCollectionOptionSpinners.add(shoppingCartCollectionOptionSpinner);
    }

    // The guard has no effect on the result, because the loop over an empty list does nothing
    // anyway.
    if (!shoppingCartCollectionOptionSpinners.isEmpty()) {
      // Resources are built only after all copies exist, in a separate pass.
      for (ShoppingCartCollectionOptionSpinner shoppingCartCollectionOption : shoppingCartCollectionOptionSpinners) {
        shoppingCartCollectionOption.generateResources(context);
      }
    }
    return shoppingCartCollectionOptionSpinners;
  }
}
