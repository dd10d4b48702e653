/*
 * Screen at route "/health/health" that shows five area scores. initData passes the spider-web
 * view, the circular layout and five ScoreItems to setup. setup sends the scores, in order, to the
 * web view, then inflates one label per item into the circular layout in that same order.
 */
package com.alvino.health.ui.act;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.health.BindingVariables;
import com.alvino.health.R;
import com.alvino.health.ui.viewmodel.HealthViewModel;
import com.alvino.health.ui.widget.CircularLayout;
import com.alvino.health.ui.widget.SpiderWebScoreView;
import com.alvino.mvvm.base.BaseActivity;

import unnamed.HealthActivityBinding;

/**
 * 健康
 */
@Route(path = "/health/health")
public class HealthScoreActivity extends BaseActivity<HealthActivityBinding, HealthViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_health;
    }

    @Override
    public int initVariableId() {
        return BindingVariables.viewModel;
    }

    @Override
    public void initData() {
        initStatus(false, null);
        // Scores 7, 8, 5, 5 and 8 stay in this order in both the web view and the label list.
        setup(
                binding.spiderWebScoreView, binding.circularLayout,
                new ScoreItem(7.f, "生理"),
                new ScoreItem(8.f, "心理"),
                new ScoreItem(5.f,  "饮食"),
                new ScoreItem(5.f, "运动"),
                new ScoreItem(8.f, "中医")
        );
    }

    /**
     * Copies only the scores, keeping the items' order, so scores[2] is 5 for the third item.
     */
    private float[] assembleScoreArray(ScoreItem... items) {
        float[] scores = new float[items.length];
        for (int i = 0; i < items.length; i++) {
            scores[i] = items[i].score;
        }
        return scores;
    }

    private void setup(SpiderWebScoreView spiderWebView, CircularLayout circularLayout, ScoreItem... items) {
        // 10f is passed beside the scores, which here run from 5 to 8.
        spiderWebView.setScores(10f, assembleScoreArray(items));
        // Clears old labels first, so calling setup again does not stack a second set.
        circularLayout.removeAllViews();
        for (ScoreItem item : items) {
            // attachToRoot is false so the view gets the circular layout's params, and addView
            // below adds it just once.
            TextView scoreView = (TextView) LayoutInflater.from(this).inflate(R.layout.score, circularLayout, false);
            scoreView.setText(item.label);
            // An iconResId of 0 means no icon. The one- and two-argument constructors leave it at
            // 0, so none of the items built in initData gets a drawable.
            if (item.iconResId != 0) {
                scoreView.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.iconResId, 0);
            }

            circularLayout.addView(scoreView);
        }
    }

    /**
     * Holds a score, an optional end icon and a label. The single-score constructor leaves the
     * label null.
     */
    private static class ScoreItem {

        private ScoreItem(float score, int iconResId, String label) {
            this.score = score;
            this.iconResId = iconResId;
            this.label = label;
        }

        private ScoreItem(float score) {
            this.score = score;
        }

        private ScoreItem(float score, String label) {
            this.score = score;
            this.label = label;
        }

        private float score;
        private int iconResId;
        private String label;
    }
}
