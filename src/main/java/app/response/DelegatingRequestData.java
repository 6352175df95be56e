/*
 * Wraps another request-data object and forwards every accessor to it, except b(), which returns
 * the owning ByteArrayCall.
 */
package app.response;

import f5.b_2;

import j5.n0_2;
import j5.q_2;
import j5.w_2;

import u6.h_2;

public final class DelegatingRequestData implements b_2 {
    public final b_2 delegate;
    public final ByteArrayCall owner;

    public DelegatingRequestData(ByteArrayCall byteArrayCall, b_2 requestData) {
        this.delegate = requestData;
        this.owner = byteArrayCall;
    }

    @Override
    public final n0_2 J() {
        return this.delegate.J();
    }

    @Override
    public final w_2 a0() {
        return this.delegate.a0();
    }

    @Override
    public final Response b() {
        // The only member that is not forwarded: it ties this request back to the ByteArrayCall
        // that built it, not to the delegate's response.
        return this.owner;
    }

    @Override
    public final q_2 c() {
        return this.delegate.c();
    }

    @Override
    public final h_2 e() {
        return this.delegate.e();
    }

    @Override
    public final m5.h_2 f0() {
        return this.delegate.f0();
    }

    @Override
    public final c6.g_2 getAttributes() {
        return this.delegate.getAttributes();
    }
}
