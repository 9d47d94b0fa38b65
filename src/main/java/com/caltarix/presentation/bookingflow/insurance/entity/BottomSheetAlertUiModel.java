/*
 * Holds the texts and icon for one bottom-sheet alert. Each of the three constructors fills a
 * different button set: add-ancillaries plus continue, a single go-it button, or a repricing
 * advisor with add-ancillaries and continue. Fields that a constructor does not take stay null
 * until their setter is called. btnBackToPayment is set only through its setter.
 */
package com.caltarix.presentation.bookingflow.insurance.entity;

public class BottomSheetAlertUiModel {
  private String title;
  private String subTitle;
  private int icon;
  /**
   * Typed CharSequence so the third constructor can take styled text, while the first constructor
   * and the setter accept only a String.
   */
  private CharSequence btnAddAncillaries;
  private String btnContinue;
  private String btnGoIt;
  private String btnBackToPayment;
  private String repricingAdvisor;

  /**
   * Leaves btnGoIt, btnBackToPayment and repricingAdvisor null.
   */
  public BottomSheetAlertUiModel(String title, String subTitle, int icon,
      String btnAddAncillaries, String btnContinue) {
    this.title = title;
    this.subTitle = subTitle;
    this.icon = icon;
    this.btnAddAncillaries = btnAddAncillaries;
    this.btnContinue = btnContinue;
  }

  /**
   * Leaves btnAddAncillaries, btnContinue, btnBackToPayment and repricingAdvisor null.
   */
  public BottomSheetAlertUiModel(String title, String subTitle, int icon, String btnGoIt) {
    this.title = title;
    this.subTitle = subTitle;
    this.icon = icon;
    this.btnGoIt = btnGoIt;
  }

  /**
   * Chosen over the five-argument constructor by its extra String, which takes repricingAdvisor
   * and comes before the two button texts.
   */
  public BottomSheetAlertUiModel(String title, String subTitle, int icon,
      String repricingAdvisor, CharSequence btnAddAncillaries, String btnContinue) {
    this.title = title;
    this.subTitle = subTitle;
    this.icon = icon;
    this.repricingAdvisor = repricingAdvisor;
    this.btnAddAncillaries = btnAddAncillaries;
    this.btnContinue = btnContinue;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  public int getIcon() {
    return icon;
  }

  public void setIcon(int icon) {
    this.icon = icon;
  }

  public CharSequence getBtnAddAncillaries() {
    return btnAddAncillaries;
  }

  public void setBtnAddAncillaries(String btnAddAncillaries) {
    this.btnAddAncillaries = btnAddAncillaries;
  }

  public String getBtnContinue() {
    return btnContinue;
  }

  public void setBtnContinue(String btnContinue) {
    this.btnContinue = btnContinue;
  }

  public void setBtnGoIt(String btnGoIt) {
    this.btnGoIt = btnGoIt;
  }

  public String getBtnGoIt() {
    return btnGoIt;
  }

  public String getBtnBackToPayment() {
    return btnBackToPayment;
  }

  public String getRepricingAdvisor() {
    return repricingAdvisor;
  }

  public void setBtnBackToPayment(String btnBackToPayment) {
    this.btnBackToPayment = btnBackToPayment;
  }

  public void setRepricingAdvisor(String repricingAdvisor) {
    this.repricingAdvisor = repricingAdvisor;
  }
}
