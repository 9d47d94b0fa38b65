package garnofen.core.di.providers

import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test

class ScopeModuleTest {

    @Test
    fun withoutADropOffDateTheDropOffIsAnHourAfterAPickupThatStays() {
        val pickup = GregorianCalendar(2030, Calendar.MAY, 10, 10, 0)
        val module = ScopeModule(mPickupDateTime = pickup, mDropOffDateTime = null)

        assertEquals(11, module.providesDropOffDateTime().get(Calendar.HOUR_OF_DAY))
        assertEquals(11, module.providesDropOffDateTime().get(Calendar.HOUR_OF_DAY))
        assertEquals(10, pickup.get(Calendar.HOUR_OF_DAY))
    }
}
