/*
 * Draws a radar chart of the scores passed to setScores: five concentric polygons, one spoke per
 * score, and a filled polygon whose corner on each axis sits at score/maxScore of the radius.
 * setScores stores a copy and requests a redraw, and onDraw draws nothing with fewer than three
 * scores. Both paints are set up once in the constructor: a gray stroke for the web and a
 * half-transparent green fill for the scores.
 */
package com.alvino.health.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 蛛网评分图：每个分数一条轴，从正上方开始顺时针排列；
 * 画出分层网格和按 分数/满分 连成的评分区域。
 */
public class SpiderWebScoreView extends View {

    private static final int LAYERS = 5;

    private float maxScore = 10f;
    private float[] scores = new float[0];

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpiderWebScoreView(Context context) {
        this(context, null);
    }

    public SpiderWebScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpiderWebScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.LTGRAY);
        webPaint.setStrokeWidth(2f);
        scorePaint.setStyle(Paint.Style.FILL);
        scorePaint.setColor(Color.argb(0x80, 0x4C, 0xAF, 0x50));
    }

    /**
     * @param maxScore 满分，各轴的长度
     * @param scores   各轴的分数，顺序即轴的顺序
     */
    public void setScores(float maxScore, float[] scores) {
        this.maxScore = maxScore;
        // The copy means later changes to the caller's array don't alter the chart until setScores
        // runs again; getScores hands out a copy for the same reason.
        this.scores = scores.clone();
        invalidate();
    }

    public float getMaxScore() {
        return maxScore;
    }

    public float[] getScores() {
        return scores.clone();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = scores.length;
        // Fewer than three axes can't form a polygon, and the default empty array ends here too.
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the smaller padded side, while the centre uses the full width and
        // height.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int layer = 1; layer <= LAYERS; layer++) {
            // With a radius of 100 the rings sit at 20, 40, 60, 80 and 100.
            canvas.drawPath(polygon(cx, cy, radius * layer / LAYERS, null), webPaint);
        }
        for (int i = 0; i < count; i++) {
            double angle = angle(i, count);
            canvas.drawLine(cx, cy, (float) (cx + radius * Math.cos(angle)),
                    (float) (cy + radius * Math.sin(angle)), webPaint);
        }
        canvas.drawPath(polygon(cx, cy, radius, scores), scorePaint);
    }

    private Path polygon(float cx, float cy, float radius, float[] values) {
        int count = scores.length;
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            // Null values give a regular ring; otherwise scores above maxScore are clamped to it.
            // Example: with maxScore 10 and radius 100, a score of 7 gives 70 and a score of 12
            // gives 100. values needs at least scores.length entries.
            float r = values == null ? radius : radius * Math.min(values[i], maxScore) / maxScore;
            double angle = angle(i, count);
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    private static double angle(int index, int count) {
        return -Math.PI / 2 + 2 * Math.PI * index / count;
    }
}
