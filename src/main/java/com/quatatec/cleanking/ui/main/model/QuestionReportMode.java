/*
 * Turns a feedback form into one multipart upload through UserApiService. The activity arrives
 * through the constructor, but QuestionReportMode_MembersInjector assigns mService afterwards, so
 * that injection must be done before submitFeedback runs. The resulting stream is bound to the
 * stored activity with RxUtils.bindLifecycle before the caller's observer subscribes.
 */
package com.quatatec.cleanking.ui.main.model;

import com.quatatec.cleanking.api.UserApiService;
import com.quatatec.cleanking.base.BaseEntity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.ResultObserver;
import unnamed.RxUtils;

public class QuestionReportMode {
    @Inject
    public UserApiService mService;

    public final RxAppCompatActivity lifecycle;

    @Inject
    public QuestionReportMode(RxAppCompatActivity lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** Sends the feedback's text, contact and picture files as one multipart request. */
    public void submitFeedback(String content, String contact, List<String> imagePaths, ResultObserver<BaseEntity> observer) {
        MediaType text = MediaType.get("text/plain; charset=utf-8");
        List<MultipartBody.Part> images = new ArrayList<>();
        // Each path yields one part under the field name "images" that carries the file's own
        // name; an empty list sends only the two text parts.
        for (String path : imagePaths) {
            File file = new File(path);
            images.add(MultipartBody.Part.createFormData("images", file.getName(),
                    RequestBody.create(MediaType.get("image/*"), file)));
        }
        mService.submitFeedback(RequestBody.create(text, content), RequestBody.create(text, contact), images)
                .compose(RxUtils.bindLifecycle(lifecycle))
                .subscribe(observer);
    }
}
