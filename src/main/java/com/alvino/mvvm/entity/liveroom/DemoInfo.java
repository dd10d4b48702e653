/*
 * Declares no fields or methods, so an instance holds no state of its own.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class DemoInfo implements Serializable {
}
