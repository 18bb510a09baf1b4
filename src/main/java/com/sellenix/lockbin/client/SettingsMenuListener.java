package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards its events to the method onSettingsSaved() of the
 * frame.
 */
class SettingsMenuListener implements ActionListener
{

    final MessageFrame controller;

    SettingsMenuListener(MessageFrame controller)
    {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        /*
         * Call controller upon event.
         */
        controller.onSettingsSaved(e);
    }
}
