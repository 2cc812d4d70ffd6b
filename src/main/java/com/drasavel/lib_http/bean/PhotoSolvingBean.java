/*
 * Carries a problem id and its text content between Android components through a Parcel.
 * writeToParcel writes the int and then the string, and the Parcel constructor reads them back in
 * that same order. The static CREATOR builds instances through that constructor.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

public final class PhotoSolvingBean implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);

    private int problemId;

    /**
     * Kept non-null everywhere shown: it defaults to "", the setter rejects null, and a null read
     * from a parcel becomes "".
     */
    private String content;

    public PhotoSolvingBean() {
        content="";
    }

    public final int getProblemId() {
        return problemId;
    }

    public final void setProblemId(int i) {
        this.problemId = i;
    }


    public final String getContent() {
        return content;
    }

    public final void setContent(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        content=str;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(problemId);
        parcel.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PhotoSolvingBean(Parcel parcel) {
        // this() runs first so content already holds "" before the parcel values overwrite it.
        this();
        Checks.checkNotNullParameter(parcel, "parcel");
        problemId = parcel.readInt();
        String readString = parcel.readString();
        // A null string in the parcel maps to "", not to the text "null" that String.valueOf gives
        // in the other beans here.
        content = readString == null ? "" : readString;
    }

    @Override
    public String toString() {
        // Shows problemId under the label "id".
        return "PhotoSolvingBean(" +
                "id='" + problemId + "';" +
                "content='" + content + "'" +
                ")";
    }

    public static final class CREATOR implements Parcelable.Creator<PhotoSolvingBean> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Override
        public PhotoSolvingBean createFromParcel(Parcel createFromParcel) {
            Checks.checkNotNullParameter(createFromParcel, "parcel");
            return new PhotoSolvingBean(createFromParcel);
        }

        @Override
        public PhotoSolvingBean[] newArray(int size) {
            return new PhotoSolvingBean[size];
        }
    }

}
