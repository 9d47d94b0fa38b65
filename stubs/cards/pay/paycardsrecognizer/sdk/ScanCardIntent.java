// Stand-in for the PayCards card recognizer (cards.pay:paycardsrecognizer), which no registry
// serves: the intent opens ScanCardActivity, a scanner with no camera that returns no scan.
package cards.pay.paycardsrecognizer.sdk;

import android.app.Activity;
import android.content.Intent;

public final class ScanCardIntent {

    private ScanCardIntent() {
    }

    public static final class Builder {

        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Intent build() {
            return new Intent(activity, ScanCardActivity.class);
        }
    }
}
