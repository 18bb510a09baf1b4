/*
 * Clicks every web link in the main frame, the settings dialog and the about dialog, then checks
 * that the URLs written by the registered browser script match the six expected pages. The frame's
 * own buttons are clicked directly on the event thread. The menu items that open modal dialogs are
 * clicked later, so the test thread can wait for each dialog and act on it. Pages may open in any
 * order, so the file is compared as a set once it holds at least six lines.
 */
package com.sellenix.lockbin.client;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JEditorPane;

import org.junit.Test;

/**
 * The web links, each clicked in the program and observed by a stand-in browser that the test
 * registers as this desktop's handler for http and https (XDG_DATA_HOME and XDG_CONFIG_HOME are
 * set by the build).
 */
public class LinksTest {

    @Test
    public void eachLinkOpensItsPage() throws Exception {
        Gui.temporaryHome();
        // This must run before any link is clicked, and it also deletes a URL file left by an
        // earlier run.
        File urls = registerBrowser();
        MessageFrame frame = Gui.edt(() -> new MessageFrame());
        Gui.run(() -> {
            frame.setVisible(true);
            ((JButton) Gui.field(frame, "logoButton")).doClick();
            ((JButton) Gui.field(frame, "premiumButton")).doClick();
            Gui.button(frame, "terms of service").doClick();
        });

        // Clicked later because the settings dialog is modal, so a direct click would not return
        // until the dialog closes.
        Gui.clickLater(Gui.menuItem(frame, "Settings"));
        SettingsDialog settings = Gui.window(SettingsDialog.class);
        Gui.run(() -> {
            Gui.button(settings, "How can I get a premium account?").doClick();
            settings.dispose();
        });

        Gui.clickLater(Gui.menuItem(frame, "About"));
        AboutDialog about = Gui.window(AboutDialog.class);
        Gui.run(() -> {
            Gui.button(about, "Server Status").doClick();
            JEditorPane pane = Gui.field(about, "aboutEditor");
            String text = pane.getDocument().getText(0, pane.getDocument().getLength());
            // The offset lands three characters inside the link text, and the resulting on-screen
            // box gives a point on the link.
            Rectangle link = pane.modelToView2D(text.indexOf("https://uploader.example") + 3).getBounds();
            // A synthetic left click at the vertical middle of the link, handed to the pane's own
            // mouse handling as a user click would be.
            pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    link.x, link.y + link.height / 2, 1, false, MouseEvent.BUTTON1));
            Gui.button(about, "OK").doClick();
        });

        Set<String> expected = Set.of("https://lockbin.com", "https://lockbin.com/Account/SelectAccountType",
                "https://lockbin.com/Messaging/Terms", "https://secure-drop.example/Account/SelectAccountType",
                "https://uploader.example/status.html", "https://uploader.example");
        // The browser runs as separate processes that append to the file after the clicks have
        // returned, so the test polls until all six lines are there.
        Gui.waitFor(() -> opened(urls).size() >= expected.size());
        assertEquals(expected, new HashSet<String>(opened(urls)));
    }

    private static List<String> opened(File urls) {
        try {
            return urls.exists() ? Files.readAllLines(urls.toPath()) : List.of();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A browser that records each URL it is given, made this desktop's default for web links. */
    private static File registerBrowser() throws Exception {
        File data = new File(System.getenv("XDG_DATA_HOME"));
        File urls = new File(data, "urls.txt");
        urls.delete();
        File script = new File(data, "browser.sh");
        new File(data, "applications").mkdirs();
        Files.writeString(script.toPath(), "#!/bin/sh\necho \"$1\" >> '" + urls + "'\n");
        script.setExecutable(true);
        Files.writeString(new File(data, "applications/test-browser.desktop").toPath(),
                "[Desktop Entry]\nType=Application\nName=Test browser\nExec=" + script + " %u\n");
        File config = new File(System.getenv("XDG_CONFIG_HOME"));
        config.mkdirs();
        Files.writeString(new File(config, "mimeapps.list").toPath(), "[Default Applications]\n"
                + "x-scheme-handler/http=test-browser.desktop\nx-scheme-handler/https=test-browser.desktop\n");
        return urls;
    }
}
