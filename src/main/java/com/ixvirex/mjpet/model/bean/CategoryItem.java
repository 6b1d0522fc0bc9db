package com.ixvirex.mjpet.model.bean;

/**
 * One category cell: its id, name and cover image URL.
 */
public class CategoryItem {
    /**
     * Plain public fields with no getters; read them directly.
     */
    public int id;
    public String name;
    public String image;
}
