/*
 * Holds six usage counters (two long times, an int count, a float ranking and two more int counts)
 * in a mutable object that can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor, reached through CREATOR.createFromParcel, must agree on the order and type of every
 * field. The no-argument constructor and CREATOR.getDefault both go through the bitmask
 * constructor, and getDefault keeps one all-zero instance in the static DEFAULT field after its
 * first call.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

public final class TimeUseRecodeBean implements Parcelable {
    public TimeUseRecodeBean(){
        // Mask 63 is 1|2|4|8|16|32, so all six bits are set and every field becomes zero whatever
        // the positional arguments say.
        this(0L, 0L, 0, 0.0f, 0, 0, 63, null);
    }
    /**
     * Android finds this public static field named CREATOR when it rebuilds instances or arrays
     * from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR(null);


    @Override
    public String toString() {
        return "TimeUseRecodeBean(useTimeTotal=" + this.useTimeTotal + ", useTimeToday=" + this.useTimeToday + ", releaseTimes=" + this.releaseTimes + ", ranking=" + this.ranking + ", eyeTrainingTimes=" + this.eyeTrainingTimes + ", eyeControlTipsTimes=" + this.eyeControlTipsTimes + ')';
    }



    public int describeContents() {
        return 0;
    }

    /**
     * Writes long, long, int, float, int, int. The Parcel constructor must read back in exactly
     * this order, or values land in the wrong fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.useTimeTotal);
        parcel.writeLong(this.useTimeToday);
        parcel.writeInt(this.releaseTimes);
        parcel.writeFloat(this.ranking);
        parcel.writeInt(this.eyeTrainingTimes);
        parcel.writeInt(this.eyeControlTipsTimes);
    }

    public TimeUseRecodeBean(long useTimeTotal, long useTimeToday, int releaseTimes, float ranking, int eyeTrainingTimes, int eyeControlTipsTimes) {
        this.useTimeTotal = useTimeTotal;
        this.useTimeToday = useTimeToday;
        this.releaseTimes = releaseTimes;
        this.ranking = ranking;
        this.eyeTrainingTimes = eyeTrainingTimes;
        this.eyeControlTipsTimes = eyeControlTipsTimes;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TimeUseRecodeBean(long useTimeTotal, long useTimeToday, int releaseTimes, float ranking, int eyeTrainingTimes, int eyeControlTipsTimes, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) zeroes useTimeTotal and releaseTimes and keeps the
        // other four arguments. The marker argument is never read.
        this((mask & 1) != 0 ? 0 : useTimeTotal, (mask & 2) != 0 ? 0 : useTimeToday, (mask & 4) != 0 ? 0 : releaseTimes, (mask & 8) != 0 ? 0.0f : ranking, (mask & 16) != 0 ? 0 : eyeTrainingTimes, (mask & 32) != 0 ? 0 : eyeControlTipsTimes);
    }

    public TimeUseRecodeBean(Parcel parcel) {
        // Java evaluates arguments left to right, so the six reads consume the Parcel in the same
        // order writeToParcel wrote them.
        this(parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt());
    }



    private long useTimeTotal;
    private long useTimeToday;

    public final int getEyeControlTipsTimes() {
        return this.eyeControlTipsTimes;
    }

    public final int getEyeTrainingTimes() {
        return this.eyeTrainingTimes;
    }

    public final float getRanking() {
        return this.ranking;
    }

    public final int getReleaseTimes() {
        return this.releaseTimes;
    }

    public final long getUseTimeToday() {
        return this.useTimeToday;
    }

    public final long getUseTimeTotal() {
        return this.useTimeTotal;
    }

    public final void setEyeControlTipsTimes(int eyeControlTipsTimes) {
        this.eyeControlTipsTimes = eyeControlTipsTimes;
    }

    public final void setEyeTrainingTimes(int eyeTrainingTimes) {
        this.eyeTrainingTimes = eyeTrainingTimes;
    }

    public final void setRanking(float ranking) {
        this.ranking = ranking;
    }

    public final void setReleaseTimes(int releaseTimes) {
        this.releaseTimes = releaseTimes;
    }

    public final void setUseTimeToday(long useTimeToday) {
        this.useTimeToday = useTimeToday;
    }

    public final void setUseTimeTotal(long useTimeTotal) {
        this.useTimeTotal = useTimeTotal;
    }

    private int releaseTimes;
    private float ranking;
    private int eyeTrainingTimes;
    private int eyeControlTipsTimes;
    /**
     * Null until CREATOR.getDefault first runs, then holds the instance it returns.
     */
    private static TimeUseRecodeBean DEFAULT;

    public static final class CREATOR implements android.os.Parcelable.Creator<TimeUseRecodeBean> {

        /**
         * Every call after the first returns the same instance, so a caller that changes it
         * through a setter also changes what later callers get. The setter calls re-apply the
         * zeros that mask 63 already produced.
         */
        public final TimeUseRecodeBean getDefault() {
            TimeUseRecodeBean defaultData = DEFAULT;
            if (defaultData == null) {
                defaultData = new TimeUseRecodeBean(0L, 0L, 0, 0.0f, 0, 0, 63, null);
                defaultData.setUseTimeTotal(0L);
                defaultData.setUseTimeToday(0L);
                defaultData.setReleaseTimes(0);
                defaultData.setRanking(0.0f);
                defaultData.setEyeTrainingTimes(0);
                defaultData.setEyeControlTipsTimes(0);
                DEFAULT = defaultData;
            }
            return defaultData;
        }

        @Override
        public TimeUseRecodeBean createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "parcel");
            return new TimeUseRecodeBean(parcel);
        }

        @Override
        public TimeUseRecodeBean[] newArray(int size) {
            return new TimeUseRecodeBean[size];
        }

        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }


}
