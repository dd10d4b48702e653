/*
 * Binds a goods item layout. The public constructor walks the root once through mapBindings,
 * collecting the root at slot 0 and five id-tagged views at slots 1 to 5, and the private
 * constructor casts those slots into the views its superclass expects. Dirty flags record whether
 * a rebind is pending: invalidateAll sets them and requests a rebind, and executeBindings clears
 * them. setVariable routes the BR.viewModel id to setViewModel.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.cloud.ui.viewmodel.GoodsItemViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

public class GoodsIntegralExchangeItemBindingImpl extends AbstractIntegralExchangeGoodsItemBinding {

	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the bindings array; for example R.id.iv_goods_two_img lands
	 * in bindings[5], which the constructor casts to CustomRoundAngleImageView.
	 */
	@Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tv_goods_name, 1);
		sViewsWithIds.put(R.id.tv_goods_tag, 2);
		sViewsWithIds.put(R.id.home_textview8, 3);
		sViewsWithIds.put(R.id.home_textview5, 4);
		sViewsWithIds.put(R.id.iv_goods_two_img, 5);
	}
	// views
	@NonNull
	private final ConstraintLayout mRootView;
	// bindings still to be executed; non-zero means a rebind is pending
	private long mDirtyFlags = -1L;

	public GoodsIntegralExchangeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 6 is the root at slot 0 plus the five ids registered above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private GoodsIntegralExchangeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			, (CustomRoundAngleImageView) bindings[5]
			, (TextView) bindings[1]
			, (TextView) bindings[2]
			);
		this.mRootView = (ConstraintLayout) bindings[0];
		// The root's layout tag is cleared, then setRootTag stores this binding on the root so it
		// can be found from the view later.
		this.mRootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// With bit 0x2 set, hasPendingBindings returns true until executeBindings zeroes
				// the flags.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((GoodsItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count passed to the superclass is 0, so no observable field is watched
		// and a change never triggers a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public void setViewModel(@Nullable GoodsItemViewModel ViewModel) {
		this.mViewModel = ViewModel;
	}
}
