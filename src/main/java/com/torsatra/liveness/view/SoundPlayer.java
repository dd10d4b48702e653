/*
 * Plays the liveness prompt clips and reports when each clip's timed window ends. play queues a
 * start command to a dedicated HandlerThread, which creates a MediaPlayer for the clip. play then
 * posts a CompletionTask to the same thread after a delay chosen by clip type; that task frees
 * playLock, stops playback and calls the matching listener. The semaphore lets only one ordinary
 * clip run at a time, while pass (3) and fail (4) skip it. Fields are shared between the caller's
 * thread, the handler thread and CompletionTask, which reads them directly.
 */
package com.torsatra.liveness.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.torsatra.liveness.R;
import com.torsatra.liveness.utils.ArrayUtil;
import com.torsatra.liveness.utils.LogUtil;
import com.torsatra.liveness.utils.OwnerHandler;
import com.torsatra.liveness.utils.SoundConfig;

import java.util.HashMap;
import java.util.concurrent.Semaphore;

public final class SoundPlayer implements OnCompletionListener, OnErrorListener, OnPreparedListener {
	private MediaPlayer mediaPlayer = null;
	private Context context = null;
	/**
	 * Type of the clip being played; 3 or 4 (pass or fail) makes play ignore every later request.
	 */
	int currentType;
	int playCount = 0;
	int errorCount = 0;
	int prepareCount = 0;
	// playback state: -1 created, 0 prepared, 1 playing, 4 error, 5 stopped, 6 over
	int state;
	/**
	 * onPrepared starts playback only when state is one of these.
	 */
	private int[] startStates = new int[] { 0, 2, 3, 1 };
	/**
	 * stopPlayback tears the player down only from these states; error (4) and stopped (5) skip
	 * the teardown.
	 */
	private int[] stopStates = new int[] { -1, 0, 1, 3, 2, 6 };
	/**
	 * Clip types whose completion calls actionListener.
	 */
	int[] actionIds = new int[] { 0, 1, 2, 3, 4, 6, 7, 9 };
	/**
	 * Maps each clip type to its raw resource; it stays empty when sound is disabled, and then
	 * play sends no start command.
	 */
	HashMap<Integer, Integer> resourceIds = new HashMap<Integer, Integer>();
	ActionListener actionListener = null;
	FaceInListener faceInListener = null;
	FailListener failListener = null;
	NextOneListener nextOneListener = null;
	PassListener passListener = null;
	private Thread playerThread;
	private CommandHandler commandHandler;
	AudioManager audioManager = null;
	Semaphore playLock;
	boolean completed;
	boolean finished;
	boolean idle = true;

	public SoundPlayer(Context context) {
		this.context = context;
		if (SoundConfig.isSoundEnabled()) {
			resourceIds.put(0, R.raw.htjc_shake);
			resourceIds.put(1, R.raw.htjc_nod);
			resourceIds.put(2, R.raw.htjc_gaze);
			resourceIds.put(3, R.raw.htjc_pass);
			resourceIds.put(4, R.raw.htjc_fail);
			resourceIds.put(5, R.raw.htjc_timeout);
			resourceIds.put(6, R.raw.htjc_left);
			resourceIds.put(7, R.raw.htjc_openmouth);
			resourceIds.put(8, R.raw.htjc_ready);
			resourceIds.put(9, R.raw.htjc_blink);
			resourceIds.put(10, R.raw.htjc_facein);
			resourceIds.put(12, R.raw.htjc_right);
			resourceIds.put(11, R.raw.htjc_nextone);
		}
		if (playerThread != null && playerThread.isAlive()) {
			try {
				playerThread.interrupt();
			} catch (Exception e) {
				e.printStackTrace();
			}
			playerThread = null;
		}
		// All MediaPlayer work and every CompletionTask run on this thread's looper, so a clip's
		// start message is handled before its own completion task.
		playerThread = new HandlerThread("liveymt-mediaplayer");
		playerThread.start();
		if (commandHandler != null) {
			commandHandler.removeCallbacksAndMessages(this);
			commandHandler = null;
		}
		commandHandler = new CommandHandler(((HandlerThread) playerThread).getLooper(), this);
		// One permit: play takes it, and CompletionTask gives it back.
		playLock = new Semaphore(1);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	final void stopPlayback() {
		// Each teardown step has its own try, so a failing stop still lets reset and release run.
		if (mediaPlayer != null && ArrayUtil.contains(this.stopStates, this.state)) {
			try {
				mediaPlayer.stop();
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.log("停止音频异常," + e.getMessage());
			}
			try {
				mediaPlayer.reset();
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.log("重置音频异常1," + e.getMessage());
			}
			try {
				mediaPlayer.release();
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.log("释放音频异常2," + e.getMessage());
			}
			mediaPlayer = null;
		}
		// Set even when nothing was torn down.
		state = 5;
		LogUtil.log("设置播放状态为STATE_STOP");
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
	}

	public final void play(int type) {
		LogUtil.log("播放音频:" + type);
		// After pass or fail, no further clip plays, not even another pass or fail.
		if (currentType == 4 || currentType == 3) {
			return;
		}
		// 声音防冲突, 如果是失败和成功不进行打断
		if ((SoundConfig.isSoundEnabled()) && type != 3 && type != 4) {
			try {
				// Waits until the previous clip's CompletionTask releases the permit; an interrupt
				// is only logged, and play goes on without the permit.
				playLock.acquire();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			LogUtil.log("获取锁");
		}
		if (SoundConfig.isSoundEnabled()) {
			commandHandler.obtainMessage(100, type).sendToTarget();
		}
		// Set here as well as on the handler thread, so CompletionTask sees the type even when
		// sound is off and no start message is sent.
		currentType = type;
		LogUtil.log("设置播放结束处理函数");
		// type 11 keeps the default delay
		long delayMillis = 2500;
		// With sound on, type 10 waits 3500 ms, type 5 waits 1500 ms, and types 3 and 4 complete
		// at once; with sound off, the action prompts wait 1000 ms, type 11 still waits 2500 ms,
		// and the rest, 10 included, wait 0 ms.
		if (SoundConfig.isSoundEnabled()) {
			switch (type) {
			case 0:
			case 1:
			case 2:
			case 7:
			case 6:
			case 12:
			case 9:
			case 8:
				delayMillis = 2000;
				break;
			case 5:
				delayMillis = 1500;
				break;
			case 11:
				break;
			case 10:
				delayMillis = 3500;
				break;
			default:
				delayMillis = 0;
				break;
			}
		} else {
			switch (type) {
			case 0:
			case 1:
			case 2:
			case 7:
			case 6:
			case 12:
			case 9:
				delayMillis = 1000;
				break;
			case 11:
				break;
			default:
				delayMillis = 0;
				break;
			}
		}
		// Completion is driven by this delay, not by MediaPlayer's completion callback, which does
		// nothing here.
		this.commandHandler.postDelayed(new CompletionTask(this), delayMillis);
	}

	/**
	 * Clears pending commands, quits the player thread's looper and frees the player.
	 * commandHandler is null afterwards, so play and requestStop must not be called after release.
	 */
	public final void release() {
		if (commandHandler != null) {
			try {
				commandHandler.removeCallbacksAndMessages(this);
				commandHandler = null;
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.log("释放音频异常3," + e.getMessage());
			}
		}
		if (playerThread != null) {
			try {
				LogUtil.log("停止播放thread");
				((HandlerThread) playerThread).getLooper().quit();
				playerThread = null;
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.log("释放音频异常3," + e.getMessage());
			}
		}
		if (mediaPlayer != null) {
			try {
				mediaPlayer.reset();
				mediaPlayer.release();
				mediaPlayer = null;
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.log("重置MediaPlayer异常:" + e.getMessage());
			}
		}
	}

	/**
	 * Returns state unchanged when it is one of the known values -1 to 6, otherwise 66.
	 */
	public final int getState() {
		int result;
		if (this.state == 5) {
			result = 5;
		} else if (this.state == -1) {
			result = -1;
		} else if (this.state == 0) {
			result = 0;
		} else if (this.state == 3) {
			result = 3;
		} else if (this.state == 1) {
			result = 1;
		} else if (this.state == 2) {
			result = 2;
		} else if (this.state == 6) {
			result = 6;
		} else if (this.state == 4) {
			result = 4;
		} else {
			result = 66;
		}
		return result;
	}

	@Override
	public final boolean onError(MediaPlayer mp, int what, int extra) {
		// Returning true marks the error as handled, so MediaPlayer does not go on to call
		// onCompletion.
		state = 4;
		LogUtil.log("设置播放状态,STATE_ERROR");
		return true;
	}

	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		state = 0;
		LogUtil.log("设置播放状态,STATE_PREPARED");
		// state was just set to 0, which is in startStates, so start is always attempted here.
		if (ArrayUtil.contains(startStates, state)) {
			try {
				this.mediaPlayer.start();
				idle = false;
				LogUtil.log("正常播放");
			} catch (IllegalStateException e) {
				e.printStackTrace();
				LogUtil.log("播放音频失败," + e.getMessage());
			}
			// Set to playing even when start threw.
			state = 1;
			LogUtil.log("设置播放状态,STATE_PLAY");
		}
		LogUtil.log("处理播放,handlePrepared");
	}

	public final void requestStop() {
		// Handled on the player thread as message 101, which calls stopPlayback.
		commandHandler.obtainMessage(101).sendToTarget();
	}

	public final void setActionListener(ActionListener actionListener) {
		this.actionListener = actionListener;
	}

	public final void setFaceInListener(FaceInListener faceInListener) {
		this.faceInListener = faceInListener;
	}

	public final void setFailListener(FailListener failListener) {
		this.failListener = failListener;
	}

	public final void setNextOneListener(NextOneListener nextOneListener) {
		this.nextOneListener = nextOneListener;
	}

	public final void setPassListener(PassListener passListener) {
		this.passListener = passListener;
	}

	private final class CommandHandler extends OwnerHandler {
		public CommandHandler(Looper looper, SoundPlayer param) {
			super(looper, param);
		}

		@Override
		protected final void handleOwnerMessage(Object obj, Message msg) {
			SoundPlayer soundPlayer = (SoundPlayer) obj;
			synchronized (this) {
				switch (msg.what) {
				case 100:
					LogUtil.log("接收播放开始事件");
					int type = (Integer) msg.obj;
					// Set again here; play also sets it after queuing this message.
					soundPlayer.currentType = type;
					// The previous clip's player is freed before the new one is made.
					if (soundPlayer.mediaPlayer != null) {
						try {
							soundPlayer.mediaPlayer.reset();
							soundPlayer.mediaPlayer.release();
							soundPlayer.mediaPlayer = null;
						} catch (Exception e) {
							e.printStackTrace();
							LogUtil.log("重置MediaPlayer异常:" + e.getMessage());
						}
					}
					try {
						// For an unmapped type, get returns null and unboxing throws, and a null
						// from create makes the next line throw; the catch logs either case and
						// mediaPlayer stays null.
						soundPlayer.mediaPlayer = MediaPlayer.create(soundPlayer.context, (soundPlayer.resourceIds.get(type)));
						soundPlayer.mediaPlayer.setOnPreparedListener(soundPlayer);
						soundPlayer.mediaPlayer.setOnErrorListener(soundPlayer);
						soundPlayer.mediaPlayer.setOnCompletionListener(soundPlayer);
						// -1 marks a freshly created player, which stopPlayback can still tear
						// down.
						soundPlayer.state = -1;
					} catch (Exception e) {
						e.printStackTrace();
						LogUtil.log("设置MediaPlayer异常:" + e.getMessage());
					}
					return;
				case 101:
					LogUtil.log("接收播放停止事件");
					soundPlayer.stopPlayback();
					return;
				}
			}
		}
	}

	public static abstract interface NextOneListener {
		public abstract void onNextOne();
	}

	public static abstract interface PassListener {
	}

	public static abstract interface FailListener {
	}

	public static abstract interface FaceInListener {
		public abstract void onFaceIn();
	}

	public static abstract interface ActionListener {
		public abstract void onAction();
	}
}
