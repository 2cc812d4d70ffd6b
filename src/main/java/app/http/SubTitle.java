/*
 * Holds a title's name, two color values and a background flag, with value-based equality over all
 * four fields.
 */
package app.http;

import java.util.Objects;

public final class SubTitle {
    public int colorMain;
    public String name;
    public boolean hasBg;
    public int colorCur;

    public SubTitle() {
        // name starts non-null because hashCode calls name.hashCode() without a null check.
        this.name = "";
        this.colorMain = 0;
        this.colorCur = 0;
        this.hasBg = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SubTitle == false) {
            return false;
        } else {
            SubTitle subTitle = (SubTitle) other;
            if (Objects.equals(this.name, subTitle.name) == false) {
                return false;
            } else if (this.colorMain != subTitle.colorMain) {
                return false;
            } else if (this.colorCur != subTitle.colorCur) {
                return false;
            } else {
                return this.hasBg == subTitle.hasBg;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the same order equals compares them; 1231 and
        // 1237 are the standard Boolean hash values for true and false.
        return ((this.name.hashCode() * 31 + this.colorMain) * 31
                + this.colorCur) * 31 + (this.hasBg ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SubTitle(name=" + this.name
                + ", colorMain=" + this.colorMain
                + ", colorCur=" + this.colorCur
                + ", hasBg=" + this.hasBg + ")";
    }
}
