// Stand-in for the Baidu speech-translation SDK (microphone and server; not on Maven Central): a small working replacement.
package com.baidu.translate.asr;

import com.baidu.translate.asr.data.RecognitionResult;

public interface OnRecognizeListener {

    /** resultType: 0 final result, 1 intermediate result. */
    void onRecognized(int resultType, RecognitionResult result);
}
