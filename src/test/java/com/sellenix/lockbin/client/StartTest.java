/*
 * Starts the program once through Main.main with a temporary home and checks the compose window,
 * the field length limits, the About and Settings dialogs and the Exit menu item against that one
 * shared frame. Exit is tested in a separate Java process, because choosing it must end the
 * process it runs in.
 */
package com.sellenix.lockbin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The starts, the About dialog, Exit and the field limits, through the program's own entry points.
 */
public class StartTest {

    private static MessageFrame frame;

    @BeforeClass
    public static void start() throws Exception {
        Gui.temporaryHome();
        Main.main(new String[0]);
        frame = Gui.window(MessageFrame.class);
    }

    @Test
    public void startOpensTheComposeWindow() throws Exception {
        Gui.run(() -> {
            assertNotNull(Gui.button(frame, "Send"));
            assertNotNull(Gui.button(frame, "Attach"));
            assertNotNull(Gui.button(frame, "Bold"));
            assertNotNull(Gui.menuItem(frame, "Settings"));
            assertNotNull(Gui.menuItem(frame, "About"));
            assertEquals(1, Gui.all(frame, JTextPane.class).size());
            // At least the name, email, recipient, password, confirmation and subject fields.
            assertTrue(Gui.all(frame, JTextField.class).size() >= 6);
        });
    }

    @Test
    public void fieldsKeepTheirLimits() throws Exception {
        String text = "x".repeat(80);
        for (String[] limit : new String[][] { { "nameField", "50" }, { "senderEmailField", "70" }, { "passwordField", "50" }, { "confirmPasswordField", "50" } }) {
            JTextField field = Gui.field(frame, limit[0]);
            Gui.run(() -> {
                field.setText("");
                // Inserts 80 characters as one typed or pasted string; every limit is below 80, so
                // each field must cut it, e.g. the name keeps 50 x.
                field.replaceSelection(text);
                // Typing on at the limit adds nothing.
                field.replaceSelection("y");
            });
            assertEquals(limit[0], text.substring(0, Integer.parseInt(limit[1])), new String(Gui.edt(() -> field.getText())));
        }
    }

    @Test
    public void aboutOpensAndOkHidesIt() throws Exception {
        Gui.clickLater(Gui.menuItem(frame, "About"));
        AboutDialog about = Gui.window(AboutDialog.class);
        Gui.run(() -> Gui.button(about, "OK").doClick());
        Gui.waitFor(() -> !about.isShowing());
    }

    @Test
    public void dialogsStartOnTheirOwn() throws Exception {
        AboutDialog.main(new String[0]);
        Gui.waitFor(() -> {
            for (java.awt.Window window : java.awt.Window.getWindows()) {
                // Only an About dialog that is showing and not modal counts.
                if (window instanceof AboutDialog && window.isShowing() && !((AboutDialog) window).isModal()) {
                    return true;
                }
            }
            return false;
        });
        SettingsDialog.main(new String[0]);
        Gui.window(SettingsDialog.class);
    }

    @Test
    public void exitEndsTheProgram() throws Exception {
        // The child gets this JVM's java binary, class path and temporary user.home, so it finds
        // the same classes and settings.
        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "-Duser.home=" + System.getProperty("user.home"),
                ExitFromMenu.class.getName()).inheritIO().start();
        // False from waitFor means the child was still running after 60 seconds.
        assertTrue("the program ended", process.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue());
    }

    /** Starts the program in its own process and chooses Account > Exit. */
    public static final class ExitFromMenu {

        public static void main(String[] args) throws Exception {
            Main.main(args);
            MessageFrame frame = Gui.window(MessageFrame.class);
            Gui.clickLater(Gui.menuItem(frame, "Exit"));
            // If Exit leaves the process running, this pause outlasts the test's wait, and a late
            // exit gives 3 rather than the 0 the test expects.
            Thread.sleep(60000);
            System.exit(3);
        }
    }
}
