/*
 * Keeps one API object per block id, built lazily by reflection from a class name; subclasses
 * supply createApi and getAdConfig.
 */
package com.elvatix.adunion.cache;

import com.elvatix.adunion.context.config.AdConfig;

import java.lang.reflect.Constructor;
import java.util.WeakHashMap;

public abstract class PlatformCache<T> {

  /**
   * WeakHashMap drops an entry once its key string is no longer strongly referenced elsewhere, so
   * an object may be built again later.
   */
  private WeakHashMap<String, T> instances = new WeakHashMap<>();

  public abstract T createApi(String ourBlockId);

  protected abstract AdConfig getAdConfig(String ourBlockId);

  /**
   * Once an id is cached, impl is ignored: a second call naming another class still returns the
   * first object.
   */
  protected T getOrCreate(String ourBlockId, String impl, Class<T> interfaceClazz) throws Exception {
    T instance;
    if (instances.get(ourBlockId) == null) {
      instance = createInstance(impl, interfaceClazz);
      instances.put(ourBlockId, instance);
    } else {
      instance = instances.get(ourBlockId);
    }
    return instance;
  }

  protected T getCached(String ourBlockId) {
    return instances.get(ourBlockId);
  }

  protected T createInstance(String impl, Class<T> interfaceClazz) throws Exception {

    // Convert to a sub-class, the sub-class must implement the corresponding interface
    Class<? extends T> mainClazz = Class.forName(impl).asSubclass(interfaceClazz);
    // The class is created through its constructor without parameters
    Constructor<? extends T> mainConstructor = mainClazz.getDeclaredConstructor();
    // Lets a private or package-private no-argument constructor be used.
    mainConstructor.setAccessible(true);
    return mainConstructor.newInstance();
  }
}
