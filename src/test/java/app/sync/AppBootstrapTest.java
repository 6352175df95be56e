package app.sync;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.media2.CatalogIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class AppBootstrapTest {

    /** The process keeps one service, and its database answers a query. */
    @Test
    public void oneServiceWithAWorkingDatabase() {
        CatalogIndex first = AppBootstrap.INSTANCE.getOrCreateService(RuntimeEnvironment.getApplication());
        CatalogIndex second = AppBootstrap.INSTANCE.getOrCreateService(RuntimeEnvironment.getApplication());
        assertSame(first, second);
        assertTrue(first.database.queries.progressRows().executeAsList().isEmpty());
    }
}
