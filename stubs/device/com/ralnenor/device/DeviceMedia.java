// Host launcher's media store stand-in: the device's MediaStore ("media" provider) holding a few placeholder pictures
// and one video, written as files under DCIM/Camera when the launcher starts, so pickers list them and read them.
package com.ralnenor.device;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.shadows.ShadowContentResolver;

final class DeviceMedia extends ContentProvider {
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    /** Writes the placeholder files and puts them into the media store. */
    static void install(Context context) throws IOException {
        DeviceMedia media = new DeviceMedia();
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        info.exported = true;
        media.attachInfo(context, info);
        // Only these columns exist: a projection or selection naming another MediaStore column,
        // such as volume_name or is_pending, fails here with an SQLite error, though the device's
        // media table has that column.
        media.db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, mime_type TEXT,"
                + " media_type INTEGER, width INTEGER, height INTEGER, duration INTEGER, _size INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, datetaken INTEGER, orientation INTEGER, bucket_id INTEGER, bucket_display_name TEXT,"
                + " relative_path TEXT)");
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        int[] colours = {Color.rgb(230, 120, 90), Color.rgb(90, 160, 220), Color.rgb(120, 190, 110), Color.rgb(240, 200, 80)};
        for (int i = 0; i <= colours.length; i++) {
            boolean video = i == colours.length;
            File f = new File(dir, video ? "VID_0001.mp4" : "IMG_000" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                if (video) { // a placeholder, not playable; files are over the 1 KB pickers skip
                    out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
                    out.write(new byte[4096]);
                } else {
                    Bitmap b = Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888);
                    b.eraseColor(colours[i]);
                    b.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            long now = System.currentTimeMillis() / 1000 - 60L * (colours.length - i);
            ContentValues v = new ContentValues();
            v.put("_data", f.getPath());
            v.put("_display_name", f.getName());
            v.put("title", f.getName().replaceAll("\\..*", ""));
            v.put("mime_type", video ? "video/mp4" : "image/png");
            v.put("media_type", video ? 3 : 1);
            v.put("width", 1280);
            v.put("height", 960);
            v.put("duration", video ? 15000 : 0);
            v.put("_size", f.length());
            v.put("date_added", now);
            v.put("date_modified", now);
            v.put("datetaken", now * 1000);
            v.put("orientation", 0);
            v.put("bucket_id", dir.getPath().toLowerCase().hashCode());
            v.put("bucket_display_name", "Camera");
            v.put("relative_path", "DCIM/Camera/");
            long id = media.db.insert("files", null, v);
            for (String kind : new String[]{video ? "video/media" : "images/media", "file"}) { // read through the resolver
                shadowOf(context.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://media/external/" + kind + "/" + id), () -> {
                    try { return new FileInputStream(f); } catch (FileNotFoundException e) { throw new IllegalStateException(e); }
                });
            }
        }
        ShadowContentResolver.registerProviderInternal("media", media);
    }

    @Override
    public boolean onCreate() { return true; }

    /** content://media/external/{file|images/media|video/media}[/id]; thumbnails and the rest are empty. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return query(uri, projection, selection, args, sortOrder, new String[0]);
    }

    /** The values (the id, the selection's arguments, a page's limit and offset) go in as parameters. */
    private Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder, String[] page) {
        String path = uri.getPath(), where;
        if (path.contains("/images/media")) where = "media_type=1";
        else if (path.contains("/video/media")) where = "media_type=3";
        else if (path.contains("/file")) where = "1";
        else return new MatrixCursor(projection != null ? projection : new String[]{"_id"});
        List<String> values = new ArrayList<>();
        if (uri.getLastPathSegment().matches("\\d+")) {
            where += " AND _id=?";
            values.add(uri.getLastPathSegment());
        }
        if (selection != null && !selection.isEmpty()) where += " AND (" + selection + ")";
        if (args != null) values.addAll(Arrays.asList(args));
        if (page.length > 0) sortOrder = (sortOrder == null ? "_id" : sortOrder) + " LIMIT ?" + (page.length > 1 ? " OFFSET ?" : "");
        values.addAll(Arrays.asList(page));
        return db.query("files", projection, where, values.toArray(new String[0]), null, null, sortOrder);
    }

    /** A query with its arguments in a Bundle (Android 11 on), its page limit kept. */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle q, CancellationSignal signal) {
        if (q == null) return query(uri, projection, null, null, null);
        // Only the QUERY_ARG_SQL_* keys are read here; QUERY_ARG_LIMIT, QUERY_ARG_OFFSET and
        // QUERY_ARG_SORT_COLUMNS are ignored, while the device's media provider applies them.
        String limit = q.getString(ContentResolver.QUERY_ARG_SQL_LIMIT); // "<count>" or "<count> offset <offset>"
        Matcher m = Pattern.compile("(?i)\\s*(\\d+)(?:\\s+offset\\s+(\\d+))?\\s*").matcher(limit == null ? "" : limit);
        if (limit != null && !m.matches()) throw new IllegalArgumentException("limit " + limit);
        String[] page = limit == null ? new String[0] : m.group(2) == null ? new String[]{m.group(1)} : new String[]{m.group(1), m.group(2)};
        return query(uri, projection, q.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                q.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), q.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), page);
    }

    @Override
    public String getType(Uri uri) {
        // For a collection URI this gives the first row's MIME type; the device's media provider
        // gives a vnd.android.cursor.dir type for such a URI.
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override
    public int delete(Uri uri, String selection, String[] args) { return 0; }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
