package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method
 * saveSettingsAndSend() of the frame.
 */
class SaveAndSendListener implements ActionListener
{

    final MessageFrame controller;

    SaveAndSendListener(MessageFrame controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.saveSettingsAndSend(e);
    }
}
