// Stand-in for Play services' certificate-check result: whether it allowed the caller.
package results;

public class Result {
    public final boolean allowed;

    public Result(boolean allowed) {
        this.allowed = allowed;
    }
}
