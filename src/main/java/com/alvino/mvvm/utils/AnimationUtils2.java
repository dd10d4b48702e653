package com.alvino.mvvm.utils;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Factory helpers for view animations. Every animation built here sets fillAfter, so the view
 * keeps the final state once the animation ends.
 */
public class AnimationUtils2 {

    ///////////////////////////      构造器    ///////////////////////////

    /**
     *  返回透明动画
     * @param context
     * @return
     */
    public static AlphaAnimation get_Alpha_Animaton(Context context){
        // Built from a null attribute set, so all values are defaults. No duration is set until
        // set_Animation_Duration is called.
        AlphaAnimation alpha = new AlphaAnimation(context, null);
        alpha.setFillAfter(true);
        return alpha;
    }

    /**
     *  返回旋转动画
     * @param context
     * @return
     */
    public static RotateAnimation get_Rota_Animation(Context context){
        RotateAnimation rotat = new RotateAnimation(context, null);
        rotat.setFillAfter(true);
        return rotat;
    }

    /**
     * 返回缩放动画
     * @param context
     * @return
     */
    public static ScaleAnimation get_Scale_Animation(Context context){
        ScaleAnimation scale = new ScaleAnimation(context, null);
        scale.setFillAfter(true);
        return scale;
    }

    /**
     * 返回平移动画
     * @param context
     * @return
     */
    public static TranslateAnimation get_Trains_Animation(Context context){
        TranslateAnimation trans = new TranslateAnimation(context, null);
        trans.setFillAfter(true);
        return trans;
    }

    /**
     *  返回透明动画
     * @param fromAlpha
     * @param toAlpha
     * @param time              动画执行时间
     * @return
     */
    public static AlphaAnimation get_Alpha_Animaton(float fromAlpha, float toAlpha,long time){
        // time is in milliseconds.
        AlphaAnimation alpha = new AlphaAnimation(fromAlpha, toAlpha);
        alpha.setFillAfter(true);
        alpha.setDuration(time);
        return alpha;
    };


    /**
     *  返回旋转动画
     * @param fromDegrees
     * @param toDegrees
     * @return
     */
    public static RotateAnimation get_Rota_Animation(float fromDegrees, float toDegrees){
        // Without pivot arguments the rotation turns about the view's top-left corner.
        RotateAnimation rotat = new RotateAnimation(fromDegrees, toDegrees);
        rotat.setFillAfter(true);
        return rotat;
    };

    /**
     * 返回缩放动画
     * @param fromX
     * @param toX
     * @param fromY
     * @param toY
     * @return
     */
    public static ScaleAnimation get_Scale_Animation(float fromX, float toX,
                                                     float fromY, float toY){

        // Values are scale factors, where 1 is the original size. The pivot is the top-left
        // corner.
        ScaleAnimation scale = new ScaleAnimation(fromX, toX, fromY, toY);
        scale.setFillAfter(true);
        return scale;
    };


    /**
     * 返回平移动画
     * @param fromXDelta
     * @param toXDelta
     * @param fromYDelta
     * @param toYDelta
     * @return
     */
    public static TranslateAnimation get_Trains_Animation(float fromXDelta, float toXDelta,
                                                           float fromYDelta, float toYDelta){

        // Deltas are pixel offsets from the view's laid-out position.
        TranslateAnimation trans = new TranslateAnimation(fromXDelta,toXDelta,fromYDelta,toYDelta);
        trans.setFillAfter(true);
        return trans;
    };


    /**
     * 创建AnimationSet动画
     * @param context
     * @return
     */
    public static AnimationSet get_AnimationSet(Context context){
        // Starts empty. Children are added with add_Animation.
        AnimationSet set = new AnimationSet(context,null);
        set.setFillAfter(true);
        return set;
    }

    ///////////////////////////      构造器    ///////////////////////////


    ///////////////////////////      设置属性    ///////////////////////////
    /**
     * 设置Animate的动画时长
     * @param animation
     * @param time
     */
    public static void set_Animation_Duration(Animation animation, long time){
        animation.setDuration(time);
    }

    /**
     * 设置Animation的开始时间
     * @param animation
     * @param start
     */
    public static void set_Animation_StartTime(Animation animation ,long start){

        // start uses the animation clock, as returned by
        // AnimationUtils.currentAnimationTimeMillis.
        animation.setStartTime(start);
    }

    /**
     * 设置Animate的播放快慢
     * @param animation
     * @return
     */
    public static void set_Animation_Interpolator(Animation animation,int clow){

        // clow is the AccelerateInterpolator factor. 1 gives t squared, and larger values start
        // slower and finish faster.
        animation.setInterpolator(new AccelerateInterpolator(clow));
    }

    ///////////////////////////      设置属性    ///////////////////////////



    /**
     * 创建一个以中心为圆点的旋转动画
     * @param fromDegrees
     * @param toDegrees
     * @param pivotX
     * @param pivotY
     * @return
     */
    public static RotateAnimation get_Rota_Animation(float fromDegrees, float toDegrees, float pivotX, float pivotY){
        // pivotX and pivotY are absolute pixels within the view. Half the width and half the
        // height turn it about its centre.
        RotateAnimation rotata = new RotateAnimation(fromDegrees,toDegrees,pivotX,pivotY);
        rotata.setFillAfter(true);
        return rotata;
    }


    /**
     * 创建一个带缩放中心点的缩放动画
     * @param fromX
     * @param toX
     * @param fromY
     * @param toY
     * @param pivotX
     * @param pivotY
     * @return
     */
    public static ScaleAnimation  get_Scale_Animation(float fromX, float toX, float fromY, float toY, float pivotX, float pivotY){
        // The pivot is in absolute pixels within the view, e.g. width/2 and height/2 scale about
        // the centre.
        ScaleAnimation scale = new ScaleAnimation(fromX,toX,fromY,toY,pivotX,pivotY);
        scale.setFillAfter(true);
        return scale;
    }



    /**
     * 创建一个相对自身中心的 和相对父类中心的动画
     * @param fromDegrees
     * @param toDegrees
     * @param pivotXType  : ABSOLUTE 绝对位置  ，   RELATIVE_TO_SELF 相对自己 ， RELATIVE_TO_PARENT 相对父类
     * @param pivotXValue
     * @param pivotYType
     * @param pivotYValue
     * @return
     */
    public static RotateAnimation get_Rota_Animation(float fromDegrees, float toDegrees,int pivotXType, float pivotXValue, int pivotYType, float pivotYValue){
        // Each type is Animation.ABSOLUTE, RELATIVE_TO_SELF or RELATIVE_TO_PARENT. With
        // RELATIVE_TO_SELF, 0.5f is the view's centre.
        RotateAnimation rotata = new RotateAnimation(fromDegrees,toDegrees,pivotXType,pivotXValue,pivotYType,pivotYValue);
        rotata.setFillAfter(true);
        return rotata;
    }





    /**
     * 向AnimationSet加入一个动画
     * @param set
     * @param animation
     */
    public static void add_Animation(AnimationSet set , Animation animation){
        // Children run together under the set, so add them before the set is started.
        set.addAnimation(animation);
    }

}
