/*
 * Supplies the check-in module's dependencies by delegating both requests to the app Injector; the
 * boarding pass mapper needs the calling Activity, while the boarding pass interactor is requested
 * without one.
 */
package com.caltarix.injector.dependencies

import android.app.Activity
import com.caltarix.checkin.di.CheckInDependencies
import com.caltarix.domain.checkin.GetBoardingPassInteractor
import com.caltarix.injector.Injector
import com.caltarix.presentation.boardingpass.mapper.BoardingPassMapper

class CheckInDependenciesImpl(private val injector: Injector) : CheckInDependencies {
    override fun provideBoardingPassMapper(activity: Activity): BoardingPassMapper {
        return injector.provideBoardingPassMapper(activity)
    }

    override fun provideGetBoardingPassInteractor(): GetBoardingPassInteractor {
        return injector.provideGetBoardingPassInteractor()
    }
}
