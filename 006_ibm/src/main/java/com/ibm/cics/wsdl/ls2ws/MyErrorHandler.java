package com.ibm.cics.wsdl.ls2ws;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Parse error handler for policy files: errors stop the parse (the reader reports the file as
 * not valid), warnings are passed over.
 */
class MyErrorHandler implements ErrorHandler {

    public void warning(SAXParseException e) {
    }

    /**
     * Rethrowing ends the parse at the first validation error, not only at fatal ones.
     */
    public void error(SAXParseException e) throws SAXException {
        throw e;
    }

    public void fatalError(SAXParseException e) throws SAXException {
        throw e;
    }
}
