/*
 * Gson model for a priced coverage entry. It holds its Coverage, Charge and Deductible objects,
 * plus another PricedCoverage read from a nested PricedCoverage key.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

import com.google.gson.annotations.SerializedName;

public final class PricedCoverage {

    /**
     * This self-typed field lets Gson read an entry wrapped as
     * PricedCoverage:{PricedCoverage:{...}}. Nothing here unwraps it, so the inner values are
     * reached only through getPricedCoverage.
     */
    @SerializedName("PricedCoverage")
    private PricedCoverage pricedCoverage;

    @SerializedName("Coverage")
    private Coverage coverage;

    @SerializedName("Charge")
    private Charge charge;

    @SerializedName("Deductible")
    private Deductible deductible;

    public PricedCoverage getPricedCoverage() {
        return pricedCoverage;
    }

    public void setPricedCoverage(final PricedCoverage pricedCoverage) {
        this.pricedCoverage = pricedCoverage;
    }

    public Coverage getCoverage() {
        return coverage;
    }

    public void setCoverage(final Coverage coverage) {
        this.coverage = coverage;
    }

    public Charge getCharge() {
        return charge;
    }

    public void setCharge(final Charge charge) {
        this.charge = charge;
    }

    public Deductible getDeductible() {
        return deductible;
    }

    public void setDeductible(final Deductible deductible) {
        this.deductible = deductible;
    }
}
