package model;

/**
 * A home category: its name and the thumbnail URL (stored with "&&" for "/").
 */
public class Category {
    public String name;
    public String thumb;
}
