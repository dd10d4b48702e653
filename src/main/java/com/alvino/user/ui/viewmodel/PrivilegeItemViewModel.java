/*
 * Binds one level-privilege row. It sets the logo, title and description from the Privilege, an
 * intro string built from its unlocking grade, and a lock visibility that compares the user's
 * grade with that unlocking grade.
 */
package com.alvino.user.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.user.level.Privilege;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.user.R;

public class PrivilegeItemViewModel extends ItemViewModel<UserLevelViewModel> {
    /**
     * The constructor never changes iconRes, so it keeps this default resource.
     */
    public ObservableInt iconRes = new ObservableInt(R.mipmap.ic_default_goods_two);
    public ObservableField<String> logo = new ObservableField<>("");
    public ObservableField<String> intro = new ObservableField<>(AppContextHolder.getContext().getString(R.string.user_level_intro, 0));
    public ObservableInt lockVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> description = new ObservableField<>("");

    public PrivilegeItemViewModel(UserLevelViewModel viewModel, int grade, Privilege bean) {
        super(viewModel);
        intro.set(AppContextHolder.getContext().getString(R.string.user_level_intro, bean.getUnlockingGrade()));
        // The lock hides once the grade reaches the unlocking grade: grade 2 with unlocking grade
        // 3 shows the lock, while grade 3 hides it.
        lockVisibility.set(grade >= bean.getUnlockingGrade() ? View.GONE : View.VISIBLE);
        logo.set(bean.getLogo());
        title.set(bean.getTitle());
        description.set(bean.getDescription());
    }
}
