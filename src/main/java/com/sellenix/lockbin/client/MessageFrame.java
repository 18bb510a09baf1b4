/*
 * Builds the main window for composing a message: a toolbar strip, a header form with sender,
 * recipient, password and subject inputs, and a rich-text editor, stacked top to bottom. The
 * constructor lays these out, loads the saved name, email and key from Settings, and asks
 * LockbinServiceClient whether the user is logged in. That shared flag decides between one plain
 * recipient field and up to five combo boxes fed from the address book, and it also changes the
 * attachment limit. The package-private methods taking an ActionEvent are entry points for other
 * classes in the package; the listeners built in initComponents are each given this frame. Sending
 * validates the form, copies it into a ClientConfig and hands that to a new LockbinServiceClient
 * watched by a ProgressDialog; a finished send resets the form.
 */
package com.sellenix.lockbin.client;

import com.hexidec.ekit.EkitCore;
import com.hexidec.ekit.EkitCoreSpell;
import com.hexidec.ekit.component.JComboBoxNoFocus;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * The frame keeps one ClientConfig as the message being composed and replaces it on reset. The
 * loggedIn flag is static and public, so it is shared by every instance and can be changed from
 * outside. updateRecipientLayout, fillMessage, validateAndSend and attachFile all branch on it, so
 * it must hold the right value before any of them runs.
 */
public class MessageFrame extends javax.swing.JFrame {

    //state
    public static boolean loggedIn = false;

    //other ui elements
    private EkitCore editor;

    //data object
    private ClientConfig message;

    //file choosers, modals
    private final JFileChooser fileChooser = new JFileChooser();
    /**
     * The dialogs are created once, together with the frame, and are reused; the handlers only
     * position and show them.
     */
    private final AboutDialog aboutDialog = new AboutDialog(this);
    /**
     * Shown by onSettingsSaved, which checks the login again after this dialog's setVisible call
     * returns.
     */
    private final SettingsDialog settingsDialog = new SettingsDialog(this, true);
    /**
     * Registered as the change listener of each sending client in validateAndSend, and asked for
     * getFinished once it has been shown.
     */
    private final ProgressDialog sendDialog = new ProgressDialog(this);

    //other variables
    private ArrayList recipientBoxes;
    /**
     * The only recipient input while logged out; its text is lowercased into the message and
     * checked against the email pattern.
     */
    private JTextField singleRecipientField;
    /**
     * One "-" button for each recipient box except the first, so button i removes box i+1 and this
     * list is always one shorter than recipientBoxes while logged in.
     */
    private ArrayList removeRecipientButtons;
    /**
     * Address book entries from the service, loaded only after validateUser succeeds. While it is
     * null, addRecipientField builds empty combo boxes.
     */
    private ArrayList accountRecipients;

    /**
     * Creates new form MessageFrame
     */
    public MessageFrame() {
        // initComponents must run first, because every Swing field used below is created there.
        initComponents();

        // define controls
        recipientBoxes = new ArrayList();
        removeRecipientButtons = new ArrayList();
        // Created here and not in initComponents; updateRecipientLayout adds it to the recipient
        // panel only when logged out.
        singleRecipientField = new JTextField();

        //set size
        this.setSize(800, 600);

        //initialize editor
        editor = new EkitCoreSpell(null, null, null, null, null, true, false, false, true, null, null, false, false, true, true, "NW|OP|SV|PR|SP|CT|CP|PS|SP|UN|RE|SP|FN|SP|UC|UM|SP|SR|*|BL|IT|UD|SP|SK|SU|SB|SP|AL|AC|AR|AJ|SP|UL|OL|SP|LK|SP|*|FO");
        editor.setFrame(this);
        // The editor panel becomes a one-column GridBagLayout, replacing the GroupLayout set in
        // initComponents. Rows 1 to 3 hold the three toolbars, which stretch across but keep their
        // height because weighty is 0. Row 4 holds the editor itself.
        this.editorPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.gridx = 1;
        gbc.gridy = 1;
        this.editorPanel.add(editor.getToolBarMain(true), gbc);
        gbc.gridy = 2;
        this.editorPanel.add(editor.getToolBarFormat(true), gbc);
        // A font-size picker offering 8 to 32 points is appended to the styles toolbar, so it
        // shows on row 3.
        JComboBoxNoFocus fontSizeBox = new JComboBoxNoFocus();
        fontSizeBox.addItem(Integer.valueOf(8));
        fontSizeBox.addItem(Integer.valueOf(10));
        fontSizeBox.addItem(Integer.valueOf(12));
        fontSizeBox.addItem(Integer.valueOf(14));
        fontSizeBox.addItem(Integer.valueOf(18));
        fontSizeBox.addItem(Integer.valueOf(24));
        fontSizeBox.addItem(Integer.valueOf(32));
        fontSizeBox.addItemListener(new FontSizeItemListener(this));
        fontSizeBox.addActionListener(new FontSizeAction());
        gbc.gridy = 3;
        JToolBar stylesToolBar = editor.getToolBarStyles(true);
        stylesToolBar.add(fontSizeBox);
        this.editorPanel.add(stylesToolBar, gbc);
        // Only the editor row has weighty 1 and fills both ways, so all the panel's spare height
        // goes to the text area.
        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1;
        gbc.gridy = 4;
        this.editorPanel.add(editor, gbc);

        //initialize message
        message = new ClientConfig();

        //set ui state
        removeAttachmentButton1.setVisible(false);

        //set max length
        nameField.setDocument(new LimitedLengthDocument(50));
        // The length-limited documents are installed before the saved values are loaded below, so
        // the loaded text goes into them. Name and both passwords use 50, the sender email 70.
        senderEmailField.setDocument(new LimitedLengthDocument(70));
        passwordField.setDocument(new LimitedLengthDocument(50));
        confirmPasswordField.setDocument(new LimitedLengthDocument(50));

        //load up settings
        nameField.setText(Settings.getInstance().getName());
        senderEmailField.setText(Settings.getInstance().getEmail());
        // The stored key bytes become the text of both password fields through the platform
        // default charset. saveSettingsAndSend stores them again with getBytes, which uses the
        // same charset.
        passwordField.setText(new String(Settings.getInstance().getKey()));
        confirmPasswordField.setText(new String(Settings.getInstance().getKey()));

        // All five remove-attachment buttons start hidden; attachFile shows one for each slot it
        // fills.
        hideAttachmentButtons();

        //check if logged in
        LockbinServiceClient client = new LockbinServiceClient();
        // A failing login check is printed and treated as logged out, so the frame still opens,
        // using the single recipient field.
        try {

            loggedIn = client.validateUser();

            if (loggedIn == true) {
                // The address book is fetched only after a successful validation.
                accountRecipients = client.getAddressBook();
            }

        } catch (Exception e) {
            e.printStackTrace();
            loggedIn = false;
        }

        // Builds the recipient area for whichever login state was found above.
        updateRecipientLayout();

    }

    /**
     * Hides the five remove-attachment buttons; the attachment data in message is left untouched.
     */
    private void hideAttachmentButtons() {
        //hide attachement buttons
        removeAttachmentButton1.setVisible(false);
        removeAttachmentButton2.setVisible(false);
        removeAttachmentButton3.setVisible(false);
        removeAttachmentButton4.setVisible(false);
        removeAttachmentButton5.setVisible(false);
    }

    /**
     * Rebuilds the recipient panel from scratch for the current loggedIn value and resizes the
     * header to fit. Every child, the "+" button included, is removed and both lists are cleared,
     * so rows typed before are dropped. When logged in, the "+" button returns at column 1 row 0
     * and one fresh combo box is added. When logged out, the single text field fills the panel.
     */
    private void updateRecipientLayout() {

        // The premium button is visible only while logged out.
        premiumButton.setVisible(!loggedIn);

        recipientsPanel.removeAll();
        recipientBoxes.clear();
        removeRecipientButtons.clear();

        if (loggedIn) {

            GridBagConstraints gbc;
            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            addRecipientButton.setVisible(loggedIn);
            recipientsPanel.add(addRecipientButton, gbc);

            // This runs after the "+" button is back in place. With the lists just cleared,
            // addRecipientField sees a count of 0 and adds the first box without a "-" button.
            addRecipientField();

        } else {

            addRecipientButton.setVisible(false);

            GridBagConstraints gbc;
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 90;
            gbc.weighty = 1;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            // The single field takes the whole panel at row 0, column 0, with the same weights the
            // combo boxes use.
            recipientsPanel.add(singleRecipientField, gbc);

        }

        recipientsPanel.revalidate();
        recipientsPanel.repaint();

        // Logged out there is always one input row. Logged in, addRecipientField has just left
        // exactly one box, so fields is 1 in both branches right after a rebuild.
        int fields = (loggedIn) ? recipientBoxes.size() : 1;
        
        // The header height is 124 plus 26 for each recipient row. One row gives 150, the size set
        // in initComponents; three rows give 202.
        headerPanel.setPreferredSize(new Dimension(headerPanel.getPreferredSize().width, 105 + 19 + (26 * fields)));
        headerPanel.revalidate();
        headerPanel.repaint();

        // The editor height is the header height less 26 and less 26 per row, so the row term
        // cancels out. One row gives 150 - 26 - 26 = 98, and three rows give 202 - 26 - 78 = 98.
        // The width is copied from the header.
        editorPanel.setPreferredSize(new Dimension(headerPanel.getPreferredSize().width, headerPanel.getPreferredSize().height - 26 - (26 * fields)));
        editorPanel.revalidate();
        editorPanel.repaint();
    }

    /**
     * Adds one editable combo box as a new recipient row, with a "-" button on every row after the
     * first, then resizes the header the same way updateRecipientLayout does. It does not check
     * the count itself; onAddRecipient stops at five.
     */
    private void addRecipientField() {

        // The new box and its "-" button take the first grid row below the rows there are, so rows
        // fill downwards from 0 and close up when a row is removed.
        int count = recipientBoxes.size();

        //add recipient field
        JComboBox recipientField = null;
        // The address book entries become the choices in each new box. Without them the box starts
        // empty and only takes typed text.
        if (accountRecipients != null) {
            recipientField = new JComboBox(accountRecipients.toArray());
        } else {
            recipientField = new JComboBox();
        }

        new AutoCompletion(recipientField);
        // The box is made editable so that addresses not in the list can be typed. fillMessage and
        // validateAndSend read the editor's text, not the selected item.
        recipientField.setEditable(true);
        // The box is recorded here, so recipientBoxes keeps the same order as the rows, which
        // removeRecipientRow relies on.
        recipientBoxes.add(recipientField);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = GridBagConstraints.RELATIVE;
        // The box has weightx 90 and the button column has none, so all spare width goes to the
        // boxes.
        gbc.weightx = 90;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        recipientsPanel.add(recipientField, gbc);

        // The first row never gets a "-" button, so it cannot be removed and at least one box
        // remains while logged in.
        if (count > 0) {
            //remove button
            JButton removeButton = new JButton("-");
            GridBagConstraints gbc2 = new GridBagConstraints();
            gbc2.gridx = 1;
            gbc2.gridy = GridBagConstraints.RELATIVE;
            gbc2.fill = GridBagConstraints.BOTH;
            gbc2.anchor = GridBagConstraints.NORTHWEST;
            recipientsPanel.add(removeButton, gbc2);
            // Every button gets its own listener bound to this frame. removeRecipientRow finds the
            // row by looking up the event source in removeRecipientButtons.
            removeButton.addActionListener(new RemoveRecipientListener(this));
            removeRecipientButtons.add(removeButton);
        }

        recipientsPanel.revalidate();
        recipientsPanel.repaint();

        //refresh sizes
        headerPanel.setPreferredSize(new Dimension(headerPanel.getPreferredSize().width, 105 + 19 + (26 * (count + 1))));
        headerPanel.revalidate();
        headerPanel.repaint();

        // count + 1 is the number of boxes after this add. Adding a second row makes the header
        // 124 + 52 = 176 high, and the editor again 176 - 26 - 52 = 98.
        editorPanel.setPreferredSize(new Dimension(headerPanel.getPreferredSize().width, headerPanel.getPreferredSize().height - 26 - (26 * (count + 1))));
        editorPanel.revalidate();
        editorPanel.repaint();

    }

    /**
     * Removes the row whose "-" button fired the event. The source must be one of the buttons in
     * removeRecipientButtons. Its index maps to box index + 1, because box 0 has no button. For
     * example, with boxes b0, b1, b2 and buttons r1, r2, clicking r2 gives position 1 and removes
     * b2 and r2.
     */
    final void removeRecipientRow(ActionEvent evt) {

        //remove from collections
        int position = removeRecipientButtons.indexOf(evt.getSource());
        // The box is looked up by index before either list changes, so both components leave the
        // panel while the indices still line up.
        recipientsPanel.remove((Component) recipientBoxes.get(position + 1));
        recipientsPanel.remove((JButton) evt.getSource());
        // The box goes at position + 1 and the button at position, which keeps the two lists
        // offset by one.
        recipientBoxes.remove(position + 1);
        removeRecipientButtons.remove(position);

        recipientsPanel.revalidate();
        recipientsPanel.repaint();

        //refresh sizes
        int count = recipientBoxes.size();
        // The sizes use the count after removal: going from three rows to two shrinks the header
        // from 202 to 176.
        headerPanel.setPreferredSize(new Dimension(headerPanel.getPreferredSize().width, 105 + 19 + (26 * (count))));
        headerPanel.revalidate();
        headerPanel.repaint();

        editorPanel.setPreferredSize(new Dimension(headerPanel.getPreferredSize().width, headerPanel.getPreferredSize().height - 26 - (26 * (count))));
        editorPanel.revalidate();
        editorPanel.repaint();

    }

    /**
     * Copies the form into the message. The sender email and the recipients are lowercased, and
     * the API key comes from the settings.
     */
    private void fillMessage() {
        //fill message
        message.setSenderName(nameField.getText());
        // The sender email is lowercased here, just as it is before validation.
        message.setSenderEmail(senderEmailField.getText().toLowerCase());

        //recipients
        if (loggedIn == false) {
            // Logged out, the text of the single field is the whole recipient string.
            message.setRecipients(singleRecipientField.getText().toLowerCase());
        } else {

            StringBuilder recipients = new StringBuilder();
            boolean first = true;

            for (Object row : recipientBoxes) {
                if (first == false) {
                    recipients.append(",");
                }
                first = false;
                // getEditor().getItem() returns what is typed in the editable box, even when it
                // was never picked from the list.
                recipients.append(((JComboBox) row).getEditor().getItem().toString());
            }
            message.setRecipients(recipients.toString().toLowerCase());
        }
        // Only the first password field goes into the message; validateAndSend has already checked
        // that the confirmation matches it.
        message.setMessagePassword(new String(passwordField.getPassword()));
        message.setBody(editor.getDocumentBody());
        message.setSubject(subjectField.getText());
        // The API key is read from Settings when the message is filled, not from the form.
        message.setApiKey(Settings.getInstance().getApiKey());
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // Every component is created before any is configured, because the blocks below add
        // components to panels created here.
        topToolbarPanel = new javax.swing.JPanel();
        toolBar = new javax.swing.JToolBar();
        sendButton = new javax.swing.JButton();
        removeAttachmentButton1 = new javax.swing.JButton();
        removeAttachmentButton2 = new javax.swing.JButton();
        removeAttachmentButton3 = new javax.swing.JButton();
        removeAttachmentButton4 = new javax.swing.JButton();
        removeAttachmentButton5 = new javax.swing.JButton();
        attachButton = new javax.swing.JButton();
        logoButton = new javax.swing.JButton();
        premiumButton = new javax.swing.JButton();
        headerPanel = new javax.swing.JPanel();
        nameLabel = new javax.swing.JLabel();
        nameField = new javax.swing.JTextField();
        senderEmailLabel = new javax.swing.JLabel();
        senderEmailField = new javax.swing.JTextField();
        recipientEmailLabel = new javax.swing.JLabel();
        passwordLabel = new javax.swing.JLabel();
        confirmPasswordLabel = new javax.swing.JLabel();
        passwordField = new javax.swing.JPasswordField();
        confirmPasswordField = new javax.swing.JPasswordField();
        termsPanel = new javax.swing.JPanel();
        termsTextLabel = new javax.swing.JLabel();
        termsButton = new javax.swing.JButton();
        subjectLabel = new javax.swing.JLabel();
        subjectField = new javax.swing.JTextField();
        recipientsPanel = new javax.swing.JPanel();
        addRecipientButton = new javax.swing.JButton();
        editorPanel = new javax.swing.JPanel();
        menuBar = new javax.swing.JMenuBar();
        accountMenu = new javax.swing.JMenu();
        settingsItem = new javax.swing.JMenuItem();
        exitItem = new javax.swing.JMenuItem();
        messageMenu = new javax.swing.JMenu();
        sendItem = new javax.swing.JMenuItem();
        helpMenu = new javax.swing.JMenu();
        aboutItem = new javax.swing.JMenuItem();

        // Closing the window ends the whole program.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Lockbin.com client v1.5");
        setMinimumSize(new java.awt.Dimension(711, 593));
        // A Y-axis BoxLayout stacks the panels in the order they are added: toolbar strip, header,
        // editor.
        getContentPane().setLayout(new javax.swing.BoxLayout(getContentPane(), javax.swing.BoxLayout.Y_AXIS));

        // The toolbar strip may stretch to any width but stays 58 high.
        topToolbarPanel.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, 58));
        topToolbarPanel.setMinimumSize(new java.awt.Dimension(143, 58));
        topToolbarPanel.setPreferredSize(new java.awt.Dimension(711, 58));
        topToolbarPanel.setLayout(new java.awt.BorderLayout());

        // A light grey border frames the toolbar, which is fixed at 58 high like its strip.
        toolBar.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        toolBar.setRollover(true);
        toolBar.setMaximumSize(new java.awt.Dimension(41, 58));
        toolBar.setMinimumSize(new java.awt.Dimension(41, 58));
        toolBar.setPreferredSize(new java.awt.Dimension(600, 58));

        // Icons are loaded from class-path resources, so each image path must exist there for the
        // frame to build.
        sendButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/sellenix/lockbin/client/images/018-email_unread (3).png"))); // NOI18N
        sendButton.setText("Send");
        sendButton.setFocusable(false);
        sendButton.setMaximumSize(new java.awt.Dimension(97, 43));
        sendButton.setMinimumSize(new java.awt.Dimension(97, 43));
        sendButton.setPreferredSize(new java.awt.Dimension(97, 43));
        sendButton.addActionListener(new com.sellenix.lockbin.client.SaveAndSendListener(this));
        toolBar.add(sendButton);

        // The five remove buttons sit between Send and Attach. Their action commands, "Remove"
        // through "Remove4", are what removeAttachment uses to choose slots 1 to 5, so each
        // command must stay paired with its slot.
        removeAttachmentButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/sellenix/lockbin/client/images/202-delete.png"))); // NOI18N
        // This placeholder text is replaced with the file name in attachFile before the button is
        // ever shown.
        removeAttachmentButton1.setText("jButton1");
        removeAttachmentButton1.setActionCommand("Remove");
        removeAttachmentButton1.setFocusable(false);
        removeAttachmentButton1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        removeAttachmentButton1.addActionListener(new com.sellenix.lockbin.client.RemoveAttachmentListener(this));
        toolBar.add(removeAttachmentButton1);

        removeAttachmentButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/sellenix/lockbin/client/images/202-delete.png"))); // NOI18N
        removeAttachmentButton2.setText("jButton1");
        removeAttachmentButton2.setActionCommand("Remove1");
        removeAttachmentButton2.setFocusable(false);
        removeAttachmentButton2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        removeAttachmentButton2.addActionListener(new com.sellenix.lockbin.client.RemoveAttachmentSecondListener(this));
        toolBar.add(removeAttachmentButton2);

        removeAttachmentButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/sellenix/lockbin/client/images/202-delete.png"))); // NOI18N
        removeAttachmentButton3.setText("jButton1");
        removeAttachmentButton3.setActionCommand("Remove2");
        removeAttachmentButton3.setFocusable(false);
        removeAttachmentButton3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        removeAttachmentButton3.addActionListener(new com.sellenix.lockbin.client.RemoveAttachmentThirdListener(this));
        toolBar.add(removeAttachmentButton3);

        removeAttachmentButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/sellenix/lockbin/client/images/202-delete.png"))); // NOI18N
        removeAttachmentButton4.setText("jButton1");
        removeAttachmentButton4.setActionCommand("Remove3");
        removeAttachmentButton4.setFocusable(false);
        removeAttachmentButton4.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        removeAttachmentButton4.addActionListener(new com.sellenix.lockbin.client.RemoveAttachmentFourthListener(this));
        toolBar.add(removeAttachmentButton4);

        removeAttachmentButton5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/sellenix/lockbin/client/images/202-delete.png"))); // NOI18N
        removeAttachmentButton5.setText("jButton1");
        removeAttachmentButton5.setActionCommand("Remove4");
        removeAttachmentButton5.setFocusable(false);
        removeAttachmentButton5.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        removeAttachmentButton5.addActionListener(new com.sellenix.lockbin.client.RemoveAttachmentFifthListener(this));
        toolBar.add(removeAttachmentButton5);

        // Attach opens the chooser through attachFile; resetForm makes it visible again.
        attachButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/sellenix/lockbin/client/images/120-doc_clip.png"))); // NOI18N
        attachButton.setText("Attach");
        attachButton.setFocusable(false);
        attachButton.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        attachButton.addActionListener(new com.sellenix.lockbin.client.AttachFileListener(this));
        toolBar.add(attachButton);

        logoButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/sellenix/lockbin/client/images/Logo_Lockbin.png"))); // NOI18N
        logoButton.setFocusable(false);
        logoButton.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        logoButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        logoButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        logoButton.addActionListener(new com.sellenix.lockbin.client.LogoListener(this));
        toolBar.add(logoButton);

        // A fixed 253 by 44 image button, shown only while logged out.
        premiumButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/sellenix/lockbin/client/images/GetPremium.png"))); // NOI18N
        premiumButton.setFocusable(false);
        premiumButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        premiumButton.setMaximumSize(new java.awt.Dimension(253, 44));
        premiumButton.setMinimumSize(new java.awt.Dimension(253, 44));
        premiumButton.setPreferredSize(new java.awt.Dimension(253, 44));
        premiumButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        premiumButton.addActionListener(new com.sellenix.lockbin.client.PremiumListener(this));
        toolBar.add(premiumButton);

        topToolbarPanel.add(toolBar, java.awt.BorderLayout.CENTER);

        getContentPane().add(topToolbarPanel);

        // The header starts 150 high, the height updateRecipientLayout computes for one recipient
        // row. Its grid holds the labels in column 0 and the inputs in column 1.
        headerPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(6, 6, 6, 6));
        headerPanel.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, 150));
        headerPanel.setMinimumSize(new java.awt.Dimension(400, 150));
        headerPanel.setPreferredSize(new java.awt.Dimension(711, 150));
        headerPanel.setLayout(new java.awt.GridBagLayout());

        nameLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        nameLabel.setText("Your name: ");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // Labels get weightx 0.04 and inputs 94, so almost all extra width goes to the input
        // column.
        gridBagConstraints.weightx = 0.04;
        gridBagConstraints.weighty = 1.0;
        headerPanel.add(nameLabel, gridBagConstraints);
        nameLabel.getAccessibleContext().setAccessibleName("jLabelName");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 94;
        gridBagConstraints.weighty = 1.0;
        headerPanel.add(nameField, gridBagConstraints);

        senderEmailLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        senderEmailLabel.setText("Your email: ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.04;
        gridBagConstraints.weighty = 1.0;
        headerPanel.add(senderEmailLabel, gridBagConstraints);
        senderEmailLabel.getAccessibleContext().setAccessibleName("jLabelSenderEmail");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 94;
        gridBagConstraints.weighty = 1.0;
        headerPanel.add(senderEmailField, gridBagConstraints);

        recipientEmailLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        recipientEmailLabel.setText("Recipient email: ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // The recipient label is anchored at the top right with 4 pixels above it, so it lines up
        // with the first recipient row rather than centering beside a tall panel.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 0.04;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 0, 0);
        headerPanel.add(recipientEmailLabel, gridBagConstraints);
        recipientEmailLabel.getAccessibleContext().setAccessibleName("jLabelRecipientEmail");

        passwordLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        passwordLabel.setText("Password: ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.04;
        gridBagConstraints.weighty = 1.0;
        headerPanel.add(passwordLabel, gridBagConstraints);
        passwordLabel.getAccessibleContext().setAccessibleName("jLabelPassword");

        confirmPasswordLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        confirmPasswordLabel.setText("Confirm password: ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.04;
        gridBagConstraints.weighty = 1.0;
        headerPanel.add(confirmPasswordLabel, gridBagConstraints);
        confirmPasswordLabel.getAccessibleContext().setAccessibleName("jLabelPaswordConfirmation");

        // The password rows, 3 and 4, come after the recipient row, 2.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 94;
        gridBagConstraints.weighty = 1.0;
        headerPanel.add(passwordField, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 94;
        gridBagConstraints.weighty = 1.0;
        headerPanel.add(confirmPasswordField, gridBagConstraints);

        termsPanel.setLayout(new java.awt.BorderLayout());

        termsTextLabel.setText("By clicking send you agree to the ");
        termsPanel.add(termsTextLabel, java.awt.BorderLayout.WEST);

        // A borderless, bold, blue button next to the label makes the terms text look like a link.
        termsButton.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); // NOI18N
        termsButton.setForeground(new java.awt.Color(0, 0, 255));
        termsButton.setText("terms of service");
        termsButton.setBorder(null);
        termsButton.setFocusable(false);
        termsButton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        termsButton.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        termsButton.addActionListener(new com.sellenix.lockbin.client.TermsListener(this));
        termsPanel.add(termsButton, java.awt.BorderLayout.CENTER);

        // The terms line is at row 6, under the subject at row 5, even though it is added first.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        headerPanel.add(termsPanel, gridBagConstraints);

        subjectLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        subjectLabel.setText("Subject:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        headerPanel.add(subjectLabel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        headerPanel.add(subjectField, gridBagConstraints);

        // Recipient rows live in their own yellow GridBagLayout panel: boxes in column 0, the "+"
        // and "-" buttons in column 1. The panel itself sits at column 1, row 2 of the header.
        recipientsPanel.setBackground(new java.awt.Color(255, 255, 0));
        recipientsPanel.setPreferredSize(new java.awt.Dimension(605, 223));
        recipientsPanel.setLayout(new java.awt.GridBagLayout());

        // This "+" button is removed again by updateRecipientLayout and put back only while logged
        // in.
        addRecipientButton.setText("+");
        addRecipientButton.addActionListener(new com.sellenix.lockbin.client.AddRecipientListener(this));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        recipientsPanel.add(addRecipientButton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        headerPanel.add(recipientsPanel, gridBagConstraints);

        getContentPane().add(headerPanel);

        editorPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        // This GroupLayout only holds a stretchable 709 by 159 gap; the constructor replaces it
        // with a GridBagLayout for the editor.
        editorPanel.setPreferredSize(new java.awt.Dimension(600, 400));

        javax.swing.GroupLayout editorPanelLayout = new javax.swing.GroupLayout(editorPanel);
        editorPanel.setLayout(editorPanelLayout);
        editorPanelLayout.setHorizontalGroup(
            editorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 709, Short.MAX_VALUE)
        );
        editorPanelLayout.setVerticalGroup(
            editorPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 159, Short.MAX_VALUE)
        );

        getContentPane().add(editorPanel);

        // The menus are Account (Settings, Exit), Message (Send) and Help (About).
        accountMenu.setText("Account");

        settingsItem.setText("Settings");
        settingsItem.addActionListener(new com.sellenix.lockbin.client.SettingsMenuListener(this));
        accountMenu.add(settingsItem);

        exitItem.setText("Exit");
        exitItem.addActionListener(new com.sellenix.lockbin.client.ExitMenuListener(this));
        accountMenu.add(exitItem);

        menuBar.add(accountMenu);

        messageMenu.setText("Message");

        sendItem.setText("Send");
        sendItem.addActionListener(new com.sellenix.lockbin.client.SendMenuListener(this));
        messageMenu.add(sendItem);

        menuBar.add(messageMenu);

        helpMenu.setText("Help");

        aboutItem.setText("About");
        aboutItem.addActionListener(new com.sellenix.lockbin.client.AboutMenuListener(this));
        helpMenu.add(aboutItem);

        menuBar.add(helpMenu);

        setJMenuBar(menuBar);

        // pack sizes the frame to its preferred sizes; the constructor then sets it to 800 by 600.
        pack();
    }

    /**
     * Puts a chosen file into the first empty attachment slot of message, 1 to 5, and shows that
     * slot's remove button labelled with the file name. Logged out, the chooser is not opened at
     * all once slot 1 is filled. Logged in, the chooser opens and a sixth file is refused only
     * after it has been chosen.
     */
    final void attachFile(ActionEvent evt) {

        //without an account only one attachment is allowed
        if (loggedIn == false && message.getAttachment1() != null) {
            JOptionPane.showMessageDialog(getContentPane(), "You have reached maximum of 1 attachments. ");
            return;
        }

        // Cancelling or an error returns something other than APPROVE_OPTION, and nothing changes.
        int returnVal = fileChooser.showOpenDialog(this);

        if (returnVal == JFileChooser.APPROVE_OPTION) {

            File file = fileChooser.getSelectedFile();

            // Slots are checked in order, so a slot freed by removeAttachment is refilled before
            // later ones. With files in slots 1, 2 and 3 and slot 2 removed, the next file goes
            // into slot 2.
            if (message.getAttachment1() == null) {
                message.setAttachment1(file);
                removeAttachmentButton1.setText(file.getName());
                removeAttachmentButton1.setVisible(true);
            } else if (message.getAttachment2() == null) {
                message.setAttachment2(file);
                removeAttachmentButton2.setText(file.getName());
                removeAttachmentButton2.setVisible(true);
            } else if (message.getAttachment3() == null) {
                message.setAttachment3(file);
                removeAttachmentButton3.setText(file.getName());
                removeAttachmentButton3.setVisible(true);
            } else if (message.getAttachment4() == null) {
                message.setAttachment4(file);
                removeAttachmentButton4.setText(file.getName());
                removeAttachmentButton4.setVisible(true);
            } else if (message.getAttachment5() == null) {
                message.setAttachment5(file);
                removeAttachmentButton5.setText(file.getName());
                removeAttachmentButton5.setVisible(true);
            } else {
                // With all five slots full, the chosen file is dropped and a message is shown.
                JOptionPane.showMessageDialog(getContentPane(), "You have reached maximum of 5 attachments.");
            }
        }
    }

    /**
     * Checks the form, gathering every problem into one message rather than stopping at the first,
     * and sends only when all checks pass. To send, it fills message from the form, starts a new
     * client with sendDialog as its change listener, then shows the dialog.
     */
    private void validateAndSend() {

        //validate
        Pattern emailPattern = Pattern.compile("^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
        boolean valid = true;
        String errors = "";

        //emails
        if (!emailPattern.matcher(senderEmailField.getText().toLowerCase()).matches()) {
            valid = false;
            errors += "Your email address is not in the correct format.\r\n";
        }

        if (loggedIn == false) {
            if (!emailPattern.matcher(singleRecipientField.getText().toLowerCase()).matches()) {
                valid = false;
                errors += "Recipient email address is not in the correct format.\r\n";
            }
        } else {
            // Each box is checked on its own, and each failing box is named in the message, so two
            // bad boxes give two error lines.
            for (Object row : recipientBoxes) {
                if (!emailPattern.matcher(((JComboBox) row).getEditor().getItem().toString()).matches()) {
                    valid = false;
                    errors += "Recipient (" + ((JComboBox) row).getEditor().getItem().toString() + ") email address is not in the correct format.\r\n";
                }
            }
        }

        // The two password fields must match exactly, spaces included, unlike the blank check
        // below, which trims.
        if (!new String(passwordField.getPassword()).equals(new String(confirmPasswordField.getPassword()))) {
            valid = false;
            errors += "Password and password confirmation do not match.\r\n";
        }

        // A name made only of spaces counts as empty.
        if (nameField.getText().trim().equals("")) {
            valid = false;
            errors += "Your name is required.\r\n";
        }

        // A password made only of spaces is rejected, while one with leading or trailing spaces
        // passes as typed.
        if (new String(passwordField.getPassword()).trim().equals("")) {
            valid = false;
            errors += "Password is required.\r\n";
        }

        // On any failure, the dialog lists every collected error and nothing is filled or sent.
        if (valid == false) {
            JOptionPane.showMessageDialog(getContentPane(), errors);
            return;
        }

        //fill message
        fillMessage();

        //send in the background, progress shown in the dialog
        LockbinServiceClient client = new LockbinServiceClient();
        // A fresh client is built for each send, so nothing from an earlier send is reused.
        client.setChangeListener(sendDialog);

        //send message
        client.setMessage(message);
        // execute is called before the dialog is packed and shown, so the send has already started
        // when the dialog appears.
        client.execute();

        sendDialog.pack();

        sendDialog.setLocationRelativeTo(null);
        sendDialog.setVisible(true);

        // getFinished is read once setVisible returns. Only a true result clears the form;
        // otherwise the message content stays as entered.
        if (sendDialog.getFinished() == true) {
            resetForm();
        }
    }

    /**
     * Saves the name, sender email and password key to Settings before any validation, so they are
     * stored even when the form is then rejected. A failing Serialize is only printed, and sending
     * goes on.
     */
    final void saveSettingsAndSend(ActionEvent evt) {

        //save settings
        Settings.getInstance().setName(nameField.getText());
        Settings.getInstance().setEmail(senderEmailField.getText());
        // The key is stored as the password's bytes in the platform default charset, matching how
        // the constructor turns it back into text.
        Settings.getInstance().setKey(new String(passwordField.getPassword()).getBytes());

        try {
            Settings.getInstance().Serialize();
        } catch (Exception e) {
            e.printStackTrace();
        }

        validateAndSend();
    }

    /**
     * Empties the attachment slot named by the action command and hides its button. The old file
     * name stays on the hidden button until attachFile sets a new one. Commands other than the
     * five are ignored.
     */
    final void removeAttachment(ActionEvent evt) {
        if (evt.getActionCommand().equals("Remove")) {
            message.setAttachment1(null);
            removeAttachmentButton1.setVisible(false);
        } else if (evt.getActionCommand().equals("Remove1")) {
            message.setAttachment2(null);
            removeAttachmentButton2.setVisible(false);
        } else if (evt.getActionCommand().equals("Remove2")) {
            message.setAttachment3(null);
            removeAttachmentButton3.setVisible(false);
        } else if (evt.getActionCommand().equals("Remove3")) {
            message.setAttachment4(null);
            removeAttachmentButton4.setVisible(false);
        } else if (evt.getActionCommand().equals("Remove4")) {
            message.setAttachment5(null);
            removeAttachmentButton5.setVisible(false);
        }
    }

    final void showAbout(ActionEvent evt) {
        // setLocationRelativeTo(null) centers the dialog on the screen before it is shown.
        aboutDialog.setLocationRelativeTo(null);
        aboutDialog.setVisible(true);
    }

    /**
     * Opens the home page in the default browser; an IOException is reported in a dialog with its
     * message.
     */
    final void openHomepage(ActionEvent evt) {
        try {
            Desktop.getDesktop().browse(URI.create("https://lockbin.com"));
        } catch (IOException e) {
            JOptionPane.showMessageDialog(getContentPane(), "The page could not be opened: " + e.getMessage());
        }
    }

    /**
     * Hides and disposes the frame and two of its dialogs, then System.exit(0) ends the JVM.
     */
    final void exitApplication(ActionEvent evt) {
        setVisible(false);
        dispose();
        aboutDialog.dispose();
        sendDialog.dispose();
        System.exit(0);
    }

    /**
     * The menu path validates and sends without saving to Settings first, unlike
     * saveSettingsAndSend.
     */
    final void onSendMenuSelected(ActionEvent evt) {
        validateAndSend();
    }

    /**
     * Opens the terms page the same way openHomepage opens the home page.
     */
    final void openTerms(ActionEvent evt) {
        try {
            Desktop.getDesktop().browse(URI.create("https://lockbin.com/Messaging/Terms"));
        } catch (IOException e) {
            JOptionPane.showMessageDialog(getContentPane(), "The page could not be opened: " + e.getMessage());
        }
    }

    /**
     * Shows the settings dialog, then repeats the login check and rebuilds the recipient area. Any
     * exception here counts as logged out and is not printed. resetForm runs before
     * updateRecipientLayout, which then throws away the boxes resetForm just emptied and builds
     * fresh ones.
     */
    final void onSettingsSaved(ActionEvent evt) {

        settingsDialog.setLocationRelativeTo(null);
        settingsDialog.setVisible(true);

        try {
            //check if logged in
            LockbinServiceClient client = new LockbinServiceClient();

            // The result replaces the shared static flag, so a check that fails after an earlier
            // success switches the form to single-recipient mode.
            loggedIn = client.validateUser();

            if (loggedIn == true) {
                // If the check fails, accountRecipients keeps whatever it held before.
                accountRecipients = client.getAddressBook();
            }

        } catch (Exception e) {
            loggedIn = false;
        }

        resetForm();
        updateRecipientLayout();
    }

    /**
     * Adds a recipient row unless five boxes already exist; at five, the click does nothing.
     */
    final void onAddRecipient(ActionEvent evt) {
        int count = recipientBoxes.size();

        if (count == 5) {
            return;
        }

        addRecipientField();
    }

    /**
     * Opens the account type page in the browser; an IOException is shown in a dialog.
     */
    final void openAccountType(ActionEvent evt) {
        try {
            Desktop.getDesktop().browse(URI.create("https://lockbin.com/Account/SelectAccountType"));
        } catch (IOException e) {
            JOptionPane.showMessageDialog(getContentPane(), "The page could not be opened: " + e.getMessage());
        }
    }

    /**
     * Clears what belongs to one message. A new ClientConfig drops the attachments and all other
     * message data, and the recipient boxes are emptied but kept as rows. Subject, body and the
     * attachment buttons are reset as well. Name, sender email and both password fields keep their
     * text.
     */
    private void resetForm() {

        message = new ClientConfig();

        // Each box keeps its row; only its text is set to empty.
        for (Object row : recipientBoxes) {
            ((JComboBox) row).setSelectedItem("");
        }
        singleRecipientField.setText("");

        subjectField.setText("");
        editor.setDocumentText("");

        removeAttachmentButton1.setVisible(false);
        removeAttachmentButton2.setVisible(false);
        removeAttachmentButton3.setVisible(false);
        removeAttachmentButton4.setVisible(false);
        removeAttachmentButton5.setVisible(false);
        // The Attach button is shown again, whatever its visibility was before.
        attachButton.setVisible(true);

    }

    // Variables declaration
    private javax.swing.JMenu accountMenu;
    /**
     * All Swing fields below are created in initComponents and must not be used before it runs.
     */
    private javax.swing.JButton addRecipientButton;
    private javax.swing.JMenuItem aboutItem;
    private javax.swing.JButton attachButton;
    private javax.swing.JPasswordField confirmPasswordField;
    private javax.swing.JLabel confirmPasswordLabel;
    /**
     * Holds the editor toolbars and the editor. Its preferred height is recalculated to 98
     * whenever recipient rows change.
     */
    private javax.swing.JPanel editorPanel;
    private javax.swing.JMenuItem exitItem;
    /**
     * Its preferred height follows the recipient row count: 124 plus 26 per row.
     */
    private javax.swing.JPanel headerPanel;
    private javax.swing.JMenu helpMenu;
    private javax.swing.JPanel topToolbarPanel;
    private javax.swing.JButton logoButton;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JMenu messageMenu;
    private javax.swing.JTextField nameField;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JPasswordField passwordField;
    private javax.swing.JLabel passwordLabel;
    private javax.swing.JButton premiumButton;
    /**
     * Each of the five remove buttons is tied to one attachment slot through its action command.
     */
    private javax.swing.JButton removeAttachmentButton1;
    private javax.swing.JButton removeAttachmentButton2;
    private javax.swing.JButton removeAttachmentButton3;
    private javax.swing.JButton removeAttachmentButton4;
    private javax.swing.JButton removeAttachmentButton5;
    private javax.swing.JLabel recipientEmailLabel;
    /**
     * Its children are rebuilt by updateRecipientLayout and changed by addRecipientField and
     * removeRecipientRow.
     */
    private javax.swing.JPanel recipientsPanel;
    private javax.swing.JButton sendButton;
    private javax.swing.JMenuItem sendItem;
    private javax.swing.JTextField senderEmailField;
    private javax.swing.JLabel senderEmailLabel;
    private javax.swing.JMenuItem settingsItem;
    private javax.swing.JTextField subjectField;
    private javax.swing.JLabel subjectLabel;
    private javax.swing.JButton termsButton;
    private javax.swing.JPanel termsPanel;
    private javax.swing.JLabel termsTextLabel;
    private javax.swing.JToolBar toolBar;
    // End of variables declaration
}
