/*
 * Declares the engine calls a host implements: per-view calls keyed by an int view id, sending and
 * querying with Message values, and registering a callback and a listener.
 */
package platform;

import common.Fallback;

public interface EngineBridge {

    void dispose(int viewId);

    void setSize(int viewId, int size);

    long queryLong(Message message);

    void setCallback(ViewCallback callback, Fallback newLiquidTooltipExtension);

    void postMessage(Message message);

    void setEnabled(boolean enabled);

    void setListener(ViewListener listener);

    void sendMessage(Message message);

    void removeView(int viewId);

    void setBounds(int viewId, double x, double y);

    boolean isReady();
}
