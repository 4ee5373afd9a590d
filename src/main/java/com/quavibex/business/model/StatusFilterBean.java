/*
 * Holds a name, a key and a boolean isClilked, which isClilked() and setClilked read and write.
 */
package com.quavibex.business.model;

public class StatusFilterBean {
    public String name;
    public String key;
    public boolean isClilked;

    public StatusFilterBean(String name, String key, boolean isClilked) {
        this.name = name;
        this.key = key;
        this.isClilked = isClilked;
    }

    /**
     * The shorter constructors leave the omitted fields at their defaults: key stays null and
     * isClilked stays false, as with the no-argument one.
     */
    public StatusFilterBean(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public StatusFilterBean(String name) {
        this.name = name;
    }

    public StatusFilterBean() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isClilked() {
        return isClilked;
    }

    public void setClilked(boolean clilked) {
        isClilked = clilked;
    }
}
