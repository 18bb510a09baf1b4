/*
 * Opens an activated link from the about dialog's pane in the desktop's default browser, and
 * reports a failure in a message box placed over that dialog.
 */
package com.sellenix.lockbin.client;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

import javax.swing.JOptionPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Hyperlink listener of the dialog's top pane: an activated link opens in the
 * system browser.
 */
class LinkClickListener implements HyperlinkListener
{

    final AboutDialog controller;

    LinkClickListener(AboutDialog controller)
    {
        this.controller = controller;
    }

    @Override
    public void hyperlinkUpdate(HyperlinkEvent e)
    {
        // Only clicks count; the entered and exited events fired as the mouse moves over a link
        // are ignored.
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            try {
                Desktop.getDesktop().browse(URI.create(e.getURL().toString()));
            } catch (IOException ex) {
                JOptionPane.showMessageDialog(controller, "The page could not be opened: " + ex.getMessage());
            }
        }
    }
}
