/*
 * Launches photo capture or gallery picking from a Fragment or an Activity and builds a crop
 * intent. For type 0 it creates a temporary JPEG in the app's external pictures directory, exposes
 * it through a FileProvider and starts the camera with request code 1; any other type opens the
 * Matisse picker. Callers share one instance from getInstance, and its imagePath and photoUri
 * fields keep the last capture or crop target, so they are read in the result callback. getTempUri
 * supplies a time-named file URI under folderPath for use as a crop output.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.lxj.matisse.CaptureMode;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoPicker {

    /**
     * Built from the external storage root when the instance is created; getTempUri makes the
     * folder if it is missing.
     */
    public final String folderPath = Environment.getExternalStorageDirectory().toString() + "/文件夹/";
    /**
     * volatile so the unlocked read in getInstance never sees a partly built object.
     */
    private static volatile PhotoPicker instance;     //单例
    /**
     * Path of the last capture file or crop output; each createImageFile and cropPhoto call
     * overwrites it.
     */
    public String imagePath;
    /**
     * 最大的图片选择数
     */
    public int maxCount = 20;
    /**
     * Set only when a camera intent is actually started; null until then.
     */
    private Uri photoUri;

    /**
     * 在图片目录中创建拍照用的临时文件
     */
    private File createImageFile(Fragment fragment) throws IOException {
        // Create an image file name
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The timestamp has one-second resolution, and createTempFile adds a unique part before
        // .jpg, so two calls in the same second still get different files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The fragment must be attached, since its context supplies the directory.
        File storageDir = fragment.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Recorded here so the result handler can open the photo by path once the camera returns.
        imagePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Returns quietly, without creating a file or touching photoUri, when no app handles
     * ACTION_IMAGE_CAPTURE.
     */
    private void dispatchTakePictureIntent(Fragment fragment) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // If the file cannot be created, the exception is logged and the camera is not
                // launched.
                photoFile = createImageFile(fragment);
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.e("PhotoPicker", "createImageFile failed", ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a provider in the manifest whose paths cover this
                // directory, or getUriForFile throws IllegalArgumentException.
                photoUri = FileProvider.getUriForFile(fragment.getContext(),
                        "com.example.android.fileprovider",
                        photoFile);
                // With EXTRA_OUTPUT the camera writes the full image into the file rather than
                // returning a thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                fragment.startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    /**
     * The second null check under the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static PhotoPicker getInstance() {
        if (instance == null) {
            synchronized (PhotoPicker.class) {
                if (instance == null) {
                    instance = new PhotoPicker();
                }
            }
        }
        return instance;
    }

    /**
     * Only builds the intent; the caller must start it.
     */
    public Intent cropPhoto(Uri uri, Uri outPutUri, int w, int h) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop=true是设置在开启的Intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX,aspectY 是宽高的比例,这里设置正方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", w);
        intent.putExtra("outputY", h);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.putExtra("return-data", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        // imagePath takes the output URI's path, which names the file when outPutUri is a file URI
        // such as the one getTempUri returns.
        imagePath = outPutUri.getPath();
        return intent;
    }

    /**
     * 获取图片的Uri
     */
    public Uri getPhotoURI() {
        return photoUri;
    }

    /**
     * 按当前时间生成文件名
     */
    public Uri getTempUri() {
        // Millisecond names differ unless two calls land in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File folder = new File(folderPath);
        if (!folder.exists()) { //如果文件夹不存在
            folder.mkdirs();     //创建文件夹
        }
        return Uri.fromFile(new File(folderPath, fileName));
    }

    /**
     * 0 opens the camera; any other value opens Matisse with one selectable item, crop and
     * in-picker capture on, and request code 23.
     */
    public void goPhoto(int type, Fragment fragment) {
        if (type == 0) {
            dispatchTakePictureIntent(fragment);
        } else {
            Matisse.from(fragment)
                    .choose(MimeType.ofAll())
                    .capture(true, CaptureMode.All)
                    .isCrop(true)
                    .maxSelectable(1)
                    .forResult(23);
        }
    }

    /**
     * Same steps as the Fragment version, with the directory taken from the activity.
     */
    private File createImageFile(Activity activity) throws IOException {
        // Create an image file name
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        imagePath = image.getAbsolutePath();
        return image;
    }

    private void dispatchTakePictureIntent(Activity activity) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile(activity);
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.e("PhotoPicker", "createImageFile failed", ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                photoUri = FileProvider.getUriForFile(activity,
                        "com.example.android.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                activity.startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    /**
     * Activity form of the Fragment goPhoto above: camera for 0, otherwise Matisse with one item
     * and request code 23.
     */
    public void goPhoto(int type, Activity activity) {
        if (type == 0) {
            dispatchTakePictureIntent(activity);
        } else {
            Matisse.from(activity)
                    .choose(MimeType.ofAll())
                    .capture(true, CaptureMode.All)
                    .isCrop(true)
                    .maxSelectable(1)
                    .forResult(23);
        }
    }

    /**
     * @param type       0为拍照，其他为从相册选择
     * @param isCrop     是否剪裁
     * @param pickerType 固定回调类型
     * @param select     是否可以拍照
     * @param pickerSize 选择图片最多多少
     * @param context    发起选择的Activity
     */
    public void goPhoto(int type, boolean isCrop, int pickerType, boolean select, int pickerSize, Activity context) {
        // Only the Matisse branch uses the other arguments; pickerType becomes the request code
        // seen in onActivityResult.
        if (type == 0) {
            dispatchTakePictureIntent(context);
        } else {
            Matisse.from(context)
                    .choose(MimeType.ofAll())
                    .capture(select, CaptureMode.All)
                    .isCrop(isCrop)
                    .maxSelectable(pickerSize)
                    .forResult(pickerType);
        }
    }

    /**
     * pickerTypeSize caps the selection and pickerTypeCode is the request code; crop and capture
     * stay on.
     */
    public void goPhoto(int type, Fragment fragment, int pickerTypeSize, int pickerTypeCode) {
        if (type == 0) {
            dispatchTakePictureIntent(fragment);
        } else {
            Matisse.from(fragment)
                    .choose(MimeType.ofAll())
                    .capture(true, CaptureMode.All)
                    .isCrop(true)
                    .maxSelectable(pickerTypeSize)
                    .forResult(pickerTypeCode);
        }
    }
}
