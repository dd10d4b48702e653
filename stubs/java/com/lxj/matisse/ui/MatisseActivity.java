// Stand-in for the Matisse media picker (com.lxj.matisse), not the library itself.
package com.lxj.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lxj.matisse.MimeType;
import com.lxj.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker: lists the device's pictures (and videos when asked) by name, returns the picked
 * paths, and, for one picture with crop on, a square crop of it. startCrop crops a given picture
 * straight away.
 */
public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_CROP_PATH = "extra_result_crop_path";
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_CAPTURE = "extra_capture";
    public static final String EXTRA_CAPTURE_MODE = "extra_capture_mode";
    public static final String EXTRA_CROP = "extra_crop";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_CROP_URI = "extra_crop_uri";
    /** The request code under which the callers read a crop result. */
    public static final int REQUEST_CODE_CROP = 23;
    private static final int REQUEST_CODE_CAPTURE = 24;

    private final List<Item> mItems = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private boolean mCrop;
    private int mMaxSelectable;

    public static void startCrop(Activity activity, Uri uri) {
        activity.startActivityForResult(cropIntent(activity, uri), REQUEST_CODE_CROP);
    }

    public static void startCrop(Activity activity, Uri uri, Fragment fragment) {
        fragment.startActivityForResult(cropIntent(activity, uri), REQUEST_CODE_CROP);
    }

    private static Intent cropIntent(Activity activity, Uri uri) {
        return new Intent(activity, MatisseActivity.class).putExtra(EXTRA_CROP_URI, uri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri cropUri = intent.getParcelableExtra(EXTRA_CROP_URI);
        if (cropUri != null) {
            finishWithCrop(cropUri);
            return;
        }
        mCrop = intent.getBooleanExtra(EXTRA_CROP, false);
        mMaxSelectable = intent.getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        List<String> types = intent.getStringArrayListExtra(EXTRA_MIME_TYPES);
        boolean images = types == null;
        boolean videos = false;
        if (types != null) {
            for (String type : types) {
                String mime = MimeType.valueOf(type).toString();
                images |= MimeType.isImage(mime);
                videos |= MimeType.isVideo(mime);
            }
        }
        if (images) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        }
        if (videos) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (intent.getBooleanExtra(EXTRA_CAPTURE, false)) {
            Button capture = new Button(this);
            capture.setText("拍照");
            capture.setOnClickListener(v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAPTURE));
            root.addView(capture);
        }
        List<String> names = new ArrayList<>();
        for (Item item : mItems) {
            names.add(item.path == null ? item.getContentUri().toString() : new File(item.path).getName());
        }
        ListView list = new ListView(this);
        list.setChoiceMode(mMaxSelectable > 1 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> onItemClick(mItems.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (mMaxSelectable > 1) {
            Button done = new Button(this);
            done.setText("确定");
            done.setOnClickListener(v -> finishWithSelection());
            root.addView(done);
        }
        setContentView(root);
    }

    private void query(Uri uri, boolean video) {
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                mItems.add(new Item(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3),
                        video ? cursor.getLong(4) : 0));
            }
        } catch (RuntimeException e) {
            // No media store to read: the list stays empty.
        }
    }

    private void onItemClick(Item item) {
        String path = item.path != null ? item.path : item.getContentUri().toString();
        if (mSelected.remove(path)) {
            return;
        }
        if (mSelected.size() < mMaxSelectable) {
            mSelected.add(path);
        }
        if (mMaxSelectable == 1) {
            if (mCrop && item.isImage()) {
                finishWithCrop(item.getContentUri());
            } else {
                finishWithSelection();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CAPTURE || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // The camera intent carries no EXTRA_OUTPUT, so Android returns only a small thumbnail
        // bitmap under "data", and that thumbnail is what gets saved; Matisse itself has the
        // camera write the full-size picture to a file.
        Object photo = data.getExtras().get("data");
        if (photo instanceof Bitmap) {
            File file = save((Bitmap) photo, "capture_");
            if (file != null) {
                mSelected.clear();
                mSelected.add(file.getAbsolutePath());
                if (mCrop) {
                    finishWithCrop(Uri.fromFile(file));
                } else {
                    finishWithSelection();
                }
            }
        }
    }

    private void finishWithSelection() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, mSelected));
        finish();
    }

    /** Cuts the middle square out of the picture at uri and returns its path. */
    private void finishWithCrop(Uri uri) {
        Bitmap source = null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            source = null;
        }
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        File file = save(square, "crop_");
        if (file == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(file.getAbsolutePath());
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_RESULT_CROP_PATH, file.getAbsolutePath())
                    .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
        }
        finish();
    }

    private File save(Bitmap bitmap, String prefix) {
        File file = new File(getCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
