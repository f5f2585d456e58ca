package H2;

import android.content.SharedPreferences;

import app.integrity.IntegrityRequester;

import com.google.api.services.playintegrity.v1.PlayIntegrity;
import com.google.api.services.playintegrity.v1.model.DecodeIntegrityTokenRequest;
import com.google.api.services.playintegrity.v1.model.DecodeIntegrityTokenResponse;

import java.io.IOException;

/**
 * Stand-in for the background task IntegrityRequester starts (obfuscated H2.F_2, kind 3, the only
 * kind the code uses): decodes the integrity token with the Play Integrity service and saves the
 * verdict JSON as "user_licenced" in the session preferences, where AppController reads it.
 */
public final class F_2 implements Runnable {
    public final IntegrityRequester owner;
    public final PlayIntegrity service;
    public final DecodeIntegrityTokenRequest request;
    public final int kind;

    public F_2(IntegrityRequester owner, PlayIntegrity service, DecodeIntegrityTokenRequest request, int kind) {
        this.owner = owner;
        this.service = service;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            DecodeIntegrityTokenResponse response = service.v1()
                    .decodeIntegrityToken(owner.context.getPackageName(), request).execute();
            // The session preferences file of AppController's prefsManager (MODE_PRIVATE).
            SharedPreferences prefs = owner.context.getSharedPreferences("androidx.multidexmy_settings", 0);
            prefs.edit().putString("user_licenced", response.getTokenPayloadExternal().toString()).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
