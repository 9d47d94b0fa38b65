/*
 * Builds membership purchase travellers from a PassengerView's widgets, keeping only adults in
 * widget order with their name and first last name; with no adults the list is empty.
 */
package com.caltarix.app.android.bookingflow.view

import com.caltarix.domain.entities.user.UserTraveller
import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller

val PassengerView.membershipPurchaseTraveller: List<MembershipPurchaseTraveller>
    get() = passengerWidgetsList
        .map { it.userTraveller }
        .filter { it.typeOfTraveller == UserTraveller.TypeOfTraveller.ADULT }
        .map { userTraveller ->
            MembershipPurchaseTraveller(
                userTraveller.userProfile.name,
                userTraveller.userProfile.firstLastName
            )
        }
