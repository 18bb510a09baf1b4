package com.sellenix.lockbin.client;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

/**
 * Action listener of the font-size box: sets the picked size on the selected
 * text of the editor that has (or last had) the focus.
 */
class FontSizeAction extends StyledEditorKit.StyledTextAction
{

    FontSizeAction()
    {
        super("font-size");
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        JEditorPane editor = getEditor(e);
        Object size = ((JComboBox) e.getSource()).getSelectedItem();
        if (editor != null && size != null) {
            MutableAttributeSet attributes = new SimpleAttributeSet();
            StyleConstants.setFontSize(attributes, ((Integer) size).intValue());
            setCharacterAttributes(editor, attributes, false);
        }
    }
}
