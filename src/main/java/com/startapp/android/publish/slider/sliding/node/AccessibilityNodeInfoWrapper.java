package com.startapp.android.publish.slider.sliding.node;

/**
 * Holds a platform accessibility node info as an Object, so that it can be passed where the
 * platform class may not exist.
 */
public class AccessibilityNodeInfoWrapper {

    private final Object info;

    public AccessibilityNodeInfoWrapper(Object info) {
        this.info = info;
    }

    public Object getInfo() {
        return info;
    }
}
