package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method onAddRecipient() of the
 * frame.
 */
class AddRecipientListener implements ActionListener
{

    final MessageFrame controller;

    AddRecipientListener(MessageFrame controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.onAddRecipient(e);
    }
}
