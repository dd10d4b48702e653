package unnamed;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Binding adapters that connect views to the view models' commands.
 */
public class CommandBindingAdapter {
    /**
     * Clicks within this many seconds of the last one are dropped when throttling.
     */
    public static final int CLICK_INTERVAL = 1;

    /**
     * Runs the command on each click; with isThrottleFirst, repeated clicks within a second count
     * once.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final ClickCommand clickCommand, final boolean isThrottleFirst) {
        clicks(view, isThrottleFirst).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * Runs the command with the given parameter on each click; with isThrottleFirst, repeated
     * clicks within a second count once.
     */
    @BindingAdapter(value = {"onClickParamsCommand", "isThrottleFirst", "clickParams"}, requireAll = false)
    public static <T> void onClickParamsCommand(View view, final ClickCommand<T> clickCommand, final boolean isThrottleFirst, final T params) {
        clicks(view, isThrottleFirst).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                if (clickCommand != null) {
                    clickCommand.execute(params);
                }
            }
        });
    }

    private static Observable<Object> clicks(View view, boolean isThrottleFirst) {
        Observable<Object> clicks = RxView.clicks(view);
        if (isThrottleFirst) {
            clicks = clicks.throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS);
        }
        return clicks;
    }

    /**
     * Runs the command with the view's new focus state.
     */
    @BindingAdapter("onFocusChangeCommand")
    public static void onFocusChangeCommand(View view, final ClickCommand<Boolean> onFocusChangeCommand) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onFocusChangeCommand != null) {
                    onFocusChangeCommand.execute(hasFocus);
                }
            }
        });
    }

    @BindingAdapter("viewBackground")
    public static void onSetViewBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Shows the given views as the group's children.
     */
    @BindingAdapter("addViews")
    public static void onAddViews(ViewGroup viewGroup, List<View> views) {
        viewGroup.removeAllViews();
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            viewGroup.addView(view);
        }
    }

    /**
     * Runs the command with the edit text's text after each change.
     */
    @BindingAdapter("textChanged")
    public static void addTextChangedListener(EditText editText, final ClickCommand<String> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (textChanged != null) {
                    textChanged.execute(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
