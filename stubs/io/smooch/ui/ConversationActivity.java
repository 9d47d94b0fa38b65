// Stand-in for the Smooch chat SDK's conversation screen (io.smooch:ui), which no registry
// serves: a plain screen with no chat in it.
package io.smooch.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ConversationActivity extends Activity {

    public static IntentBuilder builder() {
        return new IntentBuilder();
    }

    public static final class IntentBuilder {

        private int flags;

        IntentBuilder() {
        }

        public IntentBuilder withFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Intent intent(Context context) {
            return new Intent(context, ConversationActivity.class).addFlags(flags);
        }

        public void show(Context context) {
            context.startActivity(intent(context));
        }
    }
}
