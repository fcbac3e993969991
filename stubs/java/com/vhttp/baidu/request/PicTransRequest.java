// Stand-in for the Baidu picture-translation client and its server (not on Maven Central): a small working replacement.
package com.vhttp.baidu.request;

/**
 * What to translate: the image file and the language pair. The keys, erase and paste are kept for
 * the server, which this stand-in does not check.
 */
public class PicTransRequest {

    private final String appId;
    private final String secretKey;
    private String from;
    private String to;
    private String imagePath;
    private int erase;
    private int paste;

    public PicTransRequest(String appId, String secretKey) {
        this.appId = appId;
        this.secretKey = secretKey;
    }

    public void setLanguages(String from, String to) {
        this.from = from;
        this.to = to;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setErase(int erase) {
        this.erase = erase;
    }

    public void setPaste(int paste) {
        this.paste = paste;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getImagePath() {
        return imagePath;
    }
}
