package com.ibm.cics.soap.validation;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * Makes the validating parse of a SOAP message fail on the first error: the parser only reports a
 * message that breaks the schema to its error handler, and the validator reports the exception it
 * gets back as the reason the message is invalid.
 */
class MyErrorHandler implements ErrorHandler {

	@Override
	public void warning(SAXParseException exception) {
		// Warnings never fail the parse; they are printed only while tracing.
		if (Validator.trace) {
			System.err.println("Warning: " + exception.getMessage());
		}
	}

	@Override
	public void error(SAXParseException exception) throws SAXParseException {
		// Rethrowing stops the parse at the first schema error.
		throw exception;
	}

	@Override
	public void fatalError(SAXParseException exception) throws SAXParseException {
		// The same exception is passed back, so the validator reports it as the reason.
		throw exception;
	}
}
