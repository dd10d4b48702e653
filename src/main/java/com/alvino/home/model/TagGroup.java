/*
 * Pairs an observable title with an observable list of tag items for data binding.
 */
package com.alvino.home.model;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import java.util.List;

public class TagGroup {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableArrayList<TagItem> tags = new ObservableArrayList<>();

    public TagGroup(String title, List<TagItem> tags) {
        this.title.set(title);
        // Copies the given items into its own list; a null list throws here.
        this.tags.addAll(tags);
    }
}
