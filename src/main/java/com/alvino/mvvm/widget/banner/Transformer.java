/*
 * Names the page transformer classes that Banner.setBannerAnimation builds by reflection. The
 * fields are public, static and not final, so callers can reassign them.
 */
package com.alvino.mvvm.widget.banner;

import android.support.v4.view.ViewPager.PageTransformer;

import com.alvino.mvvm.widget.banner.transformer.AccordionTransformer;
import com.alvino.mvvm.widget.banner.transformer.DefaultTransformer;

/**
 * The page animations a {@link Banner} can use.
 */
public class Transformer {
    public static Class<? extends PageTransformer> Default = DefaultTransformer.class;
    public static Class<? extends PageTransformer> Accordion = AccordionTransformer.class;
}
