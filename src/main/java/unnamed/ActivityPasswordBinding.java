/*
 * Binds a password screen's views to a LiveSetYouthPsdViewModel. The view model and its two
 * observable fields, commitEnable and type, are tracked as bits in dirtyFlags. Setters and field
 * callbacks only set bits and ask for a rebind. executeBindings then snapshots and clears the bits
 * and rewrites only the views whose inputs changed. The integer type chooses the title, content,
 * tip, hint and submit states through a chain of flag-tracked comparisons, in which each later
 * comparison runs only when the earlier ones failed.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveSetYouthPsdViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.passwordlayout.PassWordLayout;

public class ActivityPasswordBinding extends LiveSetYouthPsdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have ids but no bound expression get slots 6 and 7 of the bindings array; slots 0
     * to 5 hold the root and the views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.title_view, 6);
        idIndexMap.put(R.id.pwl_psd, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView tvHint;
    @NonNull
    private final TextView tvTip;
    @NonNull
    private final TextView btnSubmit;
    /**
     * Pending work as bits: 0x1 commitEnable changed, 0x2 type changed, 0x4 view model replaced,
     * 0x8 full refresh. It starts at -1 and is narrowed to 0x8 by the constructor's invalidateAll;
     * it is read and written only under the lock on this.
     */
    private long dirtyFlags = -1L;

    public ActivityPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for eight slots, one per numbered view, then hands the array to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                includes, idIndexMap));
    }

    private ActivityPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can register, matching the
        // localFieldId cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2

                , (PassWordLayout) bindings[7]
                , (TitleBar) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Once a view is held in a field, its tag is cleared; from then on the views are reached
        // only through the fields.
        this.rootLayout.setTag(null);
        this.tvHint = (TextView) bindings[3];
        this.tvHint.setTag(null);
        this.tvTip = (TextView) bindings[4];
        this.tvTip.setTag(null);
        this.btnSubmit = (TextView) bindings[5];
        this.btnSubmit.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone falls inside every group mask in
            // executeBindings (0xc, 0xd and 0xe).
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits set by the field callbacks.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id BR.viewModel selects the view model; any other id returns
        // false and changes nothing. A non-null value of another class throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LiveSetYouthPsdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveSetYouthPsdViewModel ViewModel) {
        // The reference is stored first, then bit 0x4 selects the click, background and type
        // groups; notifyPropertyChanged tells observers of this binding that its viewModel
        // property changed.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // commitEnable and 1 for type. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCommitEnable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelType((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only notifications with field id BR._all count. They set 0x1, so the next
     * pass redraws the submit background.
     */
    private boolean onChangeViewModelCommitEnable(ObservableBoolean viewModelCommitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like the commitEnable callback but sets 0x2, which sends the next pass through the
     * type group (mask 0xe) to rewrite the tip, hint, title, content and submit visibility.
     */
    private boolean onChangeViewModelType(ObservableInt viewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The field is copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost. Bits above
            // 0x8 are set only on this local copy and record which branch each comparison of type
            // took.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveSetYouthPsdViewModel viewModel = this.viewModel;
        // Starts at 0, so a null view model or a null type field is read as type 0 and gets the
        // type-0 title.
        int viewModelTypeGet = 0;
        ActionCommand viewModelClickCommit;
        ActionCommand viewModelClickHint;
        Drawable viewModelCommitEnableBackground;
        ObservableInt viewModelType;
        boolean viewModelTypeEq1;
        boolean viewModelTypeEq5;
        String viewModelTypeTipText;
        int viewModelTypeHintVisibility;
        // The labeled block lets the type group leave through break readType, which skips the
        // resets at its end; those resets apply only when type is not being re-evaluated.
        readType:
        {
            // 0xf covers all four input bits; when none is set, no view is written.
            if ((dirtyFlags & 0xfL) != 0L) {
                // Click commands are read again when the view model is replaced or on a full
                // refresh (0xc); with no view model, both commands become null.
                if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                    // read viewModel.clickCommit
                    viewModelClickCommit = viewModel.clickCommit;
                    // read viewModel.clickHint
                    viewModelClickHint = viewModel.clickHint;
                } else {
                    viewModelClickCommit = null;
                    viewModelClickHint = null;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    ObservableBoolean viewModelCommitEnable = null;
                    if (viewModel != null) {
                        // read viewModel.commitEnable
                        viewModelCommitEnable = viewModel.commitEnable;
                    }
                    // Registering slot 0 on the current commitEnable makes the binding follow that
                    // object through onFieldChange; a null field is read as false.
                    updateRegistration(0, viewModelCommitEnable);

                    boolean viewModelCommitEnableGet = false;
                    if (viewModelCommitEnable != null) {
                        // read viewModel.commitEnable.get()
                        viewModelCommitEnableGet = viewModelCommitEnable.get();
                    }
                    if ((dirtyFlags & 0xdL) != 0L) {
                        if (viewModelCommitEnableGet) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }

                    // read viewModel.commitEnable.get() ? @drawable/corners_gradient_green_25 : @drawable/corners_solid_green_20_8dec6c6
                    viewModelCommitEnableBackground = viewModelCommitEnableGet ? ViewDataBinding.getDrawableFromResource(btnSubmit, R.drawable.corners_gradient_green_25) : ViewDataBinding.getDrawableFromResource(btnSubmit, R.drawable.corners_solid_green_20_8dec6c6);
                } else {
                    viewModelCommitEnableBackground = null;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    } else {
                        viewModelType = null;
                    }
                    updateRegistration(1, viewModelType);

                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }

                    // For type 1 the bits 0x80, 0x200000 and 0x20000000 are set, otherwise 0x40,
                    // 0x100000 and 0x10000000; 0x40 and 0x100000 make the later blocks keep
                    // testing type for the content and for the title.
                    viewModelTypeEq1 = viewModelTypeGet == 1;
                    viewModelTypeEq5 = viewModelTypeGet == 5;
                    boolean viewModelTypeEq3 = viewModelTypeGet == 3;
                    if ((dirtyFlags & 0xeL) != 0L) {
                        if (viewModelTypeEq1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x100L) != 0L) {
                        if (viewModelTypeEq5) {
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x10L;
                        }
                    }
                    if ((dirtyFlags & 0x4000000L) != 0L) {
                        if (viewModelTypeEq5) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    // 0x400000 (type not 5) later hands the submit visibility to the type-6 test;
                    // 0x800000 leaves it visible.
                    if ((dirtyFlags & 0xeL) != 0L) {
                        if (viewModelTypeEq5) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    // Type 3 is the only value that shows tvHint. The tip is live_youth_set_psd
                    // for type 1 and live_youth_psd_affirm for any other type.
                    if ((dirtyFlags & 0xeL) != 0L) {
                        if (viewModelTypeEq3) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }

                    // read viewModel.type.get() == 1 ? @string/live_youth_set_psd : @string/live_youth_psd_affirm
                    viewModelTypeTipText = tvTip.getResources().getString(viewModelTypeEq1 ? R.string.live_youth_set_psd : R.string.live_youth_psd_affirm);
                    // read viewModel.type.get() == 3 ? View.VISIBLE : View.GONE
                    viewModelTypeHintVisibility = viewModelTypeEq3 ? View.VISIBLE : View.GONE;
                    break readType;
                }
            } else {
                viewModelClickCommit = null;
                viewModelClickHint = null;
                viewModelCommitEnableBackground = null;
            }
            // Reached when type was not re-evaluated, for example when only commitEnable changed
            // (0x1). The type locals are reset, and nothing type-related is written because the
            // writes below also test 0xe.
            viewModelType = null;
            viewModelTypeHintVisibility = 0;
            viewModelTypeTipText = null;
            viewModelTypeGet = 0;
            viewModelTypeEq1 = false;
            viewModelTypeEq5 = false;
        }
        boolean viewModelTypeEq2;
        // Second link, for content (0x40) or title (0x100000) still open because type is not 1.
        // Type is read again; for 2 the content closes with 0x200 and the title with 0x80000000,
        // otherwise 0x100 and 0x40000000 carry them on.
        if ((dirtyFlags & 0x100040L) != 0L) {
            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.type;
            }
            updateRegistration(1, viewModelType);

            if (viewModelType != null) {
                // read viewModel.type.get()
                viewModelTypeGet = viewModelType.get();
            }

            viewModelTypeEq2 = viewModelTypeGet == 2;
            if ((dirtyFlags & 0x40L) != 0L) {
                if (viewModelTypeEq2) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (viewModelTypeEq2) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            viewModelTypeEq2 = false;
        }
        boolean viewModelTypeEq0;
        // Third link: 0x100 marks content still open after 1 and 2, where type 5 is tested;
        // 0x40000000 marks the title still open, where type 0 is tested and a failure sets
        // 0x100000000.
        if ((dirtyFlags & 0x40000100L) != 0L) {
            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.type;
            }
            updateRegistration(1, viewModelType);

            if (viewModelType != null) {
                // read viewModel.type.get()
                viewModelTypeGet = viewModelType.get();
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                viewModelTypeEq5 = viewModelTypeGet == 5;
                if ((dirtyFlags & 0x100L) != 0L) {
                    if (viewModelTypeEq5) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    if (viewModelTypeEq5) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    if (viewModelTypeEq5) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                viewModelTypeEq0 = viewModelTypeGet == 0;
                if ((dirtyFlags & 0x40000000L) != 0L) {
                    if (viewModelTypeEq0) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                viewModelTypeEq0 = false;
            }
        } else {
            viewModelTypeEq0 = false;
        }
        boolean viewModelTypeEq4;
        // Fourth link, for the title only: type 4 closes it with 0x8000000, otherwise 0x4000000
        // sends it on to the type-5 test.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.type;
            }
            updateRegistration(1, viewModelType);

            if (viewModelType != null) {
                // read viewModel.type.get()
                viewModelTypeGet = viewModelType.get();
            }

            viewModelTypeEq4 = viewModelTypeGet == 4;
            if ((dirtyFlags & 0x100000000L) != 0L) {
                if (viewModelTypeEq4) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            viewModelTypeEq4 = false;
        }
        // Title still open after 1, 2, 0 and 4: type 5 sets 0x20000 and ends the chain, otherwise
        // 0x10000 leaves only the type-6 choice.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (viewModel != null) {
                // read viewModel.type
                viewModelType = viewModel.type;
            }
            updateRegistration(1, viewModelType);

            if (viewModelType != null) {
                // read viewModel.type.get()
                viewModelTypeGet = viewModelType.get();
            }

            viewModelTypeEq5 = viewModelTypeGet == 5;
            if ((dirtyFlags & 0x100L) != 0L) {
                if (viewModelTypeEq5) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (viewModelTypeEq5) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModelTypeEq5) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        String viewModelTypeTitleText;
        int viewModelTypeSubmitVisibility;
        String viewModelTypeContentText;
        // Last link for three chains: content open after 1, 2 and 5 (0x10), title open after 1, 2,
        // 0, 4 and 5 (0x10000), and submit when type is not 5 (0x400000). Type 6 picks the
        // password texts and keeps the submit button visible; any other remaining type picks
        // live_youth_content_3 and live_youth_content_7 and hides the button.
        if ((dirtyFlags & 0x410010L) != 0L) {
            boolean viewModelTypeEq6 = viewModelTypeGet == 6;
            if ((dirtyFlags & 0x10L) != 0L) {
                if (viewModelTypeEq6) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (viewModelTypeEq6) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                if (viewModelTypeEq6) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                // read viewModel.type.get() == 6 ? @string/user_setting_psd_hint_new_confirm_please : @string/live_youth_content_3
                viewModelTypeContentText = tvContent.getResources().getString(viewModelTypeEq6 ? R.string.user_setting_psd_hint_new_confirm_please : R.string.live_youth_content_3);
            } else {
                viewModelTypeContentText = null;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                // read viewModel.type.get() == 6 ? @string/user_setting_password_update : @string/live_youth_content_7
                viewModelTypeTitleText = tvTitle.getResources().getString(viewModelTypeEq6 ? R.string.user_setting_password_update : R.string.live_youth_content_7);
            } else {
                viewModelTypeTitleText = null;
            }
            if ((dirtyFlags & 0x400000L) != 0L && !viewModelTypeEq6) {
                viewModelTypeSubmitVisibility = View.GONE;
            } else {
                viewModelTypeSubmitVisibility = View.VISIBLE;
            }
        } else {
            viewModelTypeContentText = null;
            viewModelTypeTitleText = null;
            viewModelTypeSubmitVisibility = 0;
        }

        // The texts are folded back from the deepest test outward. A match at an earlier link
        // overwrites the text from a later one, and a branch bit that was never set clears the
        // text to null.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModelTypeEq5) {
                // read @string/user_setting_psd_hint_new
                viewModelTypeContentText = tvContent.getResources().getString(R.string.user_setting_psd_hint_new);
            }
        } else {
            viewModelTypeContentText = null;
        }
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (viewModelTypeEq5) {
                // read @string/user_setting_password_update
                viewModelTypeTitleText = tvTitle.getResources().getString(R.string.user_setting_password_update);
            }
        } else {
            viewModelTypeTitleText = null;
        }
        long dirtyTypeFlags = dirtyFlags & 0xeL;
        int btnSubmitVisibility;
        if (dirtyTypeFlags != 0L) {
            // Type 5 shows the button directly; otherwise the type-6 result above decides.
            // View.VISIBLE is 0, so the default 0 also means visible.
            btnSubmitVisibility = viewModelTypeEq5 ? View.VISIBLE : viewModelTypeSubmitVisibility;
        } else {
            btnSubmitVisibility = 0;
        }
        // Resulting content by type: 1 live_youth_content_1, 2 live_youth_content_2, 5
        // user_setting_psd_hint_new, 6 user_setting_psd_hint_new_confirm_please, any other
        // live_youth_content_3.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (viewModelTypeEq2) {
                // read @string/live_youth_content_2
                viewModelTypeContentText = tvContent.getResources().getString(R.string.live_youth_content_2);
            }
        } else {
            viewModelTypeContentText = null;
        }
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (viewModelTypeEq4) {
                // read @string/live_youth_content_8
                viewModelTypeTitleText = tvTitle.getResources().getString(R.string.live_youth_content_8);
            }
        } else {
            viewModelTypeTitleText = null;
        }
        // read viewModel.type.get() == 1 ? @string/live_youth_content_1 : content text
        String tvContentText = dirtyTypeFlags != 0L ? viewModelTypeEq1 ? tvContent.getResources().getString(R.string.live_youth_content_1) : viewModelTypeContentText : null;
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (viewModelTypeEq0) {
                // read @string/live_youth_content_6
                viewModelTypeTitleText = tvTitle.getResources().getString(R.string.live_youth_content_6);
            }
        } else {
            viewModelTypeTitleText = null;
        }
        // Resulting title by type: 1 live_youth_content_4, 2 live_youth_content_5, 0
        // live_youth_content_6, 4 live_youth_content_8, 5 and 6 user_setting_password_update, any
        // other live_youth_content_7. For type 4, the tests for 2 and 0 fail and set 0x40000000
        // and 0x100000000, and the type-4 test sets 0x8000000 but not 0x4000000. The title is
        // therefore live_youth_content_8, the content falls through to live_youth_content_3, and
        // the submit button is hidden.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (viewModelTypeEq2) {
                // read @string/live_youth_content_5
                viewModelTypeTitleText = tvTitle.getResources().getString(R.string.live_youth_content_5);
            }
        } else {
            viewModelTypeTitleText = null;
        }
        // read viewModel.type.get() == 1 ? @string/live_youth_content_4 : title text
        String tvTitleText = dirtyTypeFlags != 0L ? viewModelTypeEq1 ? tvTitle.getResources().getString(R.string.live_youth_content_4) : viewModelTypeTitleText : null;
        // Writes happen only for groups whose bits were set, so an unrelated change leaves these
        // views untouched.
        if (dirtyTypeFlags != 0L) {
            this.tvHint.setVisibility(viewModelTypeHintVisibility);
            TextViewBindingAdapter.setText(this.tvTip, viewModelTypeTipText);
            this.btnSubmit.setVisibility(btnSubmitVisibility);
            TextViewBindingAdapter.setText(this.tvContent, tvContentText);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
        // tvTip and btnSubmit share clickCommit, and tvHint gets clickHint.
        if ((dirtyFlags & 0xcL) != 0L) {
            CommandBindingAdapter.onClickCommand(this.tvHint, viewModelClickHint, false);
            CommandBindingAdapter.onClickCommand(this.tvTip, viewModelClickCommit, false);
            CommandBindingAdapter.onClickCommand(this.btnSubmit, viewModelClickCommit, false);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // The background follows commitEnable: true picks corners_gradient_green_25, and false
            // picks the other drawable loaded from btnSubmit's resources.
            ViewBindingAdapter.setBackground(this.btnSubmit, viewModelCommitEnableBackground);
        }
    }
}
