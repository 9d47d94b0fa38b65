/*
 * Builds the privacy-policy screen from localized strings and handles its two actions.
 * renderDefaultInfo fills the title and url fields that onClickPrivacyPolicyWebview later passes
 * to the view. It must therefore run first, or the webview opens with null values. Each action
 * sends one analytics event, using "data_privacy_protection" as both category and action.
 */
package com.caltarix.presentation.bookingflow.passenger;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.passenger.model.PrivacyPolicyUiModel;

public class PrivacyPolicyPresenter {

    private PrivacyPolicyPresenter.View view;
    private GetLocalizablesInteractor localizables;
    private TrackerController trackerController;

    /**
     * Cached by renderDefaultInfo from the same keys as the model's top-bar title and webview
     * link.
     */
    private String title;
    private String url;

    public interface View {
        void showDefaultContent(PrivacyPolicyUiModel model);

        void navigateToPrivacyPolicyWebView(String url, String title);
    }

    public PrivacyPolicyPresenter(PrivacyPolicyPresenter.View view, GetLocalizablesInteractor localizables, TrackerController trackerController) {
        this.view = view;
        this.localizables = localizables;
        this.trackerController = trackerController;
    }

    public void renderDefaultInfo() {
        PrivacyPolicyUiModel privacyPolicyUiModel;
        this.title = localizables.getString("gdpr_privacy_policy_title_top_bar");
        this.url = localizables.getString("gdpr_privacy_policy_link_webview");
        // Each builder setter receives one localized key. The top-bar title and the webview link
        // repeat the keys read into the fields above.
        privacyPolicyUiModel = new PrivacyPolicyUiModel.Builder().setTopbarTitle(localizables.getString("gdpr_privacy_policy_title_top_bar")).setTitle(localizables.getString("gdpr_privacy_policy_title")).setDataTitle(localizables.getString("gdpr_privacy_policy_data_title")).setDataContent(localizables.getString("gdpr_privacy_policy_data_content")).setProcessingTitle(localizables.getString("gdpr_privacy_policy_processing_title")).setProcessingContent(localizables.getString("gdpr_privacy_policy_processing_content")).setLegalTitle(localizables.getString("gdpr_privacy_policy_legal_title")).setLegalContent(localizables.getString("gdpr_privacy_policy_legal_content")).setRecipentTitle(localizables.getString("gdpr_privacy_policy_recipents_title")).setRecipentContent(localizables.getString("gdpr_privacy_policy_recipents_content")).setSubjectTitle(localizables.getString("gdpr_privacy_policy_subject_rights_title")).setSubjectContent(localizables.getString("gdpr_privacy_policy_subject_rights_content")).setPrivacyPolicyLink(localizables.getString("gdpr_privacy_policy_link_title")).setPrivacyPolicyLinkWebview(localizables.getString("gdpr_privacy_policy_link_webview")).build();
        view.showDefaultContent(privacyPolicyUiModel);
    }

    /**
     * Tracks before navigating. The url is passed first and the title second, matching the view's
     * parameter order.
     */
    public void onClickPrivacyPolicyWebview() {
        this.trackerController.trackAnalyticsEvent("data_privacy_protection", "data_privacy_protection", "see_privacy_policy");
        view.navigateToPrivacyPolicyWebView(url, title);
    }

    /**
     * Only records the event; nothing on the view is called here.
     */
    public void onCloseClick() {
        this.trackerController.trackAnalyticsEvent("data_privacy_protection", "data_privacy_protection", "close");
    }
}
