/*
 * Circular progress ring drawn on a SurfaceView by its own background thread rather than in
 * onDraw. surfaceCreated works out the ring geometry from the view's width and starts
 * ProgressDrawer. The drawer repaints in a loop until surfaceDestroyed clears the running flag.
 * The setters change fields that the drawer reads on every frame, so new progress or colours show
 * on the next pass.
 */
package com.torsatra.liveness.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.torsatra.liveness.R;

public class RoundProgressBar extends SurfaceView implements SurfaceHolder.Callback {
	private int max;
	private int progress;
	private float roundWidth;
	private Paint circlePaint;
	private Paint progressPaint;
	private RectF arcRect;
	private int cricleColor;
	private int cricleProgressColor;
	private int colorForBg;
	private int centerX;
	private int radius;
	private boolean running;
	private SurfaceHolder surfaceHolder = getHolder();

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		surfaceHolder.addCallback(this);
		// Keeps this surface above other media surfaces in the same window.
		setZOrderMediaOverlay(true);

		circlePaint = new Paint();
		progressPaint = new Paint();
		Resources resources = context.getResources();
		cricleColor = resources.getColor(R.color.htjc_round_color);
		cricleProgressColor = resources.getColor(R.color.htjc_progress_color);

		int px = resources.getInteger(R.integer.htjc_round_width);
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		// The integer resource is in dp; for example, 5 at density 2.0 gives a 10 px stroke.
		roundWidth = px * displayMetrics.density;

		// With max 400, progress 100 draws a quarter turn.
		max = 400;
		colorForBg = resources.getColor(R.color.htjc_main_bg);

		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(roundWidth);
		circlePaint.setColor(cricleColor);
		circlePaint.setAntiAlias(true);

		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeWidth(roundWidth);
		progressPaint.setColor(cricleProgressColor);
		progressPaint.setAntiAlias(true);
	}

	public int getColorForBg() {
		return this.colorForBg;
	}

	public int getCricleColor() {
		return cricleColor;
	}

	public int getCricleProgressColor() {
		return cricleProgressColor;
	}

	public int getMax() {
		return max;
	}

	public int getProgress() {
		return progress;
	}

	public float getRoundWidth() {
		return roundWidth;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Thread.currentThread().getName();
	}

	public void setColorForBg(int colorForBg) {
		this.colorForBg = colorForBg;
	}

	public void setCricleColor(int cricleColor) {
		this.cricleColor = cricleColor;
		circlePaint.setColor(cricleColor);
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		this.cricleProgressColor = cricleProgressColor;
		progressPaint.setColor(cricleProgressColor);
	}

	/**
	 * Zero is accepted, but the drawer divides by max, so the arc step would then throw on every
	 * frame and only the background and circle get posted.
	 */
	public void setMax(int max) {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		} else {
			this.max = max;
		}
	}

	/**
	 * Negative values throw; values above max are clamped, so with max 400 a call with 500 stores
	 * 400.
	 */
	public void setProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
		}
	}

	public void setProgressRunnable(boolean flag) {
		this.running = flag;
	}

	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceholder) {
		setProgressRunnable(true);
		// Only the width is used, so the centre sits at (centerX, centerX) and the ring assumes a
		// square view.
		centerX = getWidth() / 2;
		// The stroke straddles its path, so the radius is pulled in by half the stroke: width 300
		// with a 10 px stroke gives centre 150 and radius 145, keeping the outer edge at 150.
		radius = (int) (centerX - roundWidth / 2);
		arcRect = new RectF(centerX - radius, centerX - radius, centerX + radius, centerX + radius);
		// Each surface creation starts a new drawer thread; the earlier one stops once
		// surfaceDestroyed clears running and its current frame ends.
		new Thread(new ProgressDrawer(this)).start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceholder) {
		// Ends the drawer loop after the frame in progress.
		setProgressRunnable(false);
	}

	public final boolean isRunning() {
		return this.running;
	}

	final class ProgressDrawer implements Runnable {
		private RoundProgressBar mRoundBar;

		public ProgressDrawer(RoundProgressBar param) {
			this.mRoundBar = param;
		}

		@Override
		public final void run() {

			while (mRoundBar.isRunning()) {
				Canvas canvas = null;
				try {
					// lockCanvas can return null when the surface is not ready; the exception from
					// the next line is caught and the loop tries again.
					canvas = surfaceHolder.lockCanvas();
					canvas.drawColor(mRoundBar.colorForBg);
					canvas.drawCircle(centerX, centerX, radius, circlePaint);
					// Starts at -90 degrees, the top, and sweeps clockwise; the sweep is int
					// arithmetic, so progress 1 with max 400 gives 360 / 400 = 0 degrees.
					canvas.drawArc(arcRect, -90, progress * 360 / max, false, progressPaint);
				} catch (Exception e) {
					// Any drawing error skips to the next frame, and finally still posts a canvas
					// that was locked.
					continue;
				} finally {
					if (canvas != null) {
						surfaceHolder.unlockCanvasAndPost(canvas);
					}
				}
			}
		}
	}
}
