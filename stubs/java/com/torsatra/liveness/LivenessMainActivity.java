// Stand-in for the Torsatra liveness SDK (com.torsatra.liveness), not the SDK itself.
package com.torsatra.liveness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The liveness check screen. No face detector is present, so no check can pass: it says so and
 * returns RESULT_CANCELED with result "fail".
 */
public class LivenessMainActivity extends Activity {

    public static final String EXTRA_RESULT = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("活体检测不可用");
        setContentView(text);
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_RESULT, "fail"));
        text.postDelayed(this::finish, 1500);
    }
}
