// Stand-in for the minified fragment effects controller: j(operation) applies the operation's view change.
package androidx.fragment.app;

public final class m_2 {
    private m_2() {
    }

    public static void j(m1_2 operation) {
        if (operation != null && operation.change != null) {
            operation.change.run();
        }
    }
}
