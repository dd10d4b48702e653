/*
 * Plays one short video in a TXVodPlayer and loops it at the end. Around it sit a paged comments
 * bottom sheet, a reply input dialog, a share menu and child screens stacked over the player.
 * initParam injects the routing arguments, then initData builds the player, copies the record into
 * the view model, builds the sheet and loads a cover image. Playback starts only when the fragment
 * becomes visible, after a 100 ms delay, and stops when it is hidden or destroyed. The mPaused
 * flag links pause, resume and the first-frame callback, and the view model's comments list is
 * shared with the sheet's adapter and edited in place.
 */
package com.alvino.liveroom.videoplayback.fragment;

import android.arch.lifecycle.Observer;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.act.VideoPlaybackActivity;
import com.alvino.liveroom.videoplayback.adapter.CommentsAdapter;
import com.alvino.liveroom.videoplayback.viewModel.VideoPlaybackViewModel;
import com.alvino.liveroom.widget.FocusFansDialog;
import com.alvino.liveroom.widget.InputVideoTextDialog;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.config.ImageLoader;
import com.alvino.mvvm.entity.video.VideoCommentsListResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.ClipboardUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogCommentsBottomsheetBinding;
import unnamed.FragmentStackUtils;
import unnamed.FragmentVideoPlaybackBinding;
import unnamed.CommentClickListener;
import unnamed.ItemTouchListener;
import unnamed.LiveFragmentFactory;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ScreenUtils;
import com.alvino.mvvm.widget.dialog.video.DialogVideoShare;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import unnamed.FragmentStackEvent;
import unnamed.UserManager;
import unnamed.VideoActionListener;
import unnamed.VideoDownloadUtils;
import unnamed.VideoOperationListener;
import unnamed.ViewStateListener;
import unnamed.RxBus;

@Route(path = "/video/video/playback")
public class VideoPlaybackFragment extends BaseFragment<FragmentVideoPlaybackBinding,VideoPlaybackViewModel> implements
        BaseQuickAdapter.RequestLoadMoreListener,
        ViewStateListener {
    /**
     * Injected from the "data" argument; initData and the listeners dereference it without a null
     * check, so it must be supplied.
     */
    @Autowired
    VideoRecordsBean data;
    /**
     * Created once, in showSheetDialog, and reused; its rows are viewModel.comments.
     */
    CommentsAdapter recycleviewCommentsAdapter;
    /**
     * Stays null until showSheetDialog runs, which is why setViewState and the infoLoaded observer
     * check it.
     */
    DialogCommentsBottomsheetBinding dialogCommentsBottomsheetBinding;
    /**
     * Index of this video in the host's list; it is passed back in videoRoomListener.modification.
     */
    @Autowired
    int position;
    /**
     * Once set it is never cleared, so the sheet is built at most once per fragment and closing it
     * only hides it.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * 是否加载更多
     */
    private boolean mIsLoadMore = true;
    /**
     * 视频播放播放
     */
    TXVodPlayer mVodPlayer;
    private boolean mStartPlay;
    /**
     * Set by pause and cleared by resume; the first-frame callback reads it to pause again a video
     * that was paused while still loading.
     */
    private boolean mPaused;
    private boolean mEndPlay;
    //视频操作回调
    VideoOperationListener videoRoomListener;

    DialogVideoShare dialogVideoShare;
    InputVideoTextDialog textMsgVoideInputDialog;
    FocusFansDialog focusOrFansDialog;
    @Autowired
    int currentListing;
    /**
     * Reset to 0 before each start and sent with addVideoPlay.
     */
    private int playFinish = 0;

    /**
     * Rewinds to 0 and resumes; PLAY_EVT_PLAY_END calls it, which makes the video loop.
     */
    private void replay() {
        if (mVodPlayer != null) {
            mVodPlayer.seek(0);
            mVodPlayer.resume();
        }
    }

    /**
     * Does nothing while any personal dialog is showing; otherwise builds a new dialog for the
     * user and shows it.
     */
    private void showPersonalDialog(String userId, boolean isAttenOpen) {
        if (focusOrFansDialog != null && focusOrFansDialog.isShowing()) {
            return;
        }
        if (focusOrFansDialog != null && !TextUtils.isEmpty(userId) && focusOrFansDialog.getUserId().equals(userId) && focusOrFansDialog.isShowing()) {
            return;
        }
        // Each call builds a fresh dialog, so the reference always points at the latest one.
        focusOrFansDialog = new FocusFansDialog.Builder(userId, isAttenOpen, 1, false).build(getActivity());
        if (!focusOrFansDialog.isShowing()) {
            focusOrFansDialog.show();
        }
    }

    /**
     * Builds the comments sheet once. The adapter is bound to viewModel.comments, not to the
     * argument, so later loads only need notifyDataSetChanged.
     */
    private void showSheetDialog(List<VideoCommentsListResponse.DatasBean> recordsBeansUser) {
        if (bottomSheetDialog != null) return;
        dialogCommentsBottomsheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_comments_bottomsheet, null, false);
        List<VideoCommentsListResponse.DatasBean> startLineRankingAdapterDatas = recordsBeansUser == null ? new ArrayList<VideoCommentsListResponse.DatasBean>() : recordsBeansUser;
        // Reuses an existing adapter so listeners and data are not lost if the sheet is rebuilt.
        if (recycleviewCommentsAdapter == null) recycleviewCommentsAdapter = new CommentsAdapter(getActivity(), viewModel);
        // The adapter shows viewModel.comments directly, so edits to that list are what the
        // sheet displays.
        recycleviewCommentsAdapter.setNewData(viewModel.comments);
        recycleviewCommentsAdapter.setSecondaryClickListener(new CommentClickListener() {
            @Override
            public void onItemClick(int firstCommentsId) {
                // The input dialog is shown first, then given the parent id, so a reply is sent
                // under that first-level comment.
                showTextMsgViodeInputDialog();
                textMsgVoideInputDialog.setFirstParentId(firstCommentsId);
            }

            @Override
            public void onDeleteClick(int position, int commentId) {
                // An index past the end of the list is ignored, for example position 5 with 5
                // comments.
                if (viewModel.comments == null || viewModel.comments.size() <= position) return;
                // The row is removed locally before the server delete, so the sheet updates
                // without waiting for a reload.
                viewModel.comments.remove(position);
                viewModel.videoCommentDelete(commentId);
                recycleviewCommentsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteClick(int childPosition, int parentPosition, int commentId) {
                if (viewModel.comments == null || viewModel.comments.size() <= parentPosition) return;
                // A reply is removed from its parent's child list, which is set back on the parent
                // before the server delete.
                List<VideoCommentsListResponse.DatasBean.ChildListBeanX> childList = viewModel.comments.get(parentPosition).getChildList();
                childList.remove(childPosition);
                viewModel.comments.get(parentPosition).setChildList(childList);
                viewModel.videoCommentDelete(commentId);
            }
        });

        // Opens the input with whatever parent id is set; commentAdded resets it to 0 after a
        // send.
        dialogCommentsBottomsheetBinding.inputEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTextMsgViodeInputDialog();
            }
        });

        dialogCommentsBottomsheetBinding.commentsList.setAdapter(recycleviewCommentsAdapter);

        dialogCommentsBottomsheetBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only; the dialog object stays and commentsLoaded shows it again.
                bottomSheetDialog.dismiss();
            }
        });

        dialogCommentsBottomsheetBinding.commentsList.setHasFixedSize(true);
        dialogCommentsBottomsheetBinding.commentsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The dialog is created after the binding exists, because its content view is the
        // binding's root.
        bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.dialog);
        bottomSheetDialog.setContentView(dialogCommentsBottomsheetBinding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        recycleviewCommentsAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // Scrolling to the end calls onLoadMoreRequested on this fragment.
        recycleviewCommentsAdapter.setOnLoadMoreListener(this, dialogCommentsBottomsheetBinding.commentsList);

        if (dialogCommentsBottomsheetBinding == null) return;
    }

    /**
     * Opens a child screen over the player. It flags the child as shown and posts
     * FragmentStackEvent(1) first; a null target throws UnsupportedOperationException.
     */
    private void switchFragment(Fragment targetFragment) {
        viewModel.childFragmentShown.set(true);
        RxBus.getDefault().post(new FragmentStackEvent(1));
        if (targetFragment != null){
            //调用子界面切换
            FragmentStackUtils.replace(this.getChildFragmentManager(), targetFragment, R.id.fl_replace, true,
                    R.anim.anim_sild_down,
                    R.anim.anim_sild_up_to_down,
                    R.anim.anim_sild_down,
                    R.anim.anim_sild_up_to_down
            );
        }else {
            throw new UnsupportedOperationException("fragment cannot be empty");
        }
    }

    /**
     * Pops one child screen. With an empty stack nothing happens; when exactly one is left,
     * FragmentStackEvent(0) is posted before the pop, pairing with the 1 from switchFragment.
     */
    public void dispachCanBackStackFragment() {
        int backStackCount = FragmentStackUtils.getFragmentsInStack(getChildFragmentManager()).size();
        if (backStackCount == 0) {
        } else {
            int count = FragmentStackUtils.getFragmentsInStack(getChildFragmentManager()).size();
            if (count == 1) {
                RxBus.getDefault().post(new FragmentStackEvent(0));
            }
            FragmentStackUtils.pop(getChildFragmentManager());
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_video_playback;
    }

    /**
     * Runs after injection; every step reads data, so the record must be present.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {
        super.initData();

        // The player draws into videoView; stopPlay later calls videoView.onDestroy.
        mVodPlayer = new TXVodPlayer(getActivity());
        mVodPlayer.setPlayerView(binding.videoView);

        //创建 player 配置对象
        TXVodPlayConfig _playConfig = new TXVodPlayConfig();

        //设置自定义缓存文件夹
        String externalPath = Environment.getExternalStorageDirectory().getPath();
        // The cache lives under external storage, and setMaxCacheItems limits it to 10 entries.
        _playConfig.setCacheFolderPath(externalPath + "/txcache/.nomedia");

        //设置最大缓存数量
        _playConfig.setMaxCacheItems(10);

        //设置视频渲染方式
        mVodPlayer.setRenderMode(1);
        //设置播放器配置
        mVodPlayer.setConfig(_playConfig);

        //设置倍速播放
        mVodPlayer.setRate(1.0f);

        viewModel.video.set(data);
        viewModel.praiseCount.set(data.getPraiseNumber());//点赞数量
        viewModel.setTitle(data.getTitle()); //视频标题
        viewModel.isVip.set(data.isVip()); //是否会员
        // tvContent takes topicText after setTitle has run; LinkMovementMethod lets links in that
        // text respond to taps.
        binding.tvContent.setText(viewModel.topicText.get());
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Only a flag of exactly 1 counts as praised.
        viewModel.praised.set(data.getPraiseFlag() == 1);  //是否已经点赞
        viewModel.commentCount.set(data.getCommentNumber()); //评论总数
        viewModel.videoStatus.set(data.getStatus());
        viewModel.initData(this);
        viewModel.currentListing.set(currentListing);

        mVodPlayer.setRenderMode(1);

        // The host must be VideoPlaybackActivity or the cast throws. Its focusMap holds follow
        // states changed in other playback fragments, and a cached entry for this user wins over
        // the record's concernFlag.
        VideoPlaybackActivity activity = (VideoPlaybackActivity) getActivity();
        if (activity.focusMap.containsKey(data.getUserId())) {
            viewModel.subscribeStatus.set(activity.focusMap.get(data.getUserId()));
        } else {
            viewModel.subscribeStatus.set(data.getConcernFlag());
        }

        // The sheet is built up front, so later commentsLoaded events only refresh and show it.
        showSheetDialog(new ArrayList<VideoCommentsListResponse.DatasBean>());

        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                switch (event) {
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                        LogUtils.i("开始播放的回调=======这个i是什么呀=======" + event);
                        break;
                    case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                        ToastUtils.showLong("网络异常");
                        break;
                    // End of playback triggers replay, so the video loops instead of stopping.
                    case TXLiveConstants.PLAY_EVT_PLAY_END:
                        replay();
                        break;
                    // The first frame replaces the cover image. If the fragment was paused while
                    // loading, playback is paused again here, since the player would otherwise
                    // run.
                    case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                        if (binding.ivVideoView != null && binding.ivVideoView.getVisibility() == View.VISIBLE) {
                            binding.ivVideoView.setVisibility(View.INVISIBLE);
                        }
                        if (mPaused) {
                            if (mVodPlayer != null) {
                                pause();
                            }
                        }
                        break;
                }
            }


            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textMsgVoideInputDialog = new InputVideoTextDialog(getContext(), R.style.InputDialog);
        }

        // Empty text is dropped; otherwise the comment is posted with its parent id, 0 meaning a
        // top-level comment.
        textMsgVoideInputDialog.setmOnTextSendListener((msg, isComment, firstCommentsId) -> {
            if (TextUtils.isEmpty(msg)) return;
            viewModel.addVideoComment(msg, firstCommentsId);
        });

        textMsgVoideInputDialog.setLiveLayoutChangeListener(new ItemTouchListener() {
            @Override
            public void moveChange(int captureHeight, int screenHeight) {

            }

            // Closing the input dialog hides the keyboard through the host BaseActivity.
            @Override
            public void dismissChange(int move, int screenHeight) {
                ((BaseActivity) getActivity()).showKeyboard(false);
            }
        });

        // The same URL is decoded once as a bitmap only to measure it; the visible cover is then
        // loaded again into ivVideoView.
        ImageLoader.with(AppContextHolder.getContext())
                .asBitmap()
                .load(data.getUrl())
                .into(new SimpleTarget<Bitmap>() {
                    // The cover is scaled to screen width with its aspect ratio kept. Example: a
                    // 720x1280 image on a 1080-wide screen gives widthEle 720/1080 ≈ 0.667 and
                    // heightEle 1280/0.667 ≈ 1920, so the view is 1080x1920, centred.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //获取加载图片的宽度和高度
                        int imageWidth = resource.getWidth();
                        int width = ScreenUtils.getScreenWidth(AppContextHolder.getContext());
                        double imageWidthP = imageWidth * 1.0;
                        double widthP = width * 1.0;

                        int imageHeight = resource.getHeight();
                        double imageHeightP = imageHeight * 1.0;
                        //根据固定的宽度，计算出缩放后的高度是多少
                        double widthEle = imageWidthP / widthP;
                        double heightEle = imageHeightP / widthEle;
                        // The cast truncates toward zero, so a height of 1919.9 becomes 1919.
                        int height = (int) heightEle;
                        LogUtils.i("查看宽度========" + width + "========查看高度========" + height);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                        binding.ivVideoView.setLayoutParams(layoutParams);
                        Glide.with(AppContextHolder.getContext())
                                .setDefaultRequestOptions(
                                        new RequestOptions()
                                                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                                )
                                .load(data.getUrl())
                                .into(binding.ivVideoView);
                    }
                });
        viewModel.getContestLog();
    }

    /**
     * The fields are filled by the generated injector before the base class goes on.
     */
    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is set on the layout.
        return me.tatarka.bindingcollectionadapter2.BR.viewModel;
    }


    /**
     * Connects each view-model event to a UI action; the observers follow this fragment's
     * lifecycle.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //是否暂停播放
        viewModel.events
                .favoriteChanged
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean pause) {
                        // True pauses and false resumes, both going through the mPaused flag.
                        if (pause) {
                            pause();
                        } else {
                            resume();
                        }
                    }
                });

        //是否显示输入框
        viewModel.events
                .inputRequested
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean show) {
                        // The value is ignored; any emission opens the input dialog.
                        showTextMsgViodeInputDialog();
                    }
                });

        //是否显示分享框
        viewModel.events
                .moreRequested
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean share) {
                        // A new share menu is built for each request, keyed to the video owner's
                        // user id.
                        dialogVideoShare = new DialogVideoShare(viewModel.video.get().getUserId(), VideoPlaybackFragment.this.getActivity(), new VideoActionListener() {
                            @Override
                            public void copyLink() {
                                ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(R.string.voide_copy_success));
                                // The host is chosen by the stored "common_dev_release" flag
                                // (default true picks the first). The inviter id and video id are
                                // appended as query parameters.
                                String url = (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true) ? "http://h5.videoshare.example/" : "http://devh5.videoshare.example/")
                                        + "#/h5Video?inviterId=" + UserManager.getUserInfo().getId() + "&videoId=" + data.getId();
                                ClipboardUtils.copyContent(url);
                            }

                            @Override
                            public void copyPsd() {
                                ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(R.string.voide_copy_success));
                                // The copied text joins the title and the video id with '$'
                                // separators.
                                ClipboardUtils.copyContent("https://短" + data.getTitle() + "$" + data.getId() + "$复制前往【我有戏】");
                            }

                            @Override
                            public void deleteVideo() {
                                viewModel.deleteVideo();
                            }

                            @Override
                            public void report() {
                                // Reporting opens a report child screen for this video, with type
                                // 2, through switchFragment.
                                switchFragment(LiveFragmentFactory.showReportFragment(data.getId(), 2));
                            }

                            @Override
                            public void savePhoto() {
                                if (TextUtils.isEmpty(data.getUrl())) {
                                    ToastUtils.showLong("url为空，不能下载");
                                    return;
                                }
                                // Only asks for permission; the download starts in
                                // onRequestPermissionsResult.
                                applayPermission(0);
                            }
                        });
                        if (dialogVideoShare != null) {
                            if (!dialogVideoShare.isShowing()) dialogVideoShare.show();
                        }
                    }
                });


        //关闭界面的回调
        viewModel.events.fragmentChanged.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable Fragment fragment) {
                // Null pops one child screen; this class's own type clears all child screens; any
                // other type pops back to that class.
                if (fragment == null) dispachCanBackStackFragment();
                else if (fragment.getClass().getName().equals(VideoPlaybackFragment.class.getName()))
                    FragmentStackUtils.popAll(VideoPlaybackFragment.this.getChildFragmentManager());
                else
                    FragmentStackUtils.popTo(VideoPlaybackFragment.this.getChildFragmentManager(), fragment.getClass(), true);
            }
        });

        //打开个人弹框
        viewModel.events
                .replyRequested
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean refresh) {
                        // Opens the personal dialog for the video's owner, with the id turned into
                        // a string.
                        showPersonalDialog("" + data.getUserId(), true);
                    }
                });

        //打开评论内容
        viewModel.events
                .commentsLoaded
                .observe(this, new Observer<List<VideoCommentsListResponse.DatasBean>>() {
                    @Override
                    public void onChanged(@Nullable List<VideoCommentsListResponse.DatasBean> datasBeans) {
                        // The sheet normally exists already from initData; the refresh draws the
                        // updated shared list before the sheet is shown.
                        if (recycleviewCommentsAdapter == null) showSheetDialog(datasBeans);
                        recycleviewCommentsAdapter.notifyDataSetChanged(); //刷新
                        if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
                    }
                });

        viewModel.events
                .retryCount
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer dis) {
                    }
                });


        //加载更多完成
        viewModel.events
                .hasMore
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean b) {
                        // Stores whether more pages exist, for onLoadMoreRequested, and ends the
                        // adapter's loading state.
                        mIsLoadMore = b;
                        recycleviewCommentsAdapter.loadMoreComplete();
                    }
                });

        viewModel.events
                .listLoaded
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean do_how_refresh) {
                    }
                });

        viewModel.events
                .commentAdded
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean refresh) {
                        // Video info is refreshed only for a logged-in user.
                        if (UserManager.getUserInfo() != null)
                            viewModel.getVideoInfo(data.getId());
                        // When the sheet is open, the parent id is reset so the next comment is
                        // top-level, and the list reloads with true.
                        if (bottomSheetDialog.isShowing()) { //内部刷新
                            textMsgVoideInputDialog.setFirstParentId(0);
                            viewModel.loadCommentsListData(true);
                        }
                    }
                });

        viewModel.events
                .infoLoaded
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean refresh) {
                        if (dialogCommentsBottomsheetBinding != null) {
                            // The sheet title shows the comment count as formatted by
                            // intChange2Str.
                            dialogCommentsBottomsheetBinding.titleText.setText("评论" + viewModel.intChange2Str(viewModel.commentCount.get()));
                        }
                    }
                });

        viewModel.events
                .videoDeleted
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean d) {
                        // Does nothing without a listener; playback is stopped before the listener
                        // takes over the deleted video.
                        if (videoRoomListener != null) {
                            stopPlay();
                            videoRoomListener.deleteVideo(data, getView());
                        }
                    }
                });

        viewModel.events
                .dataChanged
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean b) {
                        ((VideoPlaybackActivity) getActivity()).focusMap.put(viewModel.video.get().getUserId(), viewModel.subscribeStatus.get());
                        videoRoomListener.modification(viewModel.video.get(), position);
                    }
                });

        viewModel.events
                .commentsLoading
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean b) {
                        if (recycleviewCommentsAdapter != null) {
                            // Loading is switched back on each time comments start loading,
                            // undoing a stop from onLoadMoreRequested.
                            recycleviewCommentsAdapter.setEnableLoadMore(true);
                        }
                    }
                });
    }

    /**
     * stopPlay runs in both onDestroyView and onDestroy, so videoView.onDestroy may be called
     * twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPlay();
    }

    private float slideOffset = 0.0f;

    /**
     * Paging ends when hasMore was false or the page number equals the total, for example page 3
     * of 3. Otherwise the next page loads with false, unlike the true used after a new comment.
     */
    @Override
    public void onLoadMoreRequested() {
        LogUtils.i("下来数据查询================================");
        if (!mIsLoadMore || viewModel.commentsPageNumber == viewModel.commentsTotalPages) {
            recycleviewCommentsAdapter.setEnableLoadMore(false);
        } else {
            viewModel.loadCommentsListData(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets mPaused, so the matching onResume resumes the player.
        pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read; the request asks for the single storage permission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            VideoDownloadUtils.downMp4(getActivity(), data.getUrl());
        } else {
            ToastUtils.showLong("拒绝权限");
        }
    }

    /**
     * Clears a set stopPlay flag, then resumes. resume only acts if pause ran before.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A set stopPlay flag is cleared before resuming.
        if (viewModel.stopPlay.get()) {
            viewModel.stopPlay.set(false);
        }
        resume();

    }

    /**
     * The flag is set even when nothing is playing, so the first-frame callback and a later resume
     * still honour it.
     */
    public void pause() {
        mPaused = true;
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    /**
     * Calls the player's resume only after a pause; the flag is cleared in every case.
     */
    public void resume() {
        if (mPaused) {
            if (mVodPlayer != null) {
                mVodPlayer.resume();
                viewModel.stopPlay.set(false);
            }
        }
        mPaused = false;
    }

    /**
     * Visible: after 100 ms, a loaded but idle player refreshes info, reports the play and starts
     * from the URL. Hidden: the cover is shown again and playback stops. Before initData the
     * player is null and neither branch touches it.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The Handler uses the calling thread's looper, so the start runs there 100 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A player that is already playing is left alone, so a repeat visible call
                    // does not restart it.
                    if (mVodPlayer != null && !mVodPlayer.isPlaying()) {
                        if (UserManager.getUserInfo() != null)
                            viewModel.getVideoInfo(data.getId());
                        playFinish = 0;
                        if (UserManager.getUserInfo() != null)
                            viewModel.addVideoPlay(playFinish);
                        mVodPlayer.startPlay(data.getUrl());
                        // A leftover stopPlay flag is handled by resuming and clearing it.
                        if (viewModel.stopPlay.get()) {
                            resume();
                            viewModel.stopPlay.set(false);
                        }
                    }
                }
            }, 100);
        } else {
            if (binding != null && binding.ivVideoView != null && binding.ivVideoView.getVisibility() != View.VISIBLE) {
                binding.ivVideoView.setVisibility(View.VISIBLE);
            }
            stopPlay();
        }
    }

    /**
     * Asks for storage access; the answer arrives in onRequestPermissionsResult.
     */
    private void applayPermission(int requestCode) {
        requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /**
     * The host sets this; it receives deleteVideo and modification calls.
     */
    public void setVideoRoomListener(VideoOperationListener videoClickListener) {
        this.videoRoomListener = videoClickListener;
    }

    /**
     * EMPTY shows the empty view and hides the list; CONTENT does the reverse and refreshes the
     * list. Other states are ignored.
     */
    @Override
    public void setViewState(int viewStatus) {
        switch (viewStatus) {
            case BaseMultiStateView.STATE_EMPTY:
                if (dialogCommentsBottomsheetBinding == null) return;
                dialogCommentsBottomsheetBinding.emptyView.setVisibility(View.VISIBLE);
                dialogCommentsBottomsheetBinding.commentsList.setVisibility(View.GONE);
                break;
            case BaseMultiStateView.STATE_CONTENT:
                if (dialogCommentsBottomsheetBinding == null) return;
                dialogCommentsBottomsheetBinding.emptyView.setVisibility(View.GONE);
                dialogCommentsBottomsheetBinding.commentsList.setVisibility(View.VISIBLE);
                dialogCommentsBottomsheetBinding.commentsList.getAdapter().notifyDataSetChanged();
                break;
        }
    }


    /**
     * The input dialog is stretched to the display width and opens with the soft keyboard shown.
     * It does nothing while the dialog is null.
     */
    public void showTextMsgViodeInputDialog() {
        if (textMsgVoideInputDialog != null) {
            Display d = getActivity().getWindowManager().getDefaultDisplay();
            Window window = textMsgVoideInputDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = d.getWidth();
            window.setAttributes(layoutParams);
            textMsgVoideInputDialog.setCancelable(true);
            textMsgVoideInputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            textMsgVoideInputDialog.show();
        }
    }

    /**
     * The last frame is cleared only when playing; videoView.onDestroy runs in both branches.
     */
    public void stopPlay() {
        if (mVodPlayer != null) {
            if (mVodPlayer.isPlaying()) {
                mVodPlayer.stopPlay(true); // true代表清除最后一帧画面
                binding.videoView.onDestroy();
            } else {
                binding.videoView.onDestroy();
            }
        }
    }

}
