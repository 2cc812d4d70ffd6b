// Stand-in for MediaSessionCompat.Token (nested name kept as the decompiled files spell it).
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the inner object with writeValue/readValue, unlike the support library's Token,
 * which parcels it as a Parcelable.
 */
public final class MediaSessionCompat$Token implements Parcelable {
    public final Object inner;

    public MediaSessionCompat$Token(Object inner) {
        this.inner = inner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(inner);
    }

    public static final Creator<MediaSessionCompat$Token> CREATOR = new Creator<MediaSessionCompat$Token>() {
        @Override
        public MediaSessionCompat$Token createFromParcel(Parcel source) {
            return new MediaSessionCompat$Token(source.readValue(MediaSessionCompat$Token.class.getClassLoader()));
        }

        @Override
        public MediaSessionCompat$Token[] newArray(int size) {
            return new MediaSessionCompat$Token[size];
        }
    };
}
