/*
 * Checks the study plan screen, opened from the learn tab after four ids are stored as the error
 * list and today's learning record has loaded. The screen shows progress over 46 words and a day
 * estimate, and two tap steps on the daily wheel change that estimate. Confirming saves the daily
 * count, rebuilds today's word list and stores the review count. Resuming the home screen
 * afterwards shows the new daily count.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.util.EnStoreHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class StudyPlanActivityTest {

    @Test
    public void wheelsPickDailyAndReviewCountsSavedOnConfirm() {
        // The error id list is stored before the home screen starts, so everything loaded later
        // already sees it.
        EnStoreHolder.store.put(EnStoreHolder.KEY_ERR_ID_LIST, "[1,2,3,4]");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.mDataBinding.tvTabLearn.performClick();
        // The plan screen is opened only after today's learning record exists.
        TestUtil.waitFor(() -> EnDataManager.getInstance().todayLearnRec != null);
        home.findViewById(R.id.llStudyPlan).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(StudyPlanActivity.class.getName(), next.getComponent().getClassName());
        StudyPlanActivity plan = Robolectric.buildActivity(StudyPlanActivity.class, next).setup().get();
        // stepDown taps at a point taken from the wheel's size, so the wheels must be laid out
        // first.
        TestUtil.waitFor(() -> plan.mDataBinding.wheelReviewCount.getHeight() > 0);

        assertEquals("Learned 0 / 46 words", plan.mDataBinding.tvLearnedCount.getText().toString());
        assertEquals("10天", plan.mDataBinding.tvStudyDays.getText().toString());
        // Two steps on the daily wheel bring the daily count to 15, as the saved value below
        // shows, and the estimate drops from 10 days to 4.
        stepDown(plan.mDataBinding.wheelEverydayCount, 2);
        assertEquals("4天", plan.mDataBinding.tvStudyDays.getText().toString());
        // Three steps on the review wheel give the review number 3 stored on confirm.
        stepDown(plan.mDataBinding.wheelReviewCount, 3);

        plan.mDataBinding.tvStudySure.performClick();
        assertTrue(plan.isFinishing());
        // Confirming stores 15 as the daily count and rebuilds today's list to hold 15 word ids.
        assertEquals(15, EnDataManager.getInstance().getEverydayCount());
        assertEquals(15, EnDataManager.getInstance().todayLearnRec.getNeedLearnWordIdList().size());
        assertEquals("3", SPUtil.getString(plan, "ReviewNum", ""));

        // Pausing and resuming the home screen makes it show 15 as the daily count.
        controller.pause().resume();
        TextView everyday = home.findViewById(R.id.tvEverydayCount);
        TestUtil.waitFor(() -> "15".equals(everyday.getText().toString()));
    }

    /** Taps the lower half of the wheel, which moves it one item on. */
    private static void stepDown(View wheel, int times) {
        for (int i = 0; i < times; i++) {
            long now = SystemClock.uptimeMillis();
            // Only an ACTION_UP is sent, centred across the wheel at 90 percent of its height,
            // with equal down and event times.
            MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, wheel.getWidth() / 2f,
                    wheel.getHeight() * 0.9f, 0);
            wheel.dispatchTouchEvent(up);
            // The event is recycled after dispatch, since obtained MotionEvents come from a pool.
            up.recycle();
        }
    }
}
