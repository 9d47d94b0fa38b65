/*
 * Hosts the create-password screen as a Fragment and implements the presenter's View callbacks.
 * onAttach injects the presenter and loading-dialog helper through a subcomponent that receives
 * this fragment and its lifecycleScope, so coroutines the presenter launches belong to the
 * fragment's lifecycle. onViewCreated wires the password watcher and button, then calls
 * presenter.init with the "email" argument, which renders the UI model back into the bindings. The
 * legal text becomes a spannable whose terms and privacy ranges are clickable and forward their
 * URLs to the presenter.
 */
package com.caltarix.guidedlogin.createpassword.presentation.views

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caltarix.domain.adapter.LoadingDialogHelperInterface
import com.caltarix.guidedlogin.R
import com.caltarix.guidedlogin.common.extensions.guidedLoginViewComponent
import com.caltarix.guidedlogin.createpassword.presentation.model.CreatePasswordUiModel
import com.caltarix.guidedlogin.createpassword.presentation.presenters.CreatePasswordPresenter
import com.caltarix.guidedlogin.databinding.GuidedLoginCreatePasswordBinding
import com.caltarix.ui.textwatchers.BaseTextWatcher
import javax.inject.Inject

class CreatePasswordView : Fragment(), CreatePasswordPresenter.View {

    @Inject
    lateinit var presenter: CreatePasswordPresenter

    @Inject
    lateinit var dialogHelperInterface: LoadingDialogHelperInterface

    private var _binding: GuidedLoginCreatePasswordBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GuidedLoginCreatePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Listeners are attached before init, whose renderUI call then sets the initial texts and
     * button state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTextField()
        initEnterPasswordButton()
        presenter.init(arguments?.getString("email"))
    }

    /**
     * Injection happens here, before any view is created, so presenter and dialogHelperInterface
     * are set when onViewCreated uses them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeDependencyInjection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after they are destroyed.
        _binding = null
    }

    private fun initializeDependencyInjection() {
        requireActivity().guidedLoginViewComponent().guidedLoginCreatePasswordSubcomponentBuilder()
            .view(this)
            .coroutineScope(lifecycleScope)
            .build()
            .inject(this)
    }

    private fun initEnterPasswordButton() {
        with(binding) {
            // Password text and newsletter switch are read at click time, not cached.
            guidedLoginCreatePasswordButton.setOnClickListener {
                presenter.onCreatePasswordButtonClicked(
                    guidedLoginCreatePasswordEditText.text.toString(),
                    guidedLoginCreatePasswordNewsletterSwitch.isChecked
                )
            }
        }
    }

    private fun initTextField() {
        binding.run {
            guidedLoginCreatePasswordEditText.addTextChangedListener(
                object : BaseTextWatcher(guidedLoginCreatePasswordEditTextLayout) {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // Validation uses the EditText's full current text rather than s, once per
                        // change.
                        presenter.onPasswordTextChanged(guidedLoginCreatePasswordEditText.text.toString())
                    }
                }
            )
        }
    }

    override fun renderUI(uiModel: CreatePasswordUiModel) {
        with(binding) {
            guidedLoginCreatePasswordTitle.text = uiModel.title
            guidedLoginCreatePasswordDescription.text = uiModel.description
            guidedLoginCreatePasswordEditTextLayout.hint = uiModel.textFieldHint
            guidedLoginCreatePasswordEditText.hint = uiModel.textFieldHint
            guidedLoginCreatePasswordNewsletterSwitch.text = uiModel.newsLetter
            guidedLoginCreatePasswordButton.text = uiModel.button
            // Starting enabled state only; renderPasswordEditTextOnChanged overrides it after each
            // validation.
            guidedLoginCreatePasswordButton.isEnabled = uiModel.buttonEnabled
            addRegisterLegalText(uiModel)
        }
    }

    private fun addRegisterLegalText(model: CreatePasswordUiModel) {
        with(binding) {
            // Empty legal text hides the view; otherwise LinkMovementMethod is needed for the
            // ClickableSpan ranges to receive taps.
            if (model.registerLegal.isEmpty()) {
                guidedLoginCreatePasswordTermsAndConditions.visibility = View.GONE
            } else {
                guidedLoginCreatePasswordTermsAndConditions.visibility = View.VISIBLE
                guidedLoginCreatePasswordTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
                guidedLoginCreatePasswordTermsAndConditions.setText(
                    createSpannableLegalText(model),
                    TextView.BufferType.SPANNABLE
                )
                // Alpha bits cleared so the link highlight is transparent
                guidedLoginCreatePasswordTermsAndConditions.highlightColor = ContextCompat.getColor(
                    guidedLoginCreatePasswordTermsAndConditions.context,
                    R.color.neutral_0
                ) and 0x00FFFFFF
            }
        }
    }

    /**
     * Each of the two spans is added only if its text occurs in registerLegal, so a missing term
     * simply stays plain.
     */
    private fun createSpannableLegalText(model: CreatePasswordUiModel): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(model.registerLegal)
        spannable.setSpanAction(model.registerLegal, model.termsAndConditionsText) {
            presenter.onUrlClicked(model.termsAndConditionsUrl)
        }
        spannable.setSpanAction(model.registerLegal, model.privacyText) {
            presenter.onUrlClicked(model.privacyUrl)
        }
        return spannable
    }

    /**
     * Marks only the first occurrence of entry. With s "Accept Terms and Privacy" and entry
     * "Terms", start is 7 and the span covers indices 7 to 12. Offsets come from s, which matches
     * the builder because the builder was created from the same registerLegal string.
     */
    private fun SpannableStringBuilder.setSpanAction(s: String, entry: String, action: () -> Unit) {
        if (!s.contains(entry)) return
        val start = s.indexOf(entry)
        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) = action()
            },
            start,
            start + entry.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // A second span on the same range recolors the link text with neutral_50.
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.neutral_50)),
            start,
            start + entry.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Enabled state mirrors the latest validation the presenter delivers.
     */
    override fun renderPasswordEditTextOnChanged(isValid: Boolean) {
        binding.guidedLoginCreatePasswordButton.isEnabled = isValid
    }

    override fun showProgress(loadingMessage: String) {
        dialogHelperInterface.showLoading(loadingMessage)
    }

    override fun hideProgress() {
        dialogHelperInterface.hideLoading()
    }

    override fun showError(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }
}
