/*
 * Scales a RelativeLayout down as it moves up toward a toolbar, driven by CoordinatorLayout each
 * time the DisInterceptNestedScrollView it depends on changes. On each change, init records the
 * child's start position and size and the toolbar's height. onDependentViewChanged then turns the
 * child's current Y into a scale between 0 and 1 relative to those values. A Toolbar tagged
 * "toolbar" must be in the parent before the first change.
 */
package com.alvino.mvvm.behavor;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvino.mvvm.widget.scrollview.DisInterceptNestedScrollView;

public class CircleImageInUsercBehavior  extends CoordinatorLayout.Behavior<RelativeLayout> {
    private float initialLayoutX;
    private float initialLayoutY;
    private float dependentY;
    private int layoutHeight;
    private int toolbarHeight;
    private final String toolbarTag = "toolbar";

    public CircleImageInUsercBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each field counts as unset while it holds 0, so a value that really is 0 is read again on
     * every call.
     */
    private void init(CoordinatorLayout parent,RelativeLayout child,View dependency) {
        if (initialLayoutY == 0) {
            initialLayoutY=child.getY();
        }
        if(dependentY==0){
            dependentY=dependency.getY();
        }

        if (initialLayoutX == 0) {
            initialLayoutX=child.getX();
        }
        if (layoutHeight ==0) {
            layoutHeight=child.getHeight();
        }

        if (toolbarHeight ==0) {
            // findViewWithTag returns null when no view carries the tag, so this read fails unless
            // the parent holds such a Toolbar.
            toolbarHeight=((Toolbar)parent.findViewWithTag(toolbarTag)).getHeight();
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        return dependency instanceof DisInterceptNestedScrollView;
    }

    /**
     * Scale applied most recently. Because it starts at 0, a first computed scale of 0 is not
     * applied.
     */
    float lastScale=0.0f;
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        init(parent, child, dependency);
        float currScale;
        if (child.getY() > 0.0f) {
            float currentY=child.getY();
            // scale shrinks from 1 at the initial position to 0 at the toolbar's bottom
            currScale=(currentY-toolbarHeight)/(initialLayoutY-toolbarHeight);
            if(currScale<0.0f){
                currScale=0.0f;
            }
            // Scales above 1 (child below its start) and repeats of the last scale are skipped,
            // and only this skip path returns true.
            if(lastScale!=currScale && !(currScale>1.0f)){
                lastScale=currScale;
                ViewCompat.setScaleX(child, currScale);
                ViewCompat.setScaleY(child, currScale);
            }else {
                return true ;
            }
        } else {
            return false;
        }

        return false;
    }


}
