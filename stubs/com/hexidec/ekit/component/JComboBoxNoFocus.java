/*
 * Stand-in for the Ekit HTML editor library, which no package registry serves:
 * a combo box that never takes the keyboard focus, so the editor keeps its
 * caret and selection while an item is picked.
 */
package com.hexidec.ekit.component;

import javax.swing.JComboBox;

public class JComboBoxNoFocus extends JComboBox {

	public JComboBoxNoFocus() {
		setFocusable(false);
	}
}
