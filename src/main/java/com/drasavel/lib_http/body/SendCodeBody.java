/*
 * Serializable request body with an email and an image code, both starting as empty strings. Each
 * setter runs Checks.checkNotNullParameter before storing its value.
 */
package com.drasavel.lib_http.body;

import java.io.Serializable;

import checks.Checks;

public final class SendCodeBody implements Serializable {
    
    private String email = "";

    private String imgCode = "";


    public final void setEmail(String email) {
        Checks.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setImgCode(String imgCode) {
        Checks.checkNotNullParameter(imgCode, "<set-?>");
        this.imgCode = imgCode;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getImgCode() {
        return this.imgCode;
    }
}
