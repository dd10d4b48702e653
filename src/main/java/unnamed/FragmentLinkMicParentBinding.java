/*
 * Exposes the views of the fragment_link_mic_parent layout (a content view, a MagicIndicator and a
 * ViewPager) plus a bindable LiveLinkMicParentViewModel slot. Callers get an instance from bind or
 * inflate, which fill in DataBindingUtil's default component when none is given and cast the base
 * class result to this type. A view model is then handed over through setViewModel. The getter
 * only reads the protected field, so it returns whatever the concrete subclass stored there.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveLinkMicParentViewModel;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

public abstract class FragmentLinkMicParentBinding extends ViewDataBinding {

	@NonNull
	public final View contentView;

	@NonNull
	public final MagicIndicator magicIndicator;

	@NonNull
	public final ViewPager viewPager;

	@Bindable
	protected LiveLinkMicParentViewModel viewModel;
	protected FragmentLinkMicParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
		View contentView, MagicIndicator magicIndicator, ViewPager viewPager
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentView = contentView;
		this.magicIndicator = magicIndicator;
		this.viewPager = viewPager;
	}
	/**
	 * getViewModel returns only what this method's implementation writes into the viewModel field.
	 */
	public abstract void setViewModel(@Nullable LiveLinkMicParentViewModel viewModel);

	@Nullable
	public LiveLinkMicParentViewModel getViewModel() {
		return viewModel;
	}
	public static FragmentLinkMicParentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentLinkMicParentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (FragmentLinkMicParentBinding)bind(bindingComponent, view, R.layout.fragment_link_mic_parent);
	}
	@NonNull
	public static FragmentLinkMicParentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentLinkMicParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (FragmentLinkMicParentBinding) inflateInternal(inflater, R.layout.fragment_link_mic_parent, null, false, bindingComponent);
	}

	@NonNull
	public static FragmentLinkMicParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static FragmentLinkMicParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot false, root only supplies layout parameters and the returned view is
		// not yet added to it.
		return (FragmentLinkMicParentBinding)inflateInternal(inflater, R.layout.fragment_link_mic_parent, root, attachToRoot, bindingComponent);
	}
}
