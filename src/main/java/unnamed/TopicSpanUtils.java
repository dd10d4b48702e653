/*
 * Builds styled text for a video caption, making each topic title found in the caption tappable
 * and recolored. Both methods reuse the caller's builder after clearing it, or create one when
 * null, append the content, then for each topic search the content for its title and lay spans
 * over the match. The second variant colors titles with the white resource and adds a fixed dp_16
 * text size instead of using the config_color_bg_FF7700 color, and it writes no log line.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.alvino.liveav.R;
import com.alvino.mvvm.entity.shortvideo.VideoTopicInfo;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;

import java.util.ArrayList;

public class TopicSpanUtils {

    public static SpannableStringBuilder getTopicData(ArrayList<VideoTopicInfo> mTopicList, String content,SpannableStringBuilder stringBuilder,OnItemClickListener topicListener) {
        // Reusing the passed builder wipes its earlier text and spans, so the returned object may
        // be the same one the caller already holds.
        if (stringBuilder == null) {
            stringBuilder = new SpannableStringBuilder();
        }else{
            stringBuilder.clear();
        }
        /*第一步把小视频文本内容正常的设置到stringBuilder中*/
        stringBuilder.append(content);
        /*第二步获取已经申城好的szhuti标题集合*/
        if (mTopicList == null) {
            // A null topic list is treated as empty, so the result is the plain content with no
            // spans.
            mTopicList = new ArrayList<>();
        }
        LogUtils.i("\u8f93\u5165\u6570\u636e\u5600\u5600\u5600\u561f\u561f\u561f===========" + mTopicList.size());
        for (int i = 0; i < mTopicList.size(); i++) {
            /*设置话题的标题*/
            int start = content.indexOf(mTopicList.get(i).getTitle());
            if (start != -1) {
                // The click span receives the topic's index i in the list, the listener and the
                // title; exclusive-exclusive spans do not extend over text inserted at either
                // edge.
                stringBuilder.setSpan(new TopicClickSpan(i, topicListener,mTopicList.get(i).getTitle()), start,
                        start + mTopicList.get(i).getTitle().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Color and click spans share the same start and end, so the tappable range and
                // the colored range always match.
                stringBuilder.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700)), start,
                        start + mTopicList.get(i).getTitle().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return stringBuilder;
    }


    public static SpannableStringBuilder getTopicData1(ArrayList<VideoTopicInfo> mTopicList,String content,SpannableStringBuilder stringBuilder,OnItemClickListener topicListener) {
        if (stringBuilder == null) {
            stringBuilder = new SpannableStringBuilder();
        }else{
            stringBuilder.clear();
        }
        /*第一步把小视频文本内容正常的设置到stringBuilder中*/
        stringBuilder.append(content);
        /*第二步获取已经申城好的szhuti标题集合*/
        if (mTopicList == null) {
            mTopicList = new ArrayList<>();
        }
        for (int i = 0; i < mTopicList.size(); i++) {
            /*设置话题的标题*/
            int start = content.indexOf(mTopicList.get(i).getTitle());
            if (start != -1) {
                stringBuilder.setSpan(new TopicClickSpan(i, topicListener,mTopicList.get(i).getTitle()), start,
                        start + mTopicList.get(i).getTitle().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.white)), start,
                        start +  mTopicList.get(i).getTitle().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // AbsoluteSizeSpan takes pixels, so the dimension is resolved to pixels and
                // truncated to an int.
                stringBuilder.setSpan(new AbsoluteSizeSpan(((int) AppContextHolder.getContext().getResources().getDimension(R.dimen.dp_16))),   start, start +  mTopicList.get(i).getTitle().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }
        return stringBuilder;
    }
}
