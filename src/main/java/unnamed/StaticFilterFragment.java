/*
 * Shows a horizontal list of static filters for the video editor. Entry 0 is the original image
 * with no filter, and entries 1–16 each map to the bitmap FILTER_IMAGES[position - 1]. A click
 * decodes that bitmap, highlights the entry and hands the bitmap to the editor obtained from
 * VideoEditerManager. The selected position is written to PlaybackPositionStore when the view is
 * destroyed and read back when the view is created, so the highlight survives recreating the view.
 * The list icons are resolved from theme attributes each time the view is created.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.liveav.R;
import com.alvino.liveroom.shortvideo.module.effect.BaseRecyclerAdapter;
import com.alvino.liveroom.shortvideo.module.effect.VideoEditerManager;
import com.alvino.liveroom.shortvideo.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 静态滤镜
 * </pre>
 */
public class StaticFilterFragment extends Fragment implements BaseRecyclerAdapter.OnItemClickListener {

    /**
     * 样式 ->滤镜
     */
    private static final int[] FILTER_IMAGES = {
            R.drawable.ugckit_filter_biaozhun,//标准
            R.drawable.ugckit_filter_yinghong,//樱红
            R.drawable.ugckit_filter_yunshang,//云裳
            R.drawable.ugckit_filter_chunzhen,//纯真
            R.drawable.ugckit_filter_bailan,//白兰
            R.drawable.ugckit_filter_yuanqi,//元气
            R.drawable.ugckit_filter_chaotuo,//超脱
            R.drawable.ugckit_filter_xiangfen,//香氛
            R.drawable.ugckit_filter_langman,//浪漫
            R.drawable.ugckit_filter_qingxin,//清新
            R.drawable.ugckit_filter_weimei,//唯美
            R.drawable.ugckit_filter_fennen,//粉嫩
            R.drawable.ugckit_filter_huaijiu,//怀旧
            R.drawable.ugckit_filter_landiao,//蓝调
            R.drawable.ugckit_filter_qingliang,//清凉
            R.drawable.ugckit_filter_rixi,//日系
    };

    /**
     * Holds 17 icons, with index 0 for the original image, parallel to filterNames. Index n
     * matches FILTER_IMAGES[n - 1] for n from 1 to 16.
     */
    private List<Integer> filterIcons;
    private List<String> filterNames;
    private FilterAdapter filterAdapter;
    private RecyclerView filterRecycler;
    /**
     * Position 0 means no filter; onViewCreated replaces it with the stored position.
     */
    private int selectedPosition = 0;

    /**
     * These defaults are the same drawables passed as fallbacks in onViewCreated, which reassigns
     * every one of these fields.
     */
    private int originalIcon = R.drawable.ic_effect_non; // 原始图片不使用滤镜时显示的图片
    private int normalIcon = R.drawable.biaozhun;
    private int yinghongIcon = R.drawable.yinghong;
    private int yunchangIcon = R.drawable.yunshang;
    private int chunzhenIcon = R.drawable.chunzhen;
    private int bailanIcon = R.drawable.bailan;
    private int yuanqiIcon = R.drawable.yuanqi;
    private int chaotuoIcon = R.drawable.chaotuo;
    private int xiangfenIcon = R.drawable.xiangfen;
    private int langmanIcon = R.drawable.langman;
    private int qingxinIcon = R.drawable.qingxin;
    private int weimeiIcon = R.drawable.weimei;
    private int fennenIcon = R.drawable.fennen;
    private int huaijiuIcon = R.drawable.huaijiu;
    private int landiaoIcon = R.drawable.landiao;
    private int qingliangIcon = R.drawable.qingliang;
    private int rixiIcon = R.drawable.rixi;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ugckit_fragment_static_filter, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves the current selection in the shared store, so the next onViewCreated, even in a
        // new fragment instance, can highlight the same entry.
        PlaybackPositionStore.getInstance().setCurrentPosition(selectedPosition);
    }

    //数据源
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each icon is resolved by passing a theme attribute together with a default drawable to
        // ResourceUtils; the result replaces the field's initial value.
        originalIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterOriginIcon, R.drawable.ic_effect_non);
        normalIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterNormalIcon, R.drawable.biaozhun);
        yinghongIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterYinghongIcon, R.drawable.yinghong);
        yunchangIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterYunchangIcon, R.drawable.yunshang);
        chunzhenIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterChunzhenIcon, R.drawable.chunzhen);
        bailanIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterBailanIcon, R.drawable.bailan);
        yuanqiIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterYuanqiIcon, R.drawable.yuanqi);
        chaotuoIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterChaotuoIcon, R.drawable.chaotuo);
        xiangfenIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterXiangfenIcon, R.drawable.xiangfen);
        langmanIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterLangmanIcon, R.drawable.langman);
        qingxinIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterQingxinIcon, R.drawable.qingxin);
        weimeiIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterWeimeiIcon, R.drawable.weimei);
        fennenIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterFennenIcon, R.drawable.fennen);
        huaijiuIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterHuaijiuIcon, R.drawable.huaijiu);
        landiaoIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterLandiaoIcon, R.drawable.landiao);
        qingliangIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterQingliangIcon, R.drawable.qingliang);
        rixiIcon = ResourceUtils.getResResources(getContext(), R.attr.editerFilterRixiIcon, R.drawable.rixi);

        // 样式图片
        filterIcons = new ArrayList<Integer>();
        // The adding order is the contract: position 3 must be the yunshang icon here, the cloud
        // name in filterNames and FILTER_IMAGES[2].
        filterIcons.add(originalIcon);
        filterIcons.add(normalIcon);
        filterIcons.add(yinghongIcon);
        filterIcons.add(yunchangIcon);
        filterIcons.add(chunzhenIcon);
        filterIcons.add(bailanIcon);
        filterIcons.add(yuanqiIcon);
        filterIcons.add(chaotuoIcon);
        filterIcons.add(xiangfenIcon);
        filterIcons.add(langmanIcon);
        filterIcons.add(qingxinIcon);
        filterIcons.add(weimeiIcon);
        filterIcons.add(fennenIcon);
        filterIcons.add(huaijiuIcon);
        filterIcons.add(landiaoIcon);
        filterIcons.add(qingliangIcon);
        filterIcons.add(rixiIcon);
        // 样式文字
        filterNames = new ArrayList<String>();
        // Names follow the same order as filterIcons, so the adapter can pair them by index.
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_original));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_standard));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_cheery));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_cloud));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_pure));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_orchid));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_vitality));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_super));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_fragrance));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_romantic));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_fresh));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_beautiful));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_pink));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_reminiscence));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_blues));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_cool));
        filterNames.add(getResources().getString(R.string.ugckit_static_filter_fragment_Japanese));

        filterRecycler = (RecyclerView) view.findViewById(R.id.paster_rv_list);
        // The list scrolls horizontally and not in reverse, so entry 0 appears first.
        filterRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter(filterIcons, filterNames);
        filterAdapter.setOnItemClickListener(this);
        filterRecycler.setAdapter(filterAdapter);
        // Restoring only moves the highlight; setFilter is not called here, so the editor keeps
        // whatever filter it already has.
        int savedPosition = PlaybackPositionStore.getInstance().getCurrentPosition();
        selectedPosition = savedPosition;
        filterAdapter.setCurrentSelectedPos(savedPosition);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bitmap bitmap = null;
        // The original entry passes a null bitmap to the editor; any other entry has no null case.
        if (position == 0) {
            bitmap = null;
        } else {
            // 将选择的样式应用到VideoEditer
            bitmap = BitmapFactory.decodeResource(getResources(), FILTER_IMAGES[position - 1]);
        }
        // The highlight is updated before the filter is applied, and selectedPosition is recorded
        // so onDestroyView can save it.
        filterAdapter.setCurrentSelectedPos(position);
        VideoEditerManager.getInstance().getEditer().setFilter(bitmap);
        selectedPosition = position;
    }
}
