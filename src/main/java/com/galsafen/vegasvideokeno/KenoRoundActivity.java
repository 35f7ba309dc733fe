/*
 * Runs a keno round for all three games. onCreate sizes chosen and LayOutScreen builds the board
 * and hooks every button to onClick. Taps toggle chosen and Play charges the bet, clears the
 * marks, shuffles 20 numbers into draw, then posts DropBall. DropBall moves one ball per DROPSTEPS
 * ticks on the handler, and BallLanded marks each number in drawn. After the 20th ball,
 * RoundFinished hands the payout to the random picker, and only its ready callback credits the
 * balance and re-enables play. Spot picks are saved per game in preferences, and screenshots and
 * thumbnails go to private files.
 */
package com.galsafen.vegasvideokeno;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * A round of keno as the three games play it: 80 boxes, up to 10 picks per card, a bet of one
 * credit per card played, 20 balls drawn and dropped one by one, and each card paid from its
 * pay scale. The games supply their boxes, pay table and ball frame.
 */
public abstract class KenoRoundActivity extends VegasKenoActivity
        implements View.OnClickListener, RandomPickerFinishedObject.RandomPickerFinishedListener {

    /**
     * Enforced only in TapBox. PAYS and CAVEMANPAYS have rows for 0 to 10 picks, so more picks
     * would index past them.
     */
    static final int MAXPICKS = 10;
    /**
     * Also sizes draw, and balls in the frame are numbered 1 to this count.
     */
    static final int BALLSDRAWN = 20;
    /**
     * Cents per credit, since balance is held in cents. DenomButton steps through these in order
     * and wraps from 100 back to 1.
     */
    static final int[] DENOMINATIONS = {1, 2, 5, 10, 25, 100};
    // Milliseconds per drop step at the SpeedButton codes 0 slow, 1 normal, 2 fast.
    static final int[] PACE = {150, 80, 30};
    /**
     * Ticks per ball fall. At the normal pace that is 6 × 80 = 480 ms per ball, about 9.6 s for
     * the full draw.
     */
    static final int DROPSTEPS = 6;
    static final int BALLCOLORNORM = Color.parseColor("#FFA8A8A8");
    static final int BALLCOLORHIT = Color.parseColor("#FFFFFF00");
    static final int ROWHIGHLIGHT = Color.parseColor("#FFC62828");

    // Credits won per credit bet: PAYS[picks][row], row as PayoutTable.getRowToHighlight gives it.
    static final int[][] PAYS = {{0}, {0, 3}, {0, 12}, {0, 2, 40}, {0, 1, 5, 100}, {0, 2, 15, 500},
            {0, 1, 5, 60, 1000}, {0, 1, 2, 20, 100, 2000}, {0, 2, 10, 50, 500, 5000},
            {0, 1, 5, 25, 200, 2000, 5000}, {0, 2, 5, 20, 100, 1000, 5000}};

    /**
     * Created in onCreate with one row per card. Numbers run 1 to 80, so index 0 of each row is
     * unused.
     */
    boolean[][] chosen;     // [card][number]
    /**
     * Set only as each ball lands, not when the draw is shuffled. Boxes and hits therefore reveal
     * the draw ball by ball.
     */
    boolean[] drawn = new boolean[81];
    /**
     * The round's numbers in drop order. Ball n (1 to 20) shows draw[n - 1].
     */
    int[] draw = new int[BALLSDRAWN];
    /**
     * ballsdropped counts balls that have landed. dropstep counts 0 to DROPSTEPS ticks of the one
     * ball still falling.
     */
    int ballsdropped, dropstep;
    /**
     * Kept so LayOutScreen can inflate the layout again after a rotation.
     */
    int layout;

    /**
     * Both arrays are indexed 1 to 80; ShowBox reads labels[num] alongside boxes[num].
     */
    View[] boxes = new View[81];
    TextView[] labels = new TextView[81];
    FrameLayout board;
    TextView balancetext, creditstext, messagetext;
    DenominationButton DenomButton;
    SpeedButton speedbutton;
    Button playbutton;
    ImageButton camerabutton;
    RandomPickerFinishedObject randompicker;
    PayoutTable payouttable;
    KenoBallDropFrame balldropframe;
    ToastHints hint;
    /**
     * Created on the UI thread with the activity, so DropBall runs there and may touch views.
     */
    Handler handler = new Handler();
    Random random = new Random();

    abstract View NewBox();

    abstract void ShowBox(int num);

    // "Keno", "Fourcard" or "Caveman", as SaveChooser knows the games.
    abstract String GameType();

    protected void onCreate(Bundle savedInstanceState, int index, int layout, int cards) {
        super.onCreate(savedInstanceState, index);
        // layout and chosen must be set before LayOutScreen, whose ShowBox calls read chosen.
        this.layout = layout;
        chosen = new boolean[cards][81];
        LayOutScreen();
    }

    // The games handle their own turns (configChanges): the screen is laid out again for the new
    // orientation, and the round, balance and denomination stay.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LayOutScreen();
    }

    // Builds the screen from the layout of the current orientation; the round's state carries over
    // from the views it replaces.
    void LayOutScreen() {
        // The old views are captured before setContentView replaces them, so their enabled state,
        // speed and message can carry over to the new ones.
        Button oldplaybutton = playbutton;
        SpeedButton oldspeedbutton = speedbutton;
        CharSequence message = messagetext == null ? "" : messagetext.getText();
        setContentView(layout);
        int[] base = GetBaseScreenSize();
        Display display = getWindowManager().getDefaultDisplay();
        float density = GetScreenDensity();

        board = (FrameLayout) findViewById(R.id.board);
        balancetext = (TextView) findViewById(R.id.balance);
        creditstext = (TextView) findViewById(R.id.credits);
        messagetext = (TextView) findViewById(R.id.winmessage);
        DenomButton = (DenominationButton) findViewById(R.id.denominationbutton);
        speedbutton = (SpeedButton) findViewById(R.id.speedbutton);
        playbutton = (Button) findViewById(R.id.playbutton);
        camerabutton = (ImageButton) findViewById(R.id.camerabutton);
        randompicker = (RandomPickerFinishedObject) findViewById(R.id.randompickerfinished);
        // These are laid out from the base screen size; the game-specific views are sized in
        // FindGameViews.
        for (View view : new View[] {board, balancetext, creditstext, messagetext, playbutton, camerabutton}) {
            ResizeLayoutObject(view, base[0], base[1]);
        }
        DenomButton.ResizeLayoutElement(base[0], base[1], display, density);
        speedbutton.ResizeLayoutElement(base[0], base[1], display, density);
        FindGameViews(base, display, density);

        // The board: 10 columns of 8 rows, boxes 26 on a pitch of 27 in base units.
        for (int num = 1; num <= 80; num++) {
            View box = NewBox();
            box.setLayoutParams(BoxParams(num, density));
            // The tag is how onClick tells a box apart from the buttons and which number it is.
            box.setTag(num);
            box.setOnClickListener(this);
            ResizeBox(box, base, display, density);
            board.addView(box);
            boxes[num] = box;
            TextView label = new TextView(this);
            label.setLayoutParams(BoxParams(num, density));
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            label.setText(String.valueOf(num));
            ResizeLayoutObject(label, base[0], base[1]);
            board.addView(label);
            labels[num] = label;
            // This runs only after labels[num] is stored, because ShowBox sets that label's
            // visibility.
            ShowBox(num);
        }

        DenomButton.setOnClickListener(this);
        speedbutton.setOnClickListener(this);
        playbutton.setOnClickListener(this);
        camerabutton.setOnClickListener(this);
        randompicker.setRandomPickerFinishedListener(this);
        messagetext.setText(message);
        DenomButton.setDenomButtonLabelText(String.valueOf(denomination));
        // On the first layout there is no old button. Afterwards, a disabled play button means a
        // round was running, so the new controls are locked too. Subtracting
        // SPEEDBUTTON_STATE_SLOWDISABLED turns the saved disabled code back into the offset that
        // setDisabledState takes.
        if (oldplaybutton != null) {
            int speed = oldspeedbutton.getCurrentState();
            if (oldplaybutton.isEnabled()) {
                speedbutton.setState(speed);
            } else {
                playbutton.setEnabled(false);
                DenomButton.setEnabled(false);
                speedbutton.setDisabledState(speed - SpeedButton.SPEEDBUTTON_STATE_SLOWDISABLED);
            }
        }
        // Landed balls are redrawn at the bottom and hits recoloured. A ball still falling is
        // placed again by the next DropBall tick.
        for (int ball = 1; ball <= ballsdropped; ball++) {
            PlaceBall(ball, FrameHeight());
            if (Hit(draw[ball - 1])) SetBallColor(ball, BALLCOLORHIT);
        }
        ShowBalance();
        ShowPayScale();
    }

    /**
     * Example: box 23 is in column 22 % 10 = 2 and row 22 / 10 = 2. Both margins are therefore 3 +
     * 54 = 57 base units times density.
     */
    private FrameLayout.LayoutParams BoxParams(int num, float density) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(26 * density), Math.round(26 * density));
        params.leftMargin = Math.round((3 + 27 * ((num - 1) % 10)) * density);
        params.topMargin = Math.round((3 + 27 * ((num - 1) / 10)) * density);
        return params;
    }

    // The classic pay table and ball frame; the caveman game has its own.
    void FindGameViews(int[] base, Display display, float density) {
        payouttable = (PayoutTable) findViewById(R.id.payouttable);
        balldropframe = (KenoBallDropFrame) findViewById(R.id.balldropframe);
        payouttable.ResizeLayoutElement(base[0], base[1], display, density);
        balldropframe.ResizeLayoutElement(base[0], base[1], display, density);
    }

    abstract void ResizeBox(View box, int[] base, Display display, float density);

    /**
     * This hook and the others down to FrameHeight route pay table and ball frame work to the
     * classic views. A game with its own views overrides all of them.
     */
    int RowToHighlight(int picks, int hits) {
        return payouttable.getRowToHighlight(picks, hits);
    }

    int[][] Pays() {
        return PAYS;
    }

    void SetPayHeader(String left, String right) {
        payouttable.setPayoutTableLabelTextHeader(left, right);
    }

    void SetPayRow(int row, String hits, String wins) {
        payouttable.setPayoutTableLabelRow(row, hits, wins);
    }

    void HighlightRow(int row, int color) {
        payouttable.setLabelBkgColor(row, color);
    }

    /**
     * The classic PayoutTable's row count. ShowPayScale clears rows 1 to this value.
     */
    int PayRows() {
        return 6;
    }

    void SetBall(int ball, int x, int y, int radius, String label) {
        balldropframe.SetKenoBallDropFramePositions(ball, x, y, radius, label);
    }

    void SetBallColor(int ball, int color) {
        balldropframe.setKenoBallColor(ball, color);
        balldropframe.invalidate();
    }

    int FrameWidth() {
        return balldropframe.getFrameWidth();
    }

    int FrameHeight() {
        return balldropframe.getFrameHeight();
    }

    // The card a tap picks for, or -1 when none is chosen.
    int TapCard() {
        return 0;
    }

    // The card whose pay scale the table shows.
    int PayScaleCard() {
        return 0;
    }

    // Called as a play starts, after the last round's marks are cleared.
    void StartRound() {
    }

    /**
     * RoundFinished applies this factor to every card's win.
     */
    int Multiplier() {
        return 1;
    }

    int Picks(int card) {
        int picks = 0;
        for (int num = 1; num <= 80; num++) {
            if (chosen[card][num]) picks++;
        }
        return picks;
    }

    int Hits(int card) {
        int hits = 0;
        for (int num = 1; num <= 80; num++) {
            if (chosen[card][num] && drawn[num]) hits++;
        }
        return hits;
    }

    // The KenoBox state a box shows for one card: picked-checked is a hit, picked a drawn box.
    int BoxState(int card, int num) {
        if (chosen[card][num]) {
            return drawn[num] ? KenoBox.CHKBX_STATE_PICKED_CHECKED : KenoBox.CHKBX_STATE_CHECKED;
        }
        return drawn[num] ? KenoBox.CHKBX_STATE_PICKED : KenoBox.CHKBX_STATE_UNCHECKED;
    }

    static String Dollars(int cents) {
        // Locale.US keeps the decimal point whatever the device locale. Example: 250 cents gives
        // "2.50".
        return String.format(Locale.US, "%.2f", cents / 100.0);
    }

    void Message(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    void ShowBalance() {
        balancetext.setText("Balance $" + Dollars(balance));
        // Whole credits only, because integer division drops the rest. Example: 1234 cents at
        // denomination 25 shows 49 credits.
        creditstext.setText("Credits " + balance / denomination);
    }

    // The scale for the current number of picks: one row per row that the table can highlight.
    void ShowPayScale() {
        // Every row is blanked first, so rows left over from a larger pick count disappear.
        int picks = Picks(PayScaleCard());
        SetPayHeader("Hits", "Win $");
        for (int row = 1; row <= PayRows(); row++) {
            SetPayRow(row, "", "");
            HighlightRow(row, Color.TRANSPARENT);
        }
        for (int hits = 0; hits <= picks; hits++) {
            int row = RowToHighlight(picks, hits);
            if (row > 0) {
                // Example: picks 4, row 3 pays 100 credits, so at denomination 25 the cell reads
                // 2500 cents, "25.00".
                SetPayRow(row, String.valueOf(hits), Dollars(Pays()[picks][row] * denomination));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == playbutton) {
            Play();
        } else if (v == DenomButton) {
            // If denomination matches no entry, next stays 0 and the bet resets to 1.
            int next = 0;
            for (int i = 0; i < DENOMINATIONS.length; i++) {
                if (DENOMINATIONS[i] == denomination) next = (i + 1) % DENOMINATIONS.length;
            }
            denomination = DENOMINATIONS[next];
            DenomButton.setDenomButtonLabelText(String.valueOf(denomination));
            PlaySound(soundClickButton);
            ShowBalance();
            ShowPayScale();
        } else if (v == speedbutton) {
            // Cycles slow, normal, fast: 0, 1, 2, then back to 0.
            speedbutton.setState((speedbutton.getCurrentState() + 1) % 3);
            PlaySound(soundClickButton);
        } else if (v == camerabutton) {
            TakeScreenShot();
        } else if (v.getTag() instanceof Integer && playbutton.isEnabled()) {
            TapBox((Integer) v.getTag());
        }
    }

    void TapBox(int num) {
        int card = TapCard();
        if (card < 0) {
            Message("Choose Card A, B, C Or D First");
            return;
        }
        // The cap is checked only when adding a pick; removing a pick is always allowed.
        if (!chosen[card][num] && Picks(card) >= MAXPICKS) {
            Message("You Can Pick At Most 10 Spots");
            return;
        }
        chosen[card][num] = !chosen[card][num];
        PlaySound(soundClickButton);
        ShowBox(num);
        ShowPayScale();
    }

    void Play() {
        // The bet is one denomination per card that has any picks. Example: three four-card cards
        // at 5 cost 15 cents.
        int cardsplayed = 0;
        for (int card = 0; card < chosen.length; card++) {
            if (Picks(card) > 0) cardsplayed++;
        }
        if (cardsplayed == 0) {
            Message("Pick Your Spots Before You Play");
            return;
        }
        if (balance < cardsplayed * denomination) {
            Message("Not Enough Credits For This Bet");
            return;
        }
        balance -= cardsplayed * denomination;
        ShowBalance();
        messagetext.setText("");
        // drawn is cleared before StartRound and ShowBox, so boxes lose last round's hits. The
        // caveman game also gets its eggs reset before they are drawn.
        for (int num = 1; num <= 80; num++) drawn[num] = false;
        for (int ball = 1; ball <= BALLSDRAWN; ball++) {
            SetBallColor(ball, BALLCOLORNORM);
            // Balls are parked one frame height above the top with radius 0, out of view until
            // DropBall places them.
            SetBall(ball, 0, -FrameHeight(), 0, null);
        }
        ShowPayScale();
        StartRound();
        for (int num = 1; num <= 80; num++) ShowBox(num);

        List<Integer> numbers = new ArrayList<Integer>();
        for (int num = 1; num <= 80; num++) numbers.add(num);
        // Taking the first 20 of a shuffled 1 to 80 gives 20 distinct numbers.
        Collections.shuffle(numbers, random);
        for (int i = 0; i < BALLSDRAWN; i++) draw[i] = numbers.get(i);

        ballsdropped = 0;
        dropstep = 0;
        // These stay disabled until onRandomPickerFinishedObjectReady, so the bet and picks cannot
        // change mid-round.
        playbutton.setEnabled(false);
        DenomButton.setEnabled(false);
        speedbutton.setDisabledState(speedbutton.getCurrentState());
        handler.postDelayed(DropBall, Pace());
    }

    int Pace() {
        // The modulo keeps state codes above 2 on the same three paces.
        return PACE[speedbutton.getCurrentState() % 3];
    }

    // Puts a drawn ball at height y of its column; odd balls fall left, even balls right.
    void PlaceBall(int ball, int y) {
        // The radius is a quarter of the width less 1, capped at height / 20 so a column of 10
        // balls fits. Example: width 80 and height 300 give 19, and 380 > 300 caps it at 15.
        int radius = FrameWidth() / 4 - 1;
        if (radius * 20 > FrameHeight()) radius = FrameHeight() / 20;
        int x = (ball % 2 == 1) ? radius + 1 : FrameWidth() - radius - 1;
        SetBall(ball, x, y, radius, String.valueOf(draw[ball - 1]));
    }

    // Moves the falling ball one step down its column.
    final Runnable DropBall = new Runnable() {
        @Override
        public void run() {
            // Each tick moves ball ballsdropped + 1 down by a sixth of the frame. At tick 6 it
            // reaches the bottom and lands.
            int ball = ballsdropped + 1;
            dropstep++;
            PlaceBall(ball, FrameHeight() * dropstep / DROPSTEPS);
            if (dropstep == DROPSTEPS) {
                dropstep = 0;
                BallLanded(draw[ballsdropped], ball);
                ballsdropped++;
                if (ballsdropped == BALLSDRAWN) {
                    RoundFinished();
                    return;
                }
            }
            // The runnable reposts itself after each tick until the 20th ball lands, so exactly
            // one chain runs per Play.
            handler.postDelayed(this, Pace());
        }
    };

    /**
     * True when any card picked num, for any card count.
     */
    boolean Hit(int num) {
        boolean hit = false;
        for (boolean[] card : chosen) {
            hit |= card[num];
        }
        return hit;
    }

    void BallLanded(int num, int ball) {
        // drawn is set before ShowBox so the box shows its drawn state.
        drawn[num] = true;
        boolean hit = Hit(num);
        if (hit) {
            SetBallColor(ball, BALLCOLORHIT);
        }
        PlaySound(hit ? soundIDHit : soundIDMiss);
        ShowBox(num);
    }

    void RoundFinished() {
        int payout = 0;
        for (int card = 0; card < chosen.length; card++) {
            int picks = Picks(card);
            // Cards without picks win nothing and never reach the pay table.
            int row = picks > 0 ? RowToHighlight(picks, Hits(card)) : 0;
            if (row > 0) {
                // The sum is in cents. Example: 5 picks on row 3 pays 500 credits, times 5 cents
                // and times 1 gives 2500.
                payout += Pays()[picks][row] * denomination * Multiplier();
                // Only the card whose scale is on screen gets its row lit.
                if (card == PayScaleCard()) HighlightRow(row, ROWHIGHLIGHT);
            }
        }
        // The balance is not credited here; that waits for the picker's ready callback.
        randompicker.setIsReady(true, payout);
    }

    @Override
    public void onRandomPickerFinishedObjectReady(View view) {
        // The amount is read back from the picker view, the value RoundFinished passed to it.
        int payout = ((RandomPickerFinishedObject) view).payoutAmmount;
        balance += payout;
        ShowBalance();
        messagetext.setText(payout > 0 ? "You Won $" + Dollars(payout) : "No Win This Time");
        playbutton.setEnabled(true);
        DenomButton.setEnabled(true);
        speedbutton.setEnabledState(speedbutton.getCurrentState());
    }

    @Override
    public void onRandomPickerFinishedLoaded(int payoutammount) {
    }

    // With hints on, a hint as the screen opens; a chained message follows it when one is given.
    void ShowHint(String text, String chained) {
        if (!hintsenabled) return;
        hint = new ToastHints(this);
        hint.setActiveActivity(this);
        hint.setText(text);
        if (chained != null) {
            hint.setChainedToastMessage(chained);
            hint.setUsesOnFinishedListener(true);
        }
        hint.show();
    }

    /**
     * hint is null until ShowHint has run with hints on, so this depends on that earlier call.
     */
    public void ChainedToastHints(String msg) {
        hint.setUsesOnFinishedListener(false);
        hint.setText(msg);
        hint.show();
    }

    static Bitmap DrawView(View view) {
        // Bitmap.createBitmap rejects a width or height of 0, so a view not yet laid out still
        // gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void WritePng(Bitmap bitmap, OutputStream out) throws IOException {
        try {
            // The finally block closes the stream even when compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }

    // Saves what the screen shows into the Screenshots dir that FileChooser lists.
    void TakeScreenShot() {
        // The millisecond timestamp gives each screenshot its own name.
        File file = new File(getDir("Screenshots", MODE_PRIVATE), "screenshot_" + System.currentTimeMillis() + ".png");
        try {
            WritePng(DrawView(getWindow().getDecorView()), new FileOutputStream(file));
        } catch (IOException e) {
            Message("ScreenShot Failed: " + e.getMessage());
            return;
        }
        PlaySound(camerashutter);
        Message("ScreenShot Saved Succesfully");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_spot_picks) {
            AskSaveName();
        } else if (item.getItemId() == R.id.load_spot_picks) {
            String[] names = SavedNames();
            // With no saves the chooser is not opened at all.
            if (names.length == 0) {
                Message("There Are No Saved Spot Picks Yet");
                return true;
            }
            // This lets SaveChooser find the screen that opened it.
            Config.CallingActivity = this;
            Intent intent = new Intent(this, SaveChooser.class);
            intent.putExtra(SaveChooser.EXTRA_USERDATAARRY, names);
            intent.putExtra(SaveChooser.EXTRA_GAMETYPE, GameType());
            startActivity(intent);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    SharedPreferences SpotPicks() {
        // One preferences file per game type, so each game keeps its own saves.
        return getSharedPreferences("SpotPicks" + GameType(), MODE_PRIVATE);
    }

    String[] SavedNames() {
        String names = SpotPicks().getString("names", "");
        // An empty string is treated as no saves, because splitting "" would give a single empty
        // name.
        return names.isEmpty() ? new String[0] : names.split("\n");
    }

    void AskSaveName() {
        final EditText name = new EditText(this);
        name.setSingleLine();
        new AlertDialog.Builder(this)
                .setTitle(R.string.save_spot_picks)
                .setView(name)
                .setPositiveButton(R.string.save_spot_picks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed, so a name of only spaces becomes empty and SaveSpotPicks
                        // refuses it.
                        SaveSpotPicks(name.getText().toString().trim());
                    }
                })
                .show();
    }

    // Stores every card's picks under the name, and a thumbnail of the board that SaveChooser shows.
    void SaveSpotPicks(String name) {
        if (name.isEmpty()) {
            Message("Please Type A Name For Your Save");
            return;
        }
        StringBuilder picks = new StringBuilder();
        for (boolean[] card : chosen) {
            for (int num = 1; num <= 80; num++) {
                // Format: each number ends with ',' and each card ends with ';'. Example: one card
                // with 5 and 12 saves "5,12,;". An empty card adds just ";".
                if (card[num]) picks.append(num).append(',');
            }
            picks.append(';');
        }
        List<String> names = new ArrayList<String>();
        Collections.addAll(names, SavedNames());
        // Saving under an existing name replaces its picks without listing the name twice.
        if (!names.contains(name)) names.add(name);
        // The picks are stored before the thumbnail is written, so a failed thumbnail still leaves
        // the save usable.
        SpotPicks().edit()
                .putString("names", android.text.TextUtils.join("\n", names))
                .putString("picks_" + name, picks.toString())
                .apply();
        try {
            // The file name is the lowercased game type, '_', the name and ".png".
            WritePng(DrawView(board), openFileOutput(GameType().toLowerCase(Locale.US) + "_" + name + ".png", MODE_PRIVATE));
        } catch (IOException e) {
            Message("Thumbnail Not Saved: " + e.getMessage());
        }
        Message("Spot Picks Saved As " + name);
    }

    /** Puts the picks saved under name on the board; SaveChooser calls it. */
    public void setUserSaveDataToLoad(String name) {
        // The -1 limit keeps trailing empty entries. Because of the final ';', this yields one
        // more entry than there are cards, and the last is ignored.
        String[] cards = SpotPicks().getString("picks_" + name, "").split(";", -1);
        for (int card = 0; card < chosen.length; card++) {
            // Every card is cleared first. A card missing from the save, or an unknown name read
            // as "", leaves no picks.
            for (int num = 1; num <= 80; num++) chosen[card][num] = false;
            if (card < cards.length) {
                for (String num : cards[card].split(",")) {
                    // An empty card splits to a single "" that is skipped here.
                    if (!num.isEmpty()) chosen[card][Integer.parseInt(num)] = true;
                }
            }
        }
        for (int num = 1; num <= 80; num++) ShowBox(num);
        ShowPayScale();
    }
}
