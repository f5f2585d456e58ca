package g2;

import android.content.Context;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import A4.n_2;
import y4.c_2;
import y4.k_2;
import y4.m_2;

/**
 * Stand-in for the Play Integrity library's component and continuation: built with a context it
 * holds the integrity manager's provider in s; built with a manager and a request it turns a
 * warmed-up session id into the token provider.
 */
public final class J implements SuccessContinuation<Object, Object> {
    public final Object s;
    private final m_2 request;

    public J(Context context, int kind) {
        this.s = new n_2(context);
        this.request = null;
    }

    public J(c_2 manager, m_2 request) {
        this.s = manager;
        this.request = request;
    }

    @Override
    public Task<Object> then(Object sessionId) {
        return Tasks.forResult(new k_2((c_2) s, (Long) sessionId));
    }
}
