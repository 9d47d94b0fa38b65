/*
 * Shows a hotel's email and phone details and a generic title and subtitle block, each revealed
 * only when a presenter asks for it. onAttach builds the presenter and the phone-call helper from
 * the application injector. onCreateView then passes the navigation arguments to the presenter,
 * which calls back into the show and render methods. Each contact tap notifies the presenter first
 * and then opens the email composer or the dialer.
 */
package com.caltarix.managemybooking.view.contactflow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.caltarix.managemybooking.databinding.AccommodationContactFlowContactHotelFragmentBinding
import com.caltarix.managemybooking.di.ManageMyBookingInjectorProvider
import com.caltarix.managemybooking.presentation.contactflow.ContactHotelPresenter
import com.caltarix.ui.utils.PhoneCallProvider

internal class ContactHotelFragment : Fragment(), ContactHotelPresenter.View {

    private var _binding: AccommodationContactFlowContactHotelFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Parsed lazily from the fragment's arguments bundle on first access.
     */
    private val args: ContactHotelFragmentArgs by navArgs()
    /**
     * Assigned in onAttach, which runs before onCreateView, so it is set by the time onInit is
     * called.
     */
    private lateinit var presenter: ContactHotelPresenter
    private lateinit var phoneCallProvider: PhoneCallProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AccommodationContactFlowContactHotelFragmentBinding.inflate(inflater, container, false)
        // _binding is assigned on the line above, so any View callback the presenter makes from
        // inside onInit can already reach binding.
        presenter.onInit(args.pageTitle, args.contactHotelMail, args.contactHotelPhone)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val manageMyBookingInjector = (context.applicationContext as ManageMyBookingInjectorProvider).manageMyBookingInjector
        // Reading args.identifier here requires the arguments to be present at attach time; a
        // missing identifier makes fromBundle throw IllegalArgumentException.
        presenter = manageMyBookingInjector.provideContactHotelPresenter(this, args.identifier)
        phoneCallProvider = manageMyBookingInjector.providePhoneCall()
        // Needed for onOptionsItemSelected to receive the android.R.id.home item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Back navigation is triggered first and the presenter is told afterwards; any other
            // item falls through to the default handling.
            requireActivity().onBackPressed()
            presenter.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; after this, reading binding throws until onCreateView runs again.
        _binding = null
    }

    /**
     * The mail group stays hidden until this call, which also sets the tap handler to notify the
     * presenter and then compose an email.
     */
    override fun showContactEmail(mail: String) {
        binding.mailGroup.visibility = View.VISIBLE
        binding.hotelMail.text = mail
        binding.hotelMail.setOnClickListener {
            presenter.onMailClicked()
            composeEmail(mail)
        }
    }

    override fun showContactPhone(phone: String) {
        binding.phoneGroup.visibility = View.VISIBLE
        binding.hotelPhone.text = phone
        binding.hotelPhone.setOnClickListener {
            presenter.onPhoneClicked()
            // Fragment.context is nullable and is passed through unchanged.
            phoneCallProvider.makeCall(phone, context)
        }
    }

    override fun renderGenericContactScreen(title: String, subtitle: String) {
        with(binding) {
            contactGroup.visibility = View.VISIBLE
            contactHotelTitle.text = title
            contactHotelSubTitle.text = subtitle
        }
    }

    override fun setupToolbarTitle(title: String) {
        (activity as AppCompatActivity).supportActionBar?.title = title
    }

    @Suppress("DEPRECATION")
    private fun composeEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // A mailto: URI with no address limits ACTION_SENDTO to email apps. The recipient goes
            // in EXTRA_EMAIL and the subject is the page title.
            data = Uri.parse(MIMEType)
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, args.pageTitle)
        }
        // The intent is started only if some activity can handle it; otherwise the tap does
        // nothing.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    private companion object {
        const val MIMEType = "mailto:"
    }
}
