/*
 * Lets callers use the platform's view accessibility delegate while naming only View, ViewGroup
 * and AccessibilityEvent, since delegates and node infos are typed as Object. One route builds
 * delegates: the stock platform delegate, or a Bridge that forwards every platform callback to an
 * IceCreamSandwichCallback. The other route is the static calls, which cast a delegate Object back
 * to View.AccessibilityDelegate and invoke the platform method of the same name.
 * JellyBeanAccessibility extends Bridge to add the provider and action callbacks.
 */
package com.startapp.android.publish.slider.sliding.accessibility;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The platform accessibility delegate calls of Ice Cream Sandwich. The delegate is passed as an
 * Object and node infos travel as Objects, so callers name no platform accessibility class.
 */
public class IceCreamSandwichAccessibility {

    /**
     * The delegate callbacks that a bridge hands on.
     */
    public interface IceCreamSandwichCallback {
        boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event);

        void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event);

        void onInitializeAccessibilityNodeInfo(View host, Object info);

        void onPopulateAccessibilityEvent(View host, AccessibilityEvent event);

        boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event);

        void sendAccessibilityEvent(View host, int eventType);

        void onInitializeAccessibilityEvent(View host, AccessibilityEvent event);
    }

    /**
     * A delegate with the platform's stock behaviour.
     */
    public static Object newAccessibilityDelegateDefaultImpl() {
        // The stock delegate is what a callback can pass to the static calls when it wants the
        // platform's default result.
        return new View.AccessibilityDelegate();
    }

    /**
     * A delegate that routes the platform's callbacks for its view to the callback.
     */
    public static Object newAccessibilityDelegateBridge(IceCreamSandwichCallback callback) {
        return new Bridge(callback);
    }

    /**
     * Package-private and not final, so JellyBeanAccessibility can subclass it anonymously and
     * reuse these seven forwards.
     */
    static class Bridge extends View.AccessibilityDelegate {
        /**
         * Set once and never checked: a null callback only fails, with a NullPointerException,
         * when the platform first calls one of the overrides.
         */
        private final IceCreamSandwichCallback callback;

        Bridge(IceCreamSandwichCallback callback) {
            this.callback = callback;
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            // Each override returns the callback's answer to the platform unchanged, so the
            // callback fully decides the result, for example whether the event was handled.
            return callback.dispatchPopulateAccessibilityEvent(host, event);
        }

        @Override
        public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
            callback.sendAccessibilityEventUnchecked(host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            // The platform's AccessibilityNodeInfo is handed on as the interface's Object
            // parameter, so the callback gets the same live node that the platform goes on to use.
            callback.onInitializeAccessibilityNodeInfo(host, info);
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            callback.onPopulateAccessibilityEvent(host, event);
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            // Returning false here tells the parent ViewGroup not to send the child's event on.
            return callback.onRequestSendAccessibilityEvent(host, child, event);
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            callback.sendAccessibilityEvent(host, eventType);
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            callback.onInitializeAccessibilityEvent(host, event);
        }
    }

    /**
     * The delegate must be a View.AccessibilityDelegate, from either factory, or the cast throws
     * ClassCastException. If it is a Bridge, the call goes through the override back to its
     * callback, so a callback that wants the stock result should pass the default delegate.
     */
    public static boolean dispatchPopulateAccessibilityEvent(Object delegate, View host,
                                                             AccessibilityEvent event) {
        return ((View.AccessibilityDelegate) delegate).dispatchPopulateAccessibilityEvent(host, event);
    }

    public static void sendAccessibilityEventUnchecked(Object delegate, View host,
                                                       AccessibilityEvent event) {
        ((View.AccessibilityDelegate) delegate).sendAccessibilityEventUnchecked(host, event);
    }

    /**
     * The info Object must be an AccessibilityNodeInfo, or the cast throws ClassCastException.
     */
    public static void onInitializeAccessibilityNodeInfo(Object delegate, View host, Object info) {
        ((View.AccessibilityDelegate) delegate).onInitializeAccessibilityNodeInfo(host,
                (AccessibilityNodeInfo) info);
    }

    public static void onPopulateAccessibilityEvent(Object delegate, View host,
                                                    AccessibilityEvent event) {
        ((View.AccessibilityDelegate) delegate).onPopulateAccessibilityEvent(host, event);
    }

    public static boolean onRequestSendAccessibilityEvent(Object delegate, ViewGroup host,
                                                          View child, AccessibilityEvent event) {
        // The boolean result is the delegate's own decision on whether the child's event may
        // continue to the parent.
        return ((View.AccessibilityDelegate) delegate).onRequestSendAccessibilityEvent(host, child, event);
    }

    public static void sendAccessibilityEvent(Object delegate, View host, int eventType) {
        ((View.AccessibilityDelegate) delegate).sendAccessibilityEvent(host, eventType);
    }

    public static void onInitializeAccessibilityEvent(Object delegate, View host,
                                                      AccessibilityEvent event) {
        ((View.AccessibilityDelegate) delegate).onInitializeAccessibilityEvent(host, event);
    }
}
