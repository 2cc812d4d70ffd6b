/*
 * Serializable request body pairing an email with a code. Both values pass through
 * Checks.checkNotNullParameter in the constructor and again in the setters before being stored.
 */
package com.drasavel.lib_http.body;

import java.io.Serializable;

import checks.Checks;

public final class LoginBody implements Serializable {
    
    private String code;
    
    private String email;

    public final void setCode(String code) {
        Checks.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setEmail(String email) {
        Checks.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getEmail() {
        return this.email;
    }

    
    @Override
    public String toString() {
        return "LoginBody(email='" + this.email + "', code='" + this.code + "')";
    }

    public LoginBody(String email, String code) {
        Checks.checkNotNullParameter(email, "email");
        Checks.checkNotNullParameter(code, "code");
        this.email = email;
        this.code = code;
    }
}
