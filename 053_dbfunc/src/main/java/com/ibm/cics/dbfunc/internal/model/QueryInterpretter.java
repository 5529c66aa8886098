/*
 * Reads and writes the XML form of the query model. parse builds a DOM with external entity
 * expansion turned off and hands the root element to PresentationImpl.parseDOM or
 * SelectionImpl.parseDOM according to its name. write asks the model object to persist itself into
 * a new DOM and serialises it, with an XML declaration and DOCTYPE written ahead of the indented
 * body. Failures in either direction are logged through Debug and not rethrown, so callers see
 * null from parse or possibly partial output from write.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class QueryInterpretter {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y22,5655-Y23 (c) Copyright Acme Systems 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	private static final Logger logger = Logger.getLogger("com.ibm.cics.dbfunc");
	
	/**
	 * Returns null if the file cannot be opened; the stream opened here is closed by the stream
	 * overload.
	 */
	public SelectionObject parse(File file) {
		try {
			return parse(new FileInputStream(file));
		} catch (FileNotFoundException e) {
			Debug.error(logger, getClass().getName(), "parse", e);
		}
		return null;
	}

	/**
	 * Returns null for a null stream, a root element other than presentation or selection, or any
	 * configuration, parse or I/O error; a non-null stream is closed in every case before
	 * returning.
	 */
	public SelectionObject parse(InputStream is) {
		Debug.enter(logger, getClass().getName(), "parse");
		SelectionObject res = null;
		if (is != null) {
			try {
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				// External entities are not resolved from the parsed documents
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(is);
				// normalize merges adjacent text nodes so the model parsers see one text node per
				// run.
				doc.getDocumentElement().normalize();
				NodeList list = doc.getChildNodes();
				// A well-formed document has exactly one element child, so at most one branch
				// fires and res is that root's model object.
				for (int i = 0; i < list.getLength(); i++) {
					if (list.item(i) instanceof Element) {
						if (list.item(i).getNodeName().equals("presentation")) {
							res = PresentationImpl.parseDOM((Element) list.item(i));
						} else if (list.item(i).getNodeName().equals("selection")) {
							res = SelectionImpl.parseDOM((Element) list.item(i));
						}
					}
				}
			} catch (ParserConfigurationException e) {
				Debug.error(logger, getClass().getName(), "parse", e);
			} catch (SAXException e) {
				Debug.error(logger, getClass().getName(), "parse", e);
			} catch (IOException e) {
				Debug.error(logger, getClass().getName(), "parse", e);
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						Debug.error(logger, getClass().getName(), "parse, closing stream", e);
					}
				}
			}
		}
		Debug.exit(logger, getClass().getName(), "parse", res);
		return res;
	}


	/**
	 * Demonstration entry point: parses two files, prints the count form and the full form of each
	 * one's SQL with sample placeholder values, and writes each object back to a new file.
	 */
	public static void main(String[] args) {
		QueryInterpretter interpretter = new QueryInterpretter();
		SelectionObject presentation = interpretter.parse(new File("C:/explorer1.xml"));
		if (presentation != null) {			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put(":schema", "SCHEMA1");
			map.put(":alias1", "BigOne");
			System.out.println(presentation.getSQLString(map, true));
			System.out.println(presentation.getSQLString(map, false));
			interpretter.write(new File("C:/e.xml"), presentation);
		}		
		
		presentation = interpretter.parse(new File("C:/Selection.xml"));
		if (presentation != null) {			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put(":schema", "SCHEMA2");
			map.put(":alias1", "Throbber");
			System.out.println(presentation.getSQLString(map, true));
			System.out.println(presentation.getSQLString(map, false));
			interpretter.write(new File("C:/Selection1.xml"), presentation);
		}
	}


	/**
	 * The writer is closed in the finally block even if serialisation fails; errors from opening
	 * or closing it are logged, not thrown.
	 */
	public void write(File file, SelectionObject presentation) {

		try {
			Writer writer = new FileWriter(file);
			try {
				write(writer, presentation);
			} finally {
				writer.close();
			}
		} catch (IOException e) {
			Debug.error(logger, getClass().getName(), "parse", e);
		}


	}

	/**
	 * Does not close the writer; the caller owns it.
	 */
	public void write(Writer writer, SelectionObject presentation) {

		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.newDocument();
			presentation.persist(doc);

			TransformerFactory transformerFactory = TransformerFactory.newInstance();

			Transformer transformer = transformerFactory.newTransformer();

			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			// The transformer's own declaration is suppressed because the declaration and DOCTYPE
			// are written by hand below, before the transformed body.
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			// Apache xslt output extension key setting the indent width to two spaces.
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

			DOMSource xmlSource = new DOMSource(doc);

			StreamResult result = new StreamResult(writer);

			writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			// The DOCTYPE names the root element that persist created, presentation or selection.
			if (presentation instanceof Presentation) {
				writer.write("<!DOCTYPE presentation SYSTEM \"platform:/plugin/com.ibm.cics.dbfunc/presentation.dtd\">\n");	
			} else if (presentation instanceof Selection) {
				writer.write("<!DOCTYPE selection SYSTEM \"platform:/plugin/com.ibm.cics.dbfunc/presentation.dtd\">\n");	
			}
			transformer.transform(xmlSource, result);

		} catch (IOException e) {
			Debug.error(logger, getClass().getName(), "parse", e);
		} catch (TransformerException e) {
			Debug.error(logger, getClass().getName(), "parse", e);
		} catch (ParserConfigurationException e) {
			Debug.error(logger, getClass().getName(), "parse", e);
		}
	}	

}
