/*
 * Backs a video playback screen with data-bound state and commands. It holds the current
 * VideoRecordsBean in video and reads that record's id and user id for every request. Results go
 * both into Observable fields and into one-shot PageEvents that the view observes. Taps arrive
 * through ActionCommand fields; most of them first send a signed-out user to the login route, and
 * otherwise either raise an event or call one of the network methods. Each network method builds a
 * request, runs it through the model with the RxUtils scheduler and exception transformers, and
 * updates shared state such as praised, praiseCount, subscribeStatus and the paged comments list
 * in its HttpObserver.
 */
package com.alvino.liveroom.videoplayback.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.alvino.liveav.R;
import com.alvino.liveroom.source.http.request.RequestAddVideoCommentInfo;
import com.alvino.liveroom.source.http.request.RequestCommentsIdInfo;
import com.alvino.liveroom.source.http.request.RequestVideoAddPlay;
import com.alvino.liveroom.source.http.request.RequestVideoDeleteInfo;
import com.alvino.liveroom.source.http.request.RequestVideoLikeInfo;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.ContestLogResponse;
import com.alvino.mvvm.entity.liveroom.LiveSubscribeResponse;
import com.alvino.mvvm.entity.shortvideo.VideoTopicInfo;
import com.alvino.mvvm.entity.video.VideoCommentsListResponse;
import com.alvino.mvvm.entity.video.VideoInfoResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.NotificationUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.FragmentHolder;
import unnamed.OnItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.TopicSpanUtils;
import unnamed.UserManager;
import unnamed.UserStatus;
import unnamed.VideoApiProxy;
import unnamed.VideoRepositoryImpl;
import unnamed.VideoService;
import unnamed.ViewStateListener;

/**
 * Uses VideoApiProxy as its model type, so model in the methods below is that proxy.
 */
public class VideoPlaybackViewModel extends BaseViewModel<VideoApiProxy> {

    /**
     * Whether playback is stopped; bottomLayoutCommand flips it and repeats the new value through
     * events.favoriteChanged.
     */
    public ObservableBoolean stopPlay = new ObservableBoolean(false);
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    public ObservableInt backIconRes = new ObservableInt(R.mipmap.ic_video_back);
    public ObservableInt closeResId = new ObservableInt(R.mipmap.ic_video_back);
    /**
     * Local like counter: addVideoPraise adds one and cancelVideoPraise subtracts one after each
     * successful call, without reading a count back from the server.
     */
    public ObservableInt praiseCount = new ObservableInt(0);
    /**
     * Chooses between liking and unliking in praiseCommand; the like and unlike calls set it in
     * both their success and error paths.
     */
    public ObservableBoolean praised = new ObservableBoolean();
    /**
     * Current video; the commands, the request methods and the UserStatus bus handler read it with
     * video.get() and no null check, so it has to be set before any of them runs.
     */
    public ObservableField<VideoRecordsBean> video = new ObservableField<>();
    /**
     * Filled by getVideoInfo with the server's comment number.
     */
    public ObservableInt commentCount = new ObservableInt();
    public ObservableInt likeIconRes = new ObservableInt(R.mipmap.act_video_like);
    public ObservableInt likedIconRes = new ObservableInt(R.mipmap.act_video_like_go);
    public ObservableBoolean isVip = new ObservableBoolean();
    public ObservableInt currentListing = new ObservableInt();
    /**
     * hasContest, contestLogo and contestUrl are written only by getContestLog; shareCommand opens
     * contestUrl.
     */
    public ObservableBoolean hasContest = new ObservableBoolean(false);
    public ObservableField<String> contestLogo = new ObservableField<>();
    public ObservableField<String> contestUrl = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> topicText = new ObservableField<>();
    /**
     * Comments accumulated across pages; cleared only when a response reports page 1.
     */
    public ObservableList<VideoCommentsListResponse.DatasBean> comments = new ObservableArrayList<>();
    public ObservableBoolean loadingMore = new ObservableBoolean(false);
    public ObservableBoolean childFragmentShown = new ObservableBoolean(false);
    /**
     * Follow state mirrored into the video's concern flag; onLiveSubscribe sends a request only
     * while it is 0.
     */
    public ObservableInt subscribeStatus = new ObservableInt(0);
    /**
     * Read only by praiseCommand, which ignores a like tap while it is -1.
     */
    public ObservableInt videoStatus = new ObservableInt(1);

    /**
     * Last page requested or reported by the server; loadCommentsListData raises it before each
     * later request.
     */
    public int commentsPageNumber = 1;
    /**
     * Page count from the last non-empty comment response; loadCommentsListData stops paging once
     * commentsPageNumber equals it.
     */
    public int commentsTotalPages = 1;
    /**
     * Reused span builder: setTitle passes it to TopicSpanUtils and stores whatever that returns
     * back here.
     */
    SpannableStringBuilder topicBuilder = new SpannableStringBuilder();
    /**
     * Created once per view model; each channel is set from a command, a bus handler or a request
     * result below.
     */
    public PageEvents events = new PageEvents();
    /**
     * Set by initData; videoCommentList calls setViewState on it without a null check.
     */
    private ViewStateListener view;

    /**
     * Builds the model from the shared ApiClient's VideoService, then subscribes to two RxBus
     * event types.
     */
    public VideoPlaybackViewModel(@NonNull Application application) {
        super(application, VideoApiProxy.getInstance(VideoRepositoryImpl.getInstance(ApiClient.getInstance().create(VideoService.class))));
        // Forwards each FragmentHolder posted on RxBus to events.fragmentChanged so the view
        // receives the fragment.
        Disposable subscriptionFragment = RxBus.getDefault().toObservable(FragmentHolder.class)
                .subscribe(new Consumer<FragmentHolder>() {
                    @Override
                    public void accept(FragmentHolder holder) throws Exception {
                        events.fragmentChanged.setValue(holder.getFragment());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        // Both bus subscriptions are passed to addSubscribe from BaseViewModel.
        addSubscribe(subscriptionFragment);
        // Listens for follow changes of any user; only an event whose user id equals the current
        // video's uploader updates subscribeStatus and the concern flag. onLiveSubscribe below
        // posts this same event type.
        Disposable subscriptionSub = RxBus.getDefault().toObservable(UserStatus.class)
                .subscribe(new Consumer<UserStatus>() {
                    @Override
                    public void accept(UserStatus status) throws Exception {
                        if (video.get().getUserId() == status.getUserId()) {
                            subscribeStatus.set(status.getStatus());
                            video.get().setConcernFlag(status.getStatus());
                            // dataChanged tells the view that fields of the shared
                            // VideoRecordsBean changed in place.
                            events.dataChanged.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        addSubscribe(subscriptionSub);
    }

    //暂停、继续播放
    public ActionCommand bottomLayoutCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The event is set after the toggle, so it carries the new value of stopPlay.
            stopPlay.set(!stopPlay.get());
            events.favoriteChanged.setValue(stopPlay.get());
        }
    });

    //关注
    public ActionCommand subscribeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Same gate as most commands below: with no user info the tap opens the login route
            // and does nothing else.
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            // onLiveSubscribe itself skips the request unless subscribeStatus is 0, so a tap on an
            // already followed uploader sends nothing.
            onLiveSubscribe(video.get().getUserId());
        }
    });

    //评论内容输入
    public ActionCommand inputCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            // Only raises an event for the view to open comment input; nothing is sent from here.
            events.inputRequested.setValue(true);
        }
    });

    //更多
    public ActionCommand moreCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            events.moreRequested.setValue(true);
        }
    });

    //录制视频
    public ActionCommand recordCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            ARouter.getInstance().build("/live/live/video/act/record").navigation();
        }
    });

    //搜索
    public ActionCommand searchCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            ARouter.getInstance().build("/video/video/search/act").navigation();
        }
    });

    //分享
    public ActionCommand shareCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Needs no login, unlike most commands; the URL comes from getContestLog and is null
            // until that call has set it.
            ARouter.getInstance().build("/share/share/ShareWebViewAct")
                    .withString("loadUrl", contestUrl.get())
                    .navigation();
        }
    });

    //点赞视频
    public ActionCommand praiseCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // An unpraised video with videoStatus -1 ignores the tap. Otherwise the tap likes or
            // unlikes depending on the current praised flag.
            if (!praised.get()) {
                if (videoStatus.get() == -1) {
                    return;
                }
                // The id is read from video; praised and praiseCount change only once the server
                // answers, in addVideoPraise or cancelVideoPraise.
                addVideoPraise(video.get().getId());
            } else {
                cancelVideoPraise(video.get().getId());
            }
        }
    });


    //加载评论列表
    public ActionCommand commentListCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            // Passing true restarts paging at page 1 and raises commentsLoading, instead of
            // fetching the next page.
            loadCommentsListData(true);
        }
    });


    //头像，打开个人弹框
    public ActionCommand avatarCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            // Raises replyRequested; the view decides what to open for the avatar.
            events.replyRequested.setValue(true);
        }
    });

    //关闭
    public ActionCommand closeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            // finish comes from BaseViewModel.
            finish();
        }
    });


    /**
     * Formats a count for display: 0 or less gives "0", below 10000 gives the plain digits, and
     * from 10000 up the value is divided by 10000, rounded half up to one decimal and suffixed
     * with w. For example 9999 gives "9999", 15000 gives "1.5w", and 10000 gives "1.0w" because
     * the double is printed with its trailing zero.
     */
    public String intChange2Str(int number) {
        String str = "";
        if (number <= 0) {
            str = "0";
        } else if (number < 10000) {//小于1w
            str = number + "";
        } else {//大于等于1w 直接以小数点1位代替
            // new BigDecimal of a double starts from the exact binary value of the quotient, and
            // setScale then rounds that value to one place.
            str = new BigDecimal(number / 10000d).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "w";
        }
        return str;
    }

    /**
     * Getter and setter for commentsPageNumber; a value set here moves where the next
     * loadCommentsListData(false) continues, since it requests the stored value plus one.
     */
    public int getmCommentsPageNumber() {
        return commentsPageNumber;
    }

    public void setmCommentsPageNumber(int commentsPageNumber) {
        this.commentsPageNumber = commentsPageNumber;
    }

    /**
     * Builds the clickable title through TopicSpanUtils from the video's topic list and publishes
     * the result in topicText; video must already be set.
     */
    public void setTitle(String titile) {
        topicBuilder = TopicSpanUtils.getTopicData1(video.get().getSubjectList(), titile, topicBuilder, new OnItemClickListener() {
            @Override
            public void itemClick(int position, String title) {
                // Guards the position against a missing or shorter topic list before anything
                // reads it.
                if (video.get().getSubjectList() == null || video.get().getSubjectList().size() <= position) {
                    return;
                }
                // The loop only checks that some topic's trimmed title matches the clicked text;
                // the topic id sent to the search route is taken from the clicked position, and
                // the loop stops after the first match.
                for (VideoTopicInfo info : video.get().getSubjectList()) {
                    if (info.getTitle().trim().equals(title.trim())) {
                        // Login is checked only after a match, so a click that matches no topic
                        // does nothing even for a signed-out user.
                        if (UserManager.getUserInfo() == null) {
                            ARouter.getInstance().build("/sign/Login").navigation();
                            return;
                        }
                        ARouter.getInstance().build("/video/video/search/act/topic")
                                .withInt("topicId", video.get().getSubjectList().get(position).getId())
                                .navigation();
                        break;
                    }
                }
            }
        });
        topicText.set(topicBuilder);
    }

    /**
     * Must run before comments load, because videoCommentList reports the empty and content states
     * through this listener.
     */
    public void initData(ViewStateListener listener) {
        this.view = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class PageEvents {
        //stopPlay
        public SingleLiveEvent<Boolean> favoriteChanged = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> replyRequested = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> moreRequested = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> inputRequested = new SingleLiveEvent<>();
        public SingleLiveEvent<Fragment> fragmentChanged = new SingleLiveEvent<>();
        /**
         * commentsLoaded carries only the newest page, or an empty list when a page has no
         * comments, while the comments field holds the whole list.
         */
        public SingleLiveEvent<List<VideoCommentsListResponse.DatasBean>> commentsLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> listLoaded = new SingleLiveEvent<>();
        /**
         * hasMore is true while the reported page is below the total page count.
         */
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> retryCount = new SingleLiveEvent<>();
        /**
         * Set by addVideoComment after the server accepts a comment.
         */
        public SingleLiveEvent<Boolean> commentAdded = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> infoLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> videoDeleted = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> dataChanged = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> commentsLoading = new SingleLiveEvent<>();

    }

    //查看正常评论列表
    public void loadCommentsListData(boolean isFirst) {
        //如果不是第一次加载，并且当前页数等于总页数，不做操作
        if (!isFirst && commentsPageNumber == commentsTotalPages) {
            // Shows the no-more toast and sends nothing; with three pages in total and page 3
            // already loaded, a further load request stops here.
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
            return;
        }
        // Only a first load raises commentsLoading; later pages load without that event.
        if (isFirst) events.commentsLoading.setValue(true);
        // A first load resets to page 1; otherwise the number is raised before the request, for
        // example from 2 to 3, and a non-empty response then overwrites it with the page number it
        // reports.
        commentsPageNumber = isFirst ? 1 : commentsPageNumber + 1;
        videoCommentList(commentsPageNumber);
    }


    /**
     * Requests one page of ten comments for the current video, with videoId, pageNum and pageSize
     * all sent as strings.
     */
    public void videoCommentList(int pageNumber) {
        HashMap<String, String> requestParmas = new HashMap<>();
        requestParmas.put("videoId", video.get().getId() + "");
        requestParmas.put("pageNum", pageNumber + "");
        requestParmas.put("pageSize", "10");
        // Results come back through HttpObserver: onResult for a response object and printError
        // for a failure, after both RxUtils transformers, as in every request in this class.
        model.videoCommentList(requestParmas)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {

                    @Override
                    public void onResult(Object t) {
                        if (t != null) {
                            if (t instanceof VideoCommentsListResponse) {
                                VideoCommentsListResponse response = (VideoCommentsListResponse) t;
                                // An empty page marks the view empty, ends paging and sends an
                                // empty list, leaving the comments field as it was.
                                if (response.getDatas() == null || response.getDatas().size() == 0) {
                                    view.setViewState(BaseMultiStateView.STATE_EMPTY);
                                    events.hasMore.setValue(false);
                                    events.commentsLoaded.setValue(new ArrayList<VideoCommentsListResponse.DatasBean>());
                                } else {
                                    // Takes the page number from the response rather than from the
                                    // request, so paging continues from what was actually
                                    // returned.
                                    commentsPageNumber = response.getPageNum();
                                    List<VideoCommentsListResponse.DatasBean> datas = response.getDatas();
                                    // Clearing only on page 1 makes a fresh load replace the list
                                    // while later pages append to it.
                                    if (commentsPageNumber == 1) comments.clear();
                                    commentsTotalPages = response.getPages();
                                    comments.addAll(datas);
                                    events.commentsLoaded.setValue(datas);
                                    // Example: page 2 of 5 gives hasMore true; page 5 of 5 gives
                                    // false, and the next loadCommentsListData(false) then shows
                                    // the no-more toast.
                                    events.hasMore.setValue(commentsPageNumber < commentsTotalPages);
                                    view.setViewState(BaseMultiStateView.STATE_CONTENT);
                                    LogUtils.i("查看数字=========DatasBean==="+datas.size());
                                }

                            }
                            LogUtils.i("查看数字============"+comments.size());
                            // listLoaded and dismissDialog run for any non-null result, including
                            // one that is not a VideoCommentsListResponse.
                            events.listLoaded.setValue(true);
                            dismissDialog();
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            LogUtils.i("网络异常=====11111111111111");
                            ToastUtils.showLong(error.toString());
                        }
                    }
                });
    }


    /**
     * Follows the given user and spreads the returned status to the field, the shared video record
     * and the bus.
     */
    @SuppressLint("CheckResult")
    public void onLiveSubscribe(int userId) {
        // Any non-zero subscribeStatus returns before a request is made.
        if (subscribeStatus.get() != 0) {
            return;
        }
        model.onLiveSubscribe(userId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object t) {
                        if (t != null) {
                            if (t instanceof LiveSubscribeResponse) {
                                LiveSubscribeResponse response = (LiveSubscribeResponse) t;
                                subscribeStatus.set(response.getStatus());
                                video.get().setConcernFlag(response.getStatus());
                                // When notifications are off, the user is sent to the settings
                                // screen instead of seeing the success toast.
                                if (!NotificationUtils.isNotificationEnabled()) {
                                    NotificationUtils.gotoSet();
                                } else {
                                    ToastUtils.showShort("关注成功");
                                }
                                // Posts, sticky on RxBus, the same UserStatus type the constructor
                                // listens for, carrying the uploader's id and the new status.
                                RxBus.getDefault().postSticky(new UserStatus(video.get().getUserId(), response.getStatus()));
                                events.dataChanged.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            LogUtils.i("网络异常=====333333333333");
                            ToastUtils.showLong(error.toString());
                        }
                    }
                });

    }


    /**
     * Deletes one comment by id; afterwards only a toast and dismissDialog follow, and the
     * comments list and counters stay as they are.
     */
    @SuppressLint("CheckResult")
    public void videoCommentDelete(int commentId) {
        RequestCommentsIdInfo requestCommentsIdInfo = new RequestCommentsIdInfo();
        requestCommentsIdInfo.setId(commentId);
        model.videoCommentDelete(requestCommentsIdInfo)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object t) {
                        dismissDialog();
                        if (t != null) {
                            ToastUtils.showLong("删除成功");
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                    }
                });
    }


    /**
     * Fetches the current video's details and keeps only the comment number from them.
     */
    public void getVideoInfo(int videoId) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("videoId", video.get().getId() + "");
        model.getVideoInfo((HashMap<String, String>) requestParams)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object t) {
                        if (t != null) {
                            if (t instanceof VideoInfoResponse) {
                                VideoInfoResponse response = (VideoInfoResponse) t;
                                commentCount.set(response.getCommentNumber());
                                events.infoLoaded.setValue(true);
                            }
                            dismissDialog();
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            // An error whose text equals the server's video-missing message is
                            // dropped without a toast or log.
                            if ("视频不存在".equals(error.toString())) return;
                            LogUtils.i("网络异常=====22222222222222");
                            ToastUtils.showLong(error.toString());
                        }
                    }
                });

    }

    @SuppressLint("CheckResult")
    public void getContestLog() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        model.getContestLog((HashMap<String, String>) map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {

                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        if (response != null) {
                            // Only the first entry is used: its logo decides hasContest, and its
                            // URL is stored for shareCommand only when the logo is not empty.
                            List<ContestLogResponse> contestLogResponseList = (List<ContestLogResponse>) response;
                            if (contestLogResponseList != null && contestLogResponseList.size() > 0) {
                                ContestLogResponse contestLogResponse = contestLogResponseList.get(0);
                                if (TextUtils.isEmpty(contestLogResponse.getLogo())) {
                                    hasContest.set(false);
                                } else {
                                    contestLogo.set(contestLogResponse.getLogo());
                                    hasContest.set(true);
                                    contestUrl.set(contestLogResponse.getUrl());
                                }
                            } else {
                                hasContest.set(false);
                            }
                        } else {
                            hasContest.set(false);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        hasContest.set(false);
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }


    /**
     * Posts a comment on the current video; parentId 0 makes a top-level comment, and any other
     * value is sent as firstParentId to reply under that comment.
     */
    public void addVideoComment(String message, final int parentId) {
        RequestAddVideoCommentInfo requestAddVideoCommentInfo = new RequestAddVideoCommentInfo();
        requestAddVideoCommentInfo.setContent(message);
        requestAddVideoCommentInfo.setVideoId(video.get().getId());
        if (parentId != 0)
            requestAddVideoCommentInfo.setFirstParentId(parentId);
        model.addVideoComment(requestAddVideoCommentInfo)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object t) {
                        // Success raises the shared record's comment number by one locally instead
                        // of reloading it, then notifies the view; commentCount is not changed
                        // here.
                        events.commentAdded.setValue(true);
                        ToastUtils.showLong("评论成功");
                        video.get().setCommentNumber(video.get().getCommentNumber() + 1);
                        events.dataChanged.setValue(true);
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            LogUtils.i("网络异常=====4444444444");
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    //回放 点赞视频
    public void addVideoPraise(final int videoId) {
        // Likes the video; on success praised, praiseCount and the record's praise flag all move
        // to the liked state together.
        RequestVideoLikeInfo videoLikeInfo = new RequestVideoLikeInfo();
        videoLikeInfo.setVideoId(videoId);
        model.addVideoPraise(videoLikeInfo)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object t) {
                        praised.set(true);
                        praiseCount.set(praiseCount.get() + 1);

                        if (t != null) {
                            // The toast shows the text of the server's result.
                            ToastUtils.showLong(t.toString());
                        }

                        video.get().setPraiseFlag(1);
                        events.dataChanged.setValue(true);
                    }

                    @Override
                    public void printError(Object error) {
                        praised.set(true);
                        if (error != null) {
                            LogUtils.i("网络异常=====66666666666");
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }


    //回放添加播放
    public void addVideoPlay(int optime) {
        // Reports playback with optime sent as playFinish; the result and any error are both
        // ignored.
        RequestVideoAddPlay requestVideoAddPlay = new RequestVideoAddPlay();
        requestVideoAddPlay.setVideoId(video.get().getId());
        requestVideoAddPlay.setPlayFinish(optime);
        model.addVideoPlay(requestVideoAddPlay)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object t) {

                    }

                    @Override
                    public void printError(Object error) {

                    }
                });
    }


    //回放取消点赞视频
    public void cancelVideoPraise(int videoId) {
        // Mirror of addVideoPraise: success lowers praiseCount by one, clears praised and sets the
        // praise flag to 0.
        RequestVideoLikeInfo videoLikeInfo = new RequestVideoLikeInfo();
        videoLikeInfo.setVideoId(videoId);
        model.cancelVideoPraise(videoLikeInfo)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object t) {
                        praiseCount.set(praiseCount.get() - 1);
                        praised.set(false);
                        if (t != null) {
                            ToastUtils.showLong(t.toString());
                        }
                        video.get().setPraiseFlag(0);
                        events.dataChanged.setValue(true);
                    }

                    @Override
                    public void printError(Object error) {
                        praised.set(false);
                        if (error != null) {
                            LogUtils.i("网络异常=====55555555");
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }


    /**
     * Deletes the current video; only success raises videoDeleted, and a failure gives no
     * feedback.
     */
    public void deleteVideo() {
        RequestVideoDeleteInfo requestVideoDeleteInfo = new RequestVideoDeleteInfo();
        requestVideoDeleteInfo.setVideoId(video.get().getId());
        model.deleteVideo(requestVideoDeleteInfo)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object t) {
                        events.videoDeleted.setValue(true);
                    }

                    @Override
                    public void printError(Object error) {

                    }
                });
    }

}
