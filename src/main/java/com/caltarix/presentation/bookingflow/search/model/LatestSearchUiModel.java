/*
 * Holds the texts for the latest-searches section: a title, the labels for the see-more and
 * see-less buttons, and a price warning. All four are set by the constructor. The title and both
 * button texts can be replaced later, while the price warning has no setter.
 */
package com.caltarix.presentation.bookingflow.search.model;

public class LatestSearchUiModel {
    private String title;
    private String seeMoreButtonText;
    private String seeLessButtonText;
    private String priceWarningText;

    public LatestSearchUiModel(String title, String seeMoreButtonText, String seeLessButtonText, String priceWarningText) {
        this.title = title;
        this.seeMoreButtonText = seeMoreButtonText;
        this.seeLessButtonText = seeLessButtonText;
        this.priceWarningText = priceWarningText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSeeMoreButtonText() {
        return seeMoreButtonText;
    }

    public void setSeeMoreButtonText(String seeMoreButtonText) {
        this.seeMoreButtonText = seeMoreButtonText;
    }

    public String getSeeLessButtonText() {
        return seeLessButtonText;
    }

    public void setSeeLessButtonText(String seeLessButtonText) {
        this.seeLessButtonText = seeLessButtonText;
    }

    public String getPriceWarningText() {
        return priceWarningText;
    }
}
