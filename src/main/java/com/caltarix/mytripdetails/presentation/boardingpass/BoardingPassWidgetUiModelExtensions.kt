package com.caltarix.mytripdetails.presentation.boardingpass

import com.caltarix.presentation.checkin.BoardingPassStatus
import com.caltarix.presentation.checkin.BoardingPassWidgetUiModel

/**
 * Number of available boarding passes (not considering segments and passenger names)
 */
val BoardingPassWidgetUiModel.availableBoardingPassesCount: Int
    get() = segments
        .flatMap { it.passengers }
        .flatMap { it.sections }
        .filter { it.status is BoardingPassStatus.Available }
        .size

/**
 * Number of not available boarding passes (not considering segments and passenger names)
 */
val BoardingPassWidgetUiModel.notAvailableBoardingPassesCount: Int
    get() = segments
        .flatMap { it.passengers }
        .flatMap { it.sections }
        .filterNot { it.status is BoardingPassStatus.Available }
        .size
