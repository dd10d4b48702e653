/*
 * Binds a LinearLayout root holding two LinearLayout rows found by id, layout_server and
 * layout_report, and declares no variables or observable fields. The constructor maps the views,
 * tags the root and calls invalidateAll. The binding then reports pending work until
 * executeBindings clears the flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.home.R;

public class LiveServiceBinding extends AbstractLiveServiceBinding {

	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.layout_server, 1);
		sViewsWithIds.put(R.id.layout_report, 2);
	}
	// views
	@NonNull
	private final LinearLayout mRootView;
	// bindings still to be executed; non-zero means a rebind is pending
	private long mDirtyFlags = -1L;

	public LiveServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Count 3 is the root at slot 0 plus the two ids in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private LiveServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[2], the layout_report row, is passed before bindings[1], the layout_server row,
		// to match the superclass parameter order.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[2]
			, (LinearLayout) bindings[1]
			);
		this.mRootView = (LinearLayout) bindings[0];
		this.mRootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting bit 0x1 makes hasPendingBindings return true until executeBindings
				// resets the flags to 0.
				mDirtyFlags = 0x1L;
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
}
