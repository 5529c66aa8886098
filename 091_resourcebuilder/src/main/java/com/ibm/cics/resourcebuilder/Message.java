package com.ibm.cics.resourcebuilder;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Message keys for the message resource bundle, with accessors that look up
 * and format the message texts.
 */
public class Message {

	/**
	 * This constant is package-private and is not read by the methods shown here.
	 */
	static final String COPYRIGHT = "Copyright IBM Corp. 2022."; //$NON-NLS-1$
	
	// Help (usage) header and options
	
	/** Usage message header. */ public static final String HELP_HELP = "HELP_HELP";
	/** Version message line. */ public static final String HELP_VERSION = "HELP_VERSION";
	/** Message describing the build timestamp. */ public static final String HELP_BUILD = "HELP_BUILD";
	/** Brief help message describing the basic actions of the import command */ public static final String HELP_IMPORT = "HELP_IMPORT";
	/** Message describing the file encoding option */ public static final String HELP_FILE_ENCODING = "HELP_FILE_ENCODING"; //$NON-NLS-1$
	/** Help message describing the resources file option */ public static final String HELP_RESOURCES_FILE_PATH_NAME = "HELP_RESOURCES_FILE_PATH_NAME"; //$NON-NLS-1$
	/** Help message describing the resources file option */ public static final String HELP_RESOURCES_FILE_PATH = "HELP_RESOURCES_FILE_PATH"; //$NON-NLS-1$
	/** Help message describing the application output file option */ public static final String HELP_APPL_FILE_PATH_NAME = "HELP_APPL_FILE_PATH_NAME"; //$NON-NLS-1$
	/** Help message describing the application output file option */ public static final String HELP_APPL_FILE_PATH = "HELP_APPL_FILE_PATH"; //$NON-NLS-1$
	/** Help message describing the resource model output file option */ public static final String HELP_MODEL_FILE_PATH_NAME = "HELP_MODEL_FILE_PATH_NAME"; //$NON-NLS-1$
	/** Help message describing the resource model output file option */ public static final String HELP_MODEL_FILE_PATH = "HELP_MODEL_FILE_PATH"; //$NON-NLS-1$
	/** Help message describing the import file option */ public static final String HELP_IMPORT_FILE_PATH_NAME = "HELP_IMPORT_FILE_PATH_NAME"; //$NON-NLS-1$
	/** Help message describing the import file option */ public static final String HELP_IMPORT_FILE_PATH = "HELP_IMPORT_FILE_PATH"; //$NON-NLS-1$
	/** Help message describing the source file option */ public static final String HELP_SOURCE_FILE_PATH_NAME = "HELP_SOURCE_FILE_PATH_NAME"; //$NON-NLS-1$
	/** Help message describing the source file option */ public static final String HELP_SOURCE_FILE_PATH = "HELP_SOURCE_FILE_PATH"; //$NON-NLS-1$
	/** Help message describing the import output directory option */ public static final String HELP_OUTPUT_DIR_PATH_NAME = "HELP_OUTPUT_DIR_PATH_NAME"; //$NON-NLS-1$
	/** Help message describing the import output directory option */ public static final String HELP_OUTPUT_DIR_PATH = "HELP_OUTPUT_DIR_PATH"; //$NON-NLS-1$
	/** Help message describing the format of import output files option */ public static final String HELP_OUTPUT_FORMAT_NAME = "HELP_OUTPUT_FORMAT_NAME"; //$NON-NLS-1$
	/** Help message describing the format of import output files option */ public static final String HELP_OUTPUT_FORMAT = "HELP_OUTPUT_FORMAT"; //$NON-NLS-1$
	/** Help message describing the output file option */ public static final String HELP_OUTPUT_FILE_PATH_NAME = "HELP_OUTPUT_FILE_PATH_NAME"; //$NON-NLS-1$
	/** Help message describing the output file option */ public static final String HELP_OUTPUT_FILE_PATH = "HELP_OUTPUT_FILE_PATH"; //$NON-NLS-1$
	/** Help message describing the prepare output file option */ public static final String HELP_PREPARE_FILE_PATH_NAME = "HELP_PREPARE_FILE_PATH_NAME"; //$NON-NLS-1$
	/** Help message describing the prepare output file option */ public static final String HELP_PREPARE_FILE_PATH = "HELP_PREPARE_FILE_PATH"; //$NON-NLS-1$
	/** Brief help message describing the basic actions of the generate command */ public static final String HELP_GENERATE = "HELP_GENERATE";
	/** Help message describing the output schema file option */ public static final String HELP_OUTPUT_SCHEMA_FILE_PATH = "HELP_OUTPUT_SCHEMA_FILE_PATH"; //$NON-NLS-1$
	
	// Generate option texts
	/** Generate option text:  Resource model */ public static final String GENERATED_COMMANDS_RESOURCE_MODEL = "GENERATED_COMMANDS_RESOURCE_MODEL";
	/** Generate option text:  Application */ public static final String GENERATED_COMMANDS_APPLICATION = "GENERATED_COMMANDS_APPLICATION";
	/** Generate option text:  Resources */ public static final String GENERATED_COMMANDS_RESOURCES = "GENERATED_COMMANDS_RESOURCES";
	/** Generate option text:  Output files date and time */ public static final String GENERATED_COMMANDS_DATE_AND_TIME = "GENERATED_COMMANDS_DATE_AND_TIME";

	// Import option texts
	/** Substitution text  {SOURCE_FILE_PATH} */ public static final String IMPORT_CMD_VALUE_SOURCE_FILE = "IMPORT_CMD_VALUE_SOURCE_FILE";
	/** Substitution text  {IMPORT_FILE_PATH} */ public static final String IMPORT_CMD_VALUE_IMPORT_FILE = "IMPORT_CMD_VALUE_IMPORT_FILE";
	/** Substitution text  {SUMMARY} */ public static final String IMPORT_CMD_VALUE_SUMMARY = "IMPORT_CMD_VALUE_SUMMARY";
	/** Substitution text  {ANALYSIS} */ public static final String IMPORT_CMD_VALUE_ANALYSIS = "IMPORT_CMD_VALUE_ANALYSIS";
	/** Substitution text  {TOTALS} */ public static final String IMPORT_CMD_VALUE_TOTALS = "IMPORT_CMD_VALUE_TOTALS";
	/** Substitution text  {IMPORTED} */ public static final String IMPORT_CMD_VALUE_IMPORTED = "IMPORT_CMD_VALUE_IMPORTED";
	/** Substitution text  {EXCEPTIONS} */ public static final String IMPORT_CMD_VALUE_EXCEPTIONS = "IMPORT_CMD_VALUE_EXCEPTIONS";
	/** Substitution text  {DISCARDED} */ public static final String IMPORT_CMD_VALUE_DISCARDED = "IMPORT_CMD_VALUE_DISCARDED";
	/** Substitution text  {CRITERIA} */ public static final String IMPORT_CMD_VALUE_CRITERIA = "IMPORT_CMD_VALUE_CRITERIA";
	/** Substitution text  {COUNTS} */ public static final String IMPORT_CMD_VALUE_COUNTS = "IMPORT_CMD_VALUE_COUNTS";
	/** Substitution text  {VALUE} */ public static final String IMPORT_CMD_VALUE_VALUE = "IMPORT_CMD_VALUE_VALUE";
	/** Substitution text  {PREFIX} */ public static final String IMPORT_CMD_VALUE_PREFIX = "IMPORT_CMD_VALUE_PREFIX";
	/** Substitution text  {FAILED} */ public static final String IMPORT_CMD_VALUE_FAILED = "IMPORT_CMD_VALUE_FAILED";
	/** Substitution text  {RESOURCES} */ public static final String IMPORT_CMD_VALUE_RESOURCES = "IMPORT_CMD_VALUE_RESOURCES";
	/** Substitution text  {APPLICATION_AND_RESOURCES} */ public static final String IMPORT_CMD_VALUE_RESOURCES_ALL = "IMPORT_CMD_VALUE_RESOURCES_ALL";
	/** Substitution text  {RESOURCE_MODEL} */ public static final String IMPORT_CMD_VALUE_RESOURCE_MODEL = "IMPORT_CMD_VALUE_RESOURCE_MODEL";
	/** Substitution text  {APPLICATION} */ public static final String IMPORT_CMD_VALUE_APPL_CONSTRAINTS = "IMPORT_CMD_VALUE_APPL_CONSTRAINTS";
	/** Substitution text  {MODEL_AND_APPLICATION} */ public static final String IMPORT_CMD_VALUE_RESOURCE_DEFINITIONS = "IMPORT_CMD_VALUE_RESOURCE_DEFINITIONS";
	/** Substitution text  {EXCEPTIONS_RESOURCE_MODEL} */ public static final String IMPORT_CMD_VALUE_RESOURCE_EXCEPTIONS_MODEL = "IMPORT_CMD_VALUE_RESOURCE_EXCEPTIONS_MODEL";
	/** Prefix for _EXCEPTIONS_RESOURCE_FILES and _EXCEPTIONS */ public static final String IMPORT_CMD_VALUE_RESOURCE_EXCEPTIONS = "IMPORT_CMD_VALUE_RESOURCE_EXCEPTIONS";
	/** Value for destination {RESOURCES_TYPE} */ public static final String IMPORT_CMD_VALUE_DEST_RESOURCES = "IMPORT_CMD_VALUE_DEST_RESOURCES";
	/** Value for destination {RESOURCE_MODEL_TYPE} */ public static final String IMPORT_CMD_VALUE_DEST_MODEL = "IMPORT_CMD_VALUE_DEST_MODEL";
	/** Value for destination {APPLICATION_TYPE} */ public static final String IMPORT_CMD_VALUE_DEST_APPLICATION = "IMPORT_CMD_VALUE_DEST_APPLICATION";
	/** Value for destination {EXCEPTIONS_TYPE} */ public static final String IMPORT_CMD_VALUE_DEST_EXCEPTIONS = "IMPORT_CMD_VALUE_DEST_EXCEPTIONS";
	/** Value for destination {EXCEPTIONS_MODEL_TYPE} */ public static final String IMPORT_CMD_VALUE_DEST_EXCEPTIONS_MODEL = "IMPORT_CMD_VALUE_DEST_EXCEPTIONS_MODEL";
	/** Value for destination {SELECTION} */ public static final String IMPORT_CMD_VALUE_SELECTION = "IMPORT_CMD_VALUE_SELECTION";
	/** Value for destination {FOR_TARGET_ENTRY_TYPES} */ public static final String IMPORT_CMD_VALUE_SELECTION_FOR = "IMPORT_CMD_VALUE_SELECTION_FOR";
	/** Prefix for output files column heading {ATTRIBUTE_NAMES} */ public static final String IMPORT_CMD_VALUE_ANALYSIS_COLUMN_ATTRIBUTE = "IMPORT_CMD_VALUE_ANALYSIS_COLUMN_ATTRIBUTE";
	/** Prefix for Source pattern {PROVIDED} */ public static final String IMPORT_CMD_VALUE_ANALYSIS_MODEL_PROVIDED = "IMPORT_CMD_VALUE_ANALYSIS_MODEL_PROVIDED";
	/** Prefix for Source pattern {POSSIBLE} */ public static final String IMPORT_CMD_VALUE_ANALYSIS_MODEL_POSSIBLE = "IMPORT_CMD_VALUE_ANALYSIS_MODEL_POSSIBLE";
	/** Prefix for Source pattern {ATTRIBUTE_NOT_FOUND} */ public static final String IMPORT_CMD_VALUE_ANALYSIS_MODEL_ATTR_NOT_FOUND = "IMPORT_CMD_VALUE_ANALYSIS_MODEL_ATTR_NOT_FOUND";
	/** Prefix for Source pattern {PUBLIC} */ public static final String IMPORT_CMD_VALUE_ANALYSIS_PUBLIC = "IMPORT_CMD_VALUE_ANALYSIS_PUBLIC";
	/** Prefix for Source pattern {PRIVATE} */ public static final String IMPORT_CMD_VALUE_ANALYSIS_PRIVATE = "IMPORT_CMD_VALUE_ANALYSIS_PRIVATE";
	/** Prefix for Source pattern {CONSTRAINT} */ public static final String IMPORT_CMD_VALUE_ANALYSIS_CONSTRAINT = "IMPORT_CMD_VALUE_ANALYSIS_CONSTRAINT";
	/** Suffix for Source pattern {CONSTRAINT_MISSING} */ public static final String IMPORT_CMD_VALUE_ANALYSIS_CONSTRAINT_MISSING = "IMPORT_CMD_VALUE_ANALYSIS_CONSTRAINT_MISSING";

	// Import message substitutions
	/** Importing from */ public static final String IMPORT_CMD_MSG_IMPORTING_FROM = "IMPORT_CMD_MSG_IMPORTING_FROM";
	/** {ENTRY_TYPE} selector matched {VALUE} */ public static final String IMPORT_CMD_MSG_SELECTOR_MATCHED = "IMPORT_CMD_MSG_SELECTOR_MATCHED";
	/** Next steps */ public static final String IMPORT_CMD_MSG_NEXT_STEPS = "IMPORT_CMD_MSG_NEXT_STEPS";
	/** to  the {DESTINATION} {ENTRY_TYPE} */ public static final String IMPORT_CMD_MSG_NEXT_STEPS_SPLIT_MODEL_TYPE = "IMPORT_CMD_MSG_NEXT_STEPS_SPLIT_MODEL_TYPE";
	/** Add import entry */ public static final String IMPORT_CMD_MSG_NEXT_STEPS_ADD_IMPORT_TO_SELECT = "IMPORT_CMD_MSG_NEXT_STEPS_ADD_IMPORT_TO_SELECT";
	/** Edit {ENTRY_TYPE} {NAME} in the {SELECTION} file to update its configuration values as required. */ public static final String IMPORT_CMD_MSG_NEXT_STEPS_UPDATE_SELECTION_FROM = "IMPORT_CMD_MSG_NEXT_STEPS_UPDATE_SELECTION_FROM";
	/** Set the value of private constraints {FIRST_CONSTRAINT}, ... */ public static final String IMPORT_CMD_MSG_NEXT_STEPS_SET_APPL_CONSTRAINTS = "IMPORT_CMD_MSG_NEXT_STEPS_SET_APPL_CONSTRAINTS";
	/** Rerun the {FIRST_ENTRY_TYPE}, ... {LAST_ENTRY_TYPE} command */ public static final String IMPORT_CMD_MSG_NEXT_STEPS_UPDATE_SOURCE_FILE = "IMPORT_CMD_MSG_NEXT_STEPS_UPDATE_SOURCE_FILE";
	/** Rerun the import command without {EXCEPTIONS} */ public static final String IMPORT_CMD_MSG_NEXT_STEPS_SET_EXCEPTIONS_YES = "IMPORT_CMD_MSG_NEXT_STEPS_SET_EXCEPTIONS_YES";
	/** Review and amend the '{DESTINATION}' files */ public static final String IMPORT_CMD_MSG_NEXT_STEPS_SET_IMPORT_ANALYSIS_COMPLETE = "IMPORT_CMD_MSG_NEXT_STEPS_SET_IMPORT_ANALYSIS_COMPLETE";
	/** Attribute {ATTRIBUTE} not found in {OBJECT} */ public static final String IMPORT_CMD_MSG_ATTR_NOT_FOUND = "IMPORT_CMD_MSG_ATTR_NOT_FOUND";
	/** Attribute {ATTRIBUTE} refers to missing application constraint */ public static final String IMPORT_CMD_MSG_EXCEPTION_ATTR_REFERS_TO_MISSING_APPL_CONSTRAINT = "IMPORT_CMD_MSG_EXCEPTION_ATTR_REFERS_TO_MISSING_APPL_CONSTRAINT";
	/** Attribute {ATTRIBUTE} refers to model constraint not matched by {OBJECT}.{VALUE} */ public static final String IMPORT_CMD_MSG_EXCEPTION_ATTR_NO_CONSTRAINT_MATCH = "IMPORT_CMD_MSG_EXCEPTION_ATTR_NO_CONSTRAINT_MATCH";
	/** Attribute {ATTRIBUTE} is required but is not specified in {OBJECT} */ public static final String IMPORT_CMD_MSG_EXCEPTION_ATTR_REQUIRED_BUT_NOT_SPECIFIED = "IMPORT_CMD_MSG_EXCEPTION_ATTR_REQUIRED_BUT_NOT_SPECIFIED";
	/** Attribute {ATTRIBUTE}:{VALUE} requires the value {EXPECTED_VALUE} */ public static final String IMPORT_CMD_MSG_EXCEPTION_ATTR_PRIVATE_BUT_VALUE_DIFFERENT = "IMPORT_CMD_MSG_EXCEPTION_ATTR_PRIVATE_BUT_VALUE_DIFFERENT";
	/** Skipping import of resource model definitions. It can only import resources, application or exceptions defined by their model type. */ public static final String IMPORT_CMD_MSG_SKIP_IMPORT_MODEL_TYPE_NOT_FOUND = "IMPORT_CMD_MSG_SKIP_IMPORT_MODEL_TYPE_NOT_FOUND";
	/** Created files in output directory: */ public static final String IMPORT_CMD_MSG_OUTPUT_DIR_FILES_CREATED = "IMPORT_CMD_MSG_OUTPUT_DIR_FILES_CREATED";
	/** Resource instances not selected for import */ public static final String IMPORT_CMD_MSG_UNSELECTED_RESOURCES = "IMPORT_CMD_MSG_UNSELECTED_RESOURCES";
	/** Model analysis for ... */ public static final String IMPORT_CMD_MSG_ANALYSIS_HEADER = "IMPORT_CMD_MSG_ANALYSIS_HEADER";
	/** Resource model attribute {ATTRIBUTE} */ public static final String IMPORT_CMD_MSG_ANALYSIS_COLUMN_MODEL = "IMPORT_CMD_MSG_ANALYSIS_COLUMN_MODEL";
	/** (Grouped) */ public static final String IMPORT_CMD_MSG_ANALYSIS_COLUMN_GROUPED = "IMPORT_CMD_MSG_ANALYSIS_COLUMN_GROUPED";
	/** In the existing model {MODEL_TYPE}, the attribute {ATTRIBUTE} has a {TYPE} of '{VALUE}' and a default value of '{DEFAULT}' */ public static final String IMPORT_CMD_MSG_ANALYSIS_SOURCE_MODEL = "IMPORT_CMD_MSG_ANALYSIS_SOURCE_MODEL";
	/** To specify the resource model for {RESOURCE_TYPE} use the option: */ public static final String IMPORT_CMD_MSG_ANALYSIS_REQUIRED = "IMPORT_CMD_MSG_ANALYSIS_REQUIRED";
	
	/** CKI0001E {0} Internal error: logging not available. */ public static final String CKI0001E_LOGGING_0001 = "CKI0001E_LOGGING_0001";
	/** CKI0002E {0} Internal error: logging set up failed: {1} {2}. */ public static final String CKI0002E_LOGGING_0002 = "CKI0002E_LOGGING_0002";
	/** CKI0003E {0} Internal error: logging initialisation failed: {1} {2}. */ public static final String CKI0003E_LOGGING_0003 = "CKI0003E_LOGGING_0003";
	/** CKI0005E Missing mandatory input file. */ public static final String CKI0005E_MISSING_INPUT = "CKI0005E_MISSING_INPUT";
	/** CKI0006E Unable to read resources file: {0}: {1} */ public static final String CKI0006E_READ_RESOURCES = "CKI0006E_READ_RESOURCES";
	/** CKI0007E The input file size {0} is larger than the limit size {1}. */ public static final String CKI0007E_INPUT_FILE_TOO_LARGE = "CKI0007E_INPUT_FILE_TOO_LARGE";
	/** CKI0008E Unable to create file: {0}: {1} */ public static final String CKI0008E_CREATE_FILE_001 = "CKI0008E_CREATE_FILE_001";
	/** CKI0009E Both the application file and resource file define models. */ public static final String CKI0009E_APPL_DEFINES_MODEL = "CKI0009E_APPL_DEFINES_MODEL";
	/** CKI0010E Input file is empty */ public static final String CKI0010E_INPUT_FILE_EMPTY = "CKI0010E_INPUT_FILE_EMPTY";
	/** CKI0012E Invalid input file {0}: not a YAML or JSON file. */ public static final String CKI0012E_NOT_YAML_FILE = "CKI0012E_NOT_YAML_FILE";
	/** CKI0013E Model does not declare an application. */ public static final String CKI0013E_MODEL_NO_APPL = "CKI0013E_MODEL_NO_APPL";
	/** CKI0014E {0} {1} failed validation. */ public static final String CKI0014E_SCHEMA_VALIDATION = "CKI0014E_SCHEMA_VALIDATION";
	/** CKI0015E {0} */ public static final String CKI0015E_VALIDATION_MSG = "CKI0015E_VALIDATION_MSG";
	/** CKI0016E Unknown target: {0} */ public static final String CKI0016E_TARGET_UNKNOWN = "CKI0016E_TARGET_UNKNOWN";
	/** CKI0017E Schema file {0}: {1} */ public static final String CKI0017E_OPENING_SCHEMA_FILE = "CKI0017E_OPENING_SCHEMA_FILE";
	/** CKI0018E Error reading input file {0}. */ public static final String CKI0018E_OPENING_INPUT_FILE = "CKI0018E_OPENING_INPUT_FILE";
	/** CKI0020E Input file {0} does not decode as UTF-8 { The decoding error was: {1} } */ public static final String CKI0020E_JSON_INPUT_NOT_UTF8 = "CKI0020E_JSON_INPUT_NOT_UTF8";
	/** CKI0021E The file {0} does not decode to UTF-8 */ public static final String CKI0021E_JSON_FILE_NOT_UTF8_ENCODED = "CKI0021E_JSON_FILE_NOT_UTF8_ENCODED";
	/** CKI0022E JSON processing failed: {0} */ public static final String CKI0022E_JSON_PROCESSING = "CKI0022E_JSON_PROCESSING";
	/** CKI0023E Entry {0}.{1} : {2} */ public static final String CKI0023E_RESDEF_VALIDATION = "CKI0023E_RESDEF_VALIDATION";
	/** CKI0024E The language provider returned the following error while processing the JSON schema: {0} */ public static final String CKI0024E_JSON_SCHEMA = "CKI0024E_JSON_SCHEMA";
	/** CKI0025E Could not read the resource builder properties file: {0} */ public static final String CKI0025E_IOERR_READING_MAINIFEST = "CKI0025E_IOERR_READING_MAINIFEST";
	/** CKI0026I Command sequences for CICS SPI written to {0} */ public static final String CKI0026I_RESOURCE_COMMANDS_WRITTEN = "CKI0026I_RESOURCE_COMMANDS_WRITTEN";
	/** CKI0027I Resource definition schema written to {0} */ public static final String CKI0027I_RESOURCE_DEFINITION_SCHEMA_WRITTEN = "CKI0027I_RESOURCE_DEFINITION_SCHEMA_WRITTEN";
	/** CKI0028E User type {0} already exists */ public static final String CKI0028E_MODEL_DUPLICATE_USER_TYPE = "CKI0028E_MODEL_DUPLICATE_USER_TYPE";
	/** CKI0029E Mandatory attribute {0} has not been set or was set to an invalid value */ public static final String CKI0029E_MODEL_ATTRIBUTE_MANDATORY = "CKI0029E_MODEL_ATTRIBUTE_MANDATORY";
	/** CKI0030E Mandatory attribute {1} has not been set or was set to an invalid value in {0} */ public static final String CKI0030E_MODEL_ATTRIBUTE_MANDATORY_CUSTOM = "CKI0030E_MODEL_ATTRIBUTE_MANDATORY_CUSTOM";
	/** CKI0031E The mandatory attribute {1} occurs more than once in {0}. */ public static final String CKI0031E_MODEL_DUPLICATE_ATTRIBUTE = "CKI0031E_MODEL_DUPLICATE_ATTRIBUTE";
	/** CKI0032E The mandatory attribute {1} occurs more than once in {0}. */ public static final String CKI0032E_MODEL_DUPLICATE_ATTRIBUTE_CUSTOM = "CKI0032E_MODEL_DUPLICATE_ATTRIBUTE_CUSTOM";
	/** CKI0033E The constraint definition at {0} is malformed */ public static final String CKI0033E_MALFORMED_CONSTRAINT_DEFINITION = "CKI0033E_MALFORMED_CONSTRAINT_DEFINITION";
	/** CKI0034E The constraint definition at {0} is missing */ public static final String CKI0034E_MISSING_CONSTRAINT_DEFINITION = "CKI0034E_MISSING_CONSTRAINT_DEFINITION";
	/** CKI0035E The prefix token: {0} is too long. */ public static final String CKI0035E_CONSTRAINT_PREFIX_TOO_LONG = "CKI0035E_CONSTRAINT_PREFIX_TOO_LONG";
	/** CKI0036E Command '{0}': missing mandatory option: {1} */ public static final String CKI0036E_CLI_OPTION_REQUIRED = "CKI0036E_CLI_OPTION_REQUIRED";
	/** CKI0037E Invalid {0} argument: '{1}' */ public static final String CKI0037E_CLI_INVALID_ARGUMENT = "CKI0037E_CLI_INVALID_ARGUMENT";
	/** CKI0038E Command '{0}', option '{1}': missing argument */ public static final String CKI0038E_CLI_OPTION_NEEDS_OPERAND = "CKI0038E_CLI_OPTION_NEEDS_OPERAND";
	/** CKI0039E Command '{0}': unrecognised option: {1} */ public static final String CKI0039E_CLI_UNRECOGNISED_OPTION = "CKI0039E_CLI_UNRECOGNISED_OPTION";
	/** CKI0040E Invalid command line: {0} */ public static final String CKI0040E_CLI_OTHER = "CKI0040E_CLI_OTHER";
	/** CKI0041E Duplicate resource for {0} type {1} key {2} - entry {4} of {3} */ public static final String CKI0041E_DUPLICATE_RESOURCE = "CKI0041E_DUPLICATE_RESOURCE";
	/** CKI0042E Misplaced data: '{0}' - data must start on column 1 of the following line */ public static final String CKI0042E_UNEXPECTED_DATA = "CKI0042E_UNEXPECTED_DATA";
	/** CKI0043E Constraint name '{0}' must have the given prefix '{1}' within model */ public static final String CKI0043E_CONSTRAINT_PREFIX_INVALID = "CKI0043E_CONSTRAINT_PREFIX_INVALID";
	/** CKI0044E The prefix: '{0}' is invalid for the custom region */ public static final String CKI0044E_PREFIX_INVALID = "CKI0044E_PREFIX_INVALID";
	/** CKI0045E The prefix string: '{0}' is too long. */	public static final String CKI0045E_PREFIX_TOO_LONG = "CKI0045E_PREFIX_TOO_LONG";
	/** CKI0046E The {0}:{1} attribute must match the field: {2} in {3}. */ public static final String CKI0046E_CONSTRAINT_PATTERN_INVALID = "CKI0046E_CONSTRAINT_PATTERN_INVALID";
	/** CKI0047E Invalid pattern field: {0} */ public static final String CKI0047E_PATTERN_INVALID = "CKI0047E_PATTERN_INVALID";
	/** CKI0048E The {0} defines the resource model. */ public static final String CKI0048E_APPL_NO_APPL = "CKI0048E_APPL_NO_APPL";
	/** CKI0049E Both the model file and application file define applications */ public static final String CKI0049E_MODEL_AND_APPL = "CKI0049E_MODEL_AND_APPL";
	/** CKI0050E check files phase found errors */ public static final String CKI0050E_CHECKFILES_ERROR = "CKI0050E_CHECKFILES_ERROR";
	/** CKI0051E Unexpected errors occurred: {0} */ public static final String CKI0051E_UNEXPECTED_ERROR = "CKI0051E_UNEXPECTED_ERROR";
	/** CKI0052E Unexpected property '{0}' at {1} */ public static final String CKI0052E_UNEXPECTED_PROPERTY = "CKI0052E_UNEXPECTED_PROPERTY";
	/** CKI0053E Unsupported key: '{0}' */ public static final String CKI0053E_UNSUPPORTED_MERGE_KEY = "CKI0053E_UNSUPPORTED_MERGE_KEY";
	/** CKI0054E Cannot perform the command as the type is unknown. */ public static final String CKI0054E_UNKNOWN_PROVIDER_TYPE = "CKI0054E_UNKNOWN_PROVIDER_TYPE";
	/** CKI0055I Command sequences for a sequential dataset written to {0} */ public static final String CKI0055I_PREPARE_COMMANDS_WRITTEN = "CKI0055I_PREPARE_COMMANDS_WRITTEN";
	/** CKI0056E Target format '{0}' is not supported by the command */ public static final String CKI0056E_TARGET_FORMAT_INVALID = "CKI0056E_TARGET_FORMAT_INVALID";
	/** CKI0057E Unexpected errors occurred when processing the model: {0} */ public static final String CKI0057E_UNEXPECTED_ERROR = "CKI0057E_UNEXPECTED_ERROR";
	/** CKI0058E Missing schema file: {0} */ public static final String CKI0058E_SCHEMA_MISSING = "CKI0058E_SCHEMA_MISSING";
	/** CKI0059E Constraint {0}:{1} constant value is too long. */ public static final String CKI0059E_CONSTRAINT_CONSTANT_VALUE_TOO_LONG = "CKI0059E_CONSTRAINT_CONSTANT_VALUE_TOO_LONG";
	/** CKI0060E The constant value is too long. */ public static final String CKI0060E_CONSTANT_VALUE_TOO_LONG = "CKI0060E_CONSTANT_VALUE_TOO_LONG";
	/** CKI0061E The constraint name specified: {0} is invalid. */ public static final String CKI0061E_INVALID_CONSTRAINTID_USED = "CKI0061E_INVALID_CONSTRAINTID_USED";
	/** CKI0062E Import command requires a model file when application file and destination specifies resource definition */ public static final String CKI0062E_INVALID_COMBO_MODEL_FILE_IMPORT_MODEL_MAPPING = "CKI0062E_INVALID_COMBO_MODEL_FILE_IMPORT_MODEL_MAPPING";
	/** CKI0063E Import command requires a model OR application file when resource file does not define resources */ public static final String CKI0063E_INVALID_COMBO_MODEL_FILE_IMPORT_APPL_MAPPING = "CKI0063E_INVALID_COMBO_MODEL_FILE_IMPORT_APPL_MAPPING";
	/** CKI0064E Import command requires a model file when destination is neither resource definitions nor resource definition exceptions */ public static final String CKI0064E_INVALID_COMBO_MODEL_FILE_IMPORT_DEST_MAPPING = "CKI0064E_INVALID_COMBO_MODEL_FILE_IMPORT_DEST_MAPPING";
	/** CKI0065E When using the import command, if a model file is imported, a model destination file must be defined */ public static final String CKI0065E_MISSING_MODEL_MAPPING = "CKI0065E_MISSING_MODEL_MAPPING";
	/** CKI0066E When using the import command, if a model file is imported, a model exceptions destination file must be defined */ public static final String CKI0066E_MISSING_MODEL_DEST = "CKI0066E_MISSING_MODEL_DEST";
	/** CKI0067E Attribute {0} refers to a private constraint but this private constraint has not been defined */ public static final String CKI0067E_PRIVATE_CONSTRAINT_NOT_DEFINED = "CKI0067E_PRIVATE_CONSTRAINT_NOT_DEFINED";
	/** CKI0068E Attribute {0} refers to a private constraint but this constraint is not a value type */ public static final String CKI0068E_PRIVATE_CONSTRAINT_NOT_VALUE = "CKI0068E_PRIVATE_CONSTRAINT_NOT_VALUE";
	/** CKI0069E Import found two import entries with same name and type {0} */ public static final String CKI0069E_IMPORT_DUPLICATE_ENTRY_TYPE = "CKI0069E_IMPORT_DUPLICATE_ENTRY_TYPE";
	/** CKI0070E Import found an import command with unsupported or missing
destination {0} */ public static final String CKI0070E_IMPORT_DEST_INVALID = "CKI0070E_IMPORT_DEST_INVALID";
	/** CKI0071E Import command output directory {0} does not exist */ public static final String CKI0071E_IMPORT_OUTPUT_DIR_NOEXIST = "CKI0071E_IMPORT_OUTPUT_DIR_NOEXIST";
	/** CKI0072E Import command output directory {0} is not a directory */ public static final String CKI0072E_IMPORT_OUTPUT_DIR_NOTDIR = "CKI0072E_IMPORT_OUTPUT_DIR_NOTDIR";
	/** CKI0073E Import command output directory {0} is not writable */ public static final String CKI0073E_IMPORT_OUTPUT_DIR_NOWRITE = "CKI0073E_IMPORT_OUTPUT_DIR_NOWRITE";
	/** CKI0074E The file {0} specified for the command {1} does not exist. */ public static final String CKI0074E_FILE_DOES_NOT_EXIST = "CKI0074E_FILE_DOES_NOT_EXIST";
	/** CKI0076E Missing sub-command for {0} */ public static final String CKI0076E_CLI_SUBCOMMAND_MISSING = "CKI0076E_CLI_SUBCOMMAND_MISSING";
	/** CKI0077E Invalid configuration attribute for the constraint type. */ public static final String CKI0077E_INVALID_CONFIGURATION_ATTRIBUTE_CONSTRAINT_TYPE = "CKI0077E_INVALID_CONFIGURATION_ATTRIBUTE_CONSTRAINT_TYPE";
	/** CKI0078E The attribute {0} refers to the character: {1}, which is not allowed. */ public static final String CKI0078E_INVALID_CONFIGURATION_ATTRIBUTE_VALUE = "CKI0078E_INVALID_CONFIGURATION_ATTRIBUTE_VALUE";
	/** CKI0079E Import command cannot have destination exceptions and destination model defined at the same time. */ public static final String CKI0079E_INVALID_COMBO_IMPORT_DEST_MAPPING_EXCEPTIONS_AND_MODEL = "CKI0079E_INVALID_COMBO_IMPORT_DEST_MAPPING_EXCEPTIONS_AND_MODEL";
	/** CKI0080E Import command cannot have destination of type {0} when target is {1} */ public static final String CKI0080E_IMPORT_TARGET_MISMATCH = "CKI0080E_IMPORT_TARGET_MISMATCH";
	/** CKI0081E Missing application file destination mapping */ public static final String CKI0081E_MISSING_APPLICATION_MAPPING = "CKI0081E_MISSING_APPLICATION_MAPPING";
	/** CKI0082E When using the import command, the selector command cannot use patterns that only match part of the model type name */ public static final String CKI0082E_INVALID_IMPORT_SELECTOR_PATTERN_WITH_MODEL_TYPE = "CKI0082E_INVALID_IMPORT_SELECTOR_PATTERN_WITH_MODEL_TYPE";
	/** CKI0083E When using the import command, the selector pattern requires the model type name to be defined. */ public static final String CKI0083E_INVALID_IMPORT_SELECTOR_PATTERN_WITHOUT_MODEL_TYPE = "CKI0083E_INVALID_IMPORT_SELECTOR_PATTERN_WITHOUT_MODEL_TYPE";
	/** CKI0084E Missing {0} block at {1} */ public static final String CKI0084E_MISSING_BLOCK = "CKI0084E_MISSING_BLOCK";
	/** CKI0085E The application block doesn't define constraint: {0} */ public static final String CKI0085E_MISSING_APPL_CONSTRAINT = "CKI0085E_MISSING_APPL_CONSTRAINT";
	/** CKI0086E {0} is invalid. */ public static final String CKI0086E_DOTZRB_0086 = "CKI0086E_DOTZRB_0086"; //$NON-NLS-1$
	/** CKI0087E {0} is invalid. Received an internal error message with code {1}.   */ public static final String CKI0087E_DOTZRB_0087 = "CKI0087E_DOTZRB_0087"; //$NON-NLS-1$
	/** CKI0088I The response code is {0}.  */ public static final String CKI0088I_DOTZRB_0088 = "CKI0088I_DOTZRB_0088"; //$NON-NLS-1$

	/**
	 * The bundle is resolved once, when the class is first initialised, using the JVM default
	 * locale at that moment; a later change to the default locale does not change the texts
	 * returned. If the bundle cannot be found, getBundle throws MissingResourceException from the
	 * static initialiser, so the first use of any member of this class fails with an
	 * initialisation error and later uses fail with NoClassDefFoundError. Every key constant above
	 * must have a matching entry in that bundle, because the accessors do not check for absent
	 * keys.
	 */
	private static final ResourceBundle msgs = ResourceBundle.getBundle("com.ibm.cics.resourcebuilder.messages"); //$NON-NLS-1$

    /**
     * The private constructor stops instances being created; all members are static.
     */
    private Message() {}

	/**
	 * Returns the text exactly as stored, without MessageFormat processing, so quotes and braces
	 * appear literally here even though the same text would be changed by the overload that takes
	 * parms. A key that is absent from the bundle throws MissingResourceException, and a null key
	 * throws NullPointerException.
	 */
	public static String getString(String key) { return msgs.getString(key); }

	/**
	 * The bundle text is treated as a MessageFormat pattern, so a single quote in it starts a
	 * quoted section and must be written as two quotes to appear in the output. Braces in the text
	 * are read as argument placeholders; for example, "Entry {0}.{1} : {2}" with parms "A", "B",
	 * "C" gives "Entry A.B : C". A placeholder whose index has no matching parm is left in the
	 * output as written, for instance "{2}", and extra parms are ignored. Numbers and dates passed
	 * as parms are formatted in the default locale, so a count of 1234 may print with a grouping
	 * separator.
	 */
	public static String getString(String key, Object... parms) {
		// This call fails in the same way as the plain lookup when the key is absent. A pattern
		// with unbalanced braces makes MessageFormat throw IllegalArgumentException. With an empty
		// parms array, quotes in the pattern are still processed, so the result can differ from
		// what the plain getString returns for the same key.
		return MessageFormat.format(msgs.getString(key), parms);
	}
	/**
	 * This gives callers the same shared bundle instance used by the accessors, for example so
	 * they can list or look up keys directly.
	 */
	public static ResourceBundle getResourceBundle() { return msgs; }

};
