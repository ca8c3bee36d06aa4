package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.endic.lib.model.Pronouncer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.bean.PhotoTranBean;
import stark.common.basic.utils.SPUtil;

import flc.ast.activity.GoLearnActivity;

/**
 * Helpers for the Robolectric tests: the app's loads run on RxJava's io threads and answer on the
 * main looper, so a test idles the looper until what it waits for has arrived.
 */
public final class TestUtil {

    private TestUtil() {
    }

    /** Idles the main looper until the condition holds; fails after about five seconds. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("condition not reached");
    }

    /**
     * The Pronouncer's engine, reported ready. Call it before anything else makes a TextToSpeech,
     * as the shadow only keeps the last one made.
     */
    public static ShadowTextToSpeech readyPronouncer() {
        Pronouncer.getInstance();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    /** Starts a learning session as a user does: the launcher's learn page, then its start button. */
    public static GoLearnActivity startLearning() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTabLearn.performClick();
        home.findViewById(R.id.ivGoLearn).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(GoLearnActivity.class, next).setup().get();
    }

    /** Waits until list is shown with count items, each laid out as a row. */
    public static void waitForRows(RecyclerView list, int count) {
        waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
    }

    /** The laid-out row of list whose textId view reads text. */
    public static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && text.contentEquals(view.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Starts the app server stand-in on a free port, once per test JVM (one per test class). */
    public static void startAppServer() throws IOException {
        if (System.getProperty("app.server.url") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("app.server.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
            }
        }
        standin.AppServer.start();
    }

    /** The translation records stored under key ("PhotoTran" history, "CollectTran" favourites). */
    public static List<PhotoTranBean> records(String key) {
        return GsonUtils.fromJson(SPUtil.getString(RuntimeEnvironment.getApplication(), key, "[]"),
                new TypeToken<List<PhotoTranBean>>() {
                }.getType());
    }

    public static void putRecords(String key, PhotoTranBean... records) {
        SPUtil.putString(RuntimeEnvironment.getApplication(), key, GsonUtils.toJson(Arrays.asList(records)));
    }

    /** The view childId (or the row itself for 0) of the list's row at position, once laid out. */
    public static View rowAt(RecyclerView list, int position, int childId) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return childId == 0 ? row : row.findViewById(childId);
    }

    /** The text of the latest toast: utilcode's ToastUtils puts it in its own view's android:id/message. */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null
                : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Binds items through adapter in a RecyclerView laid out tall enough for all; the rows in order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<View> bindRows(BaseQuickAdapter adapter, List<?> items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setList(items);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    /**
     * What a row shows, in layout order, with "|" between: each visible text; each visible image as
     * "@" and its drawable's resource name (else its class); each other visible leaf view as "-".
     */
    public static String describe(View row) {
        List<String> parts = new ArrayList<>();
        describe(row, parts);
        return String.join("|", parts);
    }

    private static void describe(View view, List<String> parts) {
        Drawable image = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        if (view.getVisibility() != View.VISIBLE) {
            return;
        } else if (view instanceof TextView) {
            parts.add(((TextView) view).getText().toString());
        } else if (image != null) {
            int id = shadowOf(image).getCreatedFromResId();
            parts.add("@" + (id > 0 ? view.getResources().getResourceEntryName(id) : image.getClass().getSimpleName()));
        } else if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), parts);
            }
        } else if (!(view instanceof ImageView)) {
            parts.add("-");
        }
    }

    /** The texts of every shown TextView under root, in layout order. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
