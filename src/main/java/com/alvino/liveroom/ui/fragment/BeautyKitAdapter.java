/*
 * Adapts the beauty kit interface onto the beauty manager of a BeautyProvider passed in at
 * construction. Each setter forwards its argument to the method of the same name on
 * provider.getBeautyManager(), looking the manager up again on every call instead of caching it.
 * When the provider is null, every setter does nothing. Only two calls change what is passed:
 * setFilter forwards just the bitmap, and setFilterStrength scales its value down by ten. The
 * provider reference is the only state, and only the constructor assigns it.
 */
package com.alvino.liveroom.ui.fragment;

import android.graphics.Bitmap;

import com.tencent.liteav.demo.beauty.IBeautyKit;

import unnamed.BeautyProvider;

/**
 * <p>描述：（美颜对象适配器）</p>
 */
public class BeautyKitAdapter implements IBeautyKit {

    /**
     * Source of the beauty manager for every call; it stays null if the constructor received null,
     * which turns all setters into silent no-ops.
     */
    private BeautyProvider provider = null;

    /**
     * No null check here; a null provider is accepted and handled later by each setter's guard.
     */
    public BeautyKitAdapter(BeautyProvider provider) {
        this.provider = provider;
    }

    @Override
    public void setMotionTmpl(String s) {
        // The same guard appears in every setter, so calls made before a provider exists are
        // dropped instead of throwing.
        if (provider != null) {
            provider.getBeautyManager().setMotionTmpl(s);
        }
    }

    /**
     * Only the bitmap reaches the manager; the int argument is not passed on.
     */
    @Override
    public void setFilter(Bitmap bitmap, int i) {
        if (provider != null) {
            provider.getBeautyManager().setFilter(bitmap);
        }
    }

    @Override
    public void setFilterStrength(float v) {
        if (provider != null) {
            // The float division scales the kit's value by one tenth before it is forwarded, for
            // example 5 becomes 0.5 and 10 becomes 1.0.
            provider.getBeautyManager().setFilterStrength(v / 10);
        }
    }

    @Override
    public void setGreenScreenFile(String s) {
        if (provider != null) {
            provider.getBeautyManager().setGreenScreenFile(s);
        }
    }

    @Override
    public void setMotionMute(boolean b) {
        if (provider != null) {
            provider.getBeautyManager().setMotionMute(b);
        }
    }

    /**
     * From here on, the style and level setters pass their int through unchanged, so the manager
     * receives whatever range the caller uses.
     */
    @Override
    public void setBeautyStyle(int i) {
        if (provider != null) {
            provider.getBeautyManager().setBeautyStyle(i);
        }
    }

    @Override
    public void setBeautyLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setBeautyLevel(i);
        }
    }

    @Override
    public void setWhitenessLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setWhitenessLevel(i);
        }
    }

    @Override
    public void setRuddyLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setRuddyLevel(i);
        }
    }

    @Override
    public void setWrinkleRemoveLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setWrinkleRemoveLevel(i);
        }
    }

    /**
     * The final modifier has no effect on behaviour; the value is forwarded exactly as in the
     * other level setters.
     */
    @Override
    public void setFaceSlimLevel(final int i) {
        if (provider != null) {
            provider.getBeautyManager().setFaceSlimLevel(i);
        }
    }

    @Override
    public void setFaceShortLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setFaceShortLevel(i);
        }
    }

    @Override
    public void setFaceBeautyLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setFaceBeautyLevel(i);
        }
    }

    @Override
    public void setFaceVLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setFaceVLevel(i);
        }
    }

    @Override
    public void setChinLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setChinLevel(i);
        }
    }

    @Override
    public void setForeheadLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setForeheadLevel(i);
        }
    }

    @Override
    public void setEyeScaleLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setEyeScaleLevel(i);
        }
    }

    @Override
    public void setNoseSlimLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setNoseSlimLevel(i);
        }
    }

    @Override
    public void setToothWhitenLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setToothWhitenLevel(i);
        }
    }

    @Override
    public void setPounchRemoveLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setPounchRemoveLevel(i);
        }
    }

    @Override
    public void setSmileLinesRemoveLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setSmileLinesRemoveLevel(i);
        }
    }

    @Override
    public void setEyeDistanceLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setEyeDistanceLevel(i);
        }
    }

    @Override
    public void setEyeAngleLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setEyeAngleLevel(i);
        }
    }

    @Override
    public void setMouthShapeLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setMouthShapeLevel(i);
        }
    }

    @Override
    public void setNoseWingLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setNoseWingLevel(i);
        }
    }

    @Override
    public void setNosePositionLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setNosePositionLevel(i);
        }
    }

    @Override
    public void setLipsThicknessLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setLipsThicknessLevel(i);
        }
    }

    @Override
    public void setEyeLightenLevel(int i) {
        if (provider != null) {
            provider.getBeautyManager().setEyeLightenLevel(i);
        }
    }
}
