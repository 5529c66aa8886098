/*
 * Parses an XML record that describes one CICS resource definition and turns it into a
 * DefinitionBuilder, plus a map of attributes whose values contain variables. The root element
 * must be in the smw2int namespace. Its element name leads through SMModelUtils and the types
 * registry to a CICS type, and the matching builder class is loaded by reflection. Attributes the
 * builder constructor needs are read first through VariableExtractor. After that, every attribute
 * of the type present on the element is set on the builder. A variable-bearing attribute is stored
 * in the map with its raw text, and the builder gets the attribute's unexpected-value placeholder.
 * Any failure is wrapped in a ConnectionException.
 */
package com.ibm.cics.sm.comm.bundle;

import com.ibm.cics.bundle.core.VariableResolver;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.core.model.LibraryDefinitionType;
import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.model.WebServiceDefinitionType;
import com.ibm.cics.core.model.builders.FileDefinitionBuilder;
import com.ibm.cics.core.model.builders.JVMServerDefinitionBuilder;
import com.ibm.cics.core.model.builders.LibraryDefinitionBuilder;
import com.ibm.cics.core.model.builders.PipelineDefinitionBuilder;
import com.ibm.cics.core.model.builders.ProgramDefinitionBuilder;
import com.ibm.cics.core.model.builders.TCPIPServiceDefinitionBuilder;
import com.ibm.cics.core.model.builders.TransactionDefinitionBuilder;
import com.ibm.cics.core.model.builders.URIMapDefinitionBuilder;
import com.ibm.cics.core.model.builders.WebServiceDefinitionBuilder;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ITCPIPServiceDefinition;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class BundlePartReader {

	static final String NAMESPACE = "http://www.ibm.com/xmlns/prod/CICS/smw2int"; //$NON-NLS-1$
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * A non-static inner class, so each instance belongs to a BundlePartReader instance.
	 */
	public class DefinitionBuilderWithVariables {
		static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
		public DefinitionBuilder definitionBuilder = null;
		/**
		 * Maps each attribute whose text contains a variable to that raw text, which the builder
		 * could not convert.
		 */
		public Map<ICICSAttribute<?>, String> variables = new HashMap<ICICSAttribute<?>, String>();
	}

	public DefinitionBuilderWithVariables readRecordFromStream(InputStream recordStream)
			throws ConnectionException {
		// The variables map is filled both during builder construction and in the attribute loop
		// below.
		DefinitionBuilderWithVariables dbuilder = new DefinitionBuilderWithVariables();

		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();

		try {
			// Namespace awareness is needed for getNamespaceURI below; without it the URI is null
			// and every record is rejected.
			docFactory.setNamespaceAware(true);
			// do not resolve external entities or DTDs from the record
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			docFactory.setExpandEntityReferences(false);
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			Document doc = docBuilder.parse(recordStream);

			Element rootElement = doc.getDocumentElement();

			// A root element without a namespace also fails this test, because NAMESPACE is the
			// receiver of equals.
			if (!NAMESPACE.equals(rootElement.getNamespaceURI())) {
				throw new ConnectionException(Messages.BundlePartReader_unrecognizedNs);
			} else {
				// The element name is compared against lowercased IGenModelNames values, and the
				// matching constant name is the short name the registry looks up.
				ICICSType<?> type = CICSTypesRegistry.findForResourceTableName(SMModelUtils.getShortNameFromModelName(rootElement
						.getNodeName()));

				// XML attribute names are the lowercase form of the CICS names. The DOM returns an
				// empty string for an absent attribute.
				String name = rootElement.getAttribute(type.getNameAttribute().toLowerCase(Locale.ENGLISH));

				NamedNodeMap attributes = rootElement.getAttributes();

				// An implementation type named a.b.FooDefinition gives a.b.FooDefinitionBuilder.
				// That is cut to FooDefinitionBuilder and loaded as
				// com.ibm.cics.core.model.builders.FooDefinitionBuilder.
				String builderClassName = new StringBuilder(type.getImplementationType().getName()).append("Builder") //$NON-NLS-1$
						.toString();
				builderClassName = builderClassName.substring(builderClassName.lastIndexOf('.') + 1);
				Class<?> builderClass = Class.forName(new StringBuilder(
						"com.ibm.cics.core.model.builders.").append(builderClassName).toString()); //$NON-NLS-1$

				// The builder is built before the loop and fills the same variables map, so
				// constructor attributes holding variables are already recorded when the loop
				// starts.
				DefinitionBuilder newBuilder = getDefinitionBuilder(builderClass, rootElement, name,
						dbuilder.variables);

				for (ICICSAttribute<?> attribute : type.attributes()) {
					String variableName = getAttributeName(attribute);
					// Attributes the element does not carry are skipped, which leaves the
					// builder's own values in place.
					Attr attr = (Attr) attributes.getNamedItem(variableName);
					if (attr != null) {
						if (VariableResolver.containsVariable(attr.getValue())) {
							dbuilder.variables.put(attribute, attr.getValue());
							setUnexpectedAttributeValue(newBuilder, attribute);
						} else {
							// An attribute already recorded as a variable keeps its placeholder
							// and is not overwritten with a converted value.
							if (!dbuilder.variables.containsKey(attribute)) {
								setAttributeValue(newBuilder, attribute, attr);
							}
						}

					}
				}

				dbuilder.definitionBuilder = newBuilder;
			}
		} catch (Exception ex) {
			throw new ConnectionException(ex);
		}
		return dbuilder;
	}

	private static String getAttributeName(ICICSAttribute<?> attribute) {
		return attribute.getCicsName().toLowerCase(Locale.ENGLISH);
	}

	private static <V> void setUnexpectedAttributeValue(DefinitionBuilder newBuilder, ICICSAttribute<V> attribute) {
		newBuilder.setAttributeValue(attribute, attribute.getUnexpectedValue());
	}

	private static <V> void setAttributeValue(DefinitionBuilder newBuilder, ICICSAttribute<V> attribute, Attr attr) {
		V value = attribute.externalToInternal(attr.getValue());
		newBuilder.setAttributeValue(attribute, value);
	}

	private static DefinitionBuilder getDefinitionBuilder(Class<?> builderClass, Element rootElement,
			String name, Map<ICICSAttribute<?>, String> variables) throws Exception {

		// Every builder created here gets version 0.
		long version = 0;
		DefinitionBuilder newBuilder = null;
		VariableExtractor ex = new VariableExtractor(rootElement, variables);

		// Each branch matches one exact builder class, and any other class falls through to the
		// exception at the end.
		if (builderClass.equals(LibraryDefinitionBuilder.class))
			newBuilder = new LibraryDefinitionBuilder(name, version,
					ex.process(LibraryDefinitionType.DSNAME_01),
					ex.process(LibraryDefinitionType.RANKING));
		else if (builderClass.equals(ProgramDefinitionBuilder.class))
			newBuilder = new ProgramDefinitionBuilder(name, version);
		else if (builderClass.equals(TransactionDefinitionBuilder.class)) {

			// These lookups use literal attribute names. An absent attribute gives an empty
			// string, which is passed as null instead of being converted.
			String programName = rootElement.getAttribute("program");
			String remoteSystem = rootElement.getAttribute("remotesystem");
			newBuilder = new TransactionDefinitionBuilder(name, version,
					programName.isEmpty() ? null : ex.process(programName, TransactionDefinitionType.PROGRAM_NAME),
					remoteSystem.isEmpty() ? null : ex.process(remoteSystem, TransactionDefinitionType.REMOTESYSTEM));

		} else if (builderClass.equals(URIMapDefinitionBuilder.class))
			newBuilder = new URIMapDefinitionBuilder(name, version,
					ex.process(URIMapDefinitionType.HOST),
					ex.process(URIMapDefinitionType.PATH));

		else if (builderClass.equals(TCPIPServiceDefinitionBuilder.class))
			newBuilder = new TCPIPServiceDefinitionBuilder(name, version,
					ex.process(TCPIPServiceDefinitionType.HOST),
					ex.process(TCPIPServiceDefinitionType.PORTNUMBER),
					ex.process(TCPIPServiceDefinitionType.TRANSACTION),
					ex.process(TCPIPServiceDefinitionType.PROTOCOL),
					ITCPIPServiceDefinition.AuthenticateValue._UNSPECIFIED,
					ITCPIPServiceDefinition.AttachsecValue._UNSPECIFIED);

		else if (builderClass.equals(JVMServerDefinitionBuilder.class))
			newBuilder = new JVMServerDefinitionBuilder(name, version, 
					ex.process(JVMServerDefinitionType.JVM_PROFILE),
					ex.process(JVMServerDefinitionType.ENABLED_STATUS),
					ex.process(JVMServerDefinitionType.LE_RUNTIME_OPTIONS_PROGRAM));

		else if (builderClass.equals(FileDefinitionBuilder.class))
			newBuilder = new FileDefinitionBuilder(name, version);

		else if (builderClass.equals(PipelineDefinitionBuilder.class)) {
			String configFileValue = rootElement.getAttribute(getAttributeName(PipelineDefinitionType.CONFIGURATION_FILE));
			// A value containing a colon is treated as a path and cut to its last segment. Any
			// other value gets .xml appended, so a value of pipe1 becomes pipe1.xml.
			String configurationFile = configFileValue.contains(":") ? new File(configFileValue).getName() 
					                   : configFileValue + ".xml";
			newBuilder = new PipelineDefinitionBuilder(name, version,
					ex.process(configurationFile, PipelineDefinitionType.CONFIGURATION_FILE));

		} else if (builderClass.equals(WebServiceDefinitionBuilder.class)) {
			// Only the file name of the wsbind path is kept, so /u/ws/svc.wsbind becomes
			// svc.wsbind, and an absent attribute gives an empty name.
			String WsbindFile = new File(rootElement.getAttribute("wsbind")).getName();
			newBuilder = new WebServiceDefinitionBuilder(name, version,
					ex.process(WebServiceDefinitionType.PIPELINE),
					ex.process(WsbindFile, WebServiceDefinitionType.WSBIND));
		} 
		else
			throw new Exception(Messages.BundlePartReader_noBuilder);

		return newBuilder;
	}

	/**
	 * Shares the caller's variables map, so variables found while building the constructor
	 * arguments reach the returned result.
	 */
	private static class VariableExtractor {
		static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
		private Element element;
		private Map<ICICSAttribute<?>, String> variables;

		VariableExtractor(Element rootElement, Map<ICICSAttribute<?>, String> variables) {
			this.element = rootElement;
			this.variables = variables;
		}

		<V> V process(ICICSAttribute<V> attribute) {
			// Reads the attribute by its lowercase CICS name, giving an empty string when it is
			// absent.
			String attributeValue = element.getAttribute(getAttributeName(attribute));
			return process(attributeValue, attribute);
		}

		<V> V process(String attributeValue, ICICSAttribute<V> attribute) {
			// Text with a variable cannot be converted yet, so it is recorded and the placeholder
			// stands in for it.
			if (VariableResolver.containsVariable(attributeValue)) {
				variables.put(attribute, attributeValue);
				return attribute.getUnexpectedValue();
			} else {
				// A conversion failure propagates to readRecordFromStream and is wrapped as a
				// ConnectionException.
				return attribute.externalToInternal(attributeValue);
			}

		}
	}
}
