/*
 * Settings for a booking flow. It holds an insurance prompt flag, the steps from which fee,
 * baggage and collection estimates are shown, insurance pricing, opt-out and recommendation
 * values, a pricing mode label and a list of per-step configurations. Every value is stored
 * exactly as given; nothing is parsed or validated, so the step markers stay strings. Equality and
 * hashing cover all nine fields, so instances can be compared or used as map keys only while none
 * of them change.
 */
package com.caltarix.msl.model.flight.response;

import java.util.List;

public class FlowConfiguration {

    /**
     * Boxed, so it can be null; equals and hashCode treat null, true and false as three different
     * states.
     */
    private Boolean insuranceNag;
    /**
     * Kept as text and compared with String.equals, so "3" and "03" count as different steps.
     */
    private String showFeeFromStep;
    private String showBaggageEstimationFromStep;
    private String showCollectionEstimationFromStep;
    private String insurancePriceMode;
    private String insuranceOptout;
    private String insuranceRecommended;
    private String pricingModeLabel;
    /**
     * The setter keeps the caller's list reference, so later edits to that list change this
     * object's equality and hash.
     */
    private List<StepsConfiguration> stepsConfiguration;

    public String getShowFeeFromStep() {
        return showFeeFromStep;
    }

    public void setShowFeeFromStep(String showFeeFromStep) {
        this.showFeeFromStep = showFeeFromStep;
    }

    public String getShowBaggageEstimationFromStep() {
        return showBaggageEstimationFromStep;
    }

    public void setShowBaggageEstimationFromStep(String showBaggageEstimationFromStep) {
        this.showBaggageEstimationFromStep = showBaggageEstimationFromStep;
    }

    public String getShowCollectionEstimationFromStep() {
        return showCollectionEstimationFromStep;
    }

    public void setShowCollectionEstimationFromStep(String showCollectionEstimationFromStep) {
        this.showCollectionEstimationFromStep = showCollectionEstimationFromStep;
    }

    public List<StepsConfiguration> getStepsConfiguration() {
        return stepsConfiguration;
    }

    public void setStepsConfiguration(List<StepsConfiguration> stepsConfiguration) {
        this.stepsConfiguration = stepsConfiguration;
    }

    public String getInsurancePriceMode() {
        return insurancePriceMode;
    }

    public void setInsurancePriceMode(String insurancePriceMode) {
        this.insurancePriceMode = insurancePriceMode;
    }

    public String getInsuranceOptout() {
        return insuranceOptout;
    }

    public void setInsuranceOptout(String insuranceOptout) {
        this.insuranceOptout = insuranceOptout;
    }

    public Boolean getInsuranceNag() {
        return insuranceNag;
    }

    public void setInsuranceNag(Boolean insuranceNag) {
        this.insuranceNag = insuranceNag;
    }

    public String getInsuranceRecommended() {
        return insuranceRecommended;
    }

    public void setInsuranceRecommended(String insuranceRecommended) {
        this.insuranceRecommended = insuranceRecommended;
    }

    public String getPricingModeLabel() {
        return pricingModeLabel;
    }

    public void setPricingModeLabel(String pricingModeLabel) {
        this.pricingModeLabel = pricingModeLabel;
    }

    /**
     * Compares fields in a different order than they are declared; the order affects only which
     * mismatch returns first. The list comparison follows the List contract: same size and equal
     * elements in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FlowConfiguration that = (FlowConfiguration) o;

        if (showFeeFromStep != null ? !showFeeFromStep.equals(that.showFeeFromStep) : that.showFeeFromStep != null) {
            return false;
        }
        if (showBaggageEstimationFromStep != null ? !showBaggageEstimationFromStep.equals(that.showBaggageEstimationFromStep) : that.showBaggageEstimationFromStep != null) {
            return false;
        }
        if (showCollectionEstimationFromStep != null ? !showCollectionEstimationFromStep.equals(that.showCollectionEstimationFromStep) : that.showCollectionEstimationFromStep != null) {
            return false;
        }
        if (insurancePriceMode != null ? !insurancePriceMode.equals(that.insurancePriceMode) : that.insurancePriceMode != null) {
            return false;
        }
        if (insuranceOptout != null ? !insuranceOptout.equals(that.insuranceOptout) : that.insuranceOptout != null) {
            return false;
        }
        if (insuranceNag != null ? !insuranceNag.equals(that.insuranceNag) : that.insuranceNag != null) {
            return false;
        }
        if (insuranceRecommended != null ? !insuranceRecommended.equals(that.insuranceRecommended) : that.insuranceRecommended != null) {
            return false;
        }
        if (pricingModeLabel != null ? !pricingModeLabel.equals(that.pricingModeLabel) : that.pricingModeLabel != null) {
            return false;
        }
        return stepsConfiguration != null ? stepsConfiguration.equals(that.stepsConfiguration) : that.stepsConfiguration == null;

    }

    /**
     * Hashes the fields in the same order equals checks them. Boolean.hashCode gives 1231 for
     * true. If only insuranceNag is true, result is 0 up to it, then 1231, then three more
     * multiplications by 31 give 1231 * 29791 = 36672721.
     */
    @Override
    public int hashCode() {
        int result = showFeeFromStep != null ? showFeeFromStep.hashCode() : 0;
        result = 31 * result + (showBaggageEstimationFromStep != null ? showBaggageEstimationFromStep.hashCode() : 0);
        result = 31 * result + (showCollectionEstimationFromStep != null ? showCollectionEstimationFromStep.hashCode() : 0);
        result = 31 * result + (insurancePriceMode != null ? insurancePriceMode.hashCode() : 0);
        result = 31 * result + (insuranceOptout != null ? insuranceOptout.hashCode() : 0);
        result = 31 * result + (insuranceNag != null ? insuranceNag.hashCode() : 0);
        result = 31 * result + (insuranceRecommended != null ? insuranceRecommended.hashCode() : 0);
        result = 31 * result + (pricingModeLabel != null ? pricingModeLabel.hashCode() : 0);
        result = 31 * result + (stepsConfiguration != null ? stepsConfiguration.hashCode() : 0);
        return result;
    }
}
