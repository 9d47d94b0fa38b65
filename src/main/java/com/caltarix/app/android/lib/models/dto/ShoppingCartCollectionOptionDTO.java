/*
 * Serializable spinner entry for one collection option, holding its collection method, fee and an
 * optional bank transfer text. The spinner label comes from text through both getShownText and
 * toString, the image from image, and the text key is always the empty string. The other spinner
 * getters return null or 0.
 */
package com.caltarix.app.android.lib.models.dto;

import com.caltarix.bookingflow.entity.dc.response.CollectionMethod;
import com.caltarix.data.entity.BaseSpinnerItem;

import java.io.Serializable;
import java.math.BigDecimal;

@Deprecated
public class ShoppingCartCollectionOptionDTO implements Serializable, BaseSpinnerItem {

    private int image;
    private String text;
    public CollectionMethod method;
    public BigDecimal fee;
    public String bankTransferText;

    public CollectionMethod getMethod() {
        return method;
    }

    public void setMethod(CollectionMethod method) {
        this.method = method;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public String getBankTransferText() {
        return bankTransferText;
    }

    public void setBankTransferText(String bankTransferText) {
        this.bankTransferText = bankTransferText;
    }

    /**
     * Returns an empty string rather than null, so callers get a non-null key while the label
     * itself comes from getShownText.
     */
    @Override
    public String getShownTextKey() {
        return "";
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public int getImageId() {
        return image;
    }

    @Override
    public int getPlaceHolder() {
        return 0;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getShownText() {
        return text;
    }

    /**
     * Returns the same label as getShownText, so code that calls toString shows the same text; it
     * is null while text is unset.
     */
    @Override
    public String toString() {
        return text;
    }
}
