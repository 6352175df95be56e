package com.talnotia.media.zap;

import static com.talnotia.media.zap.StartTest.call;
import static org.junit.Assert.assertEquals;

import app.sync.Profile;
import app.sync.RatingProfileData;
import app.sync.SourceDraftData;
import app.sync.SourceType;
import app.sync.VodOverview;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs the started app answers for on a fresh install, each through its CoreApi call as Dart makes it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private BinaryMessenger messenger;

    @Before
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    @Test
    public void settingIsStoredAndReadBack() throws Exception {
        assertEquals(Collections.singletonList(null), call(messenger, "setting", Arrays.asList("ui.zoom")));
        call(messenger, "putSetting", Arrays.asList("ui.zoom", "2"));
        assertEquals(Arrays.asList("2"), call(messenger, "setting", Arrays.asList("ui.zoom")));
    }

    @Test
    public void createdProfileIsListedBesideTheStandardOne() throws Exception {
        call(messenger, "createProfile", Arrays.asList("Kid", 3L));
        List<?> profiles = (List<?>) ((List<?>) call(messenger, "profiles", null)).get(0);
        assertEquals(2, profiles.size());
        Profile kid = (Profile) profiles.get(1);
        assertEquals("Kid", kid.name);
        assertEquals(false, kid.standard);
    }

    @Test
    public void draftWithoutHttpAddressIsRefused() throws Exception {
        SourceDraftData draft = new SourceDraftData("Box", SourceType.LINK, "ftp://box/list.m3u", null, null, null, null);
        assertEquals(Arrays.asList("Die Adresse muss mit http:// oder https:// beginnen."), call(messenger, "checkDraft", Arrays.asList(draft)));
    }

    @Test
    public void emptyLibraryCountsNoSeriesAndNoRecordings() throws Exception {
        assertEquals(0L, ((VodOverview) ((List<?>) call(messenger, "seriesOverview", null)).get(0)).total);
        assertEquals(Arrays.asList(Collections.emptyList()), call(messenger, "recordings", null));
        assertEquals(Arrays.asList(Collections.emptyList()), call(messenger, "recordingPlans", null));
    }

    @Test
    public void ratingProfileIsOfflineWithoutServer() throws Exception {
        assertEquals("offline", ((RatingProfileData) ((List<?>) call(messenger, "ratingProfile", null)).get(0)).state);
    }
}
