package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method openAccountType() of the
 * frame.
 */
class PremiumListener implements ActionListener
{

    final MessageFrame controller;

    PremiumListener(MessageFrame controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.openAccountType(e);
    }
}
