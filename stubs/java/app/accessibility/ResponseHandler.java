package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Stand-in for androidx.core's AccessibilityNodeInfoCompat: wraps a platform node.
 */
public class ResponseHandler {
    public final AccessibilityNodeInfo info;

    public ResponseHandler(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
