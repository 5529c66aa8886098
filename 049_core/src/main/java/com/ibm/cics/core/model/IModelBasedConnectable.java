package com.ibm.cics.core.model;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;

/**
 * <p>Extends the {@link IConnectable} interface to
 * deliver resources model based on the CICS type.</p>
 */
public interface IModelBasedConnectable extends IConnectable {

	/**
	 * A plain constant that is implicitly public, static and final. Every implementing class
	 * inherits this name.
	 */
	String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Returns the resources model for the given type and context.
	 * 
	 * @param type - the {@link ICICSType} which handles the retrieved objects
	 * @param context - the {@link IContext} describing the criteria
	 * @return the resources model
	 */
	IResourcesModel getModel(ICICSType<?> type, IContext context);
	
	/**
	 * @return true if the connection is read only
	 */
	boolean isReadOnly(); 
	
	/**
	 * This method checks if the resource update is allowed in the current model based on
	 * the capability of its parent.
	 * 
	 * @param metadata - the {@link ICICSType} to get the details of the resource
	 * 
	 * @return true - if the CICS object implemented by the given type is allowed to be updated
	 *         false - if the CICS object implemented by the given type cannot be updated
	 */
	boolean checkUpdate(ICICSType<?> metadata);
	
	/**
	 * Checks if the given {@link ICICSObject} is allowed to be updated.
	 * 
	 * @param cics - the {@link ICICSObject}
	 * @return true if the resource can be updated
	 */
	boolean checkUpdate(ICICSObject cics);

	/**
	 * This method returns the context-less capability check based on 
	 * the capability of the parent connection.
	 * 
	 * @param operation - the {@link ICICSOperation} to check
	 * @param metadata - the {@link ICICSType} to get the details of the resource
	 * 
	 * @return true - if the CICS object implemented by the given type can perform the 
	 *                given {@link ICICSOperation}
	 *         false - if the CICS object can't perform the given {@link ICICSOperation}
	 */
	boolean checkPermission(ICICSOperation operation, ICICSType<?> metadata);

	/**
	 * This method returns the capability check based on 
	 * the capability of the parent connection.
	 * 
	 * @param operation - the {@link ICICSOperation} to check
	 * @param type - the {@link ICICSType} to get the details of the resource
	 * @param context - the {@link IContext} describing the criteria
	 * 
	 * @return true - if the CICS object implemented by the given type can perform the 
	 *                given {@link ICICSOperation}
	 *         false - if the CICS object can't perform the given {@link ICICSOperation}
	 */
	boolean checkPermission(ICICSOperation operation, ICICSType<?> type, IContext context);

	/**
	 * This method returns the capability check toggle for the 
	 * given {@link ICICSObject} based on the parent connection.
	 * 
	 * @param operation - the {@link ICICSOperation} to check
	 * @param cics - the {@link ICICSObject}
	 * 
	 * @return true - if the resource can perform the given {@link ICICSOperation}
	 *         false - if the resource can't perform the given {@link ICICSOperation}
	 */
	boolean checkPermission(ICICSOperation operation, ICICSObject cics);
}
