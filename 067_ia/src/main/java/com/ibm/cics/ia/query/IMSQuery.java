package com.ibm.cics.ia.query;

import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

/**
 * A {@link Query} that searches over IMS resources.
 *
 */
public class IMSQuery extends Query {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Default Serial version UID.
	 */
	private static final long serialVersionUID = 6623857279319352184L;

	/**
	 * Create an IMSQuery with the given name.
	 * 
	 * @param name
	 */
	public IMSQuery(String name) {
		this();
		setName(name);
		// Only the named constructor sets the default DB version; the no-argument bean constructor
		// leaves it to the superclass.
		setDefaultQueryDBVersion();
	}

	/**
	 * Create an IMSQuery
	 */
	public IMSQuery() {
		super();
	}
	
	public QueryCommand createQueryCommand() {
		return new QueryCommand(QueryToDBFuncSelectionHelper.exportPresentation(this));
	}
	
	public Resource getResource(String type, String objectName) {
		return ResourceFactory.getSingleton().getIMSResource(type, objectName);
	}

	protected String[] getDefaultColumns() {
		// Type and object name are the columns shown when none are chosen.
		return new String[]{"TYPE", "OBJECT"}; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	public String getTableName() {
		return IAUtilities.getIMSDataTableName();
	}
	
}
