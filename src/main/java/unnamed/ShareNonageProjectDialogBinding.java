/*
 * Data-binding base class for the share_nonage_project_dialog layout: it exposes final references
 * to the dialog's title, content, icons and buttons, and provides static factories that inflate
 * the layout or bind an existing view. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent(), and the component overloads pass the layout id to the
 * ViewDataBinding library helpers, so every path produces a binding for this one layout.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.alvino.mvvmhabit.R;

public abstract class ShareNonageProjectDialogBinding extends ViewDataBinding {
	@NonNull
	public final TextView titleText;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final TextView summaryText;
	@NonNull
	public final ImageView leftIcon;
	@NonNull
	public final ImageView rightIcon;
	@NonNull
	public final LinearLayout buttonLayout;
	@NonNull
	public final TextView confirmText;
	@NonNull
	public final TextView cancelText;

	/**
	 * The superclass constructor must run first; the views are then stored positionally, so the
	 * subclass has to pass them in exactly this order.
	 */
	protected ShareNonageProjectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView titleText, LinearLayout contentLayout, TextView summaryText, ImageView leftIcon,
			ImageView rightIcon, LinearLayout buttonLayout, TextView confirmText, TextView cancelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.contentLayout = contentLayout;
		this.summaryText = summaryText;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.buttonLayout = buttonLayout;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
	}

	public static ShareNonageProjectDialogBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ShareNonageProjectDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ShareNonageProjectDialogBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Succeeds only for a view inflated from share_nonage_project_dialog, because the cast
		// expects the binding the library makes for that layout.
		return (ShareNonageProjectDialogBinding) ViewDataBinding.bind(component, view, R.layout.share_nonage_project_dialog);
	}

	@Deprecated
	@NonNull
	public static ShareNonageProjectDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true the inflated tree is added to root; otherwise root only
		// supplies layout parameters.
		return ViewDataBinding.<ShareNonageProjectDialogBinding>inflateInternal(inflater, R.layout.share_nonage_project_dialog, root, attachToRoot, component);
	}

	@NonNull
	public static ShareNonageProjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ShareNonageProjectDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent, so the caller must place binding.getRoot() into a dialog or
		// container itself.
		return ViewDataBinding.<ShareNonageProjectDialogBinding>inflateInternal(inflater, R.layout.share_nonage_project_dialog, null, false, component);
	}
}
