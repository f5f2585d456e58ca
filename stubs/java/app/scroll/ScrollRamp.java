package app.scroll;

/**
 * Stand-in for an auto-scroll helper's speed ramp: the value rises to 0.5 over rampUpDuration ms
 * after startTime; once stopped at stopTime it moves from 1 - stopValue to 1 over
 * rampDownDuration ms. targetVelocity scales the value into pixels per ms.
 */
public class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float targetVelocity;

    public float valueAt(long time) {
        if (time < startTime) {
            return 0f;
        }
        if (stopTime < 0 || time < stopTime) {
            return 0.5f * clamp((time - startTime) / (float) rampUpDuration);
        }
        return 1f - stopValue + stopValue * clamp((time - stopTime) / (float) rampDownDuration);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
