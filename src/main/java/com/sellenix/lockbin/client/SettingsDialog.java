/*
 * Shows a dialog for the username and password held in the shared Settings instance. Each time the
 * dialog becomes visible it copies the stored values into its fields; the OK button copies them
 * back, calls Serialize to write the file and hides the dialog only if that succeeds. A
 * link-styled button opens the account-type page in the system browser. All components are built
 * once in buildUi, called from the constructor.
 */
package com.sellenix.lockbin.client;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.IOException;
import java.net.URI;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Reads and writes only the username and password of Settings; the other properties are left as
 * they are.
 */
public class SettingsDialog extends javax.swing.JDialog {

    /**
     * Creates new form SettingsDialog
     *
     * @param parent the parent frame
     * @param modal  if this dialog should be modal or not
     */
    public SettingsDialog(java.awt.Frame parent, boolean modal) {
        // buildUi later calls setModalityType, which replaces the modality chosen here, so the
        // dialog ends up document-modal whatever modal is.
        super(parent, modal);
        buildUi();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void buildUi() {

        // Every component is created before layout starts, since the layout code and the listeners
        // below use these fields.
        tabbedPane = new JTabbedPane();
        tabPanel = new JPanel();
        premiumPanel = new JPanel();
        headerLabel = new JLabel();
        premiumButton = new JButton();
        credentialsPanel = new JPanel();
        usernameField = new JTextField();
        usernameLabel = new JLabel();
        passwordField = new JPasswordField();
        passwordLabel = new JLabel();
        buttonPanel = new JPanel();
        okButton = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Zero bounds are only a placeholder; pack at the end sizes the dialog from its contents,
        // and it never shrinks below 400 by 100.
        setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        setMinimumSize(new java.awt.Dimension(400, 100));
        setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
        setResizable(false);
        // Reloading on every show makes the fields reflect the saved values, discarding typing
        // that was never confirmed with OK.
        addComponentListener(new ComponentAdapter() {

            public void componentShown(ComponentEvent evt) {
                loadCredentials(evt);
            }
        });
        // One row with as many columns as needed; only the tabbed pane is added, so it fills the
        // whole dialog.
        getContentPane().setLayout(new java.awt.GridLayout(1, 0));

        tabPanel.setLayout(new BorderLayout());

        premiumPanel.setLayout(new BorderLayout());

        headerLabel.setText("Link the Lockbin Uploader to your Lockbin Premium Account.");
        premiumPanel.add(headerLabel, BorderLayout.NORTH);

        // Bold blue text on an empty border makes this button look like a hyperlink.
        premiumButton.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11));
        premiumButton.setForeground(new java.awt.Color(0, 0, 255));
        premiumButton.setText("How can I get a premium account?");
        premiumButton.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        premiumButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        premiumButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                openPremiumPage(evt);
            }
        });
        premiumPanel.add(premiumButton, BorderLayout.CENTER);

        tabPanel.add(premiumPanel, BorderLayout.NORTH);

        credentialsPanel.setLayout(new GridBagLayout());

        // Column 0 holds the labels and column 1 the fields; weights of 0.5 and 1.5 give the field
        // column three times the labels' share of extra width.
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.5;
        credentialsPanel.add(usernameField, gridBagConstraints);

        usernameLabel.setText("Username");
        usernameLabel.setToolTipText("Service URL");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        credentialsPanel.add(usernameLabel, gridBagConstraints);

        // Placeholder text only, since loadCredentials overwrites it whenever the dialog is shown.
        passwordField.setText("jPasswordField1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.5;
        credentialsPanel.add(passwordField, gridBagConstraints);

        passwordLabel.setText("Password");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        credentialsPanel.add(passwordLabel, gridBagConstraints);

        tabPanel.add(credentialsPanel, BorderLayout.CENTER);

        okButton.setText("OK");
        okButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                saveCredentials(evt);
            }
        });
        buttonPanel.add(okButton);

        tabPanel.add(buttonPanel, BorderLayout.SOUTH);

        tabbedPane.addTab("Lockbin credentials", tabPanel);

        getContentPane().add(tabbedPane);
        tabbedPane.getAccessibleContext().setAccessibleName("Lockbin credentials");

        // Sizes the dialog from the preferred sizes of its components, replacing the zero bounds
        // set above.
        pack();
    }

    /**
     * Writes both values into the shared instance before saving, so they stay in memory even when
     * Serialize fails.
     */
    private void saveCredentials(ActionEvent evt)
    {

        Settings.getInstance().setUsername(usernameField.getText());
        // The chars become bytes in the platform default charset; loadCredentials decodes them
        // with that same default.
        Settings.getInstance().setPassword(new String(passwordField.getPassword()).getBytes());

        try {
            Settings.getInstance().Serialize();
        } catch (Exception e) {
            e.printStackTrace();
            // The dialog stays open after a failed save, letting the user correct the input and
            // press OK again.
            JOptionPane.showMessageDialog(this, "The settings could not be saved: " + e.getMessage());
            return;
        }
        // Hides rather than disposes, so the same dialog can be shown again and reloaded.
        setVisible(false);
    }

    private void loadCredentials(ComponentEvent evt)
    {
        usernameField.setText(Settings.getInstance().getUsername());
        // The default empty password array shows as an empty field.
        passwordField.setText(new String(Settings.getInstance().getPassword()));
    }

    final void openPremiumPage(ActionEvent e) {
        try {
            // Errors that browse reports as IOException are shown to the user rather than thrown.
            Desktop.getDesktop().browse(URI.create("https://secure-drop.example/Account/SelectAccountType"));
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(this, "The page could not be opened: " + ex.getMessage());
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new SettingsDialogLauncher());

    }

    /**
     * These fields are assigned in buildUi, which the constructor runs before any listener can
     * fire.
     */
    private JButton premiumButton;

    private JButton okButton;

    private JLabel headerLabel;

    private JLabel usernameLabel;

    private JLabel passwordLabel;

    private JPanel premiumPanel;

    private JPanel credentialsPanel;

    private JPanel buttonPanel;

    private JPanel tabPanel;

    private JPasswordField passwordField;

    private JTabbedPane tabbedPane;

    private JTextField usernameField;
}
