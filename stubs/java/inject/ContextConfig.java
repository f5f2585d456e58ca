package inject;

import android.content.Context;

/**
 * Stand-in for the transport runtime's backend registry (library internals), built from the
 * application context and the creation-context factory.
 */
public class ContextConfig {

    public final Context context;
    public final Config config;

    public ContextConfig(Context context, Config config) {
        this.context = context;
        this.config = config;
    }
}
