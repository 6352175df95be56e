// Stand-in for a library class that R8 merged code in c3/CatalogItem.java names; the library
// (kotlinx-coroutines-android, kotlinx.coroutines.android.HandlerContext) keeps the field used here
// private. A dispatcher that posts to an Android Handler.
package ha;

import android.os.Handler;

public final class MainDispatcher {
    public final Handler handler;

    public MainDispatcher(Handler handler) {
        this.handler = handler;
    }
}
