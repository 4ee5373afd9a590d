/*
 * Holds the single share card of a zone under data. DataBean carries the card's id, title,
 * description text and thumbnail as plain fields with getters.
 */
package com.quavibex.business.model;

/**
 * Share card of a zone: title, text and thumbnail.
 */
public class ShareInfoBean {

    /**
     * Stays null until something assigns it, so check it before reading the card.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public int id;
        public String title;
        public String des;
        public String smallPhoto;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getSmallPhoto() {
            return smallPhoto;
        }
    }
}
