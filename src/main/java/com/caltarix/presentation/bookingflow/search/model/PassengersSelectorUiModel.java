/*
 * Holds the changing state of the passenger selector: the adult, children and infant counts as
 * display text, a MinResId and a PlusResId int resource for each category, and a resident discount
 * message. All fields are final, so each update of the selector needs a new instance.
 */
package com.caltarix.presentation.bookingflow.search.model;

public class PassengersSelectorUiModel {

    /**
     * Counts are stored as strings already formatted for display, so any arithmetic on them needs
     * parsing first.
     */
    private final String adultsNumber;
    private final String childrenNumber;
    private final String infantsNumber;
    /**
     * The infant resource fields are named infant while the count is infantsNumber.
     */
    private final int adultsMinResId;
    private final int childrenMinResId;
    private final int infantMinResId;
    private final int adultsPlusResId;
    private final int childrenPlusResId;
    private final int infantPlusResId;
    private final String residentDiscountMessage;

    /**
     * Six int parameters follow one another, so a wrong order still compiles; the order is the Min
     * ids for adults, children and infants, then the Plus ids in the same order.
     */
    public PassengersSelectorUiModel(
            String adultsNumber,
            String childrenNumber,
            String infantsNumber,
            int adultsMinResId,
            int childrenMinResId,
            int infantMinResId,
            int adultsPlusResId,
            int childrenPlusResId,
            int infantPlusResId,
            String residentDiscountMessage
    ) {
        this.adultsNumber = adultsNumber;
        this.childrenNumber = childrenNumber;
        this.infantsNumber = infantsNumber;
        this.adultsMinResId = adultsMinResId;
        this.childrenMinResId = childrenMinResId;
        this.infantMinResId = infantMinResId;
        this.adultsPlusResId = adultsPlusResId;
        this.childrenPlusResId = childrenPlusResId;
        this.infantPlusResId = infantPlusResId;
        this.residentDiscountMessage = residentDiscountMessage;
    }

    public String getAdultsNumber() {
        return adultsNumber;
    }

    public String getChildrenNumber() {
        return childrenNumber;
    }

    public String getInfantsNumber() {
        return infantsNumber;
    }

    public int getAdultsMinResId() {
        return adultsMinResId;
    }

    public int getChildrenMinResId() {
        return childrenMinResId;
    }

    public int getInfantMinResId() {
        return infantMinResId;
    }

    public int getAdultsPlusResId() {
        return adultsPlusResId;
    }

    public int getChildrenPlusResId() {
        return childrenPlusResId;
    }

    public int getInfantPlusResId() {
        return infantPlusResId;
    }

    public String getResidentDiscountMessage() {
        return residentDiscountMessage;
    }
}
