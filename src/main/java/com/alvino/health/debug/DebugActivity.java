package com.alvino.health.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alvino.health.ui.act.HealthScoreActivity;
import com.alvino.mvvm.base.ContainerActivity;

/**
 * 界面调试用入口
 */
public class DebugActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens HealthScoreActivity, an activity that ContainerActivity (a host for routed
        // fragments) cannot show. Then finishes, so this entry screen leaves no back-stack entry.
        Intent intent = new Intent(this, HealthScoreActivity.class);
        startActivity(intent);
        finish();
    }
}
