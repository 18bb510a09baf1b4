/*
 * Stand-in for the Ekit HTML editor library, which no package registry serves.
 * Written from MessageFrame's calls alone: a scrollable HTML text pane on
 * Swing's own HTMLEditorKit, with toolbars whose buttons use Swing's editor
 * actions.
 */
package com.hexidec.ekit;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.StyledEditorKit;

public class EkitCore extends JPanel {

	private final JTextPane textPane = new JTextPane();

	private Frame frame;

	public EkitCore() {
		super(new BorderLayout());
		textPane.setContentType("text/html");
		add(new JScrollPane(textPane), BorderLayout.CENTER);
	}

	/**
	 * @param frame the window that holds the editor
	 */
	public void setFrame(Frame frame) {
		this.frame = frame;
	}

	/**
	 * @return Cut, Copy and Paste
	 */
	public JToolBar getToolBarMain(boolean isShowing) {
		return toolBar(isShowing, new String[] { "Cut", "Copy", "Paste" }, new DefaultEditorKit.CutAction(), new DefaultEditorKit.CopyAction(), new DefaultEditorKit.PasteAction());
	}

	/**
	 * @return Bold, Italic and Underline
	 */
	public JToolBar getToolBarFormat(boolean isShowing) {
		return toolBar(isShowing, new String[] { "Bold", "Italic", "Underline" }, new StyledEditorKit.BoldAction(), new StyledEditorKit.ItalicAction(), new StyledEditorKit.UnderlineAction());
	}

	/**
	 * @return an empty toolbar for the caller's own style controls
	 */
	public JToolBar getToolBarStyles(boolean isShowing) {
		return toolBar(isShowing, new String[0]);
	}

	private static JToolBar toolBar(boolean isShowing, String[] labels, Action... actions) {
		JToolBar toolBar = new JToolBar();
		for (int i = 0; i < actions.length; i++) {
			JButton button = toolBar.add(actions[i]);
			button.setText(labels[i]);
			// The editor keeps the focus and its selection while a button is pressed.
			button.setFocusable(false);
		}
		toolBar.setVisible(isShowing);
		return toolBar;
	}

	/**
	 * @return the HTML inside the document's body element
	 */
	public String getDocumentBody() {
		String html = textPane.getText();
		int start = html.indexOf('>', html.indexOf("<body")) + 1;
		return html.substring(start, html.lastIndexOf("</body>")).trim();
	}

	/**
	 * @param text the new content, HTML or plain text
	 */
	public void setDocumentText(String text) {
		textPane.setText(text);
	}
}
