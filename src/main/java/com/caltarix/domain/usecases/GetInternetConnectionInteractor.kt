package com.caltarix.domain.usecases

interface GetInternetConnectionInteractor {

    operator fun invoke(): Boolean
}
