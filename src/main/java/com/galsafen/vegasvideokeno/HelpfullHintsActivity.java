/*
 * Shows one page of a paged help screen, picking the page's text, visible widgets and
 * Previous/Next targets from a page number and a game number read from the launching Intent.
 * onCreate first locks the orientation the screen has at start. It then scales each widget from a
 * 480x320 or 320x480 reference layout to the real display, runs the page switch and loads sounds
 * into a SoundPool. Paging starts a fresh instance of the same activity with the neighbour page
 * number and the same game number, then finishes the current one. Demo buttons on some pages react
 * to taps and long presses by cycling their labels and playing a sound, gated by the loaded flag
 * that the load callback sets.
 */
package com.galsafen.vegasvideokeno;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Acts as its own click and long-click listener, so onClick and onLongClick tell the source view
 * apart by its ID.
 */
public class HelpfullHintsActivity extends Activity implements View.OnClickListener, View.OnLongClickListener {
	
	/**
	 * Intent extra key for the page number; onCreate reads it with default 4 and onClick writes it
	 * when paging.
	 */
	public final static String EXTRA_HELPFULLHINTS = "com.galsafen.vegasvideokeno.HELPFULLHINTS";
	/**
	 * Intent extra key for the game number (1, 2 or 3 in the branches below); onCreate defaults it
	 * to 3, and onClick passes it unchanged to every page it opens.
	 */
	public final static String EXTRA_HELPFULLHINTSGAME = "com.galsafen.vegasvideokeno.HELPFULLHINTSGAME";
	/**
	 * Page number this instance shows; onLongClick also checks it to choose which label cycle
	 * Button1 follows.
	 */
	private int Mode;
	/**
	 * Game number; it picks the page-1 button style and back target and, with Mode, which
	 * long-press cycle runs.
	 */
	private int Game;
	/**
	 * Views from the layout; the switch in onCreate shows each optional illustration or button
	 * only on the pages that need it.
	 */
	private TextView Headertxtview;
	private TextView Contenttxtview1;
	private TextView Contenttxtview2;
	private Button Button1;
	private ImageButton cameraimagebutton;
	private Button ReturnToGame;
	private Button NextPage;
	private Button PrevPage;
	/**
	 * The code here only enables this custom view, toggles its visibility, resizes it and sets its
	 * label.
	 */
	private DenominationButton DenomButton;
	/**
	 * Page numbers that Next and Previous open, set by the page switch in onCreate; a case that
	 * hides a button leaves that button's target at the default 0.
	 */
	private int nextpageMode;
	private int prevpagemode;
	/**
	 * Value on the demo denomination button; starts at 1 and is only ever assigned 1, 2, 5, 10, 25
	 * or 100.
	 */
	private int denomination = 1;
	/**
	 * Created at the end of onCreate; every play call in the handlers goes through it.
	 */
	private SoundPool soundPool;
	private ImageView actionbarimageview;
	private ImageView dropdownmenuimageview;
	private ImageView pickanameforyoursave;
	private ImageView savingyourspotpicks;
	private ImageView scoreview;
	private ImageView achievementsview;
    /**
     * Sample IDs returned by SoundPool.load; they only have meaning for this soundPool instance.
     */
    private int soundID, soundIDHit, soundClickButton, soundEggHit, soundEggPick, camerashutter;
    /**
     * Set by the load-complete callback; while it is false every play call is skipped, so taps
     * made before any sample finishes loading are silent.
     */
    boolean loaded = false;	
	
	/**
	 * Runs in a fixed order: find views and wire listeners, resize all of them against the
	 * reference layout, apply the page switch, then load sounds. Because resizing comes before the
	 * switch, views that a page hides are resized too.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those lookups would
        // return null.
        setContentView(R.layout.helpfullhints_activity);
        Intent intent = getIntent();            
		// Width and height are the current window size in pixels; comparing them picks the
		// orientation to lock. For example, 1280x720 locks landscape and 720x1280 locks portrait,
		// and a square size counts as portrait.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		int height = size.y;
		int orientationLock;
		if ( width > height ) { orientationLock = Configuration.ORIENTATION_LANDSCAPE; }
		else { orientationLock = Configuration.ORIENTATION_PORTRAIT; }
        // Requesting the orientation the screen already has keeps this page from rotating, so the
        // reference size chosen below stays right for this instance.
        if (orientationLock == Configuration.ORIENTATION_LANDSCAPE){
			setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else { setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }        
        // Missing extras fall back to page 4 and game 3, so an Intent with no extras opens the Hit
        // Eggs page with the game-3 button style.
        Mode = intent.getIntExtra(EXTRA_HELPFULLHINTS, 4);
        Game = intent.getIntExtra(EXTRA_HELPFULLHINTSGAME, 3);
        Headertxtview = (TextView) findViewById(R.id.Header);
        Contenttxtview1 = (TextView) findViewById(R.id.content1);
        Contenttxtview2 = (TextView) findViewById(R.id.content2);
        Button1 = (Button) findViewById(R.id.Button00);
        DenomButton = (DenominationButton) findViewById(R.id.denominationButtonHelpfullHints);
        ReturnToGame = (Button) findViewById(R.id.returntogame);
        NextPage = (Button) findViewById(R.id.nextpage);
        PrevPage = (Button) findViewById(R.id.prevpage);
        actionbarimageview = (ImageView) findViewById(R.id.actionbarimageview);
        dropdownmenuimageview = (ImageView) findViewById(R.id.dropdownmenuimageview);
        cameraimagebutton = (ImageButton) findViewById(R.id.cameraimgbutton);
        savingyourspotpicks = (ImageView) findViewById(R.id.savingyourpicks);
        pickanameforyoursave = (ImageView) findViewById(R.id.pickanameforyoursave);
        scoreview = (ImageView) findViewById(R.id.scoreimage);
        achievementsview = (ImageView) findViewById(R.id.achievementsimage);
        // Button1 gets only a long-click listener, so a short tap on it reaches neither handler in
        // this class.
        NextPage.setOnClickListener(this);  
        PrevPage.setOnClickListener(this);
        Button1.setOnLongClickListener(this);
        DenomButton.setOnClickListener(this);
        cameraimagebutton.setOnClickListener(this);
        // These enables are only starting values; the page switch below overrides them for each
        // page.
        cameraimagebutton.setEnabled(true);
        cameraimagebutton.setClickable(true);
        Button1.setEnabled(true);
    	Button1.setClickable(true);
        DenomButton.setEnabled(true);
    	DenomButton.setClickable(true);        	
		// Landscape passes a 480x320 reference and portrait passes 320x480, so the reference's
		// long side always lines up with the display's long side and each axis scales on its own.
		if( orientationLock == Configuration.ORIENTATION_LANDSCAPE ) {			
			ResizeLayoutObjectTextView(Headertxtview,480,320);
			ResizeLayoutObjectTextView(Contenttxtview1,480,320);
			ResizeLayoutObjectTextView(Contenttxtview2,480,320);
			ResizeLayoutObjectButton(Button1,480,320);
			// The denomination button resizes itself from the same reference size, given the
			// display and the density factor.
			DenomButton.ResizeLayoutElement(480, 320, display, GetScreenDensity());
			ResizeLayoutObjectButton(ReturnToGame,480,320);
			ResizeLayoutObjectButton(NextPage,480,320);
			ResizeLayoutObjectButton(PrevPage,480,320);
			ResizeLayoutObjectImageView(actionbarimageview,480,320);
			ResizeLayoutObjectImageView(dropdownmenuimageview,480,320);
			ResizeLayoutObjectImageView(savingyourspotpicks,480,320);
			ResizeLayoutObjectImageView(pickanameforyoursave,480,320);
			ResizeLayoutObjectImageView(scoreview,480,320);
			ResizeLayoutObjectImageView(achievementsview,480,320);
			ResizeLayoutObjectImageButton(cameraimagebutton,480,320);
		}
		else { 
			ResizeLayoutObjectTextView(Headertxtview,320,480);
			ResizeLayoutObjectTextView(Contenttxtview1,320,480);
			ResizeLayoutObjectTextView(Contenttxtview2,320,480);
			ResizeLayoutObjectButton(Button1,320,480);
			DenomButton.ResizeLayoutElement(320, 480, display, GetScreenDensity());
			ResizeLayoutObjectButton(ReturnToGame,320,480);
			ResizeLayoutObjectButton(NextPage,320,480);
			ResizeLayoutObjectButton(PrevPage,320,480);
			ResizeLayoutObjectImageView(actionbarimageview,320,480);
			ResizeLayoutObjectImageView(dropdownmenuimageview,320,480);
			ResizeLayoutObjectImageView(savingyourspotpicks,320,480);
			ResizeLayoutObjectImageView(pickanameforyoursave,320,480);
			ResizeLayoutObjectImageView(scoreview,320,480);
			ResizeLayoutObjectImageView(achievementsview,320,480);
			ResizeLayoutObjectImageButton(cameraimagebutton,320,480);
		}
        // These hold the page's two body strings before they are set on the two content views.
        String text1 = "";
        String text2 = "";
		// Each case sets the header, the body text, the Next and Previous targets, and the
		// visibility and enabled state of the optional widgets. Pages link 2, 3 or 4 to 1, then 1
		// to 5, 5 to 8, 8 to 9 and 9 to 10. Page 6 goes back to 5 and on to 7, and page 7 goes
		// back to 6 and on to 8. A Mode with no matching case keeps the layout's defaults plus the
		// enables set above.
		switch (Mode) { 
		// Add $ page: Previous returns to the intro page of the current game, and Button1 is a
		// live demo whose label cycles on long press.
		case 1:
			nextpageMode = 5;
	        PrevPage.setEnabled(true);
	        PrevPage.setClickable(true);
	        PrevPage.setVisibility(View.VISIBLE);
	        NextPage.setEnabled(true);
	        NextPage.setClickable(true);	        
	        NextPage.setVisibility(View.VISIBLE);
	        Button1.setEnabled(true);
	        Button1.setClickable(true);
	        Button1.setVisibility(View.VISIBLE);
	        DenomButton.setEnabled(false);
	        DenomButton.setClickable(false);
	        DenomButton.setVisibility(View.GONE);
	    	scoreview.setVisibility(View.GONE);
	    	scoreview.setEnabled(false);
	    	achievementsview.setVisibility(View.GONE);
	    	achievementsview.setEnabled(false);
	    	pickanameforyoursave.setVisibility(View.GONE);
	    	savingyourspotpicks.setVisibility(View.GONE);
	    	pickanameforyoursave.setEnabled(false);
	    	savingyourspotpicks.setEnabled(false);
	    	dropdownmenuimageview.setVisibility(View.GONE);
	    	dropdownmenuimageview.setEnabled(false);
	    	actionbarimageview.setVisibility(View.GONE);
	    	actionbarimageview.setEnabled(false);
	    	cameraimagebutton.setEnabled(false);
	        cameraimagebutton.setClickable(false);
	    	cameraimagebutton.setVisibility(View.GONE);
	    	// Game 3 goes back to page 4 and uses the cavemankeno_button background with white
	    	// text; games 2 and 1 go back to pages 3 and 2 with the default background and black
	    	// text.
	    	if( Game == 3 ) {
		    	prevpagemode = 4;
		    	Button1.setBackgroundResource(R.drawable.cavemankeno_button);
		    	Button1.setTextColor(Color.parseColor("#FFFFFFFF"));			
	    	} else {
	    		if ( Game == 2 ) {
		    		prevpagemode = 3;
	    		} else if ( Game == 1 ) {
		    		prevpagemode = 2;
	    		}
	    		Button1.setBackgroundResource(R.drawable.btn_default);
			    Button1.setTextColor(Color.parseColor("#FF000000"));	
	    	}
	    	text1 = "To Change The $ Amount Long Press The Add $ Button";
	    	text2 = "This Allows You To Add More Than Just 1$ of Virtual Cash To Your Game At A Time";
	    	Headertxtview.setText("How To Use The Add $ Button");
	    	Contenttxtview1.setText(text1);
	    	Contenttxtview2.setVisibility(View.VISIBLE);
	    	// The label has to start at exactly Add $1, because onLongClick finds the next amount
	    	// by matching the current label text.
	    	Button1.setText("Add $1");
	    	Contenttxtview2.setText(text2);
			break;
		// Pages 2 and 3 set identical content. Each is a first page, so Previous is hidden and
		// Next leads to page 1; INVISIBLE keeps the hidden button's space in the layout.
		case 2:			
			nextpageMode = 1;
			PrevPage.setEnabled(false);
	        PrevPage.setClickable(false);
	        PrevPage.setVisibility(View.INVISIBLE);
	        NextPage.setEnabled(true);
	        NextPage.setClickable(true);
	        NextPage.setVisibility(View.VISIBLE);
	        Button1.setEnabled(true);
	        Button1.setClickable(true);
	        Button1.setVisibility(View.VISIBLE);
	        DenomButton.setEnabled(false);
	        DenomButton.setClickable(false);
	        DenomButton.setVisibility(View.GONE);
	    	Headertxtview.setText("How To Use The Odds Increaser");
	    	text1 = "To Use The Odds Increaser Press The Odds Increaser Button";
	    	Contenttxtview1.setText(text1);	        
	    	Contenttxtview2.setVisibility(View.VISIBLE);
	    	scoreview.setVisibility(View.GONE);
	    	scoreview.setEnabled(false);
	    	achievementsview.setVisibility(View.GONE);
	    	achievementsview.setEnabled(false);
	    	pickanameforyoursave.setVisibility(View.GONE);
	    	savingyourspotpicks.setVisibility(View.GONE);
	    	pickanameforyoursave.setEnabled(false);
	    	savingyourspotpicks.setEnabled(false);
	    	dropdownmenuimageview.setVisibility(View.GONE);
	    	dropdownmenuimageview.setEnabled(false);
	    	actionbarimageview.setVisibility(View.GONE);
	    	actionbarimageview.setEnabled(false);
	    	cameraimagebutton.setEnabled(false);
	        cameraimagebutton.setClickable(false);
	    	cameraimagebutton.setVisibility(View.GONE);
	    	Button1.setBackgroundResource(R.drawable.btn_default);
	    	Button1.setTextColor(Color.parseColor("#FF000000"));
	    	Button1.setText("Odds Increaser");
	    	text2 = "The Odds Increaser Removes 20 Boxes From The List Of Boxes The Computer Can Choose From";
	    	Contenttxtview2.setText(text2);	        
			break;
		case 3:			
			nextpageMode = 1;
			PrevPage.setEnabled(false);
	        PrevPage.setClickable(false);
	        PrevPage.setVisibility(View.INVISIBLE);
	        NextPage.setEnabled(true);
	        NextPage.setClickable(true);
	        NextPage.setVisibility(View.VISIBLE);
	        Button1.setEnabled(true);
	        Button1.setClickable(true);
	        Button1.setVisibility(View.VISIBLE);
	        DenomButton.setEnabled(false);
	        DenomButton.setClickable(false);
	        DenomButton.setVisibility(View.GONE);
	    	Headertxtview.setText("How To Use The Odds Increaser");
	    	text1 = "To Use The Odds Increaser Press The Odds Increaser Button";
	    	Contenttxtview1.setText(text1);	        
	    	Contenttxtview2.setVisibility(View.VISIBLE);
	    	scoreview.setVisibility(View.GONE);
	    	scoreview.setEnabled(false);
	    	achievementsview.setVisibility(View.GONE);
	    	achievementsview.setEnabled(false);
	    	pickanameforyoursave.setVisibility(View.GONE);
	    	savingyourspotpicks.setVisibility(View.GONE);
	    	pickanameforyoursave.setEnabled(false);
	    	savingyourspotpicks.setEnabled(false);
	    	dropdownmenuimageview.setVisibility(View.GONE);
	    	dropdownmenuimageview.setEnabled(false);
	    	actionbarimageview.setVisibility(View.GONE);
	    	actionbarimageview.setEnabled(false);
	    	cameraimagebutton.setEnabled(false);
	        cameraimagebutton.setClickable(false);
	    	cameraimagebutton.setVisibility(View.GONE);
	    	Button1.setBackgroundResource(R.drawable.btn_default);
	    	Button1.setTextColor(Color.parseColor("#FF000000"));
	    	Button1.setText("Odds Increaser");
	    	text2 = "The Odds Increaser Removes 20 Boxes From The List Of Boxes The Computer Can Choose From";
	    	Contenttxtview2.setText(text2);	        
			break;
		// Hit Eggs page, which is also what opens when no page extra is given.
		case 4:
			nextpageMode = 1;
	        PrevPage.setEnabled(false);
	        PrevPage.setClickable(false);
	        PrevPage.setVisibility(View.INVISIBLE);
	        NextPage.setEnabled(true);
	        NextPage.setClickable(true);
	        NextPage.setVisibility(View.VISIBLE);
	        Button1.setEnabled(true);
	        Button1.setClickable(true);
	        Button1.setVisibility(View.VISIBLE);
	        DenomButton.setEnabled(false);
	        DenomButton.setClickable(false);
	        DenomButton.setVisibility(View.GONE);
	    	Headertxtview.setText("How To Use The Hit Eggs Bonus Feature");
	    	text1 = "To Change The Number Of Hit Eggs Long Press The Hit Eggs Button";
	    	Contenttxtview1.setText(text1);	        
	    	Contenttxtview2.setVisibility(View.VISIBLE);
	    	scoreview.setVisibility(View.GONE);
	    	scoreview.setEnabled(false);
	    	achievementsview.setVisibility(View.GONE);
	    	achievementsview.setEnabled(false);
	    	pickanameforyoursave.setVisibility(View.GONE);
	    	savingyourspotpicks.setVisibility(View.GONE);
	    	pickanameforyoursave.setEnabled(false);
	    	savingyourspotpicks.setEnabled(false);
	    	dropdownmenuimageview.setVisibility(View.GONE);
	    	dropdownmenuimageview.setEnabled(false);
	    	actionbarimageview.setVisibility(View.GONE);
	    	actionbarimageview.setEnabled(false);
	    	cameraimagebutton.setEnabled(false);
	        cameraimagebutton.setClickable(false);
	    	cameraimagebutton.setVisibility(View.GONE);
	    	Button1.setBackgroundResource(R.drawable.cavemankeno_button);
	    	Button1.setTextColor(Color.parseColor("#FFFFFFFF"));
	    	// First label of the three-step cycle in onLongClick; that cycle only runs when Game
	    	// is 3, so for other games a long press leaves this label as it is.
	    	Button1.setText("Hit 1 Eggs");
	    	text2 = "The Hit Eggs Bonus feature will garuntee you hit the specified number of eggs";
	    	Contenttxtview2.setText(text2);	        
			break;
		// Denomination page: Button1 is removed (GONE) and the demo denomination button is shown
		// and tappable. Next skips ahead to page 8.
		case 5:
			PrevPage.setEnabled(true);
	        PrevPage.setClickable(true);
	        PrevPage.setVisibility(View.VISIBLE);
	        NextPage.setEnabled(true);
	        NextPage.setClickable(true);
	        NextPage.setVisibility(View.VISIBLE);
	        nextpageMode = 8;
	        prevpagemode = 1;
	    	Headertxtview.setText("How To Use The Denomination Button");
	    	text1 = "To Change The Denomination Amount Press The Denomination Button";
	    	Contenttxtview1.setText(text1);	        
	    	Contenttxtview2.setVisibility(View.VISIBLE);
	    	text2 = "This Allows You To Bet 1\u00A2, 2\u00A2, 5\u00A2, 10\u00A2, 25\u00A2, or $1.00 Per Play";
	    	Contenttxtview2.setText(text2);
	    	scoreview.setVisibility(View.GONE);
	    	scoreview.setEnabled(false);
	    	achievementsview.setVisibility(View.GONE);
	    	achievementsview.setEnabled(false);
	    	pickanameforyoursave.setVisibility(View.GONE);
	    	savingyourspotpicks.setVisibility(View.GONE);
	    	pickanameforyoursave.setEnabled(false);
	    	savingyourspotpicks.setEnabled(false);
	    	dropdownmenuimageview.setVisibility(View.GONE);
	    	dropdownmenuimageview.setEnabled(false);
	    	actionbarimageview.setVisibility(View.GONE);
	    	actionbarimageview.setEnabled(false);
	    	cameraimagebutton.setEnabled(false);
	        cameraimagebutton.setClickable(false);
	    	cameraimagebutton.setVisibility(View.GONE);
	    	DenomButton.setEnabled(true);
	    	DenomButton.setClickable(true);
	    	DenomButton.setVisibility(View.VISIBLE);
	    	Button1.setEnabled(false);
	    	Button1.setClickable(false);
	    	Button1.setVisibility(View.GONE);        	
			break;
		// Screenshot page: the camera image button is the only optional widget shown, and it is
		// enabled so it can demo its click reaction.
		case 6:
			PrevPage.setEnabled(true);
	        PrevPage.setClickable(true);
	        PrevPage.setVisibility(View.VISIBLE);
	        NextPage.setEnabled(true);
	        NextPage.setClickable(true);
	        NextPage.setVisibility(View.VISIBLE);
	        prevpagemode = 5; nextpageMode = 7;
	    	Headertxtview.setText("How To Take A Screenshot");
	    	text1 = "Click On CameraIcon Button, Screenshot is automatically taken and stored on your phone";
	    	Contenttxtview1.setText(text1);	        
	    	Contenttxtview2.setVisibility(View.VISIBLE);
	    	text2 = "If You Are an Alpha or Beta Tester This Will Allow you to provide usefull information to the Developer!";
	    	Contenttxtview2.setText(text2);
	    	scoreview.setVisibility(View.GONE);
	    	scoreview.setEnabled(false);
	    	achievementsview.setVisibility(View.GONE);
	    	achievementsview.setEnabled(false);
	    	pickanameforyoursave.setVisibility(View.GONE);
	    	savingyourspotpicks.setVisibility(View.GONE);
	    	pickanameforyoursave.setEnabled(false);
	    	savingyourspotpicks.setEnabled(false);
	    	dropdownmenuimageview.setVisibility(View.GONE);
	    	dropdownmenuimageview.setEnabled(false);
	    	actionbarimageview.setVisibility(View.GONE);
	    	actionbarimageview.setEnabled(false);
	    	cameraimagebutton.setEnabled(true);
	        cameraimagebutton.setClickable(true);
	    	cameraimagebutton.setVisibility(View.VISIBLE);
	    	DenomButton.setEnabled(false);
	    	DenomButton.setClickable(false);
	    	DenomButton.setVisibility(View.GONE);
	    	Button1.setEnabled(false);
	    	Button1.setClickable(false);
	    	Button1.setVisibility(View.GONE);        	
			break;
		// Upload page: content2 is GONE, so the single body line takes all the space, and the
		// action bar and dropdown illustrations are shown.
		case 7:
			PrevPage.setEnabled(true);
	        PrevPage.setClickable(true);
	        PrevPage.setVisibility(View.VISIBLE);
	        NextPage.setEnabled(true);
	        NextPage.setClickable(true);
	        NextPage.setVisibility(View.VISIBLE);
	        prevpagemode = 6; nextpageMode = 8;
			Headertxtview.setText("How To Upload Your Screenshots");
	    	text1 = "Click On ActionBar Menu Button, From Dropdown Menu Click Upload Screenshot To Dev Server";
	    	Contenttxtview1.setText(text1);	        
	    	Contenttxtview2.setVisibility(View.GONE);
	    	scoreview.setVisibility(View.GONE);
	    	scoreview.setEnabled(false);
	    	achievementsview.setVisibility(View.GONE);
	    	achievementsview.setEnabled(false);
	    	pickanameforyoursave.setVisibility(View.GONE);
	    	savingyourspotpicks.setVisibility(View.GONE);
	    	pickanameforyoursave.setEnabled(false);
	    	savingyourspotpicks.setEnabled(false);
	    	dropdownmenuimageview.setVisibility(View.VISIBLE);
	    	dropdownmenuimageview.setEnabled(true);
	    	actionbarimageview.setVisibility(View.VISIBLE);
	    	actionbarimageview.setEnabled(true);
	    	cameraimagebutton.setEnabled(false);
	        cameraimagebutton.setClickable(false);
	    	cameraimagebutton.setVisibility(View.GONE);
	    	DenomButton.setEnabled(false);
	    	DenomButton.setClickable(false);
	    	DenomButton.setVisibility(View.GONE);
	    	Button1.setEnabled(false);
	    	Button1.setClickable(false);
	    	Button1.setVisibility(View.GONE);
			break;
		// Save page: both save illustrations are shown, and Previous goes back to page 5.
		case 8:
			PrevPage.setEnabled(true);
	        PrevPage.setClickable(true);
	        PrevPage.setVisibility(View.VISIBLE);
	        NextPage.setEnabled(true);
	        NextPage.setClickable(true);
	        NextPage.setVisibility(View.VISIBLE);
	        prevpagemode = 5; nextpageMode = 9;
			Headertxtview.setText("Saving & Loading Your Spot Picks");
	    	text1 = "You Can Also Save Your Spot Picks When Logged In With Facebook Or Google! From the Action Bar Menu Click Save-Spot-Picks to save your picks for later use!";
	    	Contenttxtview1.setText(text1);	        
	    	Contenttxtview2.setVisibility(View.GONE);
	    	scoreview.setVisibility(View.GONE);
	    	scoreview.setEnabled(false);
	    	achievementsview.setVisibility(View.GONE);
	    	achievementsview.setEnabled(false);
	    	pickanameforyoursave.setVisibility(View.VISIBLE);
	    	savingyourspotpicks.setVisibility(View.VISIBLE);
	    	pickanameforyoursave.setEnabled(true);
	    	savingyourspotpicks.setEnabled(true);
	    	dropdownmenuimageview.setVisibility(View.GONE);
	    	dropdownmenuimageview.setEnabled(false);
	    	actionbarimageview.setVisibility(View.GONE);
	    	actionbarimageview.setEnabled(false);
	    	cameraimagebutton.setEnabled(false);
	        cameraimagebutton.setClickable(false);
	    	cameraimagebutton.setVisibility(View.GONE);
	    	DenomButton.setEnabled(false);
	    	DenomButton.setClickable(false);
	    	DenomButton.setVisibility(View.GONE);
	    	Button1.setEnabled(false);
	    	Button1.setClickable(false);
	    	Button1.setVisibility(View.GONE);
			break;
		// Score page: only the score illustration is shown among the optional widgets.
		case 9:
			PrevPage.setEnabled(true);
	        PrevPage.setClickable(true);
	        PrevPage.setVisibility(View.VISIBLE);
	        NextPage.setEnabled(true);
	        NextPage.setClickable(true);
	        NextPage.setVisibility(View.VISIBLE);
	        prevpagemode = 8; nextpageMode = 10; 
			Headertxtview.setText("Session Score & LeaderBoards");
	    	text1 = "When You Log in With Google, You Get Access To Your Game Session Scores And Your LeaderBoard Ranking! Score is Based On Your Hit Payouts During Your Current Game Session! The LeaderBoards Can Be Accessed From The Show LeaderBoards Option Under The ActionBar Menu!";
	    	Contenttxtview1.setText(text1);	        
	    	Contenttxtview2.setVisibility(View.GONE);
	    	scoreview.setVisibility(View.VISIBLE);
	    	scoreview.setEnabled(true);
	    	achievementsview.setVisibility(View.GONE);
	    	achievementsview.setEnabled(false);
	    	pickanameforyoursave.setVisibility(View.GONE);
	    	savingyourspotpicks.setVisibility(View.GONE);
	    	pickanameforyoursave.setEnabled(false);
	    	savingyourspotpicks.setEnabled(false);
	    	dropdownmenuimageview.setVisibility(View.GONE);
	    	dropdownmenuimageview.setEnabled(false);
	    	actionbarimageview.setVisibility(View.GONE);
	    	actionbarimageview.setEnabled(false);
	    	cameraimagebutton.setEnabled(false);
	        cameraimagebutton.setClickable(false);
	    	cameraimagebutton.setVisibility(View.GONE);
	    	DenomButton.setEnabled(false);
	    	DenomButton.setClickable(false);
	    	DenomButton.setVisibility(View.GONE);
	    	Button1.setEnabled(false);
	    	Button1.setClickable(false);
	    	Button1.setVisibility(View.GONE);
			break;
		// Last page: Next is hidden, so nextpageMode is left unset.
		case 10:
			PrevPage.setEnabled(true);
	        PrevPage.setClickable(true);
	        PrevPage.setVisibility(View.VISIBLE);
	        NextPage.setEnabled(false);
	        NextPage.setClickable(false);
	        NextPage.setVisibility(View.INVISIBLE);
	        prevpagemode = 9;
			Headertxtview.setText("Achievements");
	    	text1 = "When You Log in With Google, You Get Access To Your In-Game Achievements! You Can See Which Achievements you've Accomplished By Selecting The Show Achievements Option Under The ActionBar Menu!";
	    	Contenttxtview1.setText(text1);	        
	    	Contenttxtview2.setVisibility(View.GONE);
	    	scoreview.setVisibility(View.GONE);
	    	scoreview.setEnabled(false);
	    	achievementsview.setVisibility(View.VISIBLE);
	    	achievementsview.setEnabled(true);
	    	pickanameforyoursave.setVisibility(View.GONE);
	    	savingyourspotpicks.setVisibility(View.GONE);
	    	pickanameforyoursave.setEnabled(false);
	    	savingyourspotpicks.setEnabled(false);
	    	dropdownmenuimageview.setVisibility(View.GONE);
	    	dropdownmenuimageview.setEnabled(false);
	    	actionbarimageview.setVisibility(View.GONE);
	    	actionbarimageview.setEnabled(false);
	    	cameraimagebutton.setEnabled(false);
	        cameraimagebutton.setClickable(false);
	    	cameraimagebutton.setVisibility(View.GONE);
	    	DenomButton.setEnabled(false);
	    	DenomButton.setClickable(false);
	    	DenomButton.setVisibility(View.GONE);
	    	Button1.setEnabled(false);
	    	Button1.setClickable(false);
	    	Button1.setVisibility(View.GONE);
			break;        	
		}
		// Allows up to 10 simultaneous streams on the music stream; the last argument is the
		// sample-rate converter quality, here 0.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	    // The callback fires once per loaded sample and sets loaded on the first one, whatever the
	    // sample or status, so later play calls can run while other samples are still loading.
	    soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
	        @Override
	        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
	            loaded = true;
	        }
	    });
	    // load returns a sample ID at once and decodes in the background; an ID can only be played
	    // after its own load completes.
	    soundID = soundPool.load(this, R.raw.cvmnkenomiss, 1);
	    soundIDHit = soundPool.load(this, R.raw.cvmnkenohit, 1);
	    soundClickButton = soundPool.load(this, R.raw.buttonclick, 1);
	    soundEggPick = soundPool.load(this, R.raw.eggpick, 1);
	    soundEggHit = soundPool.load(this, R.raw.egghit, 1);
	    camerashutter = soundPool.load(this, R.raw.camerashutter, 1);
		
    }

	// Each page makes its own SoundPool, so a page that closes releases it.
	@Override
	protected void onDestroy() {
		soundPool.release();
		super.onDestroy();
	}
	
	/**
	 * Has the public void (View) signature that a layout onClick attribute calls. Finishing
	 * returns to the activity below this one, and paging finishes each old page, so only one help
	 * page sits on the stack.
	 */
	public void ReturnToGame(View v) {
	    finish();
	}
	
	/**
	 * Matches the view ID against Next, Previous, the demo denomination button and the camera
	 * button; each check is a separate if, and at most one of them matches a given view.
	 */
	public void onClick(View v) {
		if ( v.getId() == R.id.nextpage ) {
			// Paging opens a new instance with the target page and the same game, then finishes
			// this one, so Back from the new page skips the old one.
			Intent intent = new Intent(this, HelpfullHintsActivity.class);
			intent.putExtra(EXTRA_HELPFULLHINTS, nextpageMode);
			intent.putExtra(EXTRA_HELPFULLHINTSGAME, Game);
			startActivity(intent);
			finish();
		}
		if ( v.getId() == R.id.prevpage ) {
			Intent intent = new Intent(this, HelpfullHintsActivity.class);
			intent.putExtra(EXTRA_HELPFULLHINTS, prevpagemode);
			intent.putExtra(EXTRA_HELPFULLHINTSGAME, Game);
			startActivity(intent);
			finish();
		}
		// Steps through 1, 2, 5, 10, 25, 100 and back to 1, and the label shows the new number;
		// for example, a tap at 25 sets 100 and the label reads 100.
		if ( v.getId() == R.id.denominationButtonHelpfullHints ) {        	
	        if ( denomination == 1 ) {
	        	denomination = 2;
	        	DenomButton.setDenomButtonLabelText(String.valueOf(denomination));
	        } else if ( denomination == 2 ) {
	        	denomination = 5;
	        	DenomButton.setDenomButtonLabelText(String.valueOf(denomination));
	        } else if ( denomination == 5 ) {
	        	denomination = 10;
	        	DenomButton.setDenomButtonLabelText(String.valueOf(denomination));
	        } else if ( denomination == 10 ) {
	        	denomination = 25;
	        	DenomButton.setDenomButtonLabelText(String.valueOf(denomination));	        	
	        } else if ( denomination == 25 ) {
	        	denomination = 100;
	        	DenomButton.setDenomButtonLabelText(String.valueOf(denomination));	        	
	        } else if ( denomination == 100 ) {
	        	denomination = 1;
	        	DenomButton.setDenomButtonLabelText(String.valueOf(denomination));
	        }
	        // Volume is the music stream's level as a fraction of its maximum, so the sound
	        // follows the user's media volume; for example, level 9 of 15 gives 0.6 on both
	        // channels.
	        float actualVolume;
	        float maxVolume; float volume;
	        AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
			actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			volume = actualVolume / maxVolume;
			// Skipped until loaded is set; the play arguments are left and right volume, priority
			// 1, no loop and normal rate.
			if (loaded) {
				soundPool.play(soundClickButton, volume, volume, 1, 0, 1f);
				Log.e("Test", "Played sound");
			}	            
	    }
		// Dims and disables the button, plays the shutter sound, restores the button and shows a
		// toast. The dimming and the restore run in the same call on the UI thread, so the button
		// is enabled and fully opaque again when the handler returns.
		if (v.getId() == R.id.cameraimgbutton) {
			cameraimagebutton.setAlpha(0.01f);
			cameraimagebutton.setEnabled(false);
	        cameraimagebutton.setClickable(false); 
	        float actualVolume;
	        float maxVolume; float volume;
	        AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
			actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			volume = actualVolume / maxVolume;
			if (loaded) {
				soundPool.play(camerashutter, volume, volume, 1, 0, 1f);
				Log.e("Test", "Played sound");
			}
			cameraimagebutton.setEnabled(true);
	        cameraimagebutton.setClickable(true);
			cameraimagebutton.setAlpha(1f);
			// The toast is short-length and shows every time the camera handler runs.
			Toast.makeText(this, "ScreenShot Saved Succesfully", Toast.LENGTH_SHORT).show();							    	 
	    }
	}
	
	/**
	 * Only Button1 is registered for long clicks, so only its ID is checked. Returning true
	 * consumes the long press; false comes back for any page and game pair that has no label
	 * cycle, for example page 4 with game 2.
	 */
	public boolean onLongClick(View v) {
		if ( v.getId() == R.id.Button00 ) {
			// Hit Eggs cycle, game 3 only: 1 to 2 to 3 and back to 1, matched on the current label
			// text. A label outside the cycle stays unchanged, but the sound still plays and true
			// is still returned.
			if ( Game == 3 && Mode == 4 ) {
	    		if ( Button1.getText().equals("Hit 1 Eggs") ) {
	    			Button1.setText("Hit 2 Eggs");
	    		} else if ( Button1.getText().equals("Hit 2 Eggs") ) {
	    				Button1.setText("Hit 3 Eggs");
	    			} else if ( Button1.getText().equals("Hit 3 Eggs") ) {
	    					Button1.setText("Hit 1 Eggs");
	    				}
	    		float actualVolume;
	            float maxVolume; float volume;
	            AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
	    		actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	    		maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	    		volume = actualVolume / maxVolume;
	    		if (loaded) {
	    			soundPool.play(soundEggHit, volume, volume, 1, 0, 1f);
	    			Log.e("Test", "Played sound");
	    		}
				return true;
			} else if ( Game == 3 && Mode == 1 ) {
					if ( Button1.getText().equals("Add $1") ) {
		    			Button1.setText("Add $2");
		    		} else if ( Button1.getText().equals("Add $2") ) {
		    				Button1.setText("Add $5");
		    			} else if ( Button1.getText().equals("Add $5") ) {
		    					Button1.setText("Add $10");
		    				} else if ( Button1.getText().equals("Add $10") ) {
		    						Button1.setText("Add $25");
		    					} else if ( Button1.getText().equals("Add $25") ) {
		    							Button1.setText("Add $50");
		    						} else if ( Button1.getText().equals("Add $50") ) {
		    								Button1.setText("Add $1");
		    							}
					float actualVolume;
		            float maxVolume; float volume;
		            AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
		    		actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		    		maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		    		volume = actualVolume / maxVolume;
		    		if (loaded) {
		    			soundPool.play(soundClickButton, volume, volume, 1, 0, 1f);
		    			Log.e("Test", "Played sound");
		    		}
					return true;
				} else if ( Game == 2 && Mode == 1 ) {
						if ( Button1.getText().equals("Add $1") ) {
			    			Button1.setText("Add $2");
			    		} else if ( Button1.getText().equals("Add $2") ) {
			    				Button1.setText("Add $5");
			    			} else if ( Button1.getText().equals("Add $5") ) {
			    					Button1.setText("Add $10");
			    				} else if ( Button1.getText().equals("Add $10") ) {
			    						Button1.setText("Add $25");
			    					} else if ( Button1.getText().equals("Add $25") ) {
			    							Button1.setText("Add $50");
			    						} else if ( Button1.getText().equals("Add $50") ) {
			    								Button1.setText("Add $1");
			    							}
						float actualVolume;
			            float maxVolume; float volume;
			            AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
			    		actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			    		maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			    		volume = actualVolume / maxVolume;
			    		if (loaded) {
			    			soundPool.play(soundClickButton, volume, volume, 1, 0, 1f);
			    			Log.e("Test", "Played sound");
			    		}
						return true;
					} else if ( Game == 1 && Mode == 1 ) {
							if ( Button1.getText().equals("Add $1") ) {
				    			Button1.setText("Add $2");
				    		} else if ( Button1.getText().equals("Add $2") ) {
				    				Button1.setText("Add $5");
				    			} else if ( Button1.getText().equals("Add $5") ) {
				    					Button1.setText("Add $10");
				    				} else if ( Button1.getText().equals("Add $10") ) {
				    						Button1.setText("Add $25");
				    					} else if ( Button1.getText().equals("Add $25") ) {
				    							Button1.setText("Add $50");
				    						} else if ( Button1.getText().equals("Add $50") ) {
				    								Button1.setText("Add $1");
				    							}
							float actualVolume;
				            float maxVolume; float volume;
				            AudioManager audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
				    		actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				    		maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				    		volume = actualVolume / maxVolume;
				    		if (loaded) {
				    			soundPool.play(soundClickButton, volume, volume, 1, 0, 1f);
				    			Log.e("Test", "Played sound");
				    		}
							return true;
						}
		}
		return false;
	}
	
	/**
	 * Returns the density factor from the resources' display metrics, the multiplier from dp to
	 * pixels (px = dp times density); for example, 2.0 turns 50 dp into 100 px.
	 */
	public float GetDeviceScreenDensity() {
		Display display;
		display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics ();
		display.getMetrics(outMetrics);		
        float density = getResources().getDisplayMetrics().density;
		return density;
	}
	
	/**
	 * Same computation as GetDeviceScreenDensity; the resize helpers call this one for every
	 * conversion, so all of a view's numbers use one factor.
	 */
	public float GetScreenDensity() {
		Display display;
		display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics ();
		display.getMetrics(outMetrics);		
        float density = getResources().getDisplayMetrics().density;
		return density;
	}	
	// Scales font size, fixed size and margins from the base screen size to the actual screen.
	private void ResizeLayoutObjectTextView(TextView TxtVw, int basescreenwidth, int basescreenheight) {
		// Width and height are the display size in pixels, the target that the reference size is
		// mapped onto.
		Display display = getWindowManager().getDefaultDisplay();    	
        Point size = new Point();
        display.getSize(size);
		int width = size.x;
		int height = size.y;
		int basescreenless;
		int pointfont;
		// Font size is keyed to the shorter reference side and the matching display side: portrait
		// pairs 320 with the display width, landscape pairs 320 with the display height.
		if ( basescreenwidth < basescreenheight ) { basescreenless = basescreenwidth; pointfont = width; }
		else { basescreenless = basescreenheight; pointfont = height; }
	    // fontScale stays 1 if the system setting is absent; a found value such as 1.15 divides
	    // the computed pixel size by that factor.
	    float fontScale = 1;
	    try {
	    	fontScale = Settings.System.getFloat(
	    			getBaseContext().getContentResolver(),
	    	      android.provider.Settings.System.FONT_SCALE);
	    }
	    catch (Settings.SettingNotFoundException e) {
	    	e.printStackTrace();
	    }	    	    
	    int newwidth;
	    int newheight;
	    int newmarginleft;
	    int newmargintop;
	    int newmarginright;
	    int newmarginbottom;
	    // Casts to margin params, so the parent layout has to supply them; the same object is
	    // edited and set back at the end.
	    ViewGroup.MarginLayoutParams txtviewparams = (ViewGroup.MarginLayoutParams) TxtVw.getLayoutParams();
	    // Converts the text size from px to dp, then counts how many text heights fit in the
	    // reference's short side; for example, 32 px at density 2 is 16 dp, and 320 / 16 = 20.
	    double fractionalfontsize = (double)basescreenless / ( TxtVw.getTextSize() / GetScreenDensity() ); 
	    // WRAP_CONTENT and FILL_PARENT are negative constants, not sizes, so if either dimension
	    // uses one, width and height are both left for layout to resolve and only the margins and
	    // font are scaled.
	    if ( txtviewparams.width == ViewGroup.LayoutParams.WRAP_CONTENT || txtviewparams.width == ViewGroup.LayoutParams.FILL_PARENT || txtviewparams.height == ViewGroup.LayoutParams.WRAP_CONTENT || txtviewparams.height == ViewGroup.LayoutParams.FILL_PARENT ) {
	    } else {
	    	// Each size becomes the fraction of the reference side it covers, then that fraction
	    	// of the display side. For example, 200 px at density 2 is 100 dp, 320 / 100 = 3.2,
	    	// and on a 720 px wide display 720 / 3.2 = 225 px.
	    	double fractionalwidth = (double)basescreenwidth / ( txtviewparams.width / GetScreenDensity() );
	    	double fractionalheight = (double)basescreenheight / ( txtviewparams.height / GetScreenDensity() );
	    	newwidth = (int)Math.round( (double)width / fractionalwidth);
	    	newheight = (int)Math.round( (double)height / fractionalheight);
		    txtviewparams.width = newwidth;
		    txtviewparams.height = newheight;
	    }
	    // Margins scale the same way. A zero margin gives 0.0 dp, the fraction becomes Infinity in
	    // double arithmetic, and the result rounds to 0, so zero margins stay zero.
	    double fractionalmarginleft = (double)basescreenwidth / ( txtviewparams.leftMargin / GetScreenDensity() );
	    double fractionalmargintop = (double)basescreenheight / ( txtviewparams.topMargin / GetScreenDensity() );
	    double fractionalmarginright = (double)basescreenwidth / ( txtviewparams.rightMargin / GetScreenDensity() );
	    double fractionalmarginbottom = (double)basescreenheight / ( txtviewparams.bottomMargin / GetScreenDensity() );   
	    newmarginleft = (int)Math.round( (double)width / fractionalmarginleft);
	    newmargintop = (int)Math.round( (double)height / fractionalmargintop);
	    newmarginright = (int)Math.round( (double)width / fractionalmarginright);
	    newmarginbottom = (int)Math.round( (double)height / fractionalmarginbottom);
	    // Continuing the earlier example: 720 / 20 = 36 px at font scale 1, or 720 / 20 / 1.15 =
	    // 31.3, which rounds to 31.
	    int newfontsize = (int) Math.round(pointfont / fractionalfontsize / fontScale); 
	    // COMPLEX_UNIT_PX sets raw pixels, so the computed size is not multiplied by density a
	    // second time.
	    TxtVw.setTextSize(TypedValue.COMPLEX_UNIT_PX, newfontsize);
	    txtviewparams.leftMargin = newmarginleft;
	    txtviewparams.topMargin = newmargintop;
	    txtviewparams.rightMargin = newmarginright;
	    txtviewparams.bottomMargin = newmarginbottom;
	    // Setting the params back and requesting layout makes the new size and margins apply on
	    // the next layout pass.
	    TxtVw.setLayoutParams(txtviewparams);
	    TxtVw.invalidate();
	    TxtVw.requestLayout();
	}
	/**
	 * Scales size and margins from the reference layout the way the text-view helper does, but
	 * with no font step and no WRAP_CONTENT or FILL_PARENT check. The layout therefore has to give
	 * these views explicit pixel sizes.
	 */
	private void ResizeLayoutObjectImageView(ImageView ImgVw, int basescreenwidth, int basescreenheight) {
		Display display = getWindowManager().getDefaultDisplay();    	
        Point size = new Point();
        display.getSize(size);
		int width = size.x;
		int height = size.y;
	    int newwidth;
	    int newheight;
	    int newmarginleft;
	    int newmargintop;
	    int newmarginright;
	    int newmarginbottom;
	    ViewGroup.MarginLayoutParams imgviewparams = (ViewGroup.MarginLayoutParams) ImgVw.getLayoutParams();
    	// Portrait example on a 720x1280 display at density 2: a 160x120 px image is 80x60 dp,
    	// giving 320 / 80 = 4 and 480 / 60 = 8, so it becomes 720 / 4 = 180 by 1280 / 8 = 160 px.
    	double fractionalwidth = (double)basescreenwidth / ( imgviewparams.width / GetScreenDensity() );
    	double fractionalheight = (double)basescreenheight / ( imgviewparams.height / GetScreenDensity() );
	    double fractionalmarginleft = (double)basescreenwidth / ( imgviewparams.leftMargin / GetScreenDensity() );
	    double fractionalmargintop = (double)basescreenheight / ( imgviewparams.topMargin / GetScreenDensity() );
	    double fractionalmarginright = (double)basescreenwidth / ( imgviewparams.rightMargin / GetScreenDensity() );
	    double fractionalmarginbottom = (double)basescreenheight / ( imgviewparams.bottomMargin / GetScreenDensity() );   
	    newwidth = (int)Math.round( (double)width / fractionalwidth);
    	newheight = (int)Math.round( (double)height / fractionalheight);
	    newmarginleft = (int)Math.round( (double)width / fractionalmarginleft);
	    newmargintop = (int)Math.round( (double)height / fractionalmargintop);
	    newmarginright = (int)Math.round( (double)width / fractionalmarginright);
	    newmarginbottom = (int)Math.round( (double)height / fractionalmarginbottom);
	    imgviewparams.width = newwidth;
	    imgviewparams.height = newheight;
    	imgviewparams.leftMargin = newmarginleft;
	    imgviewparams.topMargin = newmargintop;
	    imgviewparams.rightMargin = newmarginright;
	    imgviewparams.bottomMargin = newmarginbottom;
	    ImgVw.setLayoutParams(imgviewparams);
	    ImgVw.invalidate();
	    ImgVw.requestLayout();
	}
	/**
	 * Same steps as the text-view helper, applied to a Button's text size, size and margins; the
	 * formula is repeated in each helper, so a change to it has to be made in every copy.
	 */
	private void ResizeLayoutObjectButton(Button Buttn, int basescreenwidth, int basescreenheight) {
		Display display = getWindowManager().getDefaultDisplay();    	
        Point size = new Point();
        display.getSize(size);
		int width = size.x;
		int height = size.y;
	    float fontScale = 1;
	    int pointfont;
	    int basescreenless;
	    int newwidth;
	    int newheight;
	    int newmarginleft;
	    int newmargintop;
	    int newmarginright;
	    int newmarginbottom;
	    // Landscape example: the 480x320 reference picks 320 and the display height. On a 1280x720
	    // display, a 16 dp font gives 320 / 16 = 20, and 720 / 20 = 36 px.
	    if ( basescreenwidth < basescreenheight ) { pointfont = width; basescreenless = basescreenwidth; }
	    else { pointfont = height; basescreenless = basescreenheight; }
	    try {
	    	fontScale = Settings.System.getFloat(
	    			getBaseContext().getContentResolver(),
	    	      android.provider.Settings.System.FONT_SCALE);
	    }
	    catch (Settings.SettingNotFoundException e) {
	    	e.printStackTrace();
	    }
	    ViewGroup.MarginLayoutParams buttnviewparams = (ViewGroup.MarginLayoutParams) Buttn.getLayoutParams();
	    double fractionalfontsize = (double)basescreenless / ( Buttn.getTextSize() / GetScreenDensity() );
	    // As in the text-view helper, one wrap or fill dimension makes both dimensions skip
	    // scaling, so a button with a fixed width but wrapped height keeps its original width.
	    if ( buttnviewparams.width == ViewGroup.LayoutParams.WRAP_CONTENT || buttnviewparams.width == ViewGroup.LayoutParams.FILL_PARENT || buttnviewparams.height == ViewGroup.LayoutParams.WRAP_CONTENT || buttnviewparams.height == ViewGroup.LayoutParams.FILL_PARENT  ) {

	    } else {
	    	double fractionalwidth = (double)basescreenwidth / ( buttnviewparams.width / GetScreenDensity() );
	    	double fractionalheight = (double)basescreenheight / ( buttnviewparams.height / GetScreenDensity() );
	    	newwidth = (int)Math.round( (double)width / fractionalwidth);
	    	newheight = (int)Math.round( (double)height / fractionalheight);
	    	buttnviewparams.width = newwidth;
	    	buttnviewparams.height = newheight;
	    }
	    double fractionalmarginleft = (double)basescreenwidth / ( buttnviewparams.leftMargin / GetScreenDensity() );
	    double fractionalmargintop = (double)basescreenheight / ( buttnviewparams.topMargin / GetScreenDensity() );
	    double fractionalmarginright = (double)basescreenwidth / ( buttnviewparams.rightMargin / GetScreenDensity() );
	    double fractionalmarginbottom = (double)basescreenheight / ( buttnviewparams.bottomMargin / GetScreenDensity() );   
	    newmarginleft = (int)Math.round( (double)width / fractionalmarginleft);
	    newmargintop = (int)Math.round( (double)height / fractionalmargintop);
	    newmarginright = (int)Math.round( (double)width / fractionalmarginright);
	    newmarginbottom = (int)Math.round( (double)height / fractionalmarginbottom);
	    int newfontsize = (int) Math.round(pointfont / fractionalfontsize / fontScale);
	    Buttn.setTextSize(TypedValue.COMPLEX_UNIT_PX, newfontsize);
	    buttnviewparams.leftMargin = newmarginleft;
	    buttnviewparams.topMargin = newmargintop;
	    buttnviewparams.rightMargin = newmarginright;
	    buttnviewparams.bottomMargin = newmarginbottom;
	    Buttn.setLayoutParams(buttnviewparams);
	    Buttn.invalidate();
	    Buttn.requestLayout();
	}
	/**
	 * Same computation as the ImageView helper, used here for the camera image button; its layout
	 * width and height have to be explicit sizes.
	 */
	private void ResizeLayoutObjectImageButton(ImageButton ImgButtn, int basescreenwidth, int basescreenheight) {
		Display display = getWindowManager().getDefaultDisplay();    	
        Point size = new Point();
        display.getSize(size);
		int width = size.x;
		int height = size.y;
	    int newwidth;
	    int newheight;
	    int newmarginleft;
	    int newmargintop;
	    int newmarginright;
	    int newmarginbottom;
	    ViewGroup.MarginLayoutParams imgbuttnviewparams = (ViewGroup.MarginLayoutParams) ImgButtn.getLayoutParams();
    	// Landscape example at density 2 on a 1280x720 display: a 96 px wide button is 48 dp,
    	// giving 480 / 48 = 10 and 1280 / 10 = 128 px wide.
    	double fractionalwidth = (double)basescreenwidth / ( imgbuttnviewparams.width / GetScreenDensity() );
    	double fractionalheight = (double)basescreenheight / ( imgbuttnviewparams.height / GetScreenDensity() );
	    double fractionalmarginleft = (double)basescreenwidth / ( imgbuttnviewparams.leftMargin / GetScreenDensity() );
	    double fractionalmargintop = (double)basescreenheight / ( imgbuttnviewparams.topMargin / GetScreenDensity() );
	    double fractionalmarginright = (double)basescreenwidth / ( imgbuttnviewparams.rightMargin / GetScreenDensity() );
	    double fractionalmarginbottom = (double)basescreenheight / ( imgbuttnviewparams.bottomMargin / GetScreenDensity() );   
	    newwidth = (int)Math.round( (double)width / fractionalwidth);
    	newheight = (int)Math.round( (double)height / fractionalheight);
	    newmarginleft = (int)Math.round( (double)width / fractionalmarginleft);
	    newmargintop = (int)Math.round( (double)height / fractionalmargintop);
	    newmarginright = (int)Math.round( (double)width / fractionalmarginright);
	    newmarginbottom = (int)Math.round( (double)height / fractionalmarginbottom);
    	imgbuttnviewparams.width = newwidth;
    	imgbuttnviewparams.height = newheight;
    	imgbuttnviewparams.leftMargin = newmarginleft;
	    imgbuttnviewparams.topMargin = newmargintop;
	    imgbuttnviewparams.rightMargin = newmarginright;
	    imgbuttnviewparams.bottomMargin = newmarginbottom;
	    ImgButtn.setLayoutParams(imgbuttnviewparams);
	    ImgButtn.invalidate();
	    ImgButtn.requestLayout();
	}	
}
