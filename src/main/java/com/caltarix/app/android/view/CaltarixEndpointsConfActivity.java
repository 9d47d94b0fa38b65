/*
 * Lets the user view, add, edit, remove and pick endpoint URLs for the endpoint type given in the
 * launching intent's extras under ENDPOINT_TYPE_NAME. The activity only forwards user actions to
 * EndpointsConfPresenter and draws whatever the presenter sends back through the View callbacks,
 * refilling the list adapter each time. The presenter is created before setupViews, whose
 * listeners call it, and the first getEndpointsUrls request comes after the views exist so its
 * answer has an adapter to land in. When the presenter calls navigateBackWithSelectedEndpointUrl,
 * the chosen model is returned to the caller as the activity result.
 */
package com.caltarix.app.android.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;

import com.caltarix.app.android.lib.adapters.EndpointsConfAdapter;
import com.caltarix.app.android.lib.ui.widgets.EditTextForm;
import com.caltarix.app.android.navigator.BaseNavigator;
import com.caltarix.domain.core.endpoint.entity.EndpointUrlModel;
import com.caltarix.presentation.EndpointsConfPresenter;
import com.caltarix.presenter.contracts.navigators.EndpointsConfNavigator;
import com.travellink.R;

import java.util.Collections;
import java.util.List;

/*
    Activity to configure which endpoints we use
 */
public class CaltarixEndpointsConfActivity extends BaseNavigator implements EndpointsConfPresenter.View, EndpointsConfNavigator {

  /**
   * Extra key plus the two type values a caller can put in the launching intent; onCreate passes
   * the value to the presenter unchanged.
   */
  public static String ENDPOINT_TYPE_NAME = "endpoint_type";
  public static String ENDPOINT_TYPE_RETROFIT = "retrofit";
  public static String ENDPOINT_TYPE_GRAPHQL = "graphql";

  private EditTextForm newUrlEditText;
  private ListView endpointsUrlsList;
  private EndpointsConfAdapter endpointsConfAdapter;
  private EndpointsConfPresenter presenter;
  /**
   * Read each time the long-press menu is built, so a toggle from the presenter applies to the
   * next menu, not one already open.
   */
  private boolean allowUrlRemoval = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    Bundle bundle = intent.getExtras();

    // getExtras is used without a null check, so the launching intent must carry extras, with the
    // type under ENDPOINT_TYPE_NAME.
    String endpointType = bundle.getString(ENDPOINT_TYPE_NAME);
    // The activity is passed twice, once as the presenter's View and once as its navigator.
    presenter = dependencyInjector.provideEndpointsConfPresenter(this, this, endpointType);
    setContentView(R.layout.activity_endpoints_conf);
    setupViews();
    // Runs after setupViews so showEndpointsUrls can fill an adapter that already exists.
    presenter.getEndpointsUrls();
  }

  private void setupViews() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.endpoints_conf);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    newUrlEditText = findViewById(R.id.endpoints_conf_new_url);
    newUrlEditText.setHint(getString(R.string.endpoints_conf_hint));
    endpointsUrlsList = findViewById(R.id.endpoints_conf_list);
    endpointsUrlsList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    endpointsUrlsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Hands the presenter the model at the tapped row; what selecting does is decided there.
        presenter.onSelectEndpointUrl(endpointsConfAdapter.getItem(position));
      }
    });
    // Long-pressing a row opens the context menu built in onCreateContextMenu.
    registerForContextMenu(endpointsUrlsList);
    endpointsConfAdapter = new EndpointsConfAdapter(this, Collections.<EndpointUrlModel>emptyList());
    endpointsUrlsList.setAdapter(endpointsConfAdapter);
    Button addUrlButton = findViewById(R.id.endpoints_conf_button);
    addUrlButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String url = newUrlEditText.getText();
        presenter.onAddEndpointUrl(url);
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, v, menuInfo);
    getMenuInflater().inflate(R.menu.menu_qamode, menu);
    // Only the remove entry depends on allowUrlRemoval; the edit entry always shows.
    menu.findItem(R.id.qa_remove).setVisible(allowUrlRemoval);
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    // The cast holds because the menu is registered on a ListView, whose context info is
    // AdapterContextMenuInfo; position is the long-pressed row index.
    AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
    int listPosition = info.position;
    final int id = item.getItemId();
    if (id == R.id.qa_edit) {
      editListViewItem(listPosition, endpointsConfAdapter.getItem(listPosition));
      return true;
    }
    if (id == R.id.qa_remove) {
      presenter.onRemoveEndpointUrl(endpointsConfAdapter.getItem(listPosition));
      return true;
    }
    return super.onContextItemSelected(item);
  }

  /**
   * Shows a dialog prefilled with the row's URL; the click handler reads the adapter item at the
   * same position again, so it acts on whatever row sits there when the button is pressed.
   */
  private void editListViewItem(final int position, EndpointUrlModel endpointUrl) {
    final Dialog dialog = new Dialog(this);
    dialog.setContentView(R.layout.dialog_qa_mode);
    dialog.setTitle(getResources().getString(R.string.endpoints_conf_edit_url));
    final EditText txtMode = dialog.findViewById(R.id.qa_mode_edittext);
    final Button button = dialog.findViewById(R.id.endpoints_conf_button);
    txtMode.setText(endpointUrl.getUrl());

    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String newUrl = txtMode.getText().toString();
        presenter.onEditEndpointUrl(endpointsConfAdapter.getItem(position), newUrl);
        dialog.dismiss();
      }
    });

    dialog.show();
  }

  @Override
  public boolean isActive() {
    // Lets the presenter check whether the list is still attached to a window before it pushes UI
    // updates.
    return ViewCompat.isAttachedToWindow(endpointsUrlsList);
  }

  @Override
  public void showEndpointsUrls(List<EndpointUrlModel> urlsList) {
    endpointsConfAdapter.updateList(urlsList);
  }

  @Override
  public void showEmptyUrlMessage() {
    // Marks the new-URL field as in error with an empty error text.
    newUrlEditText.setErrorText("");
    newUrlEditText.showError();
  }

  @Override
  public void showAddEndpointUrlSuccess(List<EndpointUrlModel> xList) {
    endpointsConfAdapter.updateList(xList);
    // Clears the input after a successful add so the next URL starts from a blank field.
    newUrlEditText.setText("");
  }

  @Override
  public void showEndpointUrlSelected(List<EndpointUrlModel> xList, EndpointUrlModel selectedEndpointUrl) {
    // Only the refreshed list is drawn; selectedEndpointUrl is not used here.
    endpointsConfAdapter.updateList(xList);
  }

  @Override
  public void disableEndpointUrlDeletion() {
    allowUrlRemoval = false;
  }

  @Override
  public void enableEndpointUrlDeletion() {
    allowUrlRemoval = true;
  }

  @Override
  public void navigateBackWithSelectedEndpointUrl(EndpointUrlModel selectedEndpointModel) {
    // The model goes into the result under "QA_MODE_SELECTED", which needs it to be Parcelable or
    // Serializable for putExtra to accept it.
    Intent returnIntent = new Intent();
    returnIntent.putExtra("QA_MODE_SELECTED", selectedEndpointModel);
    setResult(RESULT_OK, returnIntent);
    finish();
  }
}
