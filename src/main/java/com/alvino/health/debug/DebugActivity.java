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

        // Opens HealthScoreActivity through ContainerActivity's "fragment" extra. Then finishes,
        // so this entry screen leaves no back-stack entry.
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", HealthScoreActivity.class.getCanonicalName());
        startActivity(intent);
        finish();
    }
}
