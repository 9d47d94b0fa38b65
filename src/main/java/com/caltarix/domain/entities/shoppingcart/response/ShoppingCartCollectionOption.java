package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A way to pay the shopping cart and its fee.
 */
public class ShoppingCartCollectionOption implements Serializable {

  private CollectionMethod method;
  private BigDecimal fee;
  private String bankTransferText;
  private Integer installments;

  public CollectionMethod getMethod() {
    return method;
  }

  public void setMethod(CollectionMethod method) {
    this.method = method;
  }

  public BigDecimal getFee() {
    return fee;
  }

  public void setFee(BigDecimal fee) {
    this.fee = fee;
  }

  public String getBankTransferText() {
    return bankTransferText;
  }

  public Integer getInstallments() {
    return installments;
  }
}
