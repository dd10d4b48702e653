/*
 * Static data-binding adapters that layouts call through custom attributes to style TextViews: a
 * text gradient, strike-through, clickable links, padding and a compound drawable chosen by
 * direction. One adapter sets the data of a TextBannerView. With requireAll false, a layout may
 * set any subset of an adapter's attributes.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.alvino.mvvm.utils.AppContextHolder;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.List;

public class ListBindingAdapter {

    @BindingAdapter(value = {"color1"}, requireAll = false)
    public static void setColor(TextView textView, int color) {
        // The gradient runs from x 0 to x equal to the text size, so it spans roughly one
        // character's width; CLAMP paints any text beyond that point in the end colour.
        LinearGradient mLinearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize(), 0,
                Color.parseColor("#B07FFF"),
                Color.parseColor("#FF8C7F"),
                Shader.TileMode.CLAMP);
        // The shader replaces the paint's solid colour, and invalidate makes the view redraw with
        // it.
        textView.getPaint().setShader(mLinearGradient);
        textView.invalidate();
    }


    /**
     * 公告循环设置数据
     *
     * @param mTextBannerView
     * @param list
     */
    @BindingAdapter(value = {"listData"}, requireAll = false)
    public static void setData(TextBannerView mTextBannerView, List<String> list) {
        // Passes the list straight to the banner view, which shows its entries in turn.
        mTextBannerView.setDatas(list);
    }


    @BindingAdapter(value = {"setDeleteLine"}, requireAll = false)
    public static void setDeleteLine(TextView textView, int deleteLine) {
        // Strike-through is added to the existing paint flags.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
    }

    @BindingAdapter(value = {"setMovementMethod"}, requireAll = false)
    public static void setMovementMethod(TextView textView, String movementMethod) {
        // LinkMovementMethod makes link spans in the text respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //设置TextView背景透明
        if (textView.getBackground() != null) {
            // Alpha 50 of 255 leaves the background about 20% opaque; views without a background
            // are skipped.
            textView.getBackground().setAlpha(50);
        }
    }


    @BindingAdapter(value = {"setPaintFlags"}, requireAll = false)
    public static void setPaintFlags(TextView textView, int paintFlags) {
        // Going through TextView.setPaintFlags rather than the paint also makes the view refresh.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
    }

    @BindingAdapter(value = {"android:paddingLeft", "android:paddingTop", "android:paddingRight", "android:paddingBottom"}, requireAll = false)
    public static void setTextPadding(TextView textView, int left, int top, int right, int bottom) {
        // Attributes left out of the layout arrive as 0, so they reset that side's padding.
        textView.setPadding(left, top, right, bottom);  //上下左右
    }


    /**
     * 给TextView上下左右设置图片
     */
    @BindingAdapter(value = {"switchUpOrDown", "directionRo"}, requireAll = true)
    public static void setDrawableTextView(TextView view, int src, int directionRo) {
        // The drawable comes from the application context held by AppContextHolder, not from the
        // view's own context.
        Drawable drawable = AppContextHolder.getContext().getResources().getDrawable(src);
        // setCompoundDrawables draws with each drawable's current bounds, so they are set here to
        // the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // directionRo values 1 to 4 place the drawable left, top, right or bottom; for example, 3
        // sets only the right one. Any other value clears all four.
        Drawable leftDrawable = directionRo == 1 ? drawable : null;
        Drawable topDrawable = directionRo == 2 ? drawable : null;
        Drawable rightDrawable = directionRo == 3 ? drawable : null;
        Drawable bottomDrawable = directionRo == 4 ? drawable : null;
        view.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

}
