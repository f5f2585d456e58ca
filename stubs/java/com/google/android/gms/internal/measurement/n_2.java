package com.google.android.gms.internal.measurement;

import java.util.List;

import scope.MeasurementScope;

/**
 * Stand-in for the measurement library's callable rule (library internals): run in a scope with
 * its arguments, it gives a value.
 */
public interface n_2 {

    o_2 d(MeasurementScope scope, List<? extends o_2> args);
}
