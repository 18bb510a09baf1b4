package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method exitApplication() of the
 * frame.
 */
class ExitMenuListener implements ActionListener
{

    final MessageFrame controller;

    ExitMenuListener(MessageFrame controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.exitApplication(e);
    }
}
