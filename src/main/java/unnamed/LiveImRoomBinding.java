/*
 * Holds the RoomVerticalViewPager and SmartRefreshLayout of the act_live_im_room layout together
 * with a bindable LiveImRoomViewModel. Static bind and inflate overloads build an instance from an
 * existing view or by inflating the layout, filling in DataBindingUtil's default component when
 * none is given. The view model is set through the subclass's setViewModel and read back through
 * getViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveImRoomViewModel;
import com.alvino.mvvm.widget.viewpager.RoomVerticalViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LiveImRoomBinding extends ViewDataBinding {

	@NonNull
	public final RoomVerticalViewPager viewPager;

	@Bindable
	protected LiveImRoomViewModel viewModel;

	@NonNull
	public final SmartRefreshLayout refreshLayout;
	/**
	 * The pager and the refresh layout arrive in that order and are stored once in final fields.
	 */
	protected LiveImRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
		RoomVerticalViewPager viewPager, SmartRefreshLayout refreshLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.viewPager = viewPager;
		this.refreshLayout = refreshLayout;
	}
	public abstract void setViewModel(@Nullable LiveImRoomViewModel viewModel);

	@Nullable
	public LiveImRoomViewModel getViewModel() {
		// Returns null until a view model has been stored in the field.
		return viewModel;
	}
	public static LiveImRoomBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static LiveImRoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (LiveImRoomBinding)bind(bindingComponent, view, R.layout.act_live_im_room);
	}
	@NonNull
	public static LiveImRoomBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LiveImRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (LiveImRoomBinding) inflateInternal(inflater, R.layout.act_live_im_room, null, false, bindingComponent);
	}

	@NonNull
	public static LiveImRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LiveImRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With a null root, attachToRoot has no effect, since LayoutInflater has nothing to attach
		// the view to.
		return (LiveImRoomBinding)inflateInternal(inflater, R.layout.act_live_im_room, root, attachToRoot, bindingComponent);
	}
}
