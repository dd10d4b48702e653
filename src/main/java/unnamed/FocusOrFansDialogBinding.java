/*
 * Data-binding base class for the dialog_focus_or_fans layout: it holds final references to the
 * layout's views and offers static factories that either inflate the layout or bind a view that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one, and those hand the layout id to ViewDataBinding.bind or
 * inflateInternal. Every field is set once in the protected constructor, which a concrete subclass
 * calls with views it has already located.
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

import com.alvino.mvvm.widget.RoundImageView;

import me.alvino.mvvmhabit.R;

public abstract class FocusOrFansDialogBinding extends ViewDataBinding {
	@NonNull
	public final ImageView closeImage;
	@NonNull
	public final RoundImageView avatarImage;
	@NonNull
	public final ImageView genderIcon;
	@NonNull
	public final LinearLayout focusLayout;
	@NonNull
	public final LinearLayout fansLayout;
	@NonNull
	public final View topDivider;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final View bottomDivider;
	@NonNull
	public final TextView focusCountText;
	@NonNull
	public final TextView fansCountText;
	@NonNull
	public final TextView nicknameText;
	@NonNull
	public final TextView levelText;
	@NonNull
	public final TextView signText;
	@NonNull
	public final TextView actionText;
	@NonNull
	public final TextView cancelText;
	@NonNull
	public final TextView confirmText;

	/**
	 * Calls the superclass constructor first, as Java requires, passing the component, root view
	 * and local field count through unchanged; each view argument is then stored in the field of
	 * the same name, so argument order must match the parameter list exactly.
	 */
	protected FocusOrFansDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView closeImage, RoundImageView avatarImage, ImageView genderIcon, LinearLayout focusLayout,
			LinearLayout fansLayout, View topDivider, TextView titleText, View bottomDivider, TextView focusCountText,
			TextView fansCountText, TextView nicknameText, TextView levelText, TextView signText, TextView actionText,
			TextView cancelText, TextView confirmText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeImage = closeImage;
		this.avatarImage = avatarImage;
		this.genderIcon = genderIcon;
		this.focusLayout = focusLayout;
		this.fansLayout = fansLayout;
		this.topDivider = topDivider;
		this.titleText = titleText;
		this.bottomDivider = bottomDivider;
		this.focusCountText = focusCountText;
		this.fansCountText = fansCountText;
		this.nicknameText = nicknameText;
		this.levelText = levelText;
		this.signText = signText;
		this.actionText = actionText;
		this.cancelText = cancelText;
		this.confirmText = confirmText;
	}

	/**
	 * Uses the process default binding component, so the result matches the four-argument inflate
	 * overload called with that same default.
	 */
	public static FocusOrFansDialogBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FocusOrFansDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FocusOrFansDialogBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast relies on the binding that the library creates for this layout id being a
		// subclass of this class; the given view must have been inflated from
		// dialog_focus_or_fans.
		return (FocusOrFansDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_focus_or_fans);
	}

	@Deprecated
	@NonNull
	public static FocusOrFansDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Passes root and attachToRoot to the layout inflater: when attachToRoot is true the
		// inflated tree is added to root, and when it is false root only supplies layout
		// parameters.
		return ViewDataBinding.<FocusOrFansDialogBinding>inflateInternal(inflater, R.layout.dialog_focus_or_fans, root, attachToRoot, component);
	}

	@NonNull
	public static FocusOrFansDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the deprecated two-argument overload, so it inflates with no parent and
		// attaches nothing.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FocusOrFansDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null root with attachToRoot false means the view has no parent, and the caller must
		// add binding.getRoot() to a container or dialog itself.
		return ViewDataBinding.<FocusOrFansDialogBinding>inflateInternal(inflater, R.layout.dialog_focus_or_fans, null, false, component);
	}
}
