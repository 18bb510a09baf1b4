/*
 * Opens a standalone SettingsDialog owned by a new, never-shown frame, and ends the JVM when the
 * user closes the dialog window.
 */
package com.sellenix.lockbin.client;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

final class SettingsDialogLauncher implements Runnable
{

    @Override
    public void run()
    {
        SettingsDialog dialog = new SettingsDialog(new JFrame(), true);
        dialog.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }
        });
        dialog.setVisible(true);
    }
}
