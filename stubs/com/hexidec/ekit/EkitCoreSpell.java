/*
 * Stand-in for the Ekit HTML editor library, which no package registry serves:
 * the spell-checking editor, built with the arguments MessageFrame passes. The
 * stand-in has no spell checker and ignores its arguments.
 */
package com.hexidec.ekit;

public class EkitCoreSpell extends EkitCore {

	public EkitCoreSpell(String document, String styleSheet, String rawDocument, Object documentSource, Object styleSheetSource, boolean toolBar, boolean viewSource, boolean menuIcons, boolean editMode, String language, String country, boolean base64, boolean debug, boolean spellCheck, boolean multiBar, String toolBarSequence) {
		super();
	}
}
