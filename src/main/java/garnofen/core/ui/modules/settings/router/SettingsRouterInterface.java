package garnofen.core.ui.modules.settings.router;

public interface SettingsRouterInterface {

    void closeSettings();

    void openSettingsCountrySearch();

}
