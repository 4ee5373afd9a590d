package com.quavibex.business.model.log;

/**
 * Log entry for a watched video, sent as JSON.
 */
public class WatchVideoBean {

    public int movieId;
    public String movieName;
    public int type;

    public void setMovieId(int movieId) {
        this.movieId = movieId;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
