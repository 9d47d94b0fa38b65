package com.caltarix.supportpack.domain.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.supportpack.SupportPack
import com.caltarix.domain.supportpack.SupportPackType
import com.caltarix.travelpass.fake
import org.junit.Assert.assertEquals
import org.junit.Test

class GetSupportPackOptionsInteractorTest {

    private fun optionsFromServer(answer: Any?) =
        GetSupportPackOptionsInteractor(fake { name, _ -> if (name == "remoteRequest") answer else null }, fake())()

    @Test
    fun theFreeBasicPackIsAlwaysOfferedLast() {
        val paid = listOf(SupportPack(9.99, SupportPackType.STANDARD), SupportPack(19.99, SupportPackType.PREMIUM))

        assertEquals(Either.Right(paid + SupportPack(0.0, SupportPackType.BASIC)), optionsFromServer(Either.Right(paid)))
        assertEquals(Either.Right(listOf(SupportPack(0.0, SupportPackType.BASIC))), optionsFromServer(Either.Right(emptyList<SupportPack>())))
    }

    @Test
    fun aBasicPackFromTheServerAndErrorsComeBackUnchanged() {
        val withBasic = listOf(SupportPack(2.0, SupportPackType.BASIC), SupportPack(9.99, SupportPackType.STANDARD))
        val error = Either.Left("no connection")

        assertEquals(Either.Right(withBasic), optionsFromServer(Either.Right(withBasic)))
        assertEquals(error, optionsFromServer(error))
    }
}
