/*
 * Runs the build subcommand. It reads the model file, the optional application file and the
 * resource definitions file named by the option fields, which the command-line parser fills in
 * before execute is called. execute runs a fixed chain of checks, and each one returns a code; the
 * first non-zero code is logged and returned at once. Once every check passes,
 * processResourceDefinitions passes the definitions to a provider chosen from the model's target.
 * The provider validates them and builds command text, which is written to the output file and,
 * when requested, to a prepare file.
 */
package com.ibm.cics.resourcebuilder.commands;

import com.ibm.cics.resourcebuilder.Console;
import com.ibm.cics.resourcebuilder.Message;
import com.ibm.cics.resourcebuilder.logging.ResourceBuilderLoggerFactory;
import com.ibm.cics.resourcebuilder.platform.ProviderFactory;
import com.ibm.cics.resourcebuilder.platform.ProviderType;
import com.ibm.cics.resourcebuilder.provider.BuildProvider;
import com.ibm.cics.resourcebuilder.provider.CreatedFileOrigin;
import com.ibm.cics.resourcebuilder.provider.ValidationError;
import com.ibm.cics.resourcebuilder.resource.ApplicationConfiguration;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;
import com.ibm.cics.resourcebuilder.yaml.ApplicationEntry;
import com.ibm.cics.resourcebuilder.yaml.DefinitionList;
import com.ibm.cics.resourcebuilder.yaml.Model;
import com.ibm.cics.resourcebuilder.yaml.YamlMapper;

import java.io.File;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.kohsuke.args4j.Option;

/**
 * Implementation of the build sub command
 *
 */
public class BuildSubCommand extends Command {

    static final String COPYRIGHT =
            "Copyright Example Corp. 2021, 2022.";

    /**
     * Returned by getName; the inherited help output prints it after "zrb " in the usage synopsis.
     */
    public static final String NAME = "build";

    /**
     * Required. CautiousFileOptionHandler refuses any value starting with "-", so "-m -r res.yaml"
     * fails to parse instead of treating "-r" as the model path.
     */
    @Option(required = true, name = "-m", aliases = "--model", metaVar = "HELP_MODEL_FILE_PATH_NAME",
            usage = "HELP_MODEL_FILE_PATH", handler = CautiousFileOptionHandler.class)
    protected File modelFile = null;

    /**
     * Optional and left null when absent; processResourceDefinitions then records a null
     * application source in the created file origin.
     */
    @Option(required = false, name = "-a", aliases = "--application", metaVar = "HELP_APPL_FILE_PATH_NAME",
            usage = "HELP_APPL_FILE_PATH", handler = CautiousFileOptionHandler.class)
    protected File applFile = null;

    /**
     * Parsed twice: first schema-validated against a schema generated from the model, then mapped
     * into a DefinitionList.
     */
    @Option(required = true, name = "-r", aliases = "--resources", metaVar = "HELP_RESOURCES_FILE_PATH_NAME",
            usage = "HELP_RESOURCES_FILE_PATH", handler = CautiousFileOptionHandler.class)
    protected File resourcesFile = null;

    /**
     * Receives the resource definition text built by the provider, and is written before the
     * prepare file.
     */
    @Option(required = true, name = "-o", aliases = "--output", metaVar = "HELP_OUTPUT_FILE_PATH_NAME",
            usage = "HELP_OUTPUT_FILE_PATH", handler = CautiousFileOptionHandler.class)
    protected File outputFile = null;

    /**
     * When null, provider.buildPrepare is never called and only the output file is written.
     */
    @Option(required = false, name = "-p", aliases = "--prepare", metaVar = "HELP_PREPARE_FILE_PATH_NAME",
            usage = "HELP_PREPARE_FILE_PATH", handler = CautiousFileOptionHandler.class)
    protected File prepareFile = null;

    // Constants for CSDUP
    static final int CSDUP_RECORD_SIZE = 80;
    /**
     * 80 - 8 - 1 gives 71.
     */
    static final int CSDUP_MAX_LINE = CSDUP_RECORD_SIZE - 8 - 1;
    /**
     * One past the maximum line, so 71 + 1 gives column 72.
     */
    static final int CSDUP_CONT_COLUMN = CSDUP_MAX_LINE + 1;
    static final String CSDUP_COMMENT_CHAR = "*";
    static final String CSDUP_CONTINUATION_CHAR = "*";

    @Override
    public int execute() {
        // Codes come from the Common checks or are set to 8 here; 0 means every step succeeded.
        int rc = 0;
        String schema = null;

        // Help is handled before any file is checked or read, and returns 0.
        if (help) {
            doHelp();
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        ResourceBuilderLoggerFactory.getLogger().entering();

        // Initialise commonly used variables
        Model model = null;
        String target = null;
        String modelSchemaVersion = null;
        String applSchemaVersion = null;
        String middleWareName = null;
        String resDefSchemaName = null;

        // Validate input files
        rc = Common.checkInputFiles(applFile, modelFile, resourcesFile);
        if (rc != 0) {
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        // Get the application data from the file before full validation
        ImmutablePair<Integer, Map<String, String>> rcAndApplData = Common.getApplPreValidationData(applFile);
        rc = rcAndApplData.left;
        Map<String, String> dataMap = rcAndApplData.right;
        // The schema version is read from the map before the code is tested.
        applSchemaVersion = dataMap.get("schemaVersion");
        if (rc != 0) {
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        // Get the model data from the file before full validation
        ImmutablePair<Integer, Map<String, String>> rcAndModelData = Common.getModelPreValidationData(modelFile);
        rc = rcAndModelData.left;
        dataMap = rcAndModelData.right;
        target = dataMap.get("target");
        modelSchemaVersion = dataMap.get("schemaVersion");
        if (rc != 0) {
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        // Validate target
        String[] nameAndVersion = target.split("-");
        if (nameAndVersion.length != 2) {
            String msg = Message.getString("CKI0056E_TARGET_FORMAT_INVALID", target);
            ResourceBuilderLoggerFactory.getLogger().severe(msg);
            Console.err(msg);
            rc = 8;
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        // Extract the name of the middleware
        middleWareName = nameAndVersion[0];

        // Validate that we have a provider for the given type of middleware
        if (!ProviderFactory.isSupportedType(middleWareName)) {
            String msg = Message.getString("CKI0054E_UNKNOWN_PROVIDER_TYPE",
                    modelFile.getAbsolutePath(), middleWareName);
            ResourceBuilderLoggerFactory.getLogger().severe(msg);
            Console.err(msg);
            rc = 8;
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        // Get the resource definition schema for this platform
        ImmutablePair<Integer, String> rcAndName = Common.getResourceDefinitionSchema(target);
        rc = rcAndName.left;
        resDefSchemaName = rcAndName.right;
        if (rc != 0) {
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        // Build the external view of the model and application
        @SuppressWarnings("synthetic-access")
        ImmutablePair<Integer, Model> modelValidationResult = Common
                .buildExternalModelAndApp(middleWareName, modelFile, modelSchemaVersion,
                        applFile, applSchemaVersion);
        // model is only used after this test, so every later step works with the model returned on
        // a zero code.
        rc = modelValidationResult.left;
        model = modelValidationResult.right;
        if (rc != 0) {
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        // Find the defined resource types for this model
        Set<String> resourceTypes = new HashSet<>();
        model.getResourceModel().getDefines().forEach(resource -> {
            resourceTypes.add(resource.getType());
        });

        // Extract the resource definition keys from the schema based on
        // this set of resource types
        ImmutablePair<Integer, Map<String, List<String>>> buildKeyResult = Common
                .buildKeyAttributes(resourceTypes, resDefSchemaName);
        rc = buildKeyResult.left;
        // Maps each resource type to a list of key attribute names, which checkModel uses in the
        // next step.
        Map<String, List<String>> modelKeyAttributes = buildKeyResult.right;
        if (rc != 0) {
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        // Check the model YAML for semantic errors
        rc = Common.checkModel(model.getResourceModel(), modelKeyAttributes);
        if (rc != 0) {
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        // Generate the schema to validate the Resource Definitions with
        ImmutablePair<Integer, String> generateResults = Common.generateSchema(model, resDefSchemaName);
        rc = generateResults.left;
        schema = generateResults.right;
        if (rc != 0) {
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        // Validate the Resource Definitions to check for syntactic
        // errors
        rc = Common.schemaValidate(Common.SupportedFileType.RESDEF, schema, resDefSchemaName,
                resourcesFile.getAbsolutePath(),
                modelFile.getName());
        if (rc != 0) {
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        // Build the Java data from the yaml

        // Build Resource Definition Java data model
        DefinitionList definitionList = null;

        // Mapping happens only after schema validation has passed.
        ImmutablePair<Integer, DefinitionList> buildDefinitionsResult = buildResourceDefinitions(resourcesFile);
        rc = buildDefinitionsResult.left;
        definitionList = buildDefinitionsResult.right;
        if (rc != 0) {
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        // Check the Resource Definitions to ensure that we have all
        // of the resolved resources
        if (definitionList != null) {
            rc = Common.resolveResourceDefinitionsFromModel(model,
                    definitionList.getResourceDefinitions());
            if (rc != 0) {
                ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
                return rc;
            }

            // Check the resource definitions for duplicates
            rc = Common.checkResourceDefinitionDuplicates(
                    definitionList.getResourceDefinitions(), resDefSchemaName);
            if (rc != 0) {
                ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
                return rc;
            }
        }

        // Resolve application configuration
        rc = Common.resolveConfiguration(model.getApplication());
        if (rc != 0) {
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        // Do the build for the target platform
        // The DefinitionList object will only exist if rc==0 as all
        // error types cause
        // an immediate return
        if (ProviderFactory.isSupportedType(middleWareName) && definitionList != null) {
            rc = processResourceDefinitions(ProviderType.lookup(middleWareName), model,
                    definitionList.getResourceDefinitions());
        }

        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
        return rc;
    }

    @Override
    public String getName() {
        return BuildSubCommand.NAME;
    }

    @Override
    public String getHelp() {
        // The help text ends with the value of the JVM's file.encoding system property.
        String fileEncoding = System.getProperty("file.encoding");
        return Message.getString("HELP_BUILD") + System.lineSeparator()
                + System.lineSeparator() + Message.getString("HELP_FILE_ENCODING", fileEncoding);
    }

    /**
     * Returns code 8 when no file is given, or when the mapper yields null or a list without
     * definitions; otherwise it returns code 0 with the mapped list.
     */
    private ImmutablePair<Integer, DefinitionList> buildResourceDefinitions(File resourcesFile) {
        ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("resource file=''{0}''",
                resourcesFile));

        int rc = 0;
        DefinitionList definitionList = null;

        if (resourcesFile != null) {
            definitionList = YamlMapper.buildYamlModel(resourcesFile, DefinitionList.class);
            if (definitionList == null || definitionList.getResourceDefinitions() == null) {
                String msg = Message.getString("CKI0006E_READ_RESOURCES",
                        resourcesFile.getAbsolutePath());
                ResourceBuilderLoggerFactory.getLogger().severe(msg);
                Console.err(msg);
                rc = 8;
            }
        } else {
            String msg = Message.getString("CKI0005E_MISSING_INPUT");
            ResourceBuilderLoggerFactory.getLogger().severe(msg);
            Console.err(msg);
            rc = 8;
        }

        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
        return new ImmutablePair<>(rc, definitionList);
    }

    /**
     * Validates, builds the text, optionally builds the prepare text, then writes the output file
     * and then the prepare file. Each stage runs only while the code is still 0, so a failure in
     * validation or in writing the output file means no prepare file is written.
     */
    private int processResourceDefinitions(ProviderType providerType, Model model,
            List<ResourceDefinition> definitions) {
        ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("resource file=''{0}''",
                resourcesFile));

        // Initialise common variables
        int rc = 0;
        String definitionsText = null;
        String prepareText = null;

        // Obtain source file details
        String applSource = applFile == null ? null : applFile.getAbsolutePath();
        String modelSource = modelFile == null ? null : modelFile.getAbsolutePath();
        String resourceSource = resourcesFile == null ? null : resourcesFile.getAbsolutePath();

        // Construct the internal model of the created file origin from
        // the data
        CreatedFileOrigin createdFileSource = buildCreatedFileOrigin(model, applSource, modelSource,
                resourceSource);

        // Create Provider with required data
        List<ApplicationConfiguration> configuration = getConfiguration(model);
        BuildProvider provider = ProviderFactory.createBuildProvider(providerType, createdFileSource,
                configuration,
                definitions);

        // Validate
        List<ValidationError> buildValidationErrors = provider.validate();

        // If no validation errors we can build resources
        if (buildValidationErrors.isEmpty()) {
            definitionsText = provider.buildResources();
        } else {
            // Output the validation error messages
            Common.outputMessagesFromValidationErrors(buildValidationErrors);
            rc = 8;
        }

        // If no build errors get prepare commands if required
        if (rc == 0 && prepareFile != null) {
            // The prepare text is built before either file is written, using the same provider
            // that built the definitions.
            prepareText = provider.buildPrepare();
        }

        // If no build errors write result to output file
        if (rc == 0) {
            // The success message is printed only when writeCommandsToFile returns 0.
            rc = Common.writeCommandsToFile(definitionsText, outputFile);

            if (rc == 0) {
                String msg = Message.getString("CKI0026I_RESOURCE_COMMANDS_WRITTEN", outputFile.getAbsolutePath());
                ResourceBuilderLoggerFactory.getLogger().info(msg);
                Console.out(msg);
            }
        }

        // If no build errors write prepare commands to prepare file if
        // required
        if (rc == 0 && prepareFile != null) {
            // Reached only after the output file was written successfully.
            rc = Common.writeCommandsToFile(prepareText, prepareFile);

            if (rc == 0) {
                String msg = Message.getString("CKI0055I_PREPARE_COMMANDS_WRITTEN", prepareFile.getAbsolutePath());
                ResourceBuilderLoggerFactory.getLogger().info(msg);
                Console.out(msg);
            }
        }

        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
        return rc;
    }

    /**
     * Copies the application name, description and source path, the model target and source path,
     * and the definitions source path into a new CreatedFileOrigin. This origin is passed to the
     * provider factory.
     */
    private CreatedFileOrigin buildCreatedFileOrigin(Model model, String applicationSource,
            String modelSource, String definitionsSource) {
        ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format(
                "applicationSource=''{0}'', modelSource=''{1}'', definitionSource=''{2}''",
                applicationSource, modelSource, definitionsSource));
        CreatedFileOrigin createdOrigin = new CreatedFileOrigin();

        String applicationName = model.getApplication().getName();
        String applicationDescription = model.getApplication().getDescription();
        createdOrigin.setApplication(applicationName, applicationDescription, applicationSource);

        String modelTarget = model.getResourceModel().getTarget();
        createdOrigin.setResourceModel(modelTarget, modelSource);

        createdOrigin.setResourceDefinitions(definitionsSource);

        ResourceBuilderLoggerFactory.getLogger().exiting(createdOrigin);
        return createdOrigin;
    }

    // Returns the application configuration, or null if there is no application
    @SuppressWarnings("synthetic-access")
    public List<ApplicationConfiguration> getConfiguration(Model model) {
        ResourceBuilderLoggerFactory.getLogger().entering();

        List<ApplicationConfiguration> configuration = null;
        ApplicationEntry application = model.getApplication();
        // A model without an application yields a null list rather than an empty one.
        if (application != null) {
            configuration = application.getConfiguration();
        }

        ResourceBuilderLoggerFactory.getLogger().exiting();
        return configuration;
    }

}
