/*
 * Converts connection configurations to and from XML with the shape connections, then type
 * elements carrying a type attribute, then configID elements. On each configID element the
 * configID and name attributes hold the ID and name, and every other attribute holds an extended
 * attribute pair. write rejects duplicate IDs, groups the configurations by connection type id,
 * and builds a DOM through addTypes, addConfigs and addConfig before writing it indented as UTF-8.
 * read walks the same structure with two precompiled XPath expressions and rebuilds each
 * configuration through readConfiguration. It then passes the whole list to fixDuplicateIDs, which
 * renames clashing IDs in place.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.ConnectionParameters.AttributeValue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Serializer for connection configurations
 */
public class ConnectionsXMLSerializer {

	/** Required copyright id */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EXP (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ConnectionsXMLSerializer.class);

	private static final String CONN = "connections"; //$NON-NLS-1$
	private static final String TYPE = "type"; //$NON-NLS-1$

	private static final String ATTR_NAME = "name"; //$NON-NLS-1$
	private static final String ATTR_ID = "configID"; //$NON-NLS-1$

	/**
	 * These attributes have their own fields on ConnectionParameters. isExtendedAttribute excludes
	 * them, so they are not read back a second time as extended attributes.
	 */
	private static final Set<String> mandatoryAttributes;

	/**
	 * Compiled once at class load and reused by every read call: typesExpression is absolute from
	 * the document root, configsExpression is evaluated relative to each type element.
	 */
	private static final XPathExpression typesExpression;
	private static final XPathExpression configsExpression;

	static {
		XPath xPath = XPathFactory.newInstance().newXPath();

		try {
			typesExpression = xPath.compile("/" + CONN + "/" + TYPE); //$NON-NLS-1$ //$NON-NLS-2$
			// As a relative path evaluated against a type element, it selects only that element's
			// direct children named configID, which is the element name addConfigs writes.
			configsExpression = xPath.compile(ATTR_ID); // Config elements directly under the type
		} catch (XPathExpressionException e) {
			// Both expressions are fixed strings, so a compile failure shows up as an unchecked
			// error during class initialisation rather than on each call.
			throw new RuntimeException(e);
		}

		mandatoryAttributes = new HashSet<String>();
		mandatoryAttributes.add(ATTR_ID);
		mandatoryAttributes.add(ATTR_NAME);
	}

	/**
	 * Writes the provided connection configs to the provided output stream. The
	 * output stream will need to be flushed and closed before the stream contents
	 * are available.
	 * 
	 * @param connectionConfigs
	 * @param outputStream
	 * @throws IOException if there are duplicate IDs or the XML cannot be written
	 */
	public static void write(Collection<ConnectionParameters> connectionConfigs, OutputStream outputStream) throws IOException, IllegalArgumentException {
		
		/* First pass to check there are no duplicate IDs.
		 */
		try{
			// The map built here is discarded; it is built only for the exception it may raise. An
			// IllegalArgumentException from it, which the method contract ties to duplicate IDs,
			// becomes an IOException before anything is written to the stream.
			CollectionUtils.map(connectionConfigs, new Function<ConnectionParameters,String>(){
				@Override
				public String evaluate(ConnectionParameters config){
					return config.getId();
				}
			});
		} catch (IllegalArgumentException ex){
			throw new IOException(ex);
		}
		
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();

		try {
			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			Document document = documentBuilder.newDocument();

			Element connectionsElement = document.createElement(CONN);
			document.appendChild(connectionsElement);

			Map<String, List<ConnectionParameters>> connectionsByConnectionType = byConnectionType(connectionConfigs);

			addTypes(document, connectionsElement, connectionsByConnectionType);

			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();

			transformer.setOutputProperty(OutputKeys.METHOD, "xml"); //$NON-NLS-1$
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8"); //$NON-NLS-1$
			// This processor-specific property together with INDENT=yes gives four-space nesting.
			// The stream is neither flushed nor closed here, so the caller still owns it.
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4"); //$NON-NLS-1$ //$NON-NLS-2$
			transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$

			StreamResult result = new StreamResult(outputStream);

			transformer.transform(new DOMSource(document), result);
		} catch (ParserConfigurationException e) {
			throw new IOException(e);
		} catch (TransformerException e) {
			throw new IOException(e);
		}
	}

	/**
	 * Emits one type element per map entry, in the map's iteration order, with the connection type
	 * id in its type attribute, and fills it with that type's configurations.
	 */
	private static void addTypes(Document document, Element connectionsElement, Map<String, List<ConnectionParameters>> connectionsByConnectionType) {

		for (Entry<String, List<ConnectionParameters>> connectionType : connectionsByConnectionType.entrySet()) {
			Element typeElement = document.createElement(TYPE);
			connectionsElement.appendChild(typeElement);

			typeElement.setAttribute(TYPE, connectionType.getKey());

			addConfigs(document, typeElement, connectionType.getValue());
		}
	}

	private static void addConfigs(Document document, Element typeElement, List<ConnectionParameters> configurations) {
		for (ConnectionParameters configuration : configurations) {
			Element configElement = document.createElement(ATTR_ID);

			addConfig(typeElement, configuration, configElement);

		}
	}

	/**
	 * Sets the ID and name first, then copies every extended attribute. Because setAttribute
	 * replaces an existing value, an extended attribute keyed configID or name would overwrite
	 * them.
	 */
	private static void addConfig(Element typeElement, ConnectionParameters configuration, Element configElement) {
		configElement.setAttribute(ATTR_ID, configuration.getId());
		configElement.setAttribute(ATTR_NAME, configuration.getName());

		for (Entry<String, String> attribute : configuration.getAttributes().entrySet()) {
			configElement.setAttribute(attribute.getKey(), attribute.getValue());
		}

		typeElement.appendChild(configElement);
	}

	/**
	 * @param inputStream
	 * @return Connection configs from the input stream
	 * @throws IOException
	 */
	public static List<ConnectionParameters> read(InputStream inputStream) throws IOException {
		List<ConnectionParameters> configurations = new ArrayList<ConnectionParameters>();

		try {

			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			// With this feature on, the parser rejects any document containing a DOCTYPE
			// declaration; parse then fails with a SAXException, which is reported as an
			// IOException.
			documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();

			Document document = documentBuilder.parse(inputStream);

			NodeList nodes = (NodeList) typesExpression.evaluate(document, XPathConstants.NODESET);

			for (int i = 0; i < nodes.getLength(); i++) {
				Element typeElement = (Element) nodes.item(i);

				// getAttribute returns an empty string, not null, when the type attribute is
				// absent, so such configurations get an empty type.
				String type = typeElement.getAttribute(TYPE);

				NodeList configNodes = (NodeList) configsExpression.evaluate(typeElement, XPathConstants.NODESET);

				for (int j = 0; j < configNodes.getLength(); j++) {
					Element configElement = (Element) configNodes.item(j);

					ConnectionParameters config = readConfiguration(configElement, type);

					configurations.add(config);
				}
			}
		} catch (ParserConfigurationException e) {
			throw new IOException(e);
		} catch (SAXException e) {
			throw new IOException(e);
		} catch (IOException e) {
			throw new IOException(e);
		} catch (XPathExpressionException e) {
			throw new IOException(e);
		}
		
		// IDs can only clash across the full list, so renaming runs after the whole document is
		// read. If a clash survives, it is logged and reported as an IOException with a
		// user-facing message.
		try{
			fixDuplicateIDs(configurations);
		} catch (IllegalArgumentException ex){
			debug.warning("read", "Failed to deserialize connections due to duplicate IDs", ex);
			throw new IOException(Messages.ConnectionsXMLSerializer_duplicateIds, ex);
		}
		
		return configurations;
	}
	
	/**
	 * Finds connections that share an ID and replaces each of them in the list
	 * with a copy whose ID is ID:type, so that there are no clashes.
	 * 
	 * @param configurations
	 */
	public static void fixDuplicateIDs(List<ConnectionParameters> configurations){
		// Groups configurations that share an ID; the filter below keeps only groups of two or
		// more.
		List<List<ConnectionParameters>> groupedById = CollectionUtils.groupBy(configurations, new Function<ConnectionParameters,String>(){
			@Override
			public String evaluate(ConnectionParameters config){
				return config.getId();
			}
		});
		
		List<List<ConnectionParameters>> duplicateIds = CollectionUtils.filter(groupedById, new Function<List<ConnectionParameters>,Boolean>(){
			@Override
			public Boolean evaluate(List<ConnectionParameters> group){
				if(group.size() > 1){
					return true;
				} else {
					return false;
				}
			}
		});
		
		// Keys each member of a duplicate group as ID:type; for example, two configurations with
		// ID abc and types x and y become abc:x and abc:y. String.valueOf turns a null ID into
		// null:x. If two members also share a type they produce the same key, a clash left to
		// CollectionUtils.map, whose IllegalArgumentException read reports as duplicate IDs.
		List<Map<String, ConnectionParameters>> duplicateIdsIndexedByTypePlusId = CollectionUtils.transform(duplicateIds, new Function<List<ConnectionParameters>,Map<String,ConnectionParameters>>(){
			@Override
			public Map<String, ConnectionParameters> evaluate(List<ConnectionParameters> duplicates){
				return CollectionUtils.map(duplicates, new Function<ConnectionParameters,String>(){
					@Override
					public String evaluate(ConnectionParameters config){
						return new StringBuilder(String.valueOf(config.getId())).append(":").append(config.getConnectionTypeId()).toString(); //$NON-NLS-1$
					}
				});
			}
		});
		
		// Maps each original configuration to what setId returns for its new key. The ListIterator
		// pass then swaps those entries in place, so renamed entries keep their positions and
		// unique ones stay untouched.
		Map<ConnectionParameters,ConnectionParameters> replacements = new HashMap<ConnectionParameters,ConnectionParameters>();
		for(Map<String,ConnectionParameters> map : duplicateIdsIndexedByTypePlusId){
			for(Entry<String,ConnectionParameters> entry : map.entrySet()){
				replacements.put(entry.getValue(), entry.getValue().setId(entry.getKey()));
			}
		}
		ListIterator<ConnectionParameters> listIterator = configurations.listIterator();
		while(listIterator.hasNext()){
			ConnectionParameters next = listIterator.next();
			if(replacements.containsKey(next)){
				listIterator.set(replacements.get(next));
			}
		}
	}

	/**
	 * ID and name come from their own attributes, null when missing. Every other attribute, in
	 * NamedNodeMap order, becomes an AttributeValue. The type comes from the enclosing type
	 * element.
	 */
	private static ConnectionParameters readConfiguration(Element configElement, String type) {
		String id = getAttributeValue(configElement, ATTR_ID);
		String name = getAttributeValue(configElement, ATTR_NAME);
		List<AttributeValue> attributeValues = new ArrayList<AttributeValue>();

		NamedNodeMap attributes = configElement.getAttributes();

		for (int k = 0; k < attributes.getLength(); k++) {
			Attr attribute = (Attr) attributes.item(k);

			if (isExtendedAttribute(attribute)) {
				attributeValues.add(ConnectionParameters.av(attribute.getName(), attribute.getValue()));
			}
		}

		return new ConnectionParameters(id, name, type, attributeValues.toArray(new AttributeValue[0]));
	}

	private static boolean isExtendedAttribute(Attr attribute) {
		return !mandatoryAttributes.contains(attribute.getName());
	}

	/**
	 * Returns null for a missing attribute, unlike plain DOM getAttribute, which gives an empty
	 * string whether the attribute is absent or empty.
	 */
	private static String getAttributeValue(Element element, String attributeName) {
		return element.hasAttribute(attributeName) ? element.getAttribute(attributeName) : null;
	}

	/**
	 * Groups by connection type id, then keys each group by its first member's type id, giving the
	 * type-to-configurations map that addTypes walks.
	 */
	private static Map<String, List<ConnectionParameters>> byConnectionType(Collection<ConnectionParameters> connectionConfigs) {

		List<List<ConnectionParameters>> list = CollectionUtils.groupBy(connectionConfigs, new Function<ConnectionParameters, String>() {

			@Override
			public String evaluate(ConnectionParameters config) {
				return config.getConnectionTypeId();
			}
		});

		return CollectionUtils.map(list, new Function<List<ConnectionParameters>, String>() {
			@Override
			public String evaluate(List<ConnectionParameters> group) {
				return group.get(0).getConnectionTypeId();
			}
		});
	}
}
