/*
 * Holds the CMS text keys for the post-purchase add-baggage screens as compile-time constants
 * nested under Keys.PostPurchase. Callers reach them as Keys.PostPurchase.NAME, and each value is
 * its constant's name in lowercase, so renaming a constant does not change the stored key unless
 * the string is edited too.
 */
package com.caltarix.presentation.ancillaries.cms

class Keys {
    class PostPurchase {
        /**
         * The companion object lets callers read the constants through the class name without
         * creating a Keys or PostPurchase instance.
         */
        companion object {
            const val POSTPURCHASEADDBAGS_NAVIGATIONTITLE_ADDBAGGAGE = "postpurchaseaddbags_navigationtitle_addbaggage"
            const val POSTPURCHASEADDBAGS_ALL_FLIGHTS = "postpurchaseaddbags_all_flights"
            /**
             * Plural and singular wordings are separate keys, here and in the description pair
             * below. The caller chooses between them.
             */
            const val POSTPURCHASEADDBAGS_NUMBER_BAGS_INCLUDED_KG = "postpurchaseaddbags_number_bags_included_kg"
            const val POSTPURCHASEADDBAGS_NUMBER_BAG_INCLUDED_KG = "postpurchaseaddbags_number_bag_included_kg"
            const val POSTPURCHASEADDBAGS_BAGS_DESCRIPTION = "postpurchaseaddbags_bags_description"
            const val POSTPURCHASEADDBAGS_BAG_DESCRIPTION = "postpurchaseaddbags_bag_description"
            const val POSTPURCHASEADDBAGS_NO_BAGS_INCLUDED = "postpurchaseaddbags_no_bags_included"
            /**
             * The plain bag and the extra bag each have their own no-kilos key.
             */
            const val POSTPURCHASEADDBAGS_BAG_NO_KILOS = "postpurchaseaddbags_bag_no_kilos"
            const val POSTPURCHASEADDBAGS_BAG_EXTRA_NO_KILOS = "postpurchaseaddbags_bag_extra_no_kilos"
            const val POSTPURCHASEADDBAGS_ADD_BAGGAGE = "postpurchaseaddbags_add_baggage"
            const val POSTPURCHASEADDBAGS_NO_KILOS_BAG_INCLUDED = "postpurchaseaddbags_no_kilos_bag_included"
            const val POSTPURCHASEADDBAGS_EXTRA_BAGS_ADDED_DESCRIPTION = "postpurchaseaddbags_extra_bags_added_description"
            const val POSTPURCHASEADDBAGS_EXTRA_BAG_ADDED_DESCRIPTION = "postpurchaseaddbags_extra_bag_added_description"
            const val POSTPURCHASEADDBAGS_MODIFY_SELECTION = "postpurchaseaddbags_modify_selection"
            const val POSTPURCHASEADDBAGS_ADD_MORE_BAGGAGE = "postpurchaseaddbags_add_more_baggage"
            const val POSTPURCHASEADDBAGS_DO_NOT_ADD_BAGGS = "postpurchaseaddbags_do_not_add_baggs"
        }
    }
}
