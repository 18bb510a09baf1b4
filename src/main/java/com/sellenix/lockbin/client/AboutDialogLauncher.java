/*
 * Runnable that shows the about dialog by itself and ends the program when that window is closed.
 */
package com.sellenix.lockbin.client;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class AboutDialogLauncher implements Runnable
{

    @Override
    public void run()
    {
        AboutDialog dialog = new AboutDialog();
        dialog.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                // Ends the whole JVM with status 0.
                System.exit(0);
            }
        });
        dialog.setVisible(true);
    }
}
