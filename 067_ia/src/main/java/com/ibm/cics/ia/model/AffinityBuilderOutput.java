/*
 * Holds the settings and affinity groups of one affinity build and converts them to and from an
 * XML document whose element is named Build. Writing builds a DOM through persist, which fills the
 * Build attributes and its Description, Jcl and DataSet children and then has each group persist
 * itself beneath it. write then emits a declaration and DOCTYPE line and serialises the tree with
 * indentation. Reading goes the other way: parse decodes UTF-8 text, takes a Build root element
 * and hands it to parseDOM, which rebuilds an instance only when Type is Affinity and the
 * Generated date parses. Checked I/O, parser and transformer errors are logged, not thrown, so the
 * parse methods then return null.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Implements IAffinityBuilderInput, so a parsed report can be passed on as builder input; the
 * groups and generation date exposed through that interface are the ones persisted and parsed
 * here.
 */
public class AffinityBuilderOutput implements IAffinityBuilderInput {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. All Rights Reserved.";

	/**
	 * Written by hand ahead of the transformer output, because write tells the transformer to omit
	 * its own declaration.
	 */
	private static final String XML_VERSION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"; //$NON-NLS-1$
	/**
	 * The DOCTYPE names a platform: URL; parse turns off external DTD loading, so reading a
	 * written report does not need to resolve it.
	 */
	private static final String XML_HEADING_AFFINITY_REPORT = "<!DOCTYPE selection SYSTEM \"platform:/plugin/com.ibm.cics.ia.runtime/report.dtd\">\n";//$NON-NLS-1$;
	private static final String XML_BUILD = "Build";//$NON-NLS-1$
	private static final String XML_TYPE = "Type";//$NON-NLS-1$
	private static final String XML_AFFINITY_BUILD_TYPE = "Affinity";//$NON-NLS-1$
	private static final String XML_DESCRIPTION = "Description";//$NON-NLS-1$
	private static final String XML_GENERATED = "Generated";//$NON-NLS-1$
	private static final String XML_CONTEXT = "Context";//$NON-NLS-1$
	private static final String XML_MATCH = "Match";//$NON-NLS-1$
	private static final String XML_STATE = "State";//$NON-NLS-1$
	private static final String XML_DATASET = "DataSet";//$NON-NLS-1$
	private static final String XML_NAME = "Name";//$NON-NLS-1$
	private static final String XML_MEMBER = "Member";//$NON-NLS-1$
	private static final String XML_CMAS_NAME = "CMASName";//$NON-NLS-1$
	private static final String XML_OUTPUT_USER_NAME = "OutputUserName";//$NON-NLS-1$
	private static final String XML_PRINT_NODE = "PrintNode";//$NON-NLS-1$
	private static final String XML_JCL = "Jcl";//$NON-NLS-1$
	private static final String XML_ACTION = "Action";//$NON-NLS-1$

	/**
	 * Stored in the Action attribute as the constant's name; parseDOM maps a missing or empty
	 * attribute to Execute.
	 */
	public static enum Action {
		Check, Execute
	};

	/**
	 * Stays null until setAffinityGroups or parseDOM assigns a list, and persist and toString both
	 * iterate it, so it has to be set before either runs.
	 */
	private List<IAffinityBuilderInputGroup> affGroups;
	/**
	 * Defaults to construction time; parseDOM replaces it with the parsed Generated attribute, and
	 * no setter changes it.
	 */
	private Date generationDate = new Date();
	/**
	 * Default text comes from the message bundle; after parsing it holds the Description element's
	 * text, or null when that element is absent.
	 */
	private String description = Messages.getString("AffinityReport.Description.default"); //$NON-NLS-1$
	private String context;
	private String match;
	private String state;
	private String dataSetName;
	private String memberName;
	private String cmasName;
	private String outputUserName;
	private String printNode;
	private String jcl;
	private Action action;

	private final static Logger logger = Logger.getLogger(AffinityBuilderOutput.class.getPackage().getName());

	/**
	 * Write contents to the given file
	 */
	public void write(java.io.File file) {
		Writer out;
		try {
			// Encoded as UTF-8 to match the encoding declared in XML_VERSION; write(Writer) closes
			// this writer once the transform succeeds.
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8")); //$NON-NLS-1$
			write(out);
		} catch (IOException e) {
			// Reached when the file cannot be opened or the encoder cannot be created; failures
			// while writing are logged inside write(Writer).
			Debug.error(logger, getClass().getName(), "parse", e); //$NON-NLS-1$
		}

	}

	/**
	 * Output contents as xml using given stream writer
	 */
	public void write(Writer writer) {

		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.newDocument();
			// A null parent makes the Build element the document root.
			persist(doc, null);

			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			// Omitted so the hand-written declaration and DOCTYPE can come first; otherwise the
			// transformer's declaration would follow the DOCTYPE line.
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //$NON-NLS-1$
			// Output key specific to the Apache processor that sets two-space indentation; INDENT
			// alone does not fix the amount.
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2"); //$NON-NLS-1$ //$NON-NLS-2$
			DOMSource xmlSource = new DOMSource(doc);
			StreamResult result = new StreamResult(writer);
			// The header lines must reach the writer before transform, because the transformer
			// appends to the same writer.
			writer.write(XML_VERSION);
			writer.write(XML_HEADING_AFFINITY_REPORT);
			transformer.transform(xmlSource, result);
			// Closes the writer passed in, so a caller cannot write to it after this call.
			writer.close();
		} catch (IOException e) {
			Debug.error(logger, getClass().getName(), "parse", e); //$NON-NLS-1$
		} catch (TransformerException e) {
			Debug.error(logger, getClass().getName(), "parse", e); //$NON-NLS-1$
		} catch (ParserConfigurationException e) {
			Debug.error(logger, getClass().getName(), "parse", e); //$NON-NLS-1$
		}
	}

	/**
	 * Persist contents to given doc
	 */
	public void persist(Document doc, Element parent) {

		Debug.enter(logger, AffinityBuilderOutput.class.getName(), "persist", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Attached under parent when persisting inside a larger document, otherwise as the
		// document root.
		Element element = doc.createElement(XML_BUILD);
		if (parent != null) {
			parent.appendChild(element);
		} else {
			doc.appendChild(element);
		}

		// Formatted with DATE_FORMAT, which parseDOM uses to read it back; a text that format
		// cannot parse makes parseDOM return null.
		element.setAttribute(XML_GENERATED, DATE_FORMAT.format(generationDate));
		element.setAttribute(XML_TYPE, XML_AFFINITY_BUILD_TYPE);
		element.setAttribute(XML_CONTEXT, context);
		element.setAttribute(XML_MATCH, match);
		element.setAttribute(XML_STATE, state);
		element.setAttribute(XML_CMAS_NAME, cmasName);
		element.setAttribute(XML_OUTPUT_USER_NAME, outputUserName);
		element.setAttribute(XML_PRINT_NODE, printNode);
		// action must be set before persisting, since toString is called on it.
		element.setAttribute(XML_ACTION, action.toString());

		Element descriptionElement = doc.createElement(XML_DESCRIPTION);
		descriptionElement.setTextContent(description);

		element.appendChild(descriptionElement);

		Element jclElement = doc.createElement(XML_JCL);
		jclElement.setTextContent(jcl);
		element.appendChild(jclElement);

		// Store these in a dataset, and member element
		Element dataSetElement = doc.createElement(XML_DATASET);
		// Both names go on one DataSet element; parseDOM reads them back from it and defaults each
		// to an empty string.
		dataSetElement.setAttribute(XML_NAME, this.dataSetName);
		dataSetElement.setAttribute(XML_MEMBER, this.memberName);
		element.appendChild(dataSetElement);

		// Each group writes its own elements under Build; parseDOM turns only children named
		// AffinityGroup back into groups.
		for (IAffinityBuilderInputGroup affGroup : affGroups) {
			affGroup.persist(doc, element);
		}

		Debug.exit(logger, AffinityBuilderOutput.class.getName(), "persist", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

	}

	public static AffinityBuilderOutput parse(java.io.File file) {
		try {
			// The stream opened here is closed by parse(InputStream) in its finally block.
			return parse(new FileInputStream(file));
		} catch (FileNotFoundException e) {
			Debug.error(logger, AffinityBuilderOutput.class.getName(), "parse", e); //$NON-NLS-1$
		}
		// Null when the file cannot be opened.
		return null;
	}

	public static AffinityBuilderOutput parse(InputStream is) {

		Debug.enter(logger, AffinityBuilderOutput.class.getName(), "parse", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		AffinityBuilderOutput res = null;

		// A null stream gives a null result without logging an error.
		if (is != null) {

			try {

				// Reading through a Reader fixes decoding to UTF-8, matching what write produces,
				// whatever encoding the declaration names.
				Reader reader = new InputStreamReader(is, "UTF-8"); //$NON-NLS-1$

				InputSource inputSource = new InputSource(reader);
				inputSource.setEncoding("UTF-8"); //$NON-NLS-1$

				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				// Do not resolve external entities or load external DTDs in the input
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
				dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
				dbf.setFeature(javax.xml.XMLConstants.FEATURE_SECURE_PROCESSING, true);
				dbf.setXIncludeAware(false);
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(inputSource);
				doc.getDocumentElement().normalize();
				// Only direct children of the document are scanned, and a document has one root
				// element, so at most one Build is parsed; any other root leaves res null.
				NodeList list = doc.getChildNodes();

				for (int i = 0; i < list.getLength(); i++) {

					if (list.item(i) instanceof Element && list.item(i).getNodeName().equals(XML_BUILD)) {

						res = parseDOM((Element) list.item(i));

					}

				}

			} catch (ParserConfigurationException e) {
				Debug.error(logger, AffinityBuilderOutput.class.getName(), "parse", e); //$NON-NLS-1$
			} catch (SAXException e) {
				Debug.error(logger, AffinityBuilderOutput.class.getName(), "parse", e); //$NON-NLS-1$
			} catch (IOException e) {
				Debug.error(logger, AffinityBuilderOutput.class.getName(), "parse", e); //$NON-NLS-1$
			} finally {

				// is was checked above, so it is non-null here; closing here also releases the
				// stream opened by parse(File).
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						Debug.error(logger, AffinityBuilderOutput.class.getName(), "parse", e); //$NON-NLS-1$
					}
				}

			}

		}

		Debug.exit(logger, AffinityBuilderOutput.class.getName(), "parse", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		return res;

	}

	private static AffinityBuilderOutput parseDOM(Element item) {

		Debug.enter(logger, AffinityBuilderOutput.class.getName(), "parseDOM", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		List<IAffinityBuilderInputGroup> builtAffGroups = new ArrayList<IAffinityBuilderInputGroup>();
		AffinityBuilderOutput result = null;
		Date generationDate = null;
		String description = null;
		String datasetName, memberName, cmasName, outputUserName, printNode, jcl;
		jcl = ""; //$NON-NLS-1$
		// getAttribute returns an empty string for a missing attribute, so a Build without Type
		// Affinity returns null at once.
		String reportType = item.getAttribute(XML_TYPE);
		if (!XML_AFFINITY_BUILD_TYPE.equals(reportType)) {
			Debug.exit(logger, AffinityBuilderOutput.class.getName(), "parseDOM", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		String generationDateString = item.getAttribute(XML_GENERATED);
		// An absent or unparseable Generated value leaves generationDate null, so the method still
		// reads the children but returns null at the end.
		if (Utilities.hasContent(generationDateString)) {
			try {
				generationDate = DATE_FORMAT.parse(generationDateString);
			} catch (ParseException ex) {
				Debug.error(logger, AffinityBuilderOutput.class.getName(), "parseDOM", ex); //$NON-NLS-1$
			}
		}
		String contextString = item.getAttribute(XML_CONTEXT);
		String stateString = item.getAttribute(XML_STATE);
		String matchString = item.getAttribute(XML_MATCH);
		cmasName = outputUserName = printNode = ""; //$NON-NLS-1$
		cmasName = item.getAttribute(XML_CMAS_NAME);
		outputUserName = item.getAttribute(XML_OUTPUT_USER_NAME);
		printNode = item.getAttribute(XML_PRINT_NODE);
		String actionString = item.getAttribute(XML_ACTION);
		Action action;
		if (!IAUtilities.hasContent(actionString)) {
			action = Action.Execute;
		} else {
			// valueOf needs an exact constant name such as "Check"; any other text raises
			// IllegalArgumentException, which propagates out of parse.
			action = Action.valueOf(actionString);
		}
		if (action == null) {
			action = Action.Execute;
		}

		// Empty defaults mean a report without a DataSet element yields empty names rather than
		// null.
		datasetName = memberName = ""; //$NON-NLS-1$

		NodeList list = item.getChildNodes();

		// A later Description, Jcl or DataSet child overwrites an earlier one; children with other
		// names are skipped.
		for (int i = 0; i < list.getLength(); i++) {

			if (list.item(i) instanceof Element) {

				Element childElement = (Element) list.item(i);

				if (childElement.getNodeName().equals(XML_DESCRIPTION)) {

					description = childElement.getTextContent();

				} else if (childElement.getNodeName().equals(XML_JCL)) {

					jcl = childElement.getTextContent();

				} else if (childElement.getNodeName().equals(XML_DATASET)) {
					datasetName = childElement.getAttribute(XML_NAME);
					memberName = childElement.getAttribute(XML_MEMBER);
				} else if (childElement.getNodeName().equals("AffinityGroup")) { //$NON-NLS-1$

					// A group that BuiltAffGroup.parseDOM returns as null is dropped without
					// failing the whole parse.
					IAffinityBuilderInputGroup builtAffGroup = BuiltAffGroup.parseDOM(childElement);
					if (builtAffGroup != null) {
						builtAffGroups.add(builtAffGroup);
					}

				}

			}

		}

		// Fields are copied only when the date parsed; for example Generated="" yields null even
		// when groups were read.
		if (generationDate != null) {

			// Fields are assigned directly because generationDate has no setter.
			result = new AffinityBuilderOutput();
			result.context = contextString;
			result.state = stateString;
			result.match = matchString;
			result.generationDate = generationDate;
			result.description = description;
			result.jcl = jcl;
			result.affGroups = builtAffGroups;
			result.dataSetName = datasetName;
			result.memberName = memberName;
			result.cmasName = cmasName;
			result.outputUserName = outputUserName;
			result.printNode = printNode;
			result.action = action;

		}

		Debug.exit(logger, AffinityBuilderOutput.class.getName(), "parseDOM", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		return result;

	}

	@Override
	public List<IAffinityBuilderInputGroup> getAffinityGroups() {

		// Returns the stored list itself, null before groups are set or parsed.
		return affGroups;

	}

	public void setAffinityGroups(List<? extends IAffinityBuilderInputGroup> groups) {

		// The unchecked cast keeps the caller's own list, so later changes to it show up in
		// getAffinityGroups, persist and toString.
		this.affGroups = (List<IAffinityBuilderInputGroup>) groups;

	}

	@Override
	public Date getGenerationDate() {

		return generationDate;

	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {

		this.description = description;

	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getMatch() {
		return match;
	}

	public void setMatch(String match) {
		this.match = match;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getDataSetName() {
		return dataSetName;
	}

	public void setDataSetName(String dataSetName) {
		this.dataSetName = dataSetName;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getCmasName() {
		return cmasName;
	}

	public void setCmasName(String cmasName) {
		this.cmasName = cmasName;
	}

	public String getOutputUserName() {
		return outputUserName;
	}

	public void setOutputUserName(String outputUserName) {
		this.outputUserName = outputUserName;
	}

	public String getPrintNode() {
		return printNode;
	}

	public void setPrintNode(String printNode) {
		this.printNode = printNode;
	}

	public String getJcl() {
		return jcl;
	}

	public void setJcl(String jcl) {
		this.jcl = jcl;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("CONTEXT " + context + ";\n");
		// Prints the context line followed by each group's own text; other fields are left out.
		for (IAffinityBuilderInputGroup g : affGroups) {
			sb.append(g.toString());
		}
		return sb.toString();
	}

}
