/*
 * Data-binding adapters that load images into ImageViews with Glide and set resource images.
 * loadImage builds its request options from the optional attributes: a placeholder, and a
 * rounded-corner transform whose corners come from radius_direction through cornerTypes. When
 * fuzzy is set, a blur is added as a bitmap transform, together with the corners if any.
 * LivingListBean and onClickCommand pass their arguments unchanged to loadImage and
 * CommandBindingAdapter.
 */
package com.alvino.mvvm.binding.viewadapter.image;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.GlideRoundedCornersTransform;

import java.util.HashMap;

import jp.wasabeef.glide.transformations.BlurTransformation;
import unnamed.ClickCommand;
import unnamed.CommandBindingAdapter;

/**
 * 图片绑定类
 *
 */

public final class ViewAdapter {
    /**
     * Maps the radius_direction attribute to the corners to round, for example 2 to TOP and 5 to
     * ALL. Any other key gives null, so no corners are rounded.
     */
    public static HashMap<Integer,GlideRoundedCornersTransform.CornerType> cornerTypes=new HashMap<Integer,GlideRoundedCornersTransform.CornerType>(){
        {
            put(1, GlideRoundedCornersTransform.CornerType.LEFT);
            put(2, GlideRoundedCornersTransform.CornerType.TOP);
            put(3, GlideRoundedCornersTransform.CornerType.RIGHT);
            put(4, GlideRoundedCornersTransform.CornerType.BOTTOM);
            put(5, GlideRoundedCornersTransform.CornerType.ALL);
        }
    };
    /**
     * 加载网络图片使用placeholderRes
     * @param imageView
     * @param url
     * @param placeholderRes
     */
    @BindingAdapter(value = {"url", "placeholderRes","radius_size","radius_direction","fuzzy"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, int placeholderRes,int radius_size,int radius_direction,int fuzzy) {
        // With requireAll false, attributes a layout leaves out arrive as 0, so 0 means unset for
        // every int parameter here.
        GlideRoundedCornersTransform.CornerType cornerType=null;
        if(radius_direction!=0){
            cornerType=cornerTypes.get(radius_direction) ;
        }
        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();

        if (placeholderRes != 0) {
            requestOptions.placeholder(placeholderRes);
        }
        if(cornerType!=null){
            requestOptions.transform(new GlideRoundedCornersTransform(AppContextHolder.getContext(),radius_size,cornerType));
        }
        // fuzzy is the blur radius handed to BlurTransformation, with 3 as its sampling factor.
        if (fuzzy != 0) {
            if (cornerType != null) {
                // Blur first, then round the corners of the blurred bitmap.
                Glide.with(AppContextHolder.getContext()).load(url).apply(requestOptions).apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new BlurTransformation(fuzzy, 3), new GlideRoundedCornersTransform(AppContextHolder.getContext(),radius_size,cornerType)))).into(imageView);
            } else {
                Glide.with(AppContextHolder.getContext()).load(url).apply(requestOptions).apply(RequestOptions.bitmapTransform(new BlurTransformation(fuzzy, 3))).into(imageView);
            }
        } else {
            Glide.with(AppContextHolder.getContext()).load(url).apply(requestOptions).into(imageView);
        }
    }
    /**
     * loadImage under the name some layouts' bindings call.
     */
    public static void LivingListBean(ImageView imageView, String url, int placeholderRes, int radius_size, int radius_direction, int fuzzy) {
        loadImage(imageView, url, placeholderRes, radius_size, radius_direction, fuzzy);
    }

    /**
     * The click command adapter, for the bindings that reach it through this class.
     */
    public static void onClickCommand(View view, ClickCommand clickCommand, boolean isThrottleFirst) {
        CommandBindingAdapter.onClickCommand(view, clickCommand, isThrottleFirst);
    }

        @BindingAdapter(value = {"resId"}, requireAll = false)
        public static void setImageUri(ImageView imageView, int resIdValue) {
            // Returning on 0 leaves whatever image the view already shows instead of setting
            // resource 0.
            if(resIdValue == 0){
                return;
            }

            imageView.setImageResource(resIdValue);
        }
    }
