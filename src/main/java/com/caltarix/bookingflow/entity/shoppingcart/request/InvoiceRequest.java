package com.caltarix.bookingflow.entity.shoppingcart.request;

/**
 * Whether the buyer wants an invoice, and whether it is for a professional.
 */
public class InvoiceRequest {

  private boolean required;
  private boolean professional;

  public boolean isRequired() {
    return required;
  }

  public void setRequired(boolean required) {
    this.required = required;
  }

  public boolean isProfessional() {
    return professional;
  }

  public void setProfessional(boolean professional) {
    this.professional = professional;
  }
}
