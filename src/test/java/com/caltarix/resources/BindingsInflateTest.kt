package com.caltarix.resources

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.caltarix.ancillaries.databinding.ResultViewBinding
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.databinding.FiltersButtonBinding
import com.caltarix.seats.databinding.SeatsLayoutsDynamicLegendContentBinding
import com.ixvadex.databinding.MaterialDropDownWidgetBinding
import garnofen.core.databinding.CtLandingViewBinding
import garnofen.core.databinding.CtLoyaltyHelpModalBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The layouts behind the view bindings hold the views their bindings look up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MaterialTheme_NoActionBar)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun bindingsOfSeveralAreasInflateWithTheirViews() {
        val result = ResultViewBinding.inflate(inflater)
        assertSame(result.baggageFeedbackTitle, result.root.findViewById(com.caltarix.ancillaries.R.id.baggage_feedback_title))

        // An included layout is bound through its own binding, under the include's id.
        val landing = CtLandingViewBinding.inflate(inflater)
        assertEquals(garnofen.core.R.id.landingShimmer, landing.landingShimmer.root.id)
        assertSame(landing.searchToolbar, landing.root.findViewById(garnofen.core.R.id.searchToolbar))

        // A root that carries an id is handed out as a field too.
        val legend = SeatsLayoutsDynamicLegendContentBinding.inflate(inflater)
        assertSame(legend.root, legend.legendOptionsContainer)
        val filters = FiltersButtonBinding.inflate(inflater)
        assertSame(filters.root, filters.rootView)
    }

    @Test
    fun mergeLayoutsInflateIntoTheirParent() {
        val parent: ViewGroup = FrameLayout(context)
        val modal = CtLoyaltyHelpModalBinding.inflate(inflater, parent)
        assertSame(parent, modal.root)
        assertSame(parent, modal.helpTextTv.parent)

        val dropDown = MaterialDropDownWidgetBinding.inflate(inflater, FrameLayout(context))
        assertSame(dropDown.list, dropDown.root.findViewById(com.ixvadex.R.id.list))
    }

    @Test
    fun idsHeldByTheFirstCommitsRPiecesKeepTheirValues() {
        assertEquals(2131624668, com.ixvadex.R.layout.material_drop_down_widget)
        assertEquals(2131429440, com.ixvadex.R.id.list)
        assertEquals(2131427983, com.caltarix.calendar.R.id.calendar_grid)
        assertEquals(2132018856, com.caltarix.calendar.R.string.day_name_format)
    }
}
