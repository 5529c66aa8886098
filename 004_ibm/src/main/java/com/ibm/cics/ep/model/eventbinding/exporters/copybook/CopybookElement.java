/*
 * Renders one level-10 COBOL data item as a copybook line: a fixed indent, the name padded so the
 * PIC clause lines up, then a text or signed numeric picture ending in CRLF.
 */
package com.ibm.cics.ep.model.eventbinding.exporters.copybook;

public class CopybookElement {

	private String name = ""; //$NON-NLS-1$
	private Type type = Type.TEXT;
	private int length = 0;
	private int precision = 0;
	
	
	private static final String stringElementStart = "              10 ";	 //$NON-NLS-1$

	public CopybookElement(String name) {
		this.name = name;
	}
	
	
	public StringBuffer getElement() {
		StringBuffer elementDef = new StringBuffer(30);
		elementDef.append(stringElementStart);
		elementDef.append(name);
		// Pads to 32 characters after the name: a 10-character name gets 22 spaces, and names of
		// 32 or more characters get just 2.
		int paddingLength = 32 - name.length();
		if (paddingLength < 1) {
			paddingLength = 2;
		}
		for (int i = 0; i < paddingLength; i++) {
			elementDef.append(' ');
		}

		switch (type) {
		case TEXT:
			addTextType(elementDef);
			break;
		case NUMERIC:
			addNumericType(elementDef);
			break;
		}
		return elementDef;
	}


	public String getName() {
		return name;
	}

	
	public void setName(String name) {
		this.name = name;
	}

	
	public Type getType() {
		return type;
	}

	
	public void setType(String newType) {
		// Case-insensitive: "text" and "numeric" map to the enum, while any other string makes
		// valueOf throw IllegalArgumentException.
		this.type = Type.valueOf(newType.toUpperCase());
	}

	
	public int getLength() {
		return length;
	}

	
	public void setLength(int length) {
		this.length = length;
	}

	
	public int getPrecision() {
		return precision;
	}

	
	public void setPrecision(int precision) {
		this.precision = precision;
	}


	private void addTextType(StringBuffer elementDef) {
		// Length 8 renders as PIC X(8). with the CRLF ending.
		elementDef.append("PIC X("); //$NON-NLS-1$
		elementDef.append(this.length);
		elementDef.append(").\r\n"); //$NON-NLS-1$
	}


	private void addNumericType(StringBuffer elementDef) {
		elementDef.append("PIC +9("); //$NON-NLS-1$
		elementDef.append(this.length);
		elementDef.append(")"); //$NON-NLS-1$
		// Adds one 9 per decimal place; precision 2 gives "PIC +9(4).99.". Only a positive
		// precision has decimals: 0 and automatic (-1) give "PIC +9(4).".
		if (this.precision > 0) {
			elementDef.append("."); //$NON-NLS-1$
			for (int i = 0; i < this.precision; i++) {
				elementDef.append("9"); //$NON-NLS-1$
			}
		}
		elementDef.append(".\r\n"); //$NON-NLS-1$
	}


	public enum Type {
		TEXT, NUMERIC
	}

}
