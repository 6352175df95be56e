/*
 * Holds mutable article fields and the owning client. q resumes by calling
 * MusicMetadataClient.loadArticle again, with this object as its last argument.
 */
package app.content;

import java.util.LinkedHashMap;

// Suspension state of MusicMetadataClient.loadArticle.
public final class ArticleContinuation extends w6.c_2 {
    public String summary;
    public String cacheKey;
    public LinkedHashMap params;
    public String language;
    public Object result2;
    public String region;
    public Object result;
    public int label;
    public String url;
    public String title;
    public SectionState section;
    public final MusicMetadataClient service;

    public ArticleContinuation(MusicMetadataClient service, w6.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.result2 = obj;
        // The sign bit of label is set and its low bits are kept. The resumed value goes into
        // result2, not result, before the call back.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadArticle(null, null, null, this);
    }
}
