/*
 * A resources model that holds no items and reports no state. size returns zero, and for any index
 * itemExists returns false and get returns null, so a viewer reading it sees an empty list.
 * Lifecycle calls such as activate, reactivate, deactivate, dispose and maybeFetch have no effect.
 * It never reports itself activated or disposed, and its resource name, status and context are all
 * null.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractResourcesModel;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.core.model.ModelStatus;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertyDescriptor;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.IContext;

public class SortedEnumResourcesModel extends AbstractResourcesModel {

	public SortedEnumResourcesModel(IResourcesModel resourcesModel, ICICSObjectPropertyDescriptor propertyDescriptor, int direction) {
		Class clazz = propertyDescriptor.getAttribute().getType();
		clazz.getEnumConstants();
	}

	@Override
	public void activate() {
	}


	@Override
	public void dispose() {
	}


	@Override
	public ICICSObject get(int index) {
		return null;
	}


	@Override
	public String getResourceName() {
		return null;
	}


	@Override
	public boolean itemExists(int index) {
		return false;
	}


	@Override
	public void maybeFetch(int index, int itemsRequested) {
	}


	@Override
	public void reactivate() {
	}


	@Override
	public void deactivate() {
	}


	@Override
	public int size() {
		return 0;
	}

	@Override
	public boolean isActivated() {
		return false;
	}

	@Override
	public boolean isDisposed() {
		return false;
	}

	@Override
	public ModelStatus getStatus() {
		return null;
	}

	@Override
	public IContext getContext() {
		return null;
	}
	
}
