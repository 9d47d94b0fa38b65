/*
 * Declares the injection entry points: one inject overload each for Didomi, the TV preferences
 * activity and every purpose fragment, each filling that object's fields from one shared graph.
 */
package io.didomi.sdk.core.injection;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.PurposeCategoryFragment;
import io.didomi.sdk.PurposeDetailFragment;
import io.didomi.sdk.PurposesFragment;
import io.didomi.sdk.TVAdditionalDataProcessingDetailFragment;
import io.didomi.sdk.TVPreferencesDialogActivity;
import io.didomi.sdk.TVPurposeAdditionalInfoFragment;
import io.didomi.sdk.TVPurposeDetailFragment;
import io.didomi.sdk.TVPurposesFragment;

/**
 * The implementation shown gives the activity and every TV fragment the same TVPurposesViewModel,
 * and gives the other three fragments one shared PurposesViewModel.
 */
public interface DidomiComponent {
    void inject(Didomi didomi);
    void inject(TVPreferencesDialogActivity fragment);
    void inject(PurposeCategoryFragment fragment);
    void inject(PurposeDetailFragment fragment);
    void inject(PurposesFragment fragment);
    void inject(TVAdditionalDataProcessingDetailFragment fragment);
    void inject(TVPurposeAdditionalInfoFragment fragment);
    void inject(TVPurposeDetailFragment fragment);
    void inject(TVPurposesFragment fragment);
}
