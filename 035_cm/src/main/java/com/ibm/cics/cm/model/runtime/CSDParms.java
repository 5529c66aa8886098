package com.ibm.cics.cm.model.runtime;

/**
 * The CSD part of the process parameters of a request: the connections (regions) that an install
 * or discard goes to.
 */
public class CSDParms extends Node {

	/**
	 * Never null: an empty array writes a count of zero and no elements.
	 */
	private String[] connectionNames = new String[0];

	public static CSDParms newCSDParmsConnectionList(String[] someConnectionNames) {
		CSDParms parms = new CSDParms();
		if (someConnectionNames != null) {
			// The array is kept, not copied, so later changes to it show in the request.
			parms.connectionNames = someConnectionNames;
		}
		return parms;
	}

	@Override
	public String getName() {
		return "CSDPARMS";
	}

	@Override
	public Element createElement(Element aParent) {
		Element element = aParent.createChild(getName());
		// The count comes first and must match the elements: two connections give LISTCOUNT 2 and
		// two LISTELEMENTs.
		element.createChild("LISTCOUNT", Integer.toString(connectionNames.length));
		for (String connectionName : connectionNames) {
			element.createChild("LISTELEMENT").createChild("CONNECTION", connectionName);
		}
		return element;
	}
}
