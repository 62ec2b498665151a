package model;

import java.io.Serializable;

/**
 * One status: a quote's text in title, or a wallpaper's image URL in url (stored with "&&" for
 * "/").
 */
public class Status implements Serializable {
    public String title;
    public String url;

    public Status() {
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
