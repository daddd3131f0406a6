/*
 * Starts a photo pick as soon as it is created, with compression enabled, and closes itself after
 * every outcome. On success the first picked image's original path is returned under "img_path"
 * with QuestionReportActivity.RESULT_IMAGE. Failure and cancel finish without setting a result.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TImage;

import unnamed.PhotoPicker;
import unnamed.PhotoResult;

public class SimplePhotoActivity extends TakePhotoActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CompressConfig compressConfig =
                CompressConfig.ofLuban(new LubanOptions.Builder().a(1080).c(1080).b(50 * 1024).a());
        PhotoPicker takePhoto = a();
        takePhoto.enableCompress(compressConfig, true);
        takePhoto.pick();
    }

    @Override
    public void takeSuccess(PhotoResult result) {
        super.takeSuccess(result);
        returnFirstImage(result.getImages());
    }

    @Override
    public void takeFail(PhotoResult result, String msg) {
        super.takeFail(result, msg);
        finish();
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        finish();
    }

    /**
     * 将选择的 图片的基本信息返回
     */
    private void returnFirstImage(ArrayList<TImage> images) {
        // A null or empty image list sets no result, so the caller receives the activity's default
        // result code, RESULT_CANCELED.
        if (images != null && images.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("img_path", images.get(0).getOriginalPath());
            setResult(QuestionReportActivity.RESULT_IMAGE, intent);
        }
        finish();
    }
}
