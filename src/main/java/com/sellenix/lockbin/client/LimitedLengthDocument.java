package com.sellenix.lockbin.client;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text field document that keeps at most a fixed number of characters; the
 * part of an insertion that goes past the limit is dropped.
 */
class LimitedLengthDocument extends PlainDocument
{

    private final int limit;

    LimitedLengthDocument(int limit)
    {
        this.limit = limit;
    }

    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException
    {
        if (str != null && getLength() < limit) {
            super.insertString(offset, str.substring(0, Math.min(str.length(), limit - getLength())), attr);
        }
    }
}
