package com.ibm.cics.ia.ui.viz;

import com.ibm.cics.ia.model.IAApplication;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.viz.INode;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * This class builds ia model objects from diagram edit parts
 * 
 * 
 */
public class EditPartToModelFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returns an adapter of the specified type for the given object, or null
	 * 
	 * @param adaptableObject
	 *            the object being queried for an adapter
	 * @param adapterType
	 *            the Class object identifying the type of adapter being
	 *            requested
	 * @return an object of the specified type, or null if the requested adapter
	 *         is not present
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {

		Object resultantObject = null;
		Object transactionObject = null;
		
		if (adaptableObject instanceof AbstractGraphicalEditPart) {
			AbstractGraphicalEditPart part = (AbstractGraphicalEditPart) adaptableObject;
			transactionObject = part.getModel();
		}
		
		if (transactionObject instanceof INode){
			Object obj = ((INode) transactionObject).getObject(); 
			if (obj instanceof Resource) {
				Resource resource = (Resource) obj;
				// isAssignableFrom checks whether the requested type is the same as or a supertype
				// of each model class, and the branches are tried from most specific to least. The
				// last branch returns any Resource when Resource or a supertype is asked for.
				if (adapterType.isAssignableFrom(Program.class) && resource instanceof Program) {
					resultantObject = ((INode) transactionObject).getObject();
				} else if (adapterType.isAssignableFrom(Transaction.class) && resource instanceof Transaction) {
					resultantObject = ((INode) transactionObject).getObject();
				} else if (adapterType.isAssignableFrom(TSApplication.class) && resource instanceof TSApplication) {
					resultantObject = ((INode) transactionObject).getObject();
				} else if (adapterType.isAssignableFrom(IAApplication.class) && resource instanceof IAApplication) {
					resultantObject = ((INode) transactionObject).getObject();
				} else if (adapterType.isAssignableFrom(Region.class) && resource instanceof Region) {
					resultantObject = ((INode) transactionObject).getObject();
				} else if (adapterType.isAssignableFrom(Resource.class) && resource instanceof Resource) {
					resultantObject = ((INode) transactionObject).getObject();
				} 
			} 
		}
		return resultantObject;
	}
	

	/**
	 * Must list every type that getAdapter can return so the adapter manager sends those requests
	 * here.
	 */
	public Class[] getAdapterList() {
		return new Class[] { Resource.class, Program.class, Transaction.class, TSApplication.class,
				IAApplication.class, Region.class };
	}

}
