/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.alvino.liveroom.ui.fragment;

public class Placeholder {
}
