/*
 * Lets a debug screen refresh the localized texts of the current market on demand. A tap disables
 * the button and asks the presenter to update. The outcome comes back through
 * onUpdatingMarketSuccess or onUpdatingMarketFail, and both re-enable the button and show a toast.
 * While the button is disabled, no further tap can start another update. Each success adds one
 * line of returned info to a running log in the text view.
 */
package com.caltarix.app.android.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.presentation.LocalizablesUpdaterPresenter;
import com.caltarix.presenter.contracts.navigators.LocalizablesUpdaterNavigatorInterface;
import com.travellink.R;

public class LocalizablesUpdaterView extends BaseView<LocalizablesUpdaterPresenter> implements LocalizablesUpdaterPresenter.View {

  private Button btnUpdateCurrent;
  private TextView txtViewInfo;

  public static LocalizablesUpdaterView newInstance() {
    return new LocalizablesUpdaterView();
  }

  @Override
  public LocalizablesUpdaterPresenter getPresenter() {
    // The hosting activity must implement LocalizablesUpdaterNavigatorInterface, or the cast
    // throws ClassCastException.
    return AndroidDependencyInjector.getInstance().provideLocalizablesUpdaterPresenter(this, (LocalizablesUpdaterNavigatorInterface) getActivity());
  }

  @Override
  public void initComponent(View view) {
    btnUpdateCurrent = view.findViewById(R.id.btn_update_current_localizable);
    txtViewInfo = view.findViewById(R.id.txt_vw_update_info);
  }

  @Override
  public void setListeners() {
    btnUpdateCurrent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The button is disabled before the request so repeated taps cannot start overlapping
        // updates; only the two result callbacks turn it back on.
        disableButton();
        mPresenter.updateCurrentMarket();
      }
    });
  }

  @Override
  public void initOneCMSText(View view) {

  }

  private void showExtractConfirmationDialog(DialogInterface.OnClickListener listener) {
    new AlertDialog.Builder(getActivity())
            .setTitle(R.string.debug_extract_database)
            .setMessage(R.string.debug_confirm_extract_database)
            .setPositiveButton(android.R.string.yes, listener)
            .setNegativeButton(android.R.string.no, null).show();
  }

  private void disableButton() {
    btnUpdateCurrent.setEnabled(false);
  }

  private void enableButton() {
    btnUpdateCurrent.setEnabled(true);
  }

  private void showInformationDialog() {
    new AlertDialog.Builder(getActivity())
            .setMessage(R.string.debug_extraction_success)
            .setPositiveButton(android.R.string.yes, null).show();
  }

  @Override
  public void onUpdatingMarketSuccess(String localizableInfo) {
    // Appends instead of replacing, so the info view keeps a history. For example, existing text
    // "A\n" plus localizableInfo "B" becomes "A\nB\n".
    String text = txtViewInfo.getText().toString() + localizableInfo + "\n";
    txtViewInfo.setText(text);
    enableButton();
    Toast.makeText(getActivity(), R.string.onecms_update_finished, Toast.LENGTH_LONG).show();
  }

  @Override
  public void onUpdatingMarketFail() {
    // On failure the info log stays as it was; only the button and a toast change.
    enableButton();
    Toast.makeText(getActivity(), R.string.onecms_update_fail, Toast.LENGTH_LONG).show();
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.activity_caltarix_full_localizables_update;
  }
}
