/*
 * Holds typed references to the views of the dialog_live_end layout, an avatar, a content
 * container, a divider and four text views, and builds an instance either by inflating that layout
 * or by binding a view already inflated from it. The overloads that take no binding component
 * forward to those that do, supplying DataBindingUtil's default component. The overloads that take
 * a component cast the base class result to this type. The final view fields are assigned once in
 * the constructor and are declared non-null.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.mvvm.widget.RoundImageView;

public abstract class DialogLiveEndBinding extends ViewDataBinding {

	@NonNull
	public final RoundImageView avatar;

	@NonNull
	public final LinearLayout layoutContent;

	@NonNull
	public final View viewLine;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvSubtitle;

	@NonNull
	public final TextView tvDuration;

	@NonNull
	public final TextView tvViewers;
	/**
	 * The concrete subclass supplies the views it found in the layout; _localFieldCount tells the
	 * base class how many observable fields it tracks.
	 */
	protected DialogLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
		RoundImageView avatar, LinearLayout layoutContent, View viewLine, TextView tvTitle, TextView
			tvSubtitle, TextView tvDuration, TextView tvViewers
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.avatar = avatar;
		this.layoutContent = layoutContent;
		this.viewLine = viewLine;
		this.tvTitle = tvTitle;
		this.tvSubtitle = tvSubtitle;
		this.tvDuration = tvDuration;
		this.tvViewers = tvViewers;
	}
	public static DialogLiveEndBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogLiveEndBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (DialogLiveEndBinding)bind(bindingComponent, view, R.layout.dialog_live_end);
	}
	@NonNull
	public static DialogLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Passing a null parent and false inflates the layout detached, so the caller must add the
		// returned root view to a container itself.
		return (DialogLiveEndBinding) inflateInternal(inflater, R.layout.dialog_live_end, null, false, bindingComponent);
	}

	@NonNull
	public static DialogLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static DialogLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (DialogLiveEndBinding)inflateInternal(inflater, R.layout.dialog_live_end, root, attachToRoot, bindingComponent);
	}
}
