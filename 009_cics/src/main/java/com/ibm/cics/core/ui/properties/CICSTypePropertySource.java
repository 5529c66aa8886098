/*
 * Builds Eclipse property descriptors and a help context id for a CICS resource type. The
 * constructors pass the type and its interface class to the superclass, then form the help id from
 * the description provider's prefix and the type's resource table name. The description provider
 * is found once, through the Eclipse adapter manager, and is given to every
 * CICSObjectPropertyDescriptor made here.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;
import com.ibm.cics.model.ui.Descriptions;

import org.eclipse.core.runtime.Platform;

public class CICSTypePropertySource extends AttributePropertyHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(CICSTypePropertySource.class);
	private IDescriptionProvider descriptionProvider;
	
	private String typeHelpContextId;
	
	public CICSTypePropertySource(ICICSType<?> type) {
		this(type, type.getInterfaceType());
	}

	public CICSTypePropertySource(ICICSType<?> type, Class<?> interfaceType) {
		super(type, interfaceType);
		// With the fallback provider and a resource table name of PROGRAM, this gives
		// com.ibm.cics.core.ui.type_PROGRAM; a null prefix would appear as the text "null".
		this.typeHelpContextId = new StringBuilder(String.valueOf(getDescriptionProvider().getHelpContextIdPrefix())).append(".type_").append(type.getResourceTableName()).toString(); //$NON-NLS-1$
	}
	
	/**
	 * Creates a property source for the given type, decorating the images of the given attributes.
	 * @param type - the type
	 * @param attributesToDecorate - all of the attributes which should decorate images. 
	 */
	public CICSTypePropertySource(ICICSType<?> type, IAttribute<?>... attributesToDecorate) {
		this(type);
		for(IAttribute<?> attributeToDecorate : attributesToDecorate) {
			// descriptorMap is filled by the superclass and keyed by property id; attributes with
			// no descriptor, or with one of another kind, are skipped.
			IAttributePropertyDescriptor attributePropertyDescriptor = descriptorMap.get(attributeToDecorate.getPropertyId());
			if (attributePropertyDescriptor instanceof ICICSObjectPropertyDescriptor) {
				ICICSObjectPropertyDescriptor cicsObjectPropertyDescriptor = (ICICSObjectPropertyDescriptor)attributePropertyDescriptor;
				cicsObjectPropertyDescriptor.setDecorateImage(true);
			}
		}
	}
	
	@Deprecated
	public ICICSType<?> getCICSType() {
		return getType();
	}

	@Override
	public ICICSType<?> getType() {
		// The cast relies on the superclass returning the type given to these constructors, each
		// of which takes an ICICSType.
		return (ICICSType<?>) super.getType();
	}
	
	@Override
	protected IAttributePropertyDescriptor createPropertyDescriptor(IType<?> aType, IAttribute<?> attribute, String simpleClassName, boolean mutable) {
		return new CICSObjectPropertyDescriptor((ICICSType<?>)aType, (ICICSAttribute<?>) attribute, simpleClassName, getDescriptionProvider());
	}
	
	public String getTypeHelpContextId() {
		return typeHelpContextId;
	}
	
	protected IDescriptionProvider getDescriptionProvider() {
		if (descriptionProvider == null) {
			// loadAdapter may activate the plugin that supplies the adapter; the result is cached
			// in the field for later calls.
			descriptionProvider = (IDescriptionProvider)Platform.getAdapterManager().loadAdapter(type, IDescriptionProvider.class.getName());
			if (descriptionProvider == null) { 
				// The fallback returns the missing-string text for each key and a fixed help
				// prefix.
				descriptionProvider = new IDescriptionProvider() {
					public String getString(String key) {
						return Descriptions.getMissingString(key);
					}

					public String getHelpContextIdPrefix() {
						return "com.ibm.cics.core.ui"; //$NON-NLS-1$
					}
				};
			}
			if (DebugOptions.DEBUG_PROPERTIES) {
				DEBUG.event("getDescriptionProvider", new StringBuilder(" type=").append(type).append(", provider=").append(descriptionProvider).toString()); //$NON-NLS-1$
			}
		}
		
		return descriptionProvider;
	}


}
