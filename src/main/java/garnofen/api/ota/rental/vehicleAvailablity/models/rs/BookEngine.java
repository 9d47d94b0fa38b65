/*
 * Immutable holder of a query identifier, a strikethrough display flag and a layout, all set once
 * in the constructor and read back through getters.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs;

public final class BookEngine {

        private final String queryID;

        private final String displayStrikethrough;

        private final String layout;

        /**
         * Book engine class.
         *
         * @param queryID               Query identifier.
         * @param displayStrikethrough  Strike through display flag.
         * @param layout                Layout style.
         */
        public BookEngine(final String queryID, final String displayStrikethrough, final String layout) {
            this.queryID = queryID;
            this.displayStrikethrough = displayStrikethrough;
            this.layout = layout;
        }

        public String getQueryID() {
            return queryID;
        }

        public String getDisplayStrikethrough() {
            return displayStrikethrough;
        }

        public String getLayout() {
            return layout;
        }
    }
