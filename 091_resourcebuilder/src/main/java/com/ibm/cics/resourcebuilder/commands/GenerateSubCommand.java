package com.ibm.cics.resourcebuilder.commands;

import com.ibm.cics.resourcebuilder.Console;
import com.ibm.cics.resourcebuilder.Message;
import com.ibm.cics.resourcebuilder.logging.ResourceBuilderLoggerFactory;
import com.ibm.cics.resourcebuilder.platform.ProviderFactory;
import com.ibm.cics.resourcebuilder.yaml.Model;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.kohsuke.args4j.Option;

public class GenerateSubCommand extends Command {

	static final String COPYRIGHT = "Copyright IBM Corp. 2021, 2022."; //$NON-NLS-1$

	/**
	 * Name of this command
	 */
	public static final String NAME = "generate"; //$NON-NLS-1$

	/**
	 * Model file path
	 */
	@Option(required = true, name = "-m", aliases = { "--model" }, metaVar = "HELP_MODEL_FILE_PATH_NAME", usage = "HELP_MODEL_FILE_PATH", handler = CautiousFileOptionHandler.class) // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	protected File modelFile = null;

	/**
	 * Optional application file path
	 */
	@Option(required = false, name = "-a", aliases = { "--application" }, metaVar = "HELP_APPL_FILE_PATH_NAME", usage = "HELP_APPL_FILE_PATH", handler = CautiousFileOptionHandler.class) // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	protected File applFile = null;

	/**
	 * Destination path. The schema file will be written to this path.
	 */
	@Option(required = true, name = "-o", aliases = { "--output" }, metaVar = "HELP_OUTPUT_FILE_PATH_NAME", usage = "HELP_OUTPUT_SCHEMA_FILE_PATH", handler = CautiousFileOptionHandler.class) // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
	protected File outputFile = null;

	/**
	 * Creates a JSON resource definition schema file based on a model file.
	 *
	 * @return The return/error code for the command
	 */
	@Override
	public int execute() {
		int rc = 0;
		// Help short-circuits everything else, so no input checks run and the result is always 0.
		if (help) {
			doHelp();
			return rc;
		}

		ResourceBuilderLoggerFactory.getLogger().entering();

		// Variables used along the route and final summary
		Model model = null;
		String target = null;
		String modelSchemaVersion = null;
		String applSchemaVersion = null;
		String middleWareName = null;
		String resDefSchemaName = null;

		// Check the application and model input files
		rc = Common.checkInputFiles(applFile, modelFile, null);
		if (rc != 0) {
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// Load the application configuration file to get the schema version
		ImmutablePair<Integer, Map<String, String>> rcAndApplData = Common.getApplPreValidationData(applFile);
		rc = rcAndApplData.left;
		Map<String, String> dataMap = rcAndApplData.right;
		// The schema version is read before rc is tested, so it is taken even when pre-validation
		// reports a failure; the failure return below leaves it unused.
		applSchemaVersion = dataMap.get("schemaVersion"); //$NON-NLS-1$
		if (rc != 0) {
			// Pre-Validation failed - exit with return code
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// Parse the modelFile to get the target middleware and version
		ImmutablePair<Integer, Map<String, String>> rcAndModelData = Common.getModelPreValidationData(modelFile);
		rc = rcAndModelData.left;
		dataMap = rcAndModelData.right;
		target = dataMap.get("target"); //$NON-NLS-1$
		modelSchemaVersion = dataMap.get("schemaVersion"); //$NON-NLS-1$
		if (rc != 0) {
			// Pre-Validation failed - exit with return code
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// Target contains the middleware name followed by a dash followed by the version of that middleware.
		// Length is expected to be 2 for a splittable string
		String[] nameAndVersion = target.split("-"); //$NON-NLS-1$
		if (nameAndVersion.length != 2) {
			String msg = Message.getString("CKI0056E_TARGET_FORMAT_INVALID", target); //$NON-NLS-1$
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			Console.err(msg);
			// This path returns 8 without logging the exit trace, unlike the other early returns.
			return 8;
		} else {
			// Populate the middlewareName variable
			middleWareName = nameAndVersion[0];
			// Choose the correct resource definition schema based on target name + version
			ImmutablePair<Integer, String> rcAndName = Common.getResourceDefinitionSchema(target);
			rc = rcAndName.left;
			resDefSchemaName = rcAndName.right;
			if (rc != 0) {
				// Not a supported Middleware format exit with return code
				ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
				return rc;
			}
		}

		// Validate the model file with the JSON model schema and establish
		// the provider that will be used for processing
		if (ProviderFactory.isSupportedType(middleWareName)) {

			// Validate the model file and populate the model
			ImmutablePair<Integer, Model> modelValidationResult = Common.buildExternalModelAndApp(middleWareName,
					modelFile, modelSchemaVersion, applFile, applSchemaVersion);
			rc = modelValidationResult.left;
			model = modelValidationResult.right;
			if (rc != 0) {
				// Model validation failed return with rc
				ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
				return rc;
			}
		} else {
			String msg = Message.getString("CKI0054E_UNKNOWN_PROVIDER_TYPE", modelFile.getAbsolutePath(), //$NON-NLS-1$
					middleWareName);
			ResourceBuilderLoggerFactory.getLogger().severe(msg);
			Console.err(msg);
			// Like the target format error, this return skips the exiting trace.
			return 8;
		}

		// Get key attributes for the resources defined in the model
		Set<String> resourceTypes = new HashSet<>();
		model.getResourceModel().getDefines().forEach(action -> {
			resourceTypes.add(action.getType());
		});
		ImmutablePair<Integer, Map<String, List<String>>> buildKeyResult = Common.buildKeyAttributes(resourceTypes,
				resDefSchemaName);
		rc = buildKeyResult.left;
		Map<String, List<String>> modelKeyAttributes = buildKeyResult.right;
		if (rc != 0) {
			// Something wrong with the key attributes in the model - exit with rc
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// Validate the model and populate objects
		rc = Common.checkModel(model.getResourceModel(), modelKeyAttributes);
		if (rc != 0) {
			// Model has defined attributes as keys that are not key attributes in the schema definition
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// On success the right side holds the schema text that is written out.
		ImmutablePair<Integer, String> generateResults = Common.generateSchema(model, resDefSchemaName);
		rc = generateResults.left;
		if (rc != 0) {
			// Exit with non-zero exit code
			ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
			return rc;
		}

		// Write out generated schema files
		rc = writeToOutput(generateResults.right);

		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$

		return rc;
	}

	/**
	 * Write the supplied schema to the output file, if one is set
	 *
	 * @param content
	 *            the generated schema
	 *
	 * @return the return/error code for the command
	 */
	private int writeToOutput(String content) {
		ResourceBuilderLoggerFactory.getLogger().entering();
		int rc = 0;

		if (outputFile != null) {
			try (BufferedWriter w = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outputFile),StandardCharsets.UTF_8))) {
				w.write(content);

				String msg = Message.getString("CKI0027I_RESOURCE_DEFINITION_SCHEMA_WRITTEN", //$NON-NLS-1$
						outputFile.getAbsolutePath());
				ResourceBuilderLoggerFactory.getLogger().info(msg);
				Console.out(msg);
			} catch (IOException e) {
				String msg = Message.getString("CKI0008E_CREATE_FILE_001", outputFile.getAbsolutePath());
				ResourceBuilderLoggerFactory.getLogger().severe(msg);
				Console.err(msg);
				rc = 8;
			}
		}

		ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
		return rc;
	}

	/**
	 * Gets the value of the name attribute
	 *
	 * @return the name
	 */
	@Override
	public String getName() {
		return NAME;
	}

	/**
	 * Get help
	 *
	 * @return the help
	 */
	@Override
	public String getHelp() {
		return Message.getString("HELP_GENERATE"); //$NON-NLS-1$
	}
}
