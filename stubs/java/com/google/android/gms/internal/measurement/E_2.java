package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the measurement SDK's result receiver (obfuscated E_2): a request's answer arrives
 * as a Bundle whose "r" holds the value; c waits for it a while and gives null if none came.
 */
public final class E_2 {
    private final CountDownLatch arrived = new CountDownLatch(1);
    private volatile Bundle result;

    /** Takes the service's answer. */
    public void offer(Bundle answer) {
        result = answer;
        arrived.countDown();
    }

    public Bundle c(long timeoutMillis) {
        try {
            arrived.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    /** The "r" value of an answer, or null without one; a value of another type is refused. */
    public static Object d(Bundle answer, Class<?> type) {
        if (answer == null) {
            return null;
        }
        Object value = answer.get("r");
        if (value != null && !type.isInstance(value)) {
            throw new ClassCastException(String.format("Unexpected object type. Expected, Received: %s, %s", type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }
}
