/*
 * Declares no fields or methods, so every instance is empty apart from being Serializable.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;

public class MessageUnreadResponse implements Serializable {
}
