package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method openTerms() of the
 * frame.
 */
class TermsListener implements ActionListener
{

    final MessageFrame controller;

    TermsListener(MessageFrame controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.openTerms(e);
    }
}
