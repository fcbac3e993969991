// Stand-in for the Luban image-compression library (not on Maven Central): a small working replacement.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
