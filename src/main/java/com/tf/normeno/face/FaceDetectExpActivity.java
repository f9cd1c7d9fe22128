/*
 * Gets one face photo from the system camera and asks for the camera permission first when it is
 * missing. onCreate either starts the capture at once or requests the permission, and a denial
 * cancels. onActivityResult compresses the returned thumbnail to JPEG, stores it base64-encoded in
 * IntentUtils and finishes. The denial path and the camera result both end in finish, with
 * RESULT_CANCELED or RESULT_OK.
 */
package com.tf.normeno.face;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.io.ByteArrayOutputStream;

/**
 * Takes one face picture with the system camera and leaves it, base64, in IntentUtils for the
 * caller; RESULT_OK when a picture was taken.
 */
public class FaceDetectExpActivity extends Activity {
    /**
     * Serves as both the permission request code and the camera request code.
     */
    private static final int REQUEST_CAMERA = 1;

    /** Face login: the result comes back to the login screen with request code 99. */
    public static void startFaceLogin(Activity activity, String phone) {
        activity.startActivityForResult(new Intent(activity, FaceDetectExpActivity.class), 99);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start; after recreation the first permission request or camera
        // launch is still pending and would otherwise be started twice.
        if (savedInstanceState == null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                capture();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
        }
    }

    private void capture() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            capture();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no output URI given, ACTION_IMAGE_CAPTURE returns a small Bitmap under "data". A
        // missing intent or missing extras gives null, which fails the instanceof test below and
        // leads to RESULT_CANCELED.
        Object picture = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && picture instanceof Bitmap) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
            // NO_WRAP keeps the base64 text on one line.
            IntentUtils.getInstance().setBitmap(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
