package app.request;

import java.util.ArrayList;

/**
 * Collects the elements of a request's JSON array, in the order they are added.
 */
public final class RequestBuilder {
    public final ArrayList items = new ArrayList();
}
