package com.sellenix.lockbin.client;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This is a dialog window for displaying progress updates.
 */
public class ProgressDialog extends JDialog implements ChangeListener {

	/**
	 * Flag whether we finished.
	 */
	private Boolean finished;
	
	/**
	 * Message label.
	 */
	private JLabel messageLabel = new JLabel();
	
	/**
	 * OK button panel.
	 */
	private JPanel buttonPanel = new JPanel();
	
	/**
	 * OK button.
	 */
	private JButton okButton = new JButton();
	
	/**
	 * Initializes a new ProgressDialog.
	 * @param parent parent window
	 */
	public ProgressDialog(Frame parent) {
		super(parent, "Progress", true);
		buildLayout();
	}
	
	/**
	 * Builds the GUI Layout.
	 */
	private void buildLayout() {
		
		FlowLayout buttonPanelLayout = new FlowLayout();
		buttonPanelLayout.setAlignment(FlowLayout.CENTER);
		buttonPanel.setLayout(buttonPanelLayout);
		
		okButton.setText("OK");
		okButton.addActionListener(new ActionListener() {
			
			/*
			 * OK Button Action Listener: Just hides the window.
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			
			@Override
			public void actionPerformed(ActionEvent e) {
				ProgressDialog.this.setVisible(false);
			}
		});
		okButton.setVisible(false);
		buttonPanel.add(okButton);
		
		JPanel contentPane = (JPanel) this.getContentPane();
		contentPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		this.setSize(400, 200);
		this.setMinimumSize(new Dimension(400,200));
		contentPane.add(messageLabel, BorderLayout.NORTH);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		
		/*
		 * Prevent the user from closing this Window.
		 */
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}
	
	@Override
	public void setVisible(boolean value) {
		super.setVisible(value);
		
		/*
		 * Initially, make the OK Button invisible.
		 */
		okButton.setVisible(false);
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	
	@Override
	public void stateChanged(final ChangeEvent event) {
		if(!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(new Runnable() {
				
				/*
				 * (non-Javadoc)
				 * @see java.lang.Runnable#run()
				 */
				
				@Override
				public void run() {
					stateChanged(event);
				}
			});
			return;
		}
		ProgressState state = ((LockbinServiceClient)event.getSource()).getResult();
		// The OK button is only offered for the terminal states 0 and 1.
		if(state.getStatus() == 0 || state.getStatus() == 1)
			okButton.setVisible(true);
		else
			okButton.setVisible(false);
		messageLabel.setText(state.getMessage());
		finished = state.getStatus() == 0;
	}
	
	/**
	 * Gets a flag whether we finished.
	 * @return whether the last reported state had status 0.
	 */
	public Boolean getFinished() {
		return finished;
	}
}
