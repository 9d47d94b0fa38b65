/*
 * Request body for buying ancillaries, a mutable bean filled through setters. The mapper sets the
 * purchases, card details, visit id, visit information and booking id; qaMode and
 * shoppingBasketCookies have accessors here, but the mapper never sets them. equals and hashCode
 * use only the purchases, card details, visit information and visit id. Two requests that differ
 * only in booking id, qaMode or cookies therefore compare equal and hash alike.
 */
package com.caltarix.dataodigeo.ancillaries.add.net.models;

import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest;

import java.util.List;
import java.util.Objects;

public class AncillaryPurchaseRequest {

    /**
     * This list must be non-empty for PurchaseAncillaryRepositoryImpl to send the request; a null
     * or empty list becomes a mapping error.
     */
    private List<AncillaryPurchase> ancillaryPurchases;
    private CreditCardCollectionDetailsParametersRequest creditCardCollectionDetailsParametersRequest;
    private String visitInformation;
    private String visitId;
    /**
     * Boxed, so it stays null unless a caller sets it.
     */
    private Boolean qaMode;
    private List<String> shoppingBasketCookies;
    private String bookingId;

    public List<AncillaryPurchase> getAncillaryPurchases() {
        return ancillaryPurchases;
    }

    public void setAncillaryPurchases(List<AncillaryPurchase> ancillaryPurchases) {
        this.ancillaryPurchases = ancillaryPurchases;
    }

    public CreditCardCollectionDetailsParametersRequest getCreditCardCollectionDetailsParametersRequest() {
        return creditCardCollectionDetailsParametersRequest;
    }

    public void setCreditCardCollectionDetailsParametersRequest(
        CreditCardCollectionDetailsParametersRequest creditCardCollectionDetailsParametersRequest) {
        this.creditCardCollectionDetailsParametersRequest = creditCardCollectionDetailsParametersRequest;
    }

    public String getVisitInformation() {
        return visitInformation;
    }

    public void setVisitInformation(String visitInformation) {
        this.visitInformation = visitInformation;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public Boolean getQaMode() {
        return qaMode;
    }

    public void setQaMode(Boolean qaMode) {
        this.qaMode = qaMode;
    }

    public List<String> getShoppingBasketCookies() {
        return shoppingBasketCookies;
    }

    public void setShoppingBasketCookies(List<String> shoppingBasketCookies) {
        this.shoppingBasketCookies = shoppingBasketCookies;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AncillaryPurchaseRequest that = (AncillaryPurchaseRequest) o;
        return Objects.equals(ancillaryPurchases, that.ancillaryPurchases) && Objects.equals(
            creditCardCollectionDetailsParametersRequest, that.creditCardCollectionDetailsParametersRequest) && Objects
            .equals(visitInformation, that.visitInformation) && Objects.equals(visitId, that.visitId);
    }

    /**
     * Hashes the same four fields that equals compares. If either method changes, change the other
     * to match so that equal requests always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(ancillaryPurchases, creditCardCollectionDetailsParametersRequest, visitInformation,
            visitId);
    }

}
