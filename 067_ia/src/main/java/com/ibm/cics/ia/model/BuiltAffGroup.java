/*
 * Holds one transaction group built as input for the Affinity Builder: its name, affinity and
 * lifetime, match and state text, the files and group descriptions it was derived from, and a set
 * of transactions, each with its own create flag. persist writes the group as an AffinityGroup XML
 * element, and parseDOM reads such an element back. The transactions set and the doTransactions
 * map are kept in step by setTransactions, addTransaction and removeTransaction. persist and
 * toString look up the flag of every transaction in the set, so each one needs an entry in the
 * map.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An affinity (transaction) group built as input for the Affinity Builder
 */
public class BuiltAffGroup implements IAffinityBuilderInputGroup {
	
    
	/**
	 * Logger
	 */
	private static final Logger logger = Logger.getLogger(BuiltAffGroup.class.getPackage().getName());
	
	/**
	 * XML constants for affinity group
	 */
	public final static String XML_AFFINITY_GROUP = "AffinityGroup",
			                   XML_DERIVED_FROM = "DerivedFrom",
		                       XML_FILE = "File",
		                       XML_GROUP = "Group",
		                       XML_TRANSACTIONS = "Transactions",
		                       XML_TRANSACTION = "Transaction",
		                       XML_NAME = "Name",
		                       XML_CREATE = "Create", 
		                       XML_REMOVE = "Remove", 
		                       XML_MATCH = "Match",
		                       XML_STATE = "State";
	/**
	 * The name of the Affinity Group;
	 */
	private String tranGroup;
	/**
	 * These are the values for the affinity entries on resource definitions
	 */
	private Set<Transaction> transactions;
	
	/**
	 * CMCI values
	 */
	private AffinityRelation relation;
	/**
	 * Unlike the other fields, match and state are free text. They are written and read back as
	 * given, with no check on their values.
	 */
	private AffinityLifetime lifetime;
	private String match;
	private String state;
	
	/**
	 * This essentially acts as a heading for the group, allowing the user to see where this affinity
	 * came from
	 */
	private HashMap<String, List<String>> derivedFrom; // Represented as a hash map of file names and group descriptions

	/**
	 * Flags indicating whether the group is to be removed and/or created, and for each
	 * transaction whether it is to be created
	 */
	private boolean doRemove;
	/**
	 * doTransactions is keyed by the same Transaction objects as the transactions set. A missing
	 * key yields null, which persist and toString cannot use.
	 */
	private boolean doCreate;
	private HashMap<Transaction,Boolean>  doTransactions;
	
	/**
	 * Takes this object and adds it to parent element, or creates a new element in doc.
	 * 
	 * @param doc
	 * @param parent
	 */
	@Override
	public void persist(Document doc, Element parent) {
		// When parent is null the element becomes the document root, so a document can then hold
		// only one group.
		Debug.enter(logger,BuiltAffGroup.class.getName(),"persist","Thread ID: "+Thread.currentThread().getId());
		Element element = doc.createElement(XML_AFFINITY_GROUP);
		if (parent != null) {
			parent.appendChild(element);
		} else {
			doc.appendChild(element);
		}
		// set the Affinity Group Name Attribute
		element.setAttribute(XML_NAME, tranGroup); 
		// Relation and lifetime must be set before persisting, since toString is called on them.
		// parseDOM reads them back with valueOf, so a round trip relies on the written text being
		// a constant name.
		element.setAttribute("AFFINITY", relation.toString());
		element.setAttribute("LIFETIME", lifetime.toString());
		element.setAttribute(XML_MATCH, match);
		element.setAttribute(XML_STATE, state);
		// Both flags are written as "true" or "false". parseDOM turns any other text into false,
		// and an absent attribute into its default.
		element.setAttribute(XML_CREATE, Boolean.toString(doCreate));
		element.setAttribute(XML_REMOVE, Boolean.toString(doRemove));
		// Now build the derived from section
		Element derivedFromElement = doc.createElement(XML_DERIVED_FROM);
		element.appendChild(derivedFromElement);
		// Each derived-from file becomes a File element named by its key, holding one Group
		// element per description, in list order.
		Iterator<Map.Entry<String, List<String>>> iter = derivedFrom.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, List<String>> entry = iter.next();
			Element fileElement = doc.createElement(XML_FILE);
			derivedFromElement.appendChild(fileElement);
			fileElement.setAttribute(XML_NAME, entry.getKey());
			derivedFromElement.appendChild(fileElement);
			
			for (String string : entry.getValue()) {
				Element groupElement = doc.createElement(XML_GROUP);
				fileElement.appendChild(groupElement);
				groupElement.setTextContent(string);
			}
		}
		// Now write out the Transactions
		Element transactionsElement = doc.createElement(XML_TRANSACTIONS);
		element.appendChild(transactionsElement);
		for (Transaction transaction : transactions) {
			Element transactionElement = doc.createElement(XML_TRANSACTION);
			transactionsElement.appendChild(transactionElement);
			transactionElement.setAttribute(XML_NAME, transaction.getName());
			// Each transaction needs a Boolean in doTransactions here, or toString is called on
			// null.
			transactionElement.setAttribute(XML_CREATE, doTransactions.get(transaction).toString());
		}
		Debug.exit(logger,BuiltAffGroup.class.getName(),"persist","Thread ID: "+Thread.currentThread().getId());
	}

	/**
	 * Rebuilds a group from an element written by persist. It returns null unless a name, at least
	 * one File and at least one Transaction are present.
	 */
	public static BuiltAffGroup parseDOM(Element item) {
		// Look for the name
		NamedNodeMap attributesMap = item.getAttributes();
		HashMap<String, String> properties = new HashMap<String, String>();
		// Collects every attribute into a map by name. A missing attribute therefore yields null
		// rather than the empty string that getAttribute would give.
		for (int i = 0; i < attributesMap.getLength(); i++) {
			Node node = attributesMap.item(i);
			properties.put(node.getNodeName(), node.getNodeValue());
		}
		String tranGroup = properties.get(XML_NAME);
		String relation = properties.get("AFFINITY");
		String lifetime = properties.get("LIFETIME");
		String match = properties.get(XML_MATCH);
		String state = properties.get(XML_STATE);
		// The defaults apply when the attribute is absent or empty. For example, no Create
		// attribute gives true, Create="false" gives false, and Create="yes" gives false under
		// Boolean.valueOf.
		Boolean createGroup = true;
		Boolean removeGroup = false;
		String doCreateString = item.getAttribute(XML_CREATE);
		if (IAUtilities.hasContent(doCreateString)) {
			createGroup = Boolean.valueOf(doCreateString);
		}
		String doRemoveString = item.getAttribute(XML_REMOVE);
		if (IAUtilities.hasContent(doRemoveString)) {
			removeGroup = Boolean.valueOf(doRemoveString);
		}

		
		HashMap<String, List<String>> derivedFrom = new HashMap<String, List<String>>();
		HashSet<Transaction> transactions = new HashSet<Transaction>();
		HashMap<Transaction, Boolean> doTransactions = new HashMap<Transaction, Boolean>();
		// Only direct element children named DerivedFrom or Transactions are read; text nodes and
		// other elements are skipped.
		NodeList list = item.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			if (list.item(i) instanceof Element) {
				Element child = (Element) list.item(i);
				if (child.getNodeName().equals(XML_DERIVED_FROM)) {
					NodeList fileList = child.getChildNodes();
					for (int j = 0; j < fileList.getLength(); j++) {
					    if (fileList.item(j) instanceof Element) {
							Element file = (Element) fileList.item(j);
							if (file.getNodeName().equals(XML_FILE)) {
								String fileName = file.getAttribute(XML_NAME);
								ArrayList<String> groupDescriptions = new ArrayList<String>();
								// The list is put into the map before it is filled. If two File
								// elements share a name, the later one replaces the earlier list.
								derivedFrom.put(fileName, groupDescriptions);
								NodeList groupList = file.getChildNodes();
								for (int k = 0; k < groupList.getLength (); k++) {
									if (groupList.item(k) instanceof Element) {
										Element group = (Element) groupList.item(k);
										if (group.getNodeName().equals(XML_GROUP)){
											String groupText = group.getTextContent();
									        groupDescriptions.add(groupText);
										}
									}
								}
								
							}
					    }
					}
				} else if (child.getNodeName().equals(XML_TRANSACTIONS)) {
					// parse through each transaction node to get the attributes
					NodeList transactionList = child.getChildNodes();
					for (int j = 0; j < transactionList.getLength(); j++) {
						if (transactionList.item(j) instanceof Element) {
							Element transactionNode = (Element) transactionList.item(j);
							if (transactionNode.getNodeName().equals(XML_TRANSACTION)) {
								// retrieve the node attributes to generate a transaction object
								String transactionName = transactionNode.getAttribute(XML_NAME);
								// Each transaction gets its own default of true. The group-level
								// value left in doCreateString is overwritten before it is tested.
								doCreateString = transactionNode.getAttribute(XML_CREATE);
								Boolean createTransaction = true;
								if (IAUtilities.hasContent(doCreateString)) {
									createTransaction = Boolean.valueOf(doCreateString);
								}
								
								// Transactions come from the ResourceFactory singleton by name. If
								// it returns equal objects for a repeated name, the set keeps one
								// and the later Create flag wins in the map.
								Transaction transaction = ResourceFactory.getSingleton().getTransaction(transactionName);
								transactions.add(transaction);
								doTransactions.put(transaction, createTransaction);
							}
						}
					}
					
				}
			}
		}
		if (IAUtilities.hasContent(tranGroup) && derivedFrom.size() > 0 && transactions.size() > 0) {
			BuiltAffGroup affGroup = new BuiltAffGroup(tranGroup);
			affGroup.derivedFrom = derivedFrom;
			// Enum.valueOf throws IllegalArgumentException for text that is not a constant name,
			// and NullPointerException if the attribute was missing. Either exception leaves this
			// method.
			affGroup.lifetime = AffinityLifetime.valueOf(lifetime);
			affGroup.match = match;
			affGroup.relation = AffinityRelation.valueOf(relation);
			affGroup.state = state;
			affGroup.transactions = transactions;
			affGroup.doTransactions = doTransactions;
			affGroup.doCreate = createGroup;
			affGroup.doRemove = removeGroup;
			Debug.exit(logger,BuiltAffGroup.class.getName(),"parseDOM","Thread ID: "+Thread.currentThread().getId());
			return affGroup;
		} else {
			Debug.exit(logger,BuiltAffGroup.class.getName(),"parseDOM","Thread ID: "+Thread.currentThread().getId());
			return null;
		}
	}


	

	/**
	 * @param aTranGroup
	 */
	public BuiltAffGroup(String aTranGroup) {
		// Only the name is set here. Everything else stays null until a setter runs, so
		// setTransactions must come before addTransaction or persist.
		Debug.enter(logger,BuiltAffGroup.class.getName(),"AffGroup","Thread ID: "+Thread.currentThread().getId());
		tranGroup = aTranGroup;
		Debug.exit(logger,BuiltAffGroup.class.getName(),"AffGroup");
	}
	
	@Override
	public String getTranGroup() {
		return tranGroup;
	}

	@Override
	public void setTranGroup(String tranGroup) {
		this.tranGroup = tranGroup;
	}

	@Override
	public AffinityRelation getAffinity() {
		return relation;
	}

	@Override
	public void setAffinity(AffinityRelation affinity) {
		this.relation = affinity;
	}

	@Override
	public AffinityLifetime getLifetime() {
		return lifetime;
	}

	@Override
	public void setLifetime(AffinityLifetime lifetime) {
		this.lifetime = lifetime;
	}

	public HashMap<String, List<String>> getDerivedFrom() {
		return derivedFrom;
	}

	public void setDerivedFrom(HashMap<String, List<String>> derivedFrom) {
		this.derivedFrom = derivedFrom;
	}

	@Override
	public Set<Transaction> getTransactions() {
		return transactions;
	}

	@Override
	public void setTransactions(Set<Transaction> transactions) {
		// Stores the caller's set itself. A fresh map marks every transaction for creation, and
		// any earlier per-transaction flags are discarded.
		Debug.enter(logger,BuiltAffGroup.class.getName(),"setTransactions","Thread ID: "+Thread.currentThread().getId());
		this.transactions = transactions;
		this.doTransactions = new HashMap<Transaction, Boolean>();
		for (Transaction transaction : transactions) {
			doTransactions.put(transaction, true);
		}
		Debug.exit(logger,BuiltAffGroup.class.getName(),"setTransactions","Thread ID: "+Thread.currentThread().getId());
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

	public boolean isDoRemove() {
		return doRemove;
	}

	public void setDoRemove(boolean doRemove) {
		this.doRemove = doRemove;
	}

	public boolean isDoCreate() {
		return doCreate;
	}

	public void setDoCreate(boolean doCreate) {
		this.doCreate = doCreate;
	}
	
	/**
	 * Returns null for a transaction that is not in the group.
	 */
	public Boolean getCreateTransaction(Transaction transaction) {
		return doTransactions.get(transaction);
	}

	public void setCreateTransaction(Transaction transaction, Boolean create) {
		doTransactions.put(transaction, create);
	}
	
	/**
	 * The set used here is the one given to setTransactions or built by parseDOM, so additions
	 * also show up in any set the caller still holds.
	 */
	public void addTransaction(Transaction transaction, Boolean create) {
		transactions.add(transaction);
		doTransactions.put(transaction, create);
	}
	
	/**
	 * Removes from both collections so that the set and the map stay in step.
	 */
	public void removeTransaction(Transaction transaction) {
		transactions.remove(transaction);
		doTransactions.remove(transaction);
	}
	


	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The per-transaction create flags are left out of both hashCode and equals. Two groups
		// that differ only in those flags are therefore equal.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((derivedFrom == null) ? 0 : derivedFrom.hashCode());
		// The values 1231 and 1237 are the ones Boolean.hashCode uses for true and false.
		result = prime * result + (doCreate ? 1231 : 1237);
		result = prime * result + (doRemove ? 1231 : 1237);
		result = prime * result + ((lifetime == null) ? 0 : lifetime.hashCode());
		result = prime * result + ((match == null) ? 0 : match.hashCode());
		result = prime * result + ((relation == null) ? 0 : relation.hashCode());
		result = prime * result + ((state == null) ? 0 : state.hashCode());
		result = prime * result + ((tranGroup == null) ? 0 : tranGroup.hashCode());
		result = prime * result
				+ ((transactions == null) ? 0 : transactions.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BuiltAffGroup other = (BuiltAffGroup) obj;
		if (derivedFrom == null) {
			if (other.derivedFrom != null)
				return false;
		} else if (!derivedFrom.equals(other.derivedFrom))
			return false;
		if (doCreate != other.doCreate)
			return false;
		if (doRemove != other.doRemove)
			return false;
		// Enum constants are compared by identity, which also covers the case where both are null.
		if (lifetime != other.lifetime)
			return false;
		if (match == null) {
			if (other.match != null)
				return false;
		} else if (!match.equals(other.match))
			return false;
		if (relation != other.relation)
			return false;
		if (state == null) {
			if (other.state != null)
				return false;
		} else if (!state.equals(other.state))
			return false;
		if (tranGroup == null) {
			if (other.tranGroup != null)
				return false;
		} else if (!tranGroup.equals(other.tranGroup))
			return false;
		if (transactions == null) {
			if (other.transactions != null)
				return false;
		} else if (!transactions.equals(other.transactions))
			return false;
		return true;
	}

	/**
	 * Returns the REMOVE and CREATE commands for this group as text. It is not in parsable XML format
	 */
	@Override
	public String toString() {
		// Any REMOVE line comes before the CREATE lines. For example, doRemove true with doCreate
		// false gives only "REMOVE TRANGRP NAME(x);".
		StringBuilder sb = new StringBuilder();
		if (doRemove) {
			sb.append("REMOVE TRANGRP NAME(" + tranGroup + ");\n");
		}
		if (doCreate) {
		sb.append("CREATE TRANGRP NAME(" + tranGroup + ") AFFINITY(" + relation + ") " + " AFFLIFE(" + lifetime + ")" + " \n AFFAUTO(YES) MATCH(" + match + ") STATE(" + state + ");\n");
		// Transactions come out in HashSet order when the set is a HashSet, as from parseDOM, so
		// their order is not fixed.
		for (Transaction transaction : transactions) {
			// Auto-unboxing the flag needs a map entry for the transaction. A transaction whose
			// flag is false is left out of the commands.
			if (doTransactions.get(transaction)) {
				sb.append("    CREATE DTRINGRP TRANGRP(" + tranGroup + ") TRANID(" + transaction.getName() + ");\n");
			}
		}
		}
		return sb.toString();
	}

}
