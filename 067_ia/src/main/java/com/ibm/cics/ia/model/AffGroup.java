/*
 * Models one affinity group as a map of string attributes plus a list of affinity commands, and
 * converts it to and from a DOM element. parseDOM copies an element's attributes into the map,
 * builds the group through the map-based constructor, then parses the child command elements.
 * persist goes the other way: it writes the map as attributes and asks each command to append
 * itself. The constructor resolves region, resource, relation and lifetime from map entries once,
 * while most getters read the map at call time. getAdapter gives the Eclipse properties view an
 * AffGroupPropertySource over the same map.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.views.properties.IPropertySource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AffGroup implements IAdaptable, IAffinityBuilderInputGroup
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
		+ "5655-Y22 " + "(c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. " //$NON-NLS-1$ //$NON-NLS-2$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    private static final Logger				logger				= Logger.getLogger(AffGroup.class.getPackage().getName());
	private String	tranGroup;
	private Region region;
	private Resource resource;

	/**
	 * Raw attributes keyed by upper-case names such as APPLID and TRANGROUP; the map constructor
	 * keeps the caller's map and the property source reads it too.
	 */
	private HashMap<String, String> properties;
	private List<AffCommand>	affCommands;

	/**
	 * Filled lazily by getTransactions; null means not built yet.
	 */
	private Set<Transaction> transactions;
	private AffinityRelation relation;
	private AffinityLifetime lifetime;

	/**
	 * A negated character class, so replaceAll with it deletes every character outside the XML 1.0
	 * ranges.
	 */
	private static final String	xml10Exclude = "[^\t\r\n -\ud7ff\ue000-\ufffd\ud800\udc00-\udbff\udfff]";   //XML 1.0 valid character ranges//$NON-NLS-1$

	public static final String XML_AFFINITY_GROUP = "AffinityGroup"; //$NON-NLS-1$

	private AffGroupPropertySource	propertySource;
	/**
	 * Created on the first registerAdapter call and keyed by the identity of each adapter's class
	 * object.
	 */
	private transient Map	adapters;

	@Override
	public void persist(Document doc, Element parent)
	{
		Debug.enter(logger, AffGroup.class.getName(), "persist", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// With no parent the group becomes the document element, and a DOM document accepts only
		// one.
		Element element = doc.createElement(AffGroup.XML_AFFINITY_GROUP);
		if ( parent != null )
			parent.appendChild(element);
		else
			doc.appendChild(element);

		for (Map.Entry<String, String>entry : properties.entrySet())
		{
			String key = entry.getKey();
			String value = entry.getValue();
			// Stripping here keeps the written attribute serializable; a value holding a control
			// character such as U+0001 is written without it, while tab, CR and LF stay.
			value = value.replaceAll(AffGroup.xml10Exclude, ""); //$NON-NLS-1$

			element.setAttribute(key, value);
		}

		// affCommands stays null after the single-argument constructor until setAffCommands is
		// called, so it has to be set before persisting.
		for(AffCommand affCommand : affCommands)
		{
			affCommand.persist(doc, element);
		}


		Debug.exit(logger,  AffGroup.class.getName(), "persist", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
	}


	/**
	 * Returns null when the element has no TRANGROUP attribute. Every attribute, TRANGROUP
	 * included, goes into the property map. Only direct child elements named AffinityCommand are
	 * parsed, and commands for which AffCommand.parseDOM returns null are dropped. Each command
	 * parser receives the already built group.
	 */
	public static AffGroup parseDOM(Element item)
	{
		Debug.enter(logger, AffGroup.class.getName(), "parseDOM", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		NamedNodeMap attributesMap = item.getAttributes();
		HashMap<String, String> properties = new HashMap<String, String>();

		for (int i = 0; i < attributesMap.getLength(); i++) // copy attributes
		{
			Node node = attributesMap.item(i);
			properties.put(node.getNodeName(), node.getNodeValue());
		}

		if (properties.containsKey("TRANGROUP")) //$NON-NLS-1$
		{
			// The constructor runs before any child is parsed, so the group handed to
			// AffCommand.parseDOM already has its region, resource, relation and lifetime
			// resolved.
			AffGroup affGroup = new AffGroup(properties.get("TRANGROUP"), properties); //$NON-NLS-1$

			// now get the children

			List<AffCommand> affCommands = new ArrayList<AffCommand>();
			NodeList list = item.getChildNodes();

			for (int i = 0; i < list.getLength(); i++)
			{
				// Child lists also hold text nodes, such as whitespace between elements, which are
				// skipped here.
				if (list.item(i) instanceof Element)
				{
					Element item2 = (Element) list.item(i);
					if (item2.getNodeName().equals("AffinityCommand")) //$NON-NLS-1$
					{
						AffCommand affCommand = AffCommand.parseDOM(item2, affGroup);
						if (affCommand != null)
							affCommands.add(affCommand);
					}
				}
			}

			// Assigned even when empty, so a parsed group never has a null command list.
			affGroup.affCommands = affCommands;


			Debug.exit(logger, AffGroup.class.getName(), "parseDOM", //$NON-NLS-1$
					"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
			return affGroup;
		}
		Debug.exit(logger, AffGroup.class.getName(), "parseDOM", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		return null;
	}


	/**
	 * Create an affinity group with the given tran group - deferred initialisation, add properties and affcommands later
	 * @param aTranGroup
	 */
	public AffGroup(String aTranGroup)
	{
		super();
		Debug.enter(logger, AffGroup.class.getName(), "AffGroup", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Region, resource, relation and lifetime stay null here, unlike in the map constructor,
		// which defaults relation to GLOBAL and lifetime to PERMANENT.
		properties = new HashMap<String, String>();
		affCommands = null;
		this.tranGroup = aTranGroup;

		Debug.exit(logger,  AffGroup.class.getName(), "AffGroup"); //$NON-NLS-1$
	}

	/*
	 * Creates an AffGroup from map of properties
	 */
	@SuppressWarnings("nls")
	public AffGroup(String aTranGroup, HashMap<String, String> properties)
	{
		super();
		Debug.enter(logger, AffGroup.class.getName(), "AffGroup", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// The map is kept, not copied, so later changes by the caller show in the string getters
		// and in equals, but not in region, resource, relation or lifetime, which are resolved
		// only here.
		this.properties = properties;
		affCommands = null;
		this.tranGroup = aTranGroup;
		if ( IAUtilities.hasContent(properties.get("APPLID") ))
		{
			this.region = ResourceFactory.getSingleton().getRegion(properties.get("APPLID") );
		}
		else
			this.region = null;
		if ( IAUtilities.hasContent(properties.get("AFFINITY")))
			this.relation =  AffinityRelation.valueOf( properties.get("AFFINITY").toUpperCase());
		// This also covers a missing or blank AFFINITY entry.
		if ( this.relation == null ) // default to Global
			this.relation = AffinityRelation.GLOBAL;
		if ( IAUtilities.hasContent(properties.get("LIFETIME")) )
			this.lifetime =  AffinityLifetime.valueOf(properties.get("LIFETIME").toUpperCase());

		if ( this.lifetime == null ) // default to PERMANENT
			this.lifetime = AffinityLifetime.PERMANENT;
		if ( IAUtilities.hasContent(properties.get("RESOURCE")) )
		{
			// With RESOURCE present but no TYPE, the factory is called with an empty type string.
			String resType = "";
			if ( IAUtilities.hasContent(properties.get("TYPE")) )
				resType = properties.get("TYPE");
			this.resource = ResourceFactory.getSingleton().getResource(resType , properties.get("RESOURCE"));
		}
		else
			this.resource = null;
		Debug.exit(logger,  AffGroup.class.getName(), "AffGroup"); //$NON-NLS-1$
	}

	/**
	 * Adapters are keyed by runtime class, so registering a second adapter of the same class
	 * replaces the first; the adapter must not be null.
	 */
	public void registerAdapter(Object adapter) {
		if ( adapters == null )
			adapters = new IdentityHashMap();
		adapters.put(adapter.getClass(), adapter);
	}


	@SuppressWarnings("unchecked")
	@Override
	public Object getAdapter(Class adapterType)
	{
		// Only IPropertySource is answered; one instance is created on first request and reused,
		// so its cached descriptors last as long as this group.
		if (adapterType == IPropertySource.class) {
			if ( propertySource == null )
				propertySource = new AffGroupPropertySource(this);

			return propertySource;
		}
		return null;
	}
	/**
	 * @return the region
	 */
	public Region getRegion() {
		return region;
	}

	/**
	 * @return the region name
	 */
	public String getRegionName() {
		// Raw APPLID text from the map, read without going through ResourceFactory.
		return properties.get("APPLID"); //$NON-NLS-1$
	}
	/**
	 * @return the tranGroup
	 */
	@Override
	public String getTranGroup() {
		return tranGroup;
	}

	/**
	 * @param tranGroup the tranGroup to set
	 */
	@Override
	public void setTranGroup(String tranGroup) {
		// Only the field changes; the TRANGROUP entry that persist writes keeps its old value.
		this.tranGroup = tranGroup;
	}



	/**
	 * This and the other string getters return the map entry as stored, or null when the attribute
	 * was absent.
	 */
	public String getAffType() {
		return properties.get("AFFTYPE"); //$NON-NLS-1$
	}


	public String getGroupType() {
		return properties.get("GROUPTYPE") ; //$NON-NLS-1$
	}


	/**
	 * @return the affinity
	 */
	@Override
	public AffinityRelation getAffinity() {
		return relation;
	}

	/**
	 * @param affinity the affinity to set
	 */
	@Override
	public void setAffinity(AffinityRelation affinity) {
		// Only the resolved field changes; the AFFINITY text in the map, which persist writes, is
		// left as it was.
		this.relation = affinity;
	}

	public String getAffWorsened() {
		return properties.get("AFFWORSENED" ); //$NON-NLS-1$
	}


	/**
	 * @return the lifetime
	 */
	@Override
	public AffinityLifetime getLifetime() {
		return lifetime;
	}

	/**
	 * @param lifetime the lifetime to set
	 */
	@Override
	public void setLifetime(AffinityLifetime lifetime) {
		// Like setAffinity, this leaves the LIFETIME map entry unchanged.
		this.lifetime = lifetime;
	}

	public String getLifeWorsened() {
		return properties.get("LIFEWORSENED" ); //$NON-NLS-1$
	}


	public String getRecovery() {
		return properties.get("RECOVERY" ) ; //$NON-NLS-1$
	}



	/**
	 * @return the resource
	 */
	public Resource getResource() {
		return resource;
	}

	/**
	 * @return the resource name
	 */
	public String getResourceName() {
		return properties.get("RESOURCE"); //$NON-NLS-1$
	}


	public String getType() {
		return properties.get("TYPE" ); //$NON-NLS-1$
	}


	public String getTranCount() {
		return properties.get("TRANCOUNT" ); //$NON-NLS-1$
	}


	public String getProgCount() {
		return properties.get("PROGCOUNT"); //$NON-NLS-1$
	}


	public String getBuild() {
		return properties.get("BUILD"); //$NON-NLS-1$
	}

	/**
	 * @return the affCommands
	 */
	public List<AffCommand> getAffCommands()
	{
		Debug.enter(logger, AffGroup.class.getName(), "getAffCommands", //$NON-NLS-1$
		"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		if (affCommands == null)
		{

		}
		Debug.exit(logger, AffGroup.class.getName(), "getAffCommands"); //$NON-NLS-1$
		// Can be null for a group made with the single-argument constructor before setAffCommands
		// is called.
		return affCommands;
	}

	public void setAffCommands(List<AffCommand> affCommands) {
		// The transactions cache is not cleared, so a set built earlier keeps reflecting the old
		// commands.
		this.affCommands = affCommands;
	}

	/**
	 * @return the transactions
	 */
	@Override
	public Set<Transaction> getTransactions()
	{
		Debug.enter(logger, AffGroup.class.getName(), "getTransactions", //$NON-NLS-1$
		"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Built once from the commands present at the first call, and an empty set is cached if
		// affCommands is still null then. Commands sharing a transaction contribute it once, as
		// decided by Transaction's equals and hashCode.
		if ( transactions == null )
		{
			transactions = new HashSet<Transaction>();
			if ( affCommands != null )
			{
				for( AffCommand affCommand : affCommands)
				{
					Transaction transaction = affCommand.getTransaction();

					if ( ! transactions.contains(transaction ))
						transactions.add(transaction);
				}
			}
		}

		Debug.exit(logger, AffGroup.class.getName(), "getTransactions", //$NON-NLS-1$
		"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		return transactions;
	}

	/**
	 * The live map is returned, so writes through it change the persist output and the string
	 * getters.
	 */
	public HashMap<String, String> getProperties() {
		return properties;
	}

	/**
	 * Uses the same five fields as equals; relation, lifetime and transactions are left out, so
	 * groups that differ only in those are equal. All five can change after construction, so a
	 * group should not be changed while it is held in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
		+ ((affCommands == null) ? 0 : affCommands.hashCode());
		result = prime * result
		+ ((properties == null) ? 0 : properties.hashCode());
		result = prime * result + ((region == null) ? 0 : region.hashCode());
		result = prime * result
		+ ((resource == null) ? 0 : resource.hashCode());
		result = prime * result
		+ ((tranGroup == null) ? 0 : tranGroup.hashCode());
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AffGroup other = (AffGroup) obj;
		if (affCommands == null) {
			if (other.affCommands != null)
				return false;
		} else if (!affCommands.equals(other.affCommands))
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
		if (resource == null) {
			if (other.resource != null)
				return false;
		} else if (!resource.equals(other.resource))
			return false;
		if (tranGroup == null) {
			if (other.tranGroup != null)
				return false;
		} else if (!tranGroup.equals(other.tranGroup))
			return false;
		return true;
	}


	/**
	 * Replaces the cache; passing null makes the next getTransactions rebuild it from the current
	 * commands.
	 */
	@Override
	public void setTransactions(Set<Transaction> transactions)
	    {
		Debug.enter(logger, BuiltAffGroup.class.getName(), "setTransactions", //$NON-NLS-1$
		"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		this.transactions = transactions;

		Debug.exit(logger, BuiltAffGroup.class.getName(), "setTransactions", //$NON-NLS-1$
		"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
	}

	/**
	 * Resource and commands are not included.
	 */
	@Override
	public String toString() {
		return "AffGroup [tranGroup=" + tranGroup + ", region=" + region
		+ ", properties=" + properties + ", relation=" + relation
		+ ", lifetime=" + lifetime + "]";
	}

}
