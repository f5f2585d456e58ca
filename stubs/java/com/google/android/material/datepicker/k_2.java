package com.google.android.material.datepicker;

/**
 * Stand-in for the date picker's text input whose click handler is not supported here.
 */
public final class k_2 {
    public void Z() {
        throw new UnsupportedOperationException("Date input is not available");
    }
}
