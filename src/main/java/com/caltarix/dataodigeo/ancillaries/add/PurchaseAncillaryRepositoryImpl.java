/*
 * Sends an ancillary purchase to the network controller after mapping the domain data into a
 * request. addAncillaries maps first; if the mapped purchase list is null or empty, it returns a
 * Left MAPPING_ERROR and makes no network call. Otherwise the controller gets the request together
 * with the booking identifier, and its Either result is returned as is.
 */
package com.caltarix.dataodigeo.ancillaries.add;

import com.caltarix.ancillaries.data.PurchaseAncillaryRepository;
import com.caltarix.dataodigeo.ancillaries.add.net.PurchaseAncillariesNetController;
import com.caltarix.dataodigeo.ancillaries.add.net.models.AncillaryPurchaseRequest;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.EitherKt;
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse;
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchaseData;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;

public class PurchaseAncillaryRepositoryImpl implements PurchaseAncillaryRepository {

    private final PurchaseAncillariesNetController purchaseAncillariesNetController;
    private final AncillaryPurchaseRequestMapper mapper;

    public PurchaseAncillaryRepositoryImpl(PurchaseAncillariesNetController purchaseAncillariesNetController,
        AncillaryPurchaseRequestMapper mapper) {
        this.purchaseAncillariesNetController = purchaseAncillariesNetController;
        this.mapper = mapper;
    }

    @Override
    public Either<MslError, AddAncillariesResponse> addAncillaries(AncillaryPurchaseData purchaseData) {
        AncillaryPurchaseRequest ancillaryPurchase = mapper.map(purchaseData);
        if (ancillaryPurchase.getAncillaryPurchases() == null || ancillaryPurchase.getAncillaryPurchases().size()
            == 0) {
            // The message gives the number of domain purchases received. For example, two
            // travellers with no valid baggage or seats give "domain has 2 ancillaries", and the
            // same text appears when only seats were chosen.
            return EitherKt.toLeft(
                MslError.from(ErrorCode.MAPPING_ERROR,
                    "No baggage mapped: domain has " + purchaseData.getAncillaryPurchases().size() + " ancillaries"));
        }
        return purchaseAncillariesNetController.invoke(ancillaryPurchase, purchaseData.getBooking().getIdentifier());
    }
}
