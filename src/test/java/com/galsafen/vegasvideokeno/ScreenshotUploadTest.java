/*
 * Takes a screenshot in a game, uploads it through the menu's file chooser and upload screen to a
 * DevServer writing into a temporary folder, and checks the stored bytes and the status line.
 * Upload taps the first row, then waits for the upload thread and runs what it posted to the main
 * looper before the status is read. The other tests cover the placeholder row shown when there are
 * no screenshots and the failure shown when no server is running.
 */
package com.galsafen.vegasvideokeno;

import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import devserver.DevServer;

import static com.galsafen.vegasvideokeno.Screens.Menu;
import static com.galsafen.vegasvideokeno.Screens.Next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotUploadTest {

    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so stored files never
     * carry over.
     */
    @Rule
    public TemporaryFolder uploads = new TemporaryFolder();

    // Taps the file in FileChooser and waits for UploadToServer to show the outcome.
    static UploadToServer Upload(FileChooser chooser) throws Exception {
        // Row 0 is tapped, so each test expects its one screenshot to be the first row.
        shadowOf(chooser.getListView()).performItemClick(0);
        UploadToServer upload = Next(chooser, UploadToServer.class);
        // Waits at most 20 seconds for the upload thread, then runs the status update it posted to
        // the main looper.
        upload.upload.join(20000);
        shadowOf(Looper.getMainLooper()).idle();
        return upload;
    }

    @Test
    public void aScreenshotTakenInAGameReachesTheDevServer() throws Exception {
        DevServer server = new DevServer(8089, uploads.getRoot().toPath());
        server.start();
        // The server is stopped in finally so the port is freed even when an assertion fails.
        try {
            KenoGameActivity game = Screens.Game(Screens.Main(), R.id.classickenobutton, KenoGameActivity.class);
            game.camerabutton.performClick();
            assertEquals("ScreenShot Saved Succesfully", ShadowToast.getTextOfLatestToast());
            assertTrue(shadowOf(game.soundPool).wasResourcePlayed(R.raw.camerashutter));
            File[] shots = game.getDir("Screenshots", 0).listFiles();
            assertEquals(1, shots.length);
            // The saved image is as wide as the window, so the capture covers the whole screen.
            assertEquals(game.getWindow().getDecorView().getWidth(), BitmapFactory.decodeFile(shots[0].getPath()).getWidth());

            UploadToServer upload = Upload(Menu(game, R.id.upload_screenshot, FileChooser.class));
            // The server stores the file under the name it was uploaded with.
            File stored = new File(uploads.getRoot(), shots[0].getName());
            assertArrayEquals(Files.readAllBytes(shots[0].toPath()), Files.readAllBytes(stored.toPath()));
            assertEquals("Uploaded: Stored " + shots[0].getName() + " (" + shots[0].length() + " bytes)",
                    upload.status.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theEmptyScreenshotsRowLeadsBack() {
        MainActivity main = Screens.Main();
        FileChooser chooser = Menu(main, R.id.upload_screenshot, FileChooser.class);
        // With no screenshots the list holds one row whose data is "-1".
        assertEquals("-1", ((Option) chooser.getListAdapter().getItem(0)).getData());
        shadowOf(chooser.getListView()).performItemClick(0);
        assertTrue(chooser.isFinishing());
        // Tapping that row only closes the chooser and starts no screen.
        assertNull(shadowOf(chooser).getNextStartedActivity());
    }

    @Test
    public void anUnreachableServerShowsAFailure() throws Exception {
        // No DevServer is started here, so the upload cannot connect.
        CavemanKenoGameActivity game = Screens.Game(Screens.Main(), R.id.cavemankenobutton, CavemanKenoGameActivity.class);
        game.camerabutton.performClick();
        UploadToServer upload = Upload(Menu(game, R.id.upload_screenshot, FileChooser.class));
        assertTrue(upload.status.getText().toString(), upload.status.getText().toString().startsWith("Upload Failed"));
    }
}
