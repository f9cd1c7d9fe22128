package com.tf.normeno.face;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.io.ByteArrayOutputStream;

/**
 * Takes one face picture with the system camera and leaves it, base64, in IntentUtils for the
 * caller; RESULT_OK when a picture was taken.
 */
public class FaceDetectExpActivity extends Activity {
    private static final int REQUEST_CAMERA = 1;

    /** Face login: the result comes back to the login screen with request code 99. */
    public static void startFaceLogin(Activity activity, String phone) {
        activity.startActivityForResult(new Intent(activity, FaceDetectExpActivity.class).putExtra("phone", phone), 99);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object picture = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && picture instanceof Bitmap) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
            IntentUtils.getInstance().setBitmap(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
