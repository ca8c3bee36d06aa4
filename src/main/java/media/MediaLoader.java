package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the media on the device's storage through MediaStore, newest first.
 */
public final class MediaLoader {

    private MediaLoader() {
    }

    /**
     * Type 1 lists pictures, any other type videos. A provider that answers nothing gives an empty
     * list. This blocks on the query, so callers run it off the main thread.
     */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        Uri uri = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        List<SelectMediaEntity> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
