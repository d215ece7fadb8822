/*
 * Drives the prediction screens under Robolectric against match data and config served by
 * StandinServer, and checks what each screen shows and which screen each tap or back press starts.
 * Every test begins with TestSupport.freshStart. Tests that depend on ad settings first run the
 * splash through TestSupport.runSplash, so the app holds the served config before any prediction
 * screen opens. Data arrives asynchronously from the network, so the helpers poll: until and
 * rowsOf idle the main looper in 25 ms steps until a condition holds, and TestSupport.nextStarted
 * pulls the next started activity. Rows and cards are flattened into pipe-joined strings with "-"
 * for a hidden view, so one assertion covers a whole row.
 */
package com.velbeRix.ipllivescor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velbeRix.ipllivescor.Pridiction.Pridiction_MainActivity;
import com.velbeRix.ipllivescor.Pridiction.mainAllMatchesAdapter;
import com.velbeRix.ipllivescor.Pridiction.mainAllMatchesModel;
import com.velbeRix.ipllivescor.Pridiction.matchInfoActivity;
import com.velbeRix.ipllivescor.Pridiction.teamInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** The prediction screens: match list, match info and team info, fed by the stand-in matches API. */
@RunWith(RobolectricTestRunner.class)
public class PredictionTest {

    /**
     * These three arrays are parallel: index i names one team type, giving its card on the match
     * info screen, that card's count text, and the team_type extra the card is expected to send.
     */
    private static final int[] CARDS = {R.id.matchInfoGetProTeam, R.id.matchInfoGetH2hTeam, R.id.matchInfoGetFinalTeam, R.id.matchInfoGetprelineupTeam};
    private static final int[] COUNTS = {R.id.matchInfoProTeamCount, R.id.matchInfoH2hTeamCount, R.id.matchInfoFinalTeamCount, R.id.matchInfoprelineupTeamCount};
    private static final String[] TYPES = {"pro", "h2h", "final", "prelineup"};

    @Before
    public void setUp() throws Exception {
        // Each test starts from the server's defaults and an empty video_downloader list, so
        // config loaded by one test cannot leak into the next.
        TestSupport.freshStart();
    }

    @Test
    public void homeCardOpensTheMatchListWhoseRowsOpenMatchInfoAndBackGoesHome() throws Exception {
        // The splash runs first so the app holds the served config before the home screen reads
        // its settings.
        TestSupport.runSplash();
        MainActivity main = TestSupport.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.card_pridiction).performClick();
        // With 0 ms the helper idles the looper once and checks once, so the click must have
        // started the activity by then.
        Intent next = TestSupport.nextStarted(0);
        assertEquals(Pridiction_MainActivity.class.getName(), next.getComponent().getClassName());

        Pridiction_MainActivity list = TestSupport.open(Pridiction_MainActivity.class, next);
        RecyclerView rows = rowsOf(list, R.id.mainScreenAllMatches, 3);
        // name, team 1, team 2, time, then H2H, pro, final, pre-lineup labels ("-" hidden), top counter
        assertRow(rows, 0, "1st Match|India|Australia|05 Apr 2025, 07:30 PM|1 H2H/SL Team|3 Pro Teams|-|-", false);
        // Row 0 expects no top counter because its final and pre-lineup labels are both hidden.
        // Rows 1 and 2 each show a final count, so their counter is visible. A count of 1 uses the
        // singular label ("1 Pro Team"), while 3 uses the plural.
        assertRow(rows, 1, "2nd Match|England|New Zealand|06 Apr 2025, 03:30 PM|-|1 Pro Team|3 Final Teams|3 Pre-Lineup Teams", true);
        assertRow(rows, 2, "3rd Match|South Africa|Pakistan|07 Apr 2025, 07:30 PM|3 H2H/SL Teams|-|1 Final Team|1 Pre-Lineup Team", true);

        // Position 1 holds the "2nd Match" row, and its tap is expected to pass that match's id,
        // "102", to the match info screen as a string extra.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent info = TestSupport.nextStarted(0);
        assertEquals(matchInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("102", info.getStringExtra("match_id"));

        // Back on the list is expected to start the home screen explicitly, not only finish.
        list.onBackPressed();
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(0).getComponent().getClassName());
    }

    @Test
    public void swipeOnTheMatchListFetchesTheMatchesAgain() throws Exception {
        Pridiction_MainActivity list = TestSupport.open(Pridiction_MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), Pridiction_MainActivity.class));
        // The first adapter instance is kept so that the refetch can be detected by its
        // replacement. The item count alone stays at 3 and could not show it.
        RecyclerView.Adapter<?> first = rowsOf(list, R.id.mainScreenAllMatches, 3).getAdapter();

        SwipeRefreshLayout swipe = list.findViewById(R.id.MainScreenSwipe);
        // SwipeRefreshLayout gives no public way to fire its listener, so the test reads the
        // private field named mListener and calls onRefresh as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The spinner is expected to be off as soon as onRefresh returns, before the new data
        // arrives.
        assertFalse(swipe.isRefreshing());

        RecyclerView rows = list.findViewById(R.id.mainScreenAllMatches);
        // A new adapter instance marks that the second fetch has been answered and bound.
        until(() -> rows.getAdapter() != first);
        assertNotSame(first, rows.getAdapter());
        assertEquals(3, rowsOf(list, R.id.mainScreenAllMatches, 3).getAdapter().getItemCount());
    }

    @Test
    public void aRowShowsTheTopCounterUnlessFinalAndPreLineupAreBothZeroAndARecycledRowHidesOldCounts() {
        mainAllMatchesAdapter adapter = new mainAllMatchesAdapter(Arrays.asList(
                new mainAllMatchesModel("M1", "A", "B", "", "", "T1", "1", 2, 2, 0, 2),
                new mainAllMatchesModel("M2", "C", "D", "", "", "T2", "2", 0, 0, 0, 0)), RuntimeEnvironment.getApplication());
        // The holder is created with a bare FrameLayout as parent, outside any RecyclerView, so
        // binding can be tested directly.
        mainAllMatchesAdapter.viewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        // M1 shows H2H, pro and pre-lineup labels but a hidden final label; its pre-lineup count
        // is non-zero, so the top counter is visible.
        adapter.onBindViewHolder(holder, 0);
        assertEquals("M1|A|B|T1|2 H2H/SL Teams|2 Pro Teams|-|2 Pre-Lineup Teams", rowText(holder.itemView));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.mainTopHalfCount).getVisibility());

        // Rebinding the same holder with M2 acts as recycling: every label M1 showed must be
        // hidden again. Because M2 shows nothing, the counter must be GONE.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("M2|C|D|T2|-|-|-|-", rowText(holder.itemView));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.mainTopHalfCount).getVisibility());
        // The match id is not part of rowText, so it is checked on its own; it carries M2's "2"
        // after the rebind.
        assertEquals("2", ((TextView) holder.itemView.findViewById(R.id.mainMatchID)).getText().toString());
    }

    @Test
    public void matchInfoShowsTeamsDateTheCardsOfNonEmptyListsAndANonBlankSchedule() throws Exception {
        // id, "A vs B", date, pro/h2h/final/pre-lineup cards ("-" hidden), schedule ("-" hidden)
        String[][] cases = {
                {"101", "India vs Australia", "05 Apr 2025, 07:30 PM", "3 Teams", "1 Team", "-", "-", "Venue: North Oval"},
                {"102", "England vs New Zealand", "06 Apr 2025, 03:30 PM", "1 Team", "-", "3 Teams", "3 Teams", "-"},
                {"103", "South Africa vs Pakistan", "07 Apr 2025, 07:30 PM", "-", "3 Teams", "1 Team", "1 Team", "Venue: Harbour Park"},
        };
        for (String[] c : cases) {
            matchInfoActivity info = openMatchInfo(c[0]);
            TextView vs = info.findViewById(R.id.matchInfoTeamsVs);
            // The teams line stays empty until the network answer is bound, so a non-empty text
            // marks that the data has been loaded.
            until(() -> vs.getText().length() > 0);
            assertEquals(c[1], vs.getText().toString());
            assertEquals(c[2], text(info, R.id.matchInfoDateTime));
            for (int i = 0; i < 4; i++) {
                // For each type, the expected value is either the card's count text or "-" when
                // the card is not visible. The message (for example "101 pro") names the failing
                // case.
                assertEquals(c[0] + " " + TYPES[i], c[3 + i], info.findViewById(CARDS[i]).getVisibility() == View.VISIBLE ? text(info, COUNTS[i]) : "-");
            }
            View schedule = info.findViewById(R.id.matchInfoScheduleBox);
            // The schedule box must be GONE exactly when the case expects "-".
            assertEquals(c[0], c[7].equals("-"), schedule.getVisibility() == View.GONE);
            if (!c[7].equals("-")) {
                // Only the start of the schedule text is fixed here, so any text after the venue
                // line does not affect the test.
                assertTrue(text(info, R.id.matchInfoScheduleText).startsWith(c[7]));
            }
        }
    }

    @Test
    public void matchInfoOfAnUnknownIdKeepsItsCardsHidden() throws Exception {
        matchInfoActivity info = openMatchInfo("999");
        // No view changes for an unknown id, so there is no condition to wait on. The test gives
        // the network 1.5 s to answer before checking that nothing was filled.
        TestSupport.runFor(1500);
        assertEquals("", text(info, R.id.matchInfoTeamsVs));
        // All four cards and the schedule box must stay GONE.
        for (int card : new int[]{CARDS[0], CARDS[1], CARDS[2], CARDS[3], R.id.matchInfoScheduleBox}) {
            assertEquals(View.GONE, info.findViewById(card).getVisibility());
        }
    }

    @Test
    public void matchInfoCardsOpenTeamInfoWithTheirTypesAndBackOpensTheMatchList() throws Exception {
        // With the default served config, each card tap is expected to start team info within a
        // single idle of the looper.
        TestSupport.runSplash();
        matchInfoActivity info = openMatchInfo("103");
        for (int i = 0; i < 4; i++) {
            info.findViewById(CARDS[i]).performClick();
            assertTeamInfo(TestSupport.nextStarted(0), "103", TYPES[i]);
        }
        // The back button is expected to open the match list, not to return to whatever screen
        // came before.
        info.findViewById(R.id.back_btn).performClick();
        assertEquals(Pridiction_MainActivity.class.getName(), TestSupport.nextStarted(0).getComponent().getClassName());
    }

    @Test
    public void admobInterstitialsShowTheLoadingDialogAndGoOnWhenTheyFail() throws Exception {
        // Every interstitial and exit key is set to "admob", so each card tap and each back press
        // below goes through the loading dialog.
        TestSupport.runSplash(TestSupport.entry("check_ad_pro_team_inter", "admob", "check_ad_h2h_team_inter", "admob",
                "check_ad_final_team_inter", "admob", "check_ad_prelineup_team_inter", "admob",
                "check_ad_main_exit", "admob", "check_ad_pridiction_main_exit", "admob"));
        matchInfoActivity info = openMatchInfo("101");
        for (int i = 0; i < 4; i++) {
            info.findViewById(CARDS[i]).performClick();
            assertTeamInfo(afterFailedInterstitial(), "101", TYPES[i]);
        }
        info.onBackPressed();
        // Back on match info with an admob exit is expected to reach the match list only after the
        // failed load.
        assertEquals(Pridiction_MainActivity.class.getName(), afterFailedInterstitial().getComponent().getClassName());

        // The list is opened from the match info screen as its context, in the same way that
        // screen would open it.
        Pridiction_MainActivity list = TestSupport.open(Pridiction_MainActivity.class, new Intent(info, Pridiction_MainActivity.class));
        list.onBackPressed();
        // The list's own exit ad path is expected to end on the home screen.
        assertEquals(MainActivity.class.getName(), afterFailedInterstitial().getComponent().getClassName());
    }

    @Test
    public void teamInfoShowsItsTypesHeaderNumberedTeamsAndAboutTextAndBackClosesIt() throws Exception {
        int[] headers = {R.id.teamInfoHeaderPro, R.id.teamInfoHeaderH2h, R.id.teamInfoHeaderFinal, R.id.teamInfoHeaderPrelineup};
        // id, type index, teams, about ("-" hidden)
        Object[][] cases = {
                {"101", 0, 3, "Pro teams for India vs Australia."},
                {"103", 1, 3, "H2H teams for South Africa vs Pakistan."},
                {"102", 2, 3, "Final teams for England vs New Zealand."},
                {"103", 3, 1, "Pre-lineup teams for South Africa vs Pakistan."},
                {"101", 2, 0, "-"},
        };
        for (Object[] c : cases) {
            // The type index selects both the team_type extra and the single header that should be
            // visible.
            int type = (Integer) c[1];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), teamInfoActivity.class)
                    .putExtra("match_id", (String) c[0]).putExtra("team_type", TYPES[type]);
            teamInfoActivity team = TestSupport.open(teamInfoActivity.class, intent);
            RecyclerView images = team.findViewById(R.id.teamImagesRecyclerView);
            // An adapter appears only after the team data has been answered.
            until(() -> images.getAdapter() != null);
            String label = c[0] + " " + TYPES[type];
            for (int h = 0; h < 4; h++) {
                // Exactly the header of the requested type is visible; the other three must not
                // be.
                assertEquals(label, h == type, team.findViewById(headers[h]).getVisibility() == View.VISIBLE);
            }
            // The header's title is its first child, and its wording differs from TYPES (for
            // example "Pre-lineup Teams" for prelineup).
            assertEquals(label, new String[]{"Pro Teams", "H2H Teams", "Final Teams", "Pre-lineup Teams"}[type],
                    ((TextView) ((ViewGroup) team.findViewById(headers[type])).getChildAt(0)).getText().toString());
            // For the last case (101, final), rowsOf waits for zero items and then asserts that
            // zero children were laid out.
            rowsOf(team, R.id.teamImagesRecyclerView, (Integer) c[2]);
            for (int n = 0; n < (Integer) c[2]; n++) {
                // Team numbers count from 1, so adapter position 0 reads "Team 1".
                assertEquals(label, "Team " + (n + 1), text(images.findViewHolderForAdapterPosition(n).itemView, R.id.teamNumber));
            }
            // The about text is trimmed before comparing; a hidden about box counts as "-", as in
            // the zero-team case.
            assertEquals(label, c[3], team.findViewById(R.id.matchInfoAboutBox).getVisibility() == View.VISIBLE
                    ? text(team, R.id.matchInfoAboutText).trim() : "-");

            team.findViewById(R.id.back_btn).performClick();
            assertTrue(team.isFinishing());
            // Back only finishes team info; no other screen may be started.
            assertNull(TestSupport.nextStarted(0));
        }
    }

    @Test
    public void withNoAppForTheQurekaLinkThePredictionScreensOpenAndStayOnTheirQurekaCards() throws Exception {
        TestSupport.runSplash(TestSupport.entry("check_ad_banner", "qureka", "check_ad_native_banner", "qureka",
                "check_ad_qureka_inter", "on"));
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // when nothing resolves the intent, so a Qureka tap fails as it would on a phone with no
        // app for the link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity[] screens = {
                TestSupport.open(Pridiction_MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), Pridiction_MainActivity.class)),
                openMatchInfo("101"),
                TestSupport.open(teamInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), teamInfoActivity.class)
                        .putExtra("match_id", "101").putExtra("team_type", "pro"))};
        for (Activity screen : screens) {
            screen.findViewById(R.id.qureka_banner_ad).performClick();
            screen.findViewById(R.id.qureka_native_banner_ad).performClick();
            // Each screen must still be running after both taps; the message names the screen that
            // closed.
            assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    private static matchInfoActivity openMatchInfo(String id) {
        return TestSupport.open(matchInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), matchInfoActivity.class).putExtra("match_id", id));
    }

    private static void assertTeamInfo(Intent intent, String id, String type) {
        assertEquals(teamInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("match_id"));
        assertEquals(type, intent.getStringExtra("team_type"));
    }

    /** After a tap on an "admob" path: the dialog shows and nothing opens until the no-fill answer runs. */
    private static Intent afterFailedInterstitial() throws InterruptedException {
        // The dialog is read before the looper is idled again, so the loading phase is observed
        // before the failure callback runs.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // This reads the shadow directly, without idling, to prove that nothing opened while the
        // dialog was up.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // One idle is expected to run the no-fill answer, which closes the dialog and starts the
        // next screen.
        Intent next = TestSupport.nextStarted(0);
        assertFalse(dialog.isShowing());
        // A second check proves that the failed load started exactly one screen.
        assertNull(TestSupport.nextStarted(0));
        return next;
    }

    /** The RecyclerView once it has an adapter of this many items, laid out so that its rows exist. */
    private static RecyclerView rowsOf(Activity activity, int id, int count) throws InterruptedException {
        RecyclerView rows = activity.findViewById(id);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        // Exact measure specs of 1080 by 4000 px force a layout pass, so rows exist as children.
        // Without it, findViewHolderForAdapterPosition would find no holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        // The 4000 px height must fit every row, so the child count equals the item count.
        assertEquals(count, rows.getChildCount());
        return rows;
    }

    private static void assertRow(RecyclerView rows, int position, String texts, boolean topCounter) {
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(texts, rowText(row));
        assertEquals(topCounter, row.findViewById(R.id.mainTopHalfCount).getVisibility() == View.VISIBLE);
    }

    private static String rowText(View row) {
        StringBuilder texts = new StringBuilder();
        for (int id : new int[]{R.id.mainMatchName, R.id.mainTeam1Name, R.id.mainTeam2Name, R.id.mainMatchTime,
                R.id.mainTeamHighlightLeft, R.id.mainTeamHighlightRight, R.id.mainFinalTeamCount, R.id.mainPreLineUpTeamCount}) {
            View view = row.findViewById(id);
            // A view that is GONE or INVISIBLE both give "-", and the first entry gets no leading
            // separator.
            texts.append(texts.length() == 0 ? "" : "|").append(view.getVisibility() == View.VISIBLE ? text(row, id) : "-");
        }
        return texts.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (the network answers within a few seconds). */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // The condition is polled for up to 5000 ms, in 200 steps of 25 ms. A last idle and check
        // follow, so a condition met on the final idle still passes, and a timeout fails the
        // assertion.
        for (int waited = 0; waited < 5000 && !done.getAsBoolean(); waited += 25) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
