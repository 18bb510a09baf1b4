package com.sellenix.lockbin.client;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Item listener of the font-size box: once a size is selected, the keyboard
 * focus goes back to the frame's most recent focus owner, so typing goes on
 * in the editor.
 */
class FontSizeItemListener implements ItemListener
{

    final MessageFrame controller;

    FontSizeItemListener(MessageFrame controller)
    {
        this.controller = controller;
    }

    @Override
    public void itemStateChanged(ItemEvent e)
    {
        Component owner = controller.getMostRecentFocusOwner();
        if (e.getStateChange() == ItemEvent.SELECTED && owner != null) {
            owner.requestFocusInWindow();
        }
    }
}
