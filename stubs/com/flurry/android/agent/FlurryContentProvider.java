package com.flurry.android.agent;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;

/**
 * Stand-in for the analytics SDK's content provider (the SDK is not available here). Content
 * providers are created before the Application, so onCreate notes when the process started
 * (elapsed-realtime ms) and the memory then available; "content://AUTHORITY/coldstart" answers
 * one row: start time, memory.
 */
public class FlurryContentProvider extends ContentProvider {
    public long startTime;
    public long availableMemory;

    /** The provider's authority: the package name followed by ".FlurryContentProvider". */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".FlurryContentProvider";
    }

    @Override
    public boolean onCreate() {
        startTime = SystemClock.elapsedRealtime();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        availableMemory = info.availMem;
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"coldstart".equals(uri.getLastPathSegment())) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"start_time", "memory"});
        cursor.addRow(new Object[]{startTime, availableMemory});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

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
