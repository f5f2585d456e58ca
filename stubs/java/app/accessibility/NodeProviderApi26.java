package app.accessibility;

import app.dispatch.DispatchHolder;

/**
 * Stand-in for androidx.core's platform node provider from API 26 on; the compat provider here
 * adds no extra data, so it works as the earlier one.
 */
public class NodeProviderApi26 extends NodeProviderLegacy {
    public NodeProviderApi26(DispatchHolder compat) {
        super(compat);
    }
}
