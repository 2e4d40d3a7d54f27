// Stand-in for RxPermissions (RxJava 2): on subscription, asks the system for the permissions that
// are not granted yet (through a headless fragment) and emits the answer. Permissions already
// granted (under Robolectric: granted by the test) are answered at once.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits true when every permission is granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEachCombined(permissions).map(p -> p.granted);
    }

    /** Emits one Permission that stands for all of them. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            // With no permissions given, this stub emits a granted answer, whereas RxPermissions
            // rejects an empty request with IllegalArgumentException.
            if (missing.isEmpty()) {
                emitter.onNext(new Permission(TextUtils.join(", ", permissions), true, false));
                emitter.onComplete();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.all = permissions;
            fragment.missing = missing.toArray(new String[0]);
            fragment.listener = permission -> {
                emitter.onNext(permission);
                emitter.onComplete();
            };
            // RxPermissions reuses a single headless fragment found by its tag, whereas this stub
            // adds a new fragment for each subscription and removes it once the answer arrives.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(fragment, "RxPermissions-" + System.identityHashCode(fragment))
                    .commitAllowingStateLoss();
        });
    }

    interface Listener {
        void onResult(Permission permission);
    }

    /** Asks the system for the missing permissions and reports the combined answer, then goes. */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        String[] all;
        String[] missing;
        Listener listener;

        public RequestFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || listener == null) {
                return;
            }
            boolean granted = true;
            boolean rationale = false;
            for (int i = 0; i < names.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(names[i]);
                }
            }
            Listener l = listener;
            listener = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            l.onResult(new Permission(TextUtils.join(", ", all), granted, rationale));
        }
    }
}
