// Stand-in for the viterbi common library's permission helper (not on Maven Central): asks through a headless fragment.
package com.viterbi.common.utils;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionUtil {

    /**
     * 申请权限：都已授予时立即回调 true，否则申请缺少的权限，回调是否全部授予。
     * showRationale 和 openSettingsOnDeny 为原库的提示选项，这里不起作用。
     */
    public static void requestPermissions(FragmentActivity activity, boolean showRationale, boolean openSettingsOnDeny,
                                          PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "vtb_permission_request").commitNow();
    }

    public interface PermissionCallback {
        void onResult(boolean allGranted);
    }

    /** 无界面的 Fragment：发起一次申请，收到结果后回调并移除自己 */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionCallback callback;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) { // 重建后没有回调可交付
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            boolean allGranted = !result.isEmpty() && !result.containsValue(false);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onResult(allGranted);
            }
        }
    }
}
