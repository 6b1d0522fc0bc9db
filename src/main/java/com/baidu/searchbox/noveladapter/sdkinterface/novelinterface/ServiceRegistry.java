/*
 * Maps a service interface's name to an implementation class, builds one instance on first lookup
 * and caches it under the same name. Only HostInfo is exposed through static methods, and both go
 * through the one shared registry in SingletonHolder. getHostInfo returns null until
 * registerHostInfo has run.
 */
package com.baidu.searchbox.noveladapter.sdkinterface.novelinterface;

import com.baidu.searchbox.noveladapter.sdkinterface.novelinterface.externalservice.HostInfo;

import java.util.HashMap;

public class ServiceRegistry {
    public interface Service {}

    public static void registerHostInfo(Class<? extends HostInfo> impl) {
        SingletonHolder.instance.registerImpl(HostInfo.class, impl);
    }

    public static HostInfo getHostInfo() {
        return SingletonHolder.instance.getService(HostInfo.class);
    }

    public abstract static class SingletonHolder {
        public static ServiceRegistry instance = new ServiceRegistry();
    }

    /**
     * Keyed by Class.getName() of the interface. A second registration replaces the class but not
     * an instance already cached in instances.
     */
    public HashMap<String, Class<? extends Service>> implClasses = new HashMap<>();
    public HashMap<String, Service> instances = new HashMap<>();

    private <T extends Service> void registerImpl(Class<T> iface, Class<? extends T> impl) {
        if (iface != null && impl != null) {
            this.implClasses.put(iface.getName(), impl);
        }
    }

    // Lazily creates and caches the implementation registered for the interface.
    private <T extends Service> T getService(Class<T> iface) {
        Service created = null;
        if (iface == null) {
            return null;
        }
        Service service = this.instances.get(iface.getName());
        if (service == null) {
            try {
                Class<? extends Service> implClass = this.implClasses.get(iface.getName());
                if (implClass != null) {
                    // Needs a public no-argument constructor. If it is missing or throws, the
                    // exception is printed, null is returned and nothing is cached, so a later
                    // call tries again.
                    Service newInstance = implClass.getConstructor(new Class[0]).newInstance(new Object[0]);
                    this.instances.put(iface.getName(), newInstance);
                    created = newInstance;
                }
                service = created;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (T) service;
    }
}
