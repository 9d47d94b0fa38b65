/*
 * Flattens one vehicle from an availability response, plus an optional reference, into a
 * serializable set of display values. The constructor copies and parses fields through tryParseInt
 * and tryParseBoolean and rewrites the picture address into a sized image link. It also maps the
 * numeric size to a car group, then to a group name and rank, through
 * LocalClassTypeCategoryResolver. getCategorySizeResId repeats that size-to-group lookup later to
 * return a localised name.
 */
package garnofen.core.data.scope.transport.availability_item;

import garnofen.api.common.Enumerable;
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Reference;
import garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver;

import java.io.Serializable;
import java.util.Objects;

import static garnofen.api.common.Extensions.tryParseBoolean;
import static garnofen.api.common.Extensions.tryParseInt;

public class Vehicle implements Serializable {
    /**
     * These defaults remain only for fields the constructor does not overwrite. type is never
     * assigned anywhere in this class, so it is always empty. orSimilar stays empty unless
     * setOrSimilar is called.
     */
    private String code = "";
    private String orSimilar = "";
    private String type = "";
    private String name = "";
    private Integer size = 1;
    private Integer doors = 1;

    private Integer baggage = 0;
    private Integer passenger = 0;
    private String fuelType = "";
    private String asset = "";
    private String picture = "";
    private Integer noVehicles = 1;
    private Integer noPassengers = 0;
    private Integer noBags = 0;
    private Integer transferTime = 0;
    private String group = "";
    private Integer groupRank = 0;
    private Boolean aircon = false;
    private Boolean bluetooth = false;

    /**
     * These fields have no default and stay null unless the constructor assigns them.
     */
    private String category;
    private String driveType;
    private Enumerable.transmissionType transmission;

    private String referenceId;


    /**
     * data must be non-null, and so must its VehType and VehClass, because they are read without
     * checks. VehIdentity, VehMakeModel and reference may be null.
     */
    public Vehicle(Reference reference, garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vehicle data) {
        if (data.getVehIdentity() != null) {
            this.asset = data.getVehIdentity().getVehicleAssetNumber();
        }

        if (data.getVehMakeModel() != null) {
            this.code = data.getVehMakeModel().getCode();
            this.name = data.getVehMakeModel().getName();
        }
        this.picture = data.getPictureURL();
        // The picture address must be non-null because replace is called on it. The first replace
        // moves the path to the new host with a v5 segment. The second collapses a doubled v5
        // segment, which appears if the original path already continued with v5. A fixed width and
        // pixel-ratio query is then appended.
        this.picture = picture.replace("cdn.garnofen.com/otaimages/hi-res", "ct-images.imgix.net/otaimages/v5").replace("/v5/v5", "/v5") + "?w=180&dpr=2";
        // Several fields share a source: transferTime and category both come from VehicleCategory,
        // noVehicles and size from the class size, noPassengers and passenger from
        // PassengerQuantity, and noBags and baggage from BaggageQuantity.
        this.transferTime = tryParseInt(data.getVehType().getVehicleCategory());
        this.noPassengers = tryParseInt(data.getPassengerQuantity());
        this.noBags = tryParseInt(data.getBaggageQuantity());
        this.noVehicles = tryParseInt(data.getVehClass().getSize());

        this.category = data.getVehType().getVehicleCategory();
        this.doors = tryParseInt(data.getVehType().getDoorCount());
        this.size = tryParseInt(data.getVehClass().getSize());
        this.baggage = tryParseInt(data.getBaggageQuantity());
        this.driveType = data.getDriveType();
        this.fuelType = data.getFuelType();
        this.passenger = tryParseInt(data.getPassengerQuantity());
        this.aircon = tryParseBoolean(data.getAirConditionInd());
        this.bluetooth = tryParseBoolean(data.getBlueTooth());
        // valueOf needs the exact name of an enum constant. Any other string throws
        // IllegalArgumentException and null throws NullPointerException, and either one stops the
        // constructor.
        this.transmission = Enumerable.transmissionType.valueOf(data.getTransmissionType());
        // A size with no matching car group leaves group empty and groupRank at 0.
        Enumerable.CarGroup carGroup = Enumerable.CarGroup.getCarGroup(this.size);
        if (carGroup != null) {
            group = LocalClassTypeCategoryResolver.carClassGroupType(carGroup);
            groupRank = LocalClassTypeCategoryResolver.carClassGroupRank(group);
        }

        // Without a reference, referenceId stays null.
        if (reference != null)
            referenceId = reference.getID();

    }

    public String getCode() {
        return code;
    }

    public String getOrSimilar() {
        return orSimilar;
    }

    public void setOrSimilar(String orSimilar) {
        this.orSimilar = orSimilar;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getDoors() {
        return doors;
    }

    public Integer getBaggage() {
        return baggage;
    }

    public Integer getPassenger() {
        return passenger;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getDriveType() {
        return driveType;
    }

    public String getCategory() {
        return category;
    }

    public String getAsset() {
        return asset;
    }

    public String getPicture() {
        return picture;
    }

    public Integer getNoVehicles() {
        return noVehicles;
    }

    public Integer getNoPassengers() {
        return noPassengers;
    }

    public Integer getNoBags() {
        return noBags;
    }

    public Integer getTransferTime() {
        return transferTime;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public Integer getGroupRank() {
        return groupRank;
    }

    public Boolean getAircon() {
        return aircon;
    }

    public Boolean getBluetooth() {
        return bluetooth;
    }

    public Enumerable.transmissionType getTransmission() {
        return transmission;
    }

    public void setTransmission(Enumerable.transmissionType transmission) {
        this.transmission = transmission;
    }

    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Unlike the constructor, this requires the size to map to a car group and throws
     * NullPointerException from requireNonNull if it does not. It then resolves the group type and
     * returns the localised class name id for it.
     */
    public int getCategorySizeResId() {
        Enumerable.CarGroup carGroup = Enumerable.CarGroup.getCarGroup(this.size);
        Objects.requireNonNull(carGroup);
        return LocalClassTypeCategoryResolver.localisedCarClassName(LocalClassTypeCategoryResolver.carClassGroupType(carGroup));
    }
}
