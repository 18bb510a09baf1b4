package com.sellenix.lockbin.client;

import javax.swing.JComboBox;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Completion for an editable combo box: the document of the box's editor
 * completes typed text with the first item that starts with it (ignoring
 * case) and selects the completed part, so typing goes on over it. Text that
 * equals an item or matches none stays as it is.
 */
class AutoCompletion extends PlainDocument
{

    private final JComboBox comboBox;

    private final JTextComponent editor;

    AutoCompletion(JComboBox comboBox)
    {
        this.comboBox = comboBox;
        editor = (JTextComponent) comboBox.getEditor().getEditorComponent();
        editor.setDocument(this);
    }

    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException
    {
        super.insertString(offset, str, attr);
        String typed = getText(0, getLength());
        String completion = null;
        // From the last item to the first, so the first match is the one kept.
        for (int i = comboBox.getItemCount() - 1; i >= 0; i--) {
            String item = String.valueOf(comboBox.getItemAt(i));
            if (item.equalsIgnoreCase(typed)) {
                return;
            }
            if (item.regionMatches(true, 0, typed, 0, typed.length())) {
                completion = item;
            }
        }
        if (completion != null) {
            super.remove(0, getLength());
            super.insertString(0, completion, attr);
            editor.select(offset + (str == null ? 0 : str.length()), getLength());
        }
    }
}
