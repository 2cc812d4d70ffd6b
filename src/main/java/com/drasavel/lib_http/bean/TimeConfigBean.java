/*
 * Groups three nested settings objects, a timing state, a tired-tips mode and an eye-collect form,
 * and keeps each one non-null. The constructor fills them from each type's CREATOR.getDefault(),
 * the setters reject null, and the Parcel constructor falls back to the same defaults when a
 * nested value reads back as null. One shared DEFAULT instance is handed out through
 * CREATOR.getDEFAULT(), and the static CREATOR rebuilds instances from a parcel.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

public final class TimeConfigBean implements Parcelable {
    private TimingStateBean timingState;
    private TiredTipsModeBean tiredTipsMode;
    private TimeUseRecodeBean eyeCollectForm;


    /**
     * Built once when the class loads; its constructor uses only the nested types' CREATOR
     * objects, so it does not depend on this class's CREATOR, which is set up on the next line.
     * The same mutable instance is returned to every caller, so changes made through its setters
     * are seen by all of them.
     */
    private static final TimeConfigBean DEFAULT = new TimeConfigBean();

    public static final CREATOR CREATOR = new CREATOR(null);

    public TimeConfigBean() {
        // Each field starts from its type's default, so a fresh bean never holds null.
        timingState = TimingStateBean.CREATOR.getDefault();//定时
        tiredTipsMode = TiredTipsModeBean.CREATOR.getDefault();
        eyeCollectForm = TimeUseRecodeBean.CREATOR.getDefault();
    }

    public final TimingStateBean getTimingState() {//定时
        return timingState;
    }

    public final void setTimingState(TimingStateBean dto) {
        Checks.checkNotNullParameter(dto, "<set-?>");
        this.timingState = dto;
    }

    public final TiredTipsModeBean getTiredTipsMode() {
        return tiredTipsMode;
    }

    public final void setTiredTipsMode(TiredTipsModeBean dto) {
        Checks.checkNotNullParameter(dto, "<set-?>");
        this.tiredTipsMode = dto;
    }

    public final TimeUseRecodeBean getEyeCollectForm() {
        return eyeCollectForm;
    }

    public final void setEyeCollectForm(TimeUseRecodeBean dto) {
        Checks.checkNotNullParameter(dto, "<set-?>");
        this.eyeCollectForm = dto;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "parcel");
        // The three nested objects are written in a fixed order that the Parcel constructor reads
        // back in the same order.
        parcel.writeParcelable(timingState, i);
        parcel.writeParcelable(tiredTipsMode, i);
        parcel.writeParcelable(eyeCollectForm, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TimeConfigBean(Parcel parcel) {
        // this() fills the defaults first; each value read below replaces one unless it comes back
        // null.
        this();
        Checks.checkNotNullParameter(parcel, "parcel");
        TimingStateBean readParcelable = parcel.readParcelable(TimingStateBean.class.getClassLoader());
        // A null nested value falls back to the type's default instead of being stored, which
        // keeps the never-null rule for timingState; the two blocks below do the same for the
        // other fields.
        if (readParcelable == null) {
            readParcelable = TimingStateBean.CREATOR.getDefault();
        }
        timingState = readParcelable;
        TiredTipsModeBean readParcelable2 = parcel.readParcelable(TiredTipsModeBean.class.getClassLoader());
        if (readParcelable2 == null) {
            readParcelable2 = TiredTipsModeBean.CREATOR.getDefault();
        }
        tiredTipsMode = readParcelable2;
        TimeUseRecodeBean readParcelable3 = parcel.readParcelable(TimeUseRecodeBean.class.getClassLoader());
        if (readParcelable3 == null) {
            readParcelable3 = TimeUseRecodeBean.CREATOR.getDefault();
        }
        eyeCollectForm = readParcelable3;
    }

    public static final class CREATOR implements Parcelable.Creator<TimeConfigBean> {
        private CREATOR() {
        }

        /**
         * Returns the same instance on every call rather than a copy.
         */
        public final TimeConfigBean getDEFAULT() {
            return DEFAULT;
        }

        @Override
        public TimeConfigBean createFromParcel(Parcel dto) {
            Checks.checkNotNullParameter(dto, "parcel");
            return new TimeConfigBean(dto);
        }

        @Override
        public TimeConfigBean[] newArray(int size) {
            return new TimeConfigBean[size];
        }

        public CREATOR(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
