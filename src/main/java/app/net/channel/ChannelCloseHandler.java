/*
 * Callback that closes a SelectorLoop, either on every invocation or only when it is invoked with
 * a failure, depending on mode.
 */
package app.net.channel;

import kotlin.Unit;

public final class ChannelCloseHandler implements f7.j {
    // 0: close only when a failure is passed in; otherwise close unconditionally
    public final int mode;
    public final SelectorLoop owner;

    public ChannelCloseHandler(SelectorLoop channelState, int i) {
        this.mode = i;
        this.owner = channelState;
    }

    /**
     * In mode 0 a null argument leaves the loop open; any other mode closes it regardless of the
     * argument. Unit is returned either way.
     */
    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                if (th != null) {
                    this.owner.close();
                    break;
                }
                break;
            default:
                this.owner.close();
                break;
        }
        return Unit.INSTANCE;
    }
}
