// Stand-in for the AGConnect config reader: a value by path, or the fallback.
package config;

public interface ConfigReader {
    String lookup(String path, String fallback);
}
