// Stand-in for Glide's Options (R8-renamed): the options type handed to a load (no caller reads a value from it).
package encoding;

public final class LoadOptions {
}
