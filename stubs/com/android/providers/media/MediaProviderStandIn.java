// Stands in for Android's media provider (MediaStore, authority "media"), which Robolectric does
// not have: it lists the picture or video files under the device's external storage, as the
// media scanner would have indexed them. A try or test registers it under "media", e.g.
// Robolectric.buildContentProvider(MediaProviderStandIn.class).create("media").
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaProviderStandIn extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Answers a query on the images or video table with one row per matching file, newest first
     * (the order MediaLoader asks for). Known columns: _id, _data, _display_name, date_modified
     * (seconds); any other column reads null.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean images = uri.getPathSegments().contains("images");
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), images ? Arrays.asList("jpg", "jpeg", "png", "webp", "gif")
                : Arrays.asList("mp4", "3gp", "webm", "mkv"), files);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        String[] columns = projection != null ? projection
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    case MediaStore.MediaColumns._ID: row[c] = i + 1; break;
                    case MediaStore.MediaColumns.DATA: row[c] = file.getAbsolutePath(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[c] = file.getName(); break;
                    case MediaStore.MediaColumns.DATE_MODIFIED: row[c] = file.lastModified() / 1000; break;
                    default: row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static void collect(File dir, List<String> extensions, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase();
            if (child.isDirectory()) {
                collect(child, extensions, out);
            } else if (extensions.contains(name.substring(name.lastIndexOf('.') + 1))) {
                out.add(child);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
