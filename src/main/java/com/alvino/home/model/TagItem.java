/*
 * Wraps one tag string, with equality and hashing that treat null and empty text as the same
 * value.
 */
package com.alvino.home.model;

import android.text.TextUtils;

public class TagItem{
  private String text;

  public TagItem(String text) {
    this.text = text;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || TagItem.class != o.getClass()) return false;

    TagItem item = (TagItem) o;

    // Example: TagItem(null) equals TagItem("") because both are empty, while "a" equals only
    // another "a".
    return !TextUtils.isEmpty(text) ? text.equals(item.getText()) :
        TextUtils.isEmpty(item.getText());

  }

  public String getText() {
    return text;
  }

  @Override
  public int hashCode() {
    // Empty or null text hashes to 0, matching equals; calling setText while the item sits in a
    // hash set changes its hash.
    return !TextUtils.isEmpty(text) ? text.hashCode() : 0;
  }

  public void setText(String text) {
    this.text = text;
  }

}
