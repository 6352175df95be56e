/*
 * Exposes the device data stored in the "home" preferences as a cursor of at most one row, and
 * only to callers that CallerCheck accepts. The URI, projection, selection and sort order are
 * ignored, and every write operation changes nothing.
 */
package com.talnotia.media.zap.core.family;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import trust.CallerCheck;

/**
 * Liefert geprüften Aufrufern die gespeicherten Gerätedaten als Cursor.
 */
public final class FamilyDeviceProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Context context;
        String callingPackage;

        // Nur Aufrufer, die die Prüfung bestehen, bekommen eine Antwort.
        if ((context = getContext()) == null
                || (callingPackage = getCallingPackage()) == null
                || CallerCheck.isAllowed(context, callingPackage) == false) {
            // A missing context, an unknown calling package or a refused check all yield null
            // rather than an empty cursor, so a caller can tell refusal apart from having no
            // device set up.
            return null;
        }

        // Kein Gerät eingerichtet: der Cursor kommt trotzdem zurück, nur ohne Zeile.
        MatrixCursor cursor = new MatrixCursor(new String[]{"box", "since", "state", "trial_ends", "code"});
        // Mode 0 is MODE_PRIVATE. Once "box" is present, missing "since" and "trial_ends" values
        // read as 0 and missing strings read as null.
        SharedPreferences prefs = context.getSharedPreferences("home", 0);
        String stored = prefs.getString("box", null);
        String box = stored != null && stored.length() > 0 ? stored : null;
        if (box != null) {
            cursor.addRow(new Object[]{
                    box,
                    Long.valueOf(prefs.getLong("since", 0L)),
                    prefs.getString("state", null),
                    Long.valueOf(prefs.getLong("trial_ends", 0L)),
                    prefs.getString("code", null)
            });
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * insert returns null, while delete and update report zero changed rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
