/*
 * Turns domain purchase data into the network request body for buying ancillaries. map copies the
 * card details, visit id, visit information and booking id. It then builds the purchase list by
 * mapping each traveller's purchase, and a traveller whose baggage and seat selections all fail to
 * map is left out entirely, so the list can come back empty. A baggage or seat entry is dropped
 * when its price or fee is missing. Each remaining price becomes a new Money built from the amount
 * and the currency code.
 */
package com.caltarix.dataodigeo.ancillaries.add;

import com.caltarix.dataodigeo.ancillaries.add.net.models.AncillaryPurchase;
import com.caltarix.dataodigeo.ancillaries.add.net.models.AncillaryPurchaseRequest;
import com.caltarix.dataodigeo.ancillaries.add.net.models.BaggagePurchase;
import com.caltarix.dataodigeo.ancillaries.add.net.models.SeatPurchase;
import com.caltarix.domain.entities.ancillaries.baggages.BaggageSelected;
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchaseData;
import com.caltarix.domain.entities.ancillaries.common.SeatSelected;
import com.caltarix.domain.entities.bookingflow.Money;
import com.caltarix.tools.Mapper;

import java.util.ArrayList;
import java.util.List;

public class AncillaryPurchaseRequestMapper extends Mapper<AncillaryPurchaseData, AncillaryPurchaseRequest> {

    @Override
    public AncillaryPurchaseRequest map(AncillaryPurchaseData purchaseData) {
        // The returned list is never null but can be empty, and PurchaseAncillaryRepositoryImpl
        // turns an empty list into a mapping error instead of sending it.
        List<AncillaryPurchase> ancillaryPurchases = mapAncillariesPurchase(purchaseData.getAncillaryPurchases());
        AncillaryPurchaseRequest addAncillaryRequestModel = new AncillaryPurchaseRequest();
        addAncillaryRequestModel.setCreditCardCollectionDetailsParametersRequest(purchaseData.getCreditCardDetails());
        addAncillaryRequestModel.setAncillaryPurchases(ancillaryPurchases);
        addAncillaryRequestModel.setVisitId(purchaseData.getVisitId());
        addAncillaryRequestModel.setVisitInformation(purchaseData.getVisitInformation());
        addAncillaryRequestModel.setBookingId(purchaseData.getBookingId());
        return addAncillaryRequestModel;
    }

    /**
     * Keeps the input order and skips any traveller for whom mapAncillaryPurchase returns null.
     * For example, three travellers where only the second has a valid baggage or seat give a
     * one-element list.
     */
    private List<AncillaryPurchase> mapAncillariesPurchase(List<com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase>
        ancillaryPurchases) {
        List<AncillaryPurchase> ancillaries = new ArrayList<>();
        for (com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase ancillaryPurchase : ancillaryPurchases) {
            AncillaryPurchase ancillaryPurchaseToBeAdded = mapAncillaryPurchase(ancillaryPurchase);
            if (ancillaryPurchaseToBeAdded != null) {
                ancillaries.add(ancillaryPurchaseToBeAdded);
            }
        }
        return ancillaries;
    }

    private AncillaryPurchase mapAncillaryPurchase(com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase ancillaryPurchase) {
        AncillaryPurchase ancillaryPurchaseModel = new AncillaryPurchase();
        // The traveller's id is sent as the passenger number.
        ancillaryPurchaseModel.setNumPassenger(ancillaryPurchase.getTraveller().getId());

        List<BaggagePurchase> baggagePurchases = new ArrayList<>();
        // A null selection list counts as no selections rather than failing; the seat list below
        // gets the same treatment.
        if (ancillaryPurchase.getBaggagesSelected() != null) {
            for (BaggageSelected baggageSelected : ancillaryPurchase.getBaggagesSelected()) {
                BaggagePurchase baggage = mapBaggagePurchase(baggageSelected);
                if (baggage != null) {
                    baggagePurchases.add(baggage);
                }
            }
        }
        List<SeatPurchase> seatPurchases = new ArrayList<>();
        if (ancillaryPurchase.getSeatsSelected() != null) {
            for (SeatSelected seatSelected : ancillaryPurchase.getSeatsSelected()) {
                SeatPurchase seatPurchase = mapSeatPurchase(seatSelected);
                if (seatPurchase != null) {
                    seatPurchases.add(seatPurchase);
                }
            }
        }

        // A traveller with nothing valid to buy gives null, so the caller drops them instead of
        // sending an entry with no purchases.
        if (baggagePurchases.size() == 0 && seatPurchases.size() == 0) {
            return null;
        }

        // Empty lists are never set, so in the request that field stays null rather than holding
        // an empty list.
        if (baggagePurchases.size() > 0) {
            ancillaryPurchaseModel.setBaggagePurchases(baggagePurchases);
        }
        if (seatPurchases.size() > 0) {
            ancillaryPurchaseModel.setSeatPurchases(seatPurchases);
        }
        return ancillaryPurchaseModel;
    }

    /**
     * Returns null when the option, its price or the baggage fee is absent. Otherwise it copies
     * the segment id, pieces and kilos, and converts the option price and the fee from amount plus
     * currency code into separate Money objects.
     */
    private BaggagePurchase mapBaggagePurchase(BaggageSelected baggageSelected) {
        if (baggageSelected.getBaggageOption() == null
            || baggageSelected.getBaggageOption().getPrice() == null
            || baggageSelected.getBaggageFee() == null) {
            return null;
        }
        BaggagePurchase baggagePurchase = new BaggagePurchase();
        baggagePurchase.setSegmentId(baggageSelected.getFlightSegment().getId());
        baggagePurchase.setPieces(baggageSelected.getBaggageOption().getPieces());
        baggagePurchase.setKilos(baggageSelected.getBaggageOption().getKilos());

        Money totalPrice = new Money();
        totalPrice.setAmount(baggageSelected.getBaggageOption().getPrice().getAmount());
        totalPrice.setCurrency(baggageSelected.getBaggageOption().getPrice().getCurrencyCode());
        baggagePurchase.setTotalPrice(totalPrice);

        Money baggageFeeAmount = new Money();
        baggageFeeAmount.setAmount(baggageSelected.getBaggageFee().getAmount());
        baggageFeeAmount.setCurrency(baggageSelected.getBaggageFee().getCurrencyCode());
        baggagePurchase.setBaggageFee(baggageFeeAmount);

        return baggagePurchase;
    }

    /**
     * Returns null for a null selection or when the seat option lacks a price or a fee. Otherwise
     * it copies the seat coordinates from the option, takes the section id from the selection
     * itself, and converts the price and fee into Money.
     */
    private SeatPurchase mapSeatPurchase(SeatSelected seatSelected) {
        if (seatSelected == null
            || seatSelected.getSeatOption().getPrice() == null
            || seatSelected.getSeatOption().getFee() == null) {
            return null;
        }

        SeatPurchase seatPurchase = new SeatPurchase();
        seatPurchase.setSeatMapRow(seatSelected.getSeatOption().getSeatMapRow());
        seatPurchase.setColumn(seatSelected.getSeatOption().getColumn());
        seatPurchase.setRow(seatSelected.getSeatOption().getRow());
        seatPurchase.setFloor(seatSelected.getSeatOption().getFloor());
        seatPurchase.setSectionId(seatSelected.getSectionId());

        Money totalPrice = new Money();
        totalPrice.setAmount(seatSelected.getSeatOption().getPrice().getAmount());
        totalPrice.setCurrency(seatSelected.getSeatOption().getPrice().getCurrencyCode());
        seatPurchase.setTotalPrice(totalPrice);

        Money seatFee = new Money();
        seatFee.setAmount(seatSelected.getSeatOption().getFee().getAmount());
        seatFee.setCurrency(seatSelected.getSeatOption().getFee().getCurrencyCode());
        seatPurchase.setSeatFee(seatFee);
        return seatPurchase;
    }

}
