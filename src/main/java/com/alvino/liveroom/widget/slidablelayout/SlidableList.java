package com.alvino.liveroom.widget.slidablelayout;

import java.util.List;

import unnamed.ListMarker;
import unnamed.NullableAnnotation;

/**
 * 可以自动移动当前item指针的列表
 */
public interface SlidableList<Element> extends List<Element>, ListMarker {

    /**
     * The element under the pointer. Like next() and prev(), it may be null.
     */
    @NullableAnnotation Element current();

    @NullableAnnotation Element next();

    @NullableAnnotation Element prev();

    void moveToNext();
    void moveToPrev();
}
