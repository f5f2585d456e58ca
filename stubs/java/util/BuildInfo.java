package util;

import android.os.Build;

/**
 * Stand-in for the video player library's device facts.
 */
public final class BuildInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private BuildInfo() {
    }
}
