package com.alvino.liveroom.widget.danmu;

/**
 * One bullet-screen message: who sent it and what it says.
 */
public class Danmaku {
    public String userId;
    public String userName;
    public String avatar;
    public String text;
}
