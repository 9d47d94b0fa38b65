package garnofen.core.ui.modules.extras.module;

public interface ExtrasListRouterInterface {

    void extrasListBack();

}
