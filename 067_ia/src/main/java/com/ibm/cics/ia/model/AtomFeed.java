package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAPlugin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds one Atom document, or several merged through parseNext, as a list of entries, an author
 * and name/value pairs for the feed's other direct child elements.
 */
public class AtomFeed {
	
    
	/**
	 * Logger
	 */
	private static final Logger logger = Logger.getLogger(AtomFeed.class.getPackage().getName());
	
	/**
	 * The connection from which this feed came
	 */
	private String atomConnection;
	
	/**
	 * The list of entries
	 */
	public ArrayList<AtomEntry> atomEntries = new ArrayList<AtomEntry>();
	
	/**
	 * The atomAuthor
	 */
	public AtomAuthor author;
	
	/**
	 * HashMap of key value pairs that will be displayed in the Model as an Item
	 */
	public HashMap<String,String> values = new HashMap<String,String>();
	
	/**
	 * The constructor for the AtomFeed
	 */
	public AtomFeed() {
		// An author object is always present, even when the document has no author element.
		author = new AtomAuthor();
	}
	
	/**
	 * Reads the InputStream into a String and then escapes the content
	 * @param is
	 * @return
	 * @throws IOException
	 */
	private static String escape(InputStream is) throws IOException {
		// Reads the whole stream as UTF-8 and closes it. It then escapes fixed-length attribute
		// values and the eight characters inside each app element, so the text can be parsed as
		// XML.
		Debug.enter(logger,AtomFeed.class.getName(),"escape","Thread ID: "+Thread.currentThread().getId());
		// escape the content so that it can be parsed by javax.xml.parsers.DocumentBuilder
		InputStreamReader isr = new InputStreamReader(is, "UTF-8");
		// make a handy buffer
		char[] myBuffer = new char[1024];
		// read the entire InputStream into the buffer
		StringBuilder sb = new StringBuilder();
		// read returns -1 at end of stream, which ends the loop. The buffer is never empty, so a
		// zero count does not occur.
		int k = 0;
		do {
			k = isr.read(myBuffer);
			if (k > 0) {
				sb.append(myBuffer, 0, k);
			}
		} while (k > 0);
		// close the resources
		isr.close();
		// The caller's stream is closed here, so it cannot be read again after parse or parseNext.
		is.close();

		// escape the value of each attribute listed in AtomDefinitions
		for (int i=0; i<AtomDefinitions.ESCAPED_ATTRIBUTES.length; i++) {
			// look for the first attribute to escape
			int position = sb.indexOf(AtomDefinitions.ESCAPED_ATTRIBUTES[i]+ "=\"");
			// the full attribute includes the equals sign, both quotes and the value
			int totalLength = AtomDefinitions.ESCAPED_ATTRIBUTES[i].length() + AtomDefinitions.ESCAPED_ATTRIBUTES_LENGTH[i] + 3;
			// the length of the attribute name, equals sign and opening quote
			int keyLength = (AtomDefinitions.ESCAPED_ATTRIBUTES[i].length()+3) -1;
			// keep looking for each attribute to escape
			while (position > 0 && position < (sb.length()-totalLength)) {
				// the current location in the string
				int currentPosition = position+keyLength;
				// the content that needs to be escaped
				String content = sb.substring(currentPosition, (position + totalLength) -1);
				// escape the content of the attribute
				String result = AtomContentElement.escape(content);
				// now to replace the content
				sb.replace(currentPosition, (position + totalLength) -1, result);
				// find the next Attribute to escape
				position = sb.indexOf(AtomDefinitions.ESCAPED_ATTRIBUTES[i] + "=\"", position+result.length());
			}
		}
		// escape the <app> tag
		Pattern p = Pattern.compile("<app number=\"..\">........</app>");
		// The opening tag is 17 characters long, so the eight-character value runs from start+17
		// to start+25. The whole match is 17 + 8 + 6 = 31 characters.
		Matcher m = p.matcher(sb.toString());
		int position = 0;
		// The matcher is rebuilt after each replacement because the buffer length changes. Each
		// search resumes at the end of the rewritten match: start + newLength + 31 - 8. For
		// example, if an escaped value grows from 8 to 12 characters, the search resumes at
		// start+35.
		while(m.find(position)) {
			// the current location in the string
			position = m.start();
			// the string next to be escaped
			String content = sb.substring((position + 17), (position + 25));
			// escape it
			String result = AtomContentElement.escape(content);
			// now to replace the content
			sb.replace((position + 17), (position + 25), result);
			// get the new length
			int newLength = result.length();
			// the current position
			position = position + newLength + 31 - 8;
			// The matcher works on a snapshot of the buffer, so it must be recreated after every
			// edit to sb.
			m = p.matcher(sb.toString());
		}
		
		// The escaped text is returned without re-checking that it is well formed. The parser
		// reports any remaining problem.
		Debug.exit(logger,AtomFeed.class.getName(),"escape");
		// return the escaped content
		return sb.toString();
	}
	
	/**
	 * Parses the InputStream using the connectionID
	 * @param is
	 * @param connectionID
	 * @return
	 */
	public static AtomFeed parse(InputStream is, String connectionID) {
		// Returns null on any failure, whether I/O, escaping or XML parsing. The error is logged
		// and not thrown, so callers must check for null.
		Debug.enter(logger,AtomFeed.class.getName(),"parse","Thread ID: "+Thread.currentThread().getId());
		try {
			// get a DocumentBuilderFactory
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// External entities, parameter entities and external DTDs are all switched off before
			// the builder is created. Features set after newDocumentBuilder would not apply to it.
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// create a DocumentBuilder from the factory
			DocumentBuilder builder = dbf.newDocumentBuilder();
			// read and escape the InputStream as a String
			String str = escape(is);
			// get the dom based on the InputStream
			Document dom = builder.parse( new ByteArrayInputStream(str.getBytes("UTF-8")) );
			// Only the exit is logged here. The parse overload called next logs its own entry and
			// exit.
			Debug.exit(logger,AtomFeed.class.getName(),"parse");
			// parse the document
			return parse(dom, connectionID);
		} catch (Exception ex) {
			// The exception is logged twice, once to the plug-in log and once to the debug trace.
			IAPlugin.getDefault().logError("Couldn't Parse the Atom Feed", ex);
			Debug.warning(logger , AtomFeed.class.getName(), "parse", ex,
					new HashMap());
			Debug.exit(logger,AtomFeed.class.getName(),"parse");
		}
		
		return null;
	}
	
	/**
	 * Parses the dom using the connectionID
	 * @param dom
	 * @param connectionID
	 * @return
	 */
	public static AtomFeed parse(Document dom, String connectionID) {
		Debug.enter(logger,AtomFeed.class.getName(),"parse","Thread ID: "+Thread.currentThread().getId());
		// Builds a new feed from an already parsed document. The connection ID is stored so that
		// later parseNext calls can pass it on to their entries.
		AtomFeed feed = new AtomFeed();
		// store the connectionID
		feed.atomConnection = connectionID;

		Element docElement = dom.getDocumentElement();
			
			
			// A root that is not feed is treated as one standalone entry. This lets a single-entry
			// document load into the same structure.
			if (docElement.getNodeName() == "feed") {

				// getElementsByTagName returns all descendants, so the parent check below keeps
				// only direct children of the feed. Elements nested inside entries are handled by
				// AtomEntry instead.
				NodeList nodeList = docElement.getElementsByTagName("*");

				for(int i=0, len=nodeList.getLength(); i < len; i++ ) {
					Element elem = (Element)nodeList.item(i);

					if(elem.getParentNode() == docElement){

						// A later author element replaces an earlier one.
						if (elem.getTagName() == "author") {
							// found the author
							feed.author = AtomAuthor.parse(elem);
						} else if (elem.getTagName() == "entry") {
							// found an entry, need to parse it
							AtomEntry entry = AtomEntry.parse(elem, connectionID);
							// Entries without content are dropped and never appear in atomEntries.
							if (entry.atomContent != null) {
								// parse and store the entry
								feed.atomEntries.add(entry);
							}
						} else if (elem.getTagName() == "link") {
							// found a link value pair
							feed.values.put(elem.getAttribute("rel"), elem.getAttribute("href"));
						} else {
							// found a generic value pair
							feed.values.put(elem.getTagName(), elem.getTextContent());
						}
					}
				}
			} else {
				
				Element elem = dom.getDocumentElement();
				AtomEntry entry = AtomEntry.parse(elem, connectionID);
				if (entry.atomContent != null) {
					// parse and store the entry
					feed.atomEntries.add(entry);
				}
			}
		
		Debug.exit(logger,AtomFeed.class.getName(),"parse");
		// return the feed
		return feed;
	}
	
	/**
	 * Parses a further feed from the InputStream into this feed
	 * @param is
	 */
	public void parseNext(InputStream is) {
		// Appends a further document to this feed. Entries are added, the author and duplicate
		// value keys are replaced, and failures are only logged.
		try {

			Debug.enter(logger,AtomFeed.class.getName(),"parseNext","Thread ID: "+Thread.currentThread().getId());
			// get a DocumentBuilderFactory
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// External entities, parameter entities and external DTDs are switched off, as in
			// parse.
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// create a DocumentBuilder from the factory
			DocumentBuilder builder = dbf.newDocumentBuilder();
			// read and escape the InputStream as a String
			String str = escape(is);
			// get the dom based on the InputStream
			Document dom = builder.parse( new ByteArrayInputStream(str.getBytes("UTF-8")) );
			// parse the document
			parseNext(dom);
			
		} catch (Exception ex) {
			Debug.warning(logger , AtomFeed.class.getName(), "parseNext", ex,
					new HashMap());
			IAPlugin.getDefault().logError("Couldn't Parse the Atom Feed", ex);
		}
		Debug.exit(logger,AtomFeed.class.getName(),"parseNext");
	}
	
	/**
	 * Parses a further feed document into this feed
	 * @param dom
	 */
	public void parseNext(Document dom) {
		// New entries take this feed's existing connection ID, not one from the document.
		Debug.enter(logger,AtomFeed.class.getName(),"parseNext","Thread ID: "+Thread.currentThread().getId());

		Element docElement = dom.getDocumentElement();
			
			if (docElement.getNodeName() == "feed") {

				NodeList nodeList = docElement.getElementsByTagName("*");

				for(int i=0, len=nodeList.getLength(); i < len; i++ ) {
					Element elem = (Element)nodeList.item(i);

					if(elem.getParentNode() == docElement){

						if (elem.getTagName() == "author") {
							// found the author
							author = AtomAuthor.parse(elem);
						} else if (elem.getTagName() == "entry") {
							// found an entry, need to parse it
							AtomEntry entry = AtomEntry.parse(elem, atomConnection);
							if (entry.atomContent != null) {
								// parse and store the entry
								atomEntries.add(entry);
							}
						} else if (elem.getTagName() == "link") {
							// found a link value pair
							values.put(elem.getAttribute("rel"), elem.getAttribute("href"));
						} else {
							// found a generic value pair
							values.put(elem.getTagName(), elem.getTextContent());
						}
					}
				}
			} else {
				
				Element elem = dom.getDocumentElement();
				AtomEntry entry = AtomEntry.parse(elem, atomConnection);
				if (entry.atomContent != null) {
					// parse and store the entry
					atomEntries.add(entry);
				}
			}

			Debug.exit(logger,AtomFeed.class.getName(),"parseNext");
	}
	
	/**
	 * Sets the connectionID
	 * @param connectionID
	 */
	public void setConnectionID(String connectionID) {
		Debug.enter(logger,AtomFeed.class.getName(),"setConnectionID", "Thread ID: "+Thread.currentThread().getId());
		
		// Every entry already held is updated as well, so all entries stay tied to the feed's
		// connection.
		this.atomConnection = connectionID;
		for (AtomEntry entry : atomEntries) {
			entry.setConnectionID(connectionID);
		}
		
		Debug.exit(logger,AtomFeed.class.getName(),"setConnectionID");
	}
}
