/*
 * Keeps list, cursor, token and page fields for MusicMetadataClient.loadList. q stores the resumed
 * value and calls loadList again with this object.
 */
package app.content;

import java.util.List;

// Suspension state of MusicMetadataClient.loadList.
public final class ListContinuation extends w6.c_2 {
    public Object extra;
    public List items;
    public String name;
    public Object cursor;
    public Object result;
    public int label;
    public String token;
    public ya.e0_2 pageInfo;
    public final MusicMetadataClient service;

    public ListContinuation(MusicMetadataClient service, w6.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit changes. Both ordinary arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadList(null, null, this);
    }
}
