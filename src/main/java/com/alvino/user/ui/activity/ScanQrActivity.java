/*
 * Barcode scanning screen. The camera view runs between onStart and onStop and decodes with the
 * hints in ALL_HINT_MAP, and an image picked from the album is decoded by the same view. Each
 * decoded string reaches onScanQRCodeSuccess, which vibrates and then routes on the content. An
 * app invitation page opens in the web view with the user's mobile appended. A string holding
 * "inviterCode=" saves that code into the current user's stored anchor application record and
 * opens the application screen. Any other string opens in the web view. The isAnchor field is
 * filled from the intent by the ARouter injector in initParam.
 */
package com.alvino.user.ui.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveAnchorApplyInfo;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.UrlUtils;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.lxj.matisse.Matisse;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.PhotoPicker;
import unnamed.QrScanDialogBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

@Route(path = "/user/zxing")
public class ScanQrActivity extends BaseActivity<QrScanDialogBinding, BaseViewModel> implements QRCodeView.f {
    /**
     * Request code passed to the photo picker; onActivityResult checks it so that only this
     * picker's result leads to decoding.
     */
    private static final int REQUEST_CHOOSE_IMAGE = 0x12;

    /**
     * 二维码解码参数：支持所有编码格式，尽力解码，字符集为 utf-8
     */
    static final Map<DecodeHintType, Object> ALL_HINT_MAP = new EnumMap<>(DecodeHintType.class);
    static {
        // 可能的编码格式
        List<BarcodeFormat> allFormatList = new ArrayList<>();
        // These 17 formats become POSSIBLE_FORMATS, so the decoder tries each of them; a format
        // left out of this list would not be recognised.
        allFormatList.add(BarcodeFormat.AZTEC);
        allFormatList.add(BarcodeFormat.CODABAR);
        allFormatList.add(BarcodeFormat.CODE_39);
        allFormatList.add(BarcodeFormat.CODE_93);
        allFormatList.add(BarcodeFormat.CODE_128);
        allFormatList.add(BarcodeFormat.DATA_MATRIX);
        allFormatList.add(BarcodeFormat.EAN_8);
        allFormatList.add(BarcodeFormat.EAN_13);
        allFormatList.add(BarcodeFormat.ITF);
        allFormatList.add(BarcodeFormat.MAXICODE);
        allFormatList.add(BarcodeFormat.PDF_417);
        allFormatList.add(BarcodeFormat.QR_CODE);
        allFormatList.add(BarcodeFormat.RSS_14);
        allFormatList.add(BarcodeFormat.RSS_EXPANDED);
        allFormatList.add(BarcodeFormat.UPC_A);
        allFormatList.add(BarcodeFormat.UPC_E);
        allFormatList.add(BarcodeFormat.UPC_EAN_EXTENSION);
        ALL_HINT_MAP.put(DecodeHintType.POSSIBLE_FORMATS, allFormatList);
        // 花更多的时间用于寻找图上的编码，优化准确性，但不优化速度
        ALL_HINT_MAP.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ALL_HINT_MAP.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }
    /**
     * Vibrates for 200 ms as feedback for a scan: on API 26 and above through a one-shot
     * VibrationEffect at default amplitude, below that through the older vibrate(long) call.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(200);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_scan_qr;
    }

    @Override
    public void initParam() {
        // Fills isAnchor from the intent extra through the generated injector before the base
        // class continues its own parameter setup.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(false, null);
        // Registers this activity as the delegate, so decoded results from both the camera and
        // album images arrive in onScanQRCodeSuccess.
        binding.qrCodeView.setDelegate(this);
        // The CUSTOM type makes the view decode with the hint map built above instead of a preset
        // format set.
        binding.qrCodeView.setType(BarcodeType.CUSTOM, ALL_HINT_MAP);
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.albumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with REQUEST_CHOOSE_IMAGE; the chosen path comes back in
                // onActivityResult.
                PhotoPicker.getInstance().goPhoto(1, false, REQUEST_CHOOSE_IMAGE, false, 1, ScanQrActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored, so nothing is decoded
        // and the camera keeps scanning.
        if (requestCode == REQUEST_CHOOSE_IMAGE && resultCode == RESULT_OK) {
            if (null != data) {
                // Only the first selected path is decoded; a null or empty selection does nothing.
                List<String> selectResult = Matisse.obtainSelectPathResult(data);
                if (selectResult != null && selectResult.size() > 0) {
                    if (null != binding.qrCodeView) {
                        binding.qrCodeView.decodeQRCode(selectResult.get(0));
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view before the base class tears down the activity.
        binding.qrCodeView.onDestroy();
        super.onDestroy();
    }

    /**
     * 处理二维码扫描结果
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibration happens before validation, so an empty result still vibrates.
        vibrate();
        LogUtils.i("扫描结果：：：result:" + result);
        // A null or empty result shows an error toast and returns without finishing, leaving the
        // scanner open.
        if (StringUtils.isEmpty(result)) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.user_command_zxing_error));
            return;
        }
        // Both checks must pass: the string contains the invitation marker and UrlUtils accepts it
        // as an app URL; the page is loaded as the result plus "?mobile=" and the user's mobile
        // number.
        if (result.contains("branquetInvitation") && UrlUtils.isAppUrl(result)) { //本应用的邀请页面
            ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                    .withString("titleContent", AppContextHolder.getContext().getString(R.string.app_name))
                    .withString("loadUrl", result + "?mobile=" + UserManager.getUserInfo().getMobile())
                    .navigation();
            finish();
        } else if (result.contains("inviterCode=")) { //主播入驻邀请码
            // A user who is already an anchor gets an error toast and the screen closes without
            // saving anything.
            if (UserManager.getUserInfo().isAnchor()) {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_apply_error));
                finish();
                return;
            }
            // The offset 12 is the length of "inviterCode=", so everything after the first marker
            // is kept; for example "x?inviterCode=AB12" yields "AB12".
            String inviteCode = result.substring(result.indexOf("inviterCode=") + 12);
            LiveAnchorApplyInfo applyInfo = null;
            // The key adds the user id to a fixed prefix, so each account keeps its own saved
            // application record.
            String applyJson = SharedPrefsUtils.getInstance().getString("live_live_anchor_apply_info" + UserManager.getUserInfo().getId(), "");
            if (!StringUtils.isEmpty(applyJson)) {
                // A parse failure is only printed, and the record stays null and is replaced by a
                // new one; a record that parses keeps its other fields and only the invite code is
                // overwritten.
                try {
                    applyInfo = new Gson().fromJson(applyJson, LiveAnchorApplyInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (applyInfo == null) applyInfo = new LiveAnchorApplyInfo();
            applyInfo.setInviteCode(inviteCode);
            SharedPrefsUtils.getInstance().put("live_live_anchor_apply_info" + UserManager.getUserInfo().getId(), applyInfo.toJson());
            // Unlike the other branches, this one does not call finish, so the scanner stays below
            // the application screen in the back stack.
            startContainerActivity("/live/liveav/anchor_apply");
        } else {
            // Any other content, URL or not, is handed to the web view as loadUrl, with no title
            // set.
            ARouter.getInstance().build("/mvvmbase/common/webViewAct").withString("loadUrl", result).navigation();
            finish();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera starts on each onStart and stops in onStop, so it only runs while the screen
        // is visible; startSpotAndShowRect begins decoding and draws the scan frame.
        binding.qrCodeView.startCamera();
        binding.qrCodeView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        binding.qrCodeView.stopCamera();
        super.onStop();
    }

    /**
     * Set by the injector from the "isAnchor" extra; it stays false when the extra is absent.
     */
    @Autowired
    boolean isAnchor;

}
