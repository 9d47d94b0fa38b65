/*
 * Describes one row of a booking details card: its text lines, an optional icon and flags that
 * tell the view how to render it (divider, link, button, manage-my-booking entry, past booking).
 * Instances are only created through the nested Builder. The Builder's constructor takes the two
 * required texts, chained setters fill in the rest, and build copies every builder field into the
 * final fields of the item.
 */
package com.caltarix.presentation.bookingdetails.model;

public class BookingDetailsItemUiModel {

  private final String title;
  private final String subtitle;
  private final String secondSubtitle;
  /**
   * A value of -1 means no icon; showIcon tests against this value, which is also the builder's
   * default.
   */
  private final int iconId;
  private final boolean showDivider;
  private final boolean isLink;
  private final boolean isButton;
  private final String manageMyBookingUrl;
  private final boolean isManageMyBooking;
  private final boolean isPastBooking;
  private final String viewTag;

  /**
   * The constructor is private, so the Builder is the only way in. Each value is copied once, so
   * changing the builder after build does not change items already built.
   */
  private BookingDetailsItemUiModel(Builder builder) {
    this.title = builder.title;
    this.subtitle = builder.subtitle;
    this.secondSubtitle = builder.secondSubtitle;
    this.iconId = builder.iconId;
    this.showDivider = builder.showDivider;
    this.isLink = builder.isLink;
    this.isButton = builder.isButton;
    this.manageMyBookingUrl = builder.manageMyBookingUrl;
    this.isManageMyBooking = builder.isManageMyBooking;
    this.isPastBooking = builder.isPastBooking;
    this.viewTag = builder.viewTag;
  }

  public final String getTitle() {
    return title;
  }

  public final String getSubtitle() {
    return subtitle;
  }

  public String getSecondSubtitle() {
    return secondSubtitle;
  }

  public final int getIconId() {
    return iconId;
  }

  public String getViewTag() {
    return viewTag;
  }

  public String getManageMyBookingUrl() {
    return manageMyBookingUrl;
  }

  public final boolean showIcon() {
    return iconId != -1;
  }

  public final boolean showDivider() {
    return showDivider;
  }

  public final boolean showSecondTitle() {
    // With the builder's empty-string default this returns false. A null passed to
    // Builder.secondSubtitle would make this throw NullPointerException.
    return !secondSubtitle.isEmpty();
  }

  public boolean isLink() {
    return isLink;
  }

  public boolean isButton() {
    return isButton;
  }

  public boolean isManageMyBooking() {
    return isManageMyBooking;
  }

  public boolean isPastBooking() {
    return isPastBooking;
  }

  public static class Builder {

    private final String title;
    private final String subtitle;
    /**
     * Empty by default so that showSecondTitle is false when no second line is set.
     */
    private String secondSubtitle = "";
    private int iconId = -1;
    private boolean showDivider = false;
    private boolean isLink = false;
    private boolean isButton = false;
    /**
     * manageMyBookingUrl and viewTag stay null unless their setters are called.
     */
    private String manageMyBookingUrl;
    private boolean isManageMyBooking = false;
    private boolean isPastBooking = false;
    private String viewTag;

    public Builder(String title, String subtitle) {
      this.title = title;
      this.subtitle = subtitle;
    }

    public Builder secondSubtitle(String secondSubtitle) {
      this.secondSubtitle = secondSubtitle;
      return this;
    }

    public Builder manageMyBookingUrl(String manageMyBookingUrl) {
      this.manageMyBookingUrl = manageMyBookingUrl;
      return this;
    }

    public Builder icon(int iconId) {
      this.iconId = iconId;
      return this;
    }

    public Builder tag(String viewTag) {
      this.viewTag = viewTag;
      return this;
    }

    public Builder showDivider(boolean showDivider) {
      this.showDivider = showDivider;
      return this;
    }

    public Builder isPastBooking(boolean isPastBooking) {
      this.isPastBooking = isPastBooking;
      return this;
    }

    /**
     * asLink, asButton and asManageMyBooking can only switch their flag on; nothing in the builder
     * switches one back off or stops more than one being set.
     */
    public Builder asLink() {
      this.isLink = true;
      return this;
    }

    public Builder asButton() {
      isButton = true;
      return this;
    }

    public Builder asManageMyBooking() {
      isManageMyBooking = true;
      return this;
    }

    public BookingDetailsItemUiModel build() {
      return new BookingDetailsItemUiModel(this);
    }
  }
}
