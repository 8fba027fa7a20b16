package com.startapp.android.publish.slider.sliding.node;

/**
 * Holds a platform accessibility node provider as an Object, so that it can be passed where the
 * platform class may not exist.
 */
public class AccessibilityNodeProviderWrapper {

    private final Object provider;

    public AccessibilityNodeProviderWrapper(Object provider) {
        this.provider = provider;
    }

    public Object getProvider() {
        return provider;
    }
}
