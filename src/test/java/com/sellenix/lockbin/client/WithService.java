package com.sellenix.lockbin.client;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import com.sellenix.lockbin.standin.MessageService;

/**
 * Base of the tests that send: a home folder of their own, the service stand-in on a free local
 * port with the sample accounts, and the settings pointed at it. Each test opens one frame.
 */
abstract class WithService {

    static Path store;

    static MessageService service;

    MessageFrame frame;

    @BeforeClass
    public static void startService() throws Exception {
        Gui.temporaryHome();
        store = Files.createTempDirectory("store");
        service = new MessageService(0, store, Paths.get("stubs/accounts.txt"));
        Settings.getInstance().setWebServiceURL("http://127.0.0.1:" + service.getPort() + "/Service");
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    void openFrame() throws Exception {
        frame = Gui.edt(() -> new MessageFrame());
        Gui.run(() -> frame.setVisible(true));
    }

    @After
    public void closeFrame() throws Exception {
        Gui.run(frame::dispose);
    }
}
