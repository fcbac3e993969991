/*
 * Mutable holder of four strings: format, from, to and voice. Each has a plain getter and setter,
 * none is checked, and any unset field stays null.
 */
package com.dravizo.magnifiert.entitys;

public class BaiDuAudioEntity {
    private String format;
    private String from;
    private String to;
    private String voice;

    public String getFormat() {
        return format;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getVoice() {
        return voice;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
