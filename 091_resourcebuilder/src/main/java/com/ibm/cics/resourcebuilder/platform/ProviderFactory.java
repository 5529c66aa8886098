package com.ibm.cics.resourcebuilder.platform;

import com.ibm.cics.resourcebuilder.logging.ResourceBuilderLoggerFactory;
import com.ibm.cics.resourcebuilder.provider.BuildProvider;
import com.ibm.cics.resourcebuilder.provider.CreatedFileOrigin;
import com.ibm.cics.resourcebuilder.provider.ImportProvider;
import com.ibm.cics.resourcebuilder.provider.ValidationProvider;
import com.ibm.cics.resourcebuilder.resource.ApplicationConfiguration;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * The factory class creates build and import providers for the provider types
 */
public class ProviderFactory {
	static final String COPYRIGHT = "Copyright Sample Vendor 2022."; //$NON-NLS-1$
	
	/**
	 * Prevents instantiation of this utility class
	 */
	private ProviderFactory() {
		// Throws even when called by reflection, so no instance can exist.
		throw new IllegalStateException("Utility class"); //$NON-NLS-1$
	}

	/**
	 * Method to create import provider instance
	 *
	 * @param providerType - provider type
	 * @param sourceFile - file to import from
	 * @param configuration - application configurations
	 * @return - new provider
	 */
	public static ImportProvider createImportProvider(ProviderType providerType, File sourceFile, List<ApplicationConfiguration> configuration) {
		return constructImportProvider(providerType, sourceFile, configuration);
	}

	/**
	 * Method to create build provider instance
	 *
	 * @param providerType - provider type
	 * @param createdOrigin - supplies the directory and name of created file
	 * @param configuration - application configurations
	 * @param definitions - the resource definitions
	 * @return - new provider
	 */
	public static BuildProvider createBuildProvider(ProviderType providerType, CreatedFileOrigin createdOrigin, List<ApplicationConfiguration> configuration, List <ResourceDefinition> definitions) {
		return constructBuildProvider(providerType, createdOrigin, configuration, definitions);
	}

	/*
	 * Construct new import provider instance
	 */
	private static ImportProvider constructImportProvider(ProviderType providerType, File sourceFile, List<ApplicationConfiguration> configuration) {
		Class<? extends ImportProvider> importClass = providerType.getImportClass();

		ValidationProvider validationProvider = null;
		// The failure is logged first, so the shared logger must already be set.
		if (importClass == null) {
			String msg = "Import Provider has not been implemented"; //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			throw new IllegalStateException(msg);
		}

		validationProvider = constructValidationProvider(providerType);
		try {
			// The import class needs a public constructor taking exactly (ValidationProvider,
			// File, List).
			Constructor<? extends ImportProvider> importConstructor = importClass.getConstructor(new Class[] {ValidationProvider.class, File.class, List.class});
			return importConstructor.newInstance(validationProvider, sourceFile, configuration);
		} catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException e) {
			String msg = "Import Provider could not be instantiated"; //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			throw new IllegalStateException(msg);
		}
	}

	/*
	 * Construct validation provider instance
	 */
	private static ValidationProvider constructValidationProvider(ProviderType providerType) {
		Class<? extends ValidationProvider> validationClass = providerType.getValidationClass();
		if (validationClass != null) {
			try {
				// A public no-argument constructor is required.
				Constructor<? extends ValidationProvider> validationConstructor = validationClass.getConstructor(new Class[] {});
				return validationConstructor.newInstance(new Object[] {});
			} catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException e) {
				String msg = "Validation Provider could not be instantiated";     //$NON-NLS-1$
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				throw new IllegalStateException(msg);
			}
		} else {
			return null;
		}
	}

	/*
	 * Construct new build provider instance
	 */
	private static BuildProvider constructBuildProvider(ProviderType providerType, CreatedFileOrigin createdOrigin, List<ApplicationConfiguration> configuration, List<ResourceDefinition> resDef) {
		Class<? extends BuildProvider> buildClass = providerType.getBuildClass();
		ValidationProvider validationProvider = null;
		if (buildClass == null) {
			String msg = "Build Provider has not been implemented"; //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			throw new IllegalStateException(msg);
		}

		validationProvider = constructValidationProvider(providerType);
		try {
			// The build class needs a public constructor taking exactly (ValidationProvider,
			// CreatedFileOrigin, List, List); the arguments are two lists in that order.
			Constructor<? extends BuildProvider> buildConstructor = buildClass.getConstructor(new Class[] {ValidationProvider.class, CreatedFileOrigin.class, List.class, List.class});
			return buildConstructor.newInstance(validationProvider, createdOrigin, configuration, resDef);
		} catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException e) {
			String msg = "Build Provider could not be instantiated"; //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			throw new IllegalStateException(msg);
		}
	}

	/**
	 * Utility method to check input string is correct when used as a provider parameter
	 */
	public static boolean isSupportedType(String type) {
		return (ProviderType.lookup(type) != null);
	}
}
