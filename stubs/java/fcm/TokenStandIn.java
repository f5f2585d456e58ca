package fcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase's token server, which cannot be reached here. Registered in the manifest
 * as a Firebase component, it gives FirebaseMessaging the instance-id interface that it asks for
 * its token. Each app install gets a random id and token, kept in its own preferences, until the
 * token is deleted; a new token is handed to the token listeners.
 */
public final class TokenStandIn implements ComponentRegistrar, FirebaseInstanceIdInternal {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final SharedPreferences store;
    private final List<NewTokenListener> listeners = new ArrayList<>();

    /** Used by Firebase's component discovery. */
    public TokenStandIn() {
        store = null;
    }

    private TokenStandIn(FirebaseApp app) {
        store = app.getApplicationContext().getSharedPreferences("fcm_stand_in", Context.MODE_PRIVATE);
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> new TokenStandIn(container.get(FirebaseApp.class)))
                .build());
    }

    @Override
    public synchronized String getId() {
        return value("id");
    }

    @Override
    public synchronized String getToken() {
        boolean issued = !store.contains("token");
        String token = value("token");
        if (issued) {
            for (NewTokenListener listener : listeners) {
                listener.onNewToken(token);
            }
        }
        return token;
    }

    @Override
    public Task<String> getTokenTask() {
        return Tasks.forResult(getToken());
    }

    @Override
    public synchronized void deleteToken(String senderId, String scope) {
        store.edit().remove("token").commit();
    }

    @Override
    public synchronized void addNewTokenListener(NewTokenListener listener) {
        listeners.add(listener);
    }

    private String value(String key) {
        if (!store.contains(key)) {
            store.edit().putString(key, new BigInteger(key.equals("id") ? 128 : 384, RANDOM).toString(36)).commit();
        }
        return store.getString(key, null);
    }
}
