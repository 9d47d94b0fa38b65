package com.caltarix.presentation.bookingflow.confirmation.model;

/**
 * Header of the confirmation screen: status texts and icon, and either a destination picture URL
 * or, for multi-destination trips, a local image resource.
 */
public class ConfirmationHeaderUiModel {

  private final String title;
  private final String subtitle;
  private final int icon;
  private final String imageUrl;
  private final int multiTripImageResource;

  private ConfirmationHeaderUiModel(Builder builder) {
    title = builder.title;
    subtitle = builder.subtitle;
    icon = builder.icon;
    imageUrl = builder.imageUrl;
    multiTripImageResource = builder.multiTripImageResource;
  }

  public String getTitle() {
    return title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public int getIcon() {
    return icon;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public int getMultiTripImageResource() {
    return multiTripImageResource;
  }

  public static class Builder {
    private String title;
    private String subtitle;
    private int icon;
    private String imageUrl;
    private int multiTripImageResource;

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    public Builder icon(int icon) {
      this.icon = icon;
      return this;
    }

    public Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public Builder multiTripImageResource(int multiTripImageResource) {
      this.multiTripImageResource = multiTripImageResource;
      return this;
    }

    public ConfirmationHeaderUiModel build() {
      return new ConfirmationHeaderUiModel(this);
    }
  }
}
