/*
 * Carries StoryTracker.trackStory's locals across suspensions: the story's text fields, an item
 * list, two Mutex references and a ReportState. invokeSuspend saves the resumed value and calls
 * trackStory again with this object.
 */
package app.content;

import java.util.List;

import oa.Mutex;
import app.hls.ContinuationImpl;

public final class ForecastContinuation extends ContinuationImpl {
    public String title;
    public String link;
    public String description;
    public List items;
    public String author;
    public String date;
    public Mutex key;
    public ReportState entry;
    public Mutex token;
    public Object result;
    public int flags;
    public final StoryTracker service;
    public ForecastContinuation(StoryTracker service, ContinuationImpl continuation)
    {
        super(continuation);
        this.service = service;
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of flags marks the call as a resumption rather than a fresh call.
        flags |= Integer.MIN_VALUE;
        return this.service.trackStory(null, null, null, null, null, this);
    }
}
