/*
 * Extends WithService, which supplies the frame, openFrame and the store folder read after a send.
 * An account is stored before the frame opens, so the frame builds editable recipient boxes from
 * the address book. Helpers read these boxes through the frame's private recipientBoxes list and
 * click the "-" buttons found in the recipients panel. The tests cover adding and removing rows,
 * completion while typing, a send at the attachment limit, and the single text field left when the
 * stored credentials are rejected.
 */
package com.sellenix.lockbin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/**
 * With an account stored: recipient rows from the address book, completion, adding and removing
 * rows, and sending to several rows with five attachments.
 */
public class LoggedInTest extends WithService {

    @Before
    public void open() throws Exception {
        // Stored before openFrame, so the frame finds the account when it builds its recipient
        // rows.
        Settings.getInstance().setUsername("alice");
        Settings.getInstance().setPassword("wonderland".getBytes());
        openFrame();
    }

    private List<JComboBox> rows() throws Exception {
        // The list is copied on the event thread, so callers iterate a snapshot even if the frame
        // later adds or removes boxes.
        return Gui.edt(() -> new ArrayList<JComboBox>(Gui.<List<JComboBox>>field(frame, "recipientBoxes")));
    }

    /** Types into each row, as the user does. */
    private void type(String... texts) throws Exception {
        List<JComboBox> rows = rows();
        Gui.run(() -> {
            for (int i = 0; i < texts.length; i++) {
                ((JTextField) rows.get(i).getEditor().getEditorComponent()).setText(texts[i]);
            }
        });
    }

    private List<String> typed() throws Exception {
        List<String> texts = new ArrayList<String>();
        for (JComboBox row : rows()) {
            texts.add(Gui.edt(() -> row.getEditor().getItem().toString()));
        }
        return texts;
    }

    /** Clicks the "-" shown beside this row. */
    private void removeRow(int row) throws Exception {
        Gui.run(() -> {
            List<JButton> buttons = Gui.all((java.awt.Container) Gui.field(frame, "recipientsPanel"), JButton.class);
            // Row indexes count from zero, and the first "-" in tree order removes row 1, so
            // removeRow(1) turns r0 to r4 into r0, r2, r3, r4.
            buttons.removeIf(button -> !button.getText().equals("-"));
            buttons.get(row - 1).doClick();
        });
    }

    /**
     * Clicked later because the settings dialog is modal; the final wait lets the frame finish
     * handling the saved account.
     */
    private void saveAccount(String username, String password) throws Exception {
        Gui.clickLater(Gui.menuItem(frame, "Settings"));
        SettingsDialog dialog = Gui.window(SettingsDialog.class);
        Gui.run(() -> {
            Gui.all(dialog, JTextField.class).get(0).setText(username);
            Gui.all(dialog, JPasswordField.class).get(0).setText(password);
            Gui.button(dialog, "OK").doClick();
        });
        Gui.waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void rowsComeFromTheAddressBookAndAreAddedAndRemoved() throws Exception {
        assertFalse(Gui.edt(() -> ((JButton) Gui.field(frame, "premiumButton")).isVisible()));
        assertEquals(1, rows().size());
        assertEquals(3, Gui.edt(() -> rows().get(0).getItemCount()).intValue());
        assertEquals("carol@example.com", Gui.edt(() -> rows().get(0).getItemAt(1)));
        JButton add = Gui.edt(() -> Gui.button(frame, "+"));
        // Six clicks give only five rows, because the add button stops at five recipient rows.
        for (int i = 0; i < 6; i++) {
            Gui.run(add::doClick);
        }
        assertEquals(5, rows().size());
        type("r0", "r1", "r2", "r3", "r4");
        removeRow(1);
        assertEquals(List.of("r0", "r2", "r3", "r4"), typed());
        // A row added after a removal gets a line of its own.
        Gui.run(add::doClick);
        // Distinct y positions after validate show that each of the five rows sits on its own
        // line.
        assertEquals(5, Gui.edt(() -> {
            frame.validate();
            return rows().stream().map(JComboBox::getY).distinct().count();
        }).intValue());
        // Saving the account again rebuilds the rows; the "-" buttons must still match them.
        saveAccount("alice", "wonderland");
        assertEquals(1, rows().size());
        Gui.run(add::doClick);
        Gui.run(add::doClick);
        type("x1", "x2", "x3");
        removeRow(1);
        assertEquals(List.of("x1", "x3"), typed());
    }

    @Test
    public void typingCompletesFromTheAddressBook() throws Exception {
        JTextField editor = Gui.edt(() -> (JTextField) rows().get(0).getEditor().getEditorComponent());
        Gui.run(() -> {
            editor.setText("");
            // On the empty field "C" completes, ignoring case, to the first matching item, and the
            // added tail is selected so the next key replaces it.
            editor.replaceSelection("C");
            assertEquals("carol@example.com", editor.getText());
            assertEquals("arol@example.com", editor.getSelectedText());
            editor.replaceSelection("a");
            assertEquals("rol@example.com", editor.getSelectedText());
            // Replacing the selection with "x" gives "cax", which matches no item, so the text
            // stays as typed.
            editor.replaceSelection("x");
            assertEquals("cax", editor.getText());
            rows().get(0).setSelectedItem("dave@example.com");
            assertEquals("dave@example.com", rows().get(0).getEditor().getItem());
        });
    }

    @Test
    public void sendReachesEveryRowWithTheAttachmentsKept() throws Exception {
        Gui.run(() -> Gui.button(frame, "+").doClick());
        Gui.run(() -> {
            rows().get(0).setSelectedItem("bob@example.com");
            ((JTextField) Gui.field(frame, "nameField")).setText("Ann");
            ((JTextField) Gui.field(frame, "senderEmailField")).setText("ann@example.com");
            ((JTextField) Gui.field(frame, "passwordField")).setText("pw");
            ((JTextField) Gui.field(frame, "confirmPasswordField")).setText("pw");
        });
        type("bob@example.com", "zed@example.org");
        File folder = Files.createTempDirectory("files").toFile();
        // Six files for five slots, so the sixth pick brings up the limit message closed below.
        for (int i = 1; i <= 6; i++) {
            File file = new File(folder, "file" + i + ".txt");
            Files.write(file.toPath(), ("attachment " + i).getBytes());
            Gui.clickLater(Gui.button(frame, "Attach"));
            Gui.chooseFile(file);
        }
        assertEquals("You have reached maximum of 5 attachments.", Gui.closeMessage());
        Gui.run(() -> {
            // The third attachment's button removes that file and clears slot 3 of the message
            // object.
            Gui.button(frame, "file3.txt").doClick();
            assertFalse(Gui.button(frame, "file3.txt").isVisible());
            assertEquals(null, ((ClientConfig) Gui.field(frame, "message")).getAttachment3());
        });
        String shown = Gui.send(Gui.button(frame, "Send"));
        assertTrue(shown, shown.endsWith(" sent to bob@example.com,zed@example.org."));
        // The first folder in store is read as this send's record; it must hold the four kept
        // files and the account name.
        Path message = Files.list(store).findFirst().get();
        assertEquals(List.of("file1.txt", "file2.txt", "file4.txt", "file5.txt"),
                Files.list(message.resolve("attachments")).map(p -> p.getFileName().toString()).sorted().collect(java.util.stream.Collectors.toList()));
        assertEquals("alice", new String(Files.readAllBytes(message.resolve("accountUsername.txt"))));
    }

    @Test
    public void wrongCredentialsKeepTheSingleField() throws Exception {
        // When the service rejects the saved password, the premium button appears and the boxes
        // give way to a single text field.
        saveAccount("alice", "wrong");
        Gui.run(() -> {
            assertTrue(((JButton) Gui.field(frame, "premiumButton")).isVisible());
            assertEquals(0, Gui.<List<?>>field(frame, "recipientBoxes").size());
            assertTrue(((JTextField) Gui.field(frame, "singleRecipientField")).isShowing());
        });
    }
}
