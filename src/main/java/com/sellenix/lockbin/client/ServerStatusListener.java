package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method openStatusPage() of the
 * dialog.
 */
class ServerStatusListener implements ActionListener
{

    final AboutDialog controller;

    ServerStatusListener(AboutDialog controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.openStatusPage(e);
    }
}
