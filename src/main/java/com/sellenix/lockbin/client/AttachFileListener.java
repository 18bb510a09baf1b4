package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method attachFile() of the
 * frame.
 */
class AttachFileListener implements ActionListener
{

    final MessageFrame controller;

    AttachFileListener(MessageFrame controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.attachFile(e);
    }
}
