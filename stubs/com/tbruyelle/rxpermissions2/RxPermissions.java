package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxPermissions 2 (not served by Maven Central). request emits once whether all the
 * permissions are granted: at once when they already are, otherwise after the user answers the
 * system prompt, which a headless fragment raises and receives.
 */
public class RxPermissions {

    private static final int REQUEST_CODE = 42;
    private static final String TAG = "RxPermissions";

    private final Activity activity;
    /** Where the prompt fragment goes: a fragment's own child manager, else the activity's. */
    private final FragmentManager manager;

    public RxPermissions(Activity activity) {
        this.activity = activity;
        this.manager = activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.getActivity();
        this.manager = fragment.getChildFragmentManager();
    }

    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        if (manager == null) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            return Observable.just(false);
        }
        PromptFragment prompt = new PromptFragment();
        manager.beginTransaction().add(prompt, TAG).commitNow();
        prompt.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return prompt.answer;
    }

    /** Receives the user's answer to the system prompt. */
    public static class PromptFragment extends Fragment {
        final PublishSubject<Boolean> answer = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            answer.onNext(granted);
            answer.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
