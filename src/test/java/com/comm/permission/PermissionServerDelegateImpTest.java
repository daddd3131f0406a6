/*
 * Tests the permission service obtained through ARouter under Robolectric. The callback appends
 * one entry to answers per call, so assertions check both which callbacks fired and in what order.
 */
package com.comm.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.locationservice.service.PermissionServerDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionCallback;

@RunWith(RobolectricTestRunner.class)
public class PermissionServerDelegateImpTest {
    /**
     * Holds every callback result in arrival order; index 0 is the first request's answer and
     * index 1 the second's.
     */
    private final List<String> answers = new ArrayList<>();
    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onGranted() {
            answers.add("granted");
        }

        @Override
        public void onDenied(List<String> denied) {
            answers.add("denied " + denied);
        }
    };

    @Test
    public void deniedRequestReachesTheCallerAndAGrantedOneAnswersAtOnce() {
        PermissionServerDelegate service = ARouter.getInstance().navigation(PermissionServerDelegate.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A fresh Robolectric app grants no dangerous permissions, so CAMERA starts out missing.
        assertFalse(service.hasPermission(activity, null, Manifest.permission.CAMERA));

        service.requestPermissions(activity, null, callback, Manifest.permission.CAMERA);
        // The request goes through the activity, so the shadow records it; its requestCode is
        // reused below to deliver the matching result.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // A single entry proves onDenied ran once, with CAMERA as the only denied permission, and
        // that onGranted was not called.
        assertEquals("[denied [android.permission.CAMERA]]", answers.toString());

        // This grants CAMERA on the application shadow so that later checks see it as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(service.hasPermission(activity, null, Manifest.permission.CAMERA));
        // No permission result is delivered after this request, so "granted" at index 1 shows the
        // service answered during requestPermissions itself.
        service.requestPermissions(activity, null, callback, Manifest.permission.CAMERA);
        assertEquals("granted", answers.get(1));
    }
}
