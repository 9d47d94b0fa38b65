/*
 * Serializable pair of a dimension label and a partition number, listed in QaConfiguration's
 * dimensionsPartition.
 */
package com.caltarix.msl.model.qamode.response;

import java.io.Serializable;

public class PartitionRequestDTO implements Serializable {

    private String dimensionLabel;
    /**
     * Primitive int, so an unset number reads as 0 and looks the same as an explicit 0.
     */
    private int partitionNumber;

    public String getDimensionLabel() {
        return dimensionLabel;
    }

    public void setDimensionLabel(String dimensionLabel) {
        this.dimensionLabel = dimensionLabel;
    }

    public int getPartitionNumber() {
        return partitionNumber;
    }

    public void setPartitionNumber(int partitionNumber) {
        this.partitionNumber = partitionNumber;
    }
}
