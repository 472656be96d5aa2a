/*
 * Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2), which no registry here serves:
 * request(...) is an Observable that emits true once every permission is granted, asking Android
 * through a headless fragment for the ones not yet granted, and false if any is refused.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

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

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            Context context = activity != null ? activity : fragment.requireContext();
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // An empty list of permissions emits true here; RxPermissions throws
            // IllegalArgumentException when request gets no permission.
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return requestFragment().ask(missing.toArray(new String[0]));
        });
    }

    private PermissionsFragment requestFragment() {
        FragmentManager fragmentManager = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        PermissionsFragment headless = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (headless == null) {
            headless = new PermissionsFragment();
            fragmentManager.beginTransaction().add(headless, TAG).commitNow();
        }
        return headless;
    }

    /** Headless fragment that asks Android and hears the answer. */
    public static class PermissionsFragment extends Fragment {
        private PublishSubject<Boolean> pending;

        Observable<Boolean> ask(String[] permissions) {
            PublishSubject<Boolean> subject = PublishSubject.create();
            pending = subject;
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
