// Stand-in for androidx's ActivityResultCallback under its R8 name a.
package androidx.activity.result;

public interface a {
}
