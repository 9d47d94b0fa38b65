/*
 * Presenter for a screen that lists, adds, edits, deletes and selects endpoint URLs held by
 * EndpointsController. Each change goes through the controller, and the view shows the list the
 * controller returns. Deletion is disabled whenever a returned list has exactly one entry, so the
 * last URL can't be removed here. Selecting a URL also navigates back with it.
 */
package com.caltarix.presentation;

import com.caltarix.domain.core.endpoint.entity.EndpointUrlModel;
import com.caltarix.domain.core.preferences.EndpointsController;
import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.EndpointsConfNavigator;

import java.util.List;

public class EndpointsConfPresenter
    extends BasePresenter<EndpointsConfPresenter.View, EndpointsConfNavigator> {

  private final EndpointsController endpointsController;

  public EndpointsConfPresenter(final View view, final EndpointsConfNavigator navigator,
      final EndpointsController endpointsController) {
    super(view, navigator);
    this.endpointsController = endpointsController;
  }

  public void getEndpointsUrls() {
    final List<EndpointUrlModel> endpointsUrls = endpointsController.getEndpointsUrls();
    // One entry disables deletion, but a longer list does not re-enable it here, so the view keeps
    // its prior state.
    if (endpointsUrls.size() == 1) {
      view.disableEndpointUrlDeletion();
    }
    view.showEndpointsUrls(endpointsUrls);
  }

  public void onAddEndpointUrl(final String endpointUrlValue) {
    // Null, empty or whitespace-only input such as "  " shows the empty message and saves nothing.
    // Otherwise the URL is saved with its selected flag set to true, and deletion is re-enabled.
    if (endpointUrlValue != null && !endpointUrlValue.trim().isEmpty()) {
      final List<EndpointUrlModel> endpointUrls = endpointsController.saveEndpointsUrl(
          new EndpointUrlModel(endpointUrlValue, true));
      view.showAddEndpointUrlSuccess(endpointUrls);
      view.enableEndpointUrlDeletion();
    } else {
      view.showEmptyUrlMessage();
    }
  }

  public void onRemoveEndpointUrl(final EndpointUrlModel endpointUrlToRemove) {
    final List<EndpointUrlModel> endpointUrls =
        endpointsController.deleteEndpointsUrl(endpointUrlToRemove);
    if (endpointUrls.size() == 1) {
      view.disableEndpointUrlDeletion();
    } else {
      view.enableEndpointUrlDeletion();
    }
    view.showEndpointsUrls(endpointUrls);
  }

  public void onEditEndpointUrl(final EndpointUrlModel endpointIsUrlToEdit, final String newUrl) {
    // Empty input is ignored without any message, unlike add. Whitespace is not trimmed, and the
    // edited URL keeps its old selected flag.
    if (!newUrl.isEmpty()) {
      final List<EndpointUrlModel> endpointUrlsAfterEdit =
          endpointsController.editEndpointsUrl(endpointIsUrlToEdit,
              new EndpointUrlModel(newUrl, endpointIsUrlToEdit.isSelected()));
      view.showEndpointsUrls(endpointUrlsAfterEdit);
    }
  }

  public void onSelectEndpointUrl(final EndpointUrlModel endpointUrlToSelect) {
    // Replaces the entry with a copy whose selected flag is true, before updating the view and
    // navigating back.
    final List<EndpointUrlModel> endpointUrlsAfterSelect = endpointsController.editEndpointsUrl(
        endpointUrlToSelect, new EndpointUrlModel(endpointUrlToSelect.getUrl(), true));
    view.showEndpointUrlSelected(endpointUrlsAfterSelect, endpointUrlToSelect);
    navigator.navigateBackWithSelectedEndpointUrl(endpointUrlToSelect);
  }

  public interface View extends BaseViewInterface {

    void showEndpointsUrls(final List<EndpointUrlModel> endpointUrls);

    void showEmptyUrlMessage();

    void showAddEndpointUrlSuccess(final List<EndpointUrlModel> endpointUrls);

    void showEndpointUrlSelected(final List<EndpointUrlModel> endpointUrls,
        EndpointUrlModel selectedEndpointUrl);

    void disableEndpointUrlDeletion();

    void enableEndpointUrlDeletion();
  }
}
