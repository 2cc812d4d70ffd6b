// Stand-in for androidx.emoji2's EmojiCompat.InitCallback (R8 name j_2).
package androidx.emoji2.text;

public abstract class j_2 {
    public void onInitialized() {
    }

    public void onFailed(Throwable throwable) {
    }
}
