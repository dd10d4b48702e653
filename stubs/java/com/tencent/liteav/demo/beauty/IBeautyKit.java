// Stand-in for the LiteAV beauty panel module (com.tencent.liteav.demo.beauty), not the module itself.
package com.tencent.liteav.demo.beauty;

import android.graphics.Bitmap;

/**
 * What the beauty panel drives: the beauty, filter and face-shape settings of a video source.
 */
public interface IBeautyKit {

    void setMotionTmpl(String tmplPath);

    void setFilter(Bitmap filterImage, int index);

    void setFilterStrength(float strength);

    void setGreenScreenFile(String path);

    void setMotionMute(boolean motionMute);

    void setBeautyStyle(int beautyStyle);

    void setBeautyLevel(int beautyLevel);

    void setWhitenessLevel(int whitenessLevel);

    void setRuddyLevel(int ruddyLevel);

    void setWrinkleRemoveLevel(int level);

    void setFaceSlimLevel(int level);

    void setFaceShortLevel(int level);

    void setFaceBeautyLevel(int level);

    void setFaceVLevel(int level);

    void setChinLevel(int level);

    void setForeheadLevel(int level);

    void setEyeScaleLevel(int level);

    void setNoseSlimLevel(int level);

    void setToothWhitenLevel(int level);

    void setPounchRemoveLevel(int level);

    void setSmileLinesRemoveLevel(int level);

    void setEyeDistanceLevel(int level);

    void setEyeAngleLevel(int level);

    void setMouthShapeLevel(int level);

    void setNoseWingLevel(int level);

    void setNosePositionLevel(int level);

    void setLipsThicknessLevel(int level);

    void setEyeLightenLevel(int level);
}
