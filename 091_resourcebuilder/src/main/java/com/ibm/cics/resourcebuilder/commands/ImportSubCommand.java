/*
 * Runs the import command. It reads a source command file through a platform import provider,
 * picks resource definitions out of it for each entry in import.yaml, analyses those picks against
 * a resource model, and writes YAML files for the model, the application, the definitions and the
 * exceptions into an output directory. execute runs a fixed chain of checks, and the first nonzero
 * rc ends the run and is returned as it is. It then parses, groups resources by type, and loops
 * over the import entries, mutating shared output models and count maps. Last, it prints summaries
 * and writes each destination file, returning the worst write rc.
 */
package com.ibm.cics.resourcebuilder.commands;

import com.fasterxml.jackson.databind.JsonNode;
import com.ibm.cics.resourcebuilder.Console;
import com.ibm.cics.resourcebuilder.Message;
import com.ibm.cics.resourcebuilder.analysis.AttributeGroupedValue;
import com.ibm.cics.resourcebuilder.analysis.AttributeGroupedValueFormatter;
import com.ibm.cics.resourcebuilder.analysis.AttributeSummary;
import com.ibm.cics.resourcebuilder.analysis.ExceptionsSummary;
import com.ibm.cics.resourcebuilder.analysis.ResourceAnalysis;
import com.ibm.cics.resourcebuilder.formatting.AnalysisTableFormatter;
import com.ibm.cics.resourcebuilder.formatting.FixedLengthValueFormatter;
import com.ibm.cics.resourcebuilder.formatting.GroupedValueTreeFormatter;
import com.ibm.cics.resourcebuilder.logging.ResourceBuilderLoggerFactory;
import com.ibm.cics.resourcebuilder.platform.ProviderFactory;
import com.ibm.cics.resourcebuilder.platform.ProviderType;
import com.ibm.cics.resourcebuilder.provider.ImportProvider;
import com.ibm.cics.resourcebuilder.provider.ProviderParsingContext;
import com.ibm.cics.resourcebuilder.provider.ProviderParsingException;
import com.ibm.cics.resourcebuilder.provider.ValidationError;
import com.ibm.cics.resourcebuilder.resource.ApplicationConfiguration;
import com.ibm.cics.resourcebuilder.resource.ApplicationConstraint;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraintType;
import com.ibm.cics.resourcebuilder.resource.ModelAttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;
import com.ibm.cics.resourcebuilder.yaml.ApplicationEntry;
import com.ibm.cics.resourcebuilder.yaml.DefinitionList;
import com.ibm.cics.resourcebuilder.yaml.Import;
import com.ibm.cics.resourcebuilder.yaml.ImportConfiguration;
import com.ibm.cics.resourcebuilder.yaml.ImportDestinations;
import com.ibm.cics.resourcebuilder.yaml.ImportEntry;
import com.ibm.cics.resourcebuilder.yaml.Model;
import com.ibm.cics.resourcebuilder.yaml.ModelEntry;
import com.ibm.cics.resourcebuilder.yaml.ModelResource;
import com.ibm.cics.resourcebuilder.yaml.YamlMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.kohsuke.args4j.Option;

/**
 * The command behind the "import" name; args4j fills the option fields below before execute runs,
 * and execute reads them directly rather than taking parameters.
 */
public class ImportSubCommand extends Command {

	static final String COPYRIGHT = "Copyright Example Corp. 2022."; //$NON-NLS-1$

	/**
	 * Caps how many grouped values of one public attribute are suggested as selectors under next
	 * steps; for example, an attribute with six value groups gets only its first four listed.
	 */
	public static final int MAX_NEXT_STEPS_ATTR_SELECT = 4;

	/**
	 * Width handed to FixedLengthValueFormatter when an attribute value is echoed in a next-steps
	 * suggestion, so long values do not stretch the line.
	 */
	private static final int MAXIMUM_FIXED_FORMAT_FIELD = 16;

	/**
	 * One indent unit; display methods repeat it once per level, so level 2 gives four spaces.
	 */
	private static final int INDENT_SPACES_COUNT = 2;
	private static final String INDENT_SPACES = StringUtils.repeat(" ", INDENT_SPACES_COUNT); //$NON-NLS-1$

	/**
	 * Localised labels that name the source and import files in the empty-file and too-large
	 * messages of checkUserFiles.
	 */
	private static final String SOURCE_FILE = Message.getString("IMPORT_CMD_VALUE_SOURCE_FILE"); //$NON-NLS-1$

	private static final String IMPORT_FILE = Message.getString("IMPORT_CMD_VALUE_IMPORT_FILE"); //$NON-NLS-1$

	/**
	 * Tokens recognised in the -f option: "s" turns symbol output on, and "n" switches the tables
	 * from the default wide mode to narrow.
	 */
	private static final String FORMAT_OPTION_PRETTY_SYMBOLS = "s"; //$NON-NLS-1$
	private static final String FORMAT_OPTION_MODE_NARROW = "n"; //$NON-NLS-1$

	public static final String NAME = "import"; //$NON-NLS-1$

	/**
	 * The provider parses this file into resource definitions; checkUserFiles rejects it when
	 * empty or above the byte limit.
	 */
	@Option(required = true, name = "-s", aliases = "--source", metaVar = "HELP_SOURCE_FILE_PATH_NAME", usage = "HELP_SOURCE_FILE_PATH", handler = CautiousFileOptionHandler.class) //$NON-NLS-1$
	protected File sourceFile = null;

	/**
	 * The import.yaml mapping. It is schema-validated, bound to Import, and then drives selection,
	 * model source and destinations.
	 */
	@Option(required = true, name = "-i", aliases = "--import", metaVar = "HELP_IMPORT_FILE_PATH_NAME", usage = "HELP_IMPORT_FILE_PATH", handler = CautiousFileOptionHandler.class) //$NON-NLS-1$
	protected File importFile = null;

	/**
	 * Every destination name is resolved inside this directory; validateOutputDir requires it to
	 * exist, be a directory and be writable.
	 */
	@Option(required = true, name = "-o", aliases = "--output-dir", metaVar = "HELP_OUTPUT_DIR_PATH_NAME", usage = "HELP_OUTPUT_DIR_PATH", handler = CautiousFileOptionHandler.class) //$NON-NLS-1$
	protected File outputDir = null;

	/**
	 * When given, this model replaces the modelInput of import.yaml as the analysis model, and
	 * validateArgsWithImportYaml then forbids model defines, application input and the model and
	 * application destinations in import.yaml.
	 */
	@Option(required = false, name = "-m", aliases = "--model", metaVar = "HELP_MODEL_FILE_PATH_NAME", usage = "HELP_MODEL_FILE_PATH", handler = CautiousFileOptionHandler.class) //$NON-NLS-1$
	protected File modelFile = null;

	/**
	 * The depends setting makes args4j reject -a unless --model is also given, so the application
	 * file is only read on the external-model path.
	 */
	@Option(required = false, name = "-a", aliases = "--application", depends = { "--model" }, metaVar = "HELP_APPL_FILE_PATH_NAME", usage = "HELP_APPL_FILE_PATH", handler = CautiousFileOptionHandler.class) //$NON-NLS-1$
	protected File applicationFile = null;

	/**
	 * Holds the -f tokens, or null when the option is absent; execute reads them only to set the
	 * two display flags.
	 */
	@Option(required = false, name = "-f", aliases = "--output-format", metaVar = "HELP_OUTPUT_FORMAT_NAME", usage = "HELP_OUTPUT_FORMAT", handler = OutputFormatArrayOptionHandler.class) //$NON-NLS-1$
	protected String[] outputFormatOptions;

	@Override
	public int execute() {
		int rc = 0;
		// Symbols need an explicit "s" token, while wide mode holds unless an "n" token is
		// present; for example, tokens {"n","s"} give narrow output with symbols, and no -f option
		// gives wide output without symbols.
		boolean isSymbolSupport = outputFormatOptions != null && Arrays.stream(outputFormatOptions).anyMatch(given -> FORMAT_OPTION_PRETTY_SYMBOLS.equals(given));
		boolean isWideMode = outputFormatOptions == null || Arrays.stream(outputFormatOptions).noneMatch(given -> FORMAT_OPTION_MODE_NARROW.equals(given));

		ResourceBuilderLoggerFactory.getLogger().entering();

		// Help returns before any file checks, so rc is still 0 here.
		if (help) {
			/**
			 * The only rc generated when help is true is 0.
			 */
			doHelp();
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// File existence and size are checked first, because every later step opens the source,
		// import, model or application file.
		rc = checkUserFiles();
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// The import file must pass its schema before it is bound to the Import class, so the
		// binding only sees documents that matched the schema.
		rc = validateImportFileAgainstSchema(importFile);
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		/**
		 * Specific validation of import.yaml after schema validation
		 */
		ImmutablePair<Integer, Import> importResult = buildFromYaml(importFile, Import.class);
		rc = importResult.getLeft();
		Import resourceImport = importResult.getRight();
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// Cross-checks the command-line files against the sections present in import.yaml.
		rc = validateArgsWithImportYaml(modelFile, importFile, resourceImport);
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// The directory is checked before the destination names, because those names are resolved
		// inside it.
		rc = validateOutputDir(outputDir);
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		rc = validateDestinations(outputDir, resourceImport);
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}
		// Every selector value is compiled as a regex here, so findSelectedResources later meets
		// only patterns that compiled.
		rc = validateSelectorPatterns(resourceImport);
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}
		/**
		 * Grab the schema based on target in the import file. One of the args may be model.yaml, so we
		 * need to read the model file, and compare its target to the above .
		 */
		String target = resourceImport.getResourceImport().getModelInput().getTarget();

		/**
		 * This is already validated against the supported providers list.
		 */
		String providerId = target.split("-")[0]; //$NON-NLS-1$

		// The definition schema name found here is reused for key attributes, per-type validation
		// nodes and the resolving of configuration string types.
		ImmutablePair<Integer, String> getSchemaResult = Common.getResourceDefinitionSchema(target);
		String definitionSchemaName = getSchemaResult.getRight();
		rc = getSchemaResult.getLeft();
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		Model externalModel = null;
		String applSchemaVersion = null;
		String modelSchemaVersion = null;
		// External-model path: the application and model files are pre-validated to learn their
		// schema versions, then built into one Model that carries both the resource model and the
		// application.
		if (modelFile != null) {
			ImmutablePair<Integer, Map<String, String>> rcAndApplData = Common.getApplPreValidationData(applicationFile);
			rc = rcAndApplData.getLeft();
			applSchemaVersion = rcAndApplData.getRight().get("schemaVersion"); //$NON-NLS-1$
			if (rc != 0) {
				ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
				return rc;
			}

			ImmutablePair<Integer, Map<String, String>> rcAndModelData = Common.getModelPreValidationData(modelFile);
			rc = rcAndModelData.getLeft();
			modelSchemaVersion = rcAndModelData.getRight().get("schemaVersion"); //$NON-NLS-1$
			if (rc != 0) {
				ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
				return rc;
			}
			ImmutablePair<Integer, Model> modelValidationResult = Common.buildExternalModelAndApp(providerId, modelFile, modelSchemaVersion, applicationFile, applSchemaVersion);
			rc = modelValidationResult.getLeft();
			externalModel = modelValidationResult.getRight();
		}
		// Catches a nonzero rc from buildExternalModelAndApp, whose result is assigned inside the
		// branch above without its own check.
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// An external model must declare the same target as the modelInput in import.yaml;
		// compareModelTargets passes when either side is null.
		if (externalModel != null) {
			rc = compareModelTargets(modelFile, externalModel.getResourceModel(), resourceImport.getResourceImport().getModelInput());
			if (rc != 0) {
				ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
				return rc;
			}
		}

		// Two entries keyed the same way would compete for the same model resource, so duplicates
		// stop the run before any analysis.
		rc = validateNoDuplicateImportEntries(resourceImport);
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		boolean isExternalModel;
		ModelEntry inputModel;
		ApplicationEntry inputApplication;
		// Picks where the model and application come from: the external Model built above, or the
		// modelInput and applicationInput sections of import.yaml.
		if (externalModel != null) {
			isExternalModel = true;
			inputModel = externalModel.getResourceModel();
			inputApplication = externalModel.getApplication();
		} else {
			isExternalModel = false;
			ImportEntry importEntry = resourceImport.getResourceImport();
			inputModel = importEntry.getModelInput();
			inputApplication = importEntry.getApplicationInput();
		}

		/**
		 * Analysed output application and exception application should use a copy when resolving
		 * configuration from providers
		 */
		ApplicationEntry providerCopyApplication = new ApplicationEntry(inputApplication);
		// Configuration is resolved on the copy; this copy's configuration is what
		// parseSourceCommandsFile later passes to the provider.
		rc = validateConfigurationConstraintIds(providerCopyApplication);
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// Checked against the original application, whose constraints are the ones written out;
		// each model attribute of type CONSTRAINT_ID must name a constraint the application holds.
		rc = validateModelConstraintIds(inputApplication, inputModel);
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// The types whose key attributes are needed: the types the external model defines, or else
		// the types named by the import entries.
		Set<String> resourceTypes = new HashSet<>();
		if (isExternalModel) {
			if (inputModel.getDefines() != null) {
				inputModel.getDefines().forEach(resource -> {
					resourceTypes.add(resource.getType());
				});
			}
		} else {
			if (resourceImport.getResourceImport().getImports() != null) {
				resourceImport.getResourceImport().getImports().forEach(importConfig -> resourceTypes.add(importConfig.getType()));
			}
		}
		// Maps each type to its key attribute names; ImportSummary takes them later, and
		// displayResourceExceptions uses them to identify each listed resource.
		ImmutablePair<Integer, Map<String, List<String>>> buildKeyResult = Common.buildKeyAttributes(resourceTypes, definitionSchemaName);
		rc = buildKeyResult.getLeft();
		Map<String, List<String>> modelKeyAttributes = buildKeyResult.getRight();
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// Only the external model is checked against key attributes; the model embedded in
		// import.yaml is checked with null in their place.
		if (!isExternalModel) {
			rc = Common.checkModel(inputModel, null);
		} else {
			rc = Common.checkModel(inputModel, modelKeyAttributes);
		}
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		ProviderType providerType = ProviderType.lookup(providerId);
		// The provider runs with the configuration of the resolved copy; on failure, resources is
		// null and the run returns before using it.
		ImmutablePair<Integer, List<ResourceDefinition>> parseResult = parseSourceCommandsFile(providerType, providerCopyApplication, sourceFile);
		rc = parseResult.getLeft();
		List<ResourceDefinition> resources = parseResult.getRight();
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		/**
		 * Use original 'inputApplication' so the output is unchanged
		 */
		rc = Common.resolveProviderConfigurationStringTypes(definitionSchemaName, inputApplication.getConfiguration());
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// Groups the parsed definitions by type in a TreeMap, so the unselected report prints
		// types in sorted order. Each list is later shrunk as import entries claim its resources.
		Map<String, List<ResourceDefinition>> resourcesByType = resources.stream().collect(Collectors.groupingBy(ResourceDefinition::getType, TreeMap::new, Collectors.toList()));

		Console.out(Message.getString("IMPORT_CMD_MSG_IMPORTING_FROM", providerType.getName(), sourceFile.getName())); //$NON-NLS-1$
		Console.out(""); //$NON-NLS-1$

		/**
		 * Initialise empty models with predetermined values
		 */
		Model outputModel = initOutputModel(inputModel);
		Model outputApplication = initOutputApplication(inputApplication);
		Model outputExceptionsModel = initOutputExceptionsModel(inputModel);
		DefinitionList outputDefinitions = initOutputDefinitions();
		DefinitionList outputExceptions = initOutputDefinitions();

		/**
		 * Accumulators
		 */
		Map<String, Integer> importCounts = new TreeMap<>();
		Map<String, Integer> exceptionsCounts = new TreeMap<>();
		Map<String, Integer> discardedCounts = new TreeMap<>();
		List<ImportSummary> importSummaries = new ArrayList<>();

		// Each import entry selects from whatever its type still has left, so entries are
		// processed in file order and earlier entries take precedence.
		if (resourceImport.getResourceImport() != null && resourceImport.getResourceImport().getImports() != null) {
			for (ImportConfiguration i : resourceImport.getResourceImport().getImports()) {
				if (i == null) {
					continue;
				}
				// The upper-case type is the key used to find this entry's resources and to sum
				// the totals.
				String selectedType = i.getType().toUpperCase();

				List<Map<String, String>> selectors = i.getSelectors();

				List<ResourceDefinition> selectedResources = null;

				Map<String, Integer> selectedResourcesCounts = new TreeMap<>();
				// A type with no parsed resources gets an empty list; that list is not stored in
				// the map, so the removals below do not touch it.
				List<ResourceDefinition> allResourceForType = resourcesByType.getOrDefault(selectedType, new ArrayList<ResourceDefinition>());

				/**
				 * Find validation node for this resource type
				 */
				ImmutablePair<Integer, JsonNode> findResult = Common.findResourceValidationNode(definitionSchemaName, i.getType());
				JsonNode validationNode = findResult.getRight();
				selectedResources = findSelectedResources(selectors, selectedResourcesCounts, allResourceForType);
				// Removing the selected resources from the list held in the map means a later
				// entry for the same type cannot select them again, and whatever is left over
				// counts as unselected.
				allResourceForType.removeAll(selectedResources);
				// Drops the type once it has no resources left; displayUnselectedCounts skips
				// empty lists in any case.
				if (allResourceForType.isEmpty()) {
					resourcesByType.remove(i.getType());
				}

				int selectedCount = selectedResources.size();
				// Rebuilds the count from before the removal; for example, ten resources with
				// three selected leave seven, so allCount is ten and the summary shows "3/10".
				int allCount = allResourceForType.size() + selectedCount;
				ImportSummary importSummary = new ImportSummary(i, modelKeyAttributes.get(i.getType()), selectedResourcesCounts, selectedCount, allCount);
				importSummaries.add(importSummary);

				ResourceAnalysis resourceAnalysis = null;
				// Looks the entry up in the output model, the copy, so the match can be replaced
				// in that list by the analysed resource.
				ModelResource matchingModelResource = findModelResourceForImportConfig(i, outputModel.getResourceModel());
				// With an external model, an entry whose model type does not exist is reported and
				// skipped; with the embedded model, analysis still runs with a null model
				// resource.
				if (matchingModelResource == null && isExternalModel) {
					displayModelResourceNotFound();
				} else {
					// An entry that selected nothing gets no analysis and is skipped below, though
					// its summary has already been added.
					if (!selectedResources.isEmpty()) {
						if (!isExternalModel) {
							if (inputModel.getDefines() != null) {
								// Removes the used definition from the input model, so that
								// afterwards the input model lists only unused definitions, which
								// discardUnusedModelResource then strips from the output model. A
								// null id or type compares as an empty string.
								inputModel.getDefines().removeIf(modelResource -> {
									String modelResourceId = modelResource.getId() == null ? "" : modelResource.getId(); //$NON-NLS-1$
									String modelResourceType = modelResource.getType() == null ? "" : modelResource.getType(); //$NON-NLS-1$
									return i.getModelTypeId().equals(modelResourceId) && i.getType().equals(modelResourceType);
								});
							}
						}
						// Predicted attributes are allowed only for the embedded model; against an
						// external model the analysis works with the model as given.
						resourceAnalysis = performResourceAnalysis(!isExternalModel, i, validationNode, selectedResources,
								outputApplication.getApplication(), outputModel.getResourceModel(), outputExceptionsModel.getResourceModel(), matchingModelResource);
					}
				}

				if (resourceAnalysis == null) {
					continue;
				}

				// When an external model has no exceptions destination, exceptions are counted as
				// discarded; for example, 2 exceptions and 1 discarded are shown as 0 exceptions
				// and 3 discarded.
				importSummary.setImportedCount(resourceAnalysis.getAnalysedDefinitions().size());
				String destinationExceptions = resourceImport.getResourceImport().getDestinations().getExceptions();
				if (isExternalModel && (destinationExceptions == null || destinationExceptions.isEmpty())) {
					importSummary.setExceptionsCount(0);
					importSummary.setDiscardedCount(resourceAnalysis.getExceptionsDefinitions().size() + resourceAnalysis.getDiscardedDefinitions().size());
				} else {
					importSummary.setExceptionsCount(resourceAnalysis.getExceptionsDefinitions().size());
					importSummary.setDiscardedCount(resourceAnalysis.getDiscardedDefinitions().size());
				}
				importSummary.setExceptionsSummaries(resourceAnalysis.getExceptionsSummaries());

				// Analysed and exception definitions of every entry go into two shared lists that
				// are written once after the loop.
				outputDefinitions.getResourceDefinitions().addAll(resourceAnalysis.getAnalysedDefinitions());
				outputExceptions.getResourceDefinitions().addAll(resourceAnalysis.getExceptionsDefinitions());

				// Detailed output per entry (summary, analysis table, next steps) appears only
				// until the entry is marked as analysis complete in import.yaml.
				if (!i.isImportAnalysisComplete()) {
					displayImportSummary(importSummary);
					displayResourceAnalysis(isExternalModel, resourceAnalysis, isWideMode, isSymbolSupport);
					displayNextSteps(isExternalModel, i, resourceAnalysis);
				}

				int actualImportCount = resourceAnalysis.getAnalysedDefinitions().size();
				// compute adds to any total already recorded, so two entries of the same type, for
				// example with different model type ids, sum into one row.
				importCounts.compute(selectedType.toUpperCase(), (k, v) -> v == null ? actualImportCount : v + actualImportCount);

				int exceptionsCount = importSummary.getExceptionsCount();
				exceptionsCounts.compute(selectedType.toUpperCase(), (k, v) -> v == null ? exceptionsCount : v + exceptionsCount);

				int discardedCount = importSummary.getDiscardedCount();
				discardedCounts.compute(selectedType.toUpperCase(), (k, v) -> v == null ? discardedCount : v + discardedCount);

			}
		}

		// The summaries list also holds entries that produced no analysis; the totals come only
		// from analysed entries.
		if (!importSummaries.isEmpty()) {
			displayImportSummaries(importSummaries);
			displayImportTotals(importCounts, exceptionsCounts, discardedCounts);
		}
		// Printed on every run: what is still left in resourcesByType after every entry took its
		// selection.
		displayUnselectedCounts(resourcesByType);

		Console.out(Message.getString("IMPORT_CMD_MSG_OUTPUT_DIR_FILES_CREATED") + ":"); //$NON-NLS-1$ //$NON-NLS-2$

		ImportDestinations destinations = resourceImport.getResourceImport().getDestinations();

		int worstWriteRc = 0;
		// With no destinations section nothing is written, and the run ends with rc 0.
		if (destinations != null) {
			// Without an application destination, the application is embedded in the model file.
			if (destinations.getApplication() == null || destinations.getApplication().isEmpty()) {
				outputModel.setApplication(outputApplication.getApplication());
			}

			// Without an exceptions destination, exception definitions are merged into the
			// resources file; this runs before the resources file is written.
			if (destinations.getExceptions() == null || destinations.getExceptions().isEmpty()) {
				outputDefinitions.getResourceDefinitions().addAll(outputExceptions.getResourceDefinitions());
			}

			// Without an exceptions-model destination, the exception model resources are appended
			// to the output model before it is written.
			if (destinations.getExceptionsModel() == null || destinations.getExceptionsModel().isEmpty()) {
				if (outputModel.getResourceModel().getDefines() == null) {
					outputModel.getResourceModel().setDefines(new ArrayList<>());
				}

				outputModel.getResourceModel().getDefines().addAll(outputExceptionsModel.getResourceModel().getDefines());
			}

			// Only the embedded model is pruned; the input model now holds only definitions no
			// entry used.
			if (!isExternalModel) {
				discardUnusedModelResource(outputModel.getResourceModel(), inputModel);
			}

			// Each write updates worstWriteRc with max, so a failed write does not stop the
			// remaining files from being attempted.
			rc = writeYamlFile(outputDir, destinations.getModel(), Message.getString("IMPORT_CMD_VALUE_RESOURCE_MODEL"), outputModel); //$NON-NLS-1$
			worstWriteRc = Math.max(worstWriteRc, rc);

			rc = writeYamlFile(outputDir, destinations.getApplication(), Message.getString("IMPORT_CMD_VALUE_APPL_CONSTRAINTS"), outputApplication); //$NON-NLS-1$
			worstWriteRc = Math.max(worstWriteRc, rc);

			rc = writeYamlFile(outputDir, destinations.getResources(), Message.getString("IMPORT_CMD_VALUE_RESOURCE_DEFINITIONS"), outputDefinitions); //$NON-NLS-1$
			worstWriteRc = Math.max(worstWriteRc, rc);

			rc = writeYamlFile(outputDir, destinations.getExceptionsModel(), Message.getString("IMPORT_CMD_VALUE_RESOURCE_EXCEPTIONS_MODEL"), outputExceptionsModel); //$NON-NLS-1$
			worstWriteRc = Math.max(worstWriteRc, rc);

			rc = writeYamlFile(outputDir, destinations.getExceptions(), Message.getString("IMPORT_CMD_VALUE_RESOURCE_EXCEPTIONS"), outputExceptions); //$NON-NLS-1$
			worstWriteRc = Math.max(worstWriteRc, rc);
		}

		rc = worstWriteRc;
		Console.out(""); //$NON-NLS-1$

		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
		return rc;
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public String getHelp() {
		// Help text also shows the JVM's file.encoding, which is the encoding of the platform
		// default charset on the JVMs this reads on.
		String fileEncoding = System.getProperty("file.encoding"); //$NON-NLS-1$
		return Message.getString("HELP_IMPORT") + System.lineSeparator() + System.lineSeparator() + Message.getString("HELP_FILE_ENCODING", fileEncoding); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Perform validation tasks that require import.yaml or model.yaml data
	 *
	 * @param modelFile
	 * @param importFile
	 * @param importMapping
	 * @return return code
	 */
	private Integer validateArgsWithImportYaml(File modelFile, File importFile, Import importMapping) {
		// The else-if chain reports only the first failing rule. With a model file, import.yaml
		// may keep a modelInput without defines (its target is compared later) but no application
		// input, and no model or application destination; an exceptions destination then also
		// needs an exceptions-model destination. Without a model file, modelInput,
		// applicationInput and a model destination are all required.
		int rc = 0;
		ImportEntry importEntry = importMapping.getResourceImport();
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("importMapping=''{0}'', modelFile=''{1}''", importMapping, modelFile)); //$NON-NLS-1$
		if (modelFile != null) {
			if (importEntry.getModelInput() != null && importEntry.getModelInput().getDefines() != null) {
				String msg = Message.getString("CKI0062E_INVALID_COMBO_MODEL_FILE_IMPORT_MODEL_MAPPING", importFile.getAbsolutePath()); //$NON-NLS-1$
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				Console.err(msg);
				rc = 8;
			} else if (importEntry.getApplicationInput() != null) {
				String msg = Message.getString("CKI0063E_INVALID_COMBO_MODEL_FILE_IMPORT_APPL_MAPPING", importFile.getAbsolutePath()); //$NON-NLS-1$
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				Console.err(msg);
				rc = 8;
			} else if (importEntry.getDestinations().getModel() != null) {
				String msg = Message.getString("CKI0064E_INVALID_COMBO_MODEL_FILE_IMPORT_DEST_MAPPING", importFile.getAbsolutePath(), Message.getString("IMPORT_CMD_VALUE_DEST_MODEL")); //$NON-NLS-1$ //$NON-NLS-2$
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				Console.err(msg);
				rc = 8;
			} else if (importEntry.getDestinations().getApplication() != null) {
				String msg = Message.getString("CKI0064E_INVALID_COMBO_MODEL_FILE_IMPORT_DEST_MAPPING", importFile.getAbsolutePath(), Message.getString("IMPORT_CMD_VALUE_DEST_APPLICATION")); //$NON-NLS-1$ //$NON-NLS-2$
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				Console.err(msg);
				rc = 8;
			} else if (importEntry.getDestinations().getExceptions() != null && importEntry.getDestinations().getExceptionsModel() == null) {
				String msg = Message.getString("CKI0079E_INVALID_COMBO_IMPORT_DEST_MAPPING_EXCEPTIONS_AND_MODEL", importFile.getAbsolutePath(), //$NON-NLS-1$
						Message.getString("IMPORT_CMD_VALUE_DEST_EXCEPTIONS"), Message.getString("IMPORT_CMD_VALUE_DEST_EXCEPTIONS_MODEL")); //$NON-NLS-1$ //$NON-NLS-2$
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				Console.err(msg);
				rc = 8;
			}
		} else if (importMapping.getResourceImport().getModelInput() == null) {
			String msg = Message.getString("CKI0065E_MISSING_MODEL_MAPPING"); //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			Console.err(msg);
			rc = 8;
		} else if (importMapping.getResourceImport().getApplicationInput() == null) {
			String msg = Message.getString("CKI0081E_MISSING_APPLICATION_MAPPING"); //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			Console.err(msg);
			rc = 8;
		} else if (importMapping.getResourceImport().getDestinations().getModel() == null) {
			String msg = Message.getString("CKI0066E_MISSING_MODEL_DEST", importFile.getAbsolutePath()); //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			Console.err(msg);
			rc = 8;
		}

		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
		return rc;
	}

	/**
	 * Check the output dir
	 *
	 * @param outputDir
	 * @return return code
	 */
	private Integer validateOutputDir(File outputDir) {
		// Existence, then directory, then write access are tested in that order, and the first
		// failure returns 8 with its own message.
		int rc = 0;

		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("outputDir=''{0}''", outputDir)); //$NON-NLS-1$

		if (!outputDir.exists()) {
			String msg = Message.getString("CKI0071E_IMPORT_OUTPUT_DIR_NOEXIST", outputDir.getAbsolutePath()); //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			Console.err(msg);
			rc = 8;
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		} else if (!outputDir.isDirectory()) {
			String msg = Message.getString("CKI0072E_IMPORT_OUTPUT_DIR_NOTDIR", outputDir.getAbsolutePath()); //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			Console.err(msg);
			rc = 8;
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		} else if (!outputDir.canWrite()) {
			String msg = Message.getString("CKI0073E_IMPORT_OUTPUT_DIR_NOWRITE", outputDir.getAbsolutePath()); //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			Console.err(msg);
			rc = 8;
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}
		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
		return rc;
	}

	/**
	 * Validate all of the selector name/value pattern strings
	 *
	 * @param importMapping
	 * @return rc
	 */
	private Integer validateSelectorPatterns(Import importMapping) {
		// Compiles every selector value as a Java regex and reports each pattern that fails, not
		// only the first; the message variant depends on the entry's modelTypeId.
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("importMapping=''{0}''", importMapping)); //$NON-NLS-1$

		List<ImportConfiguration> importConfigurations = importMapping.getResourceImport().getImports();
		if (importConfigurations == null) {
			int rc = 0;
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		int rc = 0;
		for (ImportConfiguration importConfig : importConfigurations) {
			List<Map<String, String>> selectors = importConfig.getSelectors();
			if (selectors != null) {
				// One-based position in the selectors list; it also advances past null selectors,
				// so the reported number matches the position in the file.
				int selectorIndex = 1;
				for (Map<String, String> selector : selectors) {
					if (selector != null) {
						for (Entry<String, String> attrEntry : selector.entrySet()) {
							String attrName = attrEntry.getKey();
							String attrPattern = attrEntry.getValue();

							try {
								Pattern.compile(attrPattern);
							} catch (PatternSyntaxException e) {
								String msg;
								if (importConfig.getModelTypeId() != null && importConfig.getModelTypeId().isEmpty()) {
									msg = Message.getString("CKI0083E_INVALID_IMPORT_SELECTOR_PATTERN_WITHOUT_MODEL_TYPE", //$NON-NLS-1$
											selectorIndex, importConfig.getType(), attrPattern, attrName);
								} else {
									msg = Message.getString("CKI0082E_INVALID_IMPORT_SELECTOR_PATTERN_WITH_MODEL_TYPE", //$NON-NLS-1$
											selectorIndex, attrPattern, attrName, importConfig.getModelTypeId(), importConfig.getType());
								}
								ResourceBuilderLoggerFactory.getLogger().severe(msg);
								Console.err(msg);
								rc = 8;
							}
						}
					}
					selectorIndex++;
				}
			}
		}

		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
		return rc;
	}

	/**
	 * Validate output destination filenames. Check they're valid filenames in the output dir.
	 *
	 * @param outputDir
	 * @param importMapping
	 * @return return code
	 */
	private Integer validateDestinations(File outputDir, Import importMapping) {
		// Checks all five destinations and reports every bad one, returning the highest rc; a
		// missing destinations section passes.
		int rc = 0;
		int maxRc = rc;
		ImportDestinations destinations = importMapping.getResourceImport().getDestinations();

		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("importMapping=''{0}'', outputDir=''{1}'', destinations=''{2}''", //$NON-NLS-1$
				importMapping, outputDir, destinations));

		if (destinations == null) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}
		maxRc = Math.max(maxRc, validateDestFileInOutputDir(outputDir, Message.getString("IMPORT_CMD_VALUE_DEST_MODEL"), destinations.getModel())); //$NON-NLS-1$
		maxRc = Math.max(maxRc, validateDestFileInOutputDir(outputDir, Message.getString("IMPORT_CMD_VALUE_DEST_APPLICATION"), destinations.getApplication())); //$NON-NLS-1$
		maxRc = Math.max(maxRc, validateDestFileInOutputDir(outputDir, Message.getString("IMPORT_CMD_VALUE_DEST_RESOURCES"), destinations.getResources())); //$NON-NLS-1$
		maxRc = Math.max(maxRc, validateDestFileInOutputDir(outputDir, Message.getString("IMPORT_CMD_VALUE_DEST_EXCEPTIONS"), destinations.getExceptions())); //$NON-NLS-1$
		maxRc = Math.max(maxRc, validateDestFileInOutputDir(outputDir, Message.getString("IMPORT_CMD_VALUE_DEST_EXCEPTIONS_MODEL"), destinations.getExceptionsModel())); //$NON-NLS-1$

		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("maxRc={0}", maxRc)); //$NON-NLS-1$
		return maxRc;
	}

	public int validateDestFileInOutputDir(File outputDir, String name, String destination) {
		int rc = 0;
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("outputDir=''{0}'', name=''{1}'', destinations=''{2}''", //$NON-NLS-1$
				outputDir, name, destination));

		// A null destination is allowed. Otherwise OutputFileValidator judges the name within
		// outputDir, using the same byte limit that checkUserFiles applies to the input files.
		if (destination != null) {

			OutputFileValidator modelFileValidator = new OutputFileValidator(outputDir, destination, 3145728L);
			if (!modelFileValidator.isValid()) {
				String msg = Message.getString("CKI0070E_IMPORT_DEST_INVALID", name, destination); //$NON-NLS-1$
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				Console.err(msg);
				rc = 8;
			}
		}

		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
		return rc;
	}

	/**
	 * Resolve the configuration of the application and report an error if that fails
	 *
	 * @param applicationEntry
	 * @return rc
	 */
	public int validateConfigurationConstraintIds(ApplicationEntry applicationEntry) {
		// The counts are formatted only for the entry trace, with "null" for an absent map or
		// list. The result comes from Common.resolveConfiguration on the entry passed in, which
		// execute gives as its copy.
		String applName = applicationEntry.getName();
		Map<String, ApplicationConstraint> applConstraints = applicationEntry.getConstraints();
		String applConstraintsCount = applConstraints != null ? Integer.toString(applConstraints.size()) : "null"; //$NON-NLS-1$
		String configurationResourceCount = "null"; //$NON-NLS-1$
		if (applicationEntry.getConfiguration() != null) {
			configurationResourceCount = Integer.toString(applicationEntry.getConfiguration().size());
		}
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("applName=''{0}'', applConstraintsCount=''{1}'', configurationResourceCount=''{2}''", applName, applConstraintsCount, configurationResourceCount));
		int rc = Common.resolveConfiguration(applicationEntry);
		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
		return rc;
	}

	/**
	 * Detect constraint id references in the model and report an error if the application has no
	 * matching constraint
	 *
	 * @param applicationEntry
	 * @param modelEntry
	 * @return rc
	 */
	public int validateModelConstraintIds(ApplicationEntry applicationEntry, ModelEntry modelEntry) {
		// Walks every public attribute of every model resource. Each CONSTRAINT_ID attribute whose
		// value the application cannot find is reported, using the resource id or else its type,
		// and every miss is reported before returning 8.
		int rc = 0;
		String applName = applicationEntry.getName();
		Map<String, ApplicationConstraint> applConstraints = applicationEntry.getConstraints();
		String applConstraintsCount = applConstraints != null ? Integer.toString(applConstraints.size()) : "null"; //$NON-NLS-1$
		String modelDefinedTypeCount = "null"; //$NON-NLS-1$
		if (modelEntry.getDefines() != null) {
			modelDefinedTypeCount = Integer.toString(modelEntry.getDefines().size());
		}
		ResourceBuilderLoggerFactory.getLogger()
				.entering(MessageFormat.format("applName=''{0}'', applConstraintsCount=''{1}'', modelDefinedTypeCount=''{2}''", applName, applConstraintsCount, modelDefinedTypeCount));
		if (modelEntry.getDefines() != null) {
			for (ModelResource resource : modelEntry.getDefines()) {
				if (resource.getAttributes() != null) {
					if (resource.getAttributes().getPublicAttribute() != null) {
						if (resource.getAttributes().getPublicAttribute().getAttributes() != null) {
							Map<String, ModelAttributeConstraint> attributes = resource.getAttributes().getPublicAttribute().getAttributes();
							for (Entry<String, ModelAttributeConstraint> attributeEntry : attributes.entrySet()) {
								ModelAttributeConstraint attrConstraint = attributeEntry.getValue();
								if (attrConstraint != null && attrConstraint.getType() == AttributeConstraintType.CONSTRAINT_ID) {
									String constraintId = attrConstraint.getValue();
									String modelDefinedType = resource.getId() != null ? resource.getId() : resource.getType();
									if (applicationEntry.findConstraint(attrConstraint.getValue()) == null) {
										String msg = Message.getString("CKI0085E_MISSING_APPL_CONSTRAINT", constraintId, modelDefinedType); //$NON-NLS-1$
										ResourceBuilderLoggerFactory.getLogger().severe(msg);
										Console.err(msg);
										rc = 8;
									}
								}
							}
						}
					}
				}
			}
		}
		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
		return rc;
	}

	/**
	 * Scan the contents of importEntry imports list and detect a duplicate modelTypeId, or a duplicate
	 * type where no modelTypeId is given. Reports an error for the first duplicate found.
	 *
	 * @param importMapping
	 * @return return code
	 */
	private Integer validateNoDuplicateImportEntries(Import importMapping) {
		// The key is modelTypeId when non-empty and the type otherwise, and both go into one set.
		// So {type PROGRAM} and {type FILE, modelTypeId PROGRAM} collide on "PROGRAM". Only the
		// first duplicate is reported, because of the break.
		int rc = 0;
		List<ImportConfiguration> imports = importMapping.getResourceImport().getImports();
		Set<String> importSet = new TreeSet<>();
		boolean duplicateFound = false;

		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("importMapping=''{0}'', imports=''{1}''", importMapping, imports));

		if (imports == null) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, importSet=''{1}''", rc, importSet));
			return rc;
		}

		for (ImportConfiguration importConfig : imports) {
			if (importConfig == null) {
				continue;
			}

			String importModelType = importConfig.getModelTypeId();
			if (importModelType != null && !importModelType.isEmpty()) {
				duplicateFound = !importSet.add(importModelType);
			} else {
				importModelType = importConfig.getType();
				duplicateFound = !importSet.add(importModelType);
			}

			if (duplicateFound) {
				String msg = Message.getString("CKI0069E_IMPORT_DUPLICATE_ENTRY_TYPE", importModelType); //$NON-NLS-1$
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				Console.err(msg);
				rc = 8;
				break;
			}
		}

		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, importSet=''{1}''", rc, importSet));
		return rc;
	}

	/**
	 * Check the target of the model passed as an argument against the target of the model within the
	 * import.yaml
	 *
	 * @param modelFile
	 * @param externalModel
	 * @param importModel
	 * @return return code
	 */
	private int compareModelTargets(File modelFile, ModelEntry externalModel, ModelEntry importModel) {

		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("modelFile={0}, externalModel=''{1}'', importModel=''{2}''", //$NON-NLS-1$
				modelFile, externalModel, importModel));
		// When either model is null the check passes; otherwise the two target strings must be
		// equal.
		int rc = 0;

		if (externalModel != null && importModel != null) {
			String externalTarget = externalModel.getTarget();
			String importTarget = importModel.getTarget();

			if (!externalTarget.equals(importTarget)) {
				String msg = Message.getString("CKI0080E_IMPORT_TARGET_MISMATCH", modelFile.getAbsolutePath(), externalTarget, importTarget); //$NON-NLS-1$
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				Console.err(msg);
				rc = 8;
			}
		}
		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
		return rc;
	}

	/**
	 * Open and parse the SOURCE_FILE command file.
	 *
	 * @param providerType
	 * @param applicationEntry
	 * @param sourceFile
	 * @return return code and the imported resources
	 */
	private ImmutablePair<Integer, List<ResourceDefinition>> parseSourceCommandsFile(ProviderType providerType, ApplicationEntry applicationEntry, File sourceFile) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("providerType=''{0}'', applicationEntry=''{1}'', sourceFile={2}", providerType, applicationEntry, sourceFile));
		// The provider reports problems two ways: a ProviderParsingException or IOException means
		// the file could not be read through, and a non-empty error list means the content was
		// invalid. Either way, resources stays null and rc is 8.
		int rc = 0;

		List<ApplicationConfiguration> configuration = applicationEntry.getConfiguration();
		List<ResourceDefinition> resources = null;

		List<ValidationError> importValidationErrors = null;

		ImportProvider provider = ProviderFactory.createImportProvider(providerType, sourceFile, configuration);

		try {
			importValidationErrors = provider.importResources();
		} catch (ProviderParsingException e) {
			ProviderParsingContext context = e.getParsingContext();
			String msg = Message.getString("CKI0042E_UNEXPECTED_DATA", sourceFile.getAbsolutePath(), context.getLineNumber(), context.getColumnNumber()); //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			Console.err(msg);
			rc = 8;
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
			return new ImmutablePair<>(rc, resources);
		} catch (IOException e) {
			String msg = Message.getString("CKI0018E_OPENING_INPUT_FILE", "import", sourceFile.getAbsolutePath()); //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			Console.err(msg);
			rc = 8;
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
			return new ImmutablePair<>(rc, resources);
		}

		// Resources are fetched only when the provider reported no validation errors; otherwise
		// every error is printed and the null list is returned with rc 8.
		if (importValidationErrors.isEmpty()) {
			resources = provider.getImportedResources();
		} else {
			Common.outputMessagesFromValidationErrors(importValidationErrors);
			rc = 8;
		}

		if (resources == null) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, resources=null", rc));
		} else {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, resource count={1}", rc, resources.size()));
		}
		return new ImmutablePair<Integer, List<ResourceDefinition>>(rc, resources);
	}

	/**
	 * Validate the supplied import.yaml against its schema
	 *
	 * @param importFile
	 * @return rc
	 */
	private int validateImportFileAgainstSchema(File importFile) {
		// Each step runs only while rc is 0: read target and schema version, check the target
		// format, check the provider, locate the schema for that provider and version, read it,
		// then validate the file against it.
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("importFile=''{0}''", importFile));

		File schemaFile = null;
		String detectedTarget = null;
		String detectedSchemaVersion = null;
		String middleWareName = null;
		String importSchemaName = null;
		String importSchema = null;

		ImmutablePair<Integer, Map<String, String>> dataResult = Common.getImportPreValidationData(importFile);
		int rc = dataResult.getLeft();
		Map<String, String> dataMap = dataResult.getRight();
		detectedTarget = dataMap.get("target"); //$NON-NLS-1$
		detectedSchemaVersion = dataMap.get("schemaVersion"); //$NON-NLS-1$

		if (rc == 0) {
			// Obtain the values, early check, rest done just below.
			String[] nameAndVersion = detectedTarget.split("-"); //$NON-NLS-1$
			if (nameAndVersion.length != 2) {
				String msg = Message.getString("CKI0056E_TARGET_FORMAT_INVALID", detectedTarget); //$NON-NLS-1$
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				Console.err(msg);
				rc = 8;
			} else {
				middleWareName = nameAndVersion[0];
			}
		}

		if (rc == 0 && !ProviderFactory.isSupportedType(middleWareName)) {
			String msg = Message.getString("CKI0054E_UNKNOWN_PROVIDER_TYPE", importFile.getAbsolutePath(), middleWareName);//$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			Console.err(msg);
			rc = 8;
		}

		/**
		 * Obtain the import schema matching the provider and schema version
		 */
		if (rc == 0) {
			// The schema is chosen by provider name together with the declared schemaVersion, so
			// an unknown version fails here through the rc from Common.
			ImmutablePair<Integer, File> results = Common.getImportSchema(middleWareName, detectedSchemaVersion);
			rc = results.getLeft();
			schemaFile = results.getRight();
			if (schemaFile != null) {
				importSchemaName = schemaFile.getName();
			}
		}

		/**
		 * Read Schema file as string
		 */
		if (rc == 0) {
			try {
				importSchema = Common.readStream(new FileInputStream(schemaFile));
			} catch (IOException e1) {
				String msg = Message.getString("CKI0017E_OPENING_SCHEMA_FILE", schemaFile.getAbsolutePath());//$NON-NLS-1$
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				Console.err(msg);
				rc = 8;
			}
		}

		/**
		 * Schema Validation
		 */
		if (rc == 0) {
			rc = Common.schemaValidate(Common.SupportedFileType.IMPORT, importSchema, importSchemaName, importFile.getAbsolutePath(), importFile.getName());
		}
		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
		return rc;
	}

	private ModelResource findModelResourceForImportConfig(ImportConfiguration importConfig, ModelEntry modelEntry) {
		// The model lookup uses modelTypeId together with type; modelTypeId may be null when the
		// entry names only a type.
		String selectorId = importConfig.getModelTypeId();
		String selectorType = importConfig.getType();
		return modelEntry.findResource(selectorId, selectorType);
	}

	private ResourceAnalysis performResourceAnalysis(boolean allowPredictedAttributes, ImportConfiguration importConfig, JsonNode validationNode,
			List<ResourceDefinition> resources, ApplicationEntry applEntry, ModelEntry modelEntry, ModelEntry exceptionsEntry, ModelResource modelResource) {

		ResourceAnalysis analysis = null;
		ResourceBuilderLoggerFactory.getLogger().entering();

		// No resources or no validation node means there is nothing to analyse; execute treats the
		// null result as a skipped entry.
		if (resources == null || validationNode == null) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("resources=''{0}'', validationNode=''{1}''", resources, validationNode));
			return null;
		}
		analysis = new ResourceAnalysis(allowPredictedAttributes, importConfig, applEntry, modelResource, resources, validationNode);
		analysis.analyse();

		// The constraints produced by the analysis replace those of the output application, so
		// later entries are analysed against constraints built up by earlier ones.
		applEntry.setConstraints(analysis.getApplicationEntry().getConstraints());

		if (modelEntry.getDefines() == null) {
			modelEntry.setDefines(new ArrayList<>());
		}

		// Replaces the matched model resource with the analysed one; modelResource was found in
		// this same defines list by findModelResourceForImportConfig.
		if (modelResource != null) {
			modelEntry.getDefines().remove(modelResource);
		}
		modelEntry.getDefines().add(analysis.getModelResource());

		// An exception model resource is optional; when present it goes to the exceptions model,
		// whose defines list initOutputExceptionsModel created.
		if (analysis.getExceptionsModelResource() != null) {
			ModelResource exceptionsModelResource = analysis.getExceptionsModelResource();
			exceptionsEntry.getDefines().add(exceptionsModelResource);
		}

		ResourceBuilderLoggerFactory.getLogger().exiting();
		return analysis;
	}

	private void displayImportSummaries(List<ImportSummary> importSummaries) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("importSummaries=''{0}''", importSummaries));
		int indentLevel = 1;
		Console.out(Message.getString("IMPORT_CMD_VALUE_SUMMARY") + ":"); //$NON-NLS-1$ //$NON-NLS-2$

		importSummaries.forEach(importSummary -> {
			int selectedCount = importSummary.getSelectedCount();
			int allCount = importSummary.getTotalCount();
			// Shows selected out of all resources of the type, for example "3/10"; when the type
			// had no resources, just the selected count is shown.
			String msgCount = allCount > 0 ? selectedCount + "/" + allCount : Integer.toString(selectedCount); //$NON-NLS-1$
			String msgId = importSummary.getModelDefinedType().isEmpty() ? "" : " for " + importSummary.getModelDefinedType(); //$NON-NLS-1$ //$NON-NLS-2$

			Console.out(String.format("%s- Selection: %s %s%s", StringUtils.repeat(INDENT_SPACES, indentLevel), msgCount, importSummary.getType(), msgId));

			// Criteria and counts are indented one level deeper than the selection line.
			displaySelectorCriteria(indentLevel + 1, importSummary.getSelectionCriteria());
			displaySummaryCounts(indentLevel + 1, importSummary);
		});

		Console.out(""); //$NON-NLS-1$
		ResourceBuilderLoggerFactory.getLogger().exiting();
	}

	private void displayImportSummary(ImportSummary importSummary) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("importSummary=''{0}''", importSummary));

		int indentLevel = 1;

		int selectedCount = importSummary.getSelectedCount();
		int allCount = importSummary.getTotalCount();
		String msgCount = allCount > 0 ? selectedCount + "/" + allCount : Integer.toString(selectedCount); //$NON-NLS-1$
		// The "for" suffix appears only when the summary has a model defined type, so a bare type
		// prints no suffix.
		String msgId = importSummary.getModelDefinedType().isEmpty() ? "" : " " + Message.getString("IMPORT_CMD_VALUE_SELECTION_FOR") + " " + importSummary.getModelDefinedType(); //$NON-NLS-1$ //$NON-NLS-2$
		Console.out(Message.getString("IMPORT_CMD_VALUE_ANALYSIS") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
		Console.out(String.format("%s%s: %s %s%s", StringUtils.repeat(INDENT_SPACES, indentLevel), Message.getString("IMPORT_CMD_VALUE_SELECTION"), msgCount, importSummary.getType(), msgId));
		// The single-entry view also lists exceptions, which the combined summary view leaves out.
		displaySelectorCriteria(indentLevel, importSummary.getSelectionCriteria());
		displaySummaryCounts(indentLevel, importSummary);
		displayResourceExceptions(indentLevel, importSummary);
		Console.out(""); //$NON-NLS-1$
		ResourceBuilderLoggerFactory.getLogger().exiting();
	}

	private void displayImportTotals(Map<String, Integer> importCounts, Map<String, Integer> exceptionsCounts, Map<String, Integer> discardedCounts) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("importCounts=''{0}'', exceptionsCounts=''{1}'', discardedCounts=''{2}''", importCounts, exceptionsCounts, discardedCounts));

		int indentLevel = 1;

		Console.out(Message.getString("IMPORT_CMD_VALUE_TOTALS") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
		displayCounts(indentLevel, Message.getString("IMPORT_CMD_VALUE_IMPORTED"), importCounts); //$NON-NLS-1$
		displayCounts(indentLevel, Message.getString("IMPORT_CMD_VALUE_EXCEPTIONS"), exceptionsCounts); //$NON-NLS-1$
		displayCounts(indentLevel, Message.getString("IMPORT_CMD_VALUE_DISCARDED"), discardedCounts); //$NON-NLS-1$

		Console.out(""); //$NON-NLS-1$
		ResourceBuilderLoggerFactory.getLogger().exiting();
	}

	private void displaySelectorCriteria(int indentLevel, Map<String, Integer> selectedCounts) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("indentLevel=''{0}'', selectedCounts=''{1}''", indentLevel, selectedCounts));

		String indentSpaces = StringUtils.repeat(INDENT_SPACES, indentLevel);
		// Entries without selectors have an empty count map, so no criteria heading is printed for
		// them.
		if (selectedCounts == null || selectedCounts.isEmpty()) {
			ResourceBuilderLoggerFactory.getLogger().exiting();
			return;
		}

		Console.out(String.format("%s%s:", indentSpaces, Message.getString("IMPORT_CMD_VALUE_CRITERIA"))); //$NON-NLS-1$
		indentSpaces += INDENT_SPACES;
		for (Entry<String, Integer> entry : selectedCounts.entrySet()) {
			String criteria = entry.getKey();
			// Counts are per selector, so a resource matching two selectors is counted under both
			// even though findSelectedResources selects it once.
			int count = entry.getValue();
			String msgOut = Message.getString("IMPORT_CMD_MSG_SELECTOR_MATCHED", count, criteria); //$NON-NLS-1$
			Console.out(String.format("%s- %s", indentSpaces, msgOut));
		}

		ResourceBuilderLoggerFactory.getLogger().exiting();
	}

	private void displaySummaryCounts(int indentLevel, ImportSummary importSummary) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("indentLevel=''{0}'', importSummary=''{1}''", indentLevel, importSummary));

		String indentSpaces = StringUtils.repeat(INDENT_SPACES, indentLevel);
		Console.out(indentSpaces + Message.getString("IMPORT_CMD_VALUE_COUNTS") + ":"); //$NON-NLS-1$ //$NON-NLS-2$

		indentSpaces += INDENT_SPACES;
		String msgImported = Message.getString("IMPORT_CMD_VALUE_IMPORTED"); //$NON-NLS-1$
		String msgExceptions = Message.getString("IMPORT_CMD_VALUE_EXCEPTIONS"); //$NON-NLS-1$
		String msgDiscarded = Message.getString("IMPORT_CMD_VALUE_DISCARDED"); //$NON-NLS-1$

		String msgCountFormat = "%s%s: %d"; //$NON-NLS-1$

		Console.out(String.format(msgCountFormat, indentSpaces, msgImported, importSummary.getImportedCount()));
		Console.out(String.format(msgCountFormat, indentSpaces, msgExceptions, importSummary.getExceptionsCount()));
		Console.out(String.format(msgCountFormat, indentSpaces, msgDiscarded, importSummary.getDiscardedCount()));

		ResourceBuilderLoggerFactory.getLogger().exiting();
	}

	private void displayResourceAnalysis(boolean isExternalModel, ResourceAnalysis analysis, boolean isWideMode, boolean isSymbolSupport) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("isExternalModel={0}, analysis=''{1}'', isWideMode={2}, isSymbolSupport={3}", //$NON-NLS-1$
				isExternalModel, analysis, isWideMode, isSymbolSupport));

		// An analysis with no attribute summaries prints no table.
		Map<String, AttributeSummary> attributes = analysis.getAttributes();
		if (attributes.isEmpty()) {
			ResourceBuilderLoggerFactory.getLogger().exiting("No resource analysis to display"); //$NON-NLS-1$
			return;
		}

		// Grouped attribute values are drawn as trees inside the table, and both formatters follow
		// the same wide and symbol flags.
		AttributeGroupedValueFormatter groupedValueFormatter = new GroupedValueTreeFormatter(isWideMode, isSymbolSupport);
		AnalysisTableFormatter formatter = new AnalysisTableFormatter(isWideMode, isSymbolSupport, isExternalModel, analysis, groupedValueFormatter);
		formatter.render();

		ResourceBuilderLoggerFactory.getLogger().exiting();
	}

	private void displayNextSteps(boolean isExternalModel, ImportConfiguration importConfig, ResourceAnalysis analysis) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("isExternalModel={0}, importConfig=''{1}'', analysis={2}", //$NON-NLS-1$
				isExternalModel, importConfig, analysis));

		// Steps are numbered from 1, and each printed step post-increments stepCount, so numbering
		// stays continuous whichever steps are skipped.
		int stepCount = 1;
		String innerIndentSpaces = INDENT_SPACES + INDENT_SPACES;

		String outType = importConfig.getType();
		if (importConfig.getModelTypeId() != null && !importConfig.getModelTypeId().isEmpty()) {
			outType = importConfig.getModelTypeId();
		}

		Console.out(Message.getString("IMPORT_CMD_MSG_NEXT_STEPS") + ":"); //$NON-NLS-1$ //$NON-NLS-2$

		// Suggests splitting into a model type only when the entry has no non-empty modelTypeId,
		// in which case outType fell back to the type, and the model is not external.
		if (!outType.equals(importConfig.getModelTypeId()) && !isExternalModel) {
			Console.out(INDENT_SPACES + stepCount++ + ": " + Message.getString("IMPORT_CMD_MSG_NEXT_STEPS_SPLIT_MODEL_TYPE")); //$NON-NLS-1$ //$NON-NLS-2$
		}

		ArrayList<String> selectMsgs = new ArrayList<>();
		// Selector suggestions are made only when the entry has no selectors. A public attribute
		// with one ungrouped value gives one line; otherwise each child group gives a line, up to
		// MAX_NEXT_STEPS_ATTR_SELECT, labelled as a prefix when the group holds several values.
		if (importConfig.getSelectors() == null || importConfig.getSelectors().isEmpty()) {
			/**
			 * Only display for public attributes
			 */
			for (Entry<String, AttributeSummary> attrs : analysis.getAttributes().entrySet()) {
				String attrName = attrs.getKey();
				AttributeSummary attrSummary = attrs.getValue();
				if (!attrSummary.isPublic()) {
					continue;
				}
				int reportCount = 0;
				String singleNonGroupedValue = attrSummary.getGroupedValues().getSingleNonGroupedValue();
				if (singleNonGroupedValue != null) {
					String valueType = Message.getString("IMPORT_CMD_VALUE_VALUE"); //$NON-NLS-1$
					String value = FixedLengthValueFormatter.format(singleNonGroupedValue, MAXIMUM_FIXED_FORMAT_FIELD);
					String msgOut = Message.getString("IMPORT_CMD_MSG_NEXT_STEPS_ADD_IMPORT_TO_SELECT", attrName, valueType, value); //$NON-NLS-1$
					selectMsgs.add(String.format("%s- %s", innerIndentSpaces, msgOut));
				} else {
					for (AttributeGroupedValue attrValue : attrSummary.getGroupedValues().getChildGroups().values()) {
						if (reportCount >= MAX_NEXT_STEPS_ATTR_SELECT) {
							break;
						}
						String valueType = attrValue.isMultiValue() ? Message.getString("IMPORT_CMD_VALUE_PREFIX") : Message.getString("IMPORT_CMD_VALUE_VALUE");//$NON-NLS-1$ //$NON-NLS-2$
						String value = FixedLengthValueFormatter.format(attrValue.getName(), MAXIMUM_FIXED_FORMAT_FIELD);
						String msgOut = Message.getString("IMPORT_CMD_MSG_NEXT_STEPS_ADD_IMPORT_TO_SELECT", attrName, valueType, value); //$NON-NLS-1$
						selectMsgs.add(String.format("%s- %s", innerIndentSpaces, msgOut));
						reportCount++;
					}
				}
			}
		}

		if (!selectMsgs.isEmpty()) {
			Console.out(INDENT_SPACES + stepCount++ + ": " + Message.getString("IMPORT_CMD_MSG_NEXT_STEPS_UPDATE_SELECTION_FROM") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
			selectMsgs.forEach(Console::out);
		}

		boolean hasConstraintIds = false;
		// The constraints step is shown unless the analysed model resource already has at least
		// one public attribute of type CONSTRAINT_ID; a resource with no public attributes also
		// gets the step.
		if (analysis.getModelResource() != null && analysis.getModelResource().getAttributes() != null && analysis.getModelResource().getAttributes().getPublicAttribute() != null
				&& analysis.getModelResource().getAttributes().getPublicAttribute().getAttributes() != null) {
			Map<String, ModelAttributeConstraint> attributeConstraints = analysis.getModelResource().getAttributes().getPublicAttribute().getAttributes();
			for (AttributeConstraint constraint : attributeConstraints.values()) {
				if (constraint.getType() == AttributeConstraintType.CONSTRAINT_ID) {
					hasConstraintIds = true;
					break;
				}
			}

			if (!hasConstraintIds) {
				Console.out(INDENT_SPACES + stepCount++ + ": " + Message.getString("IMPORT_CMD_MSG_NEXT_STEPS_SET_APPL_CONSTRAINTS")); //$NON-NLS-1$ //$NON-NLS-2$
			}

		} else {
			Console.out(INDENT_SPACES + stepCount++ + ": " + Message.getString("IMPORT_CMD_MSG_NEXT_STEPS_SET_APPL_CONSTRAINTS")); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (!analysis.getExceptionsSummaries().isEmpty()) {
			Console.out(INDENT_SPACES + stepCount++ + ": " + Message.getString("IMPORT_CMD_MSG_NEXT_STEPS_UPDATE_SOURCE_FILE")); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// The only caller runs this when the analysis is not complete, so the analysis-complete
		// step below is shown on every call.
		if (!importConfig.isExceptions()) {
			Console.out(INDENT_SPACES + stepCount++ + ": " + Message.getString("IMPORT_CMD_MSG_NEXT_STEPS_SET_EXCEPTIONS_YES")); //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (!importConfig.isImportAnalysisComplete()) {
			Console.out(INDENT_SPACES + stepCount++ + ": " + Message.getString("IMPORT_CMD_MSG_NEXT_STEPS_SET_IMPORT_ANALYSIS_COMPLETE")); //$NON-NLS-1$ //$NON-NLS-2$
		}

		Console.out(""); //$NON-NLS-1$
		ResourceBuilderLoggerFactory.getLogger().exiting();
	}

	private void displayModelResourceNotFound() {
		Console.out(Message.getString("IMPORT_CMD_MSG_SKIP_IMPORT_MODEL_TYPE_NOT_FOUND")); //$NON-NLS-1$
		Console.out(""); //$NON-NLS-1$
	}

	private void displayCounts(int indentLevel, String name, Map<String, Integer> counts) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("indentLevel=''{0}'', name=''{1}'', counts=''{2}''", indentLevel, name, counts));

		// Rows use the type with a colon, left-justified in 20 columns, then the count
		// right-justified in 12; for example "PROGRAM:" padded to 20 characters, then "
		// 5".
		String indentSpaces = StringUtils.repeat(INDENT_SPACES, indentLevel);
		String innerIndentSpaces = indentSpaces + INDENT_SPACES;
		String formattedName = name + ":"; //$NON-NLS-1$

		List<String> lines = new ArrayList<>();
		counts.forEach((type, count) -> {
			// Zero counts are dropped, and the heading is printed only if at least one row
			// survives, so a category with nothing in it prints nothing.
			if (count > 0) {
				String formattedType = type + ":"; //$NON-NLS-1$
				lines.add(String.format("%s%-20s%12d", innerIndentSpaces, formattedType, count));
			}
		});

		if (!lines.isEmpty()) {
			Console.out(String.format("%s%s", indentSpaces, formattedName));
			lines.forEach(Console::out);
		}

		ResourceBuilderLoggerFactory.getLogger().exiting();
	}

	private void displayResourceExceptions(int indentLevel, ImportSummary importSummary) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("indentLevel=''{0}'', importSummary=''{1}''", indentLevel, importSummary));

		String indentSpaces = StringUtils.repeat(INDENT_SPACES, indentLevel);
		String exceptionsIndentSpaces = indentSpaces + INDENT_SPACES;
		String resourcesIndentSpaces = exceptionsIndentSpaces + INDENT_SPACES;
		String listResourcesIndentSpaces = resourcesIndentSpaces + INDENT_SPACES;

		Map<ExceptionsSummary, ExceptionsSummary> exceptionsSummaries = importSummary.getExceptionsSummaries();
		if (exceptionsSummaries.isEmpty()) {
			ResourceBuilderLoggerFactory.getLogger().exiting("No resource exceptions to diaplay"); //$NON-NLS-1$
			return;
		}

		// Key attributes are listed with "name" first and the rest sorted; "name" is added even
		// when the type's key list lacks it.
		List<String> keyAttrs = importSummary.getKeyAttributes().stream().filter(key -> !key.equals("name")).sorted().collect(Collectors.toList()); //$NON-NLS-1$
		keyAttrs.add(0, "name"); //$NON-NLS-1$

		// The heading reads Exceptions only when exceptions were counted; in the external-model
		// case with no exceptions destination, execute folds them into discarded.
		if (importSummary.getExceptionsCount() > 0) {
			Console.out(indentSpaces + Message.getString("IMPORT_CMD_VALUE_EXCEPTIONS") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			Console.out(indentSpaces + Message.getString("IMPORT_CMD_VALUE_DISCARDED") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		for (ExceptionsSummary e : exceptionsSummaries.keySet()) {
			if (e.getType() == ExceptionsSummary.ExceptionType.MODEL_ATTRIBUTE_NOT_FOUND) {
				String msgOut = Message.getString("IMPORT_CMD_MSG_ATTR_NOT_FOUND", StringUtils.capitalize(e.getAttributeName())); //$NON-NLS-1$
				Console.out(String.format("%s- %s", exceptionsIndentSpaces, msgOut)); //$NON-NLS-1$
			} else if (e.getType() == ExceptionsSummary.ExceptionType.MODEL_ATTRIBUTE_CONSTRAINT_NO_MATCH) {
				String possibleConstraintId = ""; //$NON-NLS-1$
				if (e.getConstraintId() != null && !e.getConstraintId().isEmpty()) {
					possibleConstraintId = String.format(" id %s", e.getConstraintId()); //$NON-NLS-1$
				}
				if (e.getConstraintType() == AttributeConstraintType.MISSING) {
					String msgOut = Message.getString("IMPORT_CMD_MSG_EXCEPTION_ATTR_REFERS_TO_MISSING_APPL_CONSTRAINT", StringUtils.capitalize(e.getAttributeName()), possibleConstraintId); //$NON-NLS-1$
					Console.out(String.format("%s- %s", exceptionsIndentSpaces, msgOut));
				} else {
					String msgOut = Message.getString("IMPORT_CMD_MSG_EXCEPTION_ATTR_NO_CONSTRAINT_MATCH", StringUtils.capitalize(e.getAttributeName()), e.getConstraintLocation().toString(), //$NON-NLS-1$
							possibleConstraintId, e.getConstraintType().toString(), e.getConstraintValue());
					Console.out(String.format("%s- %s", exceptionsIndentSpaces, msgOut));
				}
			} else if (e.getType() == ExceptionsSummary.ExceptionType.MODEL_ATTRIBUTE_REQUIRED_NOT_SPECIFIED) {
				String msgOut = Message.getString("IMPORT_CMD_MSG_EXCEPTION_ATTR_REQUIRED_BUT_NOT_SPECIFIED", StringUtils.capitalize(e.getAttributeName())); //$NON-NLS-1$
				Console.out(String.format("%s- %s", exceptionsIndentSpaces, msgOut));
			} else if (e.getType() == ExceptionsSummary.ExceptionType.MODEL_ATTRIBUTE_PRIVATE_NO_MATCH) {
				String msgOut = Message.getString("IMPORT_CMD_MSG_EXCEPTION_ATTR_PRIVATE_BUT_VALUE_DIFFERENT", StringUtils.capitalize(e.getAttributeName())); //$NON-NLS-1$
				Console.out(String.format("%s- %s", exceptionsIndentSpaces, msgOut));
			}

			// When an exception covers as many definitions as the type had in total, "all" is
			// printed instead of a list.
			if (e.getDefinitions().size() == importSummary.getTotalCount()) {
				Console.out(resourcesIndentSpaces + Message.getString("IMPORT_CMD_VALUE_RESOURCES") + ": " + Message.getString("IMPORT_CMD_VALUE_RESOURCES_ALL")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				continue;
			}

			Console.out(resourcesIndentSpaces + Message.getString("IMPORT_CMD_VALUE_RESOURCES") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
			for (ResourceDefinition definition : e.getDefinitions()) {
				Map<String, String> attrs = definition.getAttributes();

				// Each resource is identified by its key attributes as key: "value" pairs; an
				// attribute the definition lacks prints as "null" through string concatenation.
				String formattedKeys = keyAttrs.stream().map(key -> key + ": " + "\"" + attrs.get(key) + "\"").collect(Collectors.joining(", "));

				Console.out(listResourcesIndentSpaces + "- " + formattedKeys + ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		Console.out(""); //$NON-NLS-1$
		ResourceBuilderLoggerFactory.getLogger().exiting();
	}

	private void displayUnselectedCounts(Map<String, List<ResourceDefinition>> resourcesByType) {
		ResourceBuilderLoggerFactory.getLogger().entering();

		// An empty map prints a count of 0; otherwise one row per type with remaining resources,
		// with the type and colon padded to 22 columns and the count to 12.
		if (resourcesByType.size() == 0) {
			Console.out(Message.getString("IMPORT_CMD_MSG_UNSELECTED_RESOURCES") + ": 0"); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			Console.out(Message.getString("IMPORT_CMD_MSG_UNSELECTED_RESOURCES") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
			for (Entry<String, List<ResourceDefinition>> entry : resourcesByType.entrySet()) {
				int count = entry.getValue().size();
				if (count > 0) {
					Console.out(String.format("%s%-22s%12d", INDENT_SPACES, entry.getKey().toUpperCase() + ":", entry.getValue().size()));
				}
			}
		}
		Console.out(""); //$NON-NLS-1$
		ResourceBuilderLoggerFactory.getLogger().exiting();
	}

	private Model initOutputModel(ModelEntry inputModelEntry) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("inputModelEntry=''{0}''", inputModelEntry));
		Model model = new Model();
		ModelEntry modelEntry = new ModelEntry();

		// Each input resource is copied with the ModelResource copy constructor, so analysis edits
		// to this list leave the input model's list alone, which discardUnusedModelResource relies
		// on.
		List<ModelResource> copiedResources = new ArrayList<>();
		if (inputModelEntry.getDefines() != null) {
			inputModelEntry.getDefines().forEach(modelResource -> copiedResources.add(new ModelResource(modelResource, false)));
		}

		modelEntry.setTarget(inputModelEntry.getTarget());
		modelEntry.setDefines(copiedResources);

		// All three output models carry the fixed schema version string "resourceModel/1.0".
		model.setSchemaVersion("resourceModel/1.0"); //$NON-NLS-1$
		model.setResourceModel(modelEntry);

		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("model=''{0}''", model));
		return model;
	}

	private Model initOutputExceptionsModel(ModelEntry inputModelEntry) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("inputModelEntry=''{0}''", inputModelEntry));
		Model model = new Model();
		ModelEntry modelEntry = new ModelEntry();

		// Starts with no resources and the input target; performResourceAnalysis adds exception
		// model resources to it.
		modelEntry.setTarget(inputModelEntry.getTarget());
		modelEntry.setDefines(new ArrayList<>());

		model.setSchemaVersion("resourceModel/1.0"); //$NON-NLS-1$
		model.setResourceModel(modelEntry);
		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("model=''{0}''", model));
		return model;
	}

	private Model initOutputApplication(ApplicationEntry inputApplicationEntry) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("inputApplicationEntry=''{0}''", inputApplicationEntry));
		Model model = new Model();

		model.setSchemaVersion("resourceModel/1.0"); //$NON-NLS-1$
		// The input application entry is set here as given, and performResourceAnalysis later
		// replaces its constraints through outputApplication.
		model.setApplication(inputApplicationEntry);
		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("model=''{0}''", model));
		return model;
	}

	private DefinitionList initOutputDefinitions() {
		ResourceBuilderLoggerFactory.getLogger().entering();
		DefinitionList definitionList = new DefinitionList();
		// Starts with an empty list, because execute appends to getResourceDefinitions() without a
		// null check.
		definitionList.setResourceDefinitions(new ArrayList<>());
		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("definitionList=''{0}''", definitionList));
		return definitionList;
	}

	private <T> ImmutablePair<Integer, T> buildFromYaml(File inputFile, Class<T> clazz) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("inputFile=''{0}'', clazz=''{1}''", inputFile, clazz)); //$NON-NLS-1$
		int rc = 0;
		// A null result is the only failure signal here; rc 8 is paired with the null object, and
		// the caller returns before using it.
		T outputObject = YamlMapper.buildYamlModel(inputFile, clazz);

		if (outputObject == null) {
			String msg = Message.getString("CKI0050E_CHECKFILES_ERROR", inputFile.getAbsolutePath()); //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			Console.err(msg);
			rc = 8;
		}
		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, outputObject=''{1}''", rc, outputObject));
		return new ImmutablePair<Integer, T>(rc, outputObject);
	}

	private <T> int writeYamlFile(File outputDir, String yamlFileName, String fileDescription, T object) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("outputDir=''{0}'', yamlFileName=''{1}'', fileDescription=''{2}''", outputDir, yamlFileName, fileDescription));
		int rc = 0;

		// A destination the validator rejects is neither written nor listed, and rc stays 0;
		// validateDestinations has already reported bad names before this point.
		OutputFileValidator modelFileValidator = new OutputFileValidator(outputDir, yamlFileName, 3145728L);
		if (modelFileValidator.isValid()) {
			// The file is built from the validator's sanitised directory and name rather than from
			// the raw destination string.
			File yamlFile = new File(modelFileValidator.getSanitisedPath(), modelFileValidator.getSanitisedDestination());

			rc = YamlMapper.writeYamlModel(yamlFile, object);

			if (rc == 0) {
				// Each written file is listed under its description, padded to 28 columns; a
				// failed write shows the failed label in place of the file name.
				Console.out(String.format("%s%-28s%s", INDENT_SPACES, fileDescription + ":", yamlFile.getName())); //$NON-NLS-1$
			} else {
				Console.out(String.format("%s%-28s%s", INDENT_SPACES, fileDescription + ":", Message.getString("IMPORT_CMD_VALUE_FAILED"))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
		return rc;
	}

	private void discardUnusedModelResource(ModelEntry outputModelEntry, ModelEntry unusedModelEntry) {

		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("outputModelEntry=''{0}'', unusedModelEntry=''{1}''", outputModelEntry, unusedModelEntry));
		// A resource matches when both ids are null and the types are equal, or when both ids are
		// set and id and type are both equal; a null id never matches a set id. Only the first
		// match in the output list is removed per unused resource, and removal happens after the
		// scan so the list is not changed while it is being iterated.
		if (unusedModelEntry.getDefines() != null) {
			List<ModelResource> deleteResources = new ArrayList<>();
			for (ModelResource unusedResource : unusedModelEntry.getDefines()) {
				for (ModelResource modelResource : outputModelEntry.getDefines()) {
					if (modelResource.getId() == null && unusedResource.getId() == null) {
						if (modelResource.getType().equals(unusedResource.getType())) {
							deleteResources.add(modelResource);
							break;
						}
					} else if (modelResource.getId() != null && unusedResource.getId() != null) {
						if (unusedResource.getId().equals(modelResource.getId())) {
							if (unusedResource.getType().equals(modelResource.getType())) {
								deleteResources.add(modelResource);
								break;
							}
						}
					}
				}
			}

			outputModelEntry.getDefines().removeAll(deleteResources);
		}
		ResourceBuilderLoggerFactory.getLogger().exiting();
	}

	private List<ResourceDefinition> findSelectedResources(List<Map<String, String>> selectors, Map<String, Integer> selectorCounts, List<ResourceDefinition> definitions) {
		ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("selectors=''{0}''", selectors));
		// Each selector maps attribute names to regexes, and a definition is selected when every
		// entry matches. Matches from several selectors are unioned in order of first match
		// without duplicates, and each selector's match count is stored under its text, for
		// example name="AB.*".
		List<ResourceDefinition> selectedResources = new ArrayList<>();

		if (selectors != null) {
			selectors.forEach(selector -> {
				if (selector != null) {
					String selectedCriteria = selector.entrySet().stream().map(entry -> entry.getKey() + "=\"" + entry.getValue() + "\"").collect(Collectors.joining(", "));
					int selectedCount = 0;
					if (definitions != null) {
						for (ResourceDefinition d : definitions) {
							boolean allMatch = true;
							Map<String, String> defAttrs = d.getAttributes();
							for (Entry<String, String> entry : selector.entrySet()) {
								String key = entry.getKey();
								String dAttrValue = defAttrs.get(key);
								String sAttrValue = selector.get(key);
								try {
									// String.matches needs the whole value to match, so a selector
									// value of "AB" does not select "ABC" while "AB.*" does; a
									// missing attribute never matches. An empty selector map has
									// no entries to fail, so it selects every definition.
									if (dAttrValue == null || sAttrValue == null || !dAttrValue.matches(sAttrValue)) {
										allMatch = false;
									}
								} catch (PatternSyntaxException e) {
									ResourceBuilderLoggerFactory.getLogger().info(e.toString());
									allMatch = false;
								}
							}

							if (allMatch) {
								selectedCount += 1;
								if (!selectedResources.contains(d)) {
									selectedResources.add(d);
								}
							}
						}
					}
					selectorCounts.put(selectedCriteria, selectedCount);
				}
			});
		}

		// With no definitions nothing is selected, although each selector's count of 0 has already
		// been recorded.
		if (definitions == null || definitions.isEmpty()) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("definitions{0}", definitions == null ? "=null" : " is empty")); //$NON-NLS-1$
			return selectedResources;
		}

		// A null selectors list selects every definition of the type, whereas an empty list
		// selects none.
		if (selectors == null) {
			selectedResources.addAll(definitions);
		} else if (selectors.isEmpty()) {
			ResourceBuilderLoggerFactory.getLogger().exiting("selectors is empty");
			return selectedResources;
		}
		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("selectedResources size={0}", selectedResources.size()));
		return selectedResources;
	}

	/**
	 * Check the supplied files exist and have an acceptable size.
	 *
	 * @return return code
	 */
	private int checkUserFiles() {
		ResourceBuilderLoggerFactory.getLogger().entering();

		// MessageFormat pattern for the finest-level size trace; the doubled quotes print as
		// single quotes around the path.
		String LOGGER_MSG_SIZE_REPORT = "''{0}'' is {1} bytes"; //$NON-NLS-1$

		// The source file must exist, be non-empty and be no larger than 3145728 bytes;
		// File.length() gives the size in bytes.
		int rc = Common.checkInputFileExists(sourceFile, SOURCE_FILE);
		if (rc == 0) {
			long sourceFileSize = sourceFile.length();
			ResourceBuilderLoggerFactory.getLogger().finest(MessageFormat.format(LOGGER_MSG_SIZE_REPORT, sourceFile.getAbsolutePath(), sourceFileSize));

			if (sourceFileSize == 0) {
				String msg = Message.getString("CKI0010E_INPUT_FILE_EMPTY", SOURCE_FILE, sourceFile.getAbsolutePath()); //$NON-NLS-1$
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				Console.err(msg);
				rc = 8;
			} else if (sourceFileSize > 3145728L) {
				String msg = Message.getString("CKI0007E_INPUT_FILE_TOO_LARGE", SOURCE_FILE, sourceFile.getAbsolutePath(), sourceFileSize, 3145728L); //$NON-NLS-1$
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				Console.err(msg);
				rc = 8;
			}
		}

		// The import file gets the same checks as the source file and is checked only after the
		// source file passes.
		if (rc == 0) {
			rc = Common.checkInputFileExists(importFile, IMPORT_FILE);
			if (rc == 0) {
				long importFileSize = importFile.length();
				ResourceBuilderLoggerFactory.getLogger().finest(MessageFormat.format(LOGGER_MSG_SIZE_REPORT, importFile.getAbsolutePath(), importFileSize));

				if (importFileSize == 0) {
					String msg = Message.getString("CKI0010E_INPUT_FILE_EMPTY", IMPORT_FILE, importFile.getAbsolutePath()); //$NON-NLS-1$
					ResourceBuilderLoggerFactory.getLogger().severe(msg);
					Console.err(msg);
					rc = 8;
				} else if (importFileSize > 3145728L) {
					String msg = Message.getString("CKI0007E_INPUT_FILE_TOO_LARGE", IMPORT_FILE, importFile.getAbsolutePath(), importFileSize, 3145728L); //$NON-NLS-1$
					ResourceBuilderLoggerFactory.getLogger().severe(msg);
					Console.err(msg);
					rc = 8;
				}
			}
		}

		/**
		 * Check the application and model files
		 */
		if (rc == 0) {
			// Application and model files are checked last, through Common.checkInputFiles; either
			// may be null when its option was not given.
			rc = Common.checkInputFiles(applicationFile, modelFile, null);
		}

		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
		return rc;
	}

}
