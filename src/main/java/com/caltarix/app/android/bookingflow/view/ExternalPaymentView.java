/*
 * Hosts an external payment page in a WebView inside a fragment, while the presenter decides what
 * to load and when the flow ends. The UserInteraction comes in through the fragment arguments and
 * drives the first load in onViewCreated. The presenter then pushes content back through loadUrl,
 * loadPostUrl or loadHtmlCode. Every page start records currentUrl, and that URL gates both the
 * presenter's URL-change handling and the form-data callback. The back action and the help dialog
 * route their button and dismiss events to presenter tracking calls, through Unit-returning
 * methods used as Kotlin callbacks.
 */
package com.caltarix.app.android.bookingflow.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caltarix.app.android.bookingflow.navigator.PaymentHelpInfoDialog;
import com.caltarix.app.android.bookingflow.view.dialog.AwarenessDialog;
import com.caltarix.app.android.view.BaseView;
import com.caltarix.app.android.view.interfaces.WebViewJavascriptInterface;
import com.caltarix.common.UrlBuilder;
import com.caltarix.domain.entities.shoppingbasket.UserInteraction;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.presentation.bookingflow.payment.ExternalPaymentPresenter;
import com.caltarix.presenter.contracts.ExternalPaymentNavigatorInterface;
import com.travellink.R;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Map;

import kotlin.Unit;

public class ExternalPaymentView extends BaseView<ExternalPaymentPresenter> implements ExternalPaymentPresenter.View, WebViewJavascriptInterface.Listener {

	/**
	 * Read from the arguments in onCreate, so setInstance must run before the fragment is created,
	 * or getArguments returns null.
	 */
	private UserInteraction userInteraction;
	/**
	 * Script text from localized content, set in initOneCMSText and run as a javascript: URL by
	 * clickOnCancelWebViewButton.
	 */
	private String javaScriptCancelButton;

	private TextView followInstructionsBanner;
	private WebView webViewExternalPayment;
	private ProgressBar progressBar;
	private CollectionMethodType collectionMethodType;

	/**
	 * Set at each page start rather than at page finish, so a check made while a page loads
	 * already sees the new URL.
	 */
	private String currentUrl;

	public ExternalPaymentView() {
	}

	/**
	 * Returns this so creation and argument setup can be chained.
	 */
	public ExternalPaymentView setInstance(UserInteraction userInteraction) {
		Bundle args = new Bundle();
		args.putSerializable("USER_INTERACTION", userInteraction);

		this.setArguments(args);
		return this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		userInteraction = (UserInteraction) this.getArguments().getSerializable("USER_INTERACTION");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Banner first, then the URL, so the instruction text can show while the payment page
		// loads.
		mPresenter.loadBanner();
		mPresenter.loadUrl(userInteraction);
	}

	@Override
	public ExternalPaymentPresenter getPresenter() {
		return dependencyInjector.provideExternalPaymentPresenter(this, (ExternalPaymentNavigatorInterface) getContext());
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initComponent(View v) {
		followInstructionsBanner = v.findViewById(R.id.followInstructionsBanner);
		webViewExternalPayment = v.findViewById(R.id.paymentWebView);
		progressBar = v.findViewById(R.id.progressBar);

		// Needed both for the cancel script and for the bridge exposed to page scripts as
		// "android".
		webViewExternalPayment.getSettings().setJavaScriptEnabled(true);
		webViewExternalPayment.setWebViewClient(webViewClient);
		webViewExternalPayment.addJavascriptInterface(new WebViewJavascriptInterface(ExternalPaymentView.this), "android");

		// Comes from the hosting activity's intent, not the fragment arguments, and goes to the
		// presenter before any page loads.
		collectionMethodType = (CollectionMethodType) getActivity().getIntent().getSerializableExtra("EXTRA_COLLECTION_METHOD");
		mPresenter.setCollectionMethodType(collectionMethodType);
	}

	public void clickOnCancelWebViewButton() {
		webViewExternalPayment.loadUrl("javascript:" + javaScriptCancelButton);
	}

	public boolean canGoBack() {
		return webViewExternalPayment.canGoBack();
	}

	public void goBack() {
		webViewExternalPayment.goBack();
	}

	@Override
	public void initOneCMSText(View v) {
		javaScriptCancelButton = dependencyInjector.provideLocalizableInteractor().getString("webviewcontroller_paypal_close");
	}

	public void trackGoBack() {
		mPresenter.trackOnBackPressed();
	}

	@Override
	public void hideProgressBar() {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void loadUrl(String url) {
		webViewExternalPayment.loadUrl(url);
	}

	public String getCurrentUrl() {
		return currentUrl;
	}

	public boolean shouldInterceptPageChange(String url) {
		return mPresenter.isPaymentFinishedOrCancelled(url);
	}

	/**
	 * Keeps all navigation inside this WebView so each page passes through onPageStarted and
	 * updates currentUrl.
	 */
	private WebViewClient webViewClient = new WebViewClient() {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true after loading it here replaces the default handling, so links never
			// leave the app.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Form parsing is requested before the load-finished notice, on every finished page,
			// and onFormDataParsed later filters by URL.
			mPresenter.onParseFormData();
			mPresenter.onUrlLoadedFinished();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			currentUrl = url;
			if (shouldInterceptPageChange(url)) {
				mPresenter.onUrlChanged(url);
			}
		}
	};

	@Override
	public void onBackPressed() {
		// When the presenter asks for it, the dialog stands between the user and leaving; only its
		// confirm action goes on to closeWebView.
		if (mPresenter.shouldShow3DSAwarenessDialog()) {
			mPresenter.trackOpenAwarenessDialog();
			AwarenessDialog awarenessDialog = new AwarenessDialog(mPresenter.getAwarenessDialogUIModel(), this::closeWebView,
				this::trackDismissAwarenessDialog, this::trackOnTouchOutsideDialog);

			awarenessDialog.open((AppCompatActivity) getActivity());
		} else {
			// Passes the latest started URL so the presenter can judge where the flow stands.
			mPresenter.onBackPressed(getCurrentUrl());
		}
	}

	/**
	 * Confirm action of the awareness dialog: tracks, then takes the same path as a plain back
	 * press.
	 */
	public Unit closeWebView() {
		mPresenter.trackCloseWebView();
		mPresenter.onBackPressed(getCurrentUrl());
		return Unit.INSTANCE;
	}

	@Override
	public void finishActivity() {
		getActivity().finish();
	}

	public Unit trackDismissAwarenessDialog() {
		mPresenter.trackDismissAwarenessDialog();
		return Unit.INSTANCE;
	}

	public Unit trackOnTouchOutsideDialog() {
		mPresenter.trackOnTouchOutsideDialog();
		return Unit.INSTANCE;
	}

	public Unit track3DSOpenDialog() {
		mPresenter.trackOpen3DSHelpDialog();
		return Unit.INSTANCE;
	}

	public Unit track3DSHelpCloseButtonDialog() {
		mPresenter.trackClose3DSHelpDialog();
		return Unit.INSTANCE;
	}

	public Unit track3DSHelpTouchOutsideDialog() {
		mPresenter.trackOnTouchOutside3DShelpDialog();
		return Unit.INSTANCE;
	}

	@Override
	public void loadPostUrl(String url, Map<String, String> parameters) {
		try {
			// The parameters are encoded as a query string and sent as a UTF-8 POST body; an
			// encoding failure is logged and reported and nothing is posted.
			byte[] postData = new UrlBuilder.Builder().params(parameters).build().getQueryString().getBytes(Charset.forName("UTF-8"));
			webViewExternalPayment.postUrl(url, postData);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			crashlytics.trackNonFatal(e);
		}
	}

	@Override
	public void loadHtmlCode(String htmlCode, String mimeType, String encoding) {
		webViewExternalPayment.loadData(htmlCode, mimeType, encoding);
	}

	@Override
	public void onDestroyView() {
		// Destroyed before the parent's teardown.
		webViewExternalPayment.destroy();
		super.onDestroyView();
	}

	@Override
	public void onFormDataParsed(String body) {
		// The bridge answers only the payment's own return page, not the provider's or any other page.
		if (mPresenter.isPaymentFinishedOrCancelled(getCurrentUrl())) {
			mPresenter.onFormDataParsed(body);
		}
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.external_payment_view;
	}

	@Override
	public void setListeners() {
		// DO NOTHING
	}

	@Override
	public void showFollowInstructionsBanner(String title) {
		followInstructionsBanner.setText(title);
		followInstructionsBanner.setVisibility(View.VISIBLE);
	}

	/**
	 * Help dialog whose open, close and touch-outside events each map to their own presenter
	 * tracking call.
	 */
	public void showHelpInfoDialog() {
		PaymentHelpInfoDialog paymentHelpInfoDialog = new PaymentHelpInfoDialog(
			mPresenter.getPayment3DSMoreInfoUiModel(),
			this::track3DSOpenDialog,
			this::track3DSHelpCloseButtonDialog,
			this::track3DSHelpTouchOutsideDialog
		);
		paymentHelpInfoDialog.open((AppCompatActivity) getActivity());
	}
}
