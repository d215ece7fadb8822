/*
 * Drives MainActivity under Robolectric. home() optionally runs the splash with config entries and
 * then opens the activity; tap clicks a view and idles the main looper; current reads the fragment
 * in main_container; back presses back and idles. Fragment transactions and posted work run only
 * when the looper idles, so every step that changes screens idles before reading the result.
 * Dialogs are checked through ShadowDialog.getLatestDialog, and started intents are read in order
 * from the activity's shadow.
 */
package com.velbeRix.ipllivescor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velbeRix.ipllivescor.Pridiction.Pridiction_MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The home screen, its cards and the screens they open, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Compared with the data of every browser tab that the qureka cards and the qureka inter
     * setting open.
     */
    private static final String QUREKA_URL = "https://adconfig.example/qureka.html";

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
    }

    @Test
    public void withoutConfigTheHomeCardsOpenTheirScreens() throws Exception {
        MainActivity main = home();
        // With no config, MainActivity first shows the home fragment in main_container.
        assertTrue(current(main) instanceof HomeFragment);

        assertOpensAndBack(main, R.id.card_livescore, LiveFragment.class);
        assertOpensAndBack(main, R.id.card_teams, TeamsFragment.class);
        assertOpensAndBack(main, R.id.card_schedule, Matches_Frag.class);
        assertOpensAndBack(main, R.id.card_winners, WinnerFragment.class);

        // The prediction card starts a separate activity rather than swapping the fragment, so no
        // back step follows.
        main.findViewById(R.id.card_pridiction).performClick();
        assertEquals(Pridiction_MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachHomeCardFollowsItsOwnInterstitialSettingOfTheFirstEntry() throws Exception {
        // Two entries: the second sets teams to "off", yet the teams card below still waits for an
        // ad, which shows that only entry 0 counts.
        MainActivity main = home(TestSupport.entry("check_ad_btn_teams_inter", "admob", "check_ad_btn_schedule_inter", "fb",
                        "check_ad_btn_winner_inter", "something", "check_ad_btn_live_inter", "off"),
                TestSupport.entry("check_ad_btn_teams_inter", "off"));

        main.findViewById(R.id.card_teams).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // With "admob", the tap only shows a loading dialog and keeps home in place; the screen
        // changes only after idle delivers the pending load result, which closes the dialog and
        // then opens the teams screen.
        assertTrue(loading.isShowing());
        assertTrue(current(main) instanceof HomeFragment);
        idle(); // the stand-in's "no fill"
        assertFalse(loading.isShowing());
        assertTrue(current(main) instanceof TeamsFragment);
        back(main);

        // "fb" without a loaded ad, an unknown value and "off" go on at once.
        assertOpensAndBack(main, R.id.card_schedule, Matches_Frag.class);
        assertOpensAndBack(main, R.id.card_winners, WinnerFragment.class);
        assertOpensAndBack(main, R.id.card_livescore, LiveFragment.class);
        // None of the cards that go on at once left a dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fixturesShowTheSeventyFourMatchesEveryTimeTheyOpen() throws Exception {
        MainActivity main = home();
        for (int visit = 0; visit < 2; visit++) {
            // Opening the fixtures twice checks that the second visit again shows exactly 74 rows,
            // neither appended to the first list nor emptied.
            Fragment fixtures = tap(main, R.id.card_schedule);
            RecyclerView list = fixtures.getView().findViewById(R.id.recyclerView);
            assertEquals(74, list.getAdapter().getItemCount());
            View first = list.getChildAt(0);
            assertEquals("CSK", text(first, R.id.fTeamTxt));
            assertEquals("KKR", text(first, R.id.sTeamTxt));
            assertEquals("25-Mar-23", text(first, R.id.date));
            back(main);
        }
    }

    @Test
    public void eachTeamCardOpensItsOwnSquad() throws Exception {
        MainActivity main = home(TestSupport.entry("check_ad_mi_team_inter", "admob", "check_ad_csk_team_inter", "fb",
                "check_ad_kkr_team_inter", "something"));
        tap(main, R.id.card_teams);

        // mi is set to "admob", so its squad opens only after the loading dialog closes.
        main.findViewById(R.id.card_mi).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle();
        assertFalse(loading.isShowing());
        Fragment mi = current(main);
        assertTrue(mi instanceof MumbaiIndiansFragment);
        ListView squad = mi.getView().findViewById(R.id.TeamDetailsListView);
        View captain = squad.getChildAt(0);
        assertEquals("Rohit Sharma", text(captain, R.id.PlayerName));
        assertEquals(View.VISIBLE, captain.findViewById(R.id.Role).getVisibility());
        assertEquals("Captain |", text(captain, R.id.Role));
        assertEquals(View.GONE, captain.findViewById(R.id.imageForeign).getVisibility());
        // Row 4 is built straight from the adapter because the ListView has not laid out that far;
        // this player shows imageForeign and hides Role, the reverse of the captain row.
        View foreign = squad.getAdapter().getView(4, null, squad); // below the visible rows
        assertEquals("Dewald Brevis", text(foreign, R.id.PlayerName));
        assertEquals(View.VISIBLE, foreign.findViewById(R.id.imageForeign).getVisibility());
        assertEquals(View.GONE, foreign.findViewById(R.id.Role).getVisibility());
        back(main);

        int[] cards = {R.id.card_csk, R.id.card_kkr, R.id.card_srh, R.id.card_rr, R.id.card_rcb, R.id.card_dc,
                R.id.card_kings, R.id.card_lsg, R.id.card_gt};
        Class<?>[] squads = {CSK.class, KKR.class, SRH.class, RajasthanRoyalsFragment.class, RCB.class,
                DelhiCapitalsSquadFragment.class, PBKS.class, LSG.class, GujaratTitansSquadFragment.class};
        String[] firstPlayers = {"Ruturaj Gaikwad", "Rinku Singh", "Aiden Markram", "Yashasvi Jaiswal", "Virat Kohli",
                "Prithvi Shaw", "Bhanuka Rajapaksa", "Manan Vohra", "Shubman Gill"};
        // The remaining cards, with "fb", an unknown value or no setting, each open their own
        // squad class, whose first row is checked, and back returns to the teams list.
        for (int i = 0; i < cards.length; i++) {
            Fragment team = tap(main, cards[i]);
            assertEquals(squads[i], team.getClass());
            ListView list = team.getView().findViewById(R.id.TeamDetailsListView);
            assertEquals(firstPlayers[i], text(list.getChildAt(0), R.id.PlayerName));
            back(main);
            assertTrue(current(main) instanceof TeamsFragment);
        }
    }

    @Test
    public void winnersShowFifteenSeasonsFromTheLatest() throws Exception {
        MainActivity main = home();
        ListView seasons = tap(main, R.id.card_winners).getView().findViewById(R.id.WinnerListView);
        // Fifteen seasons, with the newest in row 0.
        assertEquals(15, seasons.getAdapter().getCount());
        assertEquals("2022", text(seasons.getChildAt(0), R.id.Season));
        assertEquals("Gujarat Titans", text(seasons.getChildAt(0), R.id.WinnerName));
    }

    @Test
    public void liveScoreLoadsTheLivePageAndBackWalksItsHistoryFirst() throws Exception {
        MainActivity main = home();
        View live = tap(main, R.id.card_livescore).getView();
        WebView web = live.findViewById(R.id.webView);
        assertEquals(main.getString(R.string.live_url), shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.no_internet_page).getVisibility());

        // With history, both back down and back up are consumed, yet goBack runs once, so the pair
        // counts as one step back and the live screen stays.
        shadowOf(web).setCanGoBack(true);
        assertTrue(press(web, KeyEvent.KEYCODE_BACK, KeyEvent.ACTION_DOWN));
        assertTrue(press(web, KeyEvent.KEYCODE_BACK, KeyEvent.ACTION_UP));
        idle();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(current(main) instanceof LiveFragment);
        // Other keys go on to the page.
        assertFalse(press(web, KeyEvent.KEYCODE_A, KeyEvent.ACTION_DOWN));
        assertFalse(press(web, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN));

        // Without history, back on key down leaves the live screen and returns home.
        shadowOf(web).setCanGoBack(false);
        press(web, KeyEvent.KEYCODE_BACK, KeyEvent.ACTION_DOWN);
        idle();
        assertTrue(current(main) instanceof HomeFragment);
    }

    @Test
    public void liveScoreOfflineShowsTheNoInternetPage() throws Exception {
        MainActivity main = home();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        // A null active network and a disconnected one both count as offline: no URL is loaded and
        // the no internet view shows.
        for (NetworkInfo network : new NetworkInfo[]{null, disconnected}) {
            shadowOf(connectivity).setActiveNetworkInfo(network);
            View live = tap(main, R.id.card_livescore).getView();
            WebView web = live.findViewById(R.id.webView);
            assertEquals(View.GONE, web.getVisibility());
            assertNull(shadowOf(web).getLastLoadedUrl());
            assertEquals(View.VISIBLE, live.findViewById(R.id.no_internet_page).getVisibility());
            back(main);
        }
    }

    @Test
    public void qurekaCardsShowEachByItsOwnSettingAndOpenTheQurekaPage() throws Exception {
        // Each row holds the card container expected visible, the clickable card inside it, and
        // the other container expected hidden, for the key at the same index in keys.
        int[][] cases = {{R.id.q_banner2, R.id.qureka_banner_ad, R.id.q_native_banner},
                {R.id.q_native_banner, R.id.qureka_native_banner_ad, R.id.q_banner2}};
        String[] keys = {"check_ad_banner", "check_ad_native_banner"};
        for (int i = 0; i < 2; i++) {
            // Each case starts again from freshStart before its own entry is applied.
            TestSupport.freshStart();
            MainActivity main = home(TestSupport.entry(keys[i], "qureka"));
            // Nothing opens by itself as home appears; only the tap starts the tab.
            assertNull(shadowOf(main).getNextStartedActivity());
            assertEquals(View.VISIBLE, main.findViewById(cases[i][0]).getVisibility());
            assertEquals(View.GONE, main.findViewById(cases[i][2]).getVisibility());

            main.findViewById(cases[i][1]).performClick();
            assertCustomTab(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void qurekaInterOpensTheQurekaPageAsHomeOpens() throws Exception {
        MainActivity main = home(TestSupport.entry("check_ad_qureka_inter", "on"));
        // The tab starts during setup, with no tap.
        assertCustomTab(shadowOf(main).getNextStartedActivity());
        assertTrue(current(main) instanceof HomeFragment);
    }

    @Test
    public void withNoAppForTheQurekaLinkEveryScreenStaysOpenOnItsQurekaCards() throws Exception {
        TestSupport.runSplash(TestSupport.entry("check_ad_banner", "qureka", "check_ad_native_banner", "qureka",
                "check_ad_qureka_inter", "on"));
        // checkActivities(true) makes Robolectric throw when a started intent has no activity to
        // handle it, as on a phone with no browser, so the taps below must neither crash nor
        // change the screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = TestSupport.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTapsOnQurekaCardsKeepTheScreen(main);
        // The same check runs on every screen that has qureka cards: home, live, fixtures and
        // winners here, then the teams list and each of the ten squads.
        for (int card : new int[]{R.id.card_livescore, R.id.card_schedule, R.id.card_winners}) {
            tap(main, card);
            assertTapsOnQurekaCardsKeepTheScreen(main);
            back(main);
        }
        tap(main, R.id.card_teams);
        assertTapsOnQurekaCardsKeepTheScreen(main);
        for (int team : new int[]{R.id.card_mi, R.id.card_csk, R.id.card_kkr, R.id.card_srh, R.id.card_rr, R.id.card_rcb,
                R.id.card_dc, R.id.card_kings, R.id.card_lsg, R.id.card_gt}) {
            tap(main, team);
            assertTapsOnQurekaCardsKeepTheScreen(main);
            back(main);
        }
    }

    @Test
    public void oldScheduleAndVenuesListTheirRowsWhenAHostAddsThem() throws Exception {
        MainActivity main = home();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new ScheduleFragment()).commit();
        idle();
        ListView schedule = current(main).getView().findViewById(R.id.ScheduleListView);
        assertEquals(5, schedule.getAdapter().getCount());
        assertEquals("Match 1", text(schedule.getChildAt(0), R.id.MatchNumber));

        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new VenuesFragment()).commit();
        idle();
        ListView venues = current(main).getView().findViewById(R.id.vanuesList);
        assertEquals(3, venues.getAdapter().getCount());
        assertEquals("Shere Bangla National Stadium", text(venues.getChildAt(0), R.id.textStadiumName));
    }

    /** MainActivity as the screens before it open it, after the splash fetched these entries (none: no config). */
    private static MainActivity home(JSONObject... entries) throws Exception {
        // No entries means the splash never runs, which is what "no config" means in these tests.
        if (entries.length > 0) {
            TestSupport.runSplash(entries);
        }
        return TestSupport.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static void assertOpensAndBack(MainActivity main, int card, Class<?> screen) {
        assertEquals(screen, tap(main, card).getClass());
        back(main);
        assertTrue(current(main) instanceof HomeFragment);
    }

    private static void assertTapsOnQurekaCardsKeepTheScreen(MainActivity main) {
        Fragment screen = current(main);
        // Counts the cards present, because a screen may lack one of the two; at least one must
        // exist, and the assertion message names any screen that had none.
        int tapped = 0;
        for (int id : new int[]{R.id.qureka_banner_ad, R.id.qureka_native_banner_ad}) {
            View card = screen.getView().findViewById(id);
            if (card != null) {
                card.performClick();
                tapped++;
            }
        }
        assertTrue(screen.getClass().getSimpleName(), tapped > 0);
        idle();
        // assertSame rather than instanceof: the very same fragment instance must remain, so no
        // replace happened.
        assertSame(screen, current(main));
    }

    private static void assertCustomTab(Intent tab) {
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(QUREKA_URL, tab.getDataString());
    }

    /**
     * A key event on the WebView, and whether its OnKeyListener kept it. The phone's WebView hands
     * keys on to View.dispatchKeyEvent and so to that listener; Robolectric's WebView provider drops
     * them, so the event goes to the listener here.
     */
    private static boolean press(WebView web, int keyCode, int action) {
        // Reaches the key listener set on the WebView through the hidden View.getListenerInfo and
        // its mOnKeyListener field, then calls it with a fresh event and returns whether it
        // consumed the key.
        Object listeners = ReflectionHelpers.callInstanceMethod(View.class, web, "getListenerInfo");
        View.OnKeyListener keys = ReflectionHelpers.getField(listeners, "mOnKeyListener");
        return keys.onKey(web, keyCode, new KeyEvent(action, keyCode));
    }

    /**
     * Idles after the click so that any fragment transaction commits before current reads it.
     */
    private static Fragment tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idle();
        return current(main);
    }

    private static void back(MainActivity main) {
        // idle lets the fragment change caused by back apply before the next check.
        main.onBackPressed();
        idle();
    }

    private static Fragment current(MainActivity main) {
        // Reads whichever fragment main_container holds, or null if it holds none.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Runs all work posted to the main looper, which Robolectric otherwise leaves pending, so
     * transactions and callbacks take effect here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
