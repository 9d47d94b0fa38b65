/*
 * Animates a six-column digit counter that rolls upward from a starting value until the shown
 * number reaches a target. Each column pairs an above view holding its current digit with a below
 * view holding the digit that slides in next. The units column (index 0) loops through
 * startAnimation(int), firstAnimationStart and firstAnimationEnd, and each roll from 9 to 0 steps
 * the next column once through animateOnce. The finishedDigits flags carry a rollover from a
 * column's start callback to its end callback, and targetNumberReached reads the above views to
 * decide when the loop stops. The constructor presets a target of 84 and a start of 0;
 * setTargetInterval sets the slide duration.
 */
package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarix.app.android.lib.R;

public class OdometerWidget extends LinearLayout {
    /**
     * Column count; both view arrays and finishedDigits are sized by it, so setInitialNumber
     * accepts at most this many digits.
     */
    private static final int NUMBERS = 6;
    /**
     * Column indexes run from the units digit at 0 up to the hundred-thousands digit at 5,
     * matching the reversed digit strings built in setInitialNumber and targetNumberReached.
     */
    private static final int POS_I = 0;
    private static final int POS_X = 1;
    private static final int POS_C = 2;
    private static final int POS_1_K = 3;
    private static final int POS_10_K = 4;
    private static final int POS_100_K = 5;

    private static final int TEN = 10;

    /**
     * The digit 9; a column showing it rolls to 0 and carries into the next column.
     */
    private static final int FINAL_NUMBER_COLUMN = TEN - 1;

    private static final int TARGET_NUMBER  = 84;

    /**
     * Index i holds the digit currently shown in column i; numbersBelow holds the digit that
     * slides in next.
     */
    private final TextView[] numbersAbove = new TextView[NUMBERS];
    private final TextView[] numbersBelow = new TextView[NUMBERS];

    /**
     * Set in a column's start callback when it rolls from 9 to 0, and cleared in its end callback
     * once the carry into the next column has started.
     */
    public boolean[] finishedDigits = new boolean[NUMBERS];

    private final TextView header;
    private final TextView footer;

    /**
     * Number of low columns that targetNumberReached combines; setTargetNumber sets it from the
     * target's length, and startAnimation and animateOnce only ever raise it.
     */
    private int digitsShowing = 0;
    private long targetNumber;
    /**
     * Duration in milliseconds of every slide; it stays 0 until setTargetInterval is called.
     */
    private long targetInterval;

    public OdometerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout.inflate(getContext(), R.layout.widget_casino_slots, this);

        numbersAbove[POS_10_K] = (TextView) findViewById(R.id.txt10kAbove);
        numbersAbove[POS_100_K] = (TextView) findViewById(R.id.txt100kAbove);
        numbersAbove[POS_1_K] = (TextView) findViewById(R.id.txt1kAbove);
        numbersAbove[POS_C] = (TextView) findViewById(R.id.txtCAbove);
        numbersAbove[POS_X] = (TextView) findViewById(R.id.txtXAbove);
        numbersAbove[POS_I] = (TextView) findViewById(R.id.txtIAbove);

        numbersBelow[POS_10_K] = (TextView) findViewById(R.id.txt10kBelow);
        numbersBelow[POS_100_K] = (TextView) findViewById(R.id.txt100kBelow);
        numbersBelow[POS_1_K] = (TextView) findViewById(R.id.txt1kBelow);
        numbersBelow[POS_C] = (TextView) findViewById(R.id.txtCBelow);
        numbersBelow[POS_X] = (TextView) findViewById(R.id.txtXBelow);
        numbersBelow[POS_I] = (TextView) findViewById(R.id.txtIBelow);

        header = (TextView) findViewById(R.id.txtBasicPassengerInfoHeader);
        footer = (TextView) findViewById(R.id.txtFooter);

        // The target is set first, so for 84 digitsShowing is 2 and the reached check reads the
        // tens column even while it is still hidden and empty.
        setTargetNumber(TARGET_NUMBER);
        setInitialNumber(0);
    }

    /**
     * Hides every column, then shows one above view per digit. The decimal string is reversed so
     * that index 0 gets the units digit, and each below view is primed with that digit plus one,
     * modulo 10. For 84 the string becomes "48": column 0 shows 4 with 5 below it, and column 1
     * shows 8 with 9 below it. The value must be non-negative with at most NUMBERS digits, because
     * every character is parsed as a digit and used as a column index.
     */
    public final void setInitialNumber(int number) {

        for (int i = 0; i < NUMBERS; i++) {
            numbersAbove[i].setText("");
            numbersBelow[i].setText("1");
            numbersAbove[i].setVisibility(View.GONE);
            numbersBelow[i].setVisibility(View.GONE);
        }

        String numString = (new StringBuilder(String.valueOf(number))).reverse().toString();
        for (int i = 0; i < numString.length(); i++) {

            int nextNumberValue = (Integer.parseInt(String.valueOf(numString.charAt(i))) + 1) % TEN;

            String labelAbove = String.valueOf(numString.charAt(i));
            String labelBelow = String.valueOf(nextNumberValue);
            numbersAbove[i].setText(labelAbove);
            numbersBelow[i].setText(labelBelow);
            numbersAbove[i].setVisibility(View.VISIBLE);
        }
        // Only the units column shows its below view, since it is the only column that loops;
        // animateOnce reveals the below views of higher columns when they carry.
        numbersBelow[0].setVisibility(View.VISIBLE);
    }

    public final void setTargetNumber(int targetNumber) {
        this.targetNumber = targetNumber;
        String numString = String.valueOf(targetNumber);
        // The digit count of the target becomes digitsShowing; a target of 1500, for example,
        // makes the reached check combine four columns.
        digitsShowing = numString.length();
    }

    public final void setTargetInterval(int milliseconds) {
        targetInterval = milliseconds;
    }

    /**
     * Starts the loop on the units column. The int parameter makes this an overload of
     * View.startAnimation, not an override of it.
     */
    public final void startAnimation() {
        startAnimation(0);
    }

    /**
     * Runs one slide on a column. The listener on the above animation works out the incoming digit
     * when the slide starts. When the slide ends, it commits that digit and calls this method
     * again until the target is reached, so the column steps one digit per interval.
     */
    private void startAnimation(final int position) {
        if (digitsShowing == 0) {
            digitsShowing = 1;
        }

        Animation aboveAnim = AnimationUtils.loadAnimation(getContext(),
                R.anim.slider);
        Animation belowAnim = AnimationUtils.loadAnimation(getContext(),
                R.anim.slider);
        aboveAnim.setDuration(targetInterval);
        belowAnim.setDuration(targetInterval);
        aboveAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
                firstAnimationStart(position);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Nothing is done
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                firstAnimationEnd(position);
            }
        });
        // Both views slide together, but only the above animation has a listener, so each step's
        // logic runs once.
        numbersAbove[position].startAnimation(aboveAnim);
        numbersBelow[position].startAnimation(belowAnim);
    }

    /**
     * Works out the digit that will slide in from the current visible one. Text that cannot be
     * parsed counts as 0. At FINAL_NUMBER_COLUMN (9) the column marks itself finished and rolls
     * back to 0.
     */
    private void firstAnimationStart(int position) {
        int temp;
        try {
            temp = Integer.parseInt(numbersAbove[position].getText().toString());
        } catch (Exception exception) {
            temp = 0;
            Log.e(getClass().toString(), exception.getMessage());
        }

        if (temp == FINAL_NUMBER_COLUMN) {
            finishedDigits[position] = true;
            numbersBelow[position].setText("0");
        } else {
            numbersBelow[position].setText(String.valueOf(temp + 1));
        }
    }

    /**
     * After the slide, the new digit becomes the visible one. Rolling over to 0 starts the next column
     * once; then the column keeps stepping until the reached check passes.
     */
    private void firstAnimationEnd(int position) {
        numbersAbove[position].setText(numbersBelow[position].getText());
        if (finishedDigits[position]) {
            finishedDigits[position] = false;
            // animateOnce only starts the higher column's slide, and that column's text changes
            // when its own slide ends, so the reached check below still reads its old digit.
            animateOnce(position + 1);
        }
        if (!targetNumberReached()) {
            startAnimation(position);
        }
    }

    /**
     * Steps a higher column by one digit as a carry. It widens digitsShowing to include the column
     * and reveals both of its views. A column shown for the first time has empty text, which
     * firstAnimationStart treats as 0, so it becomes 1. The single slide gets its listener from
     * getAnimationListener and does not loop.
     */
    private void animateOnce(final int position) {
        if (digitsShowing < position + 1) {
            digitsShowing = position + 1;
        }

        if (numbersAbove[position].getVisibility() == View.GONE) {
            numbersAbove[position].setVisibility(View.VISIBLE);
        }

        if (numbersBelow[position].getVisibility() == View.GONE) {
            numbersBelow[position].setVisibility(View.VISIBLE);
        }

        Animation aboveAnim = AnimationUtils.loadAnimation(getContext(),
                R.anim.slider);

        Animation belowAnim = AnimationUtils.loadAnimation(getContext(),
                R.anim.slider);

        aboveAnim.setDuration(targetInterval);
        belowAnim.setDuration(targetInterval);

        aboveAnim.setAnimationListener(getAnimationListener(position));
        numbersAbove[position].startAnimation(aboveAnim);
        numbersBelow[position].startAnimation(belowAnim);
    }

    /**
     * Listener for a carried column. Like the units loop, it computes the next digit on start,
     * commits it on end and passes any further rollover to the next column. It never restarts the
     * column, and it hides the below view so only the committed digit stays visible.
     */
    private Animation.AnimationListener getAnimationListener(final int position) {
        return new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                firstAnimationStart(position);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Nothing is done
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                numbersAbove[position].setText(numbersBelow[position]
                        .getText());
                if (finishedDigits[position]) {
                    finishedDigits[position] = false;
                    animateOnce(position + 1);
                }
                numbersBelow[position].setVisibility(View.GONE);
            }
        };
    }

    /**
     * Rebuilds the shown value from the above views of the lowest digitsShowing columns, appending
     * units first and then reversing. With columns "4" and "8" the buffer is "48", which reverses
     * to "84" and meets a target of 84. A column with empty text adds nothing to the string.
     */
    private boolean targetNumberReached() {
        StringBuffer temp = new StringBuffer();
        boolean targetNumberReached = false;
        for (int i = 0; i < digitsShowing; i++) {
            temp.append(String.valueOf(numbersAbove[i].getText()));
        }

        int travallersFaresAmount = Integer.parseInt(String.valueOf((new StringBuilder(
                String.valueOf(temp))).reverse().toString()));
        if (travallersFaresAmount >= targetNumber) {
            targetNumberReached = true;
        }

        return targetNumberReached;
    }

    public final void setTextHeader(String text) {
        header.setText(text);
    }

    public final void setTextFooter(String text) {
        footer.setText(text);
    }
}
