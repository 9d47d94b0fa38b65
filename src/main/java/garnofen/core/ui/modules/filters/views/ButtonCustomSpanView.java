/*
 * Text span that fades the characters it covers by copying its stored alpha into the paint each
 * time that text is drawn.
 */
package garnofen.core.ui.modules.filters.views;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ButtonCustomSpanView extends CharacterStyle implements UpdateAppearance {

    /**
     * Defaults to 0, which draws the covered text fully transparent until setAlpha is called.
     */
    private int alpha;

    public final int getAlpha() {
        return alpha;
    }

    public final void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            textPaint.setAlpha(this.alpha);
        }
    }
}
