/*
 * Builds a product share poster bitmap. createGoodsShare picks a product image and loads it
 * through Glide as a bitmap with rounded top corners. Only when that load succeeds does it inflate
 * the poster layout, fill in the name, prices, intro text, up to two tags and a QR code, then
 * render the view into a bitmap for the callback. getScreenWidth, setTags and initQR are helpers
 * run from inside that load callback, so nothing reaches the callback if the load never completes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.WriterException;
import com.alvino.mvvm.config.GlideApp;
import com.alvino.mvvm.entity.search.GoodsDetailBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.GlideRoundedCornersTransform;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.QrCodeUtils;
import com.alvino.mvvm.utils.ScreenShotUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;
import com.alvino.share.R;

public class GoodsSharePoster {

    public static void createGoodsShare(Context context, GoodsDetailBean goodsInfo, String qrContent, BitmapCreateCallback callback) {
        String imgPath = "";
        // Takes the first URL ending in .png, .jpg, .jpeg or .JPEG; the check is case-sensitive,
        // so for example ".PNG" or ".JPG" are skipped.
        for (String url : goodsInfo.getImages()) {
            if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".JPEG")) {
                imgPath = url;
                break;
            }
        }
        // With no matching image the method returns silently and the callback is never called.
        if (StringUtils.isEmpty(imgPath)) {
            return;
        }

        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        // Radius 10 is applied to the top corners only, so the image's bottom edge meets the text
        // area square.
        options.transform(new GlideRoundedCornersTransform(AppContextHolder.getContext(), 10,
                GlideRoundedCornersTransform.CornerType.TOP));

        GlideApp.with(context)
                .asBitmap()
                .load(imgPath)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // The view is inflated with no parent and never attached; it is measured
                        // and drawn only through the screenshot call below.
                        View posterView = View.inflate(context, R.layout.view_poster, null);
                        int screenWidth = getScreenWidth(context);
                        // Poster height is the screen width times this fixed ratio, truncated:
                        // width 1080 gives 1080 × 1.77866… = 1920.96, so 1920.
                        double rate = 1.7786666666666666;
                        int screenHeight = (int) (screenWidth * rate);
                        CustomRoundAngleImageView imageView = posterView.findViewById(R.id.iv_img);
                        TextView tvName = posterView.findViewById(R.id.tv_name);
                        TextView tvPrice = posterView.findViewById(R.id.tv_price);
                        TextView tvSubPrice = posterView.findViewById(R.id.tv_old_price);
                        ImageView qrImageView = posterView.findViewById(R.id.iv_qr);
                        LinearLayout tagsLayout = posterView.findViewById(R.id.layout_tags);
                        TextView textView = posterView.findViewById(R.id.tv_intro);

                        posterView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight));
                        // The product image is forced square, as wide and as tall as the screen.
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));

                        imageView.setImageBitmap(bitmap);
                        tvName.setText(goodsInfo.getName());
                        tvPrice.setText(NumberUtils.getSpannableString(NumberUtils.formatPrice(goodsInfo.getSalesPrice())));
                        // Setting the strike-through flag on top of the existing paint flags
                        // crosses out the list price without dropping other flags.
                        tvSubPrice.setPaintFlags(tvSubPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        String unit = AppContextHolder.getContext().getString(com.alvino.share.R.string.common_unit, NumberUtils.formatPrice(goodsInfo.getPrice()));
                        tvSubPrice.setText(unit);

                        String text = AppContextHolder.getContext().getString(R.string.poster_intro);
                        SpannableString spannableString = new SpannableString(text);
                        // Colors characters at indices 3 to 5 of the intro string; the string must
                        // be at least 6 characters long or setSpan throws.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7700")), 3, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableString);

                        setTags(context, tagsLayout, goodsInfo);

                        initQR(qrContent, qrImageView);

                        // The render step runs only when a callback exists, since the bitmap has
                        // no other consumer.
                        if (callback != null) {
                            Bitmap screenShotBitmap = ScreenShotUtils.takeScreenShot(posterView, screenWidth, screenHeight, 0);
                            callback.onCreateSuc(screenShotBitmap);
                        }
                    }
                });
    }


    private static int getScreenWidth(Context context) {
        // Width in pixels from the current display metrics, so it follows the present orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * Draws a 100dp square QR code; if encoding fails the error is only printed and the poster is
     * still captured without a QR image.
     */
    private static void initQR(String qrContent, ImageView qrImageView) {
        try {
            Bitmap bitmap = QrCodeUtils.createQRImage(qrContent, DensityUtils.dp2px(100.0F), DensityUtils.dp2px(100.0F), 2);
            qrImageView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    private static void setTags(Context context, LinearLayout layout, GoodsDetailBean goodsDetailBean) {
        // Old tag views are cleared first so a reused layout never keeps tags from an earlier
        // product.
        layout.removeAllViews();
        // A null bean, a null tag list or an empty one hides the whole tag row.
        if (goodsDetailBean == null || goodsDetailBean.getTags() == null || goodsDetailBean.getTags().size() <= 0) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            for (String tag : goodsDetailBean.getTags()) {
                TextView textView = new TextView(context);
                textView.setLayoutParams(params);
                // Padding is given in pixels, while the text size below is in dip.
                textView.setPadding(5, 4, 5, 4);
                textView.setText(tag);
                textView.setTextColor(context.getResources().getColor(R.color.config_color_bg_FF7700));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                textView.setBackgroundResource(R.drawable.corner_green_2);
                layout.addView(textView);
                // The count is checked after each add, so at most two tags are shown: with five
                // tags the loop stops once the second is added.
                if (layout.getChildCount() >= 2) {
                    break;
                }
            }
        }
    }

}
