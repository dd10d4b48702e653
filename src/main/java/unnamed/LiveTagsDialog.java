/*
 * Dialog with a submit and a clear button that report to a single TagsClickListener. onClick maps
 * the submit id to true and the clear id to false. The dialog never dismisses itself, so the
 * listener decides what happens next.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import com.alvino.liveav.R;

public class LiveTagsDialog extends Dialog implements View.OnClickListener{

    /**
     * Null until setOnClick is called; clicks before that are ignored.
     */
    private TagsClickListener clickListener;
    private TextView submitView;
    private TextView clearView;

    @Override
    public void onClick(View v) {
        // Dispatches by view id, so only the two views registered in onCreate produce callbacks.
        if (v.getId() == R.id.submit){
            if (clickListener != null){
                clickListener.onClickListener(true);
            }
        }else if (v.getId() == R.id.clear){
            if (clickListener != null){
                clickListener.onClickListener(false);
            }
        }
    }

    public interface TagsClickListener{
        void onClickListener(boolean isSubmit);
    }

    public LiveTagsDialog(@NonNull Context context) {
        // Uses the transparent dialog style unless a theme is given through the other constructor.
        super(context, R.style.dialog_transparent);
    }

    public LiveTagsDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liveav_live_dialog_tags);

        // These lookups only work after setContentView, which is why they follow it.
        submitView = (TextView) findViewById(R.id.submit);
        clearView = (TextView) findViewById(R.id.clear);

        setCancelable(true);
        // The back key closes the dialog but a touch outside does not.
        setCanceledOnTouchOutside(false);
        submitView.setOnClickListener(this);
        clearView.setOnClickListener(this);
    }

    /**
     * Read at click time, so the listener can be set or replaced before or after the dialog is
     * shown.
     */
    public void setOnClick(TagsClickListener tagsClickListener){
        this.clickListener = tagsClickListener;
    }
}
