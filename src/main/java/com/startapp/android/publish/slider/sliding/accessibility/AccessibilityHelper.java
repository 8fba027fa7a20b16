/*
 * Routes accessibility callbacks for a View through a Delegate chosen by platform level, so one
 * helper API works across SDK levels. The static block picks the Delegate once from
 * Build.VERSION.SDK_INT and asks it for defaultBridge, a shared default delegate object. Each
 * instance also builds its own bridge around a callback object that forwards calls into this
 * helper's public methods. Those public methods, unless overridden in a subclass, pass straight to
 * the Delegate together with defaultBridge. Below API 14, every call is a no-op that returns a
 * fixed value.
 */
package com.startapp.android.publish.slider.sliding.accessibility;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.startapp.android.publish.slider.sliding.node.AccessibilityNodeInfoWrapper;
import com.startapp.android.publish.slider.sliding.node.AccessibilityNodeProviderWrapper;

/**
 * This class acts as an interface over a lot of pieces of accessibility features.
 */
public class AccessibilityHelper {

    /**
     * Default delegate object shared by all instances; it is null under BaseDelegate, which
     * ignores it.
     */
    private static final Object defaultBridge;
    /**
     * Chosen once in the static block and not reassigned elsewhere in this class.
     */
    private static Delegate delegate;

    static {
        // Pick the implementation matching the platform version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            delegate = new JellyBeanDelegate();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            delegate = new IceCreamSandwichDelegate();
        } else {
            delegate = new BaseDelegate();
        }

        // Must run after delegate is assigned, since it asks that delegate to create the object.
        defaultBridge = delegate.createAccessibilityDelegate();

    }

    /**
     * Built per instance while the object is constructed, with this passed in, so subclass fields
     * are not yet set at that moment; it is null under BaseDelegate.
     */
    final Object bridge = delegate.newAccessibilityDelegateBridge(this);

    /**
     * Package-private accessor for the per-instance bridge; it returns null below API 14.
     */
    Object getBridge() {
        return bridge;
    }


    /**
     * Each public method forwards with defaultBridge, not bridge, so a call that is not overridden
     * gets the default handling. Because the callback objects call these methods virtually, a
     * subclass override is what the bridge reaches.
     */
    public void sendAccessibilityEvent(View host, int eventType) {
        delegate.sendAccessibilityEvent(defaultBridge, host, eventType);
    }


    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(defaultBridge, host, event);
    }


    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(defaultBridge, host, event);
    }


    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onPopulateAccessibilityEvent(defaultBridge, host, event);
    }


    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        delegate.sendAccessibilityEventUnchecked(defaultBridge, host, event);
    }


    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        delegate.onInitializeAccessibilityNodeInfo(defaultBridge, host, info);
    }


    /**
     * Under BaseDelegate this returns true, while the other boolean methods there return false.
     */
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return delegate.onRequestSendAccessibilityEvent(defaultBridge, host, child, event);
    }


    /**
     * Null unless running on JellyBeanDelegate and the underlying call yields a provider;
     * IceCreamSandwichDelegate inherits BaseDelegate's null here.
     */
    public AccessibilityNodeProviderWrapper getAccessibilityNodeProvider(View host) {
        return delegate.getAccessibilityNodeProvider(defaultBridge, host);
    }


    /**
     * Returns false below API 16, since only JellyBeanDelegate overrides it.
     */
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return delegate.performAccessibilityAction(defaultBridge, host, action, args);
    }

    /**
     * Operations mirror the public methods, each taking the delegate object as its first argument,
     * so one Delegate instance can serve every helper.
     */
    interface Delegate {
        Object createAccessibilityDelegate();

        Object newAccessibilityDelegateBridge(AccessibilityHelper helper);

        boolean dispatchPopulateAccessibilityEvent(Object delegate, View host,
                                                   AccessibilityEvent event);

        void sendAccessibilityEventUnchecked(Object delegate, View host,
                                             AccessibilityEvent event);

        void onInitializeAccessibilityNodeInfo(Object delegate, View host,
                                               AccessibilityNodeInfoWrapper info);

        void onPopulateAccessibilityEvent(Object delegate, View host,
                                          AccessibilityEvent event);

        boolean onRequestSendAccessibilityEvent(Object delegate, ViewGroup host,
                                                View child, AccessibilityEvent event);

        void sendAccessibilityEvent(Object delegate, View host, int eventType);

        void onInitializeAccessibilityEvent(Object delegate, View host,
                                            AccessibilityEvent event);

        AccessibilityNodeProviderWrapper getAccessibilityNodeProvider(Object delegate, View host);

        boolean performAccessibilityAction(Object delegate, View host, int action,
                                           Bundle args);
    }


    /**
     * Implementation for SDK levels below 14: void methods do nothing, and the others return null
     * or false, except onRequestSendAccessibilityEvent, which returns true.
     */
    static class BaseDelegate implements Delegate {

        @Override
        public Object createAccessibilityDelegate() {
            return null;
        }

        @Override
        public Object newAccessibilityDelegateBridge(AccessibilityHelper helper) {
            return null;
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(Object delegate, View host,
                                                          AccessibilityEvent event) {
            return false;
        }

        @Override
        public void sendAccessibilityEventUnchecked(Object delegate, View host,
                                                    AccessibilityEvent event) {
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(Object delegate, View host,
                                                      AccessibilityNodeInfoWrapper info) {
        }

        @Override
        public void onPopulateAccessibilityEvent(Object delegate, View host,
                                                 AccessibilityEvent event) {
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(Object delegate, ViewGroup host,
                                                       View child, AccessibilityEvent event) {
            return true;
        }

        @Override
        public void sendAccessibilityEvent(Object delegate, View host, int eventType) {
        }

        @Override
        public void onInitializeAccessibilityEvent(Object delegate, View host,
                                                   AccessibilityEvent event) {
        }

        @Override
        public AccessibilityNodeProviderWrapper getAccessibilityNodeProvider(Object delegate,
                                                                             View host) {
            return null;
        }

        @Override
        public boolean performAccessibilityAction(Object delegate, View host, int action,
                                                  Bundle args) {
            return false;
        }
    }


    /**
     * API 14 implementation that forwards to IceCreamSandwichAccessibility; it leaves
     * getAccessibilityNodeProvider and performAccessibilityAction to BaseDelegate.
     */
    static class IceCreamSandwichDelegate extends BaseDelegate {

        @Override
        public Object createAccessibilityDelegate() {
            return IceCreamSandwichAccessibility.newAccessibilityDelegateDefaultImpl();
        }

        @Override
        public Object newAccessibilityDelegateBridge(AccessibilityHelper helper) {
            return IceCreamSandwichAccessibility.newAccessibilityDelegateBridge(new AccessibilityHelperImpl(helper));
        }


        /**
         * Callback handed to the bridge; each method forwards to the matching public method of the
         * wrapped helper, so overrides in a helper subclass take effect.
         */
        static class AccessibilityHelperImpl implements IceCreamSandwichAccessibility.IceCreamSandwichCallback {
            protected final AccessibilityHelper helper;

            public AccessibilityHelperImpl(AccessibilityHelper helper) {
                this.helper = helper;
            }

            @Override
            public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                return helper.dispatchPopulateAccessibilityEvent(host, event);
            }

            @Override
            public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
                helper.sendAccessibilityEventUnchecked(host, event);
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, Object info) {
                // The callback receives node info as a raw Object, and wrapping it here keeps the
                // helper's public signature typed; the delegate unwraps it again with getInfo().
                helper.onInitializeAccessibilityNodeInfo(host,
                        new AccessibilityNodeInfoWrapper(info));
            }

            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                helper.onPopulateAccessibilityEvent(host, event);
            }

            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                return helper.onRequestSendAccessibilityEvent(host, child, event);
            }

            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                helper.sendAccessibilityEvent(host, eventType);
            }

            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                helper.onInitializeAccessibilityEvent(host, event);
            }
        }


        @Override
        public boolean dispatchPopulateAccessibilityEvent(Object delegate, View host,
                                                          AccessibilityEvent event) {
            return IceCreamSandwichAccessibility.dispatchPopulateAccessibilityEvent(delegate, host, event);
        }

        @Override
        public void sendAccessibilityEventUnchecked(Object delegate, View host,
                                                    AccessibilityEvent event) {
            IceCreamSandwichAccessibility.sendAccessibilityEventUnchecked(delegate, host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(Object delegate, View host,
                                                      AccessibilityNodeInfoWrapper info) {
            // Unwraps the AccessibilityNodeInfoWrapper back to the raw object that the static call
            // takes.
            IceCreamSandwichAccessibility.onInitializeAccessibilityNodeInfo(delegate, host, info.getInfo());
        }

        @Override
        public void onPopulateAccessibilityEvent(Object delegate, View host,
                                                 AccessibilityEvent event) {
            IceCreamSandwichAccessibility.onPopulateAccessibilityEvent(delegate, host, event);
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(Object delegate, ViewGroup host,
                                                       View child, AccessibilityEvent event) {
            return IceCreamSandwichAccessibility.onRequestSendAccessibilityEvent(delegate, host, child, event);
        }

        @Override
        public void sendAccessibilityEvent(Object delegate, View host, int eventType) {
            IceCreamSandwichAccessibility.sendAccessibilityEvent(delegate, host, eventType);
        }

        @Override
        public void onInitializeAccessibilityEvent(Object delegate, View host,
                                                   AccessibilityEvent event) {
            IceCreamSandwichAccessibility.onInitializeAccessibilityEvent(delegate, host, event);
        }
    }


    /**
     * API 16 implementation; it keeps the ICS default delegate object and forwarding, and adds
     * node-provider and action support through JellyBeanAccessibility.
     */
    static class JellyBeanDelegate extends IceCreamSandwichDelegate {

        @Override
        public Object newAccessibilityDelegateBridge(AccessibilityHelper helper) {
            return JellyBeanAccessibility.newAccessibilityDelegateBridge(new JellyBeanHelperImpl(helper));
        }


        /**
         * Adds the two API 16 callbacks to the ICS callback, so the bridge built here can reach
         * every public method of the helper.
         */
        static class JellyBeanHelperImpl extends IceCreamSandwichDelegate.AccessibilityHelperImpl
                implements JellyBeanAccessibility.JellyBeanCallback {

            public JellyBeanHelperImpl(AccessibilityHelper helper) {
                super(helper);
            }

            @Override
            public Object getAccessibilityNodeProvider(View host) {
                AccessibilityNodeProviderWrapper provider =
                        helper.getAccessibilityNodeProvider(host);
                // Converts back to the raw provider, and a null wrapper from the helper becomes
                // null instead of being dereferenced.
                return (provider != null ? provider.getProvider() : null);
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                return helper.performAccessibilityAction(host, action, args);
            }
        }


        @Override
        public AccessibilityNodeProviderWrapper getAccessibilityNodeProvider(Object delegate, View host) {
            // The reverse conversion: a non-null raw provider is wrapped and a null one gives
            // null, so the helper sees null when no provider exists.
            Object provider = JellyBeanAccessibility.getAccessibilityNodeProvider(delegate, host);
            if (provider != null) {
                return new AccessibilityNodeProviderWrapper(provider);
            }
            return null;
        }

        @Override
        public boolean performAccessibilityAction(Object delegate, View host,
                                                  int action, Bundle args) {
            return JellyBeanAccessibility.performAccessibilityAction(delegate, host, action, args);
        }
    }
}
