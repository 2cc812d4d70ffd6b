// Stand-in for Play Billing's AccountIdentifiers under an R8-merged pair name: the obfuscated account id and profile id.
package app.common;

public final class IdPair {
    public final String first;
    public final String second;
    public final int kind;

    public IdPair(String first, String second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
