/*
 * Checks two task types that choose their action from the leading int. Code 3 runs a Callable and
 * stores its outcome in a ResultHolder, code 2 hands a holder's content to a listener, and code 4
 * sets an activity window's soft input mode. Every task is run directly with run(), so results can
 * be checked straight away on the same thread.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import async.CompleteListener;
import async.ListenerHolder;
import async.ResultHolder;
import async.SuccessListener;

@RunWith(RobolectricTestRunner.class)
public class TaskPlumbingTest {

    @Test
    public void callableOutcomeReachesHolderAndListeners() {
        ResultHolder done = new ResultHolder();
        new DispatchTask(3, (Callable<Object>) () -> "done", done).run();
        List<Object> got = new ArrayList<>();
        // With code 2, DispatchTask passes the holder itself to a CompleteListener, while
        // ConnectionTask passes the stored result to a SuccessListener. A holder with a null
        // listener adds nothing and throws nothing.
        new DispatchTask(2, new ListenerHolder((CompleteListener) got::add), done).run();
        new ConnectionTask(2, new ListenerHolder((SuccessListener) got::add), done).run();
        new DispatchTask(2, new ListenerHolder(null), done).run();
        assertEquals(Arrays.asList(done, "done"), got);

        IOException boom = new IOException("boom");
        ResultHolder failed = new ResultHolder();
        // A checked exception from the callable comes back from getResult as the direct cause of a
        // RuntimeException.
        new DispatchTask(3, (Callable<Object>) () -> { throw boom; }, failed).run();
        assertSame(boom, assertThrows(RuntimeException.class, failed::getResult).getCause());

        ResultHolder broken = new ResultHolder();
        // An Error is wrapped twice: getResult throws a RuntimeException whose cause is another
        // RuntimeException holding the AssertionError.
        new DispatchTask(3, (Callable<Object>) () -> { throw new AssertionError("x"); }, broken).run();
        Throwable wrapped = assertThrows(RuntimeException.class, broken::getResult).getCause();
        assertTrue(wrapped instanceof RuntimeException && wrapped.getCause() instanceof AssertionError);
    }

    @Test
    public void softInputModeIsSetOnTheActivityWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int mode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        new DispatchTask(4, mode, activity).run();
        assertEquals(mode, activity.getWindow().getAttributes().softInputMode);
    }
}
