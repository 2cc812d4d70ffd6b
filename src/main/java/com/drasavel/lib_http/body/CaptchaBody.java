/*
 * Serializable request body holding one email, which starts as an empty string; the setter runs
 * Checks.checkNotNullParameter before storing the new value.
 */
package com.drasavel.lib_http.body;

import java.io.Serializable;

import checks.Checks;

/**
 *
 * describe : 验证码Body
 */
public final class CaptchaBody implements Serializable {

    private String email="";

    public final void setEmail(String email) {
        Checks.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }
}
