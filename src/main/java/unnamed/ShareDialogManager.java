/*
 * Keeps one confirm dialog at a time in a process-wide singleton and drives a two-step share flow.
 * showShareDialog opens the platform picker, and a choice opens the copy dialog with type 0 for
 * WeChat, 2 for Moments or 1 for QQ. The copy dialog's callback then calls share, which puts the
 * code on the clipboard, launches WeChat or QQ and sends a share message to groupId.
 * refuseRetryBack is shared state consumed by whichever confirm dialog closes next.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.alvino.liveav.R;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.dialog.confirm.ConfirmDialogCallBackListener;
import com.alvino.mvvm.widget.dialog.confirm.DialogConfirm;
import com.alvino.mvvm.widget.dialog.live.DialogCopyPsd;
import com.alvino.mvvm.widget.dialog.live.DialogPasteShare;
import com.alvino.mvvm.widget.dialog.live.ShareCallBackListener;
import com.alvino.mvvm.widget.dialog.live.ShareCopyPsdCallBackListener;

/**
 * The live rooms' confirm dialog (one at a time) and their share sheet: pick WeChat, Moments or
 * QQ, copy the room's share code, open that app and tell the room's group chat.
 */
public class ShareDialogManager {

    private static volatile ShareDialogManager instance;

    /**
     * Null when no confirm dialog is open; both buttons clear it after dismissing.
     */
    private DialogConfirm commonDialog;
    /**
     * Cleared when either button is pressed, so it fires at most once.
     */
    private LiveCallbacks.RefuseRetryCallback refuseRetryBack;

    private ShareDialogManager() {
    }

    public static ShareDialogManager getInstance() {
        if (instance == null) {
            synchronized (ShareDialogManager.class) {
                if (instance == null) {
                    instance = new ShareDialogManager();
                }
            }
        }
        return instance;
    }

    public DialogConfirm getCommonDialog() {
        return commonDialog;
    }

    /**
     * Called once when the next confirm dialog is cancelled.
     */
    public void setRefuseRetryBack(LiveCallbacks.RefuseRetryCallback callback) {
        refuseRetryBack = callback;
    }

    /**
     * Asks content; confirm calls callback, cancel the refuse callback set before, if any.
     */
    public void showCommonDialog(Context context, String content, final CommonDialog.ConfirmCallback callback) {
        // A dialog still on screen is dismissed without running either callback, and
        // refuseRetryBack stays set for the new dialog.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        commonDialog = new DialogConfirm.Builder(AppContextHolder.getContext().getString(R.string.common_hint), context)
                .setContent(content)
                .setCancelWord(AppContextHolder.getContext().getString(R.string.common_cancel))
                .setConfirmWords(AppContextHolder.getContext().getString(R.string.common_confirm))
                .setCommPopupListener(new ConfirmDialogCallBackListener() {
                    @Override
                    public void onLeftClick() {
                        // The listener reads the field, which now holds the dialog being clicked,
                        // because any older dialog was dismissed when this one replaced it.
                        commonDialog.dismiss();
                        commonDialog = null;
                        if (refuseRetryBack != null) {
                            refuseRetryBack.cancelRetry();
                            refuseRetryBack = null;
                        }
                    }

                    @Override
                    public void onRightClick() {
                        commonDialog.dismiss();
                        commonDialog = null;
                        refuseRetryBack = null;
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                })
                .build(context);
        commonDialog.show();
    }

    /**
     * The share sheet of a room: title is shown over the share code content; groupId is the
     * room's group chat, told that the room was shared.
     */
    public void showShareDialog(final Context context, final String groupId, final String title, final String content) {
        DialogPasteShare pasteShare = new DialogPasteShare(context, new ShareCallBackListener() {
            @Override
            public void onWechatShare() {
                showCopyDialog(context, groupId, title, content, 0);
            }

            @Override
            public void onWechatFriendShare() {
                showCopyDialog(context, groupId, title, content, 2);
            }

            @Override
            public void onQQShare() {
                showCopyDialog(context, groupId, title, content, 1);
            }

            // dismiss and onCommit are empty, so closing the picker triggers nothing here.
            @Override
            public void dismiss() {
            }

            @Override
            public void onCommit() {
            }
        });
        pasteShare.show();
    }

    private void showCopyDialog(final Context context, final String groupId, String title, String content, int type) {
        DialogCopyPsd copyPsd = new DialogCopyPsd(title, content, context, new ShareCopyPsdCallBackListener() {
            @Override
            public void onWechatShare(String password) {
                // WeChat and Moments both open the WeChat app; only the QQ choice passes qq=true.
                share(context, groupId, password, false);
            }

            @Override
            public void onWechatFriendShare(String password) {
                share(context, groupId, password, false);
            }

            @Override
            public void onQQShare(String password) {
                share(context, groupId, password, true);
            }
        }, type);
        copyPsd.show();
    }

    private void share(Context context, String groupId, String password, boolean qq) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The code is copied before the app launches, so the user can paste it there.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", password));
        try {
            Intent intent;
            if (qq) {
                // For QQ, the launch intent is looked up by package. When QQ is not installed this
                // returns null, addFlags then throws, and the catch shows the install-check toast.
                intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
            } else {
                intent = new Intent(Intent.ACTION_MAIN);
                // WeChat is started through an explicit component; if that component is missing,
                // startActivity throws ActivityNotFoundException, which is caught below.
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
            }
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showLong(qq ? "请检查是否安装QQ" : "请检查是否安装微信");
        }
        // Runs after the launch attempt whether or not it succeeded, so the group is told of the
        // share even when the app failed to open.
        LiveImMessageHandler.getInstance().sendMsgShare(groupId);
    }
}
