/*
 * Drives the maker's screens in Robolectric and checks what each callback leaves behind. The
 * camera test covers the exposure bar, the filter strip, and the watermark drawn on the preview.
 * The picker test covers the shared numbering of the two grids and tap-to-preview. The edit test
 * covers back versus save, the OCR test the captured picture on the crop screen, and the about
 * test a row's page and its back button. Screens that start other screens are checked by building
 * the next activity from the intent the previous one started.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProviderStandIn;
import com.otaliastudios.cameraview.*;
import com.otaliastudios.cameraview.filter.Filters;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.imgedit.ImgEditActivity;
import com.valtaza.imgocr.*;
import com.valtaza.more.CommonMoreInfoActivity;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.*;
import java.util.Arrays;

import flc.ast.TestUtil;

/** The glue's callbacks into the maker's camera kit, image edit, OCR, picture selector and about screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakerScreenCallbacksTest {

    @Test
    public void cameraExposureFilterAndWatermark() throws Exception {
        // setup() runs the whole create, start and resume sequence, so the bindings and listeners
        // exist before the test touches them.
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        CameraView camera = activity.mDataBinding.cameraView;
        ViewGroup root = (ViewGroup) camera.getParent();
        CameraStandIn.open(camera, new CameraOptions() { {
            exposureCorrectionMinValue = -2f;
            exposureCorrectionMaxValue = 2f;
        } });
        SeekBar bar = (SeekBar) root.getChildAt(1);
        // A user change at 75 is expected to give 1, that is -2 + 0.75 × 4. The later non-user
        // change to 10 must leave the exposure at 1.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 75, true);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 10, false);
        assertEquals(1f, camera.getExposureCorrection(), 1e-4f);

        // The filter strip is the root's third child. Its rows are laid out asynchronously, so the
        // test waits until row 2 has a holder before clicking it.
        RecyclerView strip = (RecyclerView) root.getChildAt(2);
        TestUtil.waitFor(() -> strip.findViewHolderForAdapterPosition(2) != null);
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The camera's filter must be the same class as a fresh instance of the third entry in
        // Filters.values().
        assertEquals(Filters.values()[2].newInstance().getClass(), camera.getFilter().getClass());
        // Selecting a row is also expected to redraw its label in bold, which may happen after a
        // later layout pass.
        TestUtil.waitFor(() -> strip.findViewHolderForAdapterPosition(2) != null
                && ((TextView) strip.findViewHolderForAdapterPosition(2).itemView).getTypeface().isBold());

        // The 4×4 red watermark is placed at half the width and half the height. On the 40×20
        // photo its top-left corner lands at (20, 10), so it covers x 20 to 23 and y 10 to 13.
        PicPreviewActivity.watermarkBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        PicPreviewActivity.watermarkBitmap.eraseColor(Color.RED);
        PicPreviewActivity.watermarkLeftRate = 0.5f;
        PicPreviewActivity.watermarkTopRate = 0.5f;
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        CameraStandIn.takePicture(camera, jpeg.toByteArray());
        // The preview is built from the intent the camera screen started after the picture was
        // taken.
        PicPreviewActivity preview = Robolectric.buildActivity(PicPreviewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The result bitmap is built in the background, so the test polls until it is set.
        TestUtil.waitFor(() -> preview.mRetBitmap != null);
        assertSame(preview.mRetBitmap, ((BitmapDrawable) preview.mDataBinding.ivPreview.getDrawable()).getBitmap());
        // (21, 11) lies inside the watermark, so it must be exactly red.
        assertEquals(Color.RED, preview.mRetBitmap.getPixel(21, 11));
        // (5, 5) lies outside the watermark, so it keeps the photo's white. The tolerance of 8
        // allows for JPEG rounding in the green channel.
        assertEquals(255, Color.green(preview.mRetBitmap.getPixel(5, 5)), 8);
    }

    @Test
    public void pickRenumbersBothGridsAndTapPreviews() throws Exception {
        Robolectric.buildContentProvider(MediaProviderStandIn.class).create("media");
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        new File(dir, "a.png").createNewFile();
        new File(dir, "b.mp4").createNewFile();
        PictureSelectActivity activity = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        // The selector loads asynchronously; both files must be in allList before the grids are
        // read.
        TestUtil.waitFor(() -> activity.allList.size() == 2);
        // Fragment 0 shows every item and fragment 1 shows only videos. Each fragment's root view
        // is the grid itself.
        RecyclerView all = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView videos = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(1).getView();
        // "○" is the badge of an unselected item. The test waits until the video grid has laid out
        // b.mp4.
        TestUtil.waitFor(() -> "○".equals(badge(videos, 0)));
        ((ViewGroup) all.findViewHolderForAdapterPosition(1).itemView).getChildAt(1).performClick();
        // Selecting b.mp4 in the all grid (position 1) must number it 1 in the video grid too,
        // while a.png at position 0 stays unselected.
        TestUtil.waitFor(() -> "1".equals(badge(videos, 0)) && "○".equals(badge(all, 0)));
        assertEquals("已选 1", activity.tvCount.getText().toString());

        // Tapping the item body, not its badge, opens the full-size preview instead of selecting.
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("a.png", previewed(activity));
        // Tapping the open preview hides it again.
        activity.ivPreview.performClick();
        assertEquals(View.GONE, activity.ivPreview.getVisibility());
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("b.mp4", previewed(activity));
    }

    /**
     * Returns null while the row has no holder yet, so a waitFor on it keeps polling instead of
     * throwing.
     */
    private static String badge(RecyclerView grid, int position) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) ((ViewGroup) holder.itemView).getChildAt(1)).getText().toString();
    }

    /** The file the shown preview loads (Glide keeps its request on the view). */
    private static String previewed(PictureSelectActivity activity) {
        assertEquals(View.VISIBLE, activity.ivPreview.getVisibility());
        // Reads the request Glide stored on the preview view as a string.
        String request = String.valueOf(activity.ivPreview.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // Keeps the last path segment after "model=" up to the next comma. For example,
        // "…model=/sdcard/a.png, …" gives "a.png".
        return request.replaceAll(".*model=[^,]*/([^/,]+),.*", "$1");
    }

    @Test
    public void editBackLeavesSaveReturnsTheFramedPicture() throws Exception {
        // A blank 60×40 PNG is written as the picture to edit.
        File file = new File(Environment.getExternalStorageDirectory(), "in.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra(ImgEditActivity.EXTRA_PATH, file.getPath());
        ImgEditActivity back = Robolectric.buildActivity(ImgEditActivity.class, intent).setup().get();
        // The first child of the top bar is back: it must finish the screen with RESULT_CANCELED.
        child(back, 0, 0, 0).performClick();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        // A second screen on the same intent checks save, independently of the one just finished.
        ImgEditActivity edit = Robolectric.buildActivity(ImgEditActivity.class, intent).setup().get();
        TestUtil.waitFor(() -> true);
        // The second child of the top bar is save. It must return RESULT_OK and a path to a
        // picture of the original 60×40 size.
        child(edit, 0, 0, 1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(edit).getResultIntent().getStringExtra(ImgEditActivity.EXTRA_PATH));
        assertEquals(Arrays.asList(60, 40), Arrays.asList(saved.getWidth(), saved.getHeight()));
    }

    @Test
    public void ocrCaptureShowsTheTakenPictureOnTheCrop() throws Exception {
        // Camera permission is granted before the screen is built, so it can open the camera
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ImgOcrTakePicActivity take = Robolectric.buildActivity(ImgOcrTakePicActivity.class).setup().get();
        CameraView camera = (CameraView) child(take, 0, 0);
        CameraStandIn.open(camera, new CameraOptions() { });
        child(take, 0, 1).performClick();
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        CameraStandIn.takePicture(camera, jpeg.toByteArray());
        // The crop screen is started after the picture is handled, so the test waits until an
        // intent has been started.
        TestUtil.waitFor(() -> shadowOf(take).peekNextStartedActivity() != null);
        ImgOcrCropActivity crop = Robolectric.buildActivity(ImgOcrCropActivity.class,
                shadowOf(take).getNextStartedActivity()).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) child(crop, 0)).getDrawable()).getBitmap();
        // The crop view must show the picture at its original size. The centre (30, 20) must stay
        // blue within JPEG rounding.
        assertEquals(Arrays.asList(60, 40), Arrays.asList(shown.getWidth(), shown.getHeight()));
        assertEquals(255, Color.blue(shown.getPixel(30, 20)), 8);
    }

    /** The view at the given child indexes under the activity's content. */
    private static View child(Activity activity, int... path) {
        // Each index in path selects a child of the current view. A non-group view or an index
        // past the end makes the next step throw.
        View view = activity.findViewById(android.R.id.content);
        for (int index : path) {
            view = ((ViewGroup) view).getChildAt(index);
        }
        return view;
    }

    @Test
    public void aboutRowOpensItsPageWhoseBackLeaves() {
        DefAboutActivity about = Robolectric.buildActivity(DefAboutActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) child(about, 0);
        // The test waits for row 2 so that the rows up to it, including row 1, are laid out before
        // clicking row 1.
        TestUtil.waitFor(() -> rows.findViewHolderForAdapterPosition(2) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        CommonMoreInfoActivity info = Robolectric.buildActivity(CommonMoreInfoActivity.class,
                shadowOf(about).getNextStartedActivity()).setup().get();
        // The info page's first child must show exactly these three texts, in order.
        assertEquals(Arrays.asList("返回", "版本号", "1.0"), TestUtil.shownTexts(child(info, 0)));
        // Its first inner child is back, which must finish the page.
        child(info, 0, 0).performClick();
        assertTrue(info.isFinishing());

    }
}
