package com.startapp.android.publish.slider.sliding.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * The platform accessibility delegate calls that Jelly Bean adds: the node provider and
 * accessibility actions. The provider travels as an Object.
 */
public class JellyBeanAccessibility {

    /**
     * The Jelly Bean callbacks, on top of the Ice Cream Sandwich ones that a bridge hands on too.
     */
    public interface JellyBeanCallback extends IceCreamSandwichAccessibility.IceCreamSandwichCallback {
        Object getAccessibilityNodeProvider(View host);

        boolean performAccessibilityAction(View host, int action, Bundle args);
    }

    public static Object newAccessibilityDelegateBridge(final JellyBeanCallback callback) {
        return new IceCreamSandwichAccessibility.Bridge(callback) {
            @Override
            public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
                return (AccessibilityNodeProvider) callback.getAccessibilityNodeProvider(host);
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                return callback.performAccessibilityAction(host, action, args);
            }
        };
    }

    public static Object getAccessibilityNodeProvider(Object delegate, View host) {
        return ((View.AccessibilityDelegate) delegate).getAccessibilityNodeProvider(host);
    }

    public static boolean performAccessibilityAction(Object delegate, View host, int action,
                                                     Bundle args) {
        return ((View.AccessibilityDelegate) delegate).performAccessibilityAction(host, action, args);
    }
}
