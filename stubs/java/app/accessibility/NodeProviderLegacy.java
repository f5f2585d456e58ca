/*
 * Forwards node, action and focus calls to the compat provider; unlike androidx, it doesn't
 * forward text searches.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.dispatch.DispatchHolder;

/**
 * Stand-in for androidx.core's platform node provider before API 26: passes the platform's calls
 * to the compat provider (a DispatchHolder of kind 29).
 */
public class NodeProviderLegacy extends AccessibilityNodeProvider {
    public final DispatchHolder compat;

    public NodeProviderLegacy(DispatchHolder compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        ResponseHandler node = compat.createHandler(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.handleCommand(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        ResponseHandler node = compat.findFocusedHandler(focus);
        return node == null ? null : node.info;
    }
}
