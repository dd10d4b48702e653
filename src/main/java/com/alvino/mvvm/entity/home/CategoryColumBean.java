/*
 * Keeps two long category ids and an image string. Only the image can be changed after creation;
 * the ids read 0 unless filled reflectively.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;

public class CategoryColumBean implements Serializable {

    private long categoryId;
    private long firstCategoryId;
    private String image;

    public long getCategoryId() {
        return categoryId;
    }

    public long getFirstCategoryId() {
        return firstCategoryId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
