package com.alvino.mvvm.entity.msg;

import java.io.Serializable;

public class UserMsgBean implements Serializable {
}
