// Stand-in for PictureSelector (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The plain picker: asks the system for one image (gallery, or the camera's picture), crops it to
 * a centred square when asked, writes it as a JPEG file in the cache (scaled to at most 800 px and
 * at quality 80 when compressing) and answers RESULT_OK with it, or RESULT_CANCELED.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_CAMERA = "camera", EXTRA_CROP = "crop", EXTRA_COMPRESS = "compress";
    static final String EXTRA_RESULT = "extra_result_media";
    private static final int PICK = 1, MAX_SIDE = 800;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = getIntent().getBooleanExtra(EXTRA_CAMERA, false)
                ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相册或相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            try {
                // A camera capture started without an output location returns only a small preview
                // bitmap in the data extra, so the camera image here is that thumbnail, unlike the
                // library, which saves the full photo.
                Bitmap image = data.getData() != null ? decode(data.getData()) : (Bitmap) data.getParcelableExtra("data");
                if (image != null) {
                    result.add(save(image));
                }
            } catch (IOException e) {
                Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            }
        }
        setResult(result.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        finish();
    }

    private Bitmap decode(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private LocalMedia save(Bitmap image) throws IOException {
        if (getIntent().getBooleanExtra(EXTRA_CROP, false)) {
            int side = Math.min(image.getWidth(), image.getHeight());
            image = Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
        }
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        float scale = (float) MAX_SIDE / Math.max(image.getWidth(), image.getHeight());
        if (compress && scale < 1) {
            image = Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale), Math.round(image.getHeight() * scale), true);
        }
        File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, compress ? 80 : 100, out);
        }
        // Both paths name the new cache copy, unlike the library, whose getPath gives the picked
        // original.
        return new LocalMedia(file.getAbsolutePath(), compress ? file.getAbsolutePath() : null);
    }
}
