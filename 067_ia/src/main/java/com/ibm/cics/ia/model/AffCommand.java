package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.views.properties.IPropertySource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Group related attributes for an affinity command.
 */
public class AffCommand implements IAdaptable {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y22 " //$NON-NLS-1$ 
			+ "(c) Copyright IBM Corp. 2009, 2013 " //$NON-NLS-1$ 
			+ "All Rights Reserved. " //$NON-NLS-1$ 
			+ "US Government Users Restricted Rights - " //$NON-NLS-1$ 
			+ "Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$ 
			+ "Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final static Logger logger = Logger.getLogger(AffCommand.class.getPackage().getName());

	public final static String XML_AFFINITY_COMMAND = "AffinityCommand"; //$NON-NLS-1$

	private AffGroup affGroup;
	private Region region;
	private Program program;
	private Transaction transaction;
	private HashMap<String, String> properties;

	private AffCommandPropertySource propertySource;
	private transient Map adapters;

	/**
	 * Persist the attributes of this AffCommand to an XML DOM
	 * @param doc parent Document
	 * @param parent target Element in the XML DOM
	 */
	public void persist(Document doc, Element parent) {
		Debug.enter(logger, AffCommand.class.getName(), "persist", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		Element element = doc.createElement(XML_AFFINITY_COMMAND);
		// With no parent the element becomes the document root, which is possible only once per
		// Document.
		if(parent!=null) {
			parent.appendChild(element);
		} else {
			doc.appendChild(element);
		}

		// For each property set the attribute
		Iterator<Entry<String, String>> it = properties.entrySet().iterator();
		while(it.hasNext()){
			Entry<String,String> pairs = it.next();
			String key = pairs.getKey();
			String value = pairs.getValue();
			element.setAttribute(key, value);
		}

		Debug.exit(logger, AffCommand.class.getName(), "persist", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Parse an XML DOM and create a AffCommand
	 * @param item target DOM item
	 * @param affGroup the AffGroup within which is this AffCommand
	 * @return the AffCommand
	 */
	public static AffCommand parseDOM(Element item, AffGroup affGroup) {
		Debug.enter(logger, AffCommand.class.getName(), "parseDOM", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		NamedNodeMap attributesMap = item.getAttributes();

		HashMap<String,String> properties = new HashMap<String,String>();
		for(int i=0;i<attributesMap.getLength();i++){
			Node node = attributesMap.item(i);
			properties.put(node.getNodeName(), node.getNodeValue());
		}

		AffCommand affCommand = new AffCommand(affGroup,properties);

		Debug.exit(logger, AffCommand.class.getName(), "parseDOM", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		return affCommand;
	}

	/**
	 * Constructor
	 * @param anAffGroup 
	 */
	public AffCommand(AffGroup anAffGroup, HashMap<String,String> values) {
		Debug.enter(logger, AffCommand.class.getName(), "AffCommand", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		this.affGroup = anAffGroup;

		properties = values;

		region = this.affGroup.getRegion();

		// A Transaction or Program is resolved only when its attribute has content; an absent or
		// empty TRANSID or PROGRAM leaves the field null.
		if(IAUtilities.hasContent(properties.get("TRANSID"))) {
			transaction = ResourceFactory.getSingleton().getTransaction(properties.get("TRANSID"));
		} else {
			this.transaction = null;
		}

		if(IAUtilities.hasContent(properties.get("PROGRAM"))) {
			program = ResourceFactory.getSingleton().getProgram(properties.get("PROGRAM"));
		} else {
			program = null;
		}

		Debug.exit(logger, AffCommand.class.getName(), "AffCommand"); //$NON-NLS-1$
	}

	/**
	 * Add an adapter to the model.
	 * @param adapter
	 */
	public void registerAdapter(Object adapter) {
		if(adapters==null) {
			adapters = new IdentityHashMap();
		}
		// Adapters are keyed by their own runtime class, so registering a second adapter of the
		// same class replaces the first; getAdapter never consults this map.
		adapters.put(adapter.getClass(),adapter);
	}

	/**
	 * Get an adapter with the given type.
	 */
	public Object getAdapter(Class adapterType) {
		if (adapterType == IPropertySource.class) {
			if (propertySource == null) {
				propertySource = new AffCommandPropertySource(this);
			}
			return propertySource;
		}
		return null;
	}

	/**
	 * @return Region
	 */
	public Region getRegion() {
		return region;
	}

	/**
	 * @return region name
	 */
	public String getRegionName() {
		return properties.get("APPLID");
	}

	/**
	 * Return a Transaction if one is referenced
	 * @return Transaction, or null
	 */
	public Transaction getTransaction() {
		return transaction;
	}

	/**
	 * Return the Transaction identifier
	 * @return String
	 */
	public String getTransactionName() {
		return properties.get("TRANSID");
	}

	/**
	 * Return the Program if there is one
	 * @return Program
	 */
	public Program getProgram() {
		return program;
	}

	/**
	 * Return the Program name 
	 * @return String
	 */
	public String getProgramName() {
		return properties.get("PROGRAM");
	}

	/**
	 * @return String
	 */
	public String getOffset() {
		return properties.get("OFFSET");
	}

	/**
	 * @return String
	 */
	public String getCommand() {
		return properties.get("COMMAND");
	}

	/**
	 * @return String
	 */
	public String getResType() {
		return properties.get("RESTYPE");
	}

	/**
	 * @return containing AffGroup
	 */
	public AffGroup getAffGroup() {
		return affGroup;
	}   

	/**
	 * @return String
	 */
	public String getAffGroupName() {
		return properties.get("AFFGROUP");
	}

	/**
	 * @return String
	 */
	public String getTerminal() {
		return properties.get("TERMINAL");

	}

	/**
	 * @return String
	 */
	public String getBTS() {
		return properties.get("BTS");
	}

	/**
	 * @return String
	 */
	public String getLink3270() {
		return properties.get("LINK3270");
	}

	/**
	 * @return String
	 */
	public String getUsage() {
		return properties.get("USAGE");
	}

	/**
	 * @return properties
	 */
	public HashMap<String,String> getProperties() {
		return properties;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((program == null) ? 0 : program.hashCode());
		result = prime * result + ((properties == null) ? 0 : properties.hashCode());
		result = prime * result + ((region == null) ? 0 : region.hashCode());
		result = prime * result + ((transaction == null) ? 0 : transaction.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final AffCommand other = (AffCommand) obj;
		if (program == null) {
			if (other.program != null)
				return false;
		} else if (!program.equals(other.program))
			return false;
		if (properties == null) {
			if (other.properties != null)
				return false;
		} else if (!properties.equals(other.properties))
			return false;
		if (region == null) {
			if (other.region != null)
				return false;
		} else if (!region.equals(other.region))
			return false;
		if (transaction == null) {
			if (other.transaction != null)
				return false;
		} else if (!transaction.equals(other.transaction))
			return false;
		return true;
	}
}
