/*
 * Turns a Play Integrity token into a decode call. decodeToken copies the token into a
 * DecodeIntegrityTokenRequest, reads credentials.json from the app's assets, and picks a
 * credential construction path from the JSON "type" field. The resulting credentials are wrapped
 * in C4.a_2 and used to build a PlayIntegrity client. That client, the request and this object go
 * to an F_2 runnable on a new thread. The public requestResult field is written by
 * IntegrityTokenListener, which also calls decodeToken once a token result arrives.
 */
package app.integrity;

import D4.G_2;
import D4.H_2;
import D4.J;
import D4.K_2;
import D4.L_2;
import D4.Q_2;
import D4.U_2;
import D4.e_2;
import D4.f_2;
import D4.h_2;
import D4.l_2;
import D4.n_2;
import D4.q_2;
import D4.r_2;
import D4.s_2;
import D4.t_2;
import D4.u_2;
import D4.w_2;
import D4.x_2;

import H2.F_2;

import android.content.Context;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonObjectParser;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.Preconditions;
import com.google.api.services.playintegrity.v1.PlayIntegrity;
import com.google.api.services.playintegrity.v1.PlayIntegrityRequestInitializer;
import com.google.api.services.playintegrity.v1.model.DecodeIntegrityTokenRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import y4.j;
import y4.k_2;

public final class IntegrityRequester {
    public final Context context;
    /**
     * Written by IntegrityTokenListener in mode 0 from the first task's result; nothing in this
     * class reads it.
     */
    public k_2 requestResult;

    public IntegrityRequester(Context context) {
        this.context = context;
    }


    /**
     * Loads credentials from assets/credentials.json and hands the decode request
     * for the given token to a background thread.
     *
     * @param response
     * @throws IOException
     */
    public final void decodeToken(j response) throws IOException {
        String integrityToken = response.a;
        DecodeIntegrityTokenRequest tokenRequest = new DecodeIntegrityTokenRequest();
        // The token string from the response's a field is the only value this method puts into the
        // decode request.
        tokenRequest.setIntegrityToken(response.a);

        // open throws IOException if the asset is absent, and decodeToken passes that to its
        // caller; parseAndClose below closes the stream.
        InputStream inJson = context.getAssets().open("credentials.json");
        int staticState = t_2.B;
        G_2 env = H_2.c;
        // Both checks throw NullPointerException before any parsing if the stream or the H_2.c
        // value is null.
        Preconditions.checkNotNull(inJson);
        Preconditions.checkNotNull(env);
        JsonObjectParser jsonFactory = new JsonObjectParser(H_2.d);
        // The whole stream is parsed as UTF-8 into a GenericJson map, so every later step only
        // reads keys from json.
        GenericJson json = jsonFactory.parseAndClose(inJson, StandardCharsets.UTF_8, GenericJson.class);
        String fileType = (String) json.get("type");
        t_2 credentials;
        // A missing type is rejected first. Each recognized value picks its own builder, and the
        // last else accepts only impersonated_service_account and throws for anything else.
        if (fileType == null) {
            throw new IOException("Error reading credentials from stream, 'type' field not specified.");
        } else if ("authorized_user".equals(fileType)) {
            credentials = U_2.k(json, env);
        } else if ("service_account".equals(fileType)) {
            credentials = Q_2.l(json, env);
        } else if ("gdch_service_account".equals(fileType)) {
            String caCertPath = (String)json.get("ca_cert_path");
            r_2 httpTransport = new r_2();
            // An absent or empty ca_cert_path gives a default NetHttpTransport. Otherwise the
            // file's certificates become the transport's trust store, and a file or security error
            // is rethrown as IOException, with the path named for the file case.
            if (caCertPath != null && !caCertPath.isEmpty()) {
                try {
                    File caCertFile = new File(caCertPath);
                    FileInputStream caCertStream = new FileInputStream(caCertFile);
                    httpTransport.a = (new NetHttpTransport.Builder()).trustCertificatesFromStream(caCertStream).build();
                } catch (IOException e) {
                    throw new IOException("Error reading certificate file from CA cert path, value '" + caCertPath + "': " + e.getMessage(), e);
                } catch (GeneralSecurityException e) {
                    throw new IOException("Error initiating transport with certificate stream.", e);
                }
            } else {
                httpTransport.a = new NetHttpTransport();
            }

            // Six string fields are each read and passed with their JSON key to s_2.k before the
            // version is compared.
            String formatVersion = (String)json.get("format_version");
            s_2.k(formatVersion, "format_version");
            String projectId = (String)json.get("project");
            s_2.k(projectId, "project");
            String privateKeyId = (String)json.get("private_key_id");
            s_2.k(privateKeyId, "private_key_id");
            String privateKeyString = (String)json.get("private_key");
            s_2.k(privateKeyString, "private_key");
            String serviceIdentityName = (String)json.get("name");
            s_2.k(serviceIdentityName, "name");
            String tokenServerUriString = (String)json.get("token_uri");
            s_2.k(tokenServerUriString, "token_uri");
            caCertPath = (String)json.get("ca_cert_path");
            // Only the exact string "1" passes; a value such as "2" throws IOException here.
            if (!"1".equals(formatVersion)) {
                throw new IOException("Only format version 1 is supported.");
            } else {
                URI tokenServerUri;
                try {
                    // A token_uri that java.net.URI cannot parse becomes an IOException without
                    // the URISyntaxException attached as its cause.
                    tokenServerUri = new URI(tokenServerUriString);
                } catch (URISyntaxException e) {
                    throw new IOException("Token server URI specified in 'token_uri' could not be parsed.");
                }

                q_2 gdchCredentialBuilder = new q_2(3);
                gdchCredentialBuilder.v = projectId;
                gdchCredentialBuilder.w = privateKeyId;
                gdchCredentialBuilder.z = tokenServerUri;
                gdchCredentialBuilder.y = serviceIdentityName;
                gdchCredentialBuilder.B = caCertPath;
                gdchCredentialBuilder.A = httpTransport;
                // The private key string goes through H_2.a before it is stored; the other builder
                // fields hold the values as read.
                gdchCredentialBuilder.x = H_2.a(privateKeyString);
                credentials = new s_2(gdchCredentialBuilder);
            }
        } else if ("external_account".equals(fileType)) {
            env.getClass();
            String audience = (String)json.get("audience");
            String subjectTokenType = (String)json.get("subject_token_type");
            String tokenUrl = (String)json.get("token_url");
            // credential_source chooses the subtype: first an environment_id starting with "aws",
            // then an executable key, then a file or URL source.
            Map<String, Object> credentialSourceMap = (Map)json.get("credential_source");
            String serviceAccountImpersonationUrl = (String)json.get("service_account_impersonation_url");
            String tokenInfoUrl = (String)json.get("token_info_url");
            String clientId = (String)json.get("client_id");
            String clientSecret = (String)json.get("client_secret");
            String quotaProjectId = (String)json.get("quota_project_id");
            String tokenWorkforceProjectUser = (String)json.get("workforce_pool_user_project");
            String universeDomain = (String)json.get("universe_domain");
            Map<String, Object> impersonationOptions = (Map)json.get("service_account_impersonation");
            // A missing service_account_impersonation object becomes an empty map, so each n_2
            // below receives a non-null map.
            if (impersonationOptions == null) {
                impersonationOptions = new HashMap();
            }

            // Check if we have an AWS credential , based on the presence of a EnvironmentId of aws
            if (credentialSourceMap.containsKey("environment_id") && ((String)credentialSourceMap.get("environment_id")).startsWith("aws")) {
                e_2 awsCredentialBuilder = new e_2(3);
                awsCredentialBuilder.B = env;
                awsCredentialBuilder.v = audience;
                awsCredentialBuilder.w = subjectTokenType;
                awsCredentialBuilder.x = tokenUrl;
                awsCredentialBuilder.y = tokenInfoUrl;
                awsCredentialBuilder.z = new D4.c_2(credentialSourceMap);
                awsCredentialBuilder.C = serviceAccountImpersonationUrl;
                awsCredentialBuilder.t = quotaProjectId;
                awsCredentialBuilder.D = clientId;
                awsCredentialBuilder.E = clientSecret;
                awsCredentialBuilder.H = new n_2(impersonationOptions);
                awsCredentialBuilder.I = universeDomain;
                credentials = new f_2(awsCredentialBuilder);
            }
            else if (credentialSourceMap.containsKey("executable")) {
                K_2 executableCredentialBuilder = new K_2(3);
                executableCredentialBuilder.B = env;
                executableCredentialBuilder.v = audience;
                executableCredentialBuilder.w = subjectTokenType;
                executableCredentialBuilder.x = tokenUrl;
                executableCredentialBuilder.y = tokenInfoUrl;
                executableCredentialBuilder.z = new J(credentialSourceMap);
                executableCredentialBuilder.C = serviceAccountImpersonationUrl;
                executableCredentialBuilder.t = quotaProjectId;
                executableCredentialBuilder.D = clientId;
                executableCredentialBuilder.E = clientSecret;
                executableCredentialBuilder.G = tokenWorkforceProjectUser;
                executableCredentialBuilder.H = new n_2(impersonationOptions);
                executableCredentialBuilder.I = universeDomain;
                credentials = new L_2(executableCredentialBuilder);
            } else {
                // Dealing with file and URL sources
                e_2 baseCredentialSourceBuilder = new e_2(3);
                baseCredentialSourceBuilder.B = env;
                baseCredentialSourceBuilder.v = audience;
                baseCredentialSourceBuilder.w = subjectTokenType;
                baseCredentialSourceBuilder.x = tokenUrl;
                baseCredentialSourceBuilder.y = tokenInfoUrl;
                u_2 credentialSource = new u_2();
                // file and url exclude each other and one is required. r records which was given
                // (1 for file, 2 for url), and t holds its path or address.
                if (credentialSourceMap.containsKey("file") && credentialSourceMap.containsKey("url")) {
                    throw new IllegalArgumentException("Only one credential source type can be set, either file or url.");
                } else {
                    if (credentialSourceMap.containsKey("file")) {
                        credentialSource.t = (String)credentialSourceMap.get("file");
                        credentialSource.r = 1;
                    } else if (credentialSourceMap.containsKey("url")) {
                        credentialSource.t = (String)credentialSourceMap.get("url");
                        credentialSource.r = 2;
                    } else {
                        throw new IllegalArgumentException("Missing credential source file location or URL. At least one must be specified.");
                    }
                    Map<String, String> headers = (Map)credentialSourceMap.get("headers");
                    // Headers are copied into a new HashMap only when non-empty, so an empty
                    // headers object leaves v unset.
                    if (headers != null && !headers.isEmpty()) {
                        credentialSource.v = new HashMap();
                        credentialSource.v.putAll(headers);
                    }

                    // s starts at 1, the text value. A format type of "JSON" in any case sets 2
                    // and stores subject_token_field_name in u, so
                    // {"type":"JSON","subject_token_field_name":"access_token"} gives s=2 and
                    // u="access_token". "text" keeps 1, and any other type throws.
                    credentialSource.s = 1;
                    Map<String, String> format_spec = (Map)credentialSourceMap.get("format");
                    if (format_spec != null && format_spec.containsKey("type")) {
                        String format_type = (String)format_spec.get("type");
                        if (format_type == null || !"json".equals(format_type.toLowerCase(Locale.US))) {
                            if (format_type == null || !"text".equals(format_type.toLowerCase(Locale.US))) {
                                throw new IllegalArgumentException("Invalid credential source format type: " + format_type + ".");
                            }

                            credentialSource.s = 1;
                        } else {
                            if (!format_spec.containsKey("subject_token_field_name")) {
                                throw new IllegalArgumentException("When specifying a JSON credential type, the subject_token_field_name must be set.");
                            }

                            credentialSource.s = 2;
                            credentialSource.u = (String)format_spec.get("subject_token_field_name");
                        }
                    }

                    baseCredentialSourceBuilder.z = credentialSource;
                    baseCredentialSourceBuilder.C = serviceAccountImpersonationUrl;
                    baseCredentialSourceBuilder.t = quotaProjectId;
                    baseCredentialSourceBuilder.D = clientId;
                    baseCredentialSourceBuilder.E = clientSecret;
                    baseCredentialSourceBuilder.G = tokenWorkforceProjectUser;
                    baseCredentialSourceBuilder.H = new n_2(impersonationOptions);
                    baseCredentialSourceBuilder.I = universeDomain;

                    credentials = new D4.v_2(baseCredentialSourceBuilder);
                }
            }
        } else if ("external_account_authorized_user".equals(fileType)) {
            // None of these keys is checked, so an absent key leaves the matching builder field
            // null.
            String audience = (String)json.get("audience");
            String refreshToken = (String)json.get("refresh_token");
            String tokenUrl = (String)json.get("token_url");
            String tokenInfoUrl = (String)json.get("token_info_url");
            String revokeUrl = (String)json.get("revoke_url");
            String clientId = (String)json.get("client_id");
            String clientSecret = (String)json.get("client_secret");
            String quotaProjectId = (String)json.get("quota_project_id");

            D4.k_2 externalAccountUserCredentialsBuilder = new D4.k_2(3);
            externalAccountUserCredentialsBuilder.w = audience;
            externalAccountUserCredentialsBuilder.y = tokenUrl;
            externalAccountUserCredentialsBuilder.z = tokenInfoUrl;
            externalAccountUserCredentialsBuilder.A = revokeUrl;
            externalAccountUserCredentialsBuilder.B = clientId;
            externalAccountUserCredentialsBuilder.C = clientSecret;
            externalAccountUserCredentialsBuilder.x = refreshToken;
            externalAccountUserCredentialsBuilder.v = env;
            externalAccountUserCredentialsBuilder.t = quotaProjectId;
            credentials = new l_2(externalAccountUserCredentialsBuilder);
        } else {
            if (!"impersonated_service_account".equals(fileType)) {
                throw new IOException("Error reading credentials from stream, 'type' value '" + fileType + "' not recognized." + " Expecting 'authorized_user' or 'service_account'.");
            }

            env.getClass();
            String quotaProjectId = null;
            String iamEndpointOverride = null;
            String source_credentials_type = null;
            String impersonatedAccountEmail = null;
            List delegates = null;
            Map<String, Object> source_credentials_map = null;
            t_2 source_credentials = null;

            // Wrongly typed or missing fields are rethrown as h_2 with the cause kept. For
            // example, an absent source_credentials gives a NullPointerException at its get.
            try {
                iamEndpointOverride = (String)json.get("service_account_impersonation_url");
                if (json.containsKey("delegates")) {
                    delegates = (List)json.get("delegates");
                }

                source_credentials_map = (Map)json.get("source_credentials");
                source_credentials_type = (String)source_credentials_map.get("type");
                quotaProjectId = (String)json.get("quota_project_id");
                // The value stored as the account email comes from x_2.k applied to the
                // impersonation URL, and an IllegalArgumentException from it is wrapped too.
                impersonatedAccountEmail = x_2.k(iamEndpointOverride);
            } catch (ClassCastException | NullPointerException | IllegalArgumentException e) {
                throw new h_2("An invalid input stream was provided.", e);
            }

            // Only authorized_user and service_account are accepted as source types, and they are
            // built by the same calls as the matching top-level branches.
            if ("authorized_user".equals(source_credentials_type)) {
                source_credentials = U_2.k(source_credentials_map, env);
            } else {
                if (!"service_account".equals(source_credentials_type)) {
                    throw new IOException("A credential of type " + source_credentials_type + " is not supported as source credential for impersonation.");
                }

                source_credentials = Q_2.l(source_credentials_map, env);
            }

            w_2 impersonatedCredentialsBuilder = new w_2(3);
            // z is 3600, y starts as an empty list, and C holds a Calendar for the current time.
            impersonatedCredentialsBuilder.z = 3600;
            impersonatedCredentialsBuilder.C = Calendar.getInstance();
            impersonatedCredentialsBuilder.v = source_credentials;
            impersonatedCredentialsBuilder.w = impersonatedAccountEmail;
            impersonatedCredentialsBuilder.x = delegates;
            impersonatedCredentialsBuilder.y = new ArrayList();
            impersonatedCredentialsBuilder.z = 3600;
            impersonatedCredentialsBuilder.A = env;
            impersonatedCredentialsBuilder.t = quotaProjectId;
            impersonatedCredentialsBuilder.B = iamEndpointOverride;
            credentials = new x_2(impersonatedCredentialsBuilder);
        }

        // Every branch either assigns credentials or throws, so only a fully built credential
        // reaches the client setup.
        C4.a_2 credential = new C4.a_2(credentials);
        PlayIntegrityRequestInitializer end = new PlayIntegrityRequestInitializer(); // Initialize the Play Integrity API
        NetHttpTransport httpTransport = new NetHttpTransport(); // Create a new HTTP transport
        GsonFactory gsonFactory = new GsonFactory(); // Use GSON to parse JSON

        // The application name is read through context.getString, and the wrapped credentials
        // supply the client's authorization.
        PlayIntegrity service = new PlayIntegrity.Builder(httpTransport, gsonFactory, credential)
                .setApplicationName(context.getString(2132017189))
                .setGoogleClientRequestInitializer(end)
                .build();

        // The decode call runs in F_2 on a new thread, so decodeToken returns before any result
        // exists.
        new Thread(new F_2(this, service, tokenRequest, 3)).start();
    }
}
