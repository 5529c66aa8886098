/*
 * Supplies the Properties view with an IPropertySourceProvider for CM objects. Resource
 * definitions and history records that can be adapted to an ICICSDefinition get a provider that
 * shows them through the CICS object property source. All other CM objects, and those two kinds
 * when adaptation fails, get a provider built on CMObjectPropertySource. Both providers are single
 * shared instances held in fields.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.definitions.ResourceDefinition;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.properties.CICSObjectPropertySource;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * Adapt CMObjects to property source providers
 */
public class PropertySourceAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public PropertySourceAdapterFactory() {
		toString();
	}
	
	private IPropertySourceProvider propertySourceProvider = new IPropertySourceProvider() {

		@Override
		public IPropertySource getPropertySource(Object object) {
			return new CMObjectPropertySource((ICMObject) object);
		}
	};
	
	/**
	 * Repeats the adaptation on every call instead of reusing the object probed in getAdapter.
	 */
	private IPropertySourceProvider smPropertySourceProvider = new IPropertySourceProvider() {

		@Override
		public IPropertySource getPropertySource(Object object) {
			ICICSObject cicsObject = (ICICSObject) Platform.getAdapterManager().getAdapter(object, ICICSDefinition.class);
			return new CICSObjectPropertySource(cicsObject);
		}
	};
	
	@Override
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		Object adapter = null;
		
		// Any other requested adapter type gets null.
		if (adapterType == IPropertySourceProvider.class) {
			
			
			if (adaptableObject instanceof ResourceDefinition || adaptableObject instanceof History) {
				
				// This adaptation is only a probe to choose the provider; its result is dropped.
				ICoreObject coreObject =  (ICoreObject) Platform.getAdapterManager().getAdapter((Object)adaptableObject, ICICSDefinition.class);
				if (coreObject != null) {
					adapter = smPropertySourceProvider;
				} else {
					adapter = propertySourceProvider;
				}
			} else if (adaptableObject instanceof ICMObject) {
				// Other ICMObject kinds always use the CM property source; anything that is not an
				// ICMObject gets null.
				adapter = propertySourceProvider;
			}
		}
		
		return adapter;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return new Class[] {IPropertySourceProvider.class};
	}
}
