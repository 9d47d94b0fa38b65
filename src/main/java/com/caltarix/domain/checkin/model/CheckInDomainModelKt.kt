/*
 * Derives filtered views of a CheckInDomainModel's entries, and both return null when the entry
 * list is null.
 */
package com.caltarix.domain.checkin.model

/**
 * Entries with no mobile pass are dropped, so the result can be empty.
 */
fun CheckInDomainModel.getBoardingPasses(): List<BoardingPassMobile>? = this.checkInInformation
    ?.mapNotNull { it.boardingPassMobile }

fun CheckInDomainModel.getCheckInInformationSentByEmail(): List<CheckInInformation>? = this.checkInInformation
    ?.filter { it.status == CheckInStatus.SUCCESS }
