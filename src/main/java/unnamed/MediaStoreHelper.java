/*
 * Finds and creates MediaStore rows on Android 10 and later through the application's
 * ContentResolver. Two methods query the images collection and two query the downloads collection.
 * Each takes the first row's id from column 0, appends it to the collection URI and then closes
 * the cursor. The find-or-insert variants return that URI when a row exists; otherwise they insert
 * a row built from their arguments and return what insert gives. findOrInsert also adds one fixed
 * key-value pair to its row. deleteByName finds its target through findByName, so it removes rows
 * only from the downloads collection.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    /**
     * Row URIs are these collection URIs with the row id appended; for example, id 42 gives the
     * collection URI followed by /42.
     */
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    public static Uri findExisting(String displayName) {
        final ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        // query can return null, and the check below treats that the same as finding no row.
        Cursor cursor = resolver.query(
                imagesUri,
                new String[]{},
                selection,
                new String[]{},
                null
        );

        Uri targetUri = null;
        // Only the first matching row is used, and column 0 is read as its id; any later matches
        // are ignored.
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            targetUri = ContentUris.withAppendedId(imagesUri, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // the message is built but not logged
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUri;
        }
        // The cursor is closed whether or not a row matched, before anything is returned.
        if (cursor != null) {
            cursor.close();
        }
        return targetUri;
    }

    public static Uri findOrInsert(String imageUuid, String name, String mimeType) {
        final ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        Cursor cursor = resolver.query(
                imagesUri,
                new String[]{},
                selection,
                new String[]{},
                null
        );

        Uri targetUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            targetUri = ContentUris.withAppendedId(imagesUri, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // the message is built but not logged
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        // When a match exists, it is reused and no insert happens.
        if (targetUri != null) {
            return targetUri;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imageUuid);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mimeType);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns the new row's URI, or null if the provider does not create the row.
        return resolver.insert(imagesUri, values);
    }

    public static void deleteByName(String displayName) {
        final ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
        // A null result means no match was found, and nothing is deleted.
        Uri target = findByName(displayName);
        if (target != null) {
            // Deletes just that one row through its id URI, with no extra selection.
            resolver.delete(target, null, null);
        }
    }

    public static Uri findByName(String displayName) {
        final ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        Cursor cursor = resolver.query(
                downloadsUri,
                new String[]{},
                selection,
                new String[]{},
                null
        );

        Uri targetUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            targetUri = ContentUris.withAppendedId(downloadsUri, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // the message is built but not logged
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        return targetUri;
    }

    public static Uri findOrInsertWithFields(String relativePath, String displayName, String mimeType, String dateAdded) {
        final ContentResolver resolver = AppUtils3.getApplication().getContentResolver();
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        Cursor cursor = resolver.query(
                downloadsUri,
                new String[]{},
                selection,
                new String[]{},
                null
        );

        Uri targetUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            targetUri = ContentUris.withAppendedId(downloadsUri, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // the message is built but not logged
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        if (targetUri != null) {
            return targetUri;
        }
        ContentValues values = new ContentValues();
        // The four values are the method's arguments in order, and each is stored as a string,
        // dateAdded included.
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), relativePath);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mimeType);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dateAdded);
        // Returns the new downloads row's URI, or null if the provider does not create the row.
        return resolver.insert(downloadsUri, values);
    }

}
