/*
 * Records analytics tags and uploads them in batches. addTag asks TaggingInteractor to store the
 * tag, and for each successful save it logs the tag, sends a data_tag report and counts it. Once
 * the count reaches BATCH_SIZE, the next check sends the stored tags in bulk, reports the batch
 * and resets the count. sendTagsBulk sends at once but leaves the count unchanged. The
 * two-argument overloads pass "0" as the screen name.
 */
package garnofen.core.utils.tagging;

import android.util.Log;

import garnofen.core.utils.Reporting;

import rx.Subscriber;

public class Tagging {

    private static final String TAG = "Tagging";
    private static final int BATCH_SIZE = 10;

    private final TaggingInteractor interactor;
    private final Reporting reporting;
    /**
     * Counts successful saves since the last automatic batch send.
     */
    private int tagCount;

    public Tagging(Reporting reporting, TaggingInteractor interactor) {
        this.reporting = reporting;
        this.interactor = interactor;
    }

    public void addTag(final String currentScreenName, final String tagName, final String tagData) {
        interactor.saveTagInDb(currentScreenName, tagName, tagData, new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "error on attempt to save tag in db: " + e.getMessage(), e);
            }

            @Override
            public void onNext(Object tag) {
                Log.v(TAG, "Tagging saved in db - " + currentScreenName + " " + tagName + " " + tagData);
                reporting.sendReport("info", "data_tag", tagName, currentScreenName + " " + tagData);
                tagCount++;
            }
        });
        // Checked right after the save is started; if saves finish asynchronously, the count
        // reaching ten triggers the send on a later addTag call. A count that has passed ten
        // still triggers.
        if (tagCount >= BATCH_SIZE) {
            interactor.sendBulkRequest();
            reporting.sendReport("info", "data_batch", "Batch of 10", "");
            tagCount = 0;
        }
    }

    public void sendTagsBulk() {
        Log.v(TAG, "Preparing bulk tag request");
        interactor.sendBulkRequest();
    }

    public void addTag(String tagName, String tagData) {
        addTag("0", tagName, tagData);
    }

    /**
     * Passes the screen name as the tag name, under screen name "0".
     */
    public void tagScreen(String screenName, String tagData) {
        addTag("0", screenName, tagData);
    }
}
