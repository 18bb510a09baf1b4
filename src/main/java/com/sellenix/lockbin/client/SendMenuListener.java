package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method onSendMenuSelected() of the
 * frame.
 */
class SendMenuListener implements ActionListener
{

    final MessageFrame controller;

    SendMenuListener(MessageFrame controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.onSendMenuSelected(e);
    }
}
