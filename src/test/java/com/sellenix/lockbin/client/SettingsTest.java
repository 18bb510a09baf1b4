/*
 * Checks the settings file in a temporary home: the dialog writes the account with the password
 * encrypted, a failed write is reported and leaves memory as typed, keys and passwords of several
 * lengths read back intact, and Send saves the sender's details even when refused. Each check
 * reads the file back through Settings.Deserialize as a new start would.
 */
package com.sellenix.lockbin.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The settings file: written by the settings dialog and the Send button, read back by a new start.
 */
public class SettingsTest {

    private static File home;

    @BeforeClass
    public static void home() throws Exception {
        // The fresh folder serves as user.home, where LockbinSettings.xml is written and read.
        home = Gui.temporaryHome();
    }

    @Test
    public void settingsDialogStoresTheAccountEncrypted() throws Exception {
        SettingsDialog.main(new String[0]);
        SettingsDialog dialog = Gui.window(SettingsDialog.class);
        Gui.run(() -> {
            ((JTextField) Gui.all(dialog, JTextField.class).get(0)).setText("alice");
            ((JPasswordField) Gui.all(dialog, JPasswordField.class).get(0)).setText("wonderland");
            Gui.button(dialog, "OK").doClick();
        });
        String stored = new String(Files.readAllBytes(new File(home, "LockbinSettings.xml").toPath()), "UTF-8");
        assertTrue(stored.contains("alice"));
        // The username is stored readable but the password only encrypted, and Deserialize
        // decrypts it again.
        assertFalse(stored.contains("wonderland"));
        Settings restarted = Settings.Deserialize();
        assertEquals("alice", restarted.getUsername());
        assertEquals("wonderland", new String(restarted.getPassword()));
    }

    @Test
    public void aFailedSaveIsShownAndKeepsThePlainPassword() throws Exception {
        // A home that does not exist makes the write fail; user.home is restored in finally so
        // later tests use the temporary home.
        System.setProperty("user.home", new File(home, "missing").getPath());
        try {
            SettingsDialog.main(new String[0]);
            SettingsDialog dialog = Gui.window(SettingsDialog.class);
            Gui.run(() -> {
                Gui.all(dialog, JTextField.class).get(0).setText("alice");
                Gui.all(dialog, JPasswordField.class).get(0).setText("wonderland");
            });
            Gui.clickLater(Gui.button(dialog, "OK"));
            assertTrue(Gui.closeMessage().startsWith("The settings could not be saved"));
            // The dialog stays open after the error, and the in-memory password is still the typed
            // text, not an encrypted form.
            assertTrue(Gui.edt(dialog::isShowing));
            assertEquals("wonderland", new String(Settings.getInstance().getPassword()));
            Gui.run(dialog::dispose);
        } finally {
            System.setProperty("user.home", home.getPath());
        }
    }

    @Test
    public void storedFormGivesBackEveryLength() throws Exception {
        // The empty value and lengths either side of 16 are round-tripped; the password is half as
        // long, 0, 7, 8 and 8 bytes.
        for (int length : new int[] { 0, 15, 16, 17 }) {
            Settings settings = new Settings();
            byte[] key = new byte[length];
            for (int i = 0; i < length; i++) {
                // Gives varied byte values, negatives included: i = 0 gives -100, i = 7 gives 159,
                // which wraps to -97.
                key[i] = (byte) (i * 37 - 100);
            }
            settings.setKey(key);
            settings.setPassword(new byte[length / 2]);
            settings.Serialize();
            // Serialize encrypts a copy; the settings in memory keep the plain bytes.
            assertArrayEquals(key, settings.getKey());
            Settings read = Settings.Deserialize();
            assertArrayEquals("key of " + length, key, read.getKey());
            assertArrayEquals("password of " + length, new byte[length / 2], read.getPassword());
        }
    }

    @Test
    public void sendButtonStoresNameEmailAndPasswordEvenWhenRefused() throws Exception {
        MessageFrame frame = Gui.edt(() -> new MessageFrame());
        Gui.run(() -> {
            frame.setVisible(true);
            ((JTextField) Gui.field(frame, "nameField")).setText("Ann");
            ((JTextField) Gui.field(frame, "senderEmailField")).setText("ann@example.com");
            ((JTextField) Gui.field(frame, "passwordField")).setText("secret");
        });
        Gui.clickLater(Gui.button(frame, "Send"));
        // The message is closed unchecked: the form has no recipient, yet name, email and password
        // are saved anyway.
        Gui.closeMessage();
        Settings restarted = Settings.Deserialize();
        assertEquals("Ann", restarted.getName());
        assertEquals("ann@example.com", restarted.getEmail());
        // The password typed for the message is stored as the settings key.
        assertEquals("secret", new String(restarted.getKey()));
    }
}
