/*
 * Shows live-room chat messages in a RecyclerView, one row per MsgBaseBody. The constructor and
 * updateData fill a private list; clearData empties it, and each call notifies the adapter.
 * onBindViewHolder picks name, text, user id and level by the entity's runtime type. It then
 * builds one SpannableString with a tappable name that reports the user id to
 * BackPlayActionListener.openUserInfo. A level badge appears only when a user id is known.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.alvino.mvvm.entity.im.entity.MsgAttentionEntity;
import com.alvino.mvvm.entity.im.entity.MsgDefaultEntity;
import com.alvino.mvvm.entity.im.entity.MsgMemberGroupEntity;
import com.alvino.mvvm.entity.im.entity.MsgOrdinaryEntity;
import com.alvino.mvvm.entity.im.entity.MsgShareEntity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.BitmapSaver;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.widget.textview.AutoSplitTextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ImMessageAdapter extends RecyclerView.Adapter<ImMessageAdapter.ImMessageViewHolder> {

    /**
     * Owned by the adapter: the constructor copies the caller's list into it, so later changes to
     * that list are not seen here.
     */
    private List<MsgBaseBody> messages;
    private LayoutInflater inflater;
    private BackPlayActionListener listener;

    public ImMessageAdapter(Context context, List<MsgBaseBody> messageList, BackPlayActionListener listener) {
        // The field has no initializer, so this is always true in the constructor; a null
        // messageList makes addAll throw.
        if (messages == null) {
            messages = new ArrayList<>();
        }
        inflater = LayoutInflater.from(context);
        messages.addAll(messageList);

        this.listener = listener;
    }

    /**
     * Notifies only when something was actually removed, so an empty list triggers no redraw.
     */
    public void clearData() {
        if (messages != null && messages.size() > 0) {
            messages.clear();
            notifyDataSetChanged();
        }
    }


    public class ImMessageViewHolder extends RecyclerView.ViewHolder {
        public AutoSplitTextView messageText;
        public ImageView levelIcon;
        public TextView levelText;
        public RelativeLayout levelLayout;
        public RelativeLayout rootLayout;

        private ImMessageViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.ast_im_item);
            levelIcon = itemView.findViewById(R.id.iv_level);
            levelText = itemView.findViewById(R.id.tv_level);
            levelLayout = itemView.findViewById(R.id.layout_level);
            rootLayout = itemView.findViewById(R.id.item_im_root);
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    /**
     * Colours the whole announcement text with the light blue resource, over offsets 0 to its
     * length.
     */
    public SpannableString imAnnouncement(String message) {
        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.config_color_blue_7FEAFF)), 0, message.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void updateData(MsgBaseBody entity) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        // The size is read before add, so it is exactly the position the new message takes, as
        // notifyItemInserted needs.
        int index = messages.size();
        messages.add(entity);
        LogUtils.i("IM 消息逻辑 updateData " + entity.toJson());
        notifyItemInserted(index);
    }

    @Override
    public void onBindViewHolder(@NonNull ImMessageViewHolder holder, int position) {
        // Needed for the ClickableSpan below to receive taps; it is set on every bind because
        // holders are reused.
        holder.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = null;

        MsgBaseBody source = messages.get(position);
        String usrID = "";
        String userName = "";
        String userMessage = "";
        // Level defaults to 1 when an entity has no grade info, so the badge and welcome choice
        // still have a value.
        int level = 1;
        // Announcements keep userName empty, so the user block below is skipped and the all-blue
        // text from imAnnouncement is shown.
        if (source instanceof MsgDefaultEntity) {
            MsgDefaultEntity entity = (MsgDefaultEntity) source;
            spannableString = imAnnouncement(entity.getContent());
            usrID = entity.getUserId();
        } else if (source instanceof MsgOrdinaryEntity) {
            MsgOrdinaryEntity entity = (MsgOrdinaryEntity) source;
            if (entity.getUserInfo() != null) {
                userName = entity.getUserInfo().getUserName() + " :  ";
                usrID = entity.getUserInfo().getUid();
                userMessage = entity.getMsgContent();
                if (entity.getUserInfo().getGradeInfo() != null) {
                    level = entity.getUserInfo().getGradeInfo().getLevel();
                }
            }
        } else if (source instanceof MsgMemberGroupEntity) {
            MsgMemberGroupEntity entity = (MsgMemberGroupEntity) source;
            if (entity.getUserInfo() != null) {
                userName = entity.getUserInfo().getUserName() + " :  ";
                usrID = entity.getUserInfo().getUid();
                if (entity.getUserInfo().getGradeInfo() != null) {
                    level = entity.getUserInfo().getGradeInfo().getLevel();
                }
            }
            // A member change of 1 swaps the colon separator for two spaces and uses a welcome
            // string as the text. Any other value leaves userMessage empty, so only the name is
            // shown.
            if (entity.getMemberChange() == 1 && entity.getUserInfo() != null) {
                userName = entity.getUserInfo().getUserName() + "  ";
                // Level below 2 gives live_welcome_1, 2 to 14 gives live_welcome_2, and 15 or more
                // gives live_welcome_3; for example, level 15 picks welcome_3.
                if (level < 2) {
                    userMessage = AppContextHolder.getContext().getString(R.string.live_welcome_1);
                } else if (level >= 2 && level < 15) {
                    userMessage = AppContextHolder.getContext().getString(R.string.live_welcome_2);
                } else {
                    userMessage = AppContextHolder.getContext().getString(R.string.live_welcome_3);
                }
            }
        } else if (source instanceof MsgAttentionEntity) {
            MsgAttentionEntity entity = (MsgAttentionEntity) source;
            if (entity.getUserInfo() != null) {
                userName = entity.getUserInfo().getUserName() + "  ";
                usrID = entity.getUserInfo().getUid();
                if (entity.getUserInfo().getGradeInfo() != null) {
                    level = entity.getUserInfo().getGradeInfo().getLevel();
                }
            }
            // Set even without user info, but userName then stays empty and spannableString stays
            // null, so the row is cleared.
            userMessage = AppContextHolder.getContext().getString(R.string.live_attention);
        } else if (source instanceof MsgShareEntity) {
            MsgShareEntity entity = (MsgShareEntity) source;
            if (entity.getUserInfo() != null) {
                userName = entity.getUserInfo().getUserName() + "  ";
                usrID = entity.getUserInfo().getUid();
                if (entity.getUserInfo().getGradeInfo() != null) {
                    level = entity.getUserInfo().getGradeInfo().getLevel();
                }
            }
            userMessage = AppContextHolder.getContext().getString(R.string.live_share_rooom);
        }

        // 用户信息
        if (!StringUtils.isEmpty(userName)) {
            // Three ideographic spaces (U+3000) lead the text; the constant 3 in the offsets below
            // skips over them.
            spannableString = new SpannableString("\u3000\u3000\u3000" + userName + userMessage);
            // Copied into an effectively final local so the anonymous span can capture it.
            String finalUsrID = usrID;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.openUserInfo(finalUsrID);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Removes the underline ClickableSpan draws by default.
                    ds.setUnderlineText(false);
                }
            };
            int mentionBegin = 0;
            int mentionLength = 3 + userName.length();
            // Example: userName "Amy :  " (7 chars) and message "hi" give mentionLength 10 and
            // linkMentionLength 12, so offsets 0 to 10 are the tappable blue name and 10 to 12 the
            // body.
            int linkMentionLength = 3 + (userName + userMessage).length();
            spannableString.setSpan(clickableSpan, mentionBegin, mentionLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.config_color_blue_7FEAFF)), mentionBegin, mentionLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Attention and share texts colour the body blue like the name, while all other types
            // colour it white.
            if (source instanceof MsgAttentionEntity) {
                spannableString.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.config_color_blue_7FEAFF)), mentionLength, linkMentionLength,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (source instanceof MsgShareEntity) {
                spannableString.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.config_color_blue_7FEAFF)), mentionLength, linkMentionLength,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.white)), mentionLength, linkMentionLength,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }


        // The badge depends on a non-empty user id, not on userName, so an announcement that
        // carries a user id also shows one.
        if (!StringUtils.isEmpty(usrID)) {
            holder.levelLayout.setVisibility(View.VISIBLE);
            holder.levelIcon.setImageResource(BitmapSaver.getResId(level));
            // Right padding is 8dp for levels of two or more digits and 9dp for one digit, for
            // example 12 gives 8dp and 7 gives 9dp.
            holder.levelText.setPadding(0, 0, DensityUtils.dp2px(("" + level).length() >= 2 ? 8.0F : 9.0F), 0);
            holder.levelText.setText(MessageFormat.format("{0}", level));
            holder.rootLayout.setBackgroundResource(R.drawable.corners_solid_gray_11);
        } else {
            holder.levelLayout.setVisibility(View.GONE);
            holder.rootLayout.setBackgroundResource(R.drawable.corners_solid_gray_11);
        }
        // Null when the type matched no branch or user info was missing; the text is then set
        // empty so a recycled row does not keep its old message.
        if (spannableString != null) {

            holder.messageText.setText(spannableString);
        } else {
            holder.messageText.setText("");
        }
    }

    @NonNull
    @Override
    public ImMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.layout_item_im, parent, false);
        return new ImMessageViewHolder(itemView);
    }
}
