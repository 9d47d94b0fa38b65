package com.caltarix.checkin.di

import android.app.Activity
import com.caltarix.domain.checkin.GetBoardingPassInteractor
import com.caltarix.presentation.boardingpass.mapper.BoardingPassMapper

/**
 * What the check-in module takes from the app: the boarding pass mapper and the interactor that
 * reads the stored boarding passes.
 */
interface CheckInDependencies {

    fun provideBoardingPassMapper(activity: Activity): BoardingPassMapper

    fun provideGetBoardingPassInteractor(): GetBoardingPassInteractor
}
