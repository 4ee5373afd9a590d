package com.artifex.mupdflib;

/**
 * Stand-in for MuPDF's FilePicker (not served by Maven Central): the file-choosing hook a page
 * adapter is given; the stand-in pages never ask for a file.
 */
public class FilePicker {

    public interface FilePickerSupport {
        void performPickFor(FilePicker picker);
    }
}
