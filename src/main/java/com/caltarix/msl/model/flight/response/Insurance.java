package com.caltarix.msl.model.flight.response;

import java.io.Serializable;
import java.util.List;

/**
 * An insurance of an offer: its policy, type and conditions documents.
 */
public class Insurance implements Serializable {

    private String policy;
    private InsuranceType type;
    private List<InsuranceUrl> conditionsUrls;

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public InsuranceType getType() {
        return type;
    }

    public void setType(InsuranceType type) {
        this.type = type;
    }

    public List<InsuranceUrl> getConditionsUrls() {
        return conditionsUrls;
    }
}
