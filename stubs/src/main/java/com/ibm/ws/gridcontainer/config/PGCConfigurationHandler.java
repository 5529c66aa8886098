// Stand-in for the grid container's configuration parse handler (com.ibm.ws.gridcontainer.config.PGCConfigurationHandler):
// warnings are reported, errors end the parse.
package com.ibm.ws.gridcontainer.config;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class PGCConfigurationHandler implements ErrorHandler {

    public void warning(SAXParseException e) {
        System.err.println("endpoint-config.xml line " + e.getLineNumber() + ": " + e.getMessage());
    }

    public void error(SAXParseException e) throws SAXException {
        throw e;
    }

    public void fatalError(SAXParseException e) throws SAXException {
        throw e;
    }
}
