/*
 * A Response built around a byte array already held in memory. Its constructor wires the request
 * data and content holder, runs CoreUtils.checkContentLength on the declared length and body size,
 * and then marks itself final.
 */
package app.response;

import app.media2.CoreUtils;

import app.util.AppUtils;

import f5.b_2;

import http.a_2;

public final class ByteArrayCall extends Response {
    public final boolean complete;

    public ByteArrayCall(v4.b_2 call, b_2 data, a_2 origin, byte[] body) {
        super(call);
        this.requestData = new DelegatingRequestData(this, data);
        this.deviceInfo = new a_2(this, body, origin);
        CoreUtils.checkContentLength(AppUtils.getContentLength(origin), body.length, data.a0());
        this.complete = true;
    }

    @Override
    public final boolean isFinal() {
        return this.complete;
    }
}
