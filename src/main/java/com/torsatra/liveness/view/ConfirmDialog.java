/*
 * Two-button confirmation dialog whose title, message and button labels are stored by the setters
 * and copied into the inflated layout in onCreate. onCreate copies them only once, so the setters
 * must be called before the dialog is first shown; later calls change the fields but not the
 * views. Each button's clicks go to a listener that is given this dialog, and the yes and no
 * callbacks are stored together with their labels.
 */
package com.torsatra.liveness.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torsatra.liveness.R;

public final class ConfirmDialog extends Dialog {
	private TextView titleView;
	private TextView messageView;
	private View divider;
	private Button yesButton;
	private Button noButton;
	private String yesText;
	private String noText;
	NoCallback noCallback;
	YesCallback yesCallback;
	private String title;
	private String message;

	public ConfirmDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog);
		// Touching outside the dialog does not dismiss it, so the user has to press a button.
		setCanceledOnTouchOutside(false);
		yesButton = (Button) findViewById(R.id.yes);
		noButton = (Button) findViewById(R.id.no);
		titleView = (TextView) findViewById(R.id.title);
		messageView = (TextView) findViewById(R.id.message);
		divider = findViewById(R.id.v_dlimter);

		// A null field keeps whatever text the layout itself defines.
		if (title != null) {
			titleView.setText(title);
		}
		if (message != null) {
			messageView.setText(message);
		}
		if (yesText != null) {
			yesButton.setText(yesText);
		}
		if (noText != null) {
			noButton.setText(noText);
		}

		yesButton.setOnClickListener(new YesClickListener(this));
		noButton.setOnClickListener(new NoClickListener(this));
	}

	/**
	 * Text and callback are set together; a null text keeps the layout's own label.
	 */
	public final void setNoButton(String text, NoCallback noCallback) {
		this.noText = text;
		this.noCallback = noCallback;
	}

	public final void setMessageText(String text) {
		this.message = text;
	}

	public final void setYesButton(String text, YesCallback yesCallback) {
		this.yesText = text;
		this.yesCallback = yesCallback;
	}

	public final void setTitleText(String title) {
		this.title = title;
	}

	public static abstract interface YesCallback {
		public abstract void onYes();
	}

	public static abstract interface NoCallback {
		public abstract void onNo();
	}
}
