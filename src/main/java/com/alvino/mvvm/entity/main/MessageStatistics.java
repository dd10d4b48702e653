/*
 * Declares no fields and adds nothing beyond being serializable.
 */
package com.alvino.mvvm.entity.main;

import java.io.Serializable;

public class MessageStatistics implements Serializable {
}
