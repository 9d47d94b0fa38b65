/*
 * Answers whether there is an internet connection by asking the injected NetToolInterface.
 */
package com.caltarix.domain.usecases

import com.caltarix.domain.core.net.NetToolInterface

class GetInternetConnectionInteractorImpl(private val netTool: NetToolInterface) : GetInternetConnectionInteractor {

    override fun invoke() = netTool.isThereInternetConnection()
}
