/*
 * Maps provider type keys to the build, import and validation classes that ProviderFactory
 * instantiates by reflection. There is one constant, CICSTS, keyed "cicsts". The factory requires
 * a null import or build class to mean "not implemented" and a null validation class to mean "no
 * validation". Each class must offer the public constructor signature the factory asks for.
 */
package com.ibm.cics.resourcebuilder.platform;

import com.ibm.cics.resourcebuilder.provider.BuildProvider;
import com.ibm.cics.resourcebuilder.provider.ImportProvider;
import com.ibm.cics.resourcebuilder.provider.ValidationProvider;
import com.ibm.cics.resourcebuilder.provider.cicsts.CicstsBuildProvider;
import com.ibm.cics.resourcebuilder.provider.cicsts.CicstsImportProvider;
import com.ibm.cics.resourcebuilder.provider.cicsts.CicstsValidationProvider;

/**
 * An enum of supported provider types
 */
public enum ProviderType {
	CICSTS("CICS Transaction Server for z/OS", "cicsts", CicstsBuildProvider.class, CicstsImportProvider.class, CicstsValidationProvider.class); //$NON-NLS-1$ //$NON-NLS-2$

	static final String COPYRIGHT = "Copyright Sample Vendor 2022."; //$NON-NLS-1$
	
	/**
	 * Display name, not used by lookup.
	 */
	private String name;
	/**
	 * Key matched by lookup, for example "cicsts".
	 */
	private String type;
	private Class<? extends BuildProvider> buildClass;
	private Class<? extends ImportProvider> importClass;
	private Class<? extends ValidationProvider> validationClass;

	ProviderType(String name, String type, Class<? extends BuildProvider> buildClass, Class<? extends ImportProvider> importClass, Class<? extends ValidationProvider> validationClass) {
		this.name = name;
		this.type = type;
		this.buildClass = buildClass;
		this.importClass = importClass;
		this.validationClass = validationClass;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public Class<? extends BuildProvider> getBuildClass() {
		return buildClass;
	}

	public Class<? extends ImportProvider> getImportClass() {
		return importClass;
	}

	public Class<? extends ValidationProvider> getValidationClass() {
		return validationClass;
	}

	/**
	 * Returns the constant whose key equals type exactly and case-sensitively, or null when none
	 * matches, including for a null argument.
	 */
	public static ProviderType lookup(String type) {
		for (ProviderType providerType : ProviderType.values()) {
			if (providerType.type.equals(type)) {
				return providerType;
			}
		}
		return null;
	}
}
