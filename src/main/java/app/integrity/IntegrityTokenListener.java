/*
 * Drives a two-step token flow as a Play services task listener whose behaviour depends on mode.
 * In mode 0 the success result becomes the owner's requestResult. A request is then posted to a
 * handler, and the new task gets a mode-2 success listener and a mode-1 failure listener on the
 * main thread. In any other mode a success result is cast to j and passed to decodeToken.
 * onFailure only dereferences owner.
 */
package app.integrity;

import A4.B_2;
import A4.m_2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

import y4.h_2;
import y4.j;
import y4.k_2;
import y4.n_2;

public final class IntegrityTokenListener implements OnSuccessListener<Object>, OnFailureListener {
    public final int mode;
    public final IntegrityRequester owner;

    public IntegrityTokenListener(IntegrityRequester owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        owner.getClass();
    }

    @Override
    public void onSuccess(Object result) {
        final IntegrityRequester owner = this.owner;
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if a mode-0 listener is attached to a task
                // whose result is not k_2.
                owner.requestResult = (k_2) result;
                String projectNumber = owner.context.getString(2132017594);
                final k_2 requestResult = owner.requestResult;
                int staticState = A4.k_2.t;
                m_2 verdictOptOut = m_2.x;
                if (verdictOptOut == null) {
                    throw new NullPointerException("Null verdictOptOut");
                }
                n_2 requestParams = new n_2(projectNumber, verdictOptOut);
                // The session id b from the stored result is both logged and passed into the
                // y4.e_2 request.
                long sessionId = requestResult.b;
                Object[] logArgs = {sessionId};
                h_2 integrityService = requestResult.a.a;
                integrityService.a.b("requestExpressIntegrityToken(%s)", logArgs);
                TaskCompletionSource<Object> taskCompletionSource = new TaskCompletionSource<>();
                y4.e_2 request = new y4.e_2(integrityService, taskCompletionSource, requestParams, sessionId, taskCompletionSource);
                A4.d_2 handler = integrityService.e;
                handler.getClass();
                B_2 runnable = new B_2(handler, taskCompletionSource, taskCompletionSource, request);
                // The request runs on the handler's a() target rather than here, and its outcome
                // completes taskCompletionSource's task.
                handler.a().post(runnable);

                // Mode 2 reaches the default branch, so the next success result goes to
                // decodeToken.
                IntegrityTokenListener tokenListener = new IntegrityTokenListener(owner, 2);
                Task<Object> task = taskCompletionSource.getTask();
                task.getClass();
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, tokenListener);
                task.addOnFailureListener(executor, new IntegrityTokenListener(owner, 1));
                return;
            default:
                j tokenResponse = (j) result;
                // Exceptions from asset reading or credential parsing are printed and dropped, so
                // no decode thread starts in that case.
                try {
                    owner.decodeToken(tokenResponse);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
        }
    }
}
