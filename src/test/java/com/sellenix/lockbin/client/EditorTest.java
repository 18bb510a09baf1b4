/*
 * Checks that bold and font-size formatting in the body editor reach the HTML body only for the
 * selected words.
 */
package com.sellenix.lockbin.client;

import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JTextPane;

import org.junit.Test;

/**
 * The body editor as MessageFrame builds it: typed text, the format toolbar and the font-size box.
 */
public class EditorTest {

    @Test
    public void toolbarsAndFontSizeActOnTheSelectedWord() throws Exception {
        Gui.temporaryHome();
        MessageFrame frame = Gui.edt(() -> new MessageFrame());
        Gui.run(() -> frame.setVisible(true));
        JTextPane pane = Gui.edt(() -> Gui.all(frame, JTextPane.class).get(0));
        Gui.run(() -> {
            pane.requestFocusInWindow();
            pane.replaceSelection("plain bold large");
        });
        // Focus is requested asynchronously, and the font-size action acts on the editor that has
        // or last had the focus.
        Gui.waitFor(pane::isFocusOwner);
        Gui.run(() -> {
            // Offsets 6 to 10 select "bold" and 11 to 16 select "large" in the typed text.
            pane.select(6, 10);
            Gui.button(frame, "Bold").doClick();
            pane.select(11, 16);
            ((JComboBox) Gui.all(frame, JComboBox.class).get(0)).setSelectedItem(Integer.valueOf(24));
        });
        // Whitespace is collapsed so the check does not depend on the line breaks of the HTML
        // output.
        String body = Gui.edt(() -> ((com.hexidec.ekit.EkitCore) Gui.field(frame, "editor")).getDocumentBody()).replaceAll("\\s+", " ");
        // 24 points is HTML font size 6.
        assertTrue(body, body.contains("> plain <b>bold</b> <font size=\"6\">large</font> <"));
    }
}
