/*
 * Declares the contract for a sound effects panel. Its styling setters take color resource ids,
 * and a registered listener receives reverb and voice changer selections and microphone volume
 * changes.
 */
package unnamed;

import android.support.annotation.ColorRes;

public interface SoundEffectsPanel {

    interface SoundEffectsListener {
        void onClickReverb(int type);

        void onClickVoiceChanger(int type);

        void onMicVolumeChanged(float volume);
    }

    void setCheckedTextColor(@ColorRes int color);

    void setConfirmButtonBackgroundColor(@ColorRes int color);

    void setConfirmButtonTextColor(@ColorRes int color);

    void setConfirmButtonTextSize(int size);

    void setNormalTextColor(@ColorRes int color);

    void setSeekbarColor(@ColorRes int color);

    void setSoundEffectsSettingPannelListener(SoundEffectsListener listener);
}
