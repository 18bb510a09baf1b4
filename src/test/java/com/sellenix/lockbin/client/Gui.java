package com.sellenix.lockbin.client;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: drives the windows the way a user does, on the event dispatch thread.
 */
final class Gui {

    private Gui() {
    }

    /** Points user.home at a new empty folder, so the settings file is the test's own. */
    static File temporaryHome() throws IOException {
        File home = Files.createTempDirectory("home").toFile();
        System.setProperty("user.home", home.getPath());
        return home;
    }

    /** Sends with this button or menu item, answers the progress dialog and returns what it showed. */
    static String send(AbstractButton sendControl) throws Exception {
        clickLater(sendControl);
        ProgressDialog progress = window(ProgressDialog.class);
        JButton ok = button(progress, "OK");
        waitFor(ok::isVisible);
        String shown = edt(() -> all(progress, javax.swing.JLabel.class).get(0).getText());
        run(ok::doClick);
        waitFor(() -> !progress.isShowing());
        return shown;
    }

    static <T> T edt(Callable<T> call) throws Exception {
        if (SwingUtilities.isEventDispatchThread()) {
            return call.call();
        }
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Throwable> failure = new AtomicReference<Throwable>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        if (failure.get() instanceof Error) {
            throw (Error) failure.get();
        }
        if (failure.get() != null) {
            throw (Exception) failure.get();
        }
        return result.get();
    }

    interface Step {
        void run() throws Exception;
    }

    static void run(Step step) throws Exception {
        edt(() -> {
            step.run();
            return null;
        });
    }

    /** Clicks later, for buttons that open a modal window and so don't return at once. */
    static void clickLater(AbstractButton button) {
        SwingUtilities.invokeLater(button::doClick);
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!edt(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
        }
    }

    /** Waits for a showing window of this type and returns it. */
    static <T extends Window> T window(Class<T> type) throws Exception {
        AtomicReference<T> found = new AtomicReference<T>();
        waitFor(() -> {
            for (Window window : Window.getWindows()) {
                if (type.isInstance(window) && window.isShowing()) {
                    found.set(type.cast(window));
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /** The showing window that holds a component of this type, such as a JOptionPane. */
    static <T extends Component> T dialogPart(Class<T> type) throws Exception {
        AtomicReference<T> found = new AtomicReference<T>();
        waitFor(() -> {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && !all(window, type).isEmpty()) {
                    found.set(all(window, type).get(0));
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /** Answers the open message box and returns its text. */
    static String closeMessage() throws Exception {
        JOptionPane pane = dialogPart(JOptionPane.class);
        String message = String.valueOf(pane.getMessage());
        run(() -> SwingUtilities.getWindowAncestor(pane).dispose());
        return message;
    }

    /** Picks this file in the open file chooser. */
    static void chooseFile(File file) throws Exception {
        JFileChooser chooser = dialogPart(JFileChooser.class);
        run(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }

    /** Every component of this type below root, menus included, in tree order. */
    static <T extends Component> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        Component[] children = root instanceof javax.swing.JMenu ? ((javax.swing.JMenu) root).getMenuComponents() : root.getComponents();
        for (Component child : children) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(all((Container) child, type));
            }
        }
        return found;
    }

    /** A private component of a window, by its field name. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    static JButton button(Container root, String text) {
        for (JButton button : all(root, JButton.class)) {
            if (text.equals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    static JMenuItem menuItem(javax.swing.JFrame frame, String text) {
        for (JMenuItem item : all(frame.getJMenuBar(), JMenuItem.class)) {
            if (text.equals(item.getText()) && !(item instanceof javax.swing.JMenu)) {
                return item;
            }
        }
        throw new AssertionError("no menu item " + text);
    }
}
