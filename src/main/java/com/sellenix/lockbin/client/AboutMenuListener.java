package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method showAbout() of the
 * frame.
 */
class AboutMenuListener implements ActionListener
{

    final MessageFrame controller;

    AboutMenuListener(MessageFrame controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.showAbout(e);
    }
}
