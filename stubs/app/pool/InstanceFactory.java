// Stand-in for Glide's FactoryPools.Factory: a new pooled instance.
package app.pool;

public interface InstanceFactory {
    Object create();
}
