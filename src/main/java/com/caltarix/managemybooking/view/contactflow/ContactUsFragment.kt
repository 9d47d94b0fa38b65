/*
 * Shows a contact screen for a booking and hands user actions to a ContactUsPresenter, which
 * drives the screen back through the View callbacks this fragment implements. onAttach gets the
 * presenter from the application's injector, keyed by the navigation identifier. onCreateView then
 * inflates the binding and calls onInit with the page title. Chat clicks, toolbar home presses and
 * onResume go to the presenter. The presenter in turn sets the toolbar title, fills the texts,
 * shows a toast or toggles the loading dialog.
 */
package com.caltarix.managemybooking.view.contactflow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.caltarix.managemybooking.databinding.AccommodationContactFlowContactUsFragmentBinding
import com.caltarix.managemybooking.di.ManageMyBookingInjectorProvider
import com.caltarix.managemybooking.presentation.contactflow.ContactUsPresenter
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.scanForActivity

class ContactUsFragment : Fragment(), ContactUsPresenter.View {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: AccommodationContactFlowContactUsFragmentBinding? = null
    private lateinit var presenter: ContactUsPresenter
    private lateinit var loadingDialog: BlackDialog
    private val args: ContactUsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AccommodationContactFlowContactUsFragmentBinding.inflate(inflater, container, false)
        // The presenter is already set because onAttach runs before onCreateView. The binding is
        // assigned just above, so view callbacks triggered by onInit find it.
        presenter.onInit(args.pageTitle)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as ManageMyBookingInjectorProvider).manageMyBookingInjector.let {
            presenter = it.provideContactUsPresenter(
                identifier = args.identifier,
                view = this,
                context = context,
                scope = lifecycleScope
            )
        }
        loadingDialog = BlackDialog(context.scanForActivity(), true)
        setHasOptionsMenu(true)
    }

    override fun renderGenericChatScreen(title: String, subtitle: String, chatWithUsText: String) {
        binding.contactUsTitle.text = title
        binding.contactUsSubTitle.text = subtitle
        binding.chatWithUsText.text = chatWithUsText
        // Reads the same navigation arguments, so a click sends the booking email and option fixed
        // when this screen was navigated to.
        val args: ContactUsFragmentArgs by navArgs()
        binding.chatWithUsText.setOnClickListener {
            presenter.onChatWithUsClicked(args.bookingEmail, args.contactFlowOption)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Back navigation runs before the presenter is told; returning true marks the item
                // as handled.
                activity?.onBackPressed()
                presenter.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun setupToolbarTitle(pageTitle: String) {
        // Throws if the host is not an AppCompatActivity; with no support action bar the title
        // stays unchanged.
        val toolbar = (activity as AppCompatActivity)
        toolbar.supportActionBar?.title = pageTitle
    }

    override fun showChatNotAvailableForUse(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they are not kept while the fragment outlives its view, for
        // example on the back stack.
        _binding = null
    }
}
