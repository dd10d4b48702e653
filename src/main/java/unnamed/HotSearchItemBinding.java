/*
 * Binds a hot-search row. mapBindings finds the root plus four id-tagged views: a tag type text, a
 * delete icon, a TagFlowLayout of content and a divider line. The private constructor casts them
 * in the order the superclass expects. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings clears the flag. The only variable accepted is BR.hotSearchModel, a
 * TagGroup stored by setHotSearchModel.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.model.TagGroup;
import com.alvino.mvvm.widget.flowlayout.TagFlowLayout;

public class HotSearchItemBinding extends AbstractHotSearchItemBinding {

	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tv_tag_type, 1);
		sViewsWithIds.put(R.id.iv_delete, 2);
		sViewsWithIds.put(R.id.tfl_content, 3);
		sViewsWithIds.put(R.id.view_line, 4);
	}
	// views
	@NonNull
	private final ConstraintLayout mRootView;
	// bindings still to be executed; non-zero means a rebind is pending
	private long mDirtyFlags = -1L;

	public HotSearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Count 5 covers slot 0 for the root and slots 1 to 4 from sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private HotSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass constructor's order rather than slot order, so
		// bindings[2], the delete ImageView, comes first.
		super(bindingComponent, root, 0
			, (ImageView) bindings[2]
			, (TagFlowLayout) bindings[3]
			, (TextView) bindings[1]
			, (View) bindings[4]
			);
		this.mRootView = (ConstraintLayout) bindings[0];
		this.mRootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Any other variable id is ignored and false is returned, so the caller knows nothing was
		// set.
		if (BR.hotSearchModel == variableId) {
			setHotSearchModel((TagGroup) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public void setHotSearchModel(@Nullable TagGroup HotSearchModel) {
		this.hotSearchModel = HotSearchModel;
	}
}
