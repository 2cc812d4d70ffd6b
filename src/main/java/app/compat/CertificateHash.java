package app.compat;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzaa;
import com.google.android.gms.common.internal.zzz;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateHash extends zzz {

    /**
     * Hash of the certificate bytes, computed once in the constructor and compared in equals
     * before the remote bytes are fetched.
     */
    public final int hash;

    public CertificateHash(byte[] bArr) {
        Preconditions.a(bArr.length == 25);
        this.hash = Arrays.hashCode(bArr);
    }

    public static byte[] toLatin1Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Equal to a zzaa only when its hash matches and its wrapped bytes are exactly the same.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof zzaa)) {
            return false;
        }
        try {
            zzaa remote = (zzaa) other;
            if (remote.f() != this.hash) {
                return false;
            }
            IObjectWrapper wrapper = remote.j();
            if (wrapper == null) {
                return false;
            }
            byte[] bArr = (byte[]) ObjectWrapper.W(wrapper);
            return Arrays.equals(getBytes(), bArr);
        } catch (RemoteException e) {
            return false;
        }
    }

    public abstract byte[] getBytes();

    @Override
    public final IObjectWrapper j() {
        byte[] bArr = getBytes();
        return new ObjectWrapper<>(bArr);
    }

    @Override
    public final int f() {
        return this.hash;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
