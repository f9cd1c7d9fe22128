package com.tf.normeno.face;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Face registration: the same one-picture capture, answered to the fragment with request code 66.
 */
public class FaceLivenessExpActivity extends FaceDetectExpActivity {

    public static void startFaceRegister(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), FaceLivenessExpActivity.class), 66);
    }
}
