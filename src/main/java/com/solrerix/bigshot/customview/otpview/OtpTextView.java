/*
 * A single numeric box for a code of up to 6 characters. Each text change turns the digits black
 * again and calls the listener. getOTP and setOTP read and write the text, and showError turns the
 * digits red until the next change. setOTP goes through the same watcher, so filling in a code
 * also notifies the listener and clears the error colour.
 */
package com.solrerix.bigshot.customview.otpview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.OtpListener;

/**
 * The OTP entry: one numeric box of up to 6 digits. It tells its listener about each change and can
 * be filled (an SMS code) or marked wrong.
 */
public class OtpTextView extends LinearLayout {
    public final EditText firstInput;
    private OtpListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstInput = new EditText(context);
        // Asks for the numeric keyboard.
        firstInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Text longer than 6 characters is cut to 6, including text set with setOTP: "1234567" is
        // stored as "123456".
        firstInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
        firstInput.setGravity(Gravity.CENTER);
        firstInput.setHint("OTP");
        firstInput.setLetterSpacing(0.5f);
        firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the red set by showError.
                firstInput.setTextColor(Color.BLACK);
                // No listener is required; changes made before setOtpListener are not reported.
                if (otpListener != null) {
                    otpListener.onInteractionListener();
                }
            }
        });
        addView(firstInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOtpListener(OtpListener otpListener) {
        this.otpListener = otpListener;
    }

    public String getOTP() {
        // The code can be shorter than 6 characters or empty, so callers must check its length.
        return firstInput.getText().toString();
    }

    public void setOTP(String otp) {
        firstInput.setText(otp);
    }

    /** Marks the entered code wrong (red digits) until it is changed. */
    public void showError() {
        firstInput.setTextColor(Color.RED);
    }
}
