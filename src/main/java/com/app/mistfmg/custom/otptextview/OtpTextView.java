package com.app.mistfmg.custom.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.listeners.TextChangeWatcher;

/**
 * The one-time code entry: a row of boxes, one digit each, filled from a hidden field laid over
 * them that takes the typing. The box to be filled next is outlined in the accent colour.
 */
public class OtpTextView extends FrameLayout {
    public static final int LENGTH = 4;

    public final EditText otpChildEditText;
    private final TextView[] boxes = new TextView[LENGTH];
    private OTPListener otpListener;
    private String otp = "";

    /** Told when the last digit of the code is typed. */
    public interface OTPListener {
        void onOTPComplete(String otp);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int size = dp(48);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(dp(6), 0, dp(6), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        otpChildEditText = new EditText(context);
        otpChildEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpChildEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        otpChildEditText.setTextColor(Color.TRANSPARENT);
        otpChildEditText.setBackgroundColor(Color.TRANSPARENT);
        otpChildEditText.setCursorVisible(false);
        otpChildEditText.addTextChangedListener(new TextChangeWatcher(this, 6));
        addView(otpChildEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateCount(this, 0);
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public String getOTP() {
        return otp;
    }

    /** Shows the code's digits in the boxes, one a box; the boxes past its end are emptied. */
    public void setOTP(CharSequence code) {
        otp = code.toString();
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    /** Outlines the box of the next digit after count typed ones; a full code tells the listener. */
    public static void updateCount(OtpTextView view, int count) {
        for (int i = 0; i < LENGTH; i++) {
            GradientDrawable outline = new GradientDrawable();
            outline.setCornerRadius(view.dp(6));
            outline.setColor(Color.WHITE);
            outline.setStroke(view.dp(2), i == count ? Color.parseColor("#1565C0") : Color.GRAY);
            view.boxes[i].setBackground(outline);
        }
        if (count == LENGTH && view.otpListener != null) {
            view.otpListener.onOTPComplete(view.otp);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
