package core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import extras.ExtrasHolder;

import reflect.ClassRef;

/**
 * Stand-in for the lifecycle library's view-model provider over a store, a factory and creation
 * extras: the view model kept under a key, made by the factory the first time.
 */
public class ViewModelLookup {
    public final ViewModelStore store;
    public final ViewModelProvider.Factory factory;
    public final ExtrasHolder extras;

    public ViewModelLookup(ViewModelStore store, ViewModelProvider.Factory factory, ExtrasHolder extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    @SuppressWarnings("unchecked")
    public ViewModel get(ClassRef classRef, String key) {
        return new ViewModelProvider(store, factory).get(key, (Class<ViewModel>) classRef.jClass);
    }
}
