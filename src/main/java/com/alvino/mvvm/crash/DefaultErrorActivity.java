/*
 * Screen shown after a crash: it reads the crash config and error details carried in its launch
 * intent and wires its buttons from them. onCreate first makes sure an AppCompat theme is in
 * place, then inflates the layout, sets the restart button to restart or close the app, shows or
 * hides the details button, and applies an optional image. The details dialog and the clipboard
 * copy both rebuild the error text from the same intent through CustomActivityOnCrash.
 */
package com.alvino.mvvm.crash;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import me.alvino.mvvmhabit.R;

public final class DefaultErrorActivity extends AppCompatActivity {

    /**
     * Builds the error text from this activity's intent and puts it on the system clipboard as
     * plain text, labelled with a string resource, replacing whatever clip was there.
     */
    private void copyErrorToClipboard() {
        String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, this.getIntent());
        ClipboardManager clipboard = (ClipboardManager)this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(this.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), errorInformation);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    @SuppressLint({"PrivateResource"})
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checks the current theme for the AppCompat windowActionBar attribute and, if it is
        // missing, switches to a stock AppCompat theme, since AppCompatActivity refuses
        // non-AppCompat themes; this has to happen before setContentView.
        TypedArray attributes = this.obtainStyledAttributes(R.styleable.AppCompatTheme);
        if(!attributes.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
            this.setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
        }

        // The TypedArray is a shared resource and must be recycled once it has been read.
        attributes.recycle();
        this.setContentView(R.layout.activity_default_error);
        Button restartButton = (Button)this.findViewById(R.id.customactivityoncrash_error_activity_restart_button);
        final CrashConfig config = CustomActivityOnCrash.getConfigFromIntent(this.getIntent());
        // Restart is offered only when a config exists, asks for the restart button and names a
        // restart activity; for example, a config with the flag on but no class falls through to
        // the close branch.
        if(config != null && config.isShowRestartButton() && config.getRestartActivityClass() != null) {
            restartButton.setText(R.string.customactivityoncrash_error_activity_restart_app);
            restartButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CustomActivityOnCrash.restartApplication(DefaultErrorActivity.this, config);
                }
            });
        } else {
            // The fallback click closes the app; config may be null here and is passed on as is.
            restartButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CustomActivityOnCrash.closeApplication(DefaultErrorActivity.this, config);
                }
            });
        }

        Button moreInfoButton = (Button)this.findViewById(R.id.customactivityoncrash_error_activity_more_info_button);
        if(config != null && config.isShowErrorDetails()) {
            moreInfoButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DefaultErrorActivity.this).setTitle(R.string.customactivityoncrash_error_activity_error_details_title).setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, DefaultErrorActivity.this.getIntent())).setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, (android.content.DialogInterface.OnClickListener)null).setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            DefaultErrorActivity.this.copyErrorToClipboard();
                            Toast.makeText(DefaultErrorActivity.this, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
                        }
                    });

                    // show() returns the dialog, whose built-in message view is then looked up to
                    // shrink the text; getDimension returns pixels, hence the pixel unit.
                    TextView textView = (TextView) builder.show().findViewById(android.R.id.message);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dp_12));
                }
            });
        } else {
            moreInfoButton.setVisibility(View.GONE);
        }

        // Boxed so that a missing config or drawable yields null, which leaves the layout's own
        // image untouched.
        Integer errorDrawableId = config != null ? config.getErrorDrawable() : null;
        ImageView errorImageView = (ImageView)this.findViewById(R.id.customactivityoncrash_error_activity_image);
        if(errorDrawableId != null) {
            errorImageView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), errorDrawableId.intValue(), this.getTheme()));
        }

    }
}
