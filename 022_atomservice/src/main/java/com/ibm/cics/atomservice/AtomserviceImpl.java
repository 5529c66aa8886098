package com.ibm.cics.atomservice;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * This class creates the new implementation for the Atomservice class,
 * adding more methods to it.
 * <br>
 * This class can be used to create custom Atom Service files.
 * Instantiate an Atom Service object and manipulate it with
 * the available methods. To end the process and write the Atom
 * Service out to an OutputStream, use the writeConfigFile method.
 * <br>
 * To instantiate a new Atom Service:
 * <pre>
 * // Create the outputstream where the config will be written
 * // In this example, the file will be called my_atom_service.xml
 * OutputStream os = new FileOutputStream("my_atom_service.xml");
 *
 * // Instantiate our new Atom Service object
 * // In this example it is instantiated as a Feed
 * AtomserviceImpl atom_config_file = new AtomserviceImpl("2", "feed", "CICS_resource_name", "CICS_resource_type", "URI_of_Atom_Service", "xmltransform_name");
 *
 * // Write the Atom Service out to the previous stream
 * atom_config_file.writeConfigFile(os);
 * </pre>
 * <br>
 * It is also possible to instantiate an Atom Service for editing.
 * It can then be changed by using the update methods of this class or
 * jaxb's setter methods. Finally, use writeConfigFile to send the
 * XML to an OutputStream.
 * <br>
 * To instantiate an existing Atom Service:
 * <pre>
 * // Create an input stream for the existing Atom Service
 * InputStream is = new FileInputStream("my_atom_service.xml");
 *
 * // Instantiate the existing atom service object
 * AtomserviceImpl atom_config_file = new AtomserviceImpl(is);
 *
 * // Edit anything you see fit
 * atom_config_file.updateUrimap("/my_new_URI/*", null, "SOAP");
 *
 * // Write the changes out to an outputstream
 * atom_config_file.writeConfigFile(os);
 * </pre>
 *
 */
public class AtomserviceImpl extends Atomservice {

	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. "
			+ "5655-S97 "
			+ "(C) Copyright Example Corp. 2009 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";

	/** Extra build information for CICS */
	private static final String SCCSID = "%Z% %W% %I% %E% %U%";

	/** The java package name of this implementation */
	static final String packageName = "com.ibm.cics.atomservice";

	/** Used for updating the build line of the configuration file. */
	protected static final String BUILD_LEVEL = "%W%";
	/**
	 * This is assigned once, in the static initializer below, before any constructor can read it.
	 */
	protected static String BUILD_LEVEL_NAME = null;

	/** Returned if the build level parser fails */
	protected static final String BUILD_LEVEL_UNKNOWN = "Not Found";

	/** JAXB for java method for creating an Atom Service */
	ObjectFactory factory = new ObjectFactory();

	/** The string "tsqueue" */
	public static final String TSQUEUE = "tsqueue";
	/** The string "file" */
	public static final String FILE = "file";
	/** The string "program" */
	public static final String PROGRAM = "program";
	/** The string "feed" */
	public static final String FEED = "feed";
	/** The string "service" */
	public static final String SERVICE = "service";
	/** The string "collection" */
	public static final String COLLECTION = "collection";
	/** The string "category" */
	public static final String CATEGORY = "category";

	private String readInVersion = null;
	private String atomserviceType = null;

	private String resourceName = null;
	private CicsType resourceType = null;

	private String defaultUri = null;
	private String xmltransformName = null;

	static {
		/* Initialize the BUILD_LEVEL_NAME */
		/* Find the comma in the BUILD_LEVEL where the version number is hidden */
		int comma_pos = BUILD_LEVEL.lastIndexOf(',');

		/* If there is no comma, the parsing will fail */
		if (comma_pos == -1) {
			BUILD_LEVEL_NAME = BUILD_LEVEL_UNKNOWN;
		} else {
			/* If there is a comma, take the text after it and strip away
			 * leading and trailing spaces */
			BUILD_LEVEL_NAME = BUILD_LEVEL.substring(comma_pos + 1).trim();

			/* Now we should be left with the actual version number */
			int space = BUILD_LEVEL_NAME.indexOf(' ');
			/* Strip off the end */
			if (space != -1) {
				BUILD_LEVEL_NAME = BUILD_LEVEL_NAME.substring(0, space);
			}
		}
	}

	/**
	 * This constructor will be called when editing an Atom Service. Pass into this
	 * constructor an input stream containing the contents of the file which you wish
	 * to edit.
	 * @param infile is the input stream containing the contents of the atom config file.
	 * @throws JAXBException
	 * @throws SAXException
	 */
	public AtomserviceImpl(InputStream infile) throws JAXBException, SAXException {
		this(infile, Thread.currentThread().getContextClassLoader());
	}

	/**
	 * As {@link #AtomserviceImpl(InputStream)}, with the JAXB classes and the schema looked up
	 * through the given class loader.
	 */
	public AtomserviceImpl(InputStream infile, ClassLoader classLoader) throws JAXBException, SAXException {

		/* For unmarshalling we will use java's JAXB */
		JAXBContext jaxbcontext = JAXBContext.newInstance(packageName, classLoader);
		Unmarshaller unmarshaller = jaxbcontext.createUnmarshaller();
		// The schema is looked up through the given class loader, so the .xsd has to be
		// visible to that loader, not only to this class's loader.
		URL schema = classLoader.getResource("com/ibm/cics/atomservice/atomservice" + ".xsd");
		SchemaFactory sf = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
		Schema atomserviceSchema = sf.newSchema(schema);
		// With the schema set, unmarshal rejects input that does not conform to atomservice.xsd
		// and throws an exception instead of returning a partial object.
		unmarshaller.setSchema(atomserviceSchema);

		/* The unmarshaller produces a plain Atomservice object, so its
		 * content is cloned into this object */
		cloneConfigFile((Atomservice) unmarshaller.unmarshal(infile));
	}

	/**
	 * This constructor will be called when creating a new Atom Service file. Pass into this
	 * constructor the fields which will be inserted into the
	 * structure of the new Atom Service file.
	 *
	 * @param version is the version number of the atom service file, only "2" is supported
	 * @param atomservice_type type can be feed or collection
	 * @param resource_name the name of the CICS resource you wish to access
	 * @param resource_type can be file, tsqueue, or program
	 * @param default_URI is the URI to which you wish the service to respond
	 * @param xmltransform_name is the xmltransform to be used in this atom service. Refer to
	 * xmltransform service documentation.
	 */
	public AtomserviceImpl(String version, String atomservice_type, String resource_name,
			String resource_type,
			String default_URI, String xmltransform_name) {

		/* Only version 2 is supported */
		if (version != null && version.equals("2")) {

			// Mapping null to "" makes a missing type fail the feed/collection check with an
			// IllegalArgumentException rather than a NullPointerException. The lowercasing makes
			// "FEED" acceptable.
			if (atomservice_type == null) {
				this.atomserviceType = "";
			} else {
				this.atomserviceType = atomservice_type.toLowerCase();
			}

			/* Proceed to set up the atomservice if it is a feed or collection */
			if (this.atomserviceType.equals(FEED) || this.atomserviceType.equals(COLLECTION)) {

				// A null name becomes an empty resource name and feed title. A non-null name
				// longer than 16 characters throws.
				if (resource_name == null) {
					this.resourceName = "";
				} else {
					this.resourceName = validateResourceName(resource_name);
				}
				// Unlike the other parameters, a null resource type is not defaulted.
				// validateResourceType throws for it.
				this.resourceType = validateResourceType(resource_type);

				if (xmltransform_name == null) {
					this.xmltransformName = "";
				} else {
					this.xmltransformName = validateXmltransformName(xmltransform_name);
				}

				if (default_URI == null) {
					this.defaultUri = "";
				} else {
					this.defaultUri = validateURI(default_URI);
				}

				/* Initializes the atom service template */
				createConfigFile();

				/* Unsupported atomservice type */
			} else {
				throw new IllegalArgumentException("Unsupported atomservice type( " + atomservice_type + " )");
			}

			/* Unsupported version number */
		} else {
			throw new IllegalArgumentException("Unsupported version( " + version + " )");
		}
	}

	/**
	 * Prepares the syntax of the Atom Service file.
	 */
	private AtomserviceImpl createConfigFile() {
		/* The object type which will be manipulated in the user's code */
		AtomserviceImpl atomconfigfile = this;

		/* Base line attributes */
		String build; /* The build level of this implementation */

		build = BUILD_LEVEL_NAME;
		// Replacing the factory is harmless because ObjectFactory only creates new element
		// objects.
		atomconfigfile.factory = new ObjectFactory();

		/* Set the version number */
		atomconfigfile.setVersion("2"); /* Version 2 */
		atomconfigfile.setBuild(build); /* With the parsed build level */

		/* Add content depending on the atomservice type */
		switch (atomconfigfile.atomserviceType) {
		/* For feeds and collections */
		case FEED:
		case COLLECTION: {
			addFeedorCollectionContent();
			break; /* After adding the content, break */
		}
		}

		return atomconfigfile;
	}

	private void addFeedorCollectionContent() {

		/* Sets the type to feed or collection as the user specified */
		setType(atomserviceType);

		/*****************************CICS FEED ATTRIBUTES******************************/

		/* CICS feed objects *
		 * Parses the information which is companion to an Atom feed/collection */
		CicsFeedType cicsfeed = factory.createCicsFeedType();

		/* Creates the resource object */
		ResourceType cicsresource = factory.createResourceType();

		cicsresource.setName(resourceName); /* Which CICS resource will be accessed */
		cicsresource.setType(this.resourceType); /* What resource type this entry accesses */

		/* Creates the xmltransform object */
		BindType cicsbind = factory.createBindType();

		/* Sets the name of the xmltransform used to bind CICS data
		 * to Atom elements in the feed */
		cicsbind.setXmltransform(xmltransformName);

		/* Adds the xmltransform datatype into the resource data type */
		cicsresource.setBind(cicsbind);

		/* Adds the resource datatype into the feed config-file datatype */
		cicsfeed.setResource(cicsresource);

		/* Adds the CICS feed datatype into the main config-file datatype */
		setCicsFeed(cicsfeed); /* Sets the CICS feed elements */

		/********************************CICS URIMAP ATTRIBUTES**************************/

		CicsUrimapType urimap = factory.createCicsUrimapType();

		/* The URI pattern to which the service responds */
		urimap.setUri(defaultUri + "/*");

		/* Add the URIMap datatype into the config-file datatype */
		setUrimap(urimap); /* Sets the CICS urimap elements */

		/********************************ATOM FEED ATTRIBUTES***************************/

		/* This datatype is either used for a feed or a collection */
		FeedType atomfeed = factory.createFeedType();

		LinkType feedlink = factory.createLinkType(); /* Allocate a new link datatype */
		// For example, "/app" with type feed gives "/app/feed".
		feedlink.setHref(defaultUri + "/" + atomserviceType); /* Where this feed is located */
		feedlink.setRel("self"); /* This link relates to the application itself */

		/* Add the link datatype into the feed datatype */
		atomfeed.setLink(feedlink); /* Sets the Atom feed URI link to the given URI */

		/* Allocate a new textstring datatype for the title */
		TextstringType feedtitle = factory.createTextstringType();

		feedtitle.setValue(resourceName); /* The feed title will be the CICS resource name */

		/* Add the title datatype into the feed datatype */
		atomfeed.setTitle(feedtitle); /* There will be a default title unless the user changes it */

		/*********************************ATOM ENTRY ATTRIBUTES**************************/

		/* Allocate a new entry datatype */
		EntryType atomentry = factory.createEntryType();

		/* Allocate a new link datatype for the entry */
		LinkType entrylink = factory.createLinkType();
		entrylink.setRel("self"); /* This entry links to itself */
		// The entry links to the bare default URI, and validateURI in cloneConfigFile reads this
		// value back when a file is edited.
		entrylink.setHref(defaultUri); /* Points to the top level directory of this entry */
		/* Add this datatype into the entry */
		atomentry.setLink(entrylink); /* Sets the Atom entry URI link to the given URI */

		/* Allocate a new textstring datatype for the entry title */
		TextstringType entrytitle = factory.createTextstringType();
		// For example, the resource "MYFILE" gives the entry title "MYFILE item".
		entrytitle.setValue(resourceName + " item"); /* Default value for the entry title */
		/* Add the title datatype into the entry */
		atomentry.setTitle(entrytitle); /* There will be a default title unless the user changes it */

		/*********************************ATOM CONTENT ATTRIBUTES***********************/

		/* Allocate a new content data type */
		ContentType entrycontent = factory.createContentType();
		entrycontent.setResource(resourceName); /* The content has the resource name */
		entrycontent.setCicsType(resourceType); /* The content has the resource type */
		/* Add the content datatype into the entry */
		atomentry.setContent(entrycontent);

		/* Add the entry datatype into the feed */
		atomfeed.setEntry(atomentry); /* There will now be an entry in the feed */

		/* Add the feed datatype into the config-file datatype */
		setAtomFeed(atomfeed); /* There will be an Atom feed or collection in the config file */
	}

	/**
	 * Copies all of the attributes and data of the atom service being
	 * edited into this object.
	 * @param atom: the details of the atom service file being edited.
	 */
	private void cloneConfigFile(Atomservice atom) {
		// These are reference assignments, so this object shares the unmarshalled element objects
		// with the temporary Atomservice instead of holding separate copies.
		this.atomFeed = atom.atomFeed;
		this.build = atom.build;
		this.categories = atom.categories;
		this.cicsFeed = atom.cicsFeed;
		this.service = atom.service;
		this.type = atom.type;
		this.urimap = atom.urimap;
		this.version = atom.version;

		/* Declare and initialize the validation fields */
		this.readInVersion = this.version;
		this.atomserviceType = atom.getType();

		// This requires the file to contain an atom feed with an entry and an entry link. If any
		// of them is absent, the chained getters raise a NullPointerException. For example, an
		// entry href of "/app/" becomes "/app".
		this.defaultUri = validateURI(
				atom.getAtomFeed()
				.getEntry()
				.getLink()
				.getHref());

		// The cics feed resource name must be present and no longer than 16 characters. Otherwise
		// construction fails.
		this.resourceName = validateResourceName(atom.getCicsFeed().getResource().getName());
		this.resourceType = atom.getCicsFeed().getResource().getType();
		// This is reset to empty whatever bind the file holds, so the field only reflects a name
		// that is set later through this class.
		this.xmltransformName = "";
	}

	/**
	 * Converts the current Atom Service object into an Atom Collection.
	 */
	public void changeFeedtoCollection() {
		/* Set the type of this atomservice to collection */
		this.atomserviceType = COLLECTION;
		setType(COLLECTION);

		/* Update the atom feed link uri to that of a collection */
		String uri = getAtomFeed().getLink().getHref();
		// Only a final "/feed" segment is rewritten, and any other href is left as it is. For
		// example, "/app/feed" becomes "/app/collection".
		if (uri.endsWith("/feed")) {
			/* Change the last term of the uri from 'feed' to 'collection' */
			getAtomFeed().getLink().setHref(
					uri.substring(0, uri.length() - FEED.length()) + COLLECTION);
		}
	}

	/**
	 * Converts the current Atom Service object into an Atom Feed.
	 */
	public void changeCollectiontoFeed() {
		/* Set the type of this atomservice to feed */
		this.atomserviceType = FEED;
		setType(FEED);

		/* Update the atom feed link uri to that of a feed */
		String uri = getAtomFeed().getLink().getHref();
		// For example, "/app/collection" becomes "/app/feed". An href that does not end in
		// "/collection" keeps its value while the type still changes.
		if (uri.endsWith("/collection")) {
			/* Change the last term of the uri from 'collection' to 'feed' */
			getAtomFeed().getLink().setHref(
					uri.substring(0, uri.length() - COLLECTION.length()) + FEED);
		}
	}

	/**
	 * Updates the window element of the CICS feed. window_size cannot be less
	 * than one.
	 */
	public void updateCicsFeedWindow(int window_size) {
		/* Only allow valid parameters */
		if (window_size > 0) {
			getCicsFeed().setWindow(window_size);
			/* Window passed in is invalid */
		} else {
			throw new IllegalArgumentException(
					"Illegal CICS feed window size ( "
							+ window_size + " )");
		}
	}

	/**
	 * Updates the resource and the type of resource being accessed.
	 * Pass null if you do not wish to change either of the fields.
	 * @param name the name of the CICS resource to access
	 * @param type the CICS resource type (File, TSQueue, Program)
	 */
	public void updateCicsFeedResource(String name, String type) {
		/* So long as a value is being passed */
		if (name != null) {
			getCicsFeed().getResource().setName(validateResourceName(name));
		}

		/* So long as a value is being passed */
		if (type != null) {
			getCicsFeed().getResource().setType(validateResourceType(type));
		}
	}

	/**
	 * Updates the xmltransform element of the CICS feed bind.
	 * updateCicsResourceBind() can be used instead.
	 * @param xmltransform_name the name of the xmltransform you wish
	 * to use, it must not be null.
	 */
	private void updateXmltransformName(String xmltransform_name) {
		// A null name raises a NullPointerException here, because the length is checked without a
		// null test.
		xmltransformName = validateXmltransformName(xmltransform_name);
		/* Set the bind xmltransform */
		getCicsFeed().getResource().getBind().setXmltransform(xmltransformName);
	}

	/**
	 * This method will update the bind element of the resource.
	 * Pass null into any field you do not wish to update.
	 *
	 * @param xmltransform_name You can choose to use an xmltransform to bind the resource
	 * @param root is the Atom root element in your output.
	 */
	public void updateCicsResourceBind(String xmltransform_name, String root) {
		BindType bindtype;

		// A bind element is created when missing, so the setters below never act on a null bind.
		if (getCicsFeed().getResource().getBind() == null) {
			bindtype = factory.createBindType();
			getCicsFeed().getResource().setBind(bindtype);
		}

		if (xmltransform_name != null) {
			// The version is raised to 2 only when an xmltransform is supplied, and not when only
			// the root is changed.
			setv2();
			xmltransformName = validateXmltransformName(xmltransform_name);
			getCicsFeed().getResource().getBind().setXmltransform(xmltransformName);
		}

		if (root != null) {
			getCicsFeed().getResource().getBind().setRoot(root);
		}
	}

	/**
	 * Updates the fields of the CICS URIMap element. You can choose to pass null
	 * into any field you do not wish to update.
	 * @param uri The URI to which this feed will respond, a trailing slash
	 * or "/*" is removed before "/*" is appended.
	 * @param userid The userid whose authority you wish CICS to use.
	 * This is only available in version 2 onwards.
	 * @param transaction This is the CICS transaction which will parse the
	 * request. This is only available in version 2 onwards.
	 */
	public void updateUrimap(String uri, String userid, String transaction) {
		// readInVersion is null for objects built from parameters, so every update on those calls
		// setv2. A file read as version "2" keeps its version and must already contain a urimap,
		// or getUrimap below returns null.
		if (readInVersion == null || readInVersion.equals("1")) {
			/* Set the version up to version 2 */
			setv2();

			if (getUrimap() == null) {
				CicsUrimapType urimap = factory.createCicsUrimapType();
				setUrimap(urimap);
			}
		}

		CicsUrimapType urimap = getUrimap();

		/* Update the URI which comes into this feed. You can choose to
		 * pass in null if you do not wish to change this element */
		if (uri != null) {
			urimap.setUri(validateURI(uri) + "/*");
		}

		/* Update the userid. These only exist on version 2 of the
		 * config file. If it is null, nothing will be altered */
		if (userid != null) {
			urimap.setUserid(validateUserid(userid));
		}

		/* Update the CICS transaction which will be called by this URI
		 * on version 2 of the config file */
		if (transaction != null) {
			urimap.setTransaction(validateTransaction(transaction));
		}
	}

	/**
	 * Updates the URIMap element uri field ONLY. The uri is stored as given.
	 *
	 * @param uri The URI to which this feed will respond.
	 */
	public void updateUrimapUri(String uri) {
		if (readInVersion == null || readInVersion.equals("1")) {
			/* Set the version up to version 2 */
			setv2();

			if (getUrimap() == null) {
				CicsUrimapType urimap = factory.createCicsUrimapType();
				setUrimap(urimap);
			}
		}

		getUrimap().setUri(uri);
	}

	/**
	 * Updates the userid and transaction options of the UriMap element.
	 * This is only available in version 2 onwards. Passing null clears
	 * the corresponding field.
	 * @param userid The userid whose authority you wish CICS to use.
	 * @param transaction This is the CICS transaction which will parse the
	 * request. This is only available in version 2 onwards.
	 */
	public void updateUrimapOptions(String userid, String transaction) {
		if (readInVersion == null || readInVersion.equals("1")) {
			/* Set the version up to version 2 */
			setv2();

			if (getUrimap() == null) {
				CicsUrimapType urimap = factory.createCicsUrimapType();
				setUrimap(urimap);
			}
		}

		/* Update the userid. These only exist on version 2 of the
		 * config file */
		getUrimap().setUserid(validateUserid(userid));

		/* Update the CICS transaction which will be called by this URI
		 * on version 2 of the config file */
		getUrimap().setTransaction(validateTransaction(transaction));
	}

	/**
	 * For consistency, this updates the version number to
	 * 2 and the build from the build level. If the build level,
	 * detection fails, a specific String will be added as
	 * the build level.
	 */
	private void setv2() {
		setVersion("2"); /* Version 2 */
		setBuild(BUILD_LEVEL_NAME); /* With the parsed build level */
	}

	/**
	 * Updates the link URI of the atom feed.
	 *
	 * @param uri New URI for the atom feed
	 */
	public void updateAtomFeedLinkUri(String uri) {
		/* Create the link element of the feed if it is missing */
		if (getAtomFeed().getLink() == null) {
			LinkType linktype = factory.createLinkType();
			getAtomFeed().setLink(linktype);
		}

		getAtomFeed().getLink().setHref(uri);
	}

	/**
	 * Updates the link URI of the atom entry of the service.
	 *
	 * @param uri This is the new URI for the link element
	 * of this atom entry.
	 */
	public void updateAtomEntryLinkUri(String uri) {
		/* Create the link element of the entry if it is missing */
		if (getAtomFeed().getEntry().getLink() == null) {
			LinkType linktype = factory.createLinkType();
			getAtomFeed().getEntry().setLink(linktype);
		}

		getAtomFeed().getEntry().getLink().setHref(uri);
	}

	/**
	 * Updates the title of the Atom Feed or Collection. This title will
	 * appear in an Atom requesting client, if it understands
	 * the Atom standard.
	 * @param title This will replace the current title of the Atom Feed.
	 */
	public void updateAtomFeedTitle(String title) {
		/* Check there is a value being passed */
		if (title != null) {
			/* Get the reference to the title datatype */
			if (getAtomFeed().getTitle() == null) {
				TextstringType atomtitle = factory.createTextstringType();
				getAtomFeed().setTitle(atomtitle);
			}

			/* Set this to be the new atom feed title */
			getAtomFeed().getTitle().setValue(title);
			/* Parameter passed is invalid */
		} else {
			// Only null is rejected, so an empty string is accepted as a title.
			throw new IllegalArgumentException(
					"Atom feed title cannot be ( "
					+ title + " )");
		}
	}

	/**
	 * Updates the title of the Atom Entry. This title will
	 * appear in an Atom requesting client, if it understands
	 * the Atom standard.
	 * @param title This will replace the current title of the Atom Entry.
	 */
	public void updateAtomEntryTitle(String title) {
		/* Check there is a value being passed */
		if (title != null) {
			if (getAtomFeed().getEntry().getTitle() == null) {
				TextstringType atomtitle = factory.createTextstringType();
				getAtomFeed().getEntry().setTitle(atomtitle);
			}
			/* Set this to be the new atom entry title */
			getAtomFeed().getEntry().getTitle().setValue(title);
			/* Parameter passed is invalid */
		} else {
			throw new IllegalArgumentException(
					"Atom entry title cannot be ( "
					+ title + " )");
		}
	}

	/**
	 * Updates the CICS Resource information in the entry
	 * portion of the atom file. Passing null will leave that portion
	 * unchanged.
	 * @param cics_resource_name is the name of the CICS resource
	 * @param cics_resource_type is the type of the CICS resource
	 */
	public void updateAtomEntryContent(String cics_resource_name, String cics_resource_type) {
		// The content element is created when absent, but the entry itself must exist or
		// getEntry() returns null.
		if (getAtomFeed().getEntry().getContent() == null) {
			ContentType content = factory.createContentType();
			getAtomFeed().getEntry().setContent(content);
		}

		/* The resource name */
		if (cics_resource_name != null) {
			getAtomFeed().getEntry().getContent().setResource(
					validateResourceName(cics_resource_name));
		}

		/* The resource type */
		if (cics_resource_type != null) {
			getAtomFeed().getEntry().getContent().setCicsType(
					validateResourceType(cics_resource_type));
		}
	}

	/**
	 * Writes out the current Atom Service to the Output Stream ConfigOutStream.
	 * Call this whenever you have finished building or manipulating the
	 * Atom Service file.
	 *
	 * @param ConfigOutStream where the config file will be written
	 */
	public void writeConfigFile(OutputStream ConfigOutStream) throws JAXBException, IOException {
		writeConfigFile(ConfigOutStream, Thread.currentThread().getContextClassLoader());
	}

	/**
	 * As {@link #writeConfigFile(OutputStream)}, with the JAXB classes looked up through the
	 * given class loader.
	 */
	public void writeConfigFile(OutputStream ConfigOutStream, ClassLoader classLoader) throws JAXBException, IOException {
		/* Create the xml */
		marshallConfigFile(this, ConfigOutStream, classLoader);
	}

	/** The type of this Atom Service: feed or collection. */
	public String getAtomserviceType() {
		return getType();
	}

	/*
	 * The getters below give "" for a value the file does not hold, as the constructor takes a
	 * null value as "" (the editor shows each in a text field).
	 */

	/** The xmltransform of the CICS feed resource's bind. */
	public String getBindXmltransformName() {
		BindType bind = getCicsFeed().getResource().getBind();
		return bind == null ? "" : text(bind.getXmltransform());
	}

	/** The root element of the CICS feed resource's bind. */
	public String getBindRoot() {
		BindType bind = getCicsFeed().getResource().getBind();
		return bind == null ? "" : text(bind.getRoot());
	}

	/** The name of the CICS resource of the feed. */
	public String getCicsResourceName() {
		return getCicsFeed().getResource().getName();
	}

	/** The type of the CICS resource of the feed: file, program or tsqueue. */
	public String getCicsResourceType() {
		return getCicsFeed().getResource().getType().value();
	}

	/** The window of the CICS feed (8 when not set). */
	public int getCicsFeedWindow() {
		return getCicsFeed().getWindow();
	}

	/** The title of the Atom feed. */
	public String getAtomFeedTitle() {
		return getAtomFeed().getTitle() == null ? "" : text(getAtomFeed().getTitle().getValue());
	}

	/** The link URI of the Atom feed. */
	public String getAtomFeedLinkUri() {
		return getAtomFeed().getLink() == null ? "" : text(getAtomFeed().getLink().getHref());
	}

	/** The title of the Atom entry. */
	public String getAtomEntryTitle() {
		EntryType entry = getAtomFeed().getEntry();
		return entry.getTitle() == null ? "" : text(entry.getTitle().getValue());
	}

	/** The link URI of the Atom entry. */
	public String getAtomEntryLinkUri() {
		EntryType entry = getAtomFeed().getEntry();
		return entry.getLink() == null ? "" : text(entry.getLink().getHref());
	}

	/** The CICS resource type of the Atom entry's content: file, program or tsqueue. */
	public String getAtomEntryContentCicsType() {
		return getAtomFeed().getEntry().getContent().getCicsType().value();
	}

	/** The CICS resource name of the Atom entry's content. */
	public String getAtomEntryContentCicsResource() {
		return text(getAtomFeed().getEntry().getContent().getResource());
	}

	/** The URI of the URIMap element. */
	public String getUrimapUri() {
		return getUrimap() == null ? "" : text(getUrimap().getUri());
	}

	/** The user ID of the URIMap element. */
	public String getUrimapUserid() {
		return getUrimap() == null ? "" : text(getUrimap().getUserid());
	}

	/** The transaction of the URIMap element. */
	public String getUrimapTransaction() {
		return getUrimap() == null ? "" : text(getUrimap().getTransaction());
	}

	private static String text(String value) {
		return value == null ? "" : value;
	}

	/**
	 * Removes a trailing slash or a trailing "/*" from the URI String.
	 * @param uri is the String to be validated.
	 * @return the uri String without the trailing slash or "/*".
	 */
	private String validateURI(String uri) {
		if (uri.endsWith("/")) {
			return uri.substring(0, uri.length() - 1);
		} else if (uri.endsWith("/*")) {
			return uri.substring(0, uri.length() - 2);
		}
		return uri;
	}

	/**
	 * Checks the value of the transaction String and decides whether
	 * it is a valid CICS transaction name.
	 * @param transaction is the transaction name to be checked. It
	 * cannot be longer than 4 characters, otherwise
	 * an exception will be thrown.
	 * @return the transaction value passed in. If it is null, null will be returned.
	 */
	private String validateTransaction(String transaction) {
		if (transaction == null) {
			return null;
		}

		// CICS transaction IDs are limited to 4 characters. The case of the value is kept.
		if (transaction.length() > 4) {
			throw new IllegalArgumentException("CICS transaction ID too long ( "
					+ transaction + " )");
		}

		return transaction;
	}

	/**
	 * Checks the value of the userid string and decides whether
	 * it is a valid CICS userid.
	 * @param userid is the userid to be checked. It cannot
	 * be longer than eight characters, otherwise
	 * an exception will be thrown.
	 * @return the userid value passed in, in uppercase. If it is null, null will be returned.
	 */
	private String validateUserid(String userid) {
		if (userid == null) {
			return null;
		}

		// User IDs are limited to 8 characters and are stored in uppercase. For example, "abc"
		// becomes "ABC".
		if (userid.length() > 8) {
			throw new IllegalArgumentException("CICS user ID too long ( "
					+ userid + " )");
		}

		return userid.toUpperCase();
	}

	/**
	 * Checks the value of the resource name String to decide whether
	 * it is a valid CICS resource name.
	 * @param name is the resource name to be checked. You cannot pass
	 * null to this method. If you try to do so, a null pointer exception
	 * will be thrown.
	 * @return the resource name passed in, if it is valid.
	 */
	private String validateResourceName(String name) {
		// The limit is 16 characters. A null name raises a NullPointerException.
		if (name.length() > 16) {
			throw new IllegalArgumentException("CICS resource name too long ( "
					+ name + " )");
		}

		return name;
	}

	/** Validates the xmltransform name parameter
	 * @param name The name of an xmltransform
	 * @return the name if it is valid.
	 */
	private String validateXmltransformName(String name) {
		// The limit is 32 characters. A null name raises a NullPointerException.
		if (name.length() > 32) {
			throw new IllegalArgumentException("XMLTransform name too long ( "
					+ name + " )");
		}

		return name;
	}

	/**
	 * Checks the value of the resource type string to decide whether
	 * it is a valid CICS resource type.
	 * @param resource_type is the type String to be checked. If you pass
	 * null, an IllegalArgumentException will be thrown.
	 * @return the ENUM value of the resource type.
	 */
	private CicsType validateResourceType(String resource_type) {
		if (resource_type == null) {
			throw new IllegalArgumentException(
					"Unsupported resource type( " + resource_type + " )");
			/* Resource type is file */
		} else if (resource_type.toLowerCase().equals(FILE)) {
			return CicsType.FILE;
			/* Resource type is tsqueue */
		} else if (resource_type.toLowerCase().equals(TSQUEUE)) {
			return CicsType.TSQUEUE;
			/* Resource type is program */
		} else if (resource_type.toLowerCase().equals(PROGRAM)) {
			return CicsType.PROGRAM;
			/* Invalid resource type */
		} else {
			throw new IllegalArgumentException(
					"Unsupported resource type( "
					+ resource_type + " )");
		}
	}

	/**
	 * Constructs JAXBContext object and uses the marshaller to
	 * write the Document object to the out OutputStream.
	 * @param configFile is the atom config file is writing out
	 * @param out is the OutputStream to which our file will be written.
	 * @throws JAXBException
	 */
	protected static void marshallConfigFile(AtomserviceImpl configFile, OutputStream out, ClassLoader classLoader)
	throws JAXBException {
		/* Marshalling declarations */
		JAXBContext jaxbcontext = JAXBContext.newInstance(packageName, classLoader);

		/* The object to use for updating namespace prefixes */
		NamespacePrefixMapper m;

		// setProperty throws PropertyException before anything is written when the JAXB provider
		// does not recognise the prefix-mapper property. The fallback then marshals once, without
		// the mapper, so the stream does not receive partial output from the first attempt.
		try {
			/* Construct the NamespaceMapper which will be used to specify the preferred prefixes */
			m = new PreferredMapper();
			Marshaller marshaller = (jaxbcontext.createMarshaller());
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			// This property name is only understood by the JAXB reference implementation.
			marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", m);
			marshaller.marshal(configFile, out);
		} catch (PropertyException e) {
			/* The prefix mapper property is not supported, marshal without it */
			Marshaller marshaller = (jaxbcontext.createMarshaller());
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			marshaller.marshal(configFile, out);

		}
	}

	/*
	 * NamespacePrefixMapper is only effective if using the
	 * reference implementation of JAXB. If using
	 * some other provider, this class will not be referenced,
	 * and the NamespaceMapper will not be used.
	 */
	public static class PreferredMapper extends NamespacePrefixMapper {
		/**
		 * Returns a preferred prefix for the given namespace URI.
		 *
		 * @param namespaceUri
		 *      The namespace URI for which the prefix needs to be found.
		 *      Never be null. "" is used to denote the default namespace.
		 * @param suggestion
		 *      When the content tree has a suggestion for the prefix
		 *      to the given namespaceUri, that suggestion is passed as a
		 *      parameter. Typically this value comes from the QName.getPrefix
		 *      to show the preference of the content tree. This parameter
		 *      may be null, and this parameter may represent an already
		 *      occupied prefix.
		 * @param requirePrefix
		 *      If this method is expected to return non-empty prefix.
		 *      When this flag is true, it means that the given namespace URI
		 *      cannot be set as the default namespace.
		 * @return
		 *      null if there's no prefered prefix for the namespace URI.
		 *      In this case, the system will generate a prefix for you.
		 *
		 *      Otherwise the system will try to use the returned prefix,
		 *      but generally there's no guarantee if the prefix will be
		 *      actually used or not.
		 *
		 *      return "" to map this namespace URI to the default namespace.
		 *      Again, there's no guarantee that this preference will be
		 *      honored.
		 *
		 *      If this method returns "" when requirePrefix=true, the return
		 *      value will be ignored and the system will generate one.
		 */
		@Override
		public String getPreferredPrefix(String namespaceUri, String suggestion,
				boolean requirePrefix) {
			// namespaceUri is never null according to the mapper contract, so equals can be called
			// on it directly.
			if (namespaceUri.equals("http://www.ibm.com/xmlns/prod/cics/atom/atomservice")) {
				return "cics";
			} else if (namespaceUri.equals("http://www.w3.org/2005/Atom")) {
				return "atom";
			} else if (namespaceUri.equals("http://www.w3.org/2007/app")) {
				return "app";
			} else if (namespaceUri.equals("http://www.w3.org/2001/XMLSchema-instance")) {
				return "xsi";
			}

			// Returning null lets the marshaller generate its own prefix for any other namespace.
			return null; /* no preference */
		}
	}
}
