package com.alvino.work.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.work.ui.fragment.HealthFragment;

/**
 *
 * @desc 测试单个 fragment 开发类
 */
public class DebugActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the fragment's route under ContainerActivity's FRAGMENT key, then finishes
        // so this launcher does not stay on the back stack.
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, "/health/health");
        startActivity(intent);
        finish();
    }
}
