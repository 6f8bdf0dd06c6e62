// Host launcher: stands in for a device. It runs the app under Robolectric with the stub server beside it,
// plays a script of taps, typing, back and waits, and writes each screen as a PNG and its text.
// Not a test (its name does not end in Test): it runs only when named.
package com.ralnenor.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hms.ml.scan.HmsScan;
import com.ralnenor.stubserver.StubServer;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * From the repository root:
 *   mvn -q test -Dtest=HostLauncher [-Dscript=stubs/device/scripts/start.txt] [-Dout=target/screens]
 *   mvn -q test -Prun-app [-Dscript=...] [-Dout=...]      (main(): JUnitCore in a fresh JVM)
 * Script, one step a line (# starts a comment); a target is id:<idName> or text:<visible text>, the one shown on screen:
 *   tap <target>                 a finger on its centre (a check box: on its box; text: a part of a text: on those words),
 *                                the target first scrolled fully into view
 *   type id:<idName> <text>      <text> may be sms:<phone> (or @captcha:<phone>): the code the SMS stand-in last sent it;
 *   type text:<hint> <text>      a field named by the hint it shows
 *   drag <target> <target>       a long press on the first, the finger drawn onto the second and lifted
 *   back                         the back key (to a showing dialog first)
 *   enter id:<idName>            the keyboard's action key (search...) on a field
 *   scroll <target>              a finger swipes a list (or the one shown inside it) on to its end and past it: the next page loads
 *   refresh <target>             ... back to its top and pulls it down
 *   swipe left|right [<target>]  a finger across the target (else the screen's middle): a pager turns
 *   push <json>                  a push notification with this payload tapped (as a first step: the app starts by it)
 *   open <uri>                   a link to the app opened from a browser (as a first step: the app starts by it)
 *   scan <text>                  the camera reads <text> for the scan the app started (HMS ScanUtil.startScan)
 *   link <url>                   a finger on a link in the shown web page (its WebViewClient may take it)
 *   js <method> [arg]            the shown web page calls the app's JavaScript interface (addJavascriptInterface)
 *   wait <ms>
 * {server} in a step is the stub server's host:port (e.g. link https://{server}/nm-sharepage/index.html#/detail?id=3001).
 * The device is a Chinese-locale phone (zh-rCN). The user allows every permission the app asks for. After the start and after each step: <out>/NN-<step>.png and
 * .txt (the shown TextViews' text, then the dialog's, then "-- toast" and each toast's text shown during this step or
 * the last one, which is still on screen as this step begins).
 * A WebView's loads are reported to its clients as on a device (WebPages); the media store holds a few pictures and
 * a video (DeviceMedia): a picker's grid item is tapped by its id (ivPicture, btnCheck), then picture_tv_ok.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi", shadows = HostLauncher.BackKey.class)
public class HostLauncher {
    private static StubServer server;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(HostLauncher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Before the application is created, so the app reads the address when it starts. */
    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("ralnenor.server", "127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
    }

    /** An activity on the back stack and the request code it was started with (-1: no result wanted). */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        boolean resumed = true;
        ShadowActivity.PermissionsRequest asked;

        Entry(ActivityController<? extends Activity> c, Intent i, int r) { controller = c; intent = i; requestCode = r; }

        Activity activity() { return controller.get(); }
    }

    private final List<Entry> stack = new ArrayList<>();
    private ComponentName launcher;
    private Entry scanBy; // the activity whose scan (the HMS scan kit's Intent) waits for the scan step
    private Intent scanAsk;
    private Application app;
    private File root;
    private File out;
    private int toastsSeen, toastsBefore;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        root = new File("").getAbsoluteFile();
        while (root.getParentFile() != null && !new File(root, "stubs/device").isDirectory()) root = root.getParentFile();
        File script = resolve(System.getProperty("script", "stubs/device/scripts/start.txt"));
        out = resolve(System.getProperty("out", "target/screens"));
        out.mkdirs();
        File[] old = out.listFiles((d, n) -> n.matches("\\d\\d-.*\\.(png|txt)"));
        if (old != null) for (File f : old) f.delete();

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        launcher = new ComponentName(app.getPackageName(), found.get(0).activityInfo.name);
        main.setComponent(launcher);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        System.out.println("device: stub server 127.0.0.1:" + server.port() + ", script " + script + ", screens " + out);
        DeviceMedia.install(app);
        List<String> lines = Files.readAllLines(script.toPath(), StandardCharsets.UTF_8);
        int from = 0; // a leading push or open step is the start: the app is started by the notification or the link
        while (from < lines.size() && (lines.get(from).trim().isEmpty() || lines.get(from).trim().startsWith("#"))) from++;
        if (from < lines.size() && lines.get(from).trim().matches("(push|open)\\s.*")) main = outside(lines.get(from++).trim());
        start(main, -1);
        settle();
        if (stack.isEmpty()) throw new AssertionError("nothing on this device opens " + main);
        snap(0, "start");
        int n = 0;
        for (String line : lines.subList(from, lines.size())) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) continue;
            n++;
            try {
                apply(step);
            } catch (AssertionError e) {
                throw new AssertionError(String.format("step %02d '%s' on %s: %s", n, step, describe(), e.getMessage()));
            }
            settle();
            if (stack.isEmpty()) {
                System.out.printf("%02d  %-32s  (app closed)%n", n, step);
                return;
            }
            snap(n, step);
        }
    }

    private File resolve(String path) {
        File f = new File(path);
        return f.isAbsolute() ? f : new File(root, path);
    }

    /** A step with {server} named: the stub server's host:port, chosen at start. */
    private static String expand(String step) {
        return step.replace("{server}", "127.0.0.1:" + server.port());
    }

    private void apply(String step) throws Exception {
        step = expand(step);
        String[] w = step.split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "tap":
                tap(find(arg), arg.startsWith("text:") ? arg.substring(5).trim() : null);
                break;
            case "type": {
                String[] p = arg.split("\\s", 2);
                if (!p[0].startsWith("id:") && !p[0].startsWith("text:")) throw new AssertionError("type takes id:<idName> or text:<hint>, then <text>");
                View v = p[0].startsWith("id:") ? find(p[0]) : field(p[0].substring(5));
                if (!(v instanceof TextView)) throw new AssertionError(p[0] + " is a " + name(v) + ", not a text field");
                String text = p.length > 1 ? p[1] : "";
                if (text.matches("(sms|@captcha):\\S+")) { // the code the phone got by SMS, as its owner reads it
                    String phone = text.substring(text.indexOf(':') + 1);
                    text = server.lastSms(phone);
                    if (text == null) throw new AssertionError("no SMS was sent to " + phone);
                }
                v.requestFocus();
                ((TextView) v).setText(text);
                if (v instanceof EditText) ((EditText) v).setSelection(((EditText) v).length());
                break;
            }
            case "back": { // the back key, to a showing dialog first
                Dialog d = dialog();
                key(d != null ? d : top().activity(), KeyEvent.KEYCODE_BACK);
                break;
            }
            case "drag": { // drag <target> <target>: a long press on the first, the finger drawn onto the second
                String[] p = arg.split("\\s+(?=(id|text):)", 2);
                if (p.length < 2) throw new AssertionError("drag takes two targets: drag <target> <target>");
                drag(find(p[0]), find(p[1]));
                break;
            }
            case "enter": { // the keyboard's action key (search, done...) on a field
                View v = find(arg);
                if (!(v instanceof TextView)) throw new AssertionError(arg + " is a " + name(v) + ", not a text field");
                v.requestFocus();
                int action = ((TextView) v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                ((TextView) v).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                break;
            }
            case "scroll": // a finger swipes the list on to its end and on past it (the next page loads)
            case "refresh": { // ... back to its top and pulls it down
                View v = find(arg);
                int dir = w[0].equals("scroll") ? 1 : -1;
                for (int i = 0; i < 30 && canScroll(v, dir); i++) swipe(v, 0, dir, dir < 0); // up: the finger stops at the top
                swipe(v, 0, dir, false);
                break;
            }
            case "swipe": { // swipe left|right [target]: a finger across the target (else the screen), a pager turns
                String[] p = arg.split("\\s+", 2);
                if (!p[0].matches("left|right")) throw new AssertionError("swipe left|right [id:<idName>]");
                swipe(p.length > 1 ? find(p[1]) : screen(), p[0].equals("left") ? 1 : -1, 0, false);
                break;
            }
            case "push": // a push notification tapped
            case "open": // a link to the app opened in a browser
                start(outside(step), -1);
                break;
            case "scan": { // the camera reads <text> for the scan the app asked for
                if (scanBy == null || !stack.contains(scanBy)) throw new AssertionError("no scan was asked for");
                Intent result = new Intent().putExtra("SCAN_RESULT", new HmsScan(arg));
                shadowOf(scanBy.activity()).receiveResult(scanAsk, Activity.RESULT_OK, result);
                scanBy = null;
                break;
            }
            case "link": // a finger on a link in the shown web page
                WebPages.link(webView(), arg);
                break;
            case "js": { // the shown web page calls the app: js <method> [arg]
                String[] p = arg.split("\\s+", 2);
                WebPages.js(webView(), p[0], p.length > 1 ? p[1] : null);
                break;
            }
            case "wait":
                long left = Long.parseLong(arg);
                while (left > 0) { // the app's clock and real time (network threads) run side by side
                    long slice = Math.min(100, left);
                    Thread.sleep(slice);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice));
                    settle();
                    left -= slice;
                }
                break;
            default:
                throw new AssertionError("unknown step; the steps are listed in HostLauncher's header");
        }
    }

    /**
     * The Intent that reaches the app from outside: push <json> as the push SDK's notification click hands its payload
     * to the launcher activity (extra "payload"), open <uri> as a browser opens a link (VIEW, BROWSABLE).
     */
    private Intent outside(String step) {
        step = expand(step);
        String arg = step.split("\\s+", 2)[1].trim();
        Intent i = step.startsWith("push") ? new Intent().setComponent(launcher).putExtra("payload", arg)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        return i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** A key pressed and released, given to a window (an activity or a dialog) as the device's input does. */
    private static void key(Window.Callback to, int code) {
        long t = SystemClock.uptimeMillis();
        // The key goes straight to the window's callback, so no input method sees it first, as a
        // shown keyboard would on a device.
        to.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, code, 0));
        to.dispatchKeyEvent(new KeyEvent(t, t + 50, KeyEvent.ACTION_UP, code, 0));
    }

    /**
     * Back as on a device: Activity.onBackPressed ends in the activity's own finish() (an override runs), where
     * ShadowActivity's finishes through the shadow.
     */
    @Implements(Activity.class)
    public static class BackKey extends ShadowActivity {
        @Implementation
        protected void onBackPressed() {
            // Always finishes here. The framework's Activity.onBackPressed first collapses an
            // expanded action view and pops the framework fragment back stack. From Android 12 it
            // also moves a task's root launcher activity to the back instead of finishing it.
            realActivity.finish();
        }
    }

    // ---- the activity stack ----

    private Entry top() { return stack.get(stack.size() - 1); }

    /** Runs the main looper, then starts the activities the app asked for and drops the finished ones, until calm. */
    private void settle() {
        boolean changed = true;
        while (changed) {
            ShadowLooper.idleMainLooper();
            changed = false;
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) changed |= start(next.intent, next.requestCode);
            for (Entry e : new ArrayList<>(stack)) {
                List<View> views = new ArrayList<>();
                views(e.activity().getWindow().getDecorView(), views, true);
                for (View v : views) if (v instanceof WebView) changed |= WebPages.report((WebView) v);
                ShadowActivity.PermissionsRequest asked = shadowOf(e.activity()).getLastRequestedPermission();
                if (asked != null && asked != e.asked) { // the user taps allow
                    e.asked = asked;
                    shadowOf(app).grantPermissions(asked.requestedPermissions);
                    // The request is answered at once with no permission screen; on a device that
                    // screen covers the activity, which is paused and resumed around the answer.
                    e.activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
                    changed = true;
                }
                if (e.activity().isFinishing()) {
                    finish(e);
                    changed = true;
                }
            }
        }
    }

    private boolean start(Intent intent, int requestCode) {
        PackageManager pm = app.getPackageManager();
        ComponentName c = intent.getComponent();
        if (c == null) {
            ResolveInfo r = pm.resolveActivity(intent, 0);
            if (r != null) c = new ComponentName(r.activityInfo.packageName, r.activityInfo.name);
        }
        Class<? extends Activity> cls = null;
        if (c != null && c.getPackageName().equals(app.getPackageName())) {
            try {
                cls = Class.forName(c.getClassName(), false, getClass().getClassLoader()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("started " + c.getClassName() + ", which is not on the class path");
            }
        }
        if (cls == null) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) return false; // answered in settle
            if ("com.huawei.hms.scan.SCAN".equals(intent.getAction()) && !stack.isEmpty()) { // the camera: the scan step answers
                scanBy = top();
                scanAsk = intent;
                return false;
            }
            // An Intent that no activity of the app takes is only printed and dropped. On a device
            // it opens another app's activity, or startActivity throws ActivityNotFoundException
            // when nothing matches.
            System.out.println("    (no activity on this device for " + intent + ")");
            return false;
        }
        int flags = intent.getFlags();
        int mode;
        try {
            mode = pm.getActivityInfo(c, 0).launchMode;
        } catch (PackageManager.NameNotFoundException notDeclared) {
            // An activity missing from the manifest still starts here, as standard; on a device,
            // starting it throws ActivityNotFoundException.
            mode = ActivityInfo.LAUNCH_MULTIPLE;
        }
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Entry e : stack) e.activity().finish();
        } else {
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (e.activity().getClass() != cls || e.activity().isFinishing()) continue;
                boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TOP;
                // All activities share one stack. FLAG_ACTIVITY_NEW_TASK and task affinity are
                // ignored, singleTask only clears what is above an existing instance, and
                // singleInstance is treated as standard, where a device keeps such an activity in
                // a task of its own.
                boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TASK;
                if (!clearTop && !(singleTop && i == stack.size() - 1)) break;
                for (Entry above : stack.subList(i + 1, stack.size())) if (!above.activity().isFinishing()) above.activity().finish();
                if (!singleTop && mode != ActivityInfo.LAUNCH_SINGLE_TASK) {
                    e.activity().finish();
                    break;
                }
                e.controller.newIntent(intent);
                return true; // brought forward once the ones above are gone (settle)
            }
        }
        Entry prev = stack.isEmpty() ? null : top();
        if (prev != null && prev.resumed) prev.controller.pause();
        stack.add(new Entry(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode));
        // onSaveInstanceState is never called, where a device saves the state of an activity it
        // stops.
        if (prev != null && prev.resumed) prev.controller.stop();
        if (prev != null) prev.resumed = false;
        return true;
    }

    /** A finished activity goes; the one below it gets its result and comes back. */
    private void finish(Entry e) {
        boolean wasTop = e == top();
        stack.remove(e);
        if (e.resumed) e.controller.pause();
        if (wasTop && !stack.isEmpty()) {
            Entry back = top();
            ShadowActivity done = shadowOf(e.activity());
            // The result goes to the activity now on top, and only when the finished one was on
            // top. On Android it goes to the activity that started it for a result, wherever the
            // finished one stood.
            if (e.requestCode >= 0) shadowOf(back.activity()).receiveResult(e.intent, done.getResultCode(), done.getResultIntent());
            if (!back.resumed) back.controller.restart().resume();
            back.resumed = true;
        }
        if (e.resumed) e.controller.stop();
        e.controller.destroy();
    }

    /** The dialog on top of the top activity, if one is showing. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Activity top = stack.isEmpty() ? null : top().activity();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Activity owner = activityOf(d.getContext());
            if (d.isShowing() && (owner == null || owner == top)) return d;
        }
        return null;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private String describe() {
        if (stack.isEmpty()) return "(no activity)";
        Dialog d = dialog();
        return name(top().activity()) + (d != null ? " + " + name(d) : "");
    }

    private static String name(Object o) {
        String s = o.getClass().getSimpleName();
        return s.isEmpty() ? o.getClass().getName() : s;
    }

    // ---- views ----

    private View screen() {
        Dialog d = dialog();
        return (d != null ? d.getWindow() : top().activity().getWindow()).getDecorView();
    }

    private static void shown(View v, List<View> into) { views(v, into, false); }

    private static void views(View v, List<View> into, boolean hidden) {
        if (!hidden && v.getVisibility() != View.VISIBLE) return;
        into.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) views(g.getChildAt(i), into, hidden);
        }
    }

    /** The web page shown on screen (the first WebView shown, one on screen first). */
    private WebView webView() {
        List<View> views = new ArrayList<>();
        shown(screen(), views);
        WebView first = null;
        for (View v : views) {
            if (!(v instanceof WebView)) continue;
            if (onScreen(v)) return (WebView) v;
            if (first == null) first = (WebView) v;
        }
        if (first == null) throw new AssertionError("no web page shown");
        return first;
    }

    /**
     * A shown view on the current screen (the dialog when one is showing): id:<idName> or text:<visible text> (the
     * whole text, else a part). Of those, one on screen comes first (not on a pager's other pages, not clipped away).
     */
    private View find(String target) {
        List<View> views = new ArrayList<>();
        shown(screen(), views);
        boolean id = target.startsWith("id:");
        if (!id && !target.startsWith("text:")) throw new AssertionError("a target is id:<idName> or text:<visible text>, not '" + target + "'");
        String want = target.substring(target.indexOf(':') + 1).trim();
        View first = null;
        for (int pass = id ? 1 : 0; pass < 2; pass++) { // text: the whole text first, then a part
            for (View v : views) {
                String s = v instanceof TextView ? ((TextView) v).getText().toString().trim() : null;
                boolean hit = id ? v.getId() != View.NO_ID && want.equals(idName(v))
                        : s != null && (pass == 0 ? s.equals(want) : s.contains(want));
                if (hit && onScreen(v)) return v;
                if (hit && first == null) first = v;
            }
            if (first != null) return first; // the whole text off screen (a tab scrolled away) before a part on it
        }
        throw new AssertionError("no shown view " + target);
    }

    /** A shown text field by the hint it shows (empty), the whole hint first, then a part; one on screen first. */
    private View field(String hint) {
        List<View> views = new ArrayList<>();
        shown(screen(), views);
        View first = null;
        for (int pass = 0; pass < 2; pass++) {
            for (View v : views) {
                CharSequence h = v instanceof EditText && ((EditText) v).length() == 0 ? ((EditText) v).getHint() : null;
                boolean hit = h != null && (pass == 0 ? h.toString().trim().equals(hint) : h.toString().contains(hint));
                if (hit && onScreen(v)) return v;
                if (hit && first == null) first = v;
            }
        }
        if (first != null) return first;
        throw new AssertionError("no shown field with the hint " + hint);
    }

    /** v or a list shown on screen inside it (the list in a refresh layout, a pager's pages) can still scroll that way. */
    private static boolean canScroll(View v, int dir) {
        List<View> views = new ArrayList<>();
        shown(v, views);
        for (View s : views) if (s.canScrollVertically(dir) && onScreen(s)) return true;
        return false;
    }

    private static boolean onScreen(View v) {
        Rect r = new Rect();
        return v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0;
    }

    private static String idName(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException noName) { return null; }
    }

    /** A finger down and up at the view's centre, given to its window like a touch screen does. */
    private void tap(View v, String words) throws InterruptedException {
        int[] at = reveal(v);
        View window = v.getRootView();
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        int box = v instanceof CompoundButton ? ((CompoundButton) v).getCompoundPaddingLeft() : 0;
        if (box > 1) x = at[0] + box / 2f; // a check box's box, not its text
        TextView tv = v instanceof TextView ? (TextView) v : null;
        int part = words == null || tv == null || tv.getLayout() == null ? -1 : tv.getText().toString().indexOf(words);
        if (part >= 0 && !tv.getText().toString().trim().equals(words)) { // on the words named (e.g. a link in the text)
            int mid = part + words.length() / 2, line = tv.getLayout().getLineForOffset(mid);
            x = at[0] + tv.getTotalPaddingLeft() - tv.getScrollX() + tv.getLayout().getPrimaryHorizontal(mid);
            y = at[1] + tv.getTotalPaddingTop() - tv.getScrollY() + (tv.getLayout().getLineTop(line) + tv.getLayout().getLineBottom(line)) / 2f;
        }
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        boolean taken = window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        if (!taken) throw new AssertionError("nothing took the tap at " + (int) x + "," + (int) y + " on " + name(v));
        for (int i = 0; i < 5; i++) { // a list's item click follows the pressed state; a quick answer from the server lands
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        }
    }

    /**
     * v scrolled fully into view, in any direction, if its scrolling parents or the window clip it; its place in the
     * window then.
     */
    private static int[] reveal(View v) {
        Rect shown = new Rect();
        if (!v.getGlobalVisibleRect(shown) || shown.width() < v.getWidth() || shown.height() < v.getHeight()) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        if (!v.getGlobalVisibleRect(shown) || shown.height() < v.getHeight()) { // in an app bar scrolled away: it comes back
            for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                if (p instanceof AppBarLayout) ((AppBarLayout) p).setExpanded(true, false);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at;
    }

    /** A long press on from's centre (held past the long-press timeout), then the finger drawn onto to's centre and lifted. */
    private static void drag(View from, View to) {
        reveal(from);
        int[] b = reveal(to), a = new int[2];
        from.getLocationInWindow(a); // where it is once both are in view
        float x0 = a[0] + from.getWidth() / 2f, y0 = a[1] + from.getHeight() / 2f;
        float x1 = b[0] + to.getWidth() / 2f, y1 = b[1] + to.getHeight() / 2f;
        View window = from.getRootView();
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i <= 13; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 13 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = Math.min(i, 12) / 12f;
            MotionEvent e = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x0 + f * (x1 - x0), y0 + f * (y1 - y0), 0);
            window.dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? ViewConfiguration.getLongPressTimeout() + 200 : 16));
        }
    }

    /**
     * A finger drawn across the shown part of v, at a finger's pace: dx 1 moves it right to left, dy 1 bottom to top;
     * untilEnd: lifted once the list inside can scroll no further that way (so it does not pull on past the end).
     */
    private static void swipe(View v, int dx, int dy, boolean untilEnd) {
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r)) throw new AssertionError(name(v) + " is not on screen");
        float x0 = r.exactCenterX() + dx * r.width() * 0.3f, y0 = r.exactCenterY() + dy * r.height() * 0.3f; // clear of bars at its edges
        long start = SystemClock.uptimeMillis();
        float f = 0;
        for (int i = 0; i <= 12; i++) {
            boolean up = i == 12 || untilEnd && i > 0 && !canScroll(v, dy);
            if (!up) f = Math.min(i, 11) / 11f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : up ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x0 - f * dx * r.width() * 0.6f, y0 - f * dy * r.height() * 0.6f, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (up) break;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the fling and the pager settle
    }

    // ---- output ----

    /** Writes NN-<step>.png (the activity, a showing dialog drawn over it) and NN-<step>.txt, and prints the line. */
    private void snap(int n, String step) throws Exception {
        String slug = step.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", "-").replaceAll("^-|-$", "");
        String base = String.format("%02d-%s", n, slug.length() > 40 ? slug.substring(0, 40) : slug);
        View decor = top().activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Toasts reach only the .txt; unlike a device's screen, the PNG has no toast and no status
        // or navigation bar.
        decor.draw(canvas);
        StringBuilder text = new StringBuilder();
        texts(decor, text);
        Dialog d = dialog();
        // Only the one dialog that dialog() picks is drawn; other showing dialogs and popup
        // windows, which a device shows over the activity, are left out.
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            Rect r = new Rect();
            Gravity.apply(lp.gravity == Gravity.NO_GRAVITY ? Gravity.CENTER : lp.gravity, dv.getWidth(), dv.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), lp.x, lp.y, r);
            canvas.save();
            canvas.translate(r.left, r.top);
            dv.draw(canvas);
            canvas.restore();
            text.append("-- dialog ").append(name(d)).append('\n');
            texts(dv, text);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        // the toasts shown during this step, and those shown during the last one: still on screen as this one began
        for (Toast t : toasts.subList(toastsBefore, toasts.size())) {
            text.append("-- toast\n");
            if (t.getView() != null) {
                View tv = t.getView(); // a custom-view toast is laid out as its window would
                tv.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
                tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
                StringBuilder one = new StringBuilder();
                texts(tv, one);
                text.append(one.toString().trim().replace('\n', ' ')).append('\n'); // one toast, one line
            }
            else text.append((String) ReflectionHelpers.getField(Shadow.extract(t), "text")).append('\n');
        }
        toastsBefore = toastsSeen;
        toastsSeen = toasts.size();
        File png = new File(out, base + ".png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        Files.write(new File(out, base + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        String shownAs = png.getPath().startsWith(root.getPath() + File.separator) ? png.getPath().substring(root.getPath().length() + 1) : png.getPath();
        System.out.printf("%02d  %-32s  %-36s  %s%n", n, step, describe(), shownAs);
    }

    private static void texts(View v, StringBuilder into) {
        List<View> views = new ArrayList<>();
        shown(v, views);
        for (View t : views) {
            if (!(t instanceof TextView)) continue;
            String s = ((TextView) t).getText().toString().trim();
            if (!s.isEmpty()) into.append(s.replace("\n", "\\n")).append('\n');
        }
    }
}
