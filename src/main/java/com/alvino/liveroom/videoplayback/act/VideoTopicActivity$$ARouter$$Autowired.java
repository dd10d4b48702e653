/*
 * Fills VideoTopicActivity.topicId from the launching intent's int extra "topicId". When the extra
 * is missing, the field keeps its current value.
 */
package com.alvino.liveroom.videoplayback.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoTopicActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VideoTopicActivity substitute = (VideoTopicActivity)target;
        substitute.topicId = substitute.getIntent().getIntExtra("topicId", substitute.topicId);
    }
}
