/*
 * Checks under native graphics that game and hint screens keep their controls inside the window
 * and apart from each other, in landscape too, and that games still play and keep their state when
 * turned. AssertOnScreenAndApart walks a fixed list of control ids, skips those a screen lacks or
 * hides, and compares the window rectangles of the rest pairwise. Landscape picks Landscape in
 * Display settings, then simulates turning the device by adding the land qualifier and pushing a
 * configuration change. Rounds are played by tapping a box and Play, then advancing the main
 * looper clock.
 */
package com.galsafen.vegasvideokeno;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static com.galsafen.vegasvideokeno.Screens.Idle;
import static com.galsafen.vegasvideokeno.Screens.Menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Native graphics measure text as a device does.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLayoutTest {

    /**
     * Ids from all screens together; each screen checks only those it has and shows, so a control
     * added here is checked wherever it appears.
     */
    static final int[] CONTROLS = {R.id.board, R.id.balldropframe, R.id.payouttable, R.id.balance, R.id.credits,
            R.id.winmessage, R.id.denominationbutton, R.id.speedbutton, R.id.camerabutton, R.id.playbutton,
            R.id.cardabutton, R.id.cardbbutton, R.id.cardcbutton, R.id.carddbutton, R.id.cardallbutton,
            R.id.Header, R.id.content1, R.id.content2, R.id.Button00, R.id.denominationButtonHelpfullHints,
            R.id.cameraimgbutton, R.id.actionbarimageview, R.id.dropdownmenuimageview, R.id.savingyourpicks,
            R.id.pickanameforyoursave, R.id.scoreimage, R.id.achievementsimage, R.id.prevpage,
            R.id.returntogame, R.id.nextpage};

    // Every control the screen shows lies inside the window and apart from the others.
    static void AssertOnScreenAndApart(Activity screen) {
        // The decor view spans the whole window and gives the bounds every control must fit in.
        View window = screen.getWindow().getDecorView();
        List<Rect> placed = new ArrayList<Rect>();
        for (int id : CONTROLS) {
            View view = screen.findViewById(id);
            // isShown is false when the view or any ancestor is not visible, so hidden controls
            // can overlap without failing.
            if (view == null || !view.isShown()) continue;
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Right and bottom are exclusive: a 30x40 view at (10,20) gives Rect(10,20,40,60).
            Rect rect = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            String name = screen.getResources().getResourceEntryName(id);
            assertTrue(name + " " + rect, new Rect(0, 0, window.getWidth(), window.getHeight()).contains(rect));
            for (Rect other : placed) {
                // Rect.intersects is strict, so two controls that only share an edge, one's right
                // equal to the other's left, still count as apart.
                assertFalse(name + " " + rect + " on " + other, Rect.intersects(rect, other));
            }
            // Each rectangle is compared with all earlier ones, so n shown controls make n(n-1)/2
            // checks.
            placed.add(rect);
        }
    }

    // Chooses Landscape in the screen's Display settings; back on it, the device turns.
    static <T extends VegasKenoActivity> T Landscape(ActivityController<T> controller) {
        DisplaySettings settings = Menu(controller.get(), R.id.display_settings, DisplaySettings.class);
        settings.findViewById(R.id.display_mode_landscape).performClick();
        settings.findViewById(R.id.backbutton).performClick();
        // The screen applies the saved Landscape choice only on this pause and resume.
        controller.pause().resume();
        // "+land" adds the landscape qualifier to the current configuration so landscape resources
        // are picked.
        RuntimeEnvironment.setQualifiers("+land");
        // Depending on how the screen handles configuration changes, this either recreates it or
        // delivers the change to it, which is why the screen is fetched from the controller
        // afterwards.
        controller.configurationChange();
        // One second of looper time lets work posted during the change run before anything is
        // measured.
        Idle(1);
        return controller.get();
    }

    static MainActivity Landscape() {
        return Landscape(Robolectric.buildActivity(MainActivity.class).setup());
    }

    @Test
    public void inLandscapeEveryGameAndHintPageShowsAllItsControlsAndPlays() {
        MainActivity main = Landscape();
        int[] buttons = {R.id.classickenobutton, R.id.fourcardkenobutton, R.id.cavemankenobutton};
        List<Class<? extends KenoRoundActivity>> games = List.of(KenoGameActivity.class,
                FourCardKenoGameActivity.class, CavemanKenoGameActivity.class);
        // buttons and games are paired by index: button i opens the game of class i.
        for (int i = 0; i < 3; i++) {
            KenoRoundActivity game = Screens.Game(main, buttons[i], games.get(i));
            assertTrue(game.isLandscapemode());
            AssertOnScreenAndApart(game);
            game.boxes[5].performClick();
            game.playbutton.performClick();
            // Advances the main looper clock 60 seconds so timed draw steps finish; Play must be
            // enabled again and a message shown afterwards.
            Idle(60);
            assertTrue(game.playbutton.isEnabled());
            assertTrue(game.messagetext.getText().length() > 0);
        }
        // Hint pages 1 to 10 are opened directly by their page extra, not by paging through them.
        for (int page = 1; page <= 10; page++) {
            Intent intent = new Intent(main, HelpfullHintsActivity.class).putExtra(HelpfullHintsActivity.EXTRA_HELPFULLHINTS, page);
            AssertOnScreenAndApart(Robolectric.buildActivity(HelpfullHintsActivity.class, intent).setup().get());
        }
    }

    // A game turned from its own display settings lays itself out again and keeps its round.
    @Test
    public void aGameTurnedWhileOpenKeepsItsRoundInTheNewLayout() {
        MainActivity main = Screens.Main();
        main.findViewById(R.id.fourcardkenobutton).performClick();
        // A controller is kept so this same game can be turned later by Landscape(controller).
        ActivityController<FourCardKenoGameActivity> controller = Robolectric.buildActivity(
                FourCardKenoGameActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        FourCardKenoGameActivity game = controller.get();
        // Picks spots 7 and 8 on card B.
        FourCardKenoGameTest.Pick(game, R.id.cardbbutton, 7, 8);
        // One tap moves the denomination on, to the "2" checked after the turn.
        game.DenomButton.performClick();
        game.playbutton.performClick();
        Idle(60);
        int balance = game.balance;
        // The returned screen is ignored: the checks below read the original instance, so it must
        // keep its fields through the change.
        Landscape(controller);
        AssertOnScreenAndApart(game);
        assertEquals(balance, game.balance);
        assertEquals("2", game.DenomButton.getDenomButtonLabelText());
        assertEquals(FourCardKenoBox.VIEWSTATE_CARDB, ((FourCardKenoBox) game.boxes[7]).getViewModeFourCard());
        // The same card is index 1 for BoxState and 2 for the box's own getter.
        assertEquals(game.BoxState(1, 7), ((FourCardKenoBox) game.boxes[7]).getFourCardKenoBoxState(2));
        // draw is zero-based and labels are one-based: draw[19], the twentieth ball, is shown as
        // label 20.
        assertEquals(String.valueOf(game.draw[19]), game.balldropframe.GetCurrentLabel(20));
    }

    // The caveman balls rest in pairs inside their frame, none on another.
    @Test
    public void cavemanBallsStackInsideTheirFrame() {
        CavemanKenoGameActivity game = CavemanKenoGameTest.Caveman();
        game.boxes[1].performClick();
        game.playbutton.performClick();
        Idle(60);
        CavemanKenoBallDropFrame frame = game.cavemanballdropframe;
        // GetRad is the ball radius used for both the edge and the overlap checks.
        int r = frame.GetRad();
        for (int ball = 1; ball <= 20; ball++) {
            int x = frame.GetCurrentCXPos(ball);
            int y = frame.GetCurrentCYPos(ball);
            // A centre must lie at least r from every edge: with r = 10 in a 100-wide frame, x may
            // range from 10 to 90.
            assertTrue(ball + " at " + x + "," + y, x >= r && y >= r && x + r <= frame.getWidth() && y + r <= frame.getHeight());
            for (int other = 1; other < ball; other++) {
                int dx = x - frame.GetCurrentCXPos(other);
                int dy = y - frame.GetCurrentCYPos(other);
                // Centres must be at least 2r apart; squares avoid a square root, and with r = 10
                // centres exactly 20 apart give 400 >= 400, so touching balls pass.
                assertTrue(ball + " on " + other, dx * dx + dy * dy >= 4 * r * r);
            }
        }
    }
}
