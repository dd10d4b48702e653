/*
 * Has no fields; an instance holds no data beyond its type.
 */
package com.alvino.mvvm.entity.login;

import java.io.Serializable;

public class LoginResponse implements Serializable {
}
