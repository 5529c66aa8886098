package com.ibm.cics.ep.model.eventbinding.jax;

import com.ibm.cics.ep.model.eventbinding.EPAdapter;
import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.SchemaVersion;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventDispatcher;
import com.ibm.cics.ep.model.eventbinding.jax.dispatch.EventDispatcher_jax;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EPAdapterType;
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

public class EPAdapter_jax extends EPAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. All Rights Reserved.";

	//Context for our mappings
	private JAXBContext jc;

	private final String PACKAGE_NAME = "com.ibm.xmlns.prod.cics.eventprocessing.eventbinding";

	public EPAdapter_jax(Schema mySchemaVersion) {
		super(mySchemaVersion);
	}

	/**
	 * Builds the JAX-B representation of this EPAdapter.
	 * 
	 * @return the JAX-B EPAdapter
	 * @throws MarshallException
	 */
	private EPAdapterType toJax() throws MarshallException {
		
		// Initialize a classes to be used
		ObjectFactory jaxFactory = new ObjectFactory();

		// Start marshalling elements
		EPAdapterType jaxEPAdapter = null;
		try {
			jaxEPAdapter = jaxFactory.createEPAdapterType();			
			jaxEPAdapter.setDescription(getDescription());
	      
			SchemaVersion schemaVersion = getSchemaVersionByFeaturesUsed();
			jaxEPAdapter.setCICSEPSchemaVersion(schemaVersion.getVersion());
			jaxEPAdapter.setCICSEPSchemaRelease(schemaVersion.getRelease());		
			EventDispatcher eventDispatcherSpecification = getEventDispatcherSpecification();
			// The dispatcher must be an EventDispatcher_jax; any other implementation fails the
			// cast, and a null dispatcher fails too, both wrapped as MarshallException.
			jaxEPAdapter.setEventDispatcherSpecification(((EventDispatcher_jax) eventDispatcherSpecification).toJax());
	  
			
			return jaxEPAdapter;
		} catch (Exception e) {
			if (e instanceof MarshallException) {
				throw (MarshallException) e;
			}
			throw new MarshallException(getClass().getSimpleName() + ": "
					+ e.getClass().getSimpleName() + ": " + e.getMessage());
		}
	}

	/**
	 * The version this class writes into marshalled output.
	 */
	private SchemaVersion getSchemaVersionByFeaturesUsed() {
      return pegasusSchemaVersion;
	}

	/**
	 * Populates this EPAdapter from its JAX-B representation.
	 * 
	 * @throws UnmarshallException
	 */
	private void fromJax(EPAdapterType jaxEPAdapter)
			throws UnmarshallException {
		try {
			com.ibm.cics.ep.model.eventbinding.ObjectFactory factory = new com.ibm.cics.ep.model.eventbinding.ObjectFactory(getSchema());
			
			setDescription(jaxEPAdapter.getDescription());
			// The dispatcher is created for this adapter's schema and attached before it is
			// filled, so a failed fromJax leaves a partly populated dispatcher attached.
			EventDispatcher eventDispatcher = factory.createEventDispatcher();
			setEventDispatcherSpecification(eventDispatcher);
			((EventDispatcher_jax) eventDispatcher).fromJax(jaxEPAdapter.getEventDispatcherSpecification());		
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
	 * an EPAdapter.
	 * 
	 * @return The EPAdapter
	 * @throws MarshallException
	 */
	@Override
	public ByteArrayInputStream marshall() throws MarshallException {

		EPAdapterType jaxEPAdapter = toJax();

		StringWriter xmlOut = new StringWriter();

		try {
			jc = JAXBContext.newInstance(PACKAGE_NAME, getClass().getClassLoader());
			Marshaller m = jc.createMarshaller();
			m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

			// Points readers at CicsEPAdapter.xsd for the event binding namespace; the trailing
			// space is part of the value.
			m.setProperty(
					Marshaller.JAXB_SCHEMA_LOCATION,
					"http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding CicsEPAdapter.xsd ");

			// Finally marshal the whole structure.
			ObjectFactory factory = new ObjectFactory();
			JAXBElement<EPAdapterType> jaxEventBindingRoot = factory.createEPAdapter(jaxEPAdapter);
			m.marshal(jaxEventBindingRoot, xmlOut);


			return new ByteArrayInputStream(xmlOut.toString().getBytes("UTF-8"));
		} catch (Exception e) {
			throw new MarshallException(getClass().getSimpleName() + ": "
					+ e.getClass().getSimpleName() + ": " + e.getMessage());

		}
	}

	

	/**
	 * This method populates an EPAdapter from an input stream containing a
	 * gmml representation of an EPAdapter.
	 * 
	 * @param xmlIn
	 *            The input stream
	 * @throws UnmarshallException
	 *             e The exception
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void unMarshall(InputStream xmlIn) throws UnmarshallException {

		JAXBElement<EPAdapterType> epadapterJaxBElement = null;
		try {		

			// If there's no data coming in (ie the user has created a new and
			// not worried to populate things) then don't bother checking the
			// xml.. This is valid and the system will accept this.
			if (xmlIn.available() > 0) {

				// Create the context from the same package used by the factory
				jc = JAXBContext.newInstance(PACKAGE_NAME, getClass().getClassLoader());
				Unmarshaller u = jc.createUnmarshaller();
				// Parse without resolving external entities
				SAXParserFactory parserFactory = SAXParserFactory.newInstance();
				parserFactory.setNamespaceAware(true);
				// External general and parameter entities are disabled so parsing does not fetch
				// outside content.
				parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				SAXSource source = new SAXSource(parserFactory.newSAXParser().getXMLReader(), new InputSource(xmlIn));
				EPAdapterType jaxEventBinding;
				// The cast assumes the root element is an EPAdapter; any other root raises
				// ClassCastException, wrapped below.
				epadapterJaxBElement = (JAXBElement<EPAdapterType>) u
						.unmarshal(source);
				jaxEventBinding = epadapterJaxBElement.getValue();

				fromJax(jaxEventBinding);

			}
			// Closed only when no exception occurs; on failure the caller still owns the open
			// stream.
			xmlIn.close();
		} catch (Exception e) {
			if (e instanceof UnmarshallException) {
				throw (UnmarshallException) e;
			}
			throw new UnmarshallException(getClass().getSimpleName() + ": "
					+ e.getClass().getSimpleName() + ": " + e.getMessage());

		}
	}

	/**
	 * Always reports success without checking anything.
	 */
	@Override
	public boolean validateAgainstSchema() throws MarshallException {
		// Not required yet
		return true;
	}

	@Override
	public String getModelComponentName() {
		return null;
	}

}
