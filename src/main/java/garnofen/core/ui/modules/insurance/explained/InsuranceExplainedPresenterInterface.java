/*
 * Lifecycle, visibility and back-press events that the presenter handles.
 */
package garnofen.core.ui.modules.insurance.explained;

public interface InsuranceExplainedPresenterInterface {

    void onCreate();

    void setVisibilityHint(boolean visible);

    void onBackPressed();
}
