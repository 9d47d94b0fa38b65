/*
 * Feedback form fragment where the user writes a comment, gives an email and attaches up to two
 * gallery images, then sends them through the presenter. initComponent binds the widgets, hides
 * both image slots and asks the presenter whether the user is logged in. setListeners then wires
 * the send and attach buttons, the comment watcher and the slot taps. Picked images arrive in
 * onActivityResult, fill the first hidden slot and are kept in mScreensList in slot order. The
 * dialogs for each slot remove or replace an entry, while the presenter drives button state,
 * progress, result dialogs and the prefilled email through the View callbacks.
 */
package com.caltarix.app.android.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange.BaseOnFocusChange;
import com.caltarix.app.android.navigator.AppRateFeedBackNavigator;
import com.caltarix.app.android.utils.BitmapUtils;
import com.caltarix.app.android.view.helpers.DialogHelper;
import com.caltarix.app.android.view.helpers.PermissionsHelper;
import com.caltarix.domain.validators.MailValidator;
import com.caltarix.presentation.AppRateHelpImprovePresenter;
import com.caltarix.ui.error.InputTrackError;
import com.caltarix.ui.error.TextInputLayoutError;
import com.caltarix.ui.textwatchers.BaseTextWatcher;
import com.travellink.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AppRateHelpImproveView extends BaseView<AppRateHelpImprovePresenter> implements AppRateHelpImprovePresenter.View {

  /**
   * Suffix appended to the live comment length in the counter, so 42 typed characters show as
   * "42/3.000"; it only formats the label and limits nothing here.
   */
  public static final String CHARACTERS_MAX = "/3.000";
  public static final int DEFAULT_CHARACTER_COUNT = 0;
  /**
   * Request code for the gallery chooser; onActivityResult ignores results that carry any other
   * code.
   */
  public static final int PICK_IMAGE_REQUEST = 1;

  /**
   * Creates the fragment with an empty arguments bundle; all state is built later in the
   * lifecycle.
   */
  public static AppRateHelpImproveView newInstance() {
    Bundle args = new Bundle();

    AppRateHelpImproveView fragment = new AppRateHelpImproveView();
    fragment.setArguments(args);
    return fragment;
  }

  private TextView mTvAppRateHelpImproveTitle;
  private TextView mTvAppRateHelpImproveText;
  private TextView mTvAppRateHelpImproveSubtitle;
  private EditText mEtAppRateHelpImproveComment;
  private TextInputLayout mTilAppRateHelpImproveEmail;
  private TextView mTvAppRateHelpImproveCharacters;
  private Button mBtnScreenshot;
  private Button mBtnHelpImprove;
  /**
   * Full-size bitmaps to be sent, with index 0 belonging to the first slot and index 1 to the
   * second; the slots themselves show rounded copies.
   */
  private List<Bitmap> mScreensList;

  private TextWatcher mTextWatcher;

  private ImageView mIvScreenshotOne;
  private ImageView mIvScreenshotTwo;
  private DialogHelper mDialogHelper;
  private PermissionsHelper permissionsHelper;

  @Override
  public AppRateHelpImprovePresenter getPresenter() {
    return dependencyInjector.provideAppRateHelpImprovePresenter(this, (AppRateFeedBackNavigator) getActivity());
  }

  @Override
  public void initComponent(View view) {
    permissionsHelper = dependencyInjector.providePermissionsHelper();

    mTvAppRateHelpImproveTitle = (TextView) view.findViewById(R.id.tv_apprate_helpimprove_title);
    mTvAppRateHelpImproveText = (TextView) view.findViewById(R.id.tv_apprate_helpimprove_text);
    mTvAppRateHelpImproveSubtitle = (TextView) view.findViewById(R.id.tv_apprate_helpimprove_subtitle);
    mEtAppRateHelpImproveComment = (EditText) view.findViewById(R.id.et_apprate_helpimprove_comment);
    mTilAppRateHelpImproveEmail = (TextInputLayout) view.findViewById(R.id.tilAppRateHelpImproveEmail);
    mTvAppRateHelpImproveCharacters = (TextView) view.findViewById(R.id.tv_apprate_helpimprove_characters);
    mBtnScreenshot = (Button) view.findViewById(R.id.btn_screenshot);
    mBtnHelpImprove = (Button) view.findViewById(R.id.btn_help_improve);

    // Updates the counter on each change and, once an edit is done, hands the presenter the
    // comment text together with the email layout's current error.
    mTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        mTvAppRateHelpImproveCharacters.setText(sequence.length() + CHARACTERS_MAX);
      }

      @Override
      public void afterTextChanged(Editable editable) {
        mPresenter.validateFields(mEtAppRateHelpImproveComment.getText().toString(), mTilAppRateHelpImproveEmail.getError());
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
      }
    };

    // Starts the counter at "0/3.000" because the watcher only fires on later edits.
    mTvAppRateHelpImproveCharacters.setText(DEFAULT_CHARACTER_COUNT + CHARACTERS_MAX);

    mIvScreenshotOne = (ImageView) view.findViewById(R.id.ivScreenshotOne);
    // Both slots start hidden, and onActivityResult treats GONE as meaning a slot is free.
    mIvScreenshotOne.setVisibility(View.GONE);
    mIvScreenshotTwo = (ImageView) view.findViewById(R.id.ivScreenshotTwo);
    mIvScreenshotTwo.setVisibility(View.GONE);

    mScreensList = new ArrayList<>();

    mDialogHelper = new DialogHelper(getActivity());
    setEmailErrorValidator();

    // mPresenter already exists here because BaseView builds it in onCreate, before the view is
    // inflated.
    mPresenter.checkIfIsLogged();
  }

  @Override
  public void changeButtonHelpImproveStatus(boolean isEnable) {
    mBtnHelpImprove.setEnabled(isEnable);
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.layout_apprate_helpimprove;
  }

  /**
   * Validates the email when its field changes focus and attaches a text watcher to its layout;
   * nothing is wired if the layout has no inner EditText.
   */
  private void setEmailErrorValidator() {
    if (mTilAppRateHelpImproveEmail.getEditText() != null) {
      mTilAppRateHelpImproveEmail.getEditText()
          .setOnFocusChangeListener(
              new BaseOnFocusChange(getContext(), mTilAppRateHelpImproveEmail, new MailValidator(), getMailError(),
                  null));
      mTilAppRateHelpImproveEmail.getEditText()
          .addTextChangedListener(new BaseTextWatcher(mTilAppRateHelpImproveEmail));
    }
  }

  /**
   * Message key and tracking labels handed to the focus-change validator for the email field.
   */
  private TextInputLayoutError getMailError() {
    return new TextInputLayoutError("validation_error_mail",
        new InputTrackError("flights_pax_page", "customer_details", "email_missing_error", "email_invalid_error"));
  }

  @Override
  public void setListeners() {
    mBtnHelpImprove.setOnClickListener(view -> {
      // Sends the email text, the localized subject, the comment and the encoded screenshot list,
      // then logs the analytics event.
      mPresenter.sendFeedback(
          mTilAppRateHelpImproveEmail.getEditText().getText().toString(),
          getLocalizablesInteractor.getString("email_helpimprove_email_subject_commentsuggestion"),
          mEtAppRateHelpImproveComment.getText().toString(),
          BitmapUtils.getEncodedBitmapByteArrayList(mScreensList)
      );
      mTracker.trackAnalyticsEvent("/A_app/mytrips/home/", "rate_app_leave_feedback",
          "rate_can_improve", "send_feedback");
    });
    mBtnScreenshot.setOnClickListener(view -> {
      // From Android 6.0 reading storage needs a runtime grant, so the gallery opens only when the
      // helper returns true; older versions open it directly.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (permissionsHelper.askForPermissionIfNeededInFragment(Manifest.permission.READ_EXTERNAL_STORAGE, this,
            getLocalizablesInteractor.getString("leavefeedback_access_alert_info"), 7)) {
          triggerGalleryIntent();
        }
      } else {
        triggerGalleryIntent();
      }
    });
    mEtAppRateHelpImproveComment.addTextChangedListener(mTextWatcher);
    // Validation also runs whenever the comment gains or loses focus, not only after edits.
    mEtAppRateHelpImproveComment.setOnFocusChangeListener(
        (view, hasFocus) -> mPresenter.validateFields(
            mEtAppRateHelpImproveComment.getText().toString(), mTilAppRateHelpImproveEmail.getError()));

    mIvScreenshotOne.setOnClickListener(view -> {
      showFirstScreenshotDialog();
    });
    mIvScreenshotTwo.setOnClickListener(view -> {
      showSecondScreenshotDialog();
    });
  }

  /**
   * Loads the picked image into the first hidden slot; filling the second slot also hides the
   * attach button, which caps the attachments at two. If both slots are visible the image is
   * dropped, and a load failure only prints the stack trace.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
      Uri uri = data.getData();
      try {
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
        if (mIvScreenshotOne.getVisibility() == View.GONE) {
          mIvScreenshotOne.setVisibility(View.VISIBLE);
          // The slot shows a rounded copy while the list keeps the original bitmap for sending.
          mIvScreenshotOne.setImageBitmap(BitmapUtils.roundCorners(bitmap));
          mScreensList.add(bitmap);
        } else if (mIvScreenshotTwo.getVisibility() == View.GONE) {
          mIvScreenshotTwo.setVisibility(View.VISIBLE);
          mIvScreenshotTwo.setImageBitmap(BitmapUtils.roundCorners(bitmap));
          mBtnScreenshot.setVisibility(View.GONE);
          mScreensList.add(bitmap);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Opens a system chooser for any image type via ACTION_GET_CONTENT; the result comes back to
   * onActivityResult under PICK_IMAGE_REQUEST.
   */
  private void triggerGalleryIntent() {
    Intent intent = new Intent();
    intent.setType("image/*");
    intent.setAction(Intent.ACTION_GET_CONTENT);
    startActivityForResult(Intent.createChooser(intent, null),
        PICK_IMAGE_REQUEST);
  }

  private void showFirstScreenshotDialog() {
    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
    adb.setMessage(getLocalizablesInteractor.getString("leavefeedback_upload_question"));
    // "Change" removes the first screenshot as "Remove" does, then opens the gallery so the next
    // picked image fills the first free slot.
    adb.setPositiveButton(getLocalizablesInteractor.getString("leavefeedback_upload_button_change"),
        (dialog, which) -> {
          removeFirstScreenshot();
          triggerGalleryIntent();
        });
    adb.setNegativeButton(getLocalizablesInteractor.getString("leavefeedback_upload_button_remove"),
        (dialog, which) -> removeFirstScreenshot());
    adb.show();
  }

  /**
   * Removes entry 0 and keeps the slots aligned with the list. With two images [A, B] the list
   * becomes [B], B's drawable moves into the first slot and the second slot hides. With one image
   * the first slot simply hides, and the attach button returns in both cases.
   */
  private void removeFirstScreenshot() {
    mScreensList.remove(0);
    if (mIvScreenshotTwo.getVisibility() != View.GONE) {
      mIvScreenshotOne.setImageDrawable(mIvScreenshotTwo.getDrawable());
      mIvScreenshotTwo.setVisibility(View.GONE);
    } else {
      mIvScreenshotOne.setVisibility(View.GONE);
    }
    mBtnScreenshot.setVisibility(View.VISIBLE);
  }

  private void showSecondScreenshotDialog() {
    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
    adb.setMessage(getLocalizablesInteractor.getString("leavefeedback_upload_question"));
    adb.setPositiveButton(getLocalizablesInteractor.getString("leavefeedback_upload_button_change"),
        (dialog, which) -> {
          removeSecondScreenshot();
          triggerGalleryIntent();
        });
    adb.setNegativeButton(getLocalizablesInteractor.getString("leavefeedback_upload_button_remove"),
        (dialog, which) -> removeSecondScreenshot());
    adb.show();
  }

  /**
   * The second slot is only visible while the list holds two entries, so index 1 is its bitmap;
   * hiding the slot frees it for the next pick.
   */
  private void removeSecondScreenshot() {
    mScreensList.remove(1);
    mIvScreenshotTwo.setVisibility(View.GONE);
    mBtnScreenshot.setVisibility(View.VISIBLE);
  }

  @Override
  public void initOneCMSText(View view) {
    mTvAppRateHelpImproveTitle.setText(getLocalizablesInteractor.getString("leavefeedback_give_feedback_title"));
    mTvAppRateHelpImproveText.setText(getLocalizablesInteractor.getString("leavefeedback_give_feedback_subtitle"));
    mBtnHelpImprove.setText(getLocalizablesInteractor.getString("leavefeedback_send_feedback_button"));
    mEtAppRateHelpImproveComment.setHint(getLocalizablesInteractor.getString("leavefeedback_help_placeholder"));
    mTvAppRateHelpImproveSubtitle.setText(getLocalizablesInteractor.getString("leavefeedback_help_title"));
    mBtnScreenshot.setText(getLocalizablesInteractor.getString("helpcenter_upload_screenshot_button"));
    if (mTilAppRateHelpImproveEmail.getEditText() != null) {
      mTilAppRateHelpImproveEmail.getEditText()
          .setHint(getLocalizablesInteractor.getString("formfieldrow_placeholder_mail"));
    }
  }

  @Override
  public void showProgress() {
    mDialogHelper.showDialog(getLocalizablesInteractor.getString("leavefeedback_waiting_sending"));
  }

  @Override
  public void hideProgress() {
    mDialogHelper.hideDialog();
  }

  @Override
  public void showSuccessFeedback() {
    // On success shows a done dialog whose callback asks the presenter to navigate home.
    mDialogHelper.showDoneDialog(getActivity(), getLocalizablesInteractor.getString("leavefeedback_send_feedback_ok"),
        R.drawable.ok_process, () -> mPresenter.navigateToHome());
  }

  @Override
  public void showErrorDialog() {
    mDialogHelper.showErrorDialog(getLocalizablesInteractor.getString("helpcenter_sending_error"));
  }

  @Override
  public void setEmail(String mail) {
    // Prefills the email field, skipped when the layout has no inner EditText.
    if (mTilAppRateHelpImproveEmail.getEditText() != null) {
      mTilAppRateHelpImproveEmail.getEditText().setText(mail);
    }
  }
}
