package app.integrity;

import A4.B_2;
import A4.m_2;

import K0.f_2;

import O3.e_2;
import O3.i;
import O3.o_2;

import y4.h_2;
import y4.j;
import y4.k_2;
import y4.n_2;

public final class IntegrityTokenListener implements e_2, O3.d_2 {
    public final int mode;
    public final IntegrityRequester owner;

    public IntegrityTokenListener(IntegrityRequester owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void l(Exception e) {
        owner.getClass();
    }

    @Override
    public void m(Object result) {
        final IntegrityRequester owner = this.owner;
        switch (this.mode) {
            case 0:
                owner.requestResult = (k_2) result;
                String projectNumber = owner.context.getString(2132017594);
                final k_2 requestResult = owner.requestResult;
                int staticState = A4.k_2.t;
                m_2 verdictOptOut = m_2.x;
                if (verdictOptOut == null) {
                    throw new NullPointerException("Null verdictOptOut");
                }
                n_2 requestParams = new n_2(projectNumber, verdictOptOut);
                long sessionId = requestResult.b;
                Object[] logArgs = {sessionId};
                h_2 integrityService = requestResult.a.a;
                integrityService.a.b("requestExpressIntegrityToken(%s)", logArgs);
                O3.h_2 taskCompletionSource = new O3.h_2();
                y4.e_2 request = new y4.e_2(integrityService, taskCompletionSource, requestParams, sessionId, taskCompletionSource);
                A4.d_2 handler = integrityService.e;
                handler.getClass();
                B_2 runnable = new B_2(handler, taskCompletionSource, taskCompletionSource, request);
                handler.a().post(runnable);

                IntegrityTokenListener tokenListener = new IntegrityTokenListener(owner, 2);
                o_2 task = taskCompletionSource.a;
                task.getClass();
                f_2 executor = i.a;
                task.d(executor, tokenListener);
                task.c(executor, new IntegrityTokenListener(owner, 1));
                return;
            default:
                j tokenResponse = (j) result;
                try {
                    owner.decodeToken(tokenResponse);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
        }
    }
}
