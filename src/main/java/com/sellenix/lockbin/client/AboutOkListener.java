package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method hideDialog() of the
 * dialog.
 */
class AboutOkListener implements ActionListener
{

    final AboutDialog controller;

    AboutOkListener(AboutDialog controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.hideDialog(e);
    }
}
