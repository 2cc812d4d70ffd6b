// Stand-in for Gson's ObjectConstructor: a new empty instance.
package app.construct;

public interface InstanceConstructor {
    Object construct();
}
