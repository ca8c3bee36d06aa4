/*
 * Calls static helpers of h under Robolectric and checks only their visible results: ids and
 * layout rules on created views, joined and encoded strings, a config built from a SparseArray, an
 * argument check, and the lines written to Android's log.
 */
package com.kwad.sdk.core.videocache.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.util.SparseArray;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import config.SparseConfig;

@RunWith(RobolectricTestRunner.class)
public class HTest {

    @Test
    public void helpersBuildViewsStringsConfigsAndLogLines() {
        Context context = RuntimeEnvironment.getApplication();
        TextView text = h.e(context, 14);
        assertEquals(14, text.getId());
        assertEquals(12, h.d(context, 12).getId());
        RelativeLayout.LayoutParams params = h.c(-1, 40, RelativeLayout.ALIGN_PARENT_BOTTOM);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(40, params.height);

        assertEquals("cache /v.mp4 gone", h.g("cache ", new File("/v.mp4"), " gone"));
        assertEquals("java.lang.Integerx", h.h("x", 3));
        // The expected URL has the space as %20 and & as %26, appended after the builder's
        // existing text.
        assertEquals("https://e.org/?q=a%20b%26c", h.i("a b&c", new StringBuilder("https://e.org/?q=")));
        SparseArray<Object> map = new SparseArray<>();
        h.k(60004, map, -1, -2, Void.class);
        SparseConfig config = h.j(map);
        // Clearing the source array before reading shows that the config keeps its own entries
        // under keys -1 and -2.
        map.clear();
        assertEquals(60004, config.get(-1));
        assertEquals(Void.class, config.get(-2));
        // An id of 0 is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> h.u(0, "view"));

        assertEquals(Integer.valueOf(7), h.f(5, 7, "code "));
        h.s("map = ", Collections.singletonMap("k", 1));
        h.m(255, "KS", new StringBuilder("0x"));
        h.p("failed ", new Exception("io"), "KS");
        List<String> lines = new ArrayList<>();
        // ShadowLog records every Log call, and only the two tags used here are kept, each as
        // priority, tag and message. Priority 3 is Log.DEBUG and 6 is Log.ERROR.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("AdLogger") || item.tag.equals("KS")) {
                lines.add(item.type + " " + item.tag + " " + item.msg);
            }
        }
        assertEquals("[3 AdLogger code 5, 3 AdLogger map = {k=1}, 3 KS 0xff, 6 KS failed java.lang.Exception: io]",
                lines.toString());
    }
}
