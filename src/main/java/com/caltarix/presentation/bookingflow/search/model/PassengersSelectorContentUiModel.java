/*
 * Holds the fixed texts for the passenger selector: an overall title, a title and subtitle for
 * each of adults, children and infants, and a resident discount message. Every field is final and
 * set once by the constructor, so changing any text means building a new instance.
 */
package com.caltarix.presentation.bookingflow.search.model;

public class PassengersSelectorContentUiModel {

    private final String title;
    private final String adultsTitle;
    private final String adultsSubtitle;
    private final String childrenTitle;
    private final String childrenSubtitle;
    private final String infantsTitle;
    private final String infantsSubtitle;
    /**
     * Same name as a field in PassengersSelectorUiModel; this one sits with the static texts, the
     * other with the counts and button resources.
     */
    private final String residentDiscountMessage;

    /**
     * All eight arguments are strings, so passing two of them in the wrong order still compiles
     * and only shows up as text in the wrong place.
     */
    public PassengersSelectorContentUiModel(
            String title,
            String adultsTitle,
            String adultsSubtitle,
            String childrenTitle,
            String childrenSubtitle,
            String infantsTitle,
            String infantsSubtitle,
            String residentDiscountMessage
    ) {
        this.title = title;
        this.adultsTitle = adultsTitle;
        this.adultsSubtitle = adultsSubtitle;
        this.childrenTitle = childrenTitle;
        this.childrenSubtitle = childrenSubtitle;
        this.infantsTitle = infantsTitle;
        this.infantsSubtitle = infantsSubtitle;
        this.residentDiscountMessage = residentDiscountMessage;
    }

    public String getTitle() {
        return title;
    }

    public String getAdultsTitle() {
        return adultsTitle;
    }

    public String getAdultsSubtitle() {
        return adultsSubtitle;
    }

    public String getChildrenTitle() {
        return childrenTitle;
    }

    public String getChildrenSubtitle() {
        return childrenSubtitle;
    }

    public String getInfantsTitle() {
        return infantsTitle;
    }

    public String getInfantsSubtitle() {
        return infantsSubtitle;
    }

    public String getResidentDiscountMessage() {
        return residentDiscountMessage;
    }
}
