// Stands in for TakePhoto's activity base (org.devio.takephoto, not served): a() hands out its picker, which
// asks the system for an image (ACTION_GET_CONTENT), copies the chosen one into the app's cache and, when
// compression is on, writes a JPEG copy within Luban's width, height and size limits; the outcome goes to
// takeSuccess, takeFail or takeCancel.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.PhotoPicker;
import unnamed.PhotoResult;

public class TakePhotoActivity extends Activity {
    private static final int REQUEST_PICK = 0x3001;
    private CompressConfig compressConfig;

    private final PhotoPicker picker = new PhotoPicker() {
        @Override
        public void enableCompress(CompressConfig config, boolean showProgress) {
            // showProgress is ignored, whereas TakePhoto shows a progress dialog during
            // compression when it is true.
            compressConfig = config;
        }

        @Override
        public void pick() {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    };

    public PhotoPicker a() {
        return picker;
    }

    public void takeSuccess(PhotoResult result) {
    }

    public void takeFail(PhotoResult result, String msg) {
    }

    public void takeCancel() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            takeCancel();
            return;
        }
        File dir = new File(getCacheDir(), "takephoto");
        dir.mkdirs();
        File original = new File(dir, System.currentTimeMillis() + ".img");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(original)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            takeFail(new PhotoResult(new ArrayList<>()), "cannot read the picked image: " + e.getMessage());
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        images.add(new TImage(original.getPath(), compress(original)));
        takeSuccess(new PhotoResult(images));
    }

    /** A JPEG copy within the limits, or the original when compression is off or the file is no picture. */
    private String compress(File original) {
        if (compressConfig == null) {
            return original.getPath();
        }
        LubanOptions limits = compressConfig.getLubanOptions();
        Bitmap bitmap = BitmapFactory.decodeFile(original.getPath());
        if (bitmap == null) {
            return original.getPath();
        }
        float scale = Math.min(1f, Math.min(limits.getMaxWidth() / (float) bitmap.getWidth(),
                limits.getMaxHeight() / (float) bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The stub uses its own rule, not Luban's compression: it first scales the picture to fit,
        // then lowers the JPEG quality from 90 in steps of 10 until the file fits maxSize or the
        // quality reaches 10.
        for (int quality = 90; ; quality -= 10) {
            jpeg.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
            if (jpeg.size() <= limits.getMaxSize() || quality <= 10) {
                break;
            }
        }
        File compressed = new File(original.getParentFile(), original.getName() + ".jpg");
        try (OutputStream out = new FileOutputStream(compressed)) {
            jpeg.writeTo(out);
            return compressed.getPath();
        } catch (IOException e) {
            return original.getPath();
        }
    }
}
