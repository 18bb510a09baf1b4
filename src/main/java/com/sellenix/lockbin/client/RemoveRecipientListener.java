package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method removeRecipientRow() of the
 * frame.
 */
class RemoveRecipientListener implements ActionListener
{

    final MessageFrame controller;

    RemoveRecipientListener(MessageFrame controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.removeRecipientRow(e);
    }
}
