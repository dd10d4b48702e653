/*
 * Bottom-anchored text input dialog with two send modes, 0 and 1, chosen by two tabs; each tab
 * sets its own length limit, colours and hint. A send from the keyboard action or the confirm
 * button trims the text, optionally strips the prefix given to setText, passes it to
 * OnTextSendListener with the current mode, then clears the field and dismisses. A layout listener
 * on the outer view measures the keyboard's height against the activity's screen height, reports
 * it through ItemTouchListener.moveChange, and dismisses once the keyboard closes. The dismiss
 * override reports the last height through dismissChange and resets it.
 */
package com.alvino.liveroom.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;

import unnamed.ItemTouchListener;
import unnamed.UserManager;

public class InputTextDialog extends AppCompatDialog {
  private EditText inputEdit;
  private OnTextSendListener textSendListener;
  private InputMethodManager inputMethodManager;
  private TextView confirmText;
  /**
   * Last measured keyboard height in pixels; 0 means closed or not measured yet.
   */
  private int keyboardHeight = 0;
  private ItemTouchListener liveLayoutListener;
  /**
   * Text removed from each sent message unless sendAsIs is set; it is stored by setText.
   */
  private String ignoredPrefix = "";
  /**
   * When true, messages are sent exactly as trimmed, keeping any prefix.
   */
  private boolean sendAsIs = false;
  /**
   * Mode 0 is the first tab and mode 1 the second; the value is passed to the listener with each
   * message.
   */
  private int mode = 0;
  private LinearLayout chatTab, screenTab;
  private TextView chatLabel, screenLabel;
  private ImageView screenIcon, chatIcon;
  private Context context;

  public InputTextDialog(@NonNull Context context, int themeResId, boolean sendAsIs) {
    super(context, themeResId);
    // Stored before init, which uses it for the input method service and casts it to Activity in
    // the layout listener, so the dialog must be created with an Activity.
    this.context = context;
    this.sendAsIs = sendAsIs;
    this.getWindow().setWindowAnimations(R.style.main_menu_animstyle);//添加动画
    init();
    setLayout();
  }

  private void init() {
    setContentView(R.layout.dialog_input_text_msg);
    inputEdit = findViewById(R.id.et_input_message);
    inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
    LinearLayout contentView = findViewById(R.id.rl_inputdlg_view);
    RelativeLayout outsideView = findViewById(R.id.rl_outside_view);
    confirmText = findViewById(R.id.tv_confirm);

    chatTab = findViewById(R.id.common_chat);
    screenTab = findViewById(R.id.common_screen);
    chatLabel = findViewById(R.id.tv_chat);
    screenLabel = findViewById(R.id.tv_screen);
    screenIcon = findViewById(R.id.iv_screen);
    chatIcon = findViewById(R.id.iv_chat);
    if (1 == mode) {
      inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
    }
    // Used by both send paths to hide the keyboard before dismissing.
    inputMethodManager =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

    chatTab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only acts on a real switch; in mode 0 the input is limited to 50 characters.
        if (mode != 0) {
          mode = 0;
          inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
          chatTab.setBackgroundResource(R.drawable.corners_gradient_orange_radius_14);
          chatLabel.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.white));
          chatIcon.setBackgroundResource(R.mipmap.dialog_input_select_one);
          screenTab.setBackgroundResource(R.drawable.corners_gray_radius_14);
          screenLabel.setTextColor(
              AppContextHolder.getContext().getResources().getColor(R.color.config_color_text_cccccc));
          inputEdit.setHint(AppContextHolder.getContext().getResources().getString(R.string.live_im_hint_1));
          screenIcon.setBackgroundResource(R.mipmap.dialog_input_select_two);
        }
      }
    });

    // Focus is taken at once so the visible-keyboard soft input mode set in setLayout has a
    // target.
    inputEdit.requestFocus();
    inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Search, done and send are all treated as a send request.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.IME_ACTION_DONE
            || actionId == EditorInfo.IME_ACTION_SEND) {
          String msg = inputEdit.getText().toString().trim();
          if (!TextUtils.isEmpty(msg)) {
            if (sendAsIs) {
              textSendListener.onTextSend(msg, mode);
            } else {
              // Every occurrence of the prefix is removed: with prefix "@Tom " the text "@Tom hi"
              // is sent as "hi".
              textSendListener.onTextSend(msg.replace(ignoredPrefix, ""), mode);
            }
            inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
            inputEdit.setText("");
            dismiss();
          } else {
            dismiss();
          }
          // The field is cleared in both branches, so an empty or whitespace-only input also
          // closes the dialog blank.
          inputEdit.setText(null);
        } else if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
          // Unspecified actions and the Enter key close the dialog without sending, but only when
          // the field holds text.
          if (inputEdit.getText().length() > 0) {
            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
            dismiss();
          }
        } else if (actionId == 4) {
          dismiss();
        }
        // Returning false lets the editor's default action handling run as well.
        return false;
      }
    });
    screenTab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // In mode 1 the limit is 80 characters. The hint is refreshed on every tap, even when mode
        // 1 is already active.
        if (mode != 1) {
          inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
          mode = 1;
          screenTab.setBackgroundResource(R.drawable.corners_gradient_orange_radius_14);
          screenLabel.setTextColor(
              AppContextHolder.getContext().getResources().getColor(R.color.white));
          chatTab.setBackgroundResource(R.drawable.corners_gray_radius_14);

          chatLabel.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_text_cccccc));
          chatIcon.setBackgroundResource(R.mipmap.dialog_input_barrage_icon);
          screenIcon.setBackgroundResource(R.mipmap.dialog_input_barrage_icon_two);
        }
        if (mode == 1) {
          UserInfoResponse user = UserManager.getUserInfo();
          if (user != null) {
            // Users of grade 25 or higher get a different hint; with no stored user the
            // lower-grade hint is used.
            inputEdit.setHint(user.getGrade() >= 25 ? AppContextHolder.getContext().getResources()
                .getString(R.string.live_im_hint_3) : AppContextHolder.getContext().getResources()
                .getString(R.string.live_im_hint_2));
          } else {
            inputEdit.setHint(
                AppContextHolder.getContext().getResources().getString(R.string.live_im_hint_2));
          }
        }
      }
    });
    confirmText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String msg = inputEdit.getText().toString().trim();
        // Same send steps as the keyboard action; on empty input the dialog stays open and only
        // the field is cleared.
        if (!TextUtils.isEmpty(msg)) { //有消息发送
          if (sendAsIs) {
            textSendListener.onTextSend(msg, mode);
          } else {
            textSendListener.onTextSend(msg.replace(ignoredPrefix, ""), mode);
          }
          inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
          inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
          inputEdit.setText("");
          dismiss();
        }
        inputEdit.setText(null);
      }
    });

    outsideView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom,
          int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs on each layout pass of the outer view and takes the keyboard's height as the gap
        // between the activity's root height and the bottom of this window's visible area.
        Rect r = new Rect();
        Activity activity = (Activity) context;
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight =
            activity.getWindow().getDecorView().getRootView().getHeight();
        LogUtils.i("获取屏幕高度呀========="+screenHeight);
        // Example: root height 2000 and visible bottom 1200 give 800 pixels of keyboard.
        int heightDifference = screenHeight - r.bottom;
        // A drop to 0 or less after a positive height means the keyboard was closed, so the dialog
        // closes with it.
        if (heightDifference <= 0 && keyboardHeight > 0) {
          dismiss();
        }
        keyboardHeight = heightDifference;
        if (liveLayoutListener != null) {
          LogUtils.i("查看======111111111111111");
          // Reports the height plus 320dp on every layout pass; this runs even after the dismiss
          // above, with the new height.
          liveLayoutListener.moveChange(1, keyboardHeight + DensityUtils.dp2px(320));
        }
      }
    });

    inputEdit.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        LogUtils.i("查看代码滴滴滴，嘟嘟嘟嘟大大啊的======" + keyCode);
        return false;
      }
    });
    this.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        LogUtils.i("查看代码键盘监听===============" + keyCode);
        // Dismisses on the first press of key code 4 and ignores auto-repeats; returning false
        // leaves other key handling in place.
        if (keyCode == 4 && event.getRepeatCount() == 0) {
          dismiss();
        }
        return false;
      }
    });
  }


  private void setLayout() {
    // Pins the dialog to the bottom, full width and only as tall as its content.
    this.getWindow().setGravity(Gravity.BOTTOM);
    this.getWindow().getWindowManager().getDefaultDisplay();
    android.view.WindowManager.LayoutParams p = this.getWindow().getAttributes();  //获取对话框当前的参数值

    p.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度设置为全屏
    p.height = ViewGroup.LayoutParams.WRAP_CONTENT;    //高度设置为自适应
    this.getWindow().setAttributes(p);     //设置生效
    this.setCancelable(true);          //用户可以点击后退键关闭Dialog

    // The keyboard is asked to open when the dialog shows, since the dialog exists for typing.
    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
  }


  @Override
  public void dismiss() {
    // The listener gets the height measured before the reset, plus 146dp, and the reset lets the
    // next show start from a closed state.
    super.dismiss();
    if (liveLayoutListener != null) {
      liveLayoutListener.dismissChange(1, keyboardHeight + DensityUtils.dp2px(146));
    }
    keyboardHeight = 0;
  }

  public void setHint(String hint) {
    if (inputEdit != null) {
      inputEdit.setHint(hint);
    }
  }

  public void setLiveLayoutChangeListener(ItemTouchListener liveLayoutListener) {
    this.liveLayoutListener = liveLayoutListener;
  }

  public void setText(String atName) {
    // Stored before the field is touched, so the prefix is used for stripping even if the view is
    // missing.
    this.ignoredPrefix = atName;
    if (inputEdit != null) {
      inputEdit.setText(atName);
      if (ignoredPrefix != null && !ignoredPrefix.isEmpty()) {
        // Puts the cursor right after the prefix so typing continues behind it.
        inputEdit.setSelection(ignoredPrefix.length());
      }
    }
  }

  public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
    // Must be set before the user sends, since both send paths call it with no null check.
    this.textSendListener = onTextSendListener;
  }

  @Override
  public void show() {
    if (inputEdit!=null){
      // Sets the hint for the current mode before showing, since the grade or mode may have
      // changed since the last show.
      if (mode == 1) {
        UserInfoResponse user = UserManager.getUserInfo();
        if (user != null) {
          inputEdit.setHint(user.getGrade() >= 25 ? AppContextHolder.getContext().getResources()
              .getString(R.string.live_im_hint_3) : AppContextHolder.getContext().getResources()
              .getString(R.string.live_im_hint_2));
        } else {
          inputEdit.setHint(
              AppContextHolder.getContext().getResources().getString(R.string.live_im_hint_2));
        }
      }else {
        inputEdit.setHint(AppContextHolder.getContext().getResources().getString(R.string.live_im_hint_1));
      }
      inputEdit.setFocusable(true);
      inputEdit.requestFocus();
    }
    super.show();
  }

  public interface OnTextSendListener {
    /**
     * Receives the trimmed text, already stripped unless sendAsIs is set, together with mode 0 or
     * 1.
     */
    void onTextSend(String msg, int mode);

    void dismiss();
  }
}
