package com.ibm.cics.ia.query;

import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.Region;

import java.text.MessageFormat;

/**
 * Extends CICSQuery specifically for resources in a given region. It also has a
 * type to allow searches based on resource types.
 * 
 */
public class RegionQuery extends CICSQuery 
{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1330531105441534373L;
	
	/** Region which we are querying */
	private Region region;

	/** Type of resource we are querying */
	private String resourceType;
	
	/**
	 * Constructor that defaults to all region resources
	 * 
	 * @param aRegion region to be queried
	 */
	public RegionQuery(Region aRegion) 
	{
		// A null resource type still adds a TYPE expression comparing against null.
		this(aRegion, null, Messages.getString("RegionQuery.0")); //$NON-NLS-1$
	}
	
	/**
	 * Constructor that allows us to specify the resource type to be queried
	 * 
	 * @param aRegion
	 *            region to be queried
	 * @param resourceType type of resource to be queried ("PROGRAM" etc)
	 * @param resourceDescription
	 *            descriptive name of resource type shown in Eclipse GUI
	 */
	public RegionQuery(Region aRegion, String resourceType, String resourceDescription) 
	{
		// The message pattern takes the resource description as argument 0 and the region name as
		// argument 1.
		String resourcesForQueryString = Messages.get(Messages.getString("RegionQuery.1")); //$NON-NLS-1$
		String resourcesForQueryLabel = MessageFormat.format(resourcesForQueryString, 
				                                             resourceDescription, 
				                                             aRegion.getName());
		
		// Set the query name
		this.setName(resourcesForQueryLabel);
		
		// Set the query criteria
		region = aRegion;
		this.resourceType = resourceType;
		
		// Set where clause(s) 
		addExpression("APPLID", "=", region.getName()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// TS Queues use 'like' not '='
		if("TSQUEUE".equals(resourceType)) { //$NON-NLS-1$
			// LIKE lets the TSQUEUE type value match by pattern rather than exact text.
			addExpression("TYPE", "LIKE", this.resourceType); //$NON-NLS-1$ //$NON-NLS-2$
		} else {			
			addExpression("TYPE", "=", this.resourceType); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.ia.query.CICSQuery#createQueryCommand()
	 */
	@Override
	public QueryCommand createQueryCommand() {
		
		QueryCommand queryCommand = super.createQueryCommand();
		
		// Don't allow persistence
		queryCommand.setSaveable(false);
		
		return queryCommand;
	}
}
