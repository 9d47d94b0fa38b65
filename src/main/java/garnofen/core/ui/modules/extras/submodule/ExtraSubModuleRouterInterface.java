package garnofen.core.ui.modules.extras.submodule;

public interface ExtraSubModuleRouterInterface {

    void openExtrasList();

}
