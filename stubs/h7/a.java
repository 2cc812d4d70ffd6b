// Stand-in for the R8-named base (h7.a) of the reflection access helper; it holds nothing the app reads.
package h7;

public class a {
}
