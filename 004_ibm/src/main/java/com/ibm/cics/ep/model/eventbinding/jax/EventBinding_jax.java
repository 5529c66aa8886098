package com.ibm.cics.ep.model.eventbinding.jax;

import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.EMConstants.AdapterResourceType;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.SchemaVersion;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventDispatcher;
import com.ibm.cics.ep.model.eventbinding.jax.dispatch.EventDispatcher_jax;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EventBindingType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EventCaptureSpecificationType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EventSpecificationType;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.SchemaFactory;

/**
 * Implementation for a JAX generated Event Binding.
 */
public class EventBinding_jax extends EventBinding {

	/**
	 * A new context is created and stored here on each marshall, unmarshall or validation call.
	 */
	private JAXBContext jc;
	private final String PACKAGE_NAME = "com.ibm.xmlns.prod.cics.eventprocessing.eventbinding";

	/**
	 * Sole Constructor
	 * 
	 * 
	 * @param mySchemaVersion
	 *            <p>
	 *            the schema instance version associated with this instance
	 *            </p>
	 */
	public EventBinding_jax(Schema mySchemaVersion) {
		// The schema passed in determines the version and release written by toJax and the factory
		// used by fromJax.
		super(mySchemaVersion);
	}

	/**
	 * Converts the binary based Event Binding Representation into the JAX
	 * structures within this class.
	 * 
	 * @return <p>
	 *         the populated JAX Event Binding
	 *         </p>
	 * @throws MarshallException
	 *             <p>
	 *             if the data being imported from the binary event binding does
	 *             not match the specified schema
	 *             </p>
	 */
	private EventBindingType toJax() throws MarshallException {
		ObjectFactory jaxFactory = new ObjectFactory();
		EventBindingType jaxEventBinding = null;

		try {
			// Fetch (and eventually populate)JAXBEventBidning
			jaxEventBinding = jaxFactory.createEventBindingType();
			jaxEventBinding.setUserTag(this.getUserTag());
			jaxEventBinding.setDescription(this.getDescription());
			if (getAdapterResourceType() == AdapterResourceType.EPADAPTER) {
				jaxEventBinding.setEventAdapterName(getEventAdapterName());
			} else if (getAdapterResourceType() == AdapterResourceType.EPADAPTERSET) {
				jaxEventBinding.setEventAdapterSetName(getEventAdapterSetName());
			}

			// Must be set according to the schema version.
			SchemaVersion schemaVersion = this.getSchemaVersion();
			jaxEventBinding.setCICSEPSchemaVersion(schemaVersion.getVersion());
			jaxEventBinding.setCICSEPSchemaRelease(schemaVersion.getRelease());

			// Clear the list before building !
			List<EventSpecificationType> jaxEventSpecList = jaxEventBinding
					.getEventSpecification();
			// Each EventSpecification_jax.toJax call appends to this list on the same
			// jaxEventBinding, so the list must start empty. Otherwise entries would be
			// duplicated.
			jaxEventSpecList.clear();

			// Populate the list with model objects
			for (EventSpecification eventSpec : getEventSpecificationList()) {
				((EventSpecification_jax) eventSpec)
						.toJax(jaxEventBinding);
			}

			// And Event Dispatcher
			EventDispatcher eventDispatcherSpecification = this
					.getEventDispatcherSpecification();
			// This cast requires the dispatcher to be an EventDispatcher_jax. A dispatcher of
			// another type fails here and surfaces as a MarshallException.
			jaxEventBinding
					.setEventDispatcherSpecification(((EventDispatcher_jax) eventDispatcherSpecification)
							.toJax());

		} catch (Exception e) {
			// MarshallExceptions raised by nested toJax calls are rethrown unchanged so their
			// messages are not wrapped twice. Any other exception, including a ClassCastException
			// from the casts below, is folded into one MarshallException naming this class and the
			// exception type.
			if (e instanceof MarshallException) {
				throw (MarshallException) e;
			} else {
				throw new MarshallException(this.getClass().getSimpleName()
						+ ": " + e.getClass().getSimpleName() + ": "
						+ e.getMessage());
			}
		}

		return jaxEventBinding;
	}

	/**
	 * Converts the JAX based Event Binding Representation into the
	 * implementation specific structures within this class.
	 * 
	 * @param jaxEventBinding
	 *            <p>
	 *            the source created from JAX
	 *            </p>
	 * @throws UnmarshallException
	 */
	private void fromJax(EventBindingType jaxEventBinding)
			throws UnmarshallException {

		try {
			// Check the Schema Level
			if ((jaxEventBinding.getCICSEPSchemaVersion() != 1)
					&& (jaxEventBinding.getCICSEPSchemaRelease() != 0)) {
				throw new UnmarshallException(
						"Incorrect Event Binding Schema Version.Release: Expected 1.0 - Found "
								+ jaxEventBinding.getCICSEPSchemaVersion()
								+ '.' + jaxEventBinding.getCICSEPSchemaRelease());
			}

			// Get the implementation object factory
			com.ibm.cics.ep.model.eventbinding.ObjectFactory factory = new com.ibm.cics.ep.model.eventbinding.ObjectFactory(
					this.getSchema());

			//  Basic setup
			this.setUserTag(jaxEventBinding.getUserTag());
			this.setDescription(jaxEventBinding.getDescription());
			if (jaxEventBinding.getEventAdapterName() != null) {
				setAdapterResourceType(AdapterResourceType.EPADAPTER);
				setEventAdapterName(jaxEventBinding.getEventAdapterName());
			} else if (jaxEventBinding.getEventAdapterSetName() != null) {
				setAdapterResourceType(AdapterResourceType.EPADAPTERSET);
				setEventAdapterSetName(jaxEventBinding.getEventAdapterSetName());
			}

			/*
			 * Easiest to remove all items from the new instance before adding
			 * any. Then no need to remember them.
			 */
			this.removeAllEventSpecifications();

			// unmarshall the Event Specifications
			List<EventSpecificationType> jaxEventSpecList = jaxEventBinding
					.getEventSpecification();
			// Each new specification is created with this binding as its owner and filled from
			// both the binding and its own JAX element before it is added. Input order is kept.
			for (EventSpecificationType jaxEventSpec : jaxEventSpecList) {

				// Create the new implementation Event Spec
				EventSpecification eventSpec = factory
						.createEventSpecification(this);
				((EventSpecification_jax) eventSpec)
						.fromJax(jaxEventBinding, jaxEventSpec);

				this.addEventSpecification(eventSpec);
			}

			/*
			 * Resolve any Capture Specifications to ensure they match the list
			 * of event specifications
			 */
			List<EventCaptureSpecificationType> jaxCaptureSpecList = jaxEventBinding
					.getEventCaptureSpecification();
			// This check runs only after every event specification has been added, because each
			// capture specification must name one of them by its identifier. The first orphan
			// aborts the unmarshall with the event specifications already replaced. The dispatcher
			// is then left as it was.
			for (EventCaptureSpecificationType jaxCapSpec : jaxCaptureSpecList) {
				// This flag stays true unless at least one event specification name equals the
				// identifier. Several matches are accepted.
				boolean orphanFound = true;
				for (EventSpecification eventSpec : this
						.getEventSpecificationList()) {
					String eventName = eventSpec.getName();
					if (jaxCapSpec.getEventIdentifier().equals(eventName)) {
						orphanFound = false;
					}
				}
				if (orphanFound) {
					throw new UnmarshallException(
							"Orphaned Capture Specification found :"
									+ jaxCapSpec.getEventIdentifier());
				}
			}

			// Event Dispatcher is optional
			if (jaxEventBinding.getEventDispatcherSpecification() != null) {
				// The dispatcher is replaced only when the XML supplies one. Otherwise any
				// dispatcher already set on this instance is kept.
				EventDispatcher eventDispatcher = factory
						.createEventDispatcher();
				((EventDispatcher_jax) eventDispatcher)
						.fromJax(jaxEventBinding
								.getEventDispatcherSpecification());
				this.setEventDispatcherSpecification(eventDispatcher);
			}

		} catch (Exception e) {
			// UnmarshallExceptions, such as the schema-level or orphan errors above, keep their
			// own message. Other failures are reported with this class name and the original
			// message.
			if (e instanceof UnmarshallException) {
				throw (UnmarshallException) e;
			} else {
				throw new UnmarshallException(this.getClass().getSimpleName()
						+ ": " + e.getMessage());
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.ep.model.eventbinding.EventBinding#marshall()
	 */
	@Override
	public ByteArrayInputStream marshall() throws MarshallException {
		// Populate a JAX object structure
		EventBindingType jaxEventBinding = this.toJax();
		StringWriter xmlOut = new StringWriter();

		try {
			/*
			 * Marshall the JAX Objects into XML held in a byte buffer (StringBuffer).
			 */

			jc = JAXBContext.newInstance(PACKAGE_NAME, getClass().getClassLoader());
			Marshaller m = jc.createMarshaller();

			// Setup Marshaller
			m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			m.setProperty(Marshaller.JAXB_SCHEMA_LOCATION,
							"http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding CicsEventBinding.xsd ");

			//Add root setup
			ObjectFactory factory = new ObjectFactory();
			// The marshaller needs a root element. Wrapping the type through the factory supplies
			// the EventBinding element name.
			JAXBElement<EventBindingType> jaxEventBindingRoot = factory
					.createEventBinding(jaxEventBinding);

			m.marshal(jaxEventBindingRoot, xmlOut);

			// return XML in InputStream form
			return new ByteArrayInputStream(xmlOut.toString().getBytes("UTF-8"));

		} catch (Exception e) {
			throw new MarshallException(this.getClass().getSimpleName() + ": "
					+ e.getClass().getSimpleName() + ": " + e.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.ep.model.eventbinding.EventBinding#unMarshall(java.io.InputStream)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void unMarshall(InputStream xmlIn) throws UnmarshallException {

		try {
			// ensure the underlying stream has some content to work on.
			if (xmlIn.available() > 0) {
				// Instance the JAX Context
				jc = JAXBContext.newInstance(PACKAGE_NAME, getClass().getClassLoader());

				// Get the unmarshaller
				Unmarshaller u = jc.createUnmarshaller();

				// Generate JAX Objects (Generic Event Binding)
				JAXBElement<EventBindingType> eventBindJaxBElement = (JAXBElement<EventBindingType>) u
						.unmarshal(xmlIn);

				// The unmarshal result is assumed to be the EventBinding root. A different root
				// fails the cast and becomes an UnmarshallException.
				EventBindingType jaxEventBinding = eventBindJaxBElement
						.getValue();
				// Map from JAX to model via fromJax()
				this.fromJax(jaxEventBinding);
			}

			// The stream is closed even when it had no available bytes, in which case the model is
			// left untouched. It is not closed when an exception is thrown above.
			xmlIn.close();

		} catch (Exception e) {
			if (e instanceof UnmarshallException) {
				throw (UnmarshallException) e;
			} else {
				throw new UnmarshallException(this.getClass().getSimpleName()
						+ ": " + e.getClass().getSimpleName() + ": "
						+ e.getMessage());
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.ep.model.eventbinding.EventBinding#validateAgainstSchema()
	 */
	@Override
	public boolean validateAgainstSchema() throws MarshallException {
		// Populate a JAX object structure
		EventBindingType jaxEventBinding = this.toJax();
		StringWriter xmlOut = new StringWriter();
		
		try {
			// Get hold of the REAL Schema !
			URL schemaLocation = getClass().getResource("/com/ibm/cics/ep/model/eventbinding/schema/CicsEventBinding.xsd");
			// The schema is read from the classpath on every call. It is bundled beside the model,
			// independent of the location hint written into the XML.
			javax.xml.validation.Schema schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schemaLocation);

			// build JAX Objects
			jc = JAXBContext.newInstance(PACKAGE_NAME, getClass().getClassLoader());
			Marshaller m = jc.createMarshaller();
			
			// Setup Marshaller
			m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			m.setProperty(Marshaller.JAXB_SCHEMA_LOCATION,
							"http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding CicsEventBinding.xsd ");

			// Now attach the schema
			m.setSchema(schema);
		
			ObjectFactory factory = new ObjectFactory();
			JAXBElement<EventBindingType> jaxEventBindingRoot = factory
					.createEventBinding(jaxEventBinding);

			// Marshal against the schema.  
			// Note - this ONLY checks the XML bind pushed into schema. NOT supplied enumerations etc
			m.marshal(jaxEventBindingRoot, xmlOut);
			// Reaching this point means marshalling with the schema attached raised no violation.
			// The generated XML itself is discarded.
			return true;
		} catch (Exception e) {
			// If any exceptions thrown, validation failed / problem in metadata.
			if (e instanceof MarshallException){
			// MarshallExceptions from toJax are rethrown as they are. Other failures are reported
			// through the message of their cause.
			throw (MarshallException) e;
			}
			else {
			throw new MarshallException(this.getClass().getSimpleName()
					+ ": " + e.getCause().getMessage());				
			}
		}
	}	
}
