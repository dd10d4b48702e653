package com.alvino.main;

/**
 * Binding variable ids. ALL and VIEW_MODEL match the names in DataBinderMapperImpl's BR lookup.
 */
public class BindingIds {

	public static final int ALL;

	public static final int VIEW_MODEL = 0x02;

	public static final int EXTRA;

	static {
		ALL = 0x00;
		EXTRA = 0x02;
	}

}
