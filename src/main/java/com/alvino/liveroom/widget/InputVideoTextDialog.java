/*
 * Provides a bottom text-input dialog that sends one message, along with a parent comment id, to a
 * registered listener. The constructor binds the edit text, blocks its selection and insertion
 * menus, and sends on Done or Enter: it hides the keyboard, passes the trimmed text to
 * OnTextSendListener, clears the field and dismisses. A layout listener measures the keyboard
 * height from the window's visible frame and reports an offset to an ItemTouchListener, and it
 * closes the dialog when the keyboard goes away. dismiss hides the keyboard, resets the stored
 * height and reports the offset with no keyboard. Callers set the listeners and firstParentId
 * before calling show.
 */
package com.alvino.liveroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.InputType;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.mvvm.utils.DensityUtils;

import unnamed.ItemTouchListener;

public class InputVideoTextDialog extends Dialog {
    private static final String TAG = InputVideoTextDialog.class.getSimpleName();
    /**
     * Keyboard height in pixels from the last layout pass. 0 means no keyboard was measured, which
     * lets the layout listener spot the moment the keyboard closes.
     */
    private int keyboardHeight = 0;
    private boolean initialized = false;
    private LinearLayout inputDialogLayout;
    private RelativeLayout outsideLayout;
    private OnTextSendListener textSendListener;
    private EditText inputView;
    private InputMethodManager inputMethodManager;
    private Context context;
    /**
     * Passed along with every sent message. It defaults to 0 and stays the same across sends until
     * setFirstParentId changes it.
     */
    private int firstParentId;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public InputVideoTextDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_input_video_text);
        inputView = findViewById(R.id.et_input_message);
        inputView.setInputType(InputType.TYPE_CLASS_TEXT);
        inputView.setLongClickable(false);
        inputView.setTextIsSelectable(false);
        // Returning false from onCreateActionMode stops the insertion (paste) menu from opening.
        // Together with the long-click and selection settings above, this blocks the text menus.
        if (Build.VERSION.SDK_INT >= 23) {
            inputView.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }
            });
        }
        inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                switch (i) {
                    case EditorInfo.IME_ACTION_DONE:
                    case KeyEvent.KEYCODE_ENTER:
                        // The length check uses the untrimmed text, so input made only of spaces
                        // passes and sends an empty string.
                        if (inputView.getText().length() > 0) {
                            //发送消息
                            inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                            if (textSendListener != null) {
                                // This path always reports true as the second argument.
                                textSendListener.onTextSend(inputView.getText().toString().trim(), true, firstParentId);
                            }
                            // Cleared before dismissing, so the next show starts with an empty
                            // field.
                            inputView.setText("");
                            dismiss();
                        } else {
                            inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                            dismiss();
                        }
                        break;
                    // Send only closes the dialog, without sending. Returning false lets default
                    // handling carry on.
                    case EditorInfo.IME_ACTION_SEND:
                        dismiss();
                        return false;
                    default:
                        return false;
                }
                // Returning true consumes the action for both Done and the Enter case.
                return true;
            }
        });

        inputView.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.d("My test", "onKey " + event.getCharacters());
                return false;
            }
        });
        outsideLayout = findViewById(R.id.rl_outside_view);
        outsideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { // 如果还点在外面，则应该触发dialog消失事件。
                // The view passed here is outsideLayout itself, so its id differs from
                // rl_inputdlg_view and the click dismisses.
                if (view.getId() != R.id.rl_inputdlg_view) {
                    dismiss();
                }
            }
        });
        inputDialogLayout = findViewById(R.id.rl_inputdlg_view);
        inputDialogLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The keyboard height is the root view height minus the bottom of the visible
                // frame. For example, a root of 2000 px with a visible bottom of 1200 px gives 800
                // px. With no keyboard the bottom is 2000, giving 0.
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int keyHeight = screenHeight - rect.bottom;
                // Dismisses only on the change from a positive height to none. Layout passes that
                // happen before the keyboard first appears (0 after 0) therefore do not close the
                // dialog.
                if (keyHeight <= 0 && keyboardHeight > 0) { // 在键盘退出时，隐藏自己。
                    dismiss();
                }
                keyboardHeight = keyHeight;
                if (liveLayoutListener != null) {
                    // Reports the keyboard height plus 125 dp converted to pixels, with 1 as the
                    // first argument.
                    liveLayoutListener.moveChange(1, keyboardHeight + DensityUtils.dp2px(125.0F));
                }
            }
        });
        inputDialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                dismiss();
            }
        });
    }

    /**
     * Notified with moveChange while the keyboard moves the layout, and with dismissChange when
     * the dialog closes.
     */
    private ItemTouchListener liveLayoutListener;

    @Override
    public void show() {
        // Focus is requested before the window appears. Nothing here explicitly opens the
        // keyboard.
        if (inputView != null) {
            inputView.setFocusable(true);
            inputView.requestFocus();
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden through the edit text's window token before super.dismiss removes
        // the window.
        inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        super.dismiss();
        // Resetting the height means the next show starts with no stored keyboard height, so its
        // first layout pass cannot look like the keyboard closing.
        keyboardHeight = 0;
        if (liveLayoutListener != null) {
            // Reports only the 125 dp base offset, since no keyboard height remains.
            liveLayoutListener.dismissChange(1, 0 + DensityUtils.dp2px(125.0F));
        }
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Enter is consumed here. Its key-up runs the same editor action as Done, so the message
        // is sent once. Other events continue to default dispatch.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:  // 对回车的事件进行增强处理。
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    inputView.onEditorAction(EditorInfo.IME_ACTION_DONE);
                }
                return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public int getFirstParentId() {
        return firstParentId;
    }

    /**
     * Sets the id that accompanies later sent messages.
     */
    public void setFirstParentId(int commentId) {
        this.firstParentId = commentId;
    }

    /**
     * Receives the trimmed text, a flag that this dialog always sets to true, and the current
     * firstParentId.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tanmuOpen, int firstParentId);
    }

    public void setLiveLayoutChangeListener(ItemTouchListener liveLayoutListener) {
        this.liveLayoutListener = liveLayoutListener;
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.textSendListener = onTextSendListener;
    }


}
