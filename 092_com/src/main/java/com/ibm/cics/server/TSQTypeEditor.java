/*
 * Bean editor mapping TSQType to the text AUXILIARY or MAIN. setAsText accepts only these exact,
 * case-sensitive tags and throws IllegalArgumentException for anything else.
 */
package com.ibm.cics.server;

public class TSQTypeEditor extends java.beans.PropertyEditorSupport
{
    @Override
    public String getAsText()
    {
        return ((TSQType)getValue()).toString();
    }
    
    @Override
    public String[] getTags()
    {
        return new String[]{"AUXILIARY","MAIN"};
    }
    
    @Override
    public void setAsText(String text) throws IllegalArgumentException
    {
        if (text.equals("AUXILIARY"))
            setValue(TSQType.AUXILIARY);
        else if (text.equals("MAIN"))
            setValue(TSQType.MAIN);
        else
            throw new IllegalArgumentException(text);
    }
}
