package util;

/**
 * One entry of this device's favorites list: its key and the image URL (stored with "&&" for "/").
 */
public class FavoriteItem {
    public String id;
    public String imageUrl;
}
