/*
 * Declares no fields; an instance carries only its type.
 */
package com.alvino.mvvm.entity.shortvideo;

import java.io.Serializable;

public class VideoShareInfo implements Serializable {
}
