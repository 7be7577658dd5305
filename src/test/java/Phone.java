import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Starts VisualMIDlet in MicroEmulator with no display, as the host does, and watches it. Each test
 * class starts it once: surefire gives each class a JVM of its own.
 */
final class Phone {

    /**
     * The emulator reports a platform request as a message with this prefix followed by the
     * address.
     */
    private static final String REQUEST = "MIDlet requests that the device handle the following URL: ";

    /** The addresses that the MIDlet asked the device to open, in order. */
    static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    static VisualMIDlet start(String... deviceOptions) throws Exception {
        // Each call adds another listener, so a second start in one JVM would record every address
        // twice.
        Message.addListener((level, title, text, throwable) -> {
            if (text.startsWith(REQUEST)) {
                requests.add(text.substring(REQUEST.length()));
            }
        });
        List<String> args = new ArrayList<>(Arrays.asList(deviceOptions));
        // Loaded by another class loader, the MIDlet would be a different VisualMIDlet class, and
        // the cast below would fail.
        args.addAll(Arrays.asList("--appclassloader", "system", "VisualMIDlet"));
        Headless.main(args.toArray(new String[0]));
        return (VisualMIDlet) waitFor(MIDletBridge::getCurrentMIDlet);
    }

    /** Starts the MIDlet on a resizable device of that screen size. */
    static VisualMIDlet start(int width, int height) throws Exception {
        return start("--device", "org/microemu/device/resizable/device.xml",
                "--resizableDevice", String.valueOf(width), String.valueOf(height));
    }

    static Displayable current(VisualMIDlet midlet) {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Watches the screens that the MIDlet shows, each once, until one is a menu. */
    static List<Displayable> screensUntilMenu(VisualMIDlet midlet) throws Exception {
        List<Displayable> shown = new ArrayList<>();
        waitFor(() -> {
            Displayable now = current(midlet);
            // The same screen is seen on many polls; null is skipped.
            if (now != null && !shown.contains(now)) {
                shown.add(now);
            }
            // Any Form counts as a menu; the splash screens are Canvases.
            return now instanceof Form;
        });
        return shown;
    }

    /** Picks a menu item as the host would: the item's listener gets its default command. */
    static void select(Item item) throws Exception {
        ((ItemCommandListener) field(Item.class, "commandListener", item))
                .commandAction((Command) field(Item.class, "defaultCommand", item), item);
    }

    static Object field(Class<?> type, String name, Object owner) throws Exception {
        // getDeclaredField finds only fields declared by that exact class, not inherited ones.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    static boolean ended(VisualMIDlet midlet) {
        return MIDletBridge.getMIDletContext(midlet) == null;
    }

    /** Polls until the value is neither null nor false, for at most 15 seconds. */
    static <T> T waitFor(Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        for (;;) {
            T v = value.call();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            // Checked after the call, so a value ready at the deadline is still returned.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
