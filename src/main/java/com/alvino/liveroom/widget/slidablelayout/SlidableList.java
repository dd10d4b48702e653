/*
 * A List that also keeps a current-item pointer: current, next and prev read around it and may
 * return null, while moveToNext and moveToPrev shift it.
 */
package com.alvino.liveroom.widget.slidablelayout;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * 可以自动移动当前item指针的列表
 */
public interface SlidableList<Element> extends List<Element>, KMappedMarker {

    @org.jetbrains.annotations.Nullable Element current();

    @org.jetbrains.annotations.Nullable Element next();

    @org.jetbrains.annotations.Nullable Element prev();

    void moveToNext();
    void moveToPrev();
}
