package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method openHomepage() of the
 * frame.
 */
class LogoListener implements ActionListener
{

    final MessageFrame controller;

    LogoListener(MessageFrame controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.openHomepage(e);
    }
}
