package garnofen.core.ui.modules.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import garnofen.core.base.GarnofenActivity
import garnofen.core.databinding.CtCalendarBinding
import garnofen.core.ui.modules.calendar.presenter.CalendarPresenterInterface
import garnofen.core.utils.onBackPressedHandler

import javax.inject.Inject

/**
 * The calendar where the pick-up and drop-off dates are chosen.
 */
class CalendarFragment : Fragment() {

    @Inject
    lateinit var presenter: CalendarPresenterInterface

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as GarnofenActivity).appComponent.inject(this)
        val binding = CtCalendarBinding.inflate(inflater, container, false)
        presenter.init(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedHandler(this) {
            presenter.onBackPressed()
        }
    }
}
