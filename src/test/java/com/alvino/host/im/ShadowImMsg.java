/*
 * Keeps each SDK message's elements and sender in the Robolectric shadow of its inner Msg object,
 * so messages built and sent on the JVM can be read back. The send shadow and ImCloud.deliver set
 * the sender through of(), and isSelf compares it with the current login.
 */
package com.alvino.host.im;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.conversation.Msg;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's native message store: a message's elements and sender are kept in
 * memory.
 */
@Implements(Msg.class)
public class ShadowImMsg {

    final List<TIMElem> elements = new ArrayList<>();
    String sender = "";

    /**
     * Reads TIMMessage's private msg field and returns the shadow of that object; if the field
     * cannot be read, the reflective error is rethrown as IllegalStateException.
     */
    static ShadowImMsg of(TIMMessage message) {
        try {
            Field field = TIMMessage.class.getDeclaredField("msg");
            field.setAccessible(true);
            return Shadow.extract(field.get(message));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected int addElem(TIMElem elem) {
        elements.add(elem);
        // Every added element reports 0.
        return 0;
    }

    @Implementation
    protected int elemSize() {
        return elements.size();
    }

    @Implementation
    protected TIMElem getElement(int i) {
        // An index outside 0 to size minus 1 gives null instead of throwing.
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    @Implementation
    protected String getSender() {
        return sender;
    }

    @Implementation
    protected boolean isSelf() {
        // Compares with loginUser(), which is empty while logged out, so a message whose sender is
        // still the default empty string counts as self then.
        return sender.equals(ImCloud.loginUser());
    }
}
