// Stand-in for the device's media store, which Robolectric lacks: a ContentProvider for the
// authority "media" that answers MediaStore.Images queries (columns, selection with ?, sort
// order) from the image files under the external storage directory, one album per folder, and
// opens those files. Tests and the start register it with Robolectric.setupContentProvider.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
                + " _display_name TEXT, mime_type TEXT, bucket_id TEXT, bucket_display_name TEXT,"
                + " width INTEGER, height INTEGER)");
        db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY, _data TEXT, image_id INTEGER, kind INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPathSegments().contains("thumbnails")) {
            return db.query("thumbnails", projection, selection, selectionArgs, null, null, sortOrder);
        }
        // Files are indexed afresh on every image query in this stub; the real media store lists
        // only what its media scanner has indexed.
        scan(Environment.getExternalStorageDirectory());
        String id = idOf(uri);
        if (id != null) {
            return db.query("images", projection, "_id = ?", new String[]{id}, null, null, null);
        }
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** Adds every image file under dir that is not listed yet; a listed file keeps its id. */
    private void scan(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String type = mimeType(file.getName());
            if (file.isDirectory()) {
                scan(file);
            } else if (type != null) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), bounds);
                ContentValues values = new ContentValues();
                values.put("_data", file.getAbsolutePath());
                values.put("_display_name", file.getName());
                values.put("mime_type", type);
                values.put("bucket_id", String.valueOf(dir.getAbsolutePath().toLowerCase().hashCode()));
                values.put("bucket_display_name", dir.getName());
                values.put("width", bounds.outWidth);
                values.put("height", bounds.outHeight);
                db.insertWithOnConflict("images", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
        }
    }

    private static String mimeType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return lower.endsWith(".png") ? "image/png" : null;
    }

    private static String idOf(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? last : null;
    }

    /** The file of an image uri listed by an earlier query. */
    private String pathOf(Uri uri) throws FileNotFoundException {
        Cursor cursor = db.query("images", new String[]{"_data"}, "_id = ?",
                new String[]{String.valueOf(uri.getLastPathSegment())}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException("No image for " + uri);
            }
            return cursor.getString(0);
        } finally {
            cursor.close();
        }
    }

    @Override
    public String getType(Uri uri) {
        try {
            return mimeType(pathOf(uri));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // This stub ignores the mode and always opens files read-only, unlike the real media
        // store, which also grants write modes on images an app may change.
        return ParcelFileDescriptor.open(new File(pathOf(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Insert, delete and update all throw in this stub, while the real media store supports
        // them.
        throw new UnsupportedOperationException("The media store stand-in only reads");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media store stand-in only reads");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media store stand-in only reads");
    }
}
