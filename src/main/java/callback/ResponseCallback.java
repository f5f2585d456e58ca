package callback;

import java.io.Serializable;

/**
 * What network.ApiClient hands a reply to: the parsed JSON object on success, the Volley error
 * on failure.
 */
public interface ResponseCallback {
    void onResponse(Object response);

    void onFailure(Serializable error);
}
