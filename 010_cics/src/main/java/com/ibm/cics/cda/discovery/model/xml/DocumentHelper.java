/*
 * Converts model elements to XML and reads XML back through SAX. The static getStream path builds
 * an empty DOM document and adds one root element for the model element, with child elements for
 * its children and links. It then serializes the document to indented text and returns it as an
 * in-memory stream. The reading path creates an instance whose constructor parses the stream at
 * once into a FileHandler; getChildList and getElements then expose what that handler collected.
 * parse is also used by ModelBuilder, which supplies its own handler.
 */
package com.ibm.cics.cda.discovery.model.xml;

import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.IChild;
import com.ibm.cics.cda.discovery.model.ILinkedModelElement;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.IParent;
import com.ibm.cics.common.util.Debug;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class provides static utility methods to do common Document handling tasks.
 */
public class DocumentHelper {
	private static Logger logger = Logger.getLogger(DocumentHelper.class.getPackage().getName());
	private String type;
	private InputStream contents;
	/**
	 * Filled during construction; because parse errors are only logged, its maps may be empty or
	 * partial afterwards.
	 */
	private FileHandler handler;

	/**
	 * Given an IModelElement, return an InputStream describing its contents.
	 * 
	 * @param aModelElement
	 * @return in InputStream describing this IModeElement instance
	 * @throws ParserConfigurationException
	 * @throws TransformerFactoryConfigurationError
	 * @throws TransformerConfigurationException
	 * @throws TransformerException
	 */
	public static InputStream getStream(IModelElement aModelElement) throws ParserConfigurationException,
			TransformerFactoryConfigurationError, TransformerConfigurationException, TransformerException {
		Document doc = getNewDocument();
		// Must run between the other two steps: it appends the root element, and a DOM document
		// accepts only one document element, so it is called once per document.
		createElement(aModelElement, doc);
		return getStreamFromDocument(doc);
	}

	private static void createElement(IModelElement aModelElement, Document doc) {
		Debug.enter(logger, DocumentHelper.class.getName(), "createElement", aModelElement, doc);
		// The root gets the element's full attribute map, while children and links below get only
		// their primary attributes.
		Element root = doc.createElement(aModelElement.getFileType());
		doc.appendChild(root);

		Map<String, Object> map = aModelElement.getAttributes();
		setAttributes(root, map);

		if (aModelElement instanceof IParent) {
			IParent parent = (IParent) aModelElement;
			for (IChild child : parent.getChildren()) {
				// Groups are expanded one level by createChild; any other child becomes an element
				// named by its file type, carrying only its primary attributes.
				if (child instanceof CICSGroup) {
					root.appendChild(createChild((CICSGroup) child, doc));
				} else {
					Element childElement = doc.createElement(child.getFileType());
					map = child.getPrimaryAttributes();
					setAttributes(childElement, map);
					root.appendChild(childElement);
				}
			}
		}

		/*
		 * If the element has links, add them to the xml document
		 */
		if (aModelElement instanceof ILinkedModelElement) {
			ILinkedModelElement linkedElement = (ILinkedModelElement) aModelElement;
			Map<String, List<ILinkedModelElement>> links = linkedElement.getLinks();

			// Each link becomes one child element named by its link key, so a key holding three
			// linked elements yields three sibling elements, placed after the children.
			for (Entry<String, List<ILinkedModelElement>> linkEntrySet : links.entrySet()) {
				for (ILinkedModelElement link : linkEntrySet.getValue()) {
					Element childElement = doc.createElement(linkEntrySet.getKey());
					map = link.getPrimaryAttributes();
					setAttributes(childElement, map);
					root.appendChild(childElement);
				}
			}
		}

		Debug.exit(logger, DocumentHelper.class.getName(), "createElement");
	}

	/**
	 * Creates the element for a CICS group, with one child element per region and per sub-group.
	 */
	private static Element createChild(CICSGroup aCICSGroup, Document aDocument) {
		Element child = aDocument.createElement(aCICSGroup.getFileType());
		Map<String, Object> map = aCICSGroup.getPrimaryAttributes();
		setAttributes(child, map);

		// Regions and sub-groups are written only as references carrying their name in an id
		// attribute, without their own attributes or members.
		for (CICSSubSystem subsys : aCICSGroup.getRegions()) {
			Element childChildElememt = aDocument.createElement(subsys.getFileType());
			childChildElememt.setAttribute("id", subsys.getName());
			child.appendChild(childChildElememt);
		}

		for (CICSGroup group : aCICSGroup.getGroups()) {
			Element childChildElememt = aDocument.createElement(group.getFileType());
			childChildElememt.setAttribute("id", group.getName());
			child.appendChild(childChildElememt);
		}

		return child;
	}

	/**
	 * Sets the attributes of aNode given attributesMap values
	 * 
	 * @param aNode
	 * @param attributesMap
	 */
	private static void setAttributes(Element aNode, Map<String, Object> attributesMap) {
		Iterator<Entry<String, Object>> it = attributesMap.entrySet().iterator();
		while (it.hasNext()) {
			@SuppressWarnings("rawtypes")
			Entry entry = it.next();
			String key = (String) entry.getKey();
			String val;
			Object value = entry.getValue();
			// Null values become empty attributes rather than being skipped; other values use
			// toString, so an Integer 5 becomes "5".
			if (value == null) {
				val = "";
			} else {
				val = value.toString();
			}
			aNode.setAttribute(key, val);
		}
	}

	/**
	 * @throws ParserConfigurationException
	 */
	private static Document getNewDocument() throws ParserConfigurationException {
		Debug.enter(logger, DocumentHelper.class.getName(), "getNewDocument");
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();
		DOMImplementation impl = builder.getDOMImplementation();
		// A null namespace and qualified name give a document with no document element, leaving
		// room for createElement to append the root.
		Document doc = impl.createDocument(null, null, null);
		Debug.exit(logger, DocumentHelper.class.getName(), "getNewDocument", doc);
		return doc;
	}

	/**
	 * @param doc
	 * @throws TransformerFactoryConfigurationError
	 * @throws TransformerConfigurationException
	 * @throws TransformerException
	 */
	private static InputStream getStreamFromDocument(Document doc)
			throws TransformerFactoryConfigurationError, TransformerConfigurationException, TransformerException {
		Debug.enter(logger, DocumentHelper.class.getName(), "getStreamFromDocument", doc);
		DOMSource domSource = new DOMSource(doc);
		TransformerFactory tf = TransformerFactory.newInstance();
		// Indentation width is set both here and through the indent-amount output property below,
		// with different values.
		tf.setAttribute("indent-number", new Integer(2));
		Transformer transformer = tf.newTransformer();

		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		transformer.setOutputProperty(OutputKeys.METHOD, "xml");
		transformer.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

		StringWriter sw = new StringWriter();
		StreamResult sr = new StreamResult(sw);
		transformer.transform(domSource, sr);
		// The transformer writes characters to a StringWriter; String.getBytes() then encodes them
		// with the platform default charset, and with the XML declaration omitted the stream
		// carries no encoding label.
		ByteArrayInputStream bais = new ByteArrayInputStream(sw.toString().getBytes());

		Debug.exit(logger, DocumentHelper.class.getName(), "getStreamFromDocument", bais);
		return bais;
	}

	/**
	 * @param contents
	 * @param handler
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	static void parse(InputStream contents, DefaultHandler handler)
			throws ParserConfigurationException, SAXException, IOException {
		Debug.enter(logger, DocumentHelper.class.getName(), "parse", contents, handler);
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser parser = factory.newSAXParser();
		// All callbacks go to the handler and the results stay in it, so callers read them from
		// the handler afterwards.
		parser.parse(contents, handler);
		Debug.exit(logger, DocumentHelper.class.getName(), "parse");
	}

	public static Map<String, List<Map<String, Object>>> getChildList(String aType, InputStream aContents) {
		// Parsing happens inside the constructor, so the map is ready on return; keys are child
		// tag names and each list holds one attribute map per occurrence.
		DocumentHelper helper = new DocumentHelper(aType, aContents);
		return helper.getChildList();
	}

	public Map<String, List<Map<String, Object>>> getChildList() {
		return handler.getChildren();
	}

	/**
	 * Returns the full/deep linked child elements.
	 */
	public Map<String, List<FileHandler.Element>> getElements() {
		// Top-level non-root elements are keyed by tag name; anything nested deeper is added to
		// the children list of the enclosing top-level element.
		return handler.getElements();
	}

	/**
	 * @param aType
	 * @param aContents
	 */
	public DocumentHelper(String aType, InputStream aContents) {
		Debug.enter(logger, DocumentHelper.class.getName(), "getChildList", aContents);
		type = aType;
		contents = aContents;
		try {
			// The handler is created before parse, so it is not null after construction even when
			// parsing throws.
			handler = new FileHandler(type);
			parse(contents, handler);
			Debug.exit(logger, DocumentHelper.class.getName(), "new DocumentHelper", this);
		} catch (Exception e) {
			Debug.error(logger, DocumentHelper.class.getName(), "new DocumentHelper", e);
		}
	}

}
