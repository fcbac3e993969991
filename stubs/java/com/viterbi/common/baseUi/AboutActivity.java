// Stand-in for the viterbi common library's about screen (not on Maven Central): app name and version.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class AboutActivity extends SimplePageActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        addText(setPage("关于我们"), getApplicationInfo().loadLabel(getPackageManager()) + "\n版本号：" + version);
    }
}
