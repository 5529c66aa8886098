package com.ibm.cics.core.ui;

import com.ibm.cics.core.ui.properties.AttributePropertyHelper;
import com.ibm.cics.core.ui.properties.CICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.properties.IDescriptionProvider;
import com.ibm.cics.model.Descriptions;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;

import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;

/**
 * Provides property descriptors for the attributes of an ICICSType
 */
public class CICSTypePropertySource extends AttributePropertyHelper {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 "+ //$NON-NLS-1$ 
      		                        "(c) Copyright Acme Ltd. 2009, 2014 All Rights Reserved. " + //$NON-NLS-1$
      		                        "US Government Users Restricted Rights - " + //$NON-NLS-1$
      		                        "Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
      		                        "Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(CICSTypePropertySource.class.getPackage().getName());

	private IDescriptionProvider descriptionProvider;

	/** The help context id of the type itself from the plugin that defines it */
	private String typeHelpContextId;

	/**
	 * Constructor using the model interface type from the data type
	 * 
	 * @param cicsType type to provide information on
	 */
	public CICSTypePropertySource(ICICSType<?> cicsType) {
		// Uses the type's own interface for property lookups.
		this (cicsType, cicsType.getInterfaceType());
	}
	
	/**
	 * Constructor using the model interface type provided
	 * @param cicsType type to provide information on
	 * @param modelInterfaceType the model interface for property lookups
	 */
	public CICSTypePropertySource(ICICSType<?> cicsType, Class<?> modelInterfaceType) {
		super(cicsType, modelInterfaceType);
		// The help id is the provider prefix plus ".type_" and the resource table name; with the
		// fallback prefix and table name T it is "com.ibm.cics.core.ui.type_T".
		this.typeHelpContextId = getDescriptionProvider().getHelpContextIdPrefix() + ".type_" + cicsType.getResourceTableName(); //$NON-NLS-1$
	}
	
	/**
	 * Constructor to decorate selected properties with the type's icon
	 * @param cicsType
	 * @param attributesToDecorate
	 */
	public CICSTypePropertySource(ICICSType<?> cicsType, IAttribute<?>... attributesToDecorate) {
		// Decoration needs the descriptor map that the chained constructor has built, so this loop
		// must come after it.
		this (cicsType);
		for (IAttribute<?> attributeToDecorate : attributesToDecorate) {
			IAttributePropertyDescriptor propertyDescriptor = descriptorMap.get(attributeToDecorate.getPropertyId());
			// Attributes with no descriptor, or one of another kind, are skipped without error.
			if (propertyDescriptor instanceof ICICSObjectPropertyDescriptor) {
				((ICICSObjectPropertyDescriptor)propertyDescriptor).setDecorateImage(true);
			}
		}
		
	}
	
	@Deprecated
	public ICICSType<?> getCICSType() {
		return getType();
	}
	

	@Override
	public ICICSType<?> getType() {
		return (ICICSType<?>)super.getType();
	}

	@Override
	@SuppressWarnings({"rawtypes","unchecked"})
	protected IAttributePropertyDescriptor createPropertyDescriptor(IType<?> aType, IAttribute<?> attribute, String simpleClassName, boolean mutable) {
		return new CICSObjectPropertyDescriptor((ICICSType)aType, (ICICSAttribute)attribute, simpleClassName, getDescriptionProvider());
	}


	/**
	 * @return the helpContextId of the type itself
	 */
	public String getTypeHelpContextId() {
		return typeHelpContextId;
	}
	
	
	/**
	 * @return the provider of data appropriate to {@link #getType()}
	 */
	protected IDescriptionProvider getDescriptionProvider() {
		// The provider is looked up once and cached; the superclass constructor may already reach
		// it, which is why it is created lazily.
		if (descriptionProvider == null) {
			descriptionProvider = (IDescriptionProvider) Platform.getAdapterManager().loadAdapter(type, IDescriptionProvider.class.getName());
			if (descriptionProvider == null ) {
				// When no adapter provides descriptions, this fallback supplies missing-string
				// text and this plug-in's help prefix, so callers never get null.
				descriptionProvider = new IDescriptionProvider(){
					public String getString(String key) {
						return Descriptions.getMissingString(key);
					}
					public String getHelpContextIdPrefix() {
						return "com.ibm.cics.core.ui"; //$NON-NLS-1$
					}
				};
			}
			
			if (Debug.DEBUG_PROPERTIES) {
				Debug.event(logger, CICSTypePropertySource.class.getName(), "getDescriptionProvider", new StringBuilder(" type=").append(type).append(", provider=").append(descriptionProvider).toString());//$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return descriptionProvider;
	}

}
