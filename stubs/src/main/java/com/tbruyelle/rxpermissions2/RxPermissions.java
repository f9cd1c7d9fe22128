// Stand-in for RxPermissions 2: asks the system for permissions and emits one Permission per name.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Granted permissions answer at once; the others are asked for through a headless fragment. */
    public Observable<Permission> requestEach(String... permissions) {
        // Names already granted are emitted first, so the order can differ from the arguments,
        // unlike the library, which keeps argument order.
        return Observable.create(emitter -> {
            FragmentActivity host = fragment != null ? fragment.requireActivity() : activity;
            FragmentManager fragmentManager = fragment != null ? fragment.getChildFragmentManager()
                    : activity.getSupportFragmentManager();
            List<String> ask = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(host, name) == PackageManager.PERMISSION_GRANTED) {
                    emitter.onNext(new Permission(name, true, false));
                } else {
                    ask.add(name);
                }
            }
            if (ask.isEmpty()) {
                emitter.onComplete();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.emitter = emitter;
            fragmentManager.beginTransaction().add(fragment, "rx_permissions").commitNowAllowingStateLoss();
            fragment.requestPermissions(ask.toArray(new String[0]), 42);
        });
    }

    /** Headless fragment that receives the system's answer. */
    public static final class RequestFragment extends Fragment {
        ObservableEmitter<Permission> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // The library keeps its fragment across configuration changes; here a recreated
            // fragment has no emitter, and the answer is dropped.
            if (emitter == null) return;
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                emitter.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            emitter.onComplete();
        }
    }
}
