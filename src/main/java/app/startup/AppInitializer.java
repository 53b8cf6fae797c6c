package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.tracing.TraceUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Discovers {@link Initializer}s registered in the manifest metadata and initializes
 * each of them, together with its dependencies, once per process.
 **/
public final class AppInitializer {
    public static final Object instanceLock = new Object();

    /*
     * Process wide singleton instance.
     */
    public static volatile AppInitializer instance;

    // An application context.
    public final Context context;
    // Initializer classes discovered from the metadata.
    public final Set<Class<? extends Initializer<?>>> initializerClasses;
    // A map of initialized components.
    public final Map<Class<?>, Object> initialized;

    /**
     * Retrieves the {@link AppInitializer} instance in the process.
     *
     * @return The {@link AppInitializer} instance in the process.
     */
    public static AppInitializer getInstance(Context context) {
        // Double-checked locking. The volatile field lets the unlocked check see a fully built
        // instance, and the second check under the lock stops two racing threads from both
        // constructing one. Later calls ignore their context argument.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public AppInitializer(Context context) {
        // Only the application context is kept, so the process-wide singleton never holds on to a
        // caller's Activity.
        this.context = context.getApplicationContext();
        initializerClasses = new HashSet<>();
        initialized = new HashMap<>();
    }

    /**
     * Discovers components that implement {@link Initializer} in an application.
     */
    public void discoverAndInitialize(Bundle metadata) {
        Context context = this.context;
        String startup = context.getString(StartupResources.androidx_startup);
        if (metadata != null) {
            try {
                // This is the in-progress set, shared across all top-level components, so a cycle
                // that runs through several of them is still detected.
                Set<Class<?>> components = new HashSet<>();
                String key;
                // Only entries whose value equals the startup string count as initializer class
                // names. A named class that cannot be loaded ends discovery with StartupException.
                for (String key2 : metadata.keySet()) {
                    key = metadata.getString(key2, null);
                    if (startup.equals(key)) {
                        Class<?> clazz = Class.forName(key2);
                        // Classes that load but do not implement Initializer are skipped silently.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            initializerClasses.add((Class<? extends Initializer<?>>) clazz);
                        }
                    }
                }
                // Initialize every discovered component.
                for (Class<? extends Initializer<?>> component : initializerClasses) {
                    doInitialize(component, components);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    /**
     * Initializes dependencies.
     *
     * @param component The component to initialize.
     * @param initializing Set of components in the process of initialization for cycle detection.
     */
    public final <T> T doInitialize(Class<? extends Initializer<?>> component,
                               Set<Class<?>> initializing) {
        boolean isTracingEnabled = TraceUtils.isEnabled();
        Object result;
        try {
            if (isTracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // Reaching a component that is still in progress means its dependency chain led back
            // to it, for example A needs B and B needs A.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName());
                throw new IllegalStateException(message);
            }
            // Each component is created at most once per instance. Later requests get the cached
            // result.
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                
                try {
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer<?> initializer = (Initializer<?>) instance;
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        // Dependencies are created before this component's create() runs, so
                        // create() can rely on them already existing.
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!initialized.containsKey(clazz)) {
                                // Recursively initialize dependencies.
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    
                    result = initializer.create(context);
                    // The component leaves the in-progress set only on success. Any failure,
                    // including a cycle found in a nested call, reaches the caller wrapped in
                    // StartupException.
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = initialized.get(component);
            }
            
        } finally {
            Trace.endSection();
        }
        // This is an unchecked cast. The caller picks T, so a mismatch fails at the call site, not
        // here.
        return (T) result;
    }
}
