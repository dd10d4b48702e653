package unnamed;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.home.ui.viewmodel.HomeEducationViewModel;
import com.alvino.mvvm.base.BaseItemViewModel;


/**
 * One picture of the education column's top row. A tap opens the education lives, as the
 * column's live entry does.
 */
public class EducationViewModel extends BaseItemViewModel<HomeEducationViewModel> {
    public ObservableField<String> itemUrl = new ObservableField<>();
    public ActionCommand clickCommand;

    public EducationViewModel(@NonNull HomeEducationViewModel viewModel, String image) {
        super(viewModel);
        itemUrl.set(image);
        clickCommand = viewModel.educationLiveClick;
    }
}
