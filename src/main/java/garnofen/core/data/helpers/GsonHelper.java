/*
 * Builds one shared Gson instance that knows how to serialize the request models for booking,
 * availability, insurance quotes, IP-to-country lookup and rental conditions. getGson creates a
 * GsonBuilder, passes it through each add* method in a fixed order so each registers its custom
 * adapters on it, then turns on pretty printing and caches the result. Several groups register an
 * adapter for the same type, Pos, and Gson keeps only the last registration for a type. addIP and
 * addRental are public so other code can put those adapters on a builder of its own.
 */
package garnofen.core.data.helpers;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.api.booking.models.rq.PayloadRequest;
import garnofen.api.booking.models.rq.PickUpLocation;
import garnofen.api.booking.models.rq.Primary;
import garnofen.api.booking.models.rq.RentalPaymentCard;
import garnofen.api.booking.models.rq.RequestorID;
import garnofen.api.booking.models.rq.ReturnLocation;
import garnofen.api.booking.models.rq.VehRentalCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.booking.models.rq.VehicleReservationLookupRQ;
import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.common.rq.Characteristic;
import garnofen.api.common.rq.Pos;
import garnofen.api.common.rq.TPA_Extensions;
import garnofen.api.common.rq.Window;
import garnofen.api.gson.ArrivalDetailsSerializer;
import garnofen.api.gson.IpToCountryRQSerializer;
import garnofen.api.gson.POSSerializer;
import garnofen.api.gson.PayloadRequestSerializer;
import garnofen.api.gson.PickUpLocationSerializer;
import garnofen.api.gson.RentalPaymentCardSerializer;
import garnofen.api.gson.RentalPrimarySerializer;
import garnofen.api.gson.RentalReferenceSerializer;
import garnofen.api.gson.SpecialOffersSerializer;
import garnofen.api.gson.VehResRQSerializer;
import garnofen.api.gson.VehRetResRQSerializer;
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTraveler;
import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTrip;
import garnofen.api.ota.rental.insuranceQuote.models.rq.Destination;
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail;
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceCustomer;
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ;
import garnofen.api.ota.rental.insuranceQuote.models.rq.PlanForQuoteRQ;
import garnofen.api.ota.rental.insuranceQuote.models.rq.TotalTripCost;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.CoveredTravellerSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.CoveredTripSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.DestinationSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.InsCoverageDetailSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.InsuranceCustomerSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.InsuranceQuoteSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.PlanForQuoteSerializer;
import garnofen.api.ota.rental.insuranceQuote.models.serializer.TotalTripCostSerializer;
import garnofen.api.ota.rental.rentalConditions.rq.Reference;
import garnofen.api.ota.rental.rentalConditions.rq.RentalConditionsRQ;
import garnofen.api.ota.rental.rentalConditions.rq.VehResRQCore;
import garnofen.api.ota.rental.rentalConditions.serializer.ReferenceSerializer;
import garnofen.api.ota.rental.rentalConditions.serializer.RentalConditionsSerializer;
import garnofen.api.ota.rental.rentalConditions.serializer.VehResRQCoreSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCoreSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfoSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCoreSerializer;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GsonHelper {

    /**
     * Null until the first getGson call, then returned by every later call without being rebuilt.
     */
    private static Gson gsonSingleton;

    /**
     * The groups run in the order shown. Pos is registered by four of them, and the registration
     * from addSearch, which runs last, is the one kept. Every group uses a new POSSerializer, so
     * the output does not depend on which registration wins. The values returned by the add* calls
     * are ignored because each method changes the builder it is given.
     */
    public static Gson getGson() {
        if (gsonSingleton != null) return gsonSingleton;
        GsonBuilder builder = new GsonBuilder();
        addPayload(builder);
        addAvailability(builder);
        addInsurance(builder);
        addIP(builder);
        addRental(builder);
        addSearch(builder);

        // Pretty printing makes every JSON string from this instance indented and split across
        // lines.
        gsonSingleton = builder.setPrettyPrinting().create();
        return gsonSingleton;
    }


    private static GsonBuilder addAvailability(GsonBuilder builder) {
        // The anonymous TypeToken subclass keeps the full generic type List<Offer>. The adapter
        // registered with it therefore applies only to values declared with exactly that
        // parameterized type, not to a raw List or a list of other elements.
        Type offersListType = new TypeToken<List<Offer>>() {
        }.getType();

        builder.registerTypeAdapter(OTAVehAvailRateRQ.class, new OTAVehAvailRateRQSerializer())
                .registerTypeAdapter(VehAvailRQCore.class, new VehAvailRQCoreSerializer())
                .registerTypeAdapter(VehAvailRQInfo.class, new VehAvailRQInfoSerializer())
                .registerTypeAdapter(garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore.class, new VehRentalCoreSerializer())
                .registerTypeAdapter(TPA_Extensions.class, new TPA_Extensions())
                .registerTypeAdapter(Characteristic.class, new Characteristic())
                .registerTypeAdapter(Pos.class, new POSSerializer())
                .registerTypeAdapter(offersListType, new SpecialOffersSerializer());
        return builder;
    }

    /**
     * Returns the same builder it was given so calls can be chained.
     */
    public static GsonBuilder addIP(GsonBuilder builder) {
        builder.registerTypeAdapter(IpToCountryRQ.class, new IpToCountryRQSerializer())
                .registerTypeAdapter(Window.class, new Window()).registerTypeAdapter(Pos.class, new POSSerializer());
        return builder;
    }

    /**
     * Reference and VehResRQCore here are the rentalConditions types. They are distinct from the
     * booking types with the same simple names registered in addPayload.
     */
    public static GsonBuilder addRental(GsonBuilder builder) {
        builder.registerTypeAdapter(RentalConditionsRQ.class, new RentalConditionsSerializer())
                .registerTypeAdapter(Reference.class, new ReferenceSerializer())
                .registerTypeAdapter(VehResRQCore.class, new VehResRQCoreSerializer())
                .registerTypeAdapter(Pos.class, new POSSerializer());
        return builder;
    }

    private static GsonBuilder addPayload(GsonBuilder builder) {
        // Unlike the other groups, this returns the result of the registerTypeAdapter chain
        // directly, which is the same builder that was passed in.
        return builder.registerTypeAdapter(PayloadRequest.class, new PayloadRequestSerializer())
                .registerTypeAdapter(ArrivalDetails.class, new ArrivalDetailsSerializer())
                .registerTypeAdapter(RentalPaymentCard.class, new RentalPaymentCardSerializer())
                .registerTypeAdapter(PickUpLocation.class, new PickUpLocationSerializer())
                .registerTypeAdapter(Primary.class, new RentalPrimarySerializer())
                .registerTypeAdapter(garnofen.api.booking.models.rq.Reference.class, new RentalReferenceSerializer())
                .registerTypeAdapter(RequestorID.class, new RequestorID())
                .registerTypeAdapter(ReturnLocation.class, new ReturnLocation())
                .registerTypeAdapter(VehRentalCore.class, new VehRentalCore())
                .registerTypeAdapter(garnofen.api.booking.models.rq.VehResRQCore.class, new garnofen.api.booking.models.rq.VehResRQCore())
                .registerTypeAdapter(VehResRQInfo.class, new VehResRQInfo())
                .registerTypeAdapter(VehicleReservationRQ.class, new VehResRQSerializer())
                .registerTypeAdapter(VehicleReservationLookupRQ.class, new VehRetResRQSerializer());
    }

    private static GsonBuilder addInsurance(GsonBuilder builder) {
        // Adapters for the insurance quote request and the nested parts it contains.
        builder.registerTypeAdapter(InsuranceQuoteRQ.class, new InsuranceQuoteSerializer())
                .registerTypeAdapter(CoveredTraveler.class, new CoveredTravellerSerializer())
                .registerTypeAdapter(InsCoverageDetail.class, new InsCoverageDetailSerializer())
                .registerTypeAdapter(TotalTripCost.class, new TotalTripCostSerializer())
                .registerTypeAdapter(CoveredTrip.class, new CoveredTripSerializer())
                .registerTypeAdapter(Destination.class, new DestinationSerializer())
                .registerTypeAdapter(InsuranceCustomer.class, new InsuranceCustomerSerializer())
                .registerTypeAdapter(PlanForQuoteRQ.class, new PlanForQuoteSerializer())
                .registerTypeAdapter(Pos.class, new POSSerializer());
        return builder;
    }

    /**
     * Registers only Pos. Because getGson calls this last, its Pos registration is the one in
     * effect.
     */
    private static GsonBuilder addSearch(GsonBuilder builder) {
        builder.registerTypeAdapter(Pos.class, new POSSerializer());
        return builder;
    }
}
