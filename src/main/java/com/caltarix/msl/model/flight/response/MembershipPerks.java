package com.caltarix.msl.model.flight.response;

import java.math.BigDecimal;

/**
 * The membership discount on a fare; the fee is negative when it lowers the price.
 */
public class MembershipPerks {

    private BigDecimal fee;

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }
}
