/*
 * Ends a clip's playback window as a delayed task that SoundPlayer.play posts to its handler
 * thread. It gives back the play lock so the next play call can go on, tears down the media player
 * and marks the player over. It then calls the one listener that matches the clip type that was
 * playing.
 */
package com.torsatra.liveness.view;

import com.torsatra.liveness.utils.ArrayUtil;
import com.torsatra.liveness.utils.LogUtil;

final class CompletionTask implements Runnable {
	final SoundPlayer soundPlayer;

	CompletionTask(SoundPlayer soundPlayer) {
		this.soundPlayer = soundPlayer;
	}

	@Override
	public final void run() {
		// Pairs with the acquire in SoundPlayer.play; while the permit is held, the next play of a
		// type other than 3 or 4 waits in acquire.
		soundPlayer.playLock.release();
		soundPlayer.completed = true;
		soundPlayer.idle = true;
		soundPlayer.stopPlayback();
		// Set after stopPlayback, which leaves state 5, so a later getState returns 6 (over)
		// rather than 5 (stopped).
		soundPlayer.state = 6;
		LogUtil.log("播放结束回调STATE_OVER");
		// Once a pass or fail clip has set finished, a later next-one completion notifies nobody.
		if ((11 == soundPlayer.currentType) && !soundPlayer.finished) { // 活体检测小结束播放完成后回调
			soundPlayer.currentType = -1;
			if (soundPlayer.nextOneListener != null) {
				soundPlayer.nextOneListener.onNextOne();
				LogUtil.log("回到nextOneCompletionCallback");
			}
		} else if (3 == soundPlayer.currentType) {
			soundPlayer.finished = true;
			if (soundPlayer.passListener != null) {
				LogUtil.log("回到passCompletionCallback");
			}
		} else if (4 == soundPlayer.currentType) {
			soundPlayer.finished = true;
			if (soundPlayer.failListener != null) {
				LogUtil.log("回到failCompletionCallback");
			}
		} else if (10 == soundPlayer.currentType) {
			if (soundPlayer.faceInListener != null) {
				soundPlayer.faceInListener.onFaceIn();
				LogUtil.log("回到faceInCompletionCallback");
			}
		} else if (ArrayUtil.contains(soundPlayer.actionIds, soundPlayer.currentType)) {
			if (soundPlayer.actionListener != null) {
				soundPlayer.actionListener.onAction();
				LogUtil.log("回到actionCompletionCallback");
			}
		}
	}
}
