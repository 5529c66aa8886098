/*
 * SAX handler that keeps a readable echo of the parsed document and reports parse errors through a
 * Debug logger. Subclasses call super in startElement and endElement, so each tag is appended to
 * messageBuffer, which getMessage exposes. error and fatalError log first and then apply the
 * DefaultHandler behaviour.
 */
package com.ibm.cics.cda.comm.handlers;

import com.ibm.cics.common.util.Debug;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class DebuggableHandler extends DefaultHandler {

	private static final Debug debug = new Debug(DebuggableHandler.class);

	public static final String LINE_SEPARATOR = System
			.getProperty("line.separator"); //$NON-NLS-1$
	private StringBuilder messageBuffer = new StringBuilder();

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		// For an element a with attribute x of 1, this adds <a x="1"> followed by a line
		// separator.
		messageBuffer.append("<").append(qName); //$NON-NLS-1$
		int length = attributes.getLength();
		for (int i = 0; i < length; i++) {
			messageBuffer.append(" "); //$NON-NLS-1$
			messageBuffer.append(attributes.getQName(i));
			messageBuffer.append("=\""); //$NON-NLS-1$
			messageBuffer.append(attributes.getValue(i));
			messageBuffer.append("\""); //$NON-NLS-1$

		}
		messageBuffer.append(">").append(LINE_SEPARATOR); //$NON-NLS-1$
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		// End tags are written as <a/> with no line separator, so the next start tag follows on
		// the same line.
		messageBuffer.append("<").append(qName); //$NON-NLS-1$
		messageBuffer.append("/>"); //$NON-NLS-1$
	}

	public CharSequence getMessage() {
		return messageBuffer;
	}

	@Override
	public void error(SAXParseException e) throws SAXException {
		debug.error(
				new StringBuilder("sax-error-").append(saxMessage(e)).toString(), e); //$NON-NLS-1$
		// DefaultHandler ignores recoverable errors, so parsing goes on after they are logged.
		super.error(e);
	}

	@Override
	public void fatalError(SAXParseException e) throws SAXException {
		debug.error(
				new StringBuilder("sax-fatalError-").append(saxMessage(e)).toString(), e); //$NON-NLS-1$
		// DefaultHandler throws the exception here, ending the parse.
		super.fatalError(e);
	}

	public static String saxMessage(SAXParseException sax) {
		return new StringBuilder(" ").append(sax.getMessage()).append(" line=") //$NON-NLS-1$ //$NON-NLS-2$
				.append(sax.getLineNumber()).append(" col=") //$NON-NLS-1$
				.append(sax.getColumnNumber()).toString();
	}

}
