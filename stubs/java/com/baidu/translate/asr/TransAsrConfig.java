// Stand-in for the Baidu speech-translation SDK (microphone and server; not on Maven Central): a small working replacement.
package com.baidu.translate.asr;

/**
 * The account keys; this stand-in's server does not check them.
 */
public class TransAsrConfig {

    final String appId;
    final String secretKey;

    public TransAsrConfig(String appId, String secretKey) {
        this.appId = appId;
        this.secretKey = secretKey;
    }
}
