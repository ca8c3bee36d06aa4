/*
 * Checks translateText against a local test server. A successful answer is cached, so an identical
 * request is answered at once, on the caller's thread. A failed request is not cached, so
 * repeating it asks the server again and the answer comes later. Each answer, or "failed", is
 * appended to one list, so its length shows how many callbacks have run.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import callback.BaseTableCallback;
import flc.ast.TestUtil;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

@RunWith(RobolectricTestRunner.class)
public class TranslateCacheTest {

    @Test
    public void aSecondIdenticalRequestIsAnsweredFromTheCache() throws Exception {
        // Starts the local server that answers translation requests for this test.
        TestUtil.startAppServer();
        LifecycleOwner owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        BaseTableCallback callback = (success, msg, data) ->
                answers.add(success ? ((TranslateRet) data).getResult() : "failed");

        AdCallbackHandler.getInstance().translateText(owner, "hello world", LanCode.EN, LanCode.ZH, callback);
        // The first answer needs the network, so nothing has arrived when translateText returns.
        assertTrue(answers.isEmpty());
        TestUtil.waitFor(() -> answers.size() == 1);
        assertEquals("你好世界", answers.get(0));
        // The network answer always arrives later on the main looper; the cache answers at once.
        AdCallbackHandler.getInstance().translateText(owner, "hello world", LanCode.EN, LanCode.ZH, callback);
        assertEquals(List.of("你好世界", "你好世界"), answers);

        // A failure (the server has no Japanese) is not cached: the repeat asks the server again.
        AdCallbackHandler.getInstance().translateText(owner, "hello", LanCode.EN, LanCode.JP, callback);
        TestUtil.waitFor(() -> answers.size() == 3);
        // A repeat of the failed request must not be answered from the cache. The list stays at 3
        // until the server replies again.
        AdCallbackHandler.getInstance().translateText(owner, "hello", LanCode.EN, LanCode.JP, callback);
        assertEquals(3, answers.size());
        TestUtil.waitFor(() -> answers.size() == 4);
        assertEquals("failed", answers.get(3));
    }
}
