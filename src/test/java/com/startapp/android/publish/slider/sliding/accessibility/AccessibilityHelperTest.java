/*
 * Checks AccessibilityHelper two ways: the bridge it returns as a view's delegate, and its own
 * calls on a view that has no delegate. Each test uses a Button that is the content of a started
 * Activity.
 */
package com.startapp.android.publish.slider.sliding.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.startapp.android.publish.slider.sliding.node.AccessibilityNodeInfoWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityHelperTest {

    private static Button shownButton() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Button button = new Button(activity);
        button.setText("Bat");
        activity.setContentView(button);
        return button;
    }

    @Test
    public void theBridgeRoutesTheViewsCallbacksToTheHelpersOverrides() {
        Button button = shownButton();
        // Whatever getBridge returns is cast to View.AccessibilityDelegate, so this test fails
        // with ClassCastException unless the bridge is a platform delegate.
        button.setAccessibilityDelegate((View.AccessibilityDelegate) new AccessibilityHelper() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
                // Calling super first lets the node keep what the platform fills in, such as the
                // class name. The content description set after it then replaces the one the
                // platform gave.
                super.onInitializeAccessibilityNodeInfo(host, info);
                ((AccessibilityNodeInfo) info.getInfo()).setContentDescription("Ball");
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                return action == AccessibilityNodeInfo.ACTION_LONG_CLICK;
            }
        }.getBridge());

        AccessibilityNodeInfo info = button.createAccessibilityNodeInfo();
        assertEquals("Ball", info.getContentDescription().toString());
        assertEquals(Button.class.getName(), info.getClassName().toString());
        // The view's action goes through the bridge to the override, which accepts only long
        // click, so click returns false.
        assertTrue(button.performAccessibilityAction(AccessibilityNodeInfo.ACTION_LONG_CLICK, null));
        assertFalse(button.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
    }

    @Test
    public void theHelpersCallsGiveThePlatformDefaults() {
        Button button = shownButton();
        final boolean[] clicked = {false};
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = true;
            }
        });
        // This helper is never set as the button's delegate, so its calls show its default
        // behaviour.
        AccessibilityHelper helper = new AccessibilityHelper();

        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        helper.onInitializeAccessibilityNodeInfo(button, new AccessibilityNodeInfoWrapper(info));
        assertEquals(Button.class.getName(), info.getClassName().toString());
        assertTrue(info.isClickable());

        // The default click action runs the button's click listener and reports it as handled.
        assertTrue(helper.performAccessibilityAction(button, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertTrue(clicked[0]);
        // With no overrides, no node provider is returned.
        assertNull(helper.getAccessibilityNodeProvider(button));
    }
}
