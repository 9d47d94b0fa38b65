/*
 * Serializable holder for one step where the user has to act during a flow. It carries a redirect
 * URL together with a form send type and request parameters, or alternatively raw HTML or a
 * JavaScript snippet, plus a step number and an interaction id. Callers fill it through setters
 * and read it back through getters. isGet and isPost derive the send method from the stored
 * FormSendType.
 */
package com.caltarix.data.entity.contract;

import com.caltarix.domain.entities.shoppingbasket.FormSendType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserInteractionNeededResponse implements Serializable {

  private String javascriptSnippet;
  private Integer interactionStep;
  private String redirectUrl;
  private FormSendType formSendType;
  private String htmlCode;
  /**
   * The field is declared as a HashMap and the setter requires one, while the getter hands it out
   * as a Map. The getter returns the stored instance itself, so changes made through it alter this
   * response.
   */
  private HashMap<String, String> parameters;
  private String userPaymentInteractionId;

  public String getJavascriptSnippet() {
    return javascriptSnippet;
  }

  public void setJavascriptSnippet(String javascriptSnippet) {
    this.javascriptSnippet = javascriptSnippet;
  }

  public Integer getInteractionStep() {
    return interactionStep;
  }

  public void setInteractionStep(Integer interactionStep) {
    this.interactionStep = interactionStep;
  }

  public String getRedirectUrl() {
    return redirectUrl;
  }

  public void setRedirectUrl(String redirectUrl) {
    this.redirectUrl = redirectUrl;
  }

  public FormSendType getFormSendType() {
    return formSendType;
  }

  public void setFormSendType(FormSendType formSendType) {
    this.formSendType = formSendType;
  }

  public String getHtmlCode() {
    return htmlCode;
  }

  public void setHtmlCode(String htmlCode) {
    this.htmlCode = htmlCode;
  }

  public Map<String, String> getParameters() {
    return parameters;
  }

  public void setParameters(HashMap<String, String> parameters) {
    this.parameters = parameters;
  }

  /**
   * Both isGet and isPost compare by reference against a single constant. With formSendType null,
   * both return false, and neither throws.
   */
  public boolean isGet() {
    return formSendType == FormSendType.GET;
  }

  public boolean isPost() {
    return formSendType == FormSendType.POST;
  }

  public String getUserPaymentInteractionId() {
    return userPaymentInteractionId;
  }

  public void setUserPaymentInteractionId(String userPaymentInteractionId) {
    this.userPaymentInteractionId = userPaymentInteractionId;
  }
}
