/*
 * Runs a face liveness check over camera preview frames and reports progress only through optional
 * listener callbacks. A single shared instance comes from getInstance, initDetector creates the
 * FaceDetect once, and each preview frame then goes to processFrame. While the current action is
 * 100, processFrame checks that exactly one face is well placed, sized and sharp, saves the eighth
 * consecutive good frame and reports collection on the ninth. startAction then selects a yaw-turn,
 * nod, mouth or eye check whose counters build up across frames until onActionDone fires, while
 * repeated multiple faces, lost faces or blur interrupt it. reset clears all progress and saved
 * results.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceView;

import com.detect.facedetect.FaceDetect;
import com.torsatra.liveness.utils.ImageUtil;
import com.torsatra.liveness.utils.LogUtil;
import com.torsatra.liveness.utils.PreviewConfig;

import java.util.Date;

/**
 * All detection state lives in instance fields, so every frame of one session must go through the
 * same instance, which getInstance shares.
 */
public final class FaceLivenessDetector {

    /**
     * Created lazily by getInstance and never cleared here; package-visible, so code in the same
     * package can read or replace it.
     */
    static FaceLivenessDetector instance;

    public interface TipListener {
        void onTip(String tip);
    }

    public interface FrameListener {
        void onFrame();
    }

    public interface CollectedListener {
        void onCollected();
    }

    public interface ActionDoneListener {
        void onActionDone();
    }

    public interface StuckListener {
        void onStuck();
    }

    public interface MultiFaceListener {
        void onMultiFace();
    }

    public interface ShakeListener {
        void onShake();
    }

    private Handler handler;
    /**
     * Every listener is optional: each notify helper and each direct call checks for null first,
     * so an unset listener just drops that event.
     */
    private TipListener tipListener;
    private FrameListener frameListener;
    private CollectedListener collectedListener;
    private ActionDoneListener actionDoneListener;
    private StuckListener stuckListener = null;
    private MultiFaceListener multiFaceListener;
    private ShakeListener shakeListener;

    /**
     * Created once by initDetector; processFrame uses it without a null check, so initDetector
     * must run before the first frame arrives.
     */
    private FaceDetect faceDetector;
    private int previewWidth;
    private int previewHeight;
    /**
     * In collection mode any rejected frame sets this back to 0; in action mode nothing resets it
     * until startAction or reset, and every completion test requires it to reach 3.
     */
    private int validFrameCount;

    /**
     * 100 means no action, so frames go to face collection; startAction sets 1, 2, 7 or 9 to pick
     * a check, and any other value runs only the multi-face, stuck and clarity steps.
     */
    private int currentAction = 100;
    /**
     * Set after nine consecutive good frames; only reset() clears it, and while it is set with
     * action 100 every frame just repeats onCollected.
     */
    private boolean faceCollected = false;
    /**
     * Per-action completion latches: once set, that action's block is skipped on later frames, and
     * only reset() clears them, not startAction.
     */
    private boolean shakeDone = false;
    private boolean nodDone = false;
    private boolean mouthDone = false;
    private boolean eyeDone = false;
    /**
     * Running minimums are seeded at 100 so the first real reading replaces them; the paired
     * distance fields start at 0 and keep the largest spread seen.
     */
    private float minShakeYaw = 100f;
    private float maxShakeDis = 0f;
    private float minNodPitch = 100f;
    private float maxNodDis = 0f;
    private double mouthMinRate = 100f;
    private double mouthMinDiff = 0f;
    /**
     * Counts mouth frames whose ratio is more than 0.12 above the minimum, not counting a frame
     * whose diff exactly equals the previous frame's.
     */
    private int openCount = 0;
    private double lastOpenDiff = 0;
    private double eyeLeftMinRate = 100;
    private double eyeLeftMinDiff = 0;
    private double eyeRightMinRate = 100;
    private double eyeRightMinDiff = 0;
    /**
     * Length of the current run of frames in which each eye's ratio rose; a frame without a rise
     * ends the run at 0.
     */
    private int leftIncrCount = 0;
    private int rightIncrCount = 0;
    private int nodIncrCount = 0;
    private double lastNodValue = 0;

    private int shakeIncrCount = 0;
    private double lastShakeValue = 0;

    private double lastLeftRate = 0f;
    private double lastRightRate = 0f;

    /**
     * noFaceCount counts consecutive faceless frames in action mode, while multiFaceCount counts
     * every multi-face frame since the last startAction or reset and never drops between them.
     */
    private int noFaceCount;
    private int multiFaceCount;

    /**
     * Filled from ImageUtil on the eighth consecutive good collection frame and returned by the
     * getters; null after reset().
     */
    private String frameImage;
    private String frameData;
    private String resultP;
    private String resultQ;
    private String resultR;
    private String resultS;

    /**
     * Synchronized so two threads calling at the same time cannot each create an instance.
     */
    public static synchronized FaceLivenessDetector getInstance() {
        if (instance != null)
            return instance;
        return (instance = new FaceLivenessDetector());
    }

    private void notifyCollected() {
        if (collectedListener != null)
            collectedListener.onCollected();
    }

    private void notifyActionDone() {
        if (actionDoneListener != null)
            actionDoneListener.onActionDone();
    }

    private void notifyShake() {
        if (shakeListener != null)
            shakeListener.onShake();
    }

    /**
     * Clears the per-action counters and the yaw-turn tracking so a new action starts from zero,
     * then switches currentAction; faceCollected, the done latches, saved frames and minNodPitch
     * keep their values.
     */
    public final void startAction(int action) {
        validFrameCount = 0;

        openCount = 0;
        lastOpenDiff = 0;

        leftIncrCount = 0;
        rightIncrCount = 0;

        lastRightRate = 0;
        lastLeftRate = 0;

        noFaceCount = 0;

        nodIncrCount = 0;
        lastNodValue = 0;

        shakeIncrCount = 0;
        lastShakeValue = 0;

        minShakeYaw = 100f;
        maxShakeDis = 0f;

        maxNodDis = 0f;
        mouthMinRate = 100;
        mouthMinDiff = 0;

        eyeLeftMinRate = 100;
        eyeLeftMinDiff = 0;
        eyeRightMinRate = 100;
        eyeRightMinDiff = 0;

        multiFaceCount = 0;

        toLeftCount = 0;
        toRightCount = 0;
        beforeYaw = 0;
        yawRightDis = 0;
        toRightOk = false;
        toLeftOk = false;
        yawLeftDis = 0;
        offCenterCount = 0;
        badPositionCount = 0;

        this.currentAction = action;
    }

    public final String getFrameImage() {
        return frameImage;
    }

    public final String getFrameData() {
        return frameData;
    }

    /**
     * Returns everything to the state before collection: action 100, all latches false, saved
     * strings null, every counter and minimum back to its seed, and initial_Global called on the
     * detector when one exists.
     */
    public final void reset() {
        validFrameCount = 0;

        openCount = 0;

        minShakeYaw = 100f;
        maxShakeDis = 0f;
        minNodPitch = 100f;
        maxNodDis = 0f;
        mouthMinRate = 100;
        lastOpenDiff = 0;

        mouthMinDiff = 0;

        eyeLeftMinRate = 100;
        eyeLeftMinDiff = 0;
        eyeRightMinRate = 100;
        eyeRightMinDiff = 0;

        currentAction = 100;
        faceCollected = false;
        shakeDone = false;
        nodDone = false;
        mouthDone = false;
        eyeDone = false;

        lastOpenDiff = 0;

        leftIncrCount = 0;
        rightIncrCount = 0;

        lastRightRate = 0;
        lastLeftRate = 0;

        multiFaceCount = 0;

        noFaceCount = 0;

        frameImage = null;
        frameData = null;
        resultP = null;
        resultQ = null;
        resultR = null;
        resultS = null;

        nodIncrCount = 0;
        lastNodValue = 0;

        lastShakeValue = 0;
        shakeIncrCount = 0;

        // clear
        if (faceDetector != null)
            faceDetector.initial_Global();

        toLeftCount = 0;
        toRightCount = 0;
        beforeYaw = 0;
        yawRightDis = 0;
        toRightOk = false;
        toLeftOk = false;
        yawLeftDis = 0;
        offCenterCount = 0;
        badPositionCount = 0;
    }

    private void showTip(String tip) {
        if (tipListener != null)
            tipListener.onTip(tip);
    }

    /**
     * Yaw-turn tracking shared by the shake action in processFrame and by detectYawShake during
     * the mouth and eye checks: run length and summed yaw change per direction, with beforeYaw
     * holding the previous frame's yaw.
     */
    private float toLeftCount = 0;
    private float toRightCount = 0;
    private float beforeYaw = 0;
    private float yawRightDis = 0;
    /**
     * Once a direction's flag is set it stops counting, so each direction can succeed at most once
     * until startAction or reset.
     */
    private boolean toRightOk = false;
    private boolean toLeftOk = false;
    private float yawLeftDis = 0;

    // 摇头检测
    private boolean detectYawShake(float pitchP, float yawP, float rollP) {
        // Returns true on the frame where three or more consecutive frames in one direction add up
        // to at least 20 units of yaw; e.g. from beforeYaw 0, yaws -8, -16, -24 give a left run of
        // 3 totalling -24, so the third call returns true.
        minShakeYaw = minShakeYaw > yawP ? yawP : minShakeYaw;
        float disMin = Math.abs(yawP - minShakeYaw);

        LogUtil.log("isShake headPos: P:" + pitchP + " Y:" + yawP + " R:" + rollP + " minShake:" + minShakeYaw + " disMin:" + disMin + " maxShakeDis:" + maxShakeDis);
        // 右
        if (yawP > beforeYaw) {
            // Moving right ends any leftward run, and moving left ends a rightward one, so only
            // uninterrupted runs count; a frame with unchanged yaw leaves both runs as they are.
            toLeftCount = 0;
            yawLeftDis = 0;

            if (!toRightOk) {
                toRightCount += 1;
                yawRightDis += yawP - beforeYaw;

                if (toRightCount >= 3 && yawRightDis >= 20) {
                    toRightOk = true;
                    return true;
                }

                LogUtil.log("headPos toRightOK: toRightCnt:" + toRightCount + " yawRightDis:" + yawRightDis + " yaw:" + yawP + " beforeYaw:" + beforeYaw);
            }
        }
        // 左
        if (yawP < beforeYaw) {
            toRightCount = 0;
            yawRightDis = 0;
            if (!toLeftOk) {
                toLeftCount += 1;
                yawLeftDis += yawP - beforeYaw;
                if (toLeftCount >= 3 && Math.abs(yawLeftDis) >= 20) {
                    toLeftOk = true;
                    return true;
                }
                LogUtil.log("headPos toLeftOK: toLeftCnt:" + toLeftCount + " yawLeftDis:" + yawLeftDis + " yaw:" + yawP + " beforeYaw:" + beforeYaw);
            }
        }
        // Skipped on the two true returns above, so after a detected turn beforeYaw still holds
        // the yaw from before that frame.
        beforeYaw = yawP;
        return false;
    }

    private int offCenterCount = 0;
    private int badPositionCount = 0;
    /**
     * Handles one preview frame: gets the face rectangle and clarity, then runs either face
     * collection (action 100) or the interrupt checks and the selected action; callbacks fire
     * directly on the calling thread.
     */
    public final void processFrame(byte[] data, SurfaceView surfaceView, Context context) {

        // Preview size is read from PreviewConfig on every frame and passed to each detector call
        // height first, then width.
        previewWidth = PreviewConfig.width;
        previewHeight = PreviewConfig.height;

        // 调用人脸检测方法
        int[] result = faceDetector.detector_GetFaceRect(data, previewHeight, previewWidth);
        // result[0] holds the face count and result[1..4] the box left, top, width and height; the
        // whole array is also passed to the head-pose and landmark calls.
        LogUtil.log("Face0:" + result[0] + " Face1:" + result[1] + " Face2:" + result[2] + " Face3:" + result[3] + " Face4:" + result[4]);


        LogUtil.log("curAction: " + currentAction);
        int territoryList = result[0];
        // 调用清晰度判断方法
        float clarity = faceDetector.detector_GetClarity(data, previewHeight, previewWidth);
        LogUtil.log("clarity :" + String.valueOf(clarity));

        // 没有动作，则检测人脸位置和清晰程度
        if (currentAction == 100) {
            // After collection, every later frame only repeats onCollected until startAction or
            // reset changes the state.
            if (faceCollected) {
                notifyCollected();
                return;
            }

            // test for face rect
            LogUtil.log("FACE_POSITION surfaceView: W:" + surfaceView.getWidth() + " H:" + surfaceView.getHeight());
            LogUtil.log("FACE_POSITION preview: W:" + PreviewConfig.width + " H:" + PreviewConfig.height);

            // 图像中最多出现人脸个数
            int flag = result[0];
            // 人脸框左上角位置
            int fx = result[1];
            int fy = result[2];

            int fw = result[3];
            int fh = result[4];

            // With no face the run restarts; the tip shows when the counter passes 80 and then
            // starts over, so it repeats every 81 faceless frames.
            if (flag == 0) {
                validFrameCount = 0;
                offCenterCount++;
                if (offCenterCount > 80) {
                    showTip("请将脸部完全置于提示框中");
                    offCenterCount = 0;
                }
            } else {
                offCenterCount = 0;
            }

            // Only a single face is checked further; a count above 1 just resets offCenterCount
            // and reaches the return without touching validFrameCount.
            if (flag == 1) {
                // Grows on each placement rejection and clears on a well-placed sharp frame, so
                // the tip shows on the next single-face frame after more than 10 rejections; blur
                // rejections neither raise nor clear it.
                if (badPositionCount > 10) {
                    showTip("请将脸部完全置于提示框中");
                    badPositionCount = 0;
                }

                LogUtil.log("FACE_POSITION :" + (fw / (double) PreviewConfig.width));

                // Face width must be 20% to 60% of PreviewConfig.width; e.g. with width 640, fw
                // must lie between 128 and 384.
                if ((fw / (double) PreviewConfig.width) > 0.6) {
                    LogUtil.log("FACE_POSITION TOO NEAR!");
                    LogUtil.log("FACE_POSITION fx:" + fx + " fy:" + fy + " fw:" + fw + " fh:" + fh);
                    validFrameCount = 0;
                    badPositionCount++;
                    return;
                }

                if ((fw / (double) PreviewConfig.width) < 0.2) {
                    LogUtil.log("FACE_POSITION TOO FAR!");
                    LogUtil.log("FACE_POSITION fx:" + fx + " fy:" + fy + " fw:" + fw + " fh:" + fh);
                    validFrameCount = 0;
                    badPositionCount++;
                    return;
                }

                float headP = (fx + fw / 2) - (PreviewConfig.width / 2);
                // Horizontal margins are measured against PreviewConfig.height: with height 480,
                // minRe is 76.8, so fx must be at least 76.8 and fx + fw at most 403.2.
                double minRe = (PreviewConfig.height) * 0.16;
                LogUtil.log("FACE_POSITION prvieww:" + PreviewConfig.width + " prviewH:" + PreviewConfig.height);
                LogUtil.log("FACE_POSITION fx:" + fx + " fy:" + fy + " fw:" + fw + " fh:" + fh);
                LogUtil.log("FACE_POSITION headP: " + headP + " minRe:" + minRe);
                LogUtil.log("FACE_POSITION headP: " + (480 - fx - fw));
                LogUtil.log("FACE_POSITION headP2: " + (PreviewConfig.height - fx - fw));

                if ((PreviewConfig.height - fx - fw) < minRe) {
                    LogUtil.log("FACE_POSITION TOO LEFT!");
                    validFrameCount = 0;
                    badPositionCount++;
                    return;
                }

                if (fx < minRe) {
                    LogUtil.log("FACE_POSITION TOO RIGHT!");
                    validFrameCount = 0;
                    badPositionCount++;
                    return;
                }

                // Vertical margins use PreviewConfig.width: with width 640, minTop is 160, so fy
                // must be at least 160 and fy + fh at most 480.
                double minTop = (PreviewConfig.width) * 0.25;
                LogUtil.log("FACE_POSITION minTop: " + minTop);
                if (fy < minTop) {
                    LogUtil.log("FACE_POSITION TOO TOP!");
                    validFrameCount = 0;
                    badPositionCount++;
                    return;
                } else {
                    LogUtil.log("FACE_POSITION minTop2: " + (PreviewConfig.width - fy - fh) + " y:" + minTop);
                    if ((PreviewConfig.width - fy - fh) < minTop) {
                        LogUtil.log("FACE_POSITION TOO BOTTOM!");
                        validFrameCount = 0;
                        badPositionCount++;
                        return;
                    }
                }

                // A blurry frame restarts the run and sends an empty tip.
                if (clarity < 1.3) {
                    validFrameCount = 0;
                    showTip("");
                    return;
                }
                badPositionCount = 0;

                validFrameCount++;

                if (frameListener != null)
                    frameListener.onFrame();

                // Saved only when the count equals exactly 8, as an image and as encoded data with
                // the face rectangle; a run broken on its ninth frame lets a later run overwrite
                // both.
                if (validFrameCount == 8) {
                    frameImage = ImageUtil.saveFrame(context, data, PreviewConfig.width, PreviewConfig.height, PreviewConfig.rotation, PreviewConfig.facing, "1");
                    frameData = ImageUtil.encodeFrame(data, PreviewConfig.width, PreviewConfig.height, PreviewConfig.rotation, PreviewConfig.facing, result);
                }

                // The ninth consecutive good frame completes collection; later frames then take
                // the early return above.
                if (validFrameCount > 8) {
                    faceCollected = true;
                    notifyCollected();
                }
            }
            return;
        }

        // multi face

        if (territoryList > 1)
            multiFaceCount++;

        // Five multi-face frames in total, not necessarily consecutive, block the action: from
        // then on every frame fires onMultiFace and stops here until startAction or reset.
        if (multiFaceCount >= 5) {
            if (multiFaceListener != null)
                multiFaceListener.onMultiFace();
            return;
        }

        // 脸卡住

        if (territoryList == 0) {
            noFaceCount++;
        } else
            noFaceCount = 0;

        // Ten consecutive faceless frames after collection fire onStuck, and each further faceless
        // frame fires it again; currentAction cannot be 100 here, since that case returned above.
        if (faceCollected
                && currentAction != 100
                && noFaceCount >= 10) {

            if (stuckListener != null)
                stuckListener.onStuck();
            return;
        }

        // 清晰度

        if (clarity < 1.3) {
            LogUtil.log("清晰度低");
            return;
        }

        // Completes once three frames are counted and either direction has a run of at least three
        // frames totalling 12 or more units of yaw, a lower bar than the 20 in detectYawShake.
        if (currentAction == 1
                && territoryList == 1) {
            if (!shakeDone) {
                LogUtil.log("摇头检测");
                float[] headPose = faceDetector.detector_GetHeadPos(data, previewHeight, previewWidth, result);
                float yaw = headPose[2];
                float headPos = yaw;

                minShakeYaw = minShakeYaw > yaw ? yaw : minShakeYaw;

                validFrameCount++;

                if (headPos != 0.0f && headPos > lastShakeValue) {
                    shakeIncrCount++;
                } else
                    shakeIncrCount = 0;

                // 右
                if (yaw > beforeYaw) {
                    toLeftCount = 0;
                    yawLeftDis = 0;

                    if (!toRightOk) {
                        toRightCount += 1;
                        yawRightDis += yaw - beforeYaw;

                        if (toRightCount >= 3 && yawRightDis >= 12)
                            toRightOk = true;

                        LogUtil.log("headPos toRightOK: toRightCnt:" + toRightCount + " yawRightDis:" + yawRightDis + " yaw:" + yaw + " beforeYaw:" + beforeYaw);
                    }
                }
                // 左
                if (yaw < beforeYaw) {
                    toRightCount = 0;
                    yawRightDis = 0;
                    if (!toLeftOk) {
                        toLeftCount += 1;
                        yawLeftDis += yaw - beforeYaw;
                        if (toLeftCount >= 3 && Math.abs(yawLeftDis) >= 12) {
                            toLeftOk = true;
                        }
                        LogUtil.log("headPos toLeftOK: toLeftCnt:" + toLeftCount + " yawLeftDis:" + yawLeftDis + " yaw:" + yaw + " beforeYaw:" + beforeYaw);
                    }
                }
                beforeYaw = yaw;

                // E.g. from beforeYaw 0, yaws 5, 10, 15 give a right run of 3 frames totalling 15,
                // so the third frame completes.
                if (validFrameCount >= 3 && (toLeftOk || toRightOk) && !shakeDone) {
                    shakeDone = true;
                    notifyActionDone();
                }
            }
        }

        if (currentAction == 2
                && territoryList == 1) {
            if (!nodDone) {
                LogUtil.log("点头检测");
                float[] headPose = faceDetector.detector_GetHeadPos(data, previewHeight, previewWidth, result);
                float pitch = headPose[1];
                float headPos = pitch;

                // minNodPitch is reseeded only by reset(), not by startAction, so its minimum
                // spans earlier attempts.
                minNodPitch = minNodPitch > pitch ? pitch : minNodPitch;

                validFrameCount++;

                // Counts consecutive frames whose nonzero pitch is above the previous frame's
                // pitch.
                if (headPos != 0.0f && headPos > lastNodValue) {
                    nodIncrCount++;
                } else
                    nodIncrCount = 0;

                lastNodValue = headPos;

                float disMin = Math.abs(pitch - minNodPitch);
                maxNodDis = maxNodDis > disMin ? maxNodDis : disMin;

                LogUtil.log("headPos: P:" + headPose[1] + " Y:" + headPose[2] + " R:" + headPose[3] + " minNod:" + minNodPitch + " minNod:" + minNodPitch + " maxDisNod:" + maxNodDis);

                // E.g. pitches 2, 5, 9, 13 rise on all four frames with minimum 2; the third
                // frame's distance of 7 fails, the fourth gives 11 and completes.
                if (validFrameCount >= 3 && disMin >= 10 && nodIncrCount >= 3 && !nodDone) {
                    nodDone = true;
                    notifyActionDone();
                }
            }
        }

        // 张嘴检测
        if (currentAction == 7
                && territoryList == 1) {
            if (!mouthDone) {
                LogUtil.log("张嘴检测");
                // Landmark mode 0 returns two point pairs in marks[1..8] and pitch, yaw and roll
                // in marks[9..11]; marks[0] is only logged.
                float[] marks = faceDetector.detector_GetLandmarks(data, previewHeight, previewWidth, result, 0);
                LogUtil.log("mouth marks : " + marks.length);
                LogUtil.log("mouth landmarksnum: " + marks[0] + "x0: " + marks[1] + " y0: " + marks[2] + "x1: " + marks[3] + " y1: " + marks[4] +
                        "x2: " + marks[5] + " y2: " + marks[6] + "x3: " + marks[7] + " y3: " + marks[8]);
                float x0 = marks[1];
                float y0 = marks[2];
                float x1 = marks[3];
                float y1 = marks[4];
                float x2 = marks[5];
                float y2 = marks[6];
                float x3 = marks[7];
                float y3 = marks[8];
                float pitch = marks[9];
                float yaw = marks[10];
                float roll = marks[11];
                // The 1e-6 under the root keeps the width above zero, so hi / wi stays finite even
                // when the first two points coincide.
                double wi = Math.sqrt((x0 - x1)*(x0 - x1) + (y0 - y1)*(y0 - y1) + 1e-6);
                double hi = Math.sqrt((x2 - x3)*(x2 - x3) + (y2 - y3)*(y2 - y3));

                // Counted before the turn test, so frames spent turning still count toward the
                // three-frame minimum.
                validFrameCount++;

                // A detected head turn fires onShake and skips that frame's mouth measurement.
                if (detectYawShake(pitch, yaw, roll) && !mouthDone) {
                    // have shake action
                    notifyShake();

                } else {

                    double rate = hi / wi;
                    if (rate != 0.0d) {
                        mouthMinRate = mouthMinRate > rate ? rate : mouthMinRate;
                    }

                    double diff = rate - mouthMinRate;
                    if (diff > 0.12 && diff != lastOpenDiff)
                        openCount++;
                    lastOpenDiff = diff;
                    mouthMinDiff = mouthMinDiff > diff ? mouthMinDiff : diff;

                    LogUtil.log("mouth rate:" + rate + " wi:" + wi + " hi:" + hi + " minOpen:" + mouthMinRate
                            + " disOpen:" + diff + " openCnt:" + openCount + " faceCnt:"
                            + validFrameCount);

                    // E.g. ratios 0.30, 0.32, 0.50, 0.55 give diffs 0, 0.02, 0.20, 0.25; openCount
                    // reaches 2 on the fourth frame, which completes.
                    if (validFrameCount >= 3
                            && diff > 0.12
                            && openCount >= 2
                            && !mouthDone) {
                        mouthDone = true;
                        notifyActionDone();
                    }
                }
            }
        }

        // -睁眼检测
        // 底边高宽比
        if (currentAction == 9
                && territoryList == 1) {
            // Taken only to log how long the eye block took.
            long time = new Date().getTime();

            if (!eyeDone) {
                LogUtil.log("眨眼检测");

                // Landmark mode 1 returns four point pairs, the first two for the left ratio and
                // the next two for the right, with pitch, yaw and roll in eyePost[17..19].
                float[] eyePost = faceDetector.detector_GetLandmarks(data, previewHeight, previewWidth, result, 1);

                float x0 = eyePost[1];
                float y0 = eyePost[2];
                float x1 = eyePost[3];
                float y1 = eyePost[4];

                float x2 = eyePost[5];
                float y2 = eyePost[6];
                float x3 = eyePost[7];
                float y3 = eyePost[8];

                float x4 = eyePost[9];
                float y4 = eyePost[10];
                float x5 = eyePost[11];
                float y5 = eyePost[12];

                float x6 = eyePost[13];
                float y6 = eyePost[14];
                float x7 = eyePost[15];
                float y7 = eyePost[16];

                float pitch = eyePost[17];
                float yaw = eyePost[18];
                float roll = eyePost[19];

                double wi = Math.sqrt((x0 - x1) * (x0 - x1) + (y0 - y1) * (y0 - y1));
                double hi = Math.sqrt((x2 - x3) * (x2 - x3) + (y2 - y3) * (y2 - y3));

                double rwi = Math.sqrt((x4 - x5) * (x4 - x5) + (y4 - y5) * (y4 - y5));
                double rhi = Math.sqrt((x6 - x7) * (x6 - x7) + (y6 - y7) * (y6 - y7));

                // 摇头一样的过程
                if (detectYawShake(pitch, yaw, roll) && !eyeDone) {
                    notifyShake();

                } else {

                    // Each eye's ratio is height over width; the running minimum ignores zero
                    // ratios, and diff is the distance from that minimum.
                    double leftRate = hi / wi;
                    if (leftRate != 0.0d)
                        eyeLeftMinRate = eyeLeftMinRate > leftRate ? leftRate : eyeLeftMinRate;

                    double leftDiff = Math.abs(leftRate - eyeLeftMinRate);

                    eyeLeftMinDiff = eyeLeftMinDiff > leftDiff ? eyeLeftMinDiff : leftDiff;

                    // Unlike the mouth check, this count grows only on frames without a detected
                    // turn.
                    validFrameCount++;

                    // lastLeftRate starts at 0 after startAction, so the first nonzero ratio
                    // always counts as a rise.
                    if (leftRate != 0.0d
                            && leftRate > lastLeftRate) {
                        LogUtil.log("INCR:" + leftRate + " :" + lastLeftRate);
                        leftIncrCount++;
                    } else
                        leftIncrCount = 0;

                    lastLeftRate = leftRate;

                    LogUtil.log("EYE left:wi: " + wi + " hi:" + hi + " rate:" + leftRate + " left_min_rate:" + eyeLeftMinRate
                            + " diff:" + leftDiff);

                    double rightRate = rhi / rwi;
                    if (rightRate != 0.0d)
                        eyeRightMinRate = eyeRightMinRate > rightRate ? rightRate : eyeRightMinRate;

                    double rightDiff = Math.abs(rightRate - eyeRightMinRate);
                    eyeRightMinDiff = eyeRightMinDiff > rightDiff ? eyeRightMinDiff : rightDiff;

                    if (rightRate != 0.0d
                            && rightRate > lastRightRate) {
                        LogUtil.log("INCR:" + rightRate + " :" + lastRightRate);
                        rightIncrCount++;
                    } else
                        rightIncrCount = 0;

                    lastRightRate = rightRate;

                    LogUtil.log("EYE rigth:wi: " + rwi + " hi:" + rhi + " rate:" + rightRate
                            + " right_min_rate:" + eyeRightMinRate + " diff:" + rightDiff);

                    // Either eye alone can complete: e.g. left ratios 0.10, 0.20, 0.30 rise on all
                    // three frames, and the third frame's diff of 0.20 completes.
                    if (validFrameCount >= 3
                            && (leftDiff > 0.12 && leftIncrCount >= 2
                            || rightDiff > 0.12 && rightIncrCount >= 2)
                            && !eyeDone) {
                        eyeDone = true;
                        notifyActionDone();
                    }
                }
            }
            LogUtil.log("onPreviewFrame blinktime:" + (new Date().getTime() - time));
        }
    }

    public final void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }

    public final void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    public final void setCollectedListener(CollectedListener collectedListener) {
        this.collectedListener = collectedListener;
    }

    public final void setActionDoneListener(ActionDoneListener actionDoneListener) {
        this.actionDoneListener = actionDoneListener;
    }

    public final void setStuckListener(StuckListener stuckListener) {
        this.stuckListener = stuckListener;
    }

    public final void setMultiFaceListener(MultiFaceListener multiFaceListener) {
        this.multiFaceListener = multiFaceListener;
    }

    public final void setShakeListener(ShakeListener shakeListener) {
        this.shakeListener = shakeListener;
    }

    /**
     * Stores the handler and creates the detector only on the first call, returning 1 when
     * faceDetector.a gives a nonzero result and 0 otherwise; later calls return 0 without touching
     * the detector.
     */
    public synchronized final int initDetector(String modelPath, Handler handler) {

        this.handler = handler;

        if (faceDetector == null) {
            faceDetector = new FaceDetect();

            int result = faceDetector.a(modelPath);
            return result != 0 ? 1 : 0;
        }
        return 0;
    }
}
