// Stand-in for the PayCards card recognizer (cards.pay:paycardsrecognizer): the scanner screen.
// There is no camera scanner here, so it ends at once as cancelled, with no card.
package cards.pay.paycardsrecognizer.sdk;

import android.app.Activity;
import android.os.Bundle;

public class ScanCardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
