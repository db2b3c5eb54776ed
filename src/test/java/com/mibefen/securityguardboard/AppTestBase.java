/*
 * Each test gets the server on a free loopback port, with Util.domain_name pointed at it before
 * any screen is built, and the server shuts down when the test ends. A test stores its replies by
 * tag and any sign-in state, builds and drives screens with click, next and openRow, waits for
 * replies with await, and reads back what a screen sent with request. The test thread fills the
 * replies map, and the server's thread reads it on each request.
 */
package com.mibefen.securityguardboard;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.mibefen.securityguardboard.model.UserInfo;
import com.mibefen.securityguardboard.utils.PreferenceManager;
import com.mibefen.securityguardboard.utils.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a local server that answers each form tag with the
 * reply a test sets (404 when none is set), and gives the steps the tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Application app;
    protected MockWebServer server;
    /**
     * Holds one reply per tag: setting a tag again replaces the reply, and the same MockResponse
     * answers every request with that tag.
     */
    private final Map<String, MockResponse> replies = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A request with no tag field, such as an image GET with an empty body, parses to
                // one entry with an empty key. get("tag") is then null, the HashMap finds no
                // reply, and the answer is 404.
                MockResponse reply = replies.get(form(request).get("tag"));
                return reply != null ? reply : new MockResponse().setResponseCode(404);
            }
        });
        // Port 0 lets the system pick a free port, which getPort reads back.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Client reads this at each getResult call, so only screens built after this line reach
        // the server.
        Util.domain_name = "http://127.0.0.1:" + server.getPort();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected void reply(String tag, String json) {
        replies.put(tag, new MockResponse().setBody(json));
    }

    protected void replyNotFound(String tag) {
        replies.remove(tag);
    }

    protected void replyDisconnect(String tag) {
        // The connection closes before any reply is sent, so the client sees an I/O failure
        // instead of a reply.
        replies.put(tag, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
    }

    /** The form fields of the next request the server got with this tag. */
    protected Map<String, String> request(String tag) throws Exception {
        while (true) {
            // Waits up to ten seconds for each request. Requests with other tags are taken off the
            // queue and lost, so ask for tags in the order they were sent.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull("no request with tag " + tag, request);
            Map<String, String> form = form(request);
            if (tag.equals(form.get("tag"))) {
                // Every tagged call is expected at this one script path; only the tag tells the
                // calls apart.
                assertEquals("/securityguard/sgb_index.php", request.getPath());
                return form;
            }
        }
    }

    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> form = new HashMap<>();
        // clone() reads a copy and leaves the recorded body whole, because the dispatcher and
        // request() both parse the same request.
        for (String pair : request.getBody().clone().readUtf8().split("&")) {
            // The limit of 2 keeps any later '=' in the value: a=b=c gives the key a and the value
            // b=c, and a bare key gets an empty value.
            String[] kv = pair.split("=", 2);
            try {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        return form;
    }

    /** Runs the main looper until the condition holds, as the reply's callback arrives. */
    protected static void await(BooleanSupplier condition) {
        // Allows ten seconds of wall clock, because the reply comes from a real server thread.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the callbacks that the network thread has posted to the main thread so far.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                // Another 100 ms of looper time lets work posted by the callback, such as a
                // delayed UI update, finish before the test checks.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the screen's fetch: its spinner hides when a reply or a failure comes. */
    protected static void awaitReply(Activity activity) {
        // Any screen passed here needs a view with the id progressBar; otherwise findViewById
        // returns null and this line throws.
        await(() -> activity.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
    }

    protected PreferenceManager prefs() {
        return new PreferenceManager(app);
    }

    protected void language(int language) {
        // The tests pass 2 for the English screens; picking Marathi in the home tests stores 1.
        prefs().putInt("pref_check_language", language);
    }

    /** Stores a logged-in guard as LoginActivity does. */
    protected void signIn(int language) {
        // success has no setter, so it stays null in the stored user.
        UserInfo userInfo = new UserInfo();
        userInfo.setFullName("Ramesh Patil");
        userInfo.setEmployeeCode("SG1001");
        userInfo.setPanNumber("ABCPP1234F");
        userInfo.setEsicNumber("3100456789");
        userInfo.setDateOfBirth("12-05-1975");
        userInfo.setDateOfRetirement("31-05-2033");
        prefs().putObject("user_info", userInfo);
        prefs().putBoolean("is_login", true);
        language(language);
    }

    /** The guard lets the app write the slips to storage. */
    protected void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    protected void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Taps a view and lets the main looper run, as ButterKnife's debounce needs. */
    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The view of a row of the screen's list. */
    protected static View row(Activity activity, int position) {
        // Null unless the row is laid out, so only rows the list has drawn can be used.
        return ((RecyclerView) activity.findViewById(R.id.my_recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps View on a row of the list, as the guard does, and waits for the opened screen's fetch. */
    protected static <T extends Activity> T openRow(Activity list, int position, Class<T> screen) {
        // The list's own fetch must finish first, or the row does not exist yet.
        awaitReply(list);
        click(row(list, position).findViewById(R.id.txt_view));
        T opened = next(list, screen);
        awaitReply(opened);
        return opened;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static Intent nextIntent(Activity activity) {
        // Pops the intent, so each call returns the next start, and a second call for the same
        // start finds none.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** Starts the activity the given one asked for, as the phone would. */
    protected static <T extends Activity> T next(Activity activity, Class<T> expected) {
        Intent intent = nextIntent(activity);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The app opened the PDF in a viewer. */
    protected static void assertOpens(Activity activity, File pdf) {
        Intent view = nextIntent(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Uri.fromFile builds a file-scheme URI, so the test expects exactly that form and not a
        // content URI.
        assertEquals(Uri.fromFile(pdf), view.getData());
        assertEquals("application/pdf", view.getType());
    }

    protected static String pdfText(File file) throws Exception {
        PdfReader reader = new PdfReader(file.getPath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }
}
