// Stand-in for AndroidX Lifecycle's ViewModelProvider: gets the owner's model of a class, made once
// by the factory and kept in the owner's store across configuration changes.
package compat;

import androidx.activity.ComponentActivity;

import factory.RetainedComponentFactory;

import java.util.Map;

public final class ModelProvider {
    private final ComponentActivity owner;
    private final RetainedComponentFactory factory;

    public ModelProvider(ComponentActivity owner, RetainedComponentFactory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public Object get(Class<?> modelClass) {
        Map<String, Object> store = owner.getModelStore();
        // Keyed by the plain class name, whereas ViewModelProvider prefixes its default key to the
        // class's canonical name.
        String key = modelClass.getName();
        Object model = store.get(key);
        if (model == null) {
            model = factory.create(modelClass);
            store.put(key, model);
        }
        return model;
    }
}
