package com.sellenix.lockbin.client;

import java.awt.EventQueue;

/**
 * Main class for the Lockbin Uploader executable.
 */
public class Main {

    /**
     * Launches the GUI.
     *
     * @param args ignored
     */
    public static void main(String[] args)
    {
        /*
         * Launch the GUI on the event dispatch thread.
         */
        EventQueue.invokeLater(new MainFrameLauncher());
    }
}
