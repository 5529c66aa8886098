package com.ibm.cics.server;

/**
 * A name/value pair representing a field of HTTP form input
 */
public class FormField extends NameValueData
{
	FormField()
	{
	}
	
	FormField(byte[] formField, byte[] value)
	{
		super(formField, value);
	}
	
	FormField(String formField, String value)
	{
		super(formField, value);
	}

	public String getFormField()
	{
		// The form field name is the name of the underlying name/value pair.
		return getName();
	}
}
