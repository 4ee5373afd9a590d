package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Stand-in for the lzy ImagePicker library's ImageItem (not served by Maven Central):
 * one picked file, handed back in the result Intent as Serializable.
 */
public class ImageItem implements Serializable {

    public String name;
    public String path;
}
