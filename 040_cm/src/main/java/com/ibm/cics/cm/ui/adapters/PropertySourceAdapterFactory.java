/*
 * Chooses which property source provider serves a CM object in the properties view. Objects that
 * the platform adapter manager can turn into a CICS definition are shown through the CICS object
 * property source. Other CM objects use the CM object property source. Both providers are single
 * shared instances created with the factory.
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
 * Factory for converting CM objects to {@link IPropertySourceProvider} objects.
 */
public class PropertySourceAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5697-CIC " + //$NON-NLS-1$
	                                "(c) Copyright Examplesoft 2011, 2014 All Rights Reserved. " + //$NON-NLS-1$
	                                "US Government Users Restricted Rights - " + //$NON-NLS-1$
	                                "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	                                "Contract with Examplesoft."; //$NON-NLS-1$
	
	/**
	 * Casts its argument to ICMObject, so it must be given CM objects.
	 */
	private IPropertySourceProvider propertySourceProvider = new IPropertySourceProvider(){

		public IPropertySource getPropertySource(Object object) {
			return new CMObjectPropertySource((ICMObject)object);
		}
		
	};

	private IPropertySourceProvider smPropertySourceProvider = new IPropertySourceProvider(){

		/**
		 * {@inheritDoc}
		 */
		public IPropertySource getPropertySource(Object object) {
			// Adapts the object again each time a property source is requested; getAdapter only
			// checked that this adaptation succeeds.
			ICICSObject cicsObject = Platform.getAdapterManager().getAdapter(object, ICICSDefinition.class);
			return new CICSObjectPropertySource(cicsObject);
		}
		
	};
	
	/** {@inheritDoc} */
	public Object getAdapter(Object adaptableObject, Class adapterType) {

		Object adapter = null;
		// Any other requested adapter type yields null.
		if (adapterType==IPropertySourceProvider.class) {
			// same object adapters to the same adapters
			if (adaptableObject instanceof ResourceDefinition || adaptableObject instanceof History) {
				ICoreObject iCoreObject = (ICoreObject) Platform.getAdapterManager().getAdapter(adaptableObject,
						ICICSDefinition.class);
				// For example, a resource definition that has a matching CICS definition gets the
				// CICS property source, while one without a match falls back to the CM property
				// source.
				if (iCoreObject != null) {
					adapter = smPropertySourceProvider;
				} else {
					adapter = propertySourceProvider;
				}
			} else if (adaptableObject instanceof ICMObject) {
				adapter = propertySourceProvider;
			}
		}
		return adapter;
	}

	/**
	 * @return the member types that this factory can adapt to
	 */
	public Class[] getAdapterList() {
		return new Class[]{IPropertySourceProvider.class};
	}
}
