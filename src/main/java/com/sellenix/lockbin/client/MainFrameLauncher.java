/*
 * Runnable that creates the main message frame and shows it.
 */
package com.sellenix.lockbin.client;

final class MainFrameLauncher implements Runnable
{

    @Override
    public void run()
    {
        new MessageFrame().setVisible(true);
    }
}
