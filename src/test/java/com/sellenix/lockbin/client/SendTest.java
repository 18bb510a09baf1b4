/*
 * Drives a logged-out MessageFrame against the local MessageService that WithService starts, then
 * checks both the files MessageService stored and what the frame shows and keeps. Helpers fill the
 * form fields by name, attach a generated file through the Attach button and the file chooser, and
 * read back the per-field text files of a stored message. Each test gets a fresh frame, while the
 * store folder and the settings are shared by the whole class.
 */
package com.sellenix.lockbin.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/**
 * Sending while logged out, through MessageFrame and the service stand-in: the upload, the form
 * checks, a failed send and the attachment slots.
 */
public class SendTest extends WithService {

    @Before
    public void open() throws Exception {
        openFrame();
    }

    /**
     * Sets the fields on the event thread by field name; subject and body are always Hello and Hi
     * <b>Bob</b>.
     */
    private void fill(String name, String email, String recipient, String password, String confirmation) throws Exception {
        Gui.run(() -> {
            ((JTextField) Gui.field(frame, "nameField")).setText(name);
            ((JTextField) Gui.field(frame, "senderEmailField")).setText(email);
            ((JTextField) Gui.field(frame, "singleRecipientField")).setText(recipient);
            ((JTextField) Gui.field(frame, "passwordField")).setText(password);
            ((JTextField) Gui.field(frame, "confirmPasswordField")).setText(confirmation);
            ((JTextField) Gui.field(frame, "subjectField")).setText("Hello");
            ((com.hexidec.ekit.EkitCore) Gui.field(frame, "editor")).setDocumentText("Hi <b>Bob</b>");
        });
    }

    private File attach(String name) throws Exception {
        File file = new File(Files.createTempDirectory("files").toFile(), name);
        byte[] bytes = new byte[20000];
        // A fixed seed makes the 20000 bytes the same on each run.
        new Random(7).nextBytes(bytes);
        Files.write(file.toPath(), bytes);
        Gui.clickLater(Gui.button(frame, "Attach"));
        Gui.chooseFile(file);
        // The file counts as added once a visible button named after it shows; that button later
        // removes it.
        Gui.waitFor(() -> Gui.all(frame, JButton.class).stream().anyMatch(b -> b.isVisible() && name.equals(b.getText())));
        return file;
    }

    private static String stored(Path message, String field) throws Exception {
        return new String(Files.readAllBytes(message.resolve(field + ".txt")), "UTF-8");
    }

    @Test
    public void sendUploadsTheMessageAndClearsTheForm() throws Exception {
        fill("Ann", "Ann@Example.com", "bob@example.com", "pw1", "pw1");
        File attachment = attach("report.bin");
        String shown = Gui.send(Gui.button(frame, "Send"));
        // Only this test completes a send here, so the store's single folder is this message.
        Path message = Files.list(store).findFirst().get();
        // The frame shows the service's answer unchanged, id and recipient included.
        assertEquals("Message " + message.getFileName() + " sent to bob@example.com.", shown);
        assertEquals("Ann", stored(message, "senderName"));
        assertEquals("ann@example.com", stored(message, "senderEmail"));
        assertEquals("bob@example.com", stored(message, "recipients"));
        assertEquals("pw1", stored(message, "messagePassword"));
        assertEquals("Hello", stored(message, "subject"));
        assertEquals("YOUR_API_KEY", stored(message, "apiKey"));
        // The editor may add line breaks and indentation to the HTML, so white space is folded
        // first.
        assertTrue(stored(message, "body").replaceAll("\\s+", " ").contains("Hi <b>Bob</b>"));
        assertArrayEquals(Files.readAllBytes(attachment.toPath()), Files.readAllBytes(message.resolve("attachments/report.bin")));
        Gui.run(() -> {
            assertEquals("", ((JTextField) Gui.field(frame, "singleRecipientField")).getText());
            assertEquals("", ((JTextField) Gui.field(frame, "subjectField")).getText());
            String body = ((com.hexidec.ekit.EkitCore) Gui.field(frame, "editor")).getDocumentBody();
            // A cleared editor can still hold empty tags, so only the text is checked.
            assertEquals("", body.replaceAll("<[^>]*>", "").trim());
            assertFalse(Gui.button(frame, "report.bin").isVisible());
            assertEquals(null, ((ClientConfig) Gui.field(frame, "message")).getAttachment1());
        });
    }

    @Test
    public void invalidFormListsEveryProblemAndSendsNothing() throws Exception {
        long stored = Files.list(store).count();
        // Each value breaks a rule: blank name, incomplete addresses, blank password, differing
        // confirmation.
        fill("  ", "ann@", "bob", " ", "other");
        Gui.clickLater(Gui.menuItem(frame, "Send"));
        // One message lists every problem, each ending in \r\n, in this fixed order rather than
        // the fields' order.
        assertEquals("Your email address is not in the correct format.\r\n"
                + "Recipient email address is not in the correct format.\r\n"
                + "Password and password confirmation do not match.\r\n"
                + "Your name is required.\r\n"
                + "Password is required.\r\n", Gui.closeMessage());
        assertEquals(stored, Files.list(store).count());
    }

    @Test
    public void failedSendShowsWhyAndKeepsTheForm() throws Exception {
        int closedPort;
        // Port 0 picks a free port; once the socket closes nothing listens there and the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String url = Settings.getInstance().getWebServiceURL();
        Settings.getInstance().setWebServiceURL("http://127.0.0.1:" + closedPort + "/Service");
        try {
            fill("Ann", "ann@example.com", "bob@example.com", "pw1", "pw1");
            attach("kept.bin");
            String shown = Gui.send(Gui.menuItem(frame, "Send"));
            assertTrue(shown, shown.startsWith("Not sent: ConnectException"));
        } finally {
            // Restored because the settings are one shared instance the other tests need to reach
            // MessageService.
            Settings.getInstance().setWebServiceURL(url);
        }
        Gui.run(() -> {
            assertEquals("bob@example.com", ((JTextField) Gui.field(frame, "singleRecipientField")).getText());
            assertEquals("Hello", ((JTextField) Gui.field(frame, "subjectField")).getText());
            assertTrue(Gui.button(frame, "kept.bin").isVisible());
        });
    }

    @Test
    public void loggedOutTakesOneAttachmentAndItsButtonRemovesIt() throws Exception {
        attach("first.txt");
        Gui.clickLater(Gui.button(frame, "Attach"));
        // Logged out, a second Attach press shows this message, trailing space included.
        assertEquals("You have reached maximum of 1 attachments. ", Gui.closeMessage());
        // The attachment's button opens no dialog, so it is clicked in place.
        Gui.run(() -> Gui.button(frame, "first.txt").doClick());
        Gui.run(() -> assertFalse(Gui.button(frame, "first.txt").isVisible()));
        attach("second.txt");
        Gui.run(() -> assertEquals("second.txt", ((ClientConfig) Gui.field(frame, "message")).getAttachment1().getName()));
    }
}
