/*
 * Reads the configured source file as CSDUP input and registers every definition CicstsCsdupParser
 * collects through addAllResourceDefinition. The reader is opened and closed here by
 * try-with-resources, also when parsing throws, so the parser never closes it. Parsing and I/O
 * exceptions are not caught and reach the caller.
 */
package com.ibm.cics.resourcebuilder.provider.cicsts;

import com.ibm.cics.resourcebuilder.provider.AbstractImportProvider;
import com.ibm.cics.resourcebuilder.provider.ProviderParsingException;
import com.ibm.cics.resourcebuilder.provider.ValidationProvider;
import com.ibm.cics.resourcebuilder.resource.ApplicationConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class CicstsImportProvider extends AbstractImportProvider {
	static final String COPYRIGHT = "Copyright IBM Corp. 2022."; //$NON-NLS-1$

	public CicstsImportProvider(final ValidationProvider validationProvider, final File sourceFile,
			final List<ApplicationConfiguration> configuration) {
		super(validationProvider, sourceFile, configuration);
	}

	@Override
	protected void parseResources() throws IOException, ProviderParsingException {

		try (BufferedReader csdupContents = new BufferedReader(new FileReader(sourceFile))) {
			CicstsCsdupParser cicstsCsdupParser = new CicstsCsdupParser(csdupContents);
			cicstsCsdupParser.parse();
			addAllResourceDefinition(cicstsCsdupParser.getDefinitions());
		}
	}
}
