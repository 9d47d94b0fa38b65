/*
 * Holds the texts and two visibility flags for the membership info widget as an immutable value
 * built through its nested Builder. A caller sets fields on a Builder in any order, then calls
 * build, which hands the Builder to the constructor to copy every field. After that copy, later
 * changes to the Builder do not affect models already built. Strings never set stay null and flags
 * never set stay false.
 */
package com.caltarix.presentation.bookingflow.confirmation.model;

public class MembershipInfoWidgetUiModel {

  private final String title;
  private final String discountAppliedText;
  private final String goToEmailText;
  private final String primeUserText;
  private final String phoneReminderText;
  private final String phoneNumber;
  private final String activationReminderText;
  private final boolean activationReminderVisibility;
  private final boolean telephoneNumberVisibility;

  /**
   * Copies all nine fields from the builder at this moment, and it is public, so a Builder can
   * also be passed here directly instead of through build.
   */
  public MembershipInfoWidgetUiModel(Builder builder) {
    this.title = builder.title;
    this.discountAppliedText = builder.discountAppliedText;
    this.goToEmailText = builder.goToEmailText;
    this.primeUserText = builder.primeUserText;
    this.phoneReminderText = builder.phoneReminderText;
    this.phoneNumber = builder.phoneNumber;
    this.activationReminderText = builder.activationReminderText;
    this.activationReminderVisibility = builder.activationReminderVisibility;
    this.telephoneNumberVisibility = builder.telephoneNumberVisibility;
  }

  public String getTitle() {
    return title;
  }

  public String getDiscountAppliedText() {
    return discountAppliedText;
  }

  public String getGoToEmailText() {
    return goToEmailText;
  }

  public String getPrimeUserText() {
    return primeUserText;
  }

  public String getPhoneReminderText() {
    return phoneReminderText;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public String getActivationReminderText() {
    return activationReminderText;
  }

  /**
   * The two flag getters drop the get and is prefixes that the text getters use, so look for them
   * by these exact names.
   */
  public boolean activationReminderVisibility() {
    return activationReminderVisibility;
  }

  public boolean telephoneNumberVisibility() {
    return telephoneNumberVisibility;
  }

  /**
   * Each setter overwrites its field and returns the same Builder so calls can be chained; setting
   * a field twice keeps the last value.
   */
  public static class Builder {

    private String title;
    private String discountAppliedText;
    private String goToEmailText;
    private String primeUserText;
    private String phoneReminderText;
    private String phoneNumber;
    private String activationReminderText;
    /**
     * The two flags default to false, so a model built without setting them reports both the
     * activation reminder and the telephone number as hidden.
     */
    private boolean activationReminderVisibility;
    private boolean telephoneNumberVisibility;

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder discountAppliedText(String discountAppliedText) {
      this.discountAppliedText = discountAppliedText;
      return this;
    }

    public Builder goToEmailText(String goToEmailText) {
      this.goToEmailText = goToEmailText;
      return this;
    }

    public Builder primeUserText(String primeUserText) {
      this.primeUserText = primeUserText;
      return this;
    }

    public Builder phoneReminderText(String phoneReminderText) {
      this.phoneReminderText = phoneReminderText;
      return this;
    }

    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public Builder activationReminderText(String activationReminderText) {
      this.activationReminderText = activationReminderText;
      return this;
    }

    public Builder activationReminderVisibility(boolean activationReminderVisibility) {
      this.activationReminderVisibility = activationReminderVisibility;
      return this;
    }

    public Builder telephoneNumberVisibility(boolean telephoneNumberVisibility) {
      this.telephoneNumberVisibility = telephoneNumberVisibility;
      return this;
    }

    /**
     * Each call makes a new model from the current builder values, so one Builder can produce
     * several models, and the later ones reflect any setters called in between.
     */
    public MembershipInfoWidgetUiModel build() {
      return new MembershipInfoWidgetUiModel(this);
    }
  }
}
