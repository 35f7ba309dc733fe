/*
 * Uploads one file to a server whose address comes from a string resource, and shows the outcome
 * in a single text view. onCreate reads the file path and file name from the launching intent,
 * shows a progress line and starts a background thread that calls Send. The thread posts either
 * Send's status text or the exception text back to the UI thread. Send streams the file as a POST
 * body and builds the status text from the response code and body, and Copy moves the bytes in
 * both directions.
 */
package com.galsafen.vegasvideokeno;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends the screenshot FileChooser handed over (EXTRA_PATH, EXTRA_FILENAME) to the dev server
 * named by the dev_server_url string, off the main thread, and shows the server's answer or the
 * failure.
 */
public class UploadToServer extends Activity {

    TextView status;
    Thread upload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = new TextView(this);
        setContentView(status);
        final String path = getIntent().getStringExtra(FileChooser.EXTRA_PATH);
        final String filename = getIntent().getStringExtra(FileChooser.EXTRA_FILENAME);
        status.setText("Uploading " + filename + " ...");
        // Network I/O has to stay off the main thread, where Android throws
        // NetworkOnMainThreadException.
        upload = new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    result = Send(new File(path), filename);
                } catch (Exception e) {
                    result = "Upload Failed: " + e;
                }
                // An anonymous class can capture only final or effectively final locals, so the
                // result is copied into a final variable.
                final String text = result;
                // Views may only be changed on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        status.setText(text);
                    }
                });
            }
        });
        upload.start();
    }

    private String Send(File file, String filename) throws Exception {
        // The name is URL-encoded as UTF-8 so spaces and reserved characters survive as a query
        // value. Because "?name=" is appended directly, the base URL must not already carry a
        // query string.
        URL url = new URL(getString(R.string.dev_server_url) + "?name=" + URLEncoder.encode(filename, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "image/png");
            // The body goes out with a Content-Length of file.length() and is not buffered in
            // memory, so the number of bytes written must match that length.
            connection.setFixedLengthStreamingMode(file.length());
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                Copy(in, out);
            }
            // getResponseCode completes the request. For codes of 400 and above getInputStream
            // throws, so the error stream is read instead, and that stream can be null.
            int code = connection.getResponseCode();
            InputStream answer = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (answer != null) {
                try (InputStream in = answer) {
                    Copy(in, body);
                }
            }
            // A 201 with body ok gives "Uploaded: ok"; a 500 with body boom gives "Upload Failed
            // (500): boom".
            return (code < 400 ? "Uploaded: " : "Upload Failed (" + code + "): ") + body.toString("UTF-8");
        } finally {
            // Runs even when writing or reading throws, so the connection is released on every
            // path.
            connection.disconnect();
        }
    }

    private static void Copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 at end of stream and returns 0 only for an empty buffer, so with an
        // 8192-byte buffer this loop ends only at end of stream.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
