package com.ibm.cics.ep.model.eventbinding.jax;

import com.ibm.cics.ep.model.eventbinding.DuplicateNameException;
import com.ibm.cics.ep.model.eventbinding.EPAdapterSet;
import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.SchemaVersion;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EPAdapterSetType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;

public class EPAdapterSet_jax extends EPAdapterSet {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. All Rights Reserved.";
	
	//Context for our mappings
	private JAXBContext jc;

	//Package of the generated JAX-B classes
	private final String PACKAGE_NAME = "com.ibm.xmlns.prod.cics.eventprocessing.eventbinding";

	public EPAdapterSet_jax(Schema mySchemaVersion) {
		super(mySchemaVersion);
	}

	/**
	 * Builds the JAX-B representation of this EPAdapterSet.
	 * 
	 * @return the JAX-B EPAdapterSet
	 * @throws MarshallException
	 */
	private EPAdapterSetType toJax() throws MarshallException {
		
		// Initialize a classes to be used
		ObjectFactory jaxFactory = new ObjectFactory();

		// Start marshalling elements
		EPAdapterSetType jaxEPAdapterSet = null;
		// Schema version and release come from the version this class requires, not from the
		// version it was loaded with.
		try {
			jaxEPAdapterSet = jaxFactory.createEPAdapterSetType();
			SchemaVersion schemaVersion = getSchemaVersionByFeaturesUsed();
			jaxEPAdapterSet.setCICSEPSchemaVersion(schemaVersion.getVersion());
			jaxEPAdapterSet.setCICSEPSchemaRelease(schemaVersion.getRelease());
			jaxEPAdapterSet.setDescription(getDescription());
			
			for (String eventAdapterName : getEventAdapterNameSet()) {
				jaxEPAdapterSet.getEventAdapterName().add(eventAdapterName);
			}

			return jaxEPAdapterSet;
		} catch (Exception e) {
			// A MarshallException is passed through unchanged so its message is not wrapped a
			// second time.
			if (e instanceof MarshallException) {
				throw (MarshallException) e;
			}
			throw new MarshallException(getClass().getSimpleName() + ": "
					+ e.getClass().getSimpleName() + ": " + e.getMessage());
		}
	}
	
	/**
	 * The version required by the features this type uses; unMarshall rejects any schema older
	 * than it.
	 */
	private SchemaVersion getSchemaVersionByFeaturesUsed() {
		return spartacusSchemaVersion;
	}

	/**
	 * Populates this EPAdapterSet from its JAX-B representation.
	 * 
	 * @throws UnmarshallException
	 */
	private void fromJax(EPAdapterSetType jaxEPAdapterSet) throws UnmarshallException {
		try {
			
			// All names are validated before any is added, so an invalid name leaves this adapter
			// set unchanged.
			for (String adapterName : jaxEPAdapterSet.getEventAdapterName()) {
				if (validateAdapterName(adapterName) != ValidationResponse.VALID){
					throw new UnmarshallException(getClass().getSimpleName() + ": "
							+ "The EP Adapter name " + "\"" + adapterName + "\"" + " is invalid.");
				}
			}
			
			for (String eventAdapterName : jaxEPAdapterSet.getEventAdapterName()) {
				// A repeated name raises DuplicateNameException, reported below as an
				// UnmarshallException; names added before the repeat remain.
				addAdapterName(eventAdapterName);
			}
			
			setDescription(jaxEPAdapterSet.getDescription()); 
		
		} catch (DuplicateNameException e){
			throw new UnmarshallException(getClass().getSimpleName() + ": " + e.getMessage());
		} catch (Exception e) {
			if (e instanceof UnmarshallException) {
				throw (UnmarshallException) e;
			}
			throw new UnmarshallException(getClass().getSimpleName() + ": "
					+ e.getMessage());

		}
	}
	
	/**
	 * This method creates an input stream containing an XML representation of
	 * an EPAdapterSet.
	 * 
	 * @return The EPAdapterSet
	 * @throws MarshallException
	 */
	@Override
	public ByteArrayInputStream marshall() throws MarshallException {

		EPAdapterSetType jaxEPAdapterSet = toJax();

		StringWriter xmlOut = new StringWriter();

		try {
			jc = JAXBContext.newInstance(PACKAGE_NAME, getClass().getClassLoader());
			Marshaller m = jc.createMarshaller();
			m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

			// Tells readers where to find CicsEPAdapterSet.xsd for the event binding namespace;
			// the trailing space is part of the value.
			m.setProperty(
					Marshaller.JAXB_SCHEMA_LOCATION,
					"http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding CicsEPAdapterSet.xsd ");

			// Finally marshal the whole structure
			ObjectFactory factory = new ObjectFactory();
			JAXBElement<EPAdapterSetType> jaxEventBindingRoot = factory.createEPAdapterSet(jaxEPAdapterSet);
			m.marshal(jaxEventBindingRoot, xmlOut);


			// Encoded as UTF-8 to match the JAXB_ENCODING set above.
			return new ByteArrayInputStream(xmlOut.toString().getBytes("UTF-8"));
		} catch (Exception e) {
			throw new MarshallException(getClass().getSimpleName() + ": "
					+ e.getClass().getSimpleName() + ": " + e.getMessage());

		}
	}

	/**
	 * This method populates an event EPAdapterSet from an input stream
	 * containing a gmml representation of an EPAdapterSet.
	 * 
	 * @param xmlIn
	 *            The input stream
	 * @throws UnmarshallException
	 *             e The exception
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void unMarshall(InputStream xmlIn) throws UnmarshallException {
		JAXBElement<EPAdapterSetType> epadapterJaxBElement = null;
		try {
			
			//Check the schema version supports the features used
			if (!this.getSchema().getVersion().isAtLeastVersion(getSchemaVersionByFeaturesUsed())) {
				throw new UnmarshallException(getClass().getSimpleName() + ": "
						+ "The schema version is invalid.");
			}
			
			// If there's no data coming in (ie the user has created a new and
			// not worried to populate things) then don't bother checking the
			// xml.. This is valid and the system will accept this.
			if (xmlIn.available() > 0) {

				// Create the context from the same package used by the factory
				jc = JAXBContext.newInstance(PACKAGE_NAME, getClass().getClassLoader());
				Unmarshaller u = jc.createUnmarshaller();
				// Parse without resolving external entities
				SAXParserFactory parserFactory = SAXParserFactory.newInstance();
				// Namespace awareness is needed for JAXB to match elements to the generated
				// classes' namespace.
				parserFactory.setNamespaceAware(true);
				// External entities are not resolved, so a document cannot pull in outside files
				// or URLs during parsing.
				parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				SAXSource source = new SAXSource(parserFactory.newSAXParser().getXMLReader(), new InputSource(xmlIn));
				EPAdapterSetType jaxEPAdapterSet;
				// The cast assumes the root element is an EPAdapterSet; any other root fails here
				// with ClassCastException, wrapped below.
				epadapterJaxBElement = (JAXBElement<EPAdapterSetType>) u.unmarshal(source);
				jaxEPAdapterSet = epadapterJaxBElement.getValue();

				fromJax(jaxEPAdapterSet);

			}
			// The stream is closed only on success; on an exception it is left open for the
			// caller.
			xmlIn.close();
		} catch (Exception e) {
			if (e instanceof UnmarshallException) {
				throw (UnmarshallException) e;
			}
			throw new UnmarshallException(getClass().getSimpleName() + ": "
					+ e.getClass().getSimpleName() + ": " + e.getMessage());

		}
	}

	@Override
	public String getModelComponentName() {
		return null;
	}

}
