/*
 * Saved frame for a suspended MediaBridge.loadXmltvUrl; its fields keep the request, client,
 * headers, catalog item and the three pending lists across suspension points.
 */
package app.feed;

import app.media2.ApiException;

import app.media.MediaBridge;

import iptv.xtream.ApiRequest;

import app.xtream.XtreamClient;

import app.catalog.StreamHeaders;

import app.catalog.CatalogItem;

import java.util.ArrayList;

public final class FeedParseContinuation extends w6.c_2 {
    public ApiRequest sourceFlow;
    public f7.m_2 itemHandle;
    public XtreamClient channelHandle;
    public StreamHeaders feedHandle;
    public CatalogItem catalogItem;
    public ArrayList pendingItems;
    public ArrayList pendingTags;
    public ArrayList pendingChapters;
    public Object result;
    public int label;
    public final MediaBridge owner;

    public FeedParseContinuation(MediaBridge factory, w6.c_2 downstream) {
        super(downstream);
        this.owner = factory;
    }

    /**
     * Stores the outcome and sets the sign bit of label so the call runs as a resumption. It then
     * re-enters loadXmltvUrl with null arguments and this frame.
     */
    @Override
    public final Object q(Object outcome) throws ApiException {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return owner.loadXmltvUrl(null, null, this);
    }
}
