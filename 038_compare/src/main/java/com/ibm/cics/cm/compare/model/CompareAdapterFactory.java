/*
 * Supplies IDifferenceEngine instances to the Eclipse adapter manager, choosing the engine by the
 * runtime type of the object being adapted. A new engine is built on every request, so each caller
 * gets its own target and listener list.
 */
package com.ibm.cics.cm.compare.model;

import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.core.runtime.IAdapterFactory;

public class CompareAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC (c) Copyright Acme Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// Any other adapter type, or an object that is none of the three model types, gets null.
		if (adapterType.equals(IDifferenceEngine.class)) {
			if (adaptableObject instanceof ICICSObject) {
				return new CICSDefinitionDifferenceEngine((ICICSObject) adaptableObject);
			} else if (adaptableObject instanceof ResourceDefinitionGroup) {
				return new ResourceGroupDifferenceEngine((ResourceDefinitionGroup) adaptableObject);
			}else if(adaptableObject instanceof ResourceList){
				return new ResourceListDifferenceEngine((ResourceList) adaptableObject);
			}
		}
		return null;
	}

	public Class[] getAdapterList() {
		return new Class[] { IDifferenceEngine.class };
	}

}
