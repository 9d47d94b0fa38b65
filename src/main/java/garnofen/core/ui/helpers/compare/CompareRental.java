package garnofen.core.ui.helpers.compare;

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem;

import java.util.Comparator;

/**
 * The orders the results can be shown in.
 */
public final class CompareRental {

    private CompareRental() {
    }

    /**
     * Cheapest total first.
     */
    public static class ByPrice implements Comparator<AvailabilityItem> {
        @Override
        public int compare(AvailabilityItem first, AvailabilityItem second) {
            return Double.compare(first.getTotalPrice(), second.getTotalPrice());
        }
    }

    /**
     * The order the supplier list gives the offers in.
     */
    public static class ByIndex implements Comparator<AvailabilityItem> {
        @Override
        public int compare(AvailabilityItem first, AvailabilityItem second) {
            return Integer.compare(first.getIndex(), second.getIndex());
        }
    }

    /**
     * Recommended cars (those of a preferred supplier) first; the rest keep their order.
     */
    public static class ByRecommended implements Comparator<AvailabilityItem> {
        @Override
        public int compare(AvailabilityItem first, AvailabilityItem second) {
            return Boolean.compare(second.isRecommendedCar(), first.isRecommendedCar());
        }
    }
}
