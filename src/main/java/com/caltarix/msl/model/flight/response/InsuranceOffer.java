/*
 * Serializable insurance offer: a list of Insurance items, an id, a total price and a provider
 * price. The two prices are stored separately and nothing checks them against each other or
 * against the list. Equality covers all four fields.
 */
package com.caltarix.msl.model.flight.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class InsuranceOffer implements Serializable {

    /**
     * Kept by reference from the setter, so changes made through the caller's list show up here
     * and change the hash.
     */
    private List<Insurance> insurances;
    private String id;
    private BigDecimal totalPrice;
    private BigDecimal providerPrice;

    public List<Insurance> getInsurances() {
        return insurances;
    }

    public void setInsurances(List<Insurance> insurances) {
        this.insurances = insurances;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getProviderPrice() {
        return providerPrice;
    }

    public void setProviderPrice(BigDecimal providerPrice) {
        this.providerPrice = providerPrice;
    }

    /**
     * The list comparison is order-sensitive under the List contract. BigDecimal prices must also
     * match in scale, so 20.0 and 20.00 make two offers unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InsuranceOffer that = (InsuranceOffer) o;

        if (insurances != null ? !insurances.equals(that.insurances) : that.insurances != null) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
            return false;
        }
        return providerPrice != null ? providerPrice.equals(that.providerPrice) : that.providerPrice == null;

    }

    /**
     * Starts from the list's hash, then folds in id and both prices with the factor 31; null
     * fields count as 0.
     */
    @Override
    public int hashCode() {
        int result = insurances != null ? insurances.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
        result = 31 * result + (providerPrice != null ? providerPrice.hashCode() : 0);
        return result;
    }
}
