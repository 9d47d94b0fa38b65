/*
 * Shows a menu of six contact options for a booking and passes each tap to a presenter. The
 * presenter answers by filling in the option texts, setting the toolbar title or asking to
 * navigate to one of two contact screens. The presenter is built in onAttach, with this fragment
 * as its view and a coroutine scope tied to a private lifecycle that runs from onCreate to
 * onDestroy. Callbacks that touch views rely on the binding, which exists only between
 * onCreateView and onDestroyView.
 */
package com.caltarix.managemybooking.view.contactflow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.caltarix.managemybooking.databinding.AccommodationEnterContactFlowFragmentBinding
import com.caltarix.managemybooking.di.ManageMyBookingInjectorProvider
import com.caltarix.managemybooking.presentation.contactflow.ContactFlowOption
import com.caltarix.managemybooking.presentation.contactflow.EnterContactFlowPresenter
import com.caltarix.managemybooking.presentation.contactflow.OtherRequestsUiModel
import com.caltarix.ui.view.DebouncingOnClickListener

class EnterContactFlowFragment : Fragment(), EnterContactFlowPresenter.View {

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window throws
     * a NullPointerException, for example from a presenter callback that arrives after the view is
     * gone.
     */
    private var _binding: AccommodationEnterContactFlowFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onAttach, which the Fragment lifecycle runs before onCreate and onCreateView, so
     * onInit and onResume find it set.
     */
    private lateinit var presenter: EnterContactFlowPresenter
    /**
     * Private lifecycle exposed through the lifecycle override. It only receives ON_CREATE and
     * ON_DESTROY, so it stays CREATED while the fragment is shown and never reaches STARTED or
     * RESUMED.
     */
    private val lifeCycleOwner = LifecycleRegistry(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifeCycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onDestroy() {
        // Sent before super.onDestroy so the presenter's coroutine scope is cancelled while the
        // fragment is still intact.
        lifeCycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AccommodationEnterContactFlowFragmentBinding.inflate(inflater, container, false)
        // The binding is assigned before onInit so that any view callback made during it can reach
        // the views.
        presenter.onInit()
        setupListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initDependencies(context.applicationContext)
    }

    /**
     * Replaces the Fragment's own lifecycle for every lifecycle query, including the coroutine
     * scope handed to the presenter.
     */
    override val lifecycle: Lifecycle get() = lifeCycleOwner

    /**
     * The application context must implement ManageMyBookingInjectorProvider, or the cast throws
     * ClassCastException. The coroutine scope comes from the private registry, which is still
     * INITIALIZED at this point because onAttach precedes onCreate.
     */
    private fun initDependencies(context: Context) {
        presenter = (context as ManageMyBookingInjectorProvider).manageMyBookingInjector
            .provideContactFlowPresenter(this, lifecycle.coroutineScope)
    }

    /**
     * Options 1 to 3 go to onContactYourHotelClicked and options 4 to 6 go to onContactUsClicked,
     * each with its own ContactFlowOption. The booking id is read from the arguments at tap time
     * and is null when there are no arguments or the "EXTRA_BOOKING_ID" key is missing.
     */
    private fun setupListeners() {
        binding.option1.viewgroup.setOnClickListener(DebouncingOnClickListener {
            presenter.onContactYourHotelClicked(
                ContactFlowOption.FACILITIES,
                arguments?.getString(
                    "EXTRA_BOOKING_ID"
                )
            )
        })
        binding.option2.viewgroup.setOnClickListener(DebouncingOnClickListener {
            presenter.onContactYourHotelClicked(
                ContactFlowOption.SPECIALREQUEST,
                arguments?.getString(
                    "EXTRA_BOOKING_ID"
                )
            )
        })
        binding.option3.viewgroup.setOnClickListener(DebouncingOnClickListener {
            presenter.onContactYourHotelClicked(
                ContactFlowOption.CHECKIN,
                arguments?.getString(
                    "EXTRA_BOOKING_ID"
                )
            )
        })
        binding.option4.viewgroup.setOnClickListener(DebouncingOnClickListener {
            presenter.onContactUsClicked(
                ContactFlowOption.PAYMENTINFO,
                arguments?.getString(
                    "EXTRA_BOOKING_ID"
                )
            )
        })
        binding.option5.viewgroup.setOnClickListener(DebouncingOnClickListener {
            presenter.onContactUsClicked(
                ContactFlowOption.REPORTISSUE,
                arguments?.getString(
                    "EXTRA_BOOKING_ID"
                )
            )
        })
        binding.option6.viewgroup.setOnClickListener(DebouncingOnClickListener {
            presenter.onContactUsClicked(
                ContactFlowOption.ELSE,
                arguments?.getString("EXTRA_BOOKING_ID")
            )
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the view tree can be collected while the fragment itself stays alive, for
        // example on the back stack.
        _binding = null
    }

    /**
     * The texts follow the same 1 to 6 order as the click handlers in setupListeners, so option N
     * shows the label for the choice it sends.
     */
    override fun populateOtherRequests(otherRequestsUiModel: OtherRequestsUiModel) {
        binding.option1.text.setText(otherRequestsUiModel.servicesInfo)
        binding.option2.text.setText(otherRequestsUiModel.specialRequest)
        binding.option3.text.setText(otherRequestsUiModel.arrivalTime)
        binding.option4.text.setText(otherRequestsUiModel.paymentInfo)
        binding.option5.text.setText(otherRequestsUiModel.reportHotelIssue)
        binding.option6.text.setText(otherRequestsUiModel.somethingElse)
    }

    override fun transitionToContactYourHotel(
        identifier: String,
        pageTitle: String,
        bookingEmail: String,
        phoneContact: String
    ) {
        // Arguments are passed as identifier then pageTitle, the reverse of transitionToContactUs,
        // and must match the parameter order of the generated action.
        findNavController().navigate(
            EnterContactFlowFragmentDirections.actionEnterContactFlowToContactHotel(
                identifier,
                pageTitle,
                bookingEmail,
                phoneContact
            )
        )
    }

    override fun transitionToContactUs(
        pageTitle: String,
        identifier: String,
        bookingEmail: String,
        contactFlowOption: ContactFlowOption
    ) {
        // pageTitle comes first here. Swapping it with identifier would send the title as the
        // identifier.
        findNavController().navigate(
            EnterContactFlowFragmentDirections.actionEnterContactFlowToContactUs(
                pageTitle,
                identifier,
                bookingEmail,
                contactFlowOption
            )
        )
    }

    /**
     * Throws ClassCastException if the host is not an AppCompatActivity. If there is no support
     * action bar, nothing changes. Otherwise the up button is turned on along with the title.
     */
    override fun setToolbarTitle(toolbarTitle: String) {
        (activity as AppCompatActivity).supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.title = toolbarTitle
        }
    }
}
