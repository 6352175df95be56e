/*
 * Immutable record of four strings, with equality, hashing and toString that cover every field.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class ConnectResult {
    public final String message;
    public final String other;
    public final String req;
    public final String result;

    public ConnectResult(String result, String other, String req, String message) {
        this.result = result;
        this.other = other;
        this.req = req;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ConnectResult)) {
            return false;
        }
        if(!(Intrinsics.areEqual(this.result, ((ConnectResult)obj).result))) {
            return false;
        }
        if(!(Intrinsics.areEqual(this.other, ((ConnectResult)obj).other))) {
            return false;
        }
        if(!(Intrinsics.areEqual(this.req, ((ConnectResult)obj).req))) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        return Intrinsics.areEqual(this.message, ((ConnectResult)obj).message) ? true : false;
    }

    @Override
    public final int hashCode() {
        // result.hashCode() is called directly, so result must not be null here, while the last
        // field, message, may be.
        int hash = Util.combineHash(Util.combineHash(this.result.hashCode() * 0x1F, 0x1F, this.other), 0x1F, this.req);
        String message = this.message;
        // A null message adds 0, the same as for a message whose hash is 0.
        return hash + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return BuilderHelper.finishString(Util.buildString5("ConnectResult(result=", this.result, ", other=", this.other, ", req="), this.req, ", message=", this.message, ")");
    }
}
