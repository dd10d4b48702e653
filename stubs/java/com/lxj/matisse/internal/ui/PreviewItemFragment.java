// Stand-in for the Matisse media picker (com.lxj.matisse), not the library itself.
package com.lxj.matisse.internal.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lxj.matisse.internal.entity.Item;

/**
 * Shows one item full size.
 */
public class PreviewItemFragment extends Fragment {

    private static final String ARGS_ITEM = "args_item";

    public static PreviewItemFragment newInstance(Item item) {
        PreviewItemFragment fragment = new PreviewItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_ITEM, item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Item item = getArguments() == null ? null : getArguments().<Item>getParcelable(ARGS_ITEM);
        if (item != null) {
            // Matisse loads the item through its image engine and gives videos a play button; here
            // a plain ImageView is simply given the URI.
            image.setImageURI(item.getContentUri());
        }
        return image;
    }
}
