/*
 * Holder for the privacy policy screen's texts: a top-bar title, a main title, five title/content
 * pairs (data, processing, legal, recipent, subject) and two links. Values are gathered on the
 * nested Builder through chained setters and copied into a new instance by build(); the model's
 * fields are private and it exposes only getters, so they cannot be changed from outside after
 * construction.
 */
package com.caltarix.presentation.bookingflow.passenger.model;

public class PrivacyPolicyUiModel {


  private String topbarTitle;
  private String title;
  private String dataTitle;
  private String dataContent;
  private String processingTitle;
  private String processingContent;
  private String legalTitle;
  private String legalContent;
  private String recipentTitle;
  private String recipentContent;
  private String subjectTitle;
  private String subjectContent;
  private String privacyPolicyLink;
  private String privacyPolicyLinkWebview;

  /**
   * Private, so Builder.build() is the only way to create an instance; it copies every builder
   * field one to one, including topbartitle into topbarTitle.
   */
  private PrivacyPolicyUiModel(Builder builder) {
    topbarTitle = builder.topbartitle;
    title = builder.title;
    dataTitle = builder.dataTitle;
    dataContent = builder.dataContent;
    processingTitle = builder.processingTitle;
    processingContent = builder.processingContent;
    legalTitle = builder.legalTitle;
    legalContent = builder.legalContent;
    recipentTitle = builder.recipentTitle;
    recipentContent = builder.recipentContent;
    subjectTitle = builder.subjectTitle;
    subjectContent = builder.subjectContent;
    privacyPolicyLink = builder.privacyPolicyLink;
    privacyPolicyLinkWebview = builder.privacyPolicyLinkWebview;
  }

  /**
   * Any setter not called leaves its field null, and build() checks nothing, so the built model's
   * getters return null for those fields.
   */
  public static final class Builder {
    private String topbartitle;
    private String title;
    private String dataTitle;
    private String dataContent;
    private String processingTitle;
    private String processingContent;
    private String legalTitle;
    private String legalContent;
    private String recipentTitle;
    private String recipentContent;
    private String subjectTitle;
    private String subjectContent;
    private String privacyPolicyLink;
    private String privacyPolicyLinkWebview;

    /**
     * Starts with all fourteen fields null.
     */
    public Builder() {
    }

    /**
     * Each setter stores its value and returns this same builder so calls chain; calling a setter
     * twice keeps only the later value.
     */
    public PrivacyPolicyUiModel.Builder setTopbarTitle(String topbartitle) {
      this.topbartitle = topbartitle;
      return this;
    }

    public PrivacyPolicyUiModel.Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public PrivacyPolicyUiModel.Builder setDataTitle(String dataTitle) {
      this.dataTitle = dataTitle;
      return this;
    }

    public PrivacyPolicyUiModel.Builder setDataContent(String dataContent) {
      this.dataContent = dataContent;
      return this;
    }

    public PrivacyPolicyUiModel.Builder setProcessingTitle(String processingTitle) {
      this.processingTitle = processingTitle;
      return this;
    }

    public PrivacyPolicyUiModel.Builder setProcessingContent(String processingContent) {
      this.processingContent = processingContent;
      return this;
    }

    public PrivacyPolicyUiModel.Builder setLegalTitle(String legalTitle) {
      this.legalTitle = legalTitle;
      return this;
    }

    public PrivacyPolicyUiModel.Builder setLegalContent(String legalContent) {
      this.legalContent = legalContent;
      return this;
    }

    public PrivacyPolicyUiModel.Builder setRecipentTitle(String recipentTitle) {
      this.recipentTitle = recipentTitle;
      return this;
    }

    public PrivacyPolicyUiModel.Builder setRecipentContent(String recipentContent) {
      this.recipentContent = recipentContent;
      return this;
    }

    public PrivacyPolicyUiModel.Builder setSubjectTitle(String subjectTitle) {
      this.subjectTitle = subjectTitle;
      return this;
    }

    public PrivacyPolicyUiModel.Builder setSubjectContent(String subjectContent) {
      this.subjectContent = subjectContent;
      return this;
    }

    public PrivacyPolicyUiModel.Builder setPrivacyPolicyLink(String privacyPolicyLink) {
      this.privacyPolicyLink = privacyPolicyLink;
      return this;
    }

    /**
     * Stored apart from privacyPolicyLink; each is set on its own and neither is derived from the
     * other.
     */
    public PrivacyPolicyUiModel.Builder setPrivacyPolicyLinkWebview(String privacyPolicyLinkWebview) {
      this.privacyPolicyLinkWebview = privacyPolicyLinkWebview;
      return this;
    }


    /**
     * Each call makes a new model from the builder's current values, so one builder can produce
     * several models, and setter calls after build() leave models already built unchanged.
     */
    public PrivacyPolicyUiModel build() {
      return new PrivacyPolicyUiModel(this);
    }
  }

  public String getTopbarTitle() {
    return topbarTitle;
  }

  public String getTitle() {
    return title;
  }

  public String getDataTitle() {
    return dataTitle;
  }

  public String getDataContent() {
    return dataContent;
  }

  public String getProcessingTitle() {
    return processingTitle;
  }

  public String getProcessingContent() {
    return processingContent;
  }

  public String getLegalTitle() {
    return legalTitle;
  }

  public String getLegalContent() {
    return legalContent;
  }

  public String getRecipentTitle() {
    return recipentTitle;
  }

  public String getRecipentContent() {
    return recipentContent;
  }

  public String getSubjectTitle() {
    return subjectTitle;
  }

  public String getSubjectContent() {
    return subjectContent;
  }

  /**
   * Returns whatever was set, with no formatting or validation.
   */
  public String getPrivacyPolicyLink() {
    return privacyPolicyLink;
  }

  public String getPrivacyPolicyLinkWebview() {
    return privacyPolicyLinkWebview;
  }
}
