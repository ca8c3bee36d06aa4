/*
 * Runs the photo translation flow through the real screens. A picture from the camera view or the
 * album reaches the crop screen, and text is read from the saved image and translated. The result
 * can then be spoken, copied, favourited and saved as a history record that the record list
 * reopens. A third case feeds a blank image and expects the no-text toast. Each move from one
 * screen to the next goes through next(), which waits for the started intent and builds the target
 * activity from it, so extras set by the caller reach the new screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProviderStandIn;
import com.otaliastudios.cameraview.CameraStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.bean.PhotoTranBean;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTranTest {

    @Before
    public void setUp() throws Exception {
        TestUtil.startAppServer();
        // Camera and media read permissions are granted up front so no screen stops to ask for
        // them.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Test
    public void cameraPictureIsCroppedReadTranslatedAndSavedAsPhotoRecord() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivShoot).performClick();
        ShootActivity shoot = next(home, ShootActivity.class);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture("hello world").compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        // The JPEG bytes of a rendered hello world picture are delivered to the camera view as a
        // taken picture, which moves the flow on to the crop screen.
        CameraStandIn.takePicture(shoot.mDataBinding.cameraView, jpeg.toByteArray());
        ShootFinishActivity finish = next(shoot, ShootFinishActivity.class);

        finish.mDataBinding.saveText.performClick();
        ShootTranActivity tran = next(finish, ShootTranActivity.class);
        // Both the recognised text and its translation arrive later, so the wait needs both fields
        // filled before checking.
        TestUtil.waitFor(() -> tran.mDataBinding.tvResult.length() > 0 && tran.mDataBinding.tvLeftResult.length() > 0);
        assertEquals("你好世界", tran.mDataBinding.tvResult.getText().toString());
        // Recognised text is compared in lower case, so only the words matter here and not the
        // case the reader returns.
        assertEquals("hello world", tran.mDataBinding.tvLeftResult.getText().toString().toLowerCase(Locale.ROOT));

        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        // The engine's init listener is fired by hand with SUCCESS after Chinese is made
        // available, so the speak row can voice the Chinese result.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        tran.mDataBinding.rlSpeak.performClick();
        assertEquals("你好世界", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        tran.mDataBinding.ivCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) tran.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("你好世界", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tran.mDataBinding.ivFavorite.performClick();
        // One favourite tap stores exactly one CollectTran record.
        assertEquals(1, TestUtil.records("CollectTran").size());
        tran.mDataBinding.ivBack.performClick();
        assertTrue(tran.isFinishing());

        // Exactly one history record is left: position 2 for a photo record, favourite set, the
        // translation as extra text, and a source text that is a path to an image file present on
        // disk.
        List<PhotoTranBean> history = TestUtil.records("PhotoTran");
        assertEquals(1, history.size());
        PhotoTranBean record = history.get(0);
        assertEquals(2, record.position);
        assertTrue(record.favorite);
        assertEquals("你好世界", record.extraText);
        assertTrue(new File(record.sourceText).isFile());

        TransRecordActivity records = Robolectric.buildActivity(TransRecordActivity.class).setup().get();
        // The second tab lists position-2 records, so its only row is the photo just saved;
        // tapping the item opens the photo detail screen showing the translation and, once loaded,
        // the image.
        records.mDataBinding.tab2Layout.performClick();
        RecyclerView list = records.mDataBinding.historyList;
        TestUtil.rowAt(list, 0, R.id.rtv_item).performClick();
        HisPhotoActivity detail = next(records, HisPhotoActivity.class);
        assertEquals("你好世界", detail.mDataBinding.tvResultPhoto.getText().toString());
        ImageView image = detail.mDataBinding.ivPhotoImage;
        TestUtil.waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void albumPictureOpensTheCropScreen() throws Exception {
        // A media content provider is registered under the media authority so the album screen can
        // query the file written below.
        Robolectric.buildContentProvider(MediaProviderStandIn.class).create("media");
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/page.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture("album").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShootActivity shoot = Robolectric.buildActivity(ShootActivity.class).setup().get();
        shoot.mDataBinding.ivShootAlbum.performClick();
        SelPicActivity album = next(shoot, SelPicActivity.class);
        RecyclerView grid = album.mDataBinding.picList;
        TestUtil.rowAt(grid, 0, 0).performClick();
        ShootFinishActivity finish = next(album, ShootFinishActivity.class);
        // The picked file's absolute path reaches the crop screen through the static rePath. The
        // loaded bitmap keeps the 800-pixel width that picture() draws.
        assertEquals(file.getAbsolutePath(), ShootFinishActivity.rePath);
        assertEquals(800, ShootFinishActivity.getImgBitmap(finish).getWidth());
    }

    @Test
    public void pictureWithoutTextShowsNoTextToast() {
        Bitmap blank = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // The image path is handed to the translation screen through its static field, so the
        // blank file must be written and the path set before the activity is built.
        ShootTranActivity.imgPath = new File(RuntimeEnvironment.getApplication().getFilesDir(), "blank.png").getPath();
        com.blankj.utilcode.util.ImageUtils.save(blank, ShootTranActivity.imgPath, Bitmap.CompressFormat.PNG);
        ShootTranActivity tran = Robolectric.buildActivity(ShootTranActivity.class).setup().get();
        String noText = tran.getString(R.string.ocr_no_text);
        TestUtil.waitFor(() -> noText.equals(TestUtil.toastText()));
        // With no text found, the result view stays empty.
        assertEquals(0, tran.mDataBinding.tvResult.length());
    }

    private static Bitmap picture(String text) {
        // Text is drawn in black at 96 px on an 800 x 240 white bitmap, starting at x 40 with its
        // baseline at y 150.
        Bitmap bitmap = Bitmap.createBitmap(800, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(96);
        new Canvas(bitmap).drawText(text, 40, 150, paint);
        return bitmap;
    }

    /** Waits until from asks to start an activity of the given class, then starts it. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable. getNextStartedActivity takes the intent off the queue, so it is
        // polled only until one turns up.
        Intent[] next = new Intent[1];
        TestUtil.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), next[0].getComponent().getClassName());
        // The activity is built from the captured intent so any extras the caller set reach the
        // new screen.
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }
}
