/*
 * Follows the first screens from the launcher. TestSupport.runSplash runs the splash with the
 * given config entries and returns the intent it started, and TestSupport.open builds that screen.
 * Each test then clicks a button and reads the next started intent from the activity's shadow.
 */
package com.velbeRix.ipllivescor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velbeRix.ipllivescor.localad.Caller_tune_A2_Privacy_Policy;
import com.velbeRix.ipllivescor.localad.Caller_tune_livescore_StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
    }

    @Test
    public void withoutConfigTheLauncherLeadsThroughThePrivacyPolicyToTheHomeCards() throws Exception {
        Intent next = TestSupport.runSplash();
        // With no entries, the splash leads to the privacy policy screen.
        assertEquals(Caller_tune_A2_Privacy_Policy.class.getName(), next.getComponent().getClassName());

        Caller_tune_A2_Privacy_Policy policy = TestSupport.open(Caller_tune_A2_Privacy_Policy.class, next);
        policy.findViewById(R.id.btn_accept).performClick();
        Intent home = shadowOf(policy).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Accept finishes the policy screen, so back from home cannot reach it.
        assertTrue(policy.isFinishing());

        MainActivity main = TestSupport.open(MainActivity.class, home);
        for (int card : new int[]{R.id.card_livescore, R.id.card_pridiction, R.id.card_teams, R.id.card_schedule, R.id.card_winners}) {
            assertTrue(main.findViewById(card).isShown());
        }
    }

    @Test
    public void tapToStartOpensHome() throws Exception {
        // taptostart "on" in the first entry leads to the tap to start screen instead.
        Intent next = TestSupport.runSplash(TestSupport.entry("taptostart", "on"));
        assertEquals(Caller_tune_livescore_StartActivity.class.getName(), next.getComponent().getClassName());

        Caller_tune_livescore_StartActivity start = TestSupport.open(Caller_tune_livescore_StartActivity.class, next);
        start.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyShowsTheConfiguredAddressAndOpensItInATab() throws Exception {
        // An explicit "off" leads to the privacy screen, now with entry 0's privacy_policy as the
        // link text.
        Intent next = TestSupport.runSplash(TestSupport.entry("taptostart", "off"));
        Caller_tune_A2_Privacy_Policy policy = TestSupport.open(Caller_tune_A2_Privacy_Policy.class, next);
        android.widget.TextView link = policy.findViewById(R.id.txt_privacy_policy);
        assertEquals("https://adconfig.example/privacy.html", link.getText().toString());

        link.performClick();
        Intent tab = shadowOf(policy).getNextStartedActivity();
        // CustomTabsIntent.launchUrl starts an ACTION_VIEW intent that carries the address as its
        // data, which Robolectric records as the next started activity.
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://adconfig.example/privacy.html", tab.getDataString());
        // The tap leaves the accept button visible, so the user can still go on.
        assertEquals(View.VISIBLE, policy.findViewById(R.id.btn_accept).getVisibility());
    }
}
