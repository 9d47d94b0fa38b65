/*
 * Activity that shows the passenger privacy policy as fixed title and content sections, filled in
 * from a presenter-built PrivacyPolicyUiModel. onCreate sets the layout, binds every TextView,
 * then creates the presenter and asks it for the default info. The presenter answers through
 * showDefaultContent. Tapping the policy link makes the presenter call
 * navigateToPrivacyPolicyWebView. The toolbar close action notifies the presenter before going
 * back.
 */
package com.caltarix.app.android.bookingflow.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.presentation.bookingflow.passenger.PrivacyPolicyPresenter;
import com.caltarix.presentation.bookingflow.passenger.model.PrivacyPolicyUiModel;
import com.caltarix.ui.activities.LocaleAwareActivity;
import com.caltarix.ui.webview.ui.CaltarixWebViewActivity;
import com.travellink.R;

public class PrivacyPolicyView extends LocaleAwareActivity implements PrivacyPolicyPresenter.View {

  private PrivacyPolicyPresenter privacyPolicyPresenter;

  private AndroidDependencyInjector injector;

  private TextView tvTitle;

  private TextView tvDataTitle;
  private TextView tvDataContent;

  private TextView tvProcessingTitle;
  private TextView tvProcessingContent;

  private TextView tvLegalTitle;
  private TextView tvLegalContent;

  private TextView tvRecipentTitle;
  private TextView tvRecipentContent;

  private TextView tvSubjectTitle;
  private TextView tvSubjectContent;

  private TextView tvPrivacyPolicyLink;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.privacy_policy_view);
    injector = ((CaltarixApp) getApplication()).getDependencyInjector();
    // Views must be bound before createPresenter, because renderDefaultInfo can call
    // showDefaultContent, which writes to these fields.
    initComponents();
    createPresenter();
  }

  public void initComponents() {
    tvTitle = findViewById(R.id.tvTitle);
    tvDataTitle = findViewById(R.id.tvDataTitle);
    tvDataContent = findViewById(R.id.tvDataContent);
    tvProcessingTitle = findViewById(R.id.tvProcessingTitle);
    tvProcessingContent = findViewById(R.id.tvProcessingContent);
    tvLegalTitle = findViewById(R.id.tvLegalTitle);
    tvLegalContent = findViewById(R.id.tvLegalContent);
    tvRecipentTitle = findViewById(R.id.tvRecipentsTitle);
    tvRecipentContent = findViewById(R.id.tvRecipentsContent);
    tvSubjectTitle = findViewById(R.id.tvSubjectRightTitle);
    tvSubjectContent = findViewById(R.id.tvSubjectRightContent);
    tvPrivacyPolicyLink = findViewById(R.id.tvPrivacyPolicyLink);
    // The presenter is assigned after this listener is set. It is available by the time of any
    // click, because createPresenter runs immediately after in onCreate.
    tvPrivacyPolicyLink.setOnClickListener(v -> privacyPolicyPresenter.onClickPrivacyPolicyWebview());
  }

  public void createPresenter() {
    privacyPolicyPresenter = injector.providePrivacyPolicyPresenter(this);
    privacyPolicyPresenter.renderDefaultInfo();
  }

  @Override
  public void showDefaultContent(PrivacyPolicyUiModel politicsUiModel) {
    // The toolbar title also comes from the model. If the activity has no support action bar, that
    // title is silently skipped.
    configureTopBar(politicsUiModel.getTopbarTitle());
    tvTitle.setText(politicsUiModel.getTitle());
    tvDataTitle.setText(politicsUiModel.getDataTitle());
    tvDataContent.setText(politicsUiModel.getDataContent());
    tvProcessingTitle.setText(politicsUiModel.getProcessingTitle());
    tvProcessingContent.setText(politicsUiModel.getProcessingContent());
    tvLegalTitle.setText(politicsUiModel.getLegalTitle());
    tvLegalContent.setText(politicsUiModel.getLegalContent());
    tvRecipentTitle.setText(politicsUiModel.getRecipentTitle());
    tvRecipentContent.setText(politicsUiModel.getRecipentContent());
    tvSubjectTitle.setText(politicsUiModel.getSubjectTitle());
    // Only the subject-rights content is parsed as HTML. The other fields are shown as plain text.
    tvSubjectContent.setText(Html.fromHtml(politicsUiModel.getSubjectContent()));
    tvPrivacyPolicyLink.setText(politicsUiModel.getPrivacyPolicyLink());
  }

  private void configureTopBar(String title) {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(com.caltarix.ui.R.drawable.ic_close_black_24dp);
      getSupportActionBar().setTitle(title);
    }
  }

  @Override
  public void navigateToPrivacyPolicyWebView(String url, String titleToolbar) {
    Intent intent = new Intent(this, CaltarixWebViewActivity.class);
    intent.putExtra("URL_web", url);
    intent.putExtra("webViewTitle", titleToolbar);
    // NEW_TASK is added to the web view intent even though it is started from this activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  @Override public final boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home button shows a close icon. Pressing it first notifies the presenter, then
    // performs a normal back, and returns true so the event is not handled again.
    if (item.getItemId() == android.R.id.home) {
      privacyPolicyPresenter.onCloseClick();
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
