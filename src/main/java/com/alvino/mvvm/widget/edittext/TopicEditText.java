/*
 * Edit text that recolors its whole content after every change. The text is split on single spaces
 * and rebuilt into a span builder: text from a '#' onward is highlighted, and other text gets the
 * normal text color. The builder field keeps the last rebuilt text and works as a guard, because
 * writing it back with setText calls the same watcher again. setClickText inserts a chosen tag,
 * replacing a tag still being typed at the end, and its setText also goes through the watcher for
 * coloring. A registered TextListener gets the plain text once per user change.
 */
package com.alvino.mvvm.widget.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.ToastUtils;

import me.alvino.mvvmhabit.R;

public class TopicEditText extends AppCompatEditText {
    /**
     * Mirror of the last text the watcher wrote back; it is cleared when the field becomes empty.
     */
    private SpannableStringBuilder spannableStringBuilder;

    public TopicEditText(Context context) {
        super(context);
        init();
    }


    public TopicEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopicEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Seeds the mirror with any text already present when the view is constructed.
        spannableStringBuilder = new SpannableStringBuilder(getText().toString());
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field needs no spans, so the mirror is reset and the listener is told,
                // with no setText call.
                if (TextUtils.isEmpty(editable)) {
                    spannableStringBuilder.clear();
                    if (textListener != null) {
                        textListener.textChange(editable.toString());
                    }
                    return;
                }
                // The setText at the end fires this watcher again. Because the rebuild keeps every
                // character, that second call finds text equal to the mirror and returns here,
                // which stops the recursion without a second listener call.
                if (spannableStringBuilder.toString().equals(editable.toString()) && spannableStringBuilder.length() == editable.toString().length()) {//避免死循环的标志！！！！！
                    return;
                }
                spannableStringBuilder.clear();
                // split(" ", -1) keeps empty pieces; every piece except the last gets back its space.
                // Example: "a  b" gives ["a","","b"], which rebuilds as "a " + " " + "b".
                String[] splitValue = editable.toString().split(" ", -1);//已空格区分关键字
                for (int i = 0; i < splitValue.length; i++) {
                    String content = splitValue[i];
                    if (TextUtils.isEmpty(content)) {
                        SpannableString ss = new SpannableString(i != splitValue.length - 1 ? " " : "");
                        spannableStringBuilder.append(ss);

                    } else {
                        if ("#".equals(content.charAt(0))) {//判断以#开头的标签
                            if (i != splitValue.length - 1) {//不是最后一个
                                content = content + " ";//在最后拼接空格不然空格被妖魔化成split分隔的对象...
                            } else {
                                if (editable.toString().endsWith(" ")) {//最后一个是否以空格结尾
                                    content = content + " ";
                                }
                            }
                            SpannableString ss = new SpannableString(content);
                            ss.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700)), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.append(ss);
                        } else {
                            if (content.indexOf("#") != -1) {
                                if (i != splitValue.length - 1) {
                                    content = content + " ";
                                } else {
                                    if (editable.toString().endsWith(" ")) {
                                        content = content + " ";
                                    }
                                }
                                // Colors split at the first '#'. For "ab#cd" the location is 2, so
                                // "ab" gets the normal color and "#cd" the highlight. A word that
                                // starts with '#' gives location 0 and is highlighted whole.
                                int location = content.indexOf("#");
                                SpannableString ss = new SpannableString(content);
                                ss.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700)), location, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ss.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.config_color_text_33)), 0, location, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableStringBuilder.append(ss);
                            } else {
                                if (i != splitValue.length - 1) {
                                    content = content + " ";
                                } else {
                                    if (editable.toString().endsWith(" ")) {
                                        content = content + " ";
                                    }
                                }
                                SpannableString ss = new SpannableString(content);
                                ss.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.config_color_text_33)), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableStringBuilder.append(ss);
                            }
                        }
                    }
                }
                // Writing the colored text back replaces the content and calls the watcher again.
                // The cursor is then moved to the end, whichever position was edited.
                setText(spannableStringBuilder);
                setSelection(spannableStringBuilder.length());
                setClickable(true);
                setFocusable(true);
                if (textListener != null) {
                    textListener.textChange(editable.toString());
                }
            }
        });
    }

    public TextListener getTextListener() {
        return textListener;
    }

    /**
     * Inserts key as a tag. If the last '#' comes after the last space, the unfinished tag from
     * that '#' onward is replaced; otherwise key is appended. Example: "hi #fo" with "#food" gives
     * location 3 and spaceLocation 2, so the result is "hi #food ".
     */
    public void setClickText(String key) {
        if ((key + getText().toString()).length() > 54) {
            ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(R.string.video_release_hint));
        }
        // An empty or null key becomes a single space.
        String text = TextUtils.isEmpty(key) ? " " : key;
        int location = getText().toString().lastIndexOf("#");
        int spaceLocation = getText().toString().lastIndexOf(" ");
        LogUtils.i("查看数据呀===========" + getText().toString().indexOf(" ") + "====getText======="+getText().toString().length());
        // prefix is the text kept in front of the key; it only decides whether a separating space
        // is needed.
        String prefix = location == -1 ? "" : (spaceLocation != -1 && location <= spaceLocation ? getText().toString() : getText().toString().substring(0, location));
        if (prefix.length() > 0 && !prefix.endsWith(" "))
            text = " " + text;
        if (location != -1) {
            if (spaceLocation != -1 && location <= spaceLocation) {
                setText(getText().toString() + text + " ");
            } else {
                setText(getText().toString().substring(0, location) + text + " ");
            }
        } else {
            // When the text has no '#', the existing content is dropped, and only the key and a
            // trailing space remain.
            setText(text + " ");
        }
        // The cursor goes to the end. The setText calls above have already passed through the
        // watcher, which colored the new text.
        setSelection(getText().toString().length());
        setClickable(true);
        setFocusable(true);
    }

    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

    /**
     * Optional; it is checked for null before each call.
     */
    private TextListener textListener;

    public interface TextListener {
        void textChange(String text);
    }
}
