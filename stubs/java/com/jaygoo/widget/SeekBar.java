// Stand-in for the jaygoo RangeSeekBar library (not on Maven Central): a small working replacement.
package com.jaygoo.widget;

/**
 * One thumb of a RangeSeekBar; holds its value.
 */
public class SeekBar {

    float progress;

    public float getProgress() {
        return progress;
    }
}
