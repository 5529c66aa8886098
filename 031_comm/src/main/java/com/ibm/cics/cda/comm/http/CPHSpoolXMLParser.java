/*
 * Each public method parses a spool XML reply with its own new handler and then reads that
 * handler's result. parseWithError runs the parse, then turns an error element recorded by the
 * handler into a SpoolConnectionException instead of returning partial data. parse sets up a new
 * non-validating SAX reader for each call, logs the handler's message and closes the input stream
 * whether or not parsing succeeds. The reader does not load external DTDs or resolve external
 * entities.
 */
package com.ibm.cics.cda.comm.http;

import com.ibm.cics.cda.comm.SpoolConnectionException;
import com.ibm.cics.cda.comm.handlers.CPHSpoolConnectionHandler;
import com.ibm.cics.cda.comm.handlers.CPHSpoolFileHandler;
import com.ibm.cics.cda.comm.handlers.CPHSpoolJobHandler;
import com.ibm.cics.cda.comm.handlers.CPHSpoolListHandler;
import com.ibm.cics.cda.comm.handlers.CPHSpoolResponseHandler;
import com.ibm.cics.cda.comm.handlers.ErrorHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.logging.Logger;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class CPHSpoolXMLParser {
	
	private static final Logger logger = Logger.getLogger(CPHSpoolXMLParser.class.getPackage().getName());

    static final Debug debug = new Debug(CPHSpoolXMLParser.class);

	public List <ZOSConnectionResponse> getSpoolFileRecords(InputStream istream) throws IOException, SAXException, SpoolConnectionException {
		CPHSpoolFileHandler saxHandler = new CPHSpoolFileHandler();
		parseWithError(istream, saxHandler);
		return  saxHandler.getResponses();
	}
	
	public StringBuilder getSpoolFileContent(InputStream istream) throws IOException, SAXException, SpoolConnectionException {
		CPHSpoolFileHandler saxHandler = new CPHSpoolFileHandler();
		parseWithError(istream, saxHandler);
		return  saxHandler.getSpoolContent();
	}
	
	public List <ZOSConnectionResponse> getConnectedInfo(InputStream inputStream) throws SAXException, IOException, SpoolConnectionException {
		// The variable has the common CPHSpoolResponseHandler type because only getResponses is
		// needed from the connection handler.
		CPHSpoolResponseHandler handler = new CPHSpoolConnectionHandler();
		parseWithError(inputStream, handler);
		return handler.getResponses();
	}
	
	public ZOSConnectionResponse getJob(InputStream istream) throws SpoolConnectionException, SAXException, IOException {
		CPHSpoolListHandler saxHandler = new CPHSpoolListHandler();
		parseWithError(istream, saxHandler);
		// getJob and getJobSteps use the same handler type but read different results: this one
		// reads the spool attributes and getJobSteps reads the list of responses.
		return  saxHandler.getSpoolAttributes();	
	}
	public List <ZOSConnectionResponse> getJobSteps(InputStream istream) throws IOException, SAXException, SpoolConnectionException {
		CPHSpoolResponseHandler saxHandler = new CPHSpoolListHandler();
		parseWithError(istream, saxHandler);
		return  saxHandler.getResponses();
	}

	
	public List <ZOSConnectionResponse> getJobs(InputStream istream) throws IOException, SAXException, SpoolConnectionException {
		CPHSpoolResponseHandler saxHandler = new CPHSpoolJobHandler();		
		parseWithError(istream, saxHandler);
	    return  saxHandler.getResponses();    
	}	
	
	void parseWithError(InputStream istream, ErrorHandler saxHandler) throws SAXException, IOException, SpoolConnectionException {
		parse (istream, saxHandler);
		// The error check comes after a full parse, so error, debug and feedback details from any
		// part of the reply are collected before they are reported.
		if (saxHandler.isInError()) {	
			// The handler carries the error, debug and feedback attribute maps used to describe
			// the failure.
			SpoolConnectionException.throwFor(saxHandler);
		}
	}

    void parse (InputStream istream, ErrorHandler saxHandler) throws SAXException, IOException {	
    	
		InputSource source = new InputSource(istream);
		
		// A new reader is made for every parse, so no parser state is shared between calls.
		XMLReader parser = newNonvalidatingParser( );
		parser.setContentHandler (saxHandler);
		try { 				
			parser.parse(source);
		}
		finally { 
			// Runs in finally, so the debug event is logged and the stream is closed even when
			// parse throws.
			debug.event ("parse", saxHandler.getMessage());			
			if (istream != null) {			
				// The stream is closed here, so callers must not read from it after any of the
				// public methods return.
				istream.close();
			}
		}
    }
    
    private XMLReader newNonvalidatingParser() throws SAXException, SAXNotRecognizedException, SAXNotSupportedException {
    	// Uses the default SAX driver found by XMLReaderFactory.
    	XMLReader parser = XMLReaderFactory.createXMLReader();
    	parser.setFeature
      ("http://xml.org/sax/features/validation", false);
    	// This feature name is specific to Apache parsers; a reader that does not recognise it
    	// makes setFeature throw SAXNotRecognizedException, which is passed on to the caller.
    	parser.setFeature
        ("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    	// Do not resolve external entities from the response
    	parser.setFeature
        ("http://xml.org/sax/features/external-general-entities", false);
    	parser.setFeature
        ("http://xml.org/sax/features/external-parameter-entities", false);
		return parser;
    }
}
