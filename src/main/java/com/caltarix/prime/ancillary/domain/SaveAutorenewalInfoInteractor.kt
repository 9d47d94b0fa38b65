/*
 * Saves auto-renewal info through the repository's update, passing it as data; being a function
 * type, it can be passed wherever an (AutorenewalInfo) -> Unit is expected.
 */
package com.caltarix.prime.ancillary.domain

import com.caltarix.domain.entities.prime.AutorenewalInfo
import com.caltarix.domain.repositories.EitherRepository

class SaveAutorenewalInfoInteractor(private val repository: EitherRepository<Unit, AutorenewalInfo>) :
    (AutorenewalInfo) -> Unit {
    override fun invoke(autorenewalInfo: AutorenewalInfo) {
        // The first parameter keeps its default value
        repository.update(data = autorenewalInfo)
    }
}
