package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method removeAttachment()
 * of the frame.
 */
class RemoveAttachmentFifthListener implements ActionListener
{

    final MessageFrame controller;

    RemoveAttachmentFifthListener(MessageFrame controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.removeAttachment(e);
    }
}
