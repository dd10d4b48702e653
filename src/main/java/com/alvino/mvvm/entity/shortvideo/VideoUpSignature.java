/*
 * Serializable holder with no fields, so it carries no data of its own.
 */
package com.alvino.mvvm.entity.shortvideo;

import java.io.Serializable;

public class VideoUpSignature implements Serializable {
}
