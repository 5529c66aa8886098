package com.ibm.cics.resourcebuilder.commands;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.fasterxml.jackson.dataformat.yaml.YAMLMapper;
import com.ibm.cics.resourcebuilder.Console;
import com.ibm.cics.resourcebuilder.Message;
import com.ibm.cics.resourcebuilder.exceptions.InternalErrorException;
import com.ibm.cics.resourcebuilder.logging.ResourceBuilderLoggerFactory;
import com.ibm.cics.resourcebuilder.provider.ValidationError;
import com.ibm.cics.resourcebuilder.provider.ValidationErrorType;
import com.ibm.cics.resourcebuilder.resource.ApplicationConfiguration;
import com.ibm.cics.resourcebuilder.resource.ApplicationConstraint;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraintType;
import com.ibm.cics.resourcebuilder.resource.ModelAttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;
import com.ibm.cics.resourcebuilder.validation.YamlValidator;
import com.ibm.cics.resourcebuilder.yaml.ApplicationEntry;
import com.ibm.cics.resourcebuilder.yaml.Model;
import com.ibm.cics.resourcebuilder.yaml.ModelEntry;
import com.ibm.cics.resourcebuilder.yaml.ModelResource;
import com.ibm.cics.resourcebuilder.yaml.YamlMapper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;

public class Common {

  static final String COPYRIGHT = "Copyright Example Corp. 2021, 2022."; //$NON-NLS-1$

  /**
   * Types of file accepted by supported schema
   */
  public enum SupportedFileType {
    MODEL, APPLICATION, RESDEF, IMPORT
  };

  public static final String RESOURCE_MODEL_BLOCK_ID = "resourceModel"; //$NON-NLS-1$
  public static final String RESOURCE_IMPORT_BLOCK_ID = "resourceImport"; //$NON-NLS-1$

  private static final String DEFINITION = "Definition"; //$NON-NLS-1$
  private static final String UDT_DEFINITION = "UDTDefinition"; //$NON-NLS-1$
  private static final String CONFIGURATION = "Configuration"; //$NON-NLS-1$
  private static final String TYPE_NODE = "type"; //$NON-NLS-1$
  private static final String ENUM_NODE = "enum"; //$NON-NLS-1$
  private static final String DEFAULT_NODE = "default"; //$NON-NLS-1$
  private static final String ONEOF_NODE = "oneOf"; //$NON-NLS-1$
  private static final String DESCRIPTION = "description"; //$NON-NLS-1$
  private static final String PATTERN = "pattern"; //$NON-NLS-1$
  private static final String REQUIRED = "required"; //$NON-NLS-1$
  private static final String PATTERN_ALLOF = "allOf"; //$NON-NLS-1$
  private static final String REF = "$ref"; //$NON-NLS-1$
  private static final String TITLE = "title"; //$NON-NLS-1$
  private static final String MODEL_TYPE_FIELD_JSONPTR = "/resourceModel"; //$NON-NLS-1$
  private static final String IMPORT_MODEL_BLOCK_ID = "modelInput"; //$NON-NLS-1$
  private static final String IMPORT_MODEL_INPUT_TYPE_FIELD_JSONPTR = "/resourceImport/modelInput"; //$NON-NLS-1$
  private static final String APPLICATION_TYPE_FIELD_JSONPTR = "/application"; //$NON-NLS-1$
  private static final String YAML_EXTENSION = ".yaml"; //$NON-NLS-1$
  private static final String YML_EXTENSION = ".yml"; //$NON-NLS-1$
  private static final String LINE = "line:"; //$NON-NLS-1$
  private static final String COL = "col:"; //$NON-NLS-1$
  private static final String DEFAULT_PREFIX_MSG = "Specify a string"; //$NON-NLS-1$
  private static final String PREFIX_DESCRIPTION = " with a prefix of "; //$NON-NLS-1$
  private static final String QUOTE = "\'"; //$NON-NLS-1$
  private static final String PERIOD = "."; //$NON-NLS-1$
  private static final String PROPERTIES = "properties"; //$NON-NLS-1$
  private static final String MAX_LENGTH = "maxLength"; //$NON-NLS-1$
  private static final String RESOURCE_CONFIGURATION = "resourceConfiguration"; //$NON-NLS-1$
  private static final String CONFIGURATION_TYPES = "configurationTypes"; //$NON-NLS-1$

  public static final String APPLICATION_FILE = "application constraints"; //$NON-NLS-1$
  public static final String MODEL_FILE = "resource model"; //$NON-NLS-1$
  public static final String IMPORT_FILE = "import"; //$NON-NLS-1$
  public static final String RESOURCES_FILE = "resource definitions"; //$NON-NLS-1$
  public static final String TARGET = "target"; //$NON-NLS-1$
  public static final String SCHEMA_VERSION = "schemaVersion"; //$NON-NLS-1$
  public static final String DEFAULT_SCHEMA_VERSION_WHEN_MISSING = "1.0"; //$NON-NLS-1$
  /**
   * This is "resourceModel/1.0", the form readSchemaVersion expects.
   */
  public static final String DEFAULT_RESOURCE_MODEL_SCHEMA_VERSION =
      RESOURCE_MODEL_BLOCK_ID + "/" + DEFAULT_SCHEMA_VERSION_WHEN_MISSING; //$NON-NLS-1$

  private static final String RESOURCE_TYPES = "resourceTypes"; //$NON-NLS-1$
  private static final String FIXED_VALUE = " has a fixed value of "; //$NON-NLS-1$
  private static final String PATTERN_VALUE = " and matches the pattern "; //$NON-NLS-1$
  private static final String ITEMS = "items"; //$NON-NLS-1$
  private static final String DEFINITIONS = "definitions"; //$NON-NLS-1$
  private static final String DEFAULT = "default"; //$NON-NLS-1$
  private static final String ONEOF = "oneOf"; //$NON-NLS-1$
  private static final String MERGE_KEY = "<<"; //$NON-NLS-1$
  private static final String SCHEMA = "schema"; //$NON-NLS-1$
  private static final String SRC = "src"; //$NON-NLS-1$
  private static final String DIST = "dist"; //$NON-NLS-1$
  private static final String USER_DIR_PROPERTY = "user.dir"; //$NON-NLS-1$
  protected static final String JSON_EXTENSION = ".json"; //$NON-NLS-1$
  protected static final String RESOURCE_MODEL = "-resourcemodel-"; // folder & file name section //$NON-NLS-1$
  protected static final String RESOURCE_IMPORT = "-resourceimport-"; // folder & file name section //$NON-NLS-1$

  
  /**
   * 3145728 is 3 × 1024 × 1024 bytes. checkInputFileSizes uses this private limit for all three
   * input files.
   */
  private static final long MAXIMUM_INPUT_FILE_SIZE = 3145728; // 3MB limit
  public static final long MAXIMUM_APPL_FILE_SIZE = 3145728; // 3MB limit
  public static final long MAXIMUM_MODEL_FILE_SIZE = 3145728; // 3MB limit
  public static final long MAXIMUM_RESOURCES_FILE_SIZE = 3145728; // 3MB limit
  public static final long MAXIMUM_SOURCE_FILE_SIZE = 3145728; // 3MB limit
  public static final long MAXIMUM_IMPORT_FILE_SIZE = 3145728; // 3MB limit
  /**
   * 10485760 is 10 × 1024 × 1024 bytes.
   */
  public static final long OUTPUT_FILE_MAX_SIZE = 10485760; // 10MB limit

  /**
   * This is the body of a regex character class used by literal(). The hyphen is escaped and sits
   * last, so it is matched as a character rather than forming a range.
   */
  public static final String REGEX_METACHARS = "\\^\\[\\]\\.\\$\\{\\}\\*\\+\\|\\?\\<\\>\\(\\)\\-"; // List includes special characters "-" and ">" //$NON-NLS-1$

  public static final Map<ValidationErrorType, String> validationErrorToMessage = new EnumMap<>(ValidationErrorType.class);
  static {
    // This maps provider validation error types to message keys, for use by
    // outputMessagesFromValidationErrors.
    validationErrorToMessage.put(ValidationErrorType.INVALID_CONFIGURATION_ATTRIBUTE_CONSTRAINT, "CKI0077E_INVALID_CONFIGURATION_ATTRIBUTE_CONSTRAINT_TYPE"); //$NON-NLS-1$
    validationErrorToMessage.put(ValidationErrorType.INVALID_CONFIGURATION_ATTRIBUTE_VALUE, "CKI0078E_INVALID_CONFIGURATION_ATTRIBUTE_VALUE"); //$NON-NLS-1$
  }

  /**
   * Utility class should not be instantiated. Prevent instantiation by throwing
   * an exception.
   */
  private Common() {
    // Throwing here stops reflective construction as well as ordinary construction.
    throw new IllegalStateException("Utility class should not be instantiated"); //$NON-NLS-1$
  }

  /**
   * Check input files have valid type and size
   * 
   * @param applFile
   * @param modelFile
   * @param resourcesFile
   * @return rc common return code
   */
  public static int checkInputFiles(File applFile, File modelFile, File resourcesFile) {

    ResourceBuilderLoggerFactory.getLogger().entering(
        MessageFormat.format("appl file=''{0}'', model file=''{1}'', resources file=''{2}''", applFile, modelFile, resourcesFile)); //$NON-NLS-1$

    int rc = 0;

    // Model file
    if (modelFile != null) {
      // Each file is checked for existence before its extension, and all three are checked before
      // any sizes. Only the first failure is reported.
      rc = Common.checkInputFileExists(modelFile, MODEL_FILE);
      if (rc != 0) {
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
      rc = Common.checkFileIsYaml(modelFile);
      if (rc != 0) {
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
    }

    // Application file
    if (applFile != null) {
      rc = Common.checkInputFileExists(applFile, APPLICATION_FILE);
      if (rc != 0) {
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
      rc = Common.checkFileIsYaml(applFile);
      if (rc != 0) {
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
    }

    // Resources file
    if (resourcesFile != null) {
      rc = Common.checkInputFileExists(resourcesFile, RESOURCES_FILE);
      if (rc != 0) {
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
      rc = Common.checkFileIsYaml(resourcesFile);
      if (rc != 0) {
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
    }

    // Check input files sizes are not too large
    rc = Common.checkInputFileSizes(applFile, modelFile, resourcesFile);
    if (rc != 0) {
      ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
      return rc;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Check input file exists
   * 
   * @param inputFile
   *          file to check (required, non-null)
   * @param fileType
   *          type of file to check against (required, non-null)
   * @return rc common return code
   */
  public static int checkInputFileExists(File inputFile,
      String fileType) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("file=''{0}'', fileType=''{1}''", inputFile.getAbsolutePath(), fileType)); //$NON-NLS-1$

    int rc = 0;

    if (!inputFile.exists()) {
      String msg = Message.getString("CKI0074E_FILE_DOES_NOT_EXIST", fileType, inputFile.getAbsolutePath()); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      rc = 8;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Check input files are neither empty nor too large
   * 
   * @param applFile
   *          application constraints file (optional)
   * @param modelFile
   *          resource model file (optional)
   * @param resourcesFile
   *          resource definitions file (optional)
   * @return rc common return code
   */
  public static int checkInputFileSizes(File applFile,
      File modelFile,
      File resourcesFile) {

    int rc = 0;
    long inputSize = 0;
    final String MSG_TEMPLATE = "''{0}'' is {1} bytes"; //$NON-NLS-1$

    ResourceBuilderLoggerFactory.getLogger().entering(
        MessageFormat.format("appl file=''{0}'', model file=''{1}'', resources file=''{2}''", applFile, modelFile, resourcesFile)); //$NON-NLS-1$

    // Application file
    if (applFile != null) {
      inputSize = applFile.length();
      ResourceBuilderLoggerFactory.getLogger().finest(MessageFormat.format(MSG_TEMPLATE, applFile.getAbsolutePath(), inputSize));
      // A zero-byte file is rejected before the size limit is checked. Checks stop at the first
      // failing file, in the order application, model, resources.
      if (inputSize == 0) {
        String msg = Message.getString("CKI0010E_INPUT_FILE_EMPTY", APPLICATION_FILE, applFile.getAbsolutePath()); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
      if (inputSize > MAXIMUM_INPUT_FILE_SIZE) {
        String msg = Message.getString("CKI0007E_INPUT_FILE_TOO_LARGE", APPLICATION_FILE, applFile.getAbsolutePath(), inputSize, MAXIMUM_INPUT_FILE_SIZE); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
    }

    // Model file
    if (modelFile != null) {
      inputSize = modelFile.length();
      ResourceBuilderLoggerFactory.getLogger().finest(MessageFormat.format(MSG_TEMPLATE, modelFile.getAbsolutePath(), inputSize));
      if (inputSize == 0) {
        String msg = Message.getString("CKI0010E_INPUT_FILE_EMPTY", MODEL_FILE, modelFile.getAbsolutePath()); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
      if (inputSize > MAXIMUM_INPUT_FILE_SIZE) {
        String msg = Message.getString("CKI0007E_INPUT_FILE_TOO_LARGE", MODEL_FILE, modelFile.getAbsolutePath(), inputSize, MAXIMUM_INPUT_FILE_SIZE); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
    }

    // Resources file
    if (resourcesFile != null) {
      inputSize = resourcesFile.length();
      ResourceBuilderLoggerFactory.getLogger().finest(MessageFormat.format(MSG_TEMPLATE, resourcesFile.getAbsolutePath(), inputSize));
      if (inputSize == 0) {
        String msg = Message.getString("CKI0010E_INPUT_FILE_EMPTY", RESOURCES_FILE, resourcesFile.getAbsolutePath()); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
      if (inputSize > MAXIMUM_INPUT_FILE_SIZE) {
        String msg = Message.getString("CKI0007E_INPUT_FILE_TOO_LARGE", RESOURCES_FILE, resourcesFile.getAbsolutePath(), inputSize, MAXIMUM_INPUT_FILE_SIZE); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Ensure model file and application file are paired accordingly
   * 
   * @param applFile
   *          application file (can be missing)
   * @param modelFile
   *          model file (required)
   * @return rc common return code
   */
  public static int checkModelFiles(File applFile, File modelFile) {

    int rc = 0;
    // badFile follows whichever file is being parsed, so a parse error names the right file.
    File badFile = modelFile;
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("applFile=''{0}'', modelFile=''{1}''", applFile, modelFile)); //$NON-NLS-1$
    ObjectMapper mapper = new YAMLMapper();
    try {
      JsonNode rootNode = mapper.readTree(modelFile);
      JsonNode modelNode = rootNode.at(APPLICATION_TYPE_FIELD_JSONPTR);
      // An application file and an application block in the model are mutually exclusive. With an
      // application file present, the model must not define one itself; without it, the model must
      // supply its own.
      if (applFile != null) {
        if (!modelNode.isMissingNode()) {
          String msg = Message.getString("CKI0049E_MODEL_AND_APPL", modelFile.getAbsolutePath(), applFile.getAbsolutePath()); //$NON-NLS-1$
          ResourceBuilderLoggerFactory.getLogger().severe(msg);
          Console.err(msg);
          rc = 8;
        }
      } else if (modelNode.isMissingNode()) {
        String msg = Message.getString("CKI0013E_MODEL_NO_APPL", modelFile); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
      }
      if (applFile != null) {
        badFile = applFile;
        // The application file must have an application block and must not have a resourceModel
        // block.
        rootNode = mapper.readTree(applFile); // Check it has at least an application node
        modelNode = rootNode.at(APPLICATION_TYPE_FIELD_JSONPTR);
        if (modelNode.isMissingNode()) {
          String msg = Message.getString("CKI0048E_APPL_NO_APPL", applFile); //$NON-NLS-1$
          ResourceBuilderLoggerFactory.getLogger().severe(msg);
          Console.err(msg);
          rc = 8;
        } else { // Application file must not contain a resourceModel block
          modelNode = rootNode.at(MODEL_TYPE_FIELD_JSONPTR);
          if (!modelNode.isMissingNode()) {
            String msg = Message.getString("CKI0009E_APPL_DEFINES_MODEL", applFile); //$NON-NLS-1$
            ResourceBuilderLoggerFactory.getLogger().severe(msg);
            Console.err(msg);
            rc = 8;
          }
        }
      }
    } catch (Exception e) { // Triggers if file is not valid or has invalid YAML
      String msg = Message.getString("CKI0050E_CHECKFILES_ERROR", badFile.getAbsolutePath()); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      ResourceBuilderLoggerFactory.getLogger().exception(e);
      rc = 12;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Retrieve the target name from the resource model file
   * 
   * @param inputFile
   *          the resource model file (required)
   * @return ImmutablePair consisting of the common return code and the target string
   * @throws IOException
   */
  public static ImmutablePair<Integer, String> readTarget(File inputFile)
      throws IOException {

    int rc = 0;
    String target = null;
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("inputFile=''{0}''", inputFile)); //$NON-NLS-1$

    ObjectMapper mapper = new YAMLMapper();

    JsonNode rootNode = mapper.readTree(inputFile);
    JsonNode modelNode = rootNode.at(MODEL_TYPE_FIELD_JSONPTR);
    if (modelNode.isMissingNode()) { // Missing resourceModel block
      String msg = Message.getString("CKI0084E_MISSING_BLOCK", inputFile.getAbsolutePath(), RESOURCE_MODEL_BLOCK_ID); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      rc = 8;
    } else {
      // hasNonNull skips both an absent target and an explicit null.
      if (modelNode.hasNonNull(TARGET)) {
        target = modelNode.get(TARGET).asText();
        // The target must be letters, digits or the characters shown, 1 to 64 long. Anything else
        // is discarded and reported as an unknown target, the same as a missing one.
        if (!target.matches("^[a-zA-Z0-9-.]{1,64}$")) { // Check for valid target format //$NON-NLS-1$
          target = null; // Reject target if invalid
        }
      }

      if (target == null) {
        String msg = Message.getString("CKI0016E_TARGET_UNKNOWN", inputFile.getAbsolutePath()); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
      }
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("target=''{0}''", target)); //$NON-NLS-1$
    return new ImmutablePair<>(rc, target);
  }

  /**
   * Retrieve the schema version from the supplied resource model, resource import file or application file
   * 
   * @param inputFile
   *          the resource model, resource import file or application file (required)
   * @param versionType
   *          the versionType should be either resourceModel or resourceImport (required)
   * @return ImmutablePair consisting of the common return code and the schema version string
   * @throws IOException
   */
  public static ImmutablePair<Integer, String> readSchemaVersion(File inputFile, String versionType)
      throws IOException {

    int rc = 0;
    String schemaVersionText = null;
    String schemaVersion = null;
    ResourceBuilderLoggerFactory.getLogger()
        .entering(MessageFormat.format("inputFile=''{0}'', versionType=''{1}''", inputFile.getAbsolutePath(), versionType)); //$NON-NLS-1$

    ObjectMapper mapper = new YAMLMapper();

    JsonNode rootNode = mapper.readTree(inputFile);
    // The version must look like "<versionType>/<major>.<minor>". For example, "resourceModel/1.2"
    // gives "1.2". Any other form, or a missing value, falls back to "1.0".
    if (rootNode.hasNonNull(SCHEMA_VERSION)) {
      schemaVersionText = rootNode.get(SCHEMA_VERSION).asText();
      // versionType is inserted into the regex without escaping, so it must not contain regex
      // metacharacters.
      Pattern versionPattern = Pattern.compile("^" + versionType + "\\/(?<version>\\d+\\.\\d+)" + "$"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      Matcher versionMatcher = versionPattern.matcher(schemaVersionText);
      if (versionMatcher.matches()) {
        schemaVersion = versionMatcher.group("version"); //$NON-NLS-1$
      }
    }

    if (schemaVersion == null) {
      schemaVersion = DEFAULT_SCHEMA_VERSION_WHEN_MISSING;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("schemaVersion=''{0}''", schemaVersion)); //$NON-NLS-1$
    // The return code is always 0. Only a YAML read failure, thrown as IOException, signals a
    // problem.
    return new ImmutablePair<>(rc, schemaVersion);
  }

  /**
   * Retrieve the target name from the resource import file
   * 
   * @param importFile
   *          the resource import file (required)
   * @return ImmutablePair consisting of the common return code and the target string
   * @throws IOException
   */
  public static ImmutablePair<Integer, String> readTargetFromImport(File importFile)
      throws IOException {

    int rc = 0;
    String target = null;
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("importFile=''{0}''", importFile)); //$NON-NLS-1$

    ObjectMapper mapper = new YAMLMapper();

    JsonNode rootNode = mapper.readTree(importFile);
    JsonNode modelNode = rootNode.at(IMPORT_MODEL_INPUT_TYPE_FIELD_JSONPTR);
    if (modelNode.isMissingNode()) { // Missing modelInput block
      String msg = Message.getString("CKI0084E_MISSING_BLOCK", importFile.getAbsolutePath(), IMPORT_MODEL_BLOCK_ID); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      rc = 8;
    } else {
      if (modelNode.hasNonNull(TARGET)) {
        target = modelNode.get(TARGET).asText();
        if (!target.matches("^[a-zA-Z0-9-.]{1,64}$")) { // Check for valid target format //$NON-NLS-1$
          target = null; // Reject target if invalid
        }
      }

      if (target == null) {
        String msg = Message.getString("CKI0016E_TARGET_UNKNOWN", importFile.getAbsolutePath()); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
      }
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("target=''{0}''", target)); //$NON-NLS-1$
    return new ImmutablePair<>(rc, target);
  }

  /**
   * Parse schema and apply model to produce and return a revised schema
   * 
   * @param model
   *          the model to apply (required)
   * @param middlewareSchemaName
   *          name of the resource definitions schema (required)
   * @return ImmutablePair consisting of the common return code and the created JSON
   */
  public static ImmutablePair<Integer, String> generateSchema(Model model,
      String middlewareSchemaName) {

    int rc = 0;
    String output = null;
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("middlewareSchemaName=''{0}''", middlewareSchemaName)); //$NON-NLS-1$

    try {
      // Parse the schema and apply model to get rootNode
      String resourceDefinitionsSchema = readSchemaFromClasspath(middlewareSchemaName);
      ImmutablePair<Integer, JsonNode> applyModelResult = applyModelToSchema(model, resourceDefinitionsSchema);
      rc = applyModelResult.left;
      JsonNode rootNode = applyModelResult.right;

      // Fill output data with revised schema, as JSON
      output = rootNode.toPrettyString();

    } catch (IOException e) { // Schema could not be read
      String msg = Message.getString("CKI0006E_READ_RESOURCES", middlewareSchemaName); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      ResourceBuilderLoggerFactory.getLogger().exception(e);
      rc = 8;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, output=''{1}''", //$NON-NLS-1$
        rc, (output == null) ? "null" : "not null")); //$NON-NLS-1$//$NON-NLS-2$
    return new ImmutablePair<>(rc, output);
  }

  /**
   * Take a model and resolve references to an application config and attributes for resource definitions
   * 
   * @param model
   *          the model to use (required, non-null)
   * @param definitions
   *          the list of resource definitions to update
   * @return rc common return code
   */
  public static int resolveResourceDefinitionsFromModel(Model model,
      List<ResourceDefinition> definitions) {

    ResourceBuilderLoggerFactory.getLogger().entering();
    int rc = 0;

    Map<String, Map<String, AttributeConstraint>> attributesCache = new HashMap<>();
    Map<String, String> modelTypeCache = new HashMap<>();

    // Definitions are changed in place: private attribute values are filled in and the type is
    // rewritten to the model's base type.
    for (ResourceDefinition definition : definitions) {
      String definitionType = definition.getType();

      // Cache the middleware definition type and private attributes for faster lookup
      Map<String, AttributeConstraint> privateAttributes = attributesCache.get(definitionType);
      if (privateAttributes == null) {
        // Get resource from yaml definition
        ModelResource resource = model.getResourceModel().findResourceById(definitionType);
        if (resource == null) {
          resource = model.getResourceModel().findResourceByType(definitionType);
        }

        // Get private attributes from resource
        if (resource.getAttributes().getPrivateAttribute() != null) {
          privateAttributes = resource.getAttributes().getPrivateAttribute().getAttributes();
        }

        // This records a mapping from id to base type. Types not present in the map keep their own
        // name in the setType call below.
        modelTypeCache.put(definitionType, resource.getType());
        attributesCache.put(definitionType, privateAttributes);
      }

      // Replace application constraint id with applied config value
      if (privateAttributes != null && !privateAttributes.isEmpty()) {
        for (Map.Entry<String, AttributeConstraint> entry : privateAttributes.entrySet()) {
          String attrName = entry.getKey();
          AttributeConstraint attrConstraint = entry.getValue();

          String attrValue = null;
          if (attrConstraint.getType() == AttributeConstraintType.CONSTRAINT_ID) {
            // Must have matching entry somewhere in application
            ApplicationConstraint constraint = model.getApplication().findConstraint(attrConstraint.getValue());
            // A constraint found without a value is treated the same as a missing constraint.
            attrValue = (constraint != null) ? constraint.getValue() : null;
            if (attrValue == null) {
              String msg = Message.getString("CKI0034E_MISSING_CONSTRAINT_DEFINITION", model.getApplication().getName(), //$NON-NLS-1$
                  attrConstraint.getValue());
              ResourceBuilderLoggerFactory.getLogger().severe(msg);
              Console.err(msg);
              rc = 8;
              // The break leaves the remaining private attributes of this definition unset. Later
              // definitions are still processed and rc stays 8.
              break;
            }
          } else {
            attrValue = attrConstraint.getValue();
          }

          // Update the attribute with the new value
          definition.setAttribute(attrName, attrValue);
        }
      }

      // Update the definition nodeType to the model nodeType
      definition.setType(modelTypeCache.getOrDefault(definition.getType(), definition.getType()));
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Resolve constraint id references in the configuration attributes of an application
   * 
   * @param applEntry
   *          the application whose configuration is updated (required, non-null)
   * @return rc common return code
   */
  public static int resolveConfiguration(ApplicationEntry applEntry) {

    ResourceBuilderLoggerFactory.getLogger().entering();
    int rc = 0;

    if (applEntry.getConfiguration() == null) {
      ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
      return rc;
    }

    for (ApplicationConfiguration config : applEntry.getConfiguration()) {
      for (Map.Entry<String, AttributeConstraint> attrEntry : config.getAttributes().entrySet()) {
        // Only constraint-id attributes are rewritten. Literal attribute values are left as they
        // are.
        if (attrEntry.getValue().getType() == AttributeConstraintType.CONSTRAINT_ID) {
          AttributeConstraint constraint = applEntry.findConstraint(attrEntry.getValue().getValue());
          if (constraint == null) {
            String msg = Message.getString("CKI0034E_MISSING_CONSTRAINT_DEFINITION", applEntry.getName(), //$NON-NLS-1$
                attrEntry.getValue().getValue());
            ResourceBuilderLoggerFactory.getLogger().severe(msg);
            Console.err(msg);
            rc = 8;
          }
          // The entry is replaced even when the lookup failed, so a missing constraint leaves null
          // in its place and rc 8.
          config.setAttribute(attrEntry.getKey(), constraint);
        }
      }
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  public static void outputMessagesFromValidationErrors(List<ValidationError> validationErrors) {
    validationErrors.forEach(validationError -> {
      // validationErrorToMessage covers only the two configuration error types filled in the
      // static block. Other types map to a null key.
      String msg = Message.getString(validationErrorToMessage.get(validationError.getErrorType()), (Object[]) validationError.getErrorArgs());
      ResourceBuilderLoggerFactory.getLogger().info(msg);
      Console.err(msg);
    });
  }

  /**
   * Check model block, loop over all defined resources and subsequent attributes
   * 
   * @param modelEntry
   *          the resource model (required)
   * @param modelKeyAttributes
   *          key attributes per resource type (optional)
   * @return rc common return code
   */
  public static int checkModel(ModelEntry modelEntry,
      Map<String, List<String>> modelKeyAttributes) {

    int rc = 0;

    Set<String> resTypes = new HashSet<>();
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("modelEntry=''{0}'', modelKeyAttributes=''{1}''", modelEntry, modelKeyAttributes)); //$NON-NLS-1$

    // A model with no defines has nothing to check and returns 0.
    if (modelEntry.getDefines() == null) {
      ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
      return rc;
    }

    for (ModelResource resource : modelEntry.getDefines()) {
      String resType = resource.getType();
      String resName = resource.getId();

      String userDefinedType = null;
      // A resource's user-defined type is its id when one is set, otherwise its base type. Two
      // resources of the same base type therefore need distinct ids to avoid being duplicates.
      if (resName != null && !resName.isEmpty()) {
        userDefinedType = resName;
      } else {
        userDefinedType = resType;
      }

      // Ensure that each user-defined resource type has only one definition
      if (resTypes.contains(userDefinedType)) {
        String msg = Message.getString("CKI0028E_MODEL_DUPLICATE_USER_TYPE", userDefinedType); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
      } else {
        resTypes.add(userDefinedType);
      }

      // Check model attributes are not both public and private
      Map<String, ModelAttributeConstraint> publicAttributes = null;
      if (resource.getAttributes().getPublicAttribute() != null) {
        publicAttributes = resource.getAttributes().getPublicAttribute().getAttributes();
      }
      Map<String, AttributeConstraint> privateAttributes = null;
      if (resource.getAttributes().getPrivateAttribute() != null) {
        privateAttributes = resource.getAttributes().getPrivateAttribute().getAttributes();
      }

      // Check resource has any required attributes that are missing or not marked as required
      if (modelKeyAttributes != null) {
        // Math.max keeps the worst return code, so a later clean resource cannot reset an earlier
        // failure.
        rc = Math.max(rc, checkModelKeyAttributes(resource, modelKeyAttributes.get(resource.getType())));
      }

      // Each resource is checked for overlap between public and private attributes, whether or not
      // key attributes were supplied.
      rc = Math.max(rc, checkModelAttributeNotPrivateAndPublic(resource, publicAttributes, privateAttributes));
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Build up a map of required keys for the resource
   * 
   * @param resourceTypes
   *          resource types to retrive entries for
   * @param definitionsSchemaName
   *          schema name containing definitions
   * @return ImmutablePair consisting of the common return code and the required keys map
   */
  public static ImmutablePair<Integer, Map<String, List<String>>> buildKeyAttributes(Set<String> resourceTypes,
      String definitionsSchemaName) {

    ResourceBuilderLoggerFactory.getLogger()
        .entering(MessageFormat.format("resourceTypes=''{0}'', definitionsSchemaName=''{1}''", resourceTypes, definitionsSchemaName)); //$NON-NLS-1$
    int rc = 0;
    Map<String, List<String>> keyAttributesMap = new HashMap<String, List<String>>();
    JsonNode rootNode = null;
    ObjectMapper mapper = new ObjectMapper();

    try {
      ImmutablePair<Integer, String> readResult = Common.readSchemaContents(definitionsSchemaName);
      rc = readResult.left;
      String schemaContents = readResult.right;
      // A read failure, or a schema with no content, returns the read's rc with no map.
      if (rc != 0 || schemaContents == null || schemaContents.isEmpty()) {
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, keyAttributesMap=''{1}''", rc, null)); //$NON-NLS-1$
        return new ImmutablePair<>(rc, null);
      }
      rootNode = mapper.readTree(schemaContents);
    } catch (JsonProcessingException e) { // Schema is not valid JSON
      String msg = Message.getString("CKI0050E_CHECKFILES_ERROR", definitionsSchemaName); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, keyAttributesMap=''{1}''", rc, null)); //$NON-NLS-1$
      // On invalid JSON the rc from the read (0) is returned, together with a null map.
      return new ImmutablePair<>(rc, null);
    }

    if (resourceTypes != null) {
      for (String resourceType : resourceTypes) {
        // The schema must define "<type>Definition" with a "required" array for each requested
        // type. Otherwise, definitionNode or its required node is null.
        JsonNode definitionNode = rootNode.path(DEFINITIONS).get(resourceType + DEFINITION);
        List<String> keyAttributes = new ArrayList<>();
        for (JsonNode requiredItem : definitionNode.get(REQUIRED)) {
          keyAttributes.add(requiredItem.asText());
        }
        keyAttributesMap.put(resourceType, keyAttributes);
      }
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, keyAttributesMap=''{1}''", rc, keyAttributesMap)); //$NON-NLS-1$
    return new ImmutablePair<>(rc, keyAttributesMap);
  }

  /**
   * Check that model resource has key attributes correctly defined within definitions schema file
   * 
   * @param resource
   *          the model resource to check (required)
   * @param keyAttributes
   *          key attributeslist (required)
   * @return rc common return code
   */
  private static int checkModelKeyAttributes(ModelResource resource,
      List<String> keyAttributes) {

    ResourceBuilderLoggerFactory.getLogger()
        .entering(MessageFormat.format("resource=''{0}'', keyAttributes=''{1}''", resource, keyAttributes)); //$NON-NLS-1$
    int rc = 0;

    // Ensure that all mandatory attributes are non-empty
    for (String keyAttr : keyAttributes) {
      ModelAttributeConstraint publicConstraint = resource.findPublicAttribute(keyAttr);
      // A key attribute declared public must be marked required. Otherwise a user could omit a
      // value the middleware needs.
      if (publicConstraint != null && !publicConstraint.isRequired()) {
        reportMissingMandatoryAttribute(keyAttr, resource.getId(), resource.getType());
        rc = 8;
      }
      // A key attribute not declared public must be declared private, where the model supplies its
      // value.
      if (publicConstraint == null) {
        AttributeConstraint privateConstraint = resource.findPrivateAttribute(keyAttr);
        // Declaring a key attribute as neither public nor private is an error, since the schema
        // requires it.
        if (privateConstraint == null) {
          reportMissingMandatoryAttribute(keyAttr, resource.getId(), resource.getType());
          rc = 8;
        }
      }
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Ensure that resource definitions are unique
   * 
   * @param definitions
   * @param definitionsSchemaName
   * @return rc common return code
   */
  public static int checkResourceDefinitionDuplicates(List<ResourceDefinition> definitions,
      String definitionsSchemaName) {

    int rc = 0;
    ObjectMapper mapper = new ObjectMapper();
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("definitions count={0}, definitionsSchemaName=''{1}''", definitions.size(), definitionsSchemaName)); //$NON-NLS-1$

    JsonNode rootNode;
    try {
      ImmutablePair<Integer, String> readResult = Common.readSchemaContents(definitionsSchemaName);
      rc = readResult.left;
      String schemaContents = readResult.right;
      // On a read failure or an empty schema, the read's rc is passed back unchanged and no
      // duplicates are checked.
      if (rc != 0 || schemaContents == null || schemaContents.equals("")) { //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
      rootNode = mapper.readTree(schemaContents);
    } catch (JsonProcessingException e) { // Schema is not valid JSON
      String msg = Message.getString("CKI0050E_CHECKFILES_ERROR", definitionsSchemaName); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      // Invalid JSON is reported, but the rc returned is the read's rc of 0.
      ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
      return rc;
    }

    // Map of maps: definition type -> unique keys
    Map<String, Set<String>> uniqueDefinitionsByType = new HashMap<>();
    // Cache of key attributes and their lengths by definition type
    Map<String, Map<String, Integer>> definitionTypeKeyAttributesCache = new HashMap<>();

    for (ResourceDefinition definition : definitions) {
      // Load key attributes from required attributes of definition
      Map<String, Integer> keyAttributes = definitionTypeKeyAttributesCache.computeIfAbsent(definition.getType(), definitionType -> {
        JsonNode definitionNode = rootNode.path(DEFINITIONS).get(definition.getType() + DEFINITION);
        Map<String, Integer> keys = new HashMap<>();
        // Every required property of the type's definition is treated as part of the uniqueness
        // key.
        for (JsonNode requiredItem : definitionNode.get(REQUIRED)) {
          JsonNode fieldNode = definitionNode.path(PROPERTIES).path(requiredItem.asText()).path(MAX_LENGTH);
          keys.put(requiredItem.asText(), fieldNode.asInt());
        }
        return keys;
      });

      // The key joins every key attribute right-padded to its schema maxLength. With lengths 8 and
      // 4, "AB" and "C" give "AB      C   ", while "A" and "BC" give "A       BC  ", so the two
      // definitions do not collide. When maxLength is absent, asInt() yields 0 and no padding is
      // added.
      StringBuilder uniqueKey = new StringBuilder();
      for (Map.Entry<String, Integer> keyAttrEntry : keyAttributes.entrySet()) {
        String keyAttr = keyAttrEntry.getKey();
        int keyLength = keyAttrEntry.getValue();
        String value = StringUtils.rightPad(definition.getAttribute(keyAttr), keyLength);
        uniqueKey = uniqueKey.append(value);
      }

      // Keys are kept separately per type, so two definitions of different types with equal key
      // values are not treated as duplicates.
      if (uniqueDefinitionsByType.get(definition.getType()) == null) {
        uniqueDefinitionsByType.put(definition.getType(), new HashSet<String>());
      }
      Set<String> uniqueKeys = uniqueDefinitionsByType.get(definition.getType());
      if (uniqueKeys.contains(uniqueKey.toString())) {
        reportDuplicateResourceDefinition(keyAttributes, definition);
        rc = 8;
        // Scanning stops at the first duplicate, so only one duplicate is reported per call.
        break;
      }
      uniqueKeys.add(uniqueKey.toString());
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Report resource definition is a duplicate
   * 
   * @param keyAttributes
   * @param definition
   */
  private static void reportDuplicateResourceDefinition(Map<String, Integer> keyAttributes,
      ResourceDefinition definition) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("keys=''{0}'', resource name=''{1}'', resource type=''{2}''",
        keyAttributes.keySet(), definition.getAttribute("name"), definition.getType())); //$NON-NLS-1$
    String formattedKeyAttributes = keyAttributes.keySet().stream().map(attr -> attr + "(" + definition.getAttribute(attr) + ")") //$NON-NLS-1$ //$NON-NLS-2$
        .collect(Collectors.joining(", ")); //$NON-NLS-1$
    String msg = Message.getString("CKI0041E_DUPLICATE_RESOURCE", definition.getType().toUpperCase(), formattedKeyAttributes); //$NON-NLS-1$
    ResourceBuilderLoggerFactory.getLogger().severe(msg);
    Console.err(msg);

    ResourceBuilderLoggerFactory.getLogger().exiting();
  }

  /**
   * Report resource has a missing mandatory attribute
   * 
   * @param attr
   *          name of the attribute
   * @param resName
   *          name of the resource
   * @param resType
   *          type of the resource
   */
  private static void reportMissingMandatoryAttribute(String attr,
      String resName,
      String resType) {

    String msg = null;
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("attribute=''{0}'', resource name=''{1}'', resource type=''{2}''", attr, resName, resType)); //$NON-NLS-1$
    if (resName != null && !resName.isEmpty()) { // Custom named resource
      msg = Message.getString("CKI0030E_MODEL_ATTRIBUTE_MANDATORY_CUSTOM", resType, resName, attr); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
    } else { // Resource does not have a name
      msg = Message.getString("CKI0029E_MODEL_ATTRIBUTE_MANDATORY", resType, attr); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
    }

    ResourceBuilderLoggerFactory.getLogger().exiting();
  }

  /**
   * Check model resource does not declare an attribute as both public and private
   * 
   * @param resource
   *          the model resource (required)
   * @param publicAttributes
   *          public attributes (optional)
   * @param privateAttributes
   *          private attributes (optional)
   * @return rc common return code
   */
  private static int checkModelAttributeNotPrivateAndPublic(ModelResource resource,
      Map<String, ModelAttributeConstraint> publicAttributes,
      Map<String, AttributeConstraint> privateAttributes) {

    int rc = 0;
    String resName = resource.getId();
    String resType = resource.getType();
    ResourceBuilderLoggerFactory.getLogger().entering(resName, resType);

    // Model attribute must not be both public and private
    if (publicAttributes != null && privateAttributes != null) {
      for (Map.Entry<String, AttributeConstraint> attrEntry : privateAttributes.entrySet()) {
        // Each attribute shared by both maps is reported, and rc stays 8 once set.
        if (publicAttributes.containsKey(attrEntry.getKey())) { // Found duplicate
          String msg = null;
          if (resName != null && !resName.isEmpty()) { // Custom named resource
            msg = Message.getString("CKI0032E_MODEL_DUPLICATE_ATTRIBUTE_CUSTOM", resType, resName, attrEntry.getKey()); //$NON-NLS-1$
            ResourceBuilderLoggerFactory.getLogger().severe(msg);
            Console.err(msg);
          } else { // Resource does not have a name
            msg = Message.getString("CKI0031E_MODEL_DUPLICATE_ATTRIBUTE", resType, attrEntry.getKey()); //$NON-NLS-1$
            ResourceBuilderLoggerFactory.getLogger().severe(msg);
            Console.err(msg);
          }
          rc = 8;
        }
      }
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Find the definition for the resourceType
   * 
   * @param schema
   *          schema to search
   * @param resourceType
   *          resources to search for
   * @return ImmutablePair consisting of the common return code and the resource validation node, or null if not found
   */
  public static ImmutablePair<Integer, JsonNode> findResourceValidationNode(String schema,
      String resourceType) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("resourceType=''{0}''", resourceType)); //$NON-NLS-1$
    int rc = 0;
    JsonNode rootNode = null;
    ObjectMapper mapper = new ObjectMapper();

    try {
      ImmutablePair<Integer, String> readResult = Common.readSchemaContents(schema);
      rc = readResult.left;
      String schemaContents = readResult.right;
      if (rc != 0 || schemaContents == null || schemaContents.equals("")) { //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, validationNode=''{1}''", rc, null)); //$NON-NLS-1$
        return new ImmutablePair<>(rc, null);
      }
      rootNode = mapper.readTree(schemaContents);
    } catch (JsonProcessingException e) { // Schema is not valid JSON
      String msg = Message.getString("CKI0050E_CHECKFILES_ERROR", schema); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, validationNode=''{1}''", rc, null)); //$NON-NLS-1$
      return new ImmutablePair<>(rc, null);
    }

    // Find node with corresponding resource name
    JsonNode validationNode = rootNode.path(DEFINITIONS).get(resourceType + DEFINITION);

    ResourceBuilderLoggerFactory.getLogger()
        .exiting(MessageFormat.format("rc={0}, validationNode=''{1}''", rc, (validationNode == null) ? "null" : "not null")); //$NON-NLS-1$ //$NON-NLS-2$
    return new ImmutablePair<>(rc, validationNode);
  }

  /**
   * Searches through supplied configuration types node for string options and
   * stores the results in the supplied configuration definition.
   * 
   * @param schema
   *          schema to search
   * @param configuration
   *          configuration definition to resolve string types for
   * @return common return code
   */
  public static int resolveProviderConfigurationStringTypes(String schema,
      List<ApplicationConfiguration> configuration) {
    // With no configuration there is nothing to resolve, so the schema is never read and entry is
    // not logged.
    if (configuration == null || configuration.isEmpty()) {
      return 0;
    }

    ResourceBuilderLoggerFactory.getLogger()
        .entering(MessageFormat.format("schema=''{0}'', configurationCount=''{1}''", schema, configuration.size())); //$NON-NLS-1$
    int rc = 0;
    JsonNode rootNode = null;
    ObjectMapper mapper = new ObjectMapper();

    try {
      ImmutablePair<Integer, String> readResult = Common.readSchemaContents(schema);
      rc = readResult.left;
      String schemaContents = readResult.right;
      if (rc != 0 || schemaContents == null || schemaContents.equals("")) { //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger()
            .exiting(MessageFormat.format("rc={0}, schemaContents=''{1}''", rc, null)); //$NON-NLS-1$
        return rc;
      }
      rootNode = mapper.readTree(schemaContents);
    } catch (JsonProcessingException e) { // Schema is not valid JSON
      String msg = Message.getString("CKI0050E_CHECKFILES_ERROR", schema); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      ResourceBuilderLoggerFactory.getLogger()
          .exiting(MessageFormat.format("rc={0}, validationNode=''{1}''", rc, null)); //$NON-NLS-1$
      return rc;
    }

    JsonNode definitionsNode = rootNode.path(DEFINITIONS);
    for (ApplicationConfiguration config : configuration) {
      for (Map.Entry<String, AttributeConstraint> configAttribute : config.getAttributes().entrySet()) {
        String attributeName = configAttribute.getKey();
        AttributeConstraint attributeConstraint = configAttribute.getValue();
        boolean isStringType = defectConfigurationAttributeStringType(definitionsNode, config.getType(), attributeName, attributeConstraint);
        attributeConstraint.setStringType(isStringType);
      }
    }

    ResourceBuilderLoggerFactory.getLogger()
        .exiting(MessageFormat.format("rc=''{0}''", rc)); //$NON-NLS-1$
    return rc;
  }

  private static boolean defectConfigurationAttributeStringType(JsonNode definitionsNode,
      String resourceType,
      String attributeName,
      AttributeConstraint attributeConstraint) {

    boolean isStringType = false;

    // The schema must have "<type>Configuration" with a properties object containing this
    // attribute. get() returns null otherwise.
    JsonNode attrNode = definitionsNode.path(resourceType + CONFIGURATION).get(PROPERTIES).get(attributeName);
    JsonNode attrTypeNode = attrNode.get(TYPE_NODE);
    // A single declared type of "string" is enough, without looking at oneOf.
    if (attrTypeNode != null && attrTypeNode.asText().equals("string")) { //$NON-NLS-1$
      // Configuration schema specifies a single type which is a string type
      isStringType = true;
    } else {
      // Configuration schema specifies a choice of types, so check if all are string types
      ArrayNode attrOneOfNode = (ArrayNode) attrNode.get(ONEOF_NODE);
      if (attrOneOfNode != null) {
        boolean allStringTypes = true;
        for (JsonNode n : attrOneOfNode) {
          JsonNode nTypeNode = n.get(TYPE_NODE);
          if (nTypeNode == null || !nTypeNode.asText().equals("string")) { //$NON-NLS-1$
            allStringTypes = false;
          }
        }
        if (allStringTypes) {
          isStringType = true;
        }
      }
    }

    return isStringType;
  }

  /**
   * Apply the constraints in the model to the supplied definitions schema and return the resulting JSON
   * 
   * @param model
   *          model to apply to schema
   * @param schema
   *          definitions schema to modify
   * @return ImmutablePair consisting of the common return code and the modified schema JSON
   * @throws IOException
   */
  private static ImmutablePair<Integer, JsonNode> applyModelToSchema(Model model,
      String schema) throws IOException {

    ResourceBuilderLoggerFactory.getLogger().entering();

    JsonNode rootNode = null;

    // Keep list of resource types from model
    ObjectMapper mapper = new ObjectMapper();
    // "keep" holds the base types the model uses. Their definitions survive the clean-up below so
    // that UDT copies can be taken from them.
    Set<String> keep = new HashSet<>();
    for (ModelResource resource : model.getResourceModel().getDefines()) {
      keep.add(resource.getType());
    }

    rootNode = mapper.readTree(schema);

    // Remove optional configuration
    JsonNode propertiesNode = rootNode.findValue(PROPERTIES);
    JsonNode defsParent = rootNode.findValue(DEFINITIONS);
    // This branch runs only when resourceConfiguration is present. It needs
    // configurationTypes/items/properties to exist as an object, and each entry there to carry a
    // text "$ref".
    if (!propertiesNode.path(RESOURCE_CONFIGURATION).isMissingNode()) {
      JsonNode configsNode = defsParent.path(CONFIGURATION_TYPES).path(ITEMS).path(PROPERTIES);
      Iterator<JsonNode> configIterartor = ((ObjectNode) configsNode).elements();
      while (configIterartor.hasNext()) {
        ObjectNode configItem = (ObjectNode) configIterartor.next();
        String configRef = ((TextNode) configItem.get(REF)).asText();
        // The definition name is the last segment of the $ref. For example,
        // "#/definitions/fooConfiguration" gives "fooConfiguration", which is then removed from
        // definitions.
        String configName = configRef.substring(configRef.lastIndexOf("/") + 1); //$NON-NLS-1$
        ((ObjectNode) defsParent).remove(configName);
      }
      ((ObjectNode) defsParent).remove(CONFIGURATION_TYPES);
      ((ObjectNode) propertiesNode).remove(RESOURCE_CONFIGURATION);
    }

    // Get all existing resourceTypes from schema
    JsonNode refsParent = defsParent.path(RESOURCE_TYPES).path(ITEMS).path(PROPERTIES);
    Set<String> all = new HashSet<>();
    Iterator<String> refsIterator = refsParent.fieldNames();
    while (refsIterator.hasNext()) {
      all.add(refsIterator.next());
    }

    // Remove all resourceTypes and corresponding definitions from schema
    for (String resourceType : all) {
      ((ObjectNode) refsParent).remove(resourceType);
      if (!keep.contains(resourceType)) {
        ((ObjectNode) defsParent).remove(resourceType + DEFINITION);
      }
    }

    HashMap<String, String> typeRefs = new HashMap<>();
    Set<String> remove = new HashSet<>();
    // "remove" starts as every kept base type. A base type used without a custom id is taken back
    // out in the loop below, so only base types referenced solely through UDT copies get deleted.
    remove.addAll(keep);

    // Add UDT resources
    for (ModelResource resource : model.getResourceModel().getDefines()) {
      String baseType = resource.getType(); // Middleware resource
      String customType = resource.getId(); // Custom name from model

      String oldNodeName = baseType + DEFINITION;
      // A custom id produces "<id>UDTDefinition" and a resourceTypes entry named by the id.
      // Without an id, the base "<type>Definition" is referenced directly.
      if (customType != null && customType.length() > 0) {
        String newNodeName = customType + UDT_DEFINITION;
        // The copy is made before the base definition is deleted below. Reversing the order would
        // copy a missing node.
        copyDefinitionNode((ObjectNode) defsParent, oldNodeName, newNodeName);
        typeRefs.put(customType, newNodeName);
      } else { // Revert to original if no custom label
        remove.remove(baseType);
        typeRefs.put(baseType, oldNodeName);
      }
    }

    // Remove unused definitions
    for (String baseType : remove) {
      ((ObjectNode) defsParent).remove(baseType + DEFINITION);
    }

    // Restore resource types
    for (Map.Entry<String, String> entry : typeRefs.entrySet()) {
      String typeName = entry.getKey();
      String defName = entry.getValue();
      addNewRef((ObjectNode) refsParent, typeName, defName);
    }

    // Update detail description in application
    updateApplicationDetails(model, rootNode);

    // Remove non-required attributes from resources, add in descriptions
    modifyResourcesUsingRules(model, defsParent);

    // Resolve application constraints
    int rc = updatePublicAttributes(model, defsParent);

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, rootNode=''{1}''", rc, (rootNode == null) ? "null" : "not null")); //$NON-NLS-1$ //$NON-NLS-2$
    return new ImmutablePair<>(rc, rootNode);
  }

  /**
   * Update the detail description in application
   * 
   * @param model
   *          the model to update
   * @param rootNode
   *          the schema JSON
   */
  private static void updateApplicationDetails(Model model,
      JsonNode rootNode) {

    ApplicationEntry application = model.getApplication();
    String applName = application.getName();
    ResourceBuilderLoggerFactory.getLogger().entering(applName);

    String description = application.getDescription();

    if (applName != null && applName.length() > 0) {
      ((ObjectNode) rootNode).put(TITLE, applName);
    }
    if (description != null && description.length() > 0) {
      ((ObjectNode) rootNode).put(DESCRIPTION, description);
    }

    ResourceBuilderLoggerFactory.getLogger().exiting();
  }

  /**
   * Remove non-required attributes from resources and update descriptions
   * 
   * @param model
   *          the model to update
   * @param definitionsParent
   *          the JSON definitions
   */
  private static void modifyResourcesUsingRules(Model model,
      JsonNode definitionsParent) {

    ResourceBuilderLoggerFactory.getLogger().entering();
    
    List<ModelResource> resources = model.getResourceModel().getDefines();
    
    for (ModelResource resource : resources) {
      ResourceBuilderLoggerFactory.getLogger().finest(MessageFormat.format("resource type=''{0}'', resource id=''{1}''", resource.getType(), resource.getId())); //$NON-NLS-1$

      // Build up sets of attributes to keep and of required attributes
      Set<String> keepAttributes = new HashSet<>();
      // A TreeSet keeps the required names sorted, so the generated "required" array comes out in
      // a stable alphabetical order.
      Set<String> requiredAttributes = new TreeSet<>();
      // Only public attributes are kept in the schema. Private attributes are filled from the
      // model, so they are stripped from what a user may supply.
      for (Map.Entry<String, ModelAttributeConstraint> attrEntry : resource.getAttributes().getPublicAttribute().getAttributes().entrySet()) {
        keepAttributes.add(attrEntry.getKey());
        if (attrEntry.getValue().isRequired()) {
          requiredAttributes.add(attrEntry.getKey());
        }
      }

      JsonNode definitionNode = getResourceDefinition(definitionsParent, resource.getType(), resource.getId());

      JsonNode attrsParent = definitionNode.path(PROPERTIES);
      Set<String> allAttributes = new HashSet<>();
      Iterator<String> attrIterator = attrsParent.fieldNames();
      while (attrIterator.hasNext()) {
        allAttributes.add(attrIterator.next());
      }

      // Remove attribute nodes that are not needed
      Set<String> removeAttributes = new HashSet<>();
      removeAttributes.addAll(allAttributes);
      // Every schema property not named as public in the model is removed, including properties
      // the middleware schema marks as required.
      removeAttributes.removeAll(keepAttributes);
      for (String attribute : removeAttributes) {
        ((ObjectNode) attrsParent).remove(attribute);
      }

      // Add in a description for the resource
      String resourceDescription = resource.getDescription();
      if (resourceDescription != null && resourceDescription.length() > 0) {
        ((ObjectNode) definitionNode).put(DESCRIPTION, resourceDescription);
      }

      updateRequiredAttributes(definitionNode, requiredAttributes);
    }

    ResourceBuilderLoggerFactory.getLogger().exiting();
  }

  /**
   * Replace the required list of the definition with the given attributes
   * 
   * @param definitionNode
   * @param requiredAttributes
   */
  private static void updateRequiredAttributes(JsonNode definitionNode,
      Set<String> requiredAttributes) {

    ResourceBuilderLoggerFactory.getLogger().entering(requiredAttributes.toString());

    ((ObjectNode) definitionNode).remove(REQUIRED);
    if (!requiredAttributes.isEmpty()) {      
      // withArray creates the "required" array, which was removed above.
      ArrayNode arraynode = (ArrayNode) definitionNode.withArray(REQUIRED);
      int index = 0;
      for (String requiredAttrribute : requiredAttributes) {
        // Inserting at an index that goes up by one each time appends the names in the sorted
        // order of the set.
        arraynode.insert(index, new TextNode(requiredAttrribute));
        index += 1;
      }
    }
    
    ResourceBuilderLoggerFactory.getLogger().exiting();
  }

  /**
   * Update the public attributes of the definitions with any application constraints
   * 
   * @param model
   *          the model to use
   * @param defsParent
   *          the schema JSON to modify
   * @return common return code (non-zero indicates failure, in which case schema should not be used)
   */
  private static int updatePublicAttributes(Model model,
      JsonNode defsParent) {

    int rc = 0;
    ResourceBuilderLoggerFactory.getLogger().entering();

    ApplicationEntry application = model.getApplication();

    for (ModelResource resource : model.getResourceModel().getDefines()) {
      JsonNode defsNode = getResourceDefinition(defsParent, resource.getType(), resource.getId());

      JsonNode attrsParent = defsNode.path(PROPERTIES);
      rc = updateAttributes(application, resource, attrsParent);

      if (rc != 0) {
        break;
      }
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Update the attributes of the given resource with any resolved application constraints
   * 
   * @param application
   *          the application constraints to use
   * @param resource
   *          the model resource with the attributes
   * @param attrsParent
   *          the attribute parent in the schema JSON to process
   * @return common return code (non-zero indicates failure, in which case schema should not be used)
   */
  private static int updateAttributes(ApplicationEntry application,
      ModelResource resource,
      JsonNode attrsParent) {

    int rc = 0;
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("resource type=''{0}'', resource id=''{1}''", resource.getType(), resource.getId())); //$NON-NLS-1$
    // Messages and value descriptions use the custom id when there is one, otherwise the base
    // type. A non-null id is used even when it is empty.
    String resourceType = (resource.getId() != null) ? resource.getId() : resource.getType();

    Map<String, ModelAttributeConstraint> publicAttributes = resource.getAttributes().getPublicAttribute().getAttributes();
    for (Map.Entry<String, ModelAttributeConstraint> attrEntry : publicAttributes.entrySet()) {
      ModelAttributeConstraint attribConstraints = attrEntry.getValue();
      String attributeName = attrEntry.getKey();
      JsonNode currentAttr = attrsParent.path(attrEntry.getKey());

      // Defaults from the middleware schema are dropped before constraints are applied. An
      // inherited default could otherwise contradict the new pattern; a VALUE constraint then sets
      // its own default.
      removeAnyDefaults(currentAttr);

      // Update any description and reformat
      if (attribConstraints.getDescription() != null) {
        String desc = buildAttributeDescription(currentAttr, attribConstraints.getDescription());
        ResourceBuilderLoggerFactory.getLogger().finest(MessageFormat.format("updated attribute description=''{0}''", desc));
        ((ObjectNode) currentAttr).put(DESCRIPTION, desc);
      }

      if (attribConstraints.getType() == AttributeConstraintType.CONSTRAINT_ID) {
        rc = applyApplicationConstraint(application, currentAttr, attribConstraints, resourceType, attributeName);

      } else if (attribConstraints.getType() == AttributeConstraintType.PATTERN) {
        rc = applyPattern(currentAttr, null, attribConstraints.getValue(), attributeName);

      } else if (attribConstraints.getType() == AttributeConstraintType.PREFIX) {
        rc = applyPrefix(currentAttr, null, attribConstraints.getValue(), resourceType, attributeName);

      } else if (attribConstraints.getType() == AttributeConstraintType.VALUE) {
        rc = applyValue(currentAttr, null, attribConstraints.getValue(), resourceType, attributeName);

      }

      // The first failing attribute stops this resource, and updatePublicAttributes then stops the
      // remaining resources.
      if (rc != 0) {
        break;
      }
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Remove any default values from the attribute if not OneOf Otherwise Remove any OneOf defaults
   * 
   * @param currentAttr
   */
  private static void removeAnyDefaults(JsonNode currentAttr) {

    ResourceBuilderLoggerFactory.getLogger().entering(currentAttr.asText());

    if (currentAttr.isObject()) {
      // For oneOf attributes, the defaults sit on each alternative rather than on the attribute,
      // so each alternative is cleaned. Every element is cast to ObjectNode.
      if (((ObjectNode) currentAttr).has(ONEOF_NODE)) {
        ArrayNode oneOfArray = (ArrayNode) ((ObjectNode) currentAttr).get(ONEOF_NODE);
        for (Iterator<JsonNode> attrsIterator = oneOfArray.elements(); attrsIterator.hasNext();) {
          ObjectNode next = (ObjectNode) attrsIterator.next();
          if (next.has(DEFAULT_NODE)) {
            next.remove(DEFAULT_NODE);
            ResourceBuilderLoggerFactory.getLogger().finest(MessageFormat.format("attribute=''{0}''", next)); //$NON-NLS-1$
          }
        }
      } else if (((ObjectNode) currentAttr).has(DEFAULT_NODE)) {
        ((ObjectNode) currentAttr).remove(DEFAULT_NODE);
        ResourceBuilderLoggerFactory.getLogger().finest(MessageFormat.format("attribute=''{0}''", currentAttr)); //$NON-NLS-1$
      }
    }

    ResourceBuilderLoggerFactory.getLogger().exiting();
  }

  /**
   * Apply an application constraint to the given attribute
   * 
   * @param application
   *          the application with the constraints
   * @param currentAttr
   *          the current attribute to examine
   * @param attribConstraints
   *          the constraints for the attribute
   * @param resourceType
   *          the resource type that owns the attribute
   * @param attributeName
   *          the name of the attribute
   * @return common return code (non-zero indicates failure, in which case schema should not be used)
   */
  private static int applyApplicationConstraint(ApplicationEntry application,
      JsonNode currentAttr,
      AttributeConstraint attribConstraints,
      String resourceType,
      String attributeName) {

    String constraintId = attribConstraints.getValue();
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("constraint id=''{0}'', application=''{1}''", constraintId, application.getName())); //$NON-NLS-1$
    int rc = 0;

    ApplicationConstraint identifiedConstraint = searchForConstraint(application, constraintId);

    String msg;
    // A constraint id with no matching entry in the application gives rc 8, and the attribute is
    // left unconstrained.
    if (identifiedConstraint == null) { // Matching constraint not found
      msg = Message.getString("CKI0034E_MISSING_CONSTRAINT_DEFINITION", application.getName(), constraintId); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      rc = 8;
    } else {
      final String constraintValue = identifiedConstraint.getValue();
      if (identifiedConstraint.getType() == AttributeConstraintType.PATTERN) {
        rc = applyPattern(currentAttr, constraintId, constraintValue, attributeName);

      } else if (identifiedConstraint.getType() == AttributeConstraintType.PREFIX) {
        rc = applyPrefix(currentAttr, constraintId, constraintValue, resourceType, attributeName);

      } else if (identifiedConstraint.getType() == AttributeConstraintType.VALUE) {
        rc = applyValue(currentAttr, constraintId, constraintValue, resourceType, attributeName);

      } else { // Invalid constraint type
        msg = Message.getString("CKI0033E_MALFORMED_CONSTRAINT_DEFINITION", application.getName(), constraintId); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
      }
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Apply the pattern to the model attribute
   * 
   * @param attribute
   *          the model attribute to update
   * @param constraintId
   *          constraint id used to identity the pattern
   * @param pattern
   *          regex pattern string to apply
   * @param attributeName
   *          name of the attribute to update
   * @return common return code (non-zero indicates failure, in which case schema should not be used)
   */
  private static int applyPattern(JsonNode attribute,
      String constraintId,
      String pattern,
      String attributeName) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("constraintId=''{0}'', pattern=''{1}'', attributeName=''{2}''", constraintId, pattern, attributeName)); //$NON-NLS-1$
    int rc = 0;

    try { // Ensure pattern is valid regex
      // The regex is compiled only to validate it. A bad pattern gives rc 8 before the schema is
      // changed.
      Pattern.compile(pattern);
    } catch (PatternSyntaxException e) {
      String msg;
      // A non-null constraintId means the pattern came through an application constraint. The
      // message then names the constraint instead of the attribute.
      if (constraintId != null) { // Applied via constraint
        msg = Message.getString("CKI0046E_CONSTRAINT_PATTERN_INVALID", pattern, constraintId, e.getMessage()); //$NON-NLS-1$
      } else { // Applied directly
        msg = Message.getString("CKI0047E_PATTERN_INVALID", pattern, attributeName, e.getMessage()); //$NON-NLS-1$
      }
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      rc = 8;

      ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
      return rc;
    }

    ResourceBuilderLoggerFactory.getLogger().finest(MessageFormat.format("adding new pattern regex=''{0}''", pattern));
    applyConstraintToAttribute(attribute, pattern);

    // Update description now
    String desc = buildPatternDescription(attribute, pattern);
    ResourceBuilderLoggerFactory.getLogger().finest(MessageFormat.format("updated attribute description=''{0}''", desc));
    ((ObjectNode) attribute).put(DESCRIPTION, desc);

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Apply the prefix to the model attribute
   * 
   * @param attribute
   *          the model attribute to update
   * @param constraintId
   *          constraint id used to identity the prefix
   * @param prefix
   *          string to apply to the start of the existing attribute pattern
   * @param resourceType
   *          the type of the resource being processed
   * @param attributeName
   *          attribute name of the field to update
   * @return common return code (non-zero indicates failure, in which case schema should not be used)
   */
  private static int applyPrefix(JsonNode attribute,
      String constraintId,
      String prefix,
      String resourceType,
      String attributeName) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("prefix=''{0}'', attribute=''{1}''", prefix, attributeName)); //$NON-NLS-1$
    int rc = validatePrefix(prefix, constraintId, attribute, attributeName, resourceType);

    if (rc != 0) {
      ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
      return rc;
    }

    // Prepend new pattern
    applyConstraintToAttribute(attribute, "^" + literal(prefix)); //$NON-NLS-1$

    String desc = buildPrefixDescription(attribute, prefix);
    ResourceBuilderLoggerFactory.getLogger().finest(MessageFormat.format("updated attribute description=''{0}''", desc));
    ((ObjectNode) attribute).put(DESCRIPTION, desc);

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Check the constant prefix can be applied to the attribute
   * 
   * @param prefix
   * @param constraintId
   * @param currentAttr
   * @param attributeName
   * @param resourceType
   * @return common return code (non-zero indicates failure, in which case schema should not be used)
   */
  private static int validatePrefix(String prefix,
      String constraintId,
      JsonNode currentAttr,
      String attributeName,
      String resourceType) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("prefix=''{0}'', constraintId=''{1}'', attributeName=''{2}'', resourceType=''{3}''", prefix, constraintId, attributeName, resourceType)); //$NON-NLS-1$
    int rc = 0;

    // maxLength is read as text and then parsed, so a non-numeric maxLength throws
    // NumberFormatException here rather than giving a return code.
    if (currentAttr.get(MAX_LENGTH) != null) {
      int maxLength = Integer.parseInt(currentAttr.get(MAX_LENGTH).asText());
      if (prefix.length() > maxLength) { // Prefix too long
        String msg;
        if (constraintId != null) { // Applied via constraint
          msg = Message.getString("CKI0035E_CONSTRAINT_PREFIX_TOO_LONG", constraintId, prefix, attributeName, resourceType, maxLength); //$NON-NLS-1$
        } else { // Applied directly
          msg = Message.getString("CKI0045E_PREFIX_TOO_LONG", prefix, attributeName, resourceType, maxLength); //$NON-NLS-1$
        }
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;

        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
    }

    JsonNode attrPatternNode = currentAttr.get(PATTERN);
    // When the schema has no pattern for this attribute, the only check on the prefix is its
    // length.
    if (attrPatternNode == null) {
      ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, currentAttr={1}", rc, currentAttr));
      return rc; // Pattern does not exist
    }
    String schemaPattern = attrPatternNode.asText();
    // Pattern.matches requires the whole prefix to match the schema pattern. A prefix that is only
    // the start of a valid value is therefore rejected when the schema pattern demands a
    // full-length value.
    if (!Pattern.matches(schemaPattern, prefix)) { // Prefix does not match schema pattern
      String msg;
      if (constraintId != null) { // Applied via constraint
        msg = Message.getString("CKI0043E_CONSTRAINT_PREFIX_INVALID", constraintId, prefix, schemaPattern, attributeName, resourceType); //$NON-NLS-1$
      } else { // Applied directly
        msg = Message.getString("CKI0044E_PREFIX_INVALID", prefix, attributeName, resourceType, schemaPattern); //$NON-NLS-1$
      }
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
   * Apply the value to the model attribute
   * 
   * @param attribute
   *          the model attribute to update
   * @param constraintId
   *          constraint id used to identity the prefix
   * @param value
   *          the value to apply to the attribute
   * @param resourceType
   *          type of the resource containing the attribute
   * @param attributeName
   *          name of the attribute being updated
   * @return common return code (non-zero indicates failure, in which case schema should not be used)
   */
  private static int applyValue(JsonNode attribute,
      String constraintId,
      String value,
      String resourceType,
      String attributeName) {

    ResourceBuilderLoggerFactory.getLogger()
        .entering(MessageFormat.format("constraintId=''{0}'', value=''{1}'', resourceType=''{2}'', attributeName=''{3}''", constraintId, value, resourceType, attributeName));
    int rc = 0;

    // The length check runs before the schema is modified, so a value that is too long leaves the
    // attribute untouched.
    if (attribute.get(MAX_LENGTH) != null) {
      int maxLength = Integer.parseInt(attribute.get(MAX_LENGTH).asText());
      if (value.length() > maxLength) { // Value too long
        String msg;
        if (constraintId != null) { // Applied via constraint
          msg = Message.getString("CKI0059E_CONSTRAINT_CONSTANT_VALUE_TOO_LONG", constraintId, value, attributeName, resourceType, maxLength); //$NON-NLS-1$
        } else { // Applied directly
          msg = Message.getString("CKI0060E_CONSTANT_VALUE_TOO_LONG", value, attributeName, resourceType, maxLength); //$NON-NLS-1$
        }
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;

        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
        return rc;
      }
    }

    // Fix the attribute to the constant value
    ((ObjectNode) attribute).put(PATTERN, "^" + literal(value) + "$");
    ((ObjectNode) attribute).put(DEFAULT, value);

    String valueDescription;
    // The fixed-value text replaces the whole description rather than extending it. For example,
    // type "file" with attribute "dsname" and value "X" gives "FILE dsname has a fixed value of
    // X.".
    valueDescription = resourceType.toUpperCase() + " " + attributeName + FIXED_VALUE + value + PERIOD;
    ResourceBuilderLoggerFactory.getLogger().finest(MessageFormat.format("updated attribute description=''{0}''", valueDescription));
    ((ObjectNode) attribute).put(DESCRIPTION, valueDescription);

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Search through application to locate constraint with specified id
   * 
   * @param application
   *          the application to search
   * @param constraintId
   *          the constraint to locate
   * @return the matching constraint or null if not found
   */
  public static ApplicationConstraint searchForConstraint(ApplicationEntry application,
      String constraintId) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("constraintId=''{0}''", constraintId)); //$NON-NLS-1$
    ApplicationConstraint locatedConstraint = application.findConstraint(constraintId);

    String msg = "null"; //$NON-NLS-1$
    if (locatedConstraint != null) {
      msg = MessageFormat.format("{0}=''{1}''", locatedConstraint.getType(), locatedConstraint.getValue()); //$NON-NLS-1$
    }
    ResourceBuilderLoggerFactory.getLogger().exiting(msg);
    return locatedConstraint;
  }

  /**
   * Create new JSON node representing the application constraint and add to current set of constraints
   * 
   * @param attribute
   *          the model attribute to update
   * @param constraintRegex
   *          the constraint pattern
   */
  private static void applyConstraintToAttribute(JsonNode attribute,
      String constraintRegex) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("constraintRegex=''{0}''", constraintRegex)); //$NON-NLS-1$

    JsonNodeFactory factory = JsonNodeFactory.instance;

    JsonNode attrPattern = attribute.get(PATTERN);
    if (attrPattern == null) { // Constraint is only entry
      ((ObjectNode) attribute).put(PATTERN, constraintRegex);
    } else { // Constraint should sit alongside existing patterns
      ((ObjectNode) attribute).remove(PATTERN);
      ArrayNode allOfArray = new ArrayNode(factory);
      // Add in any existing patterns
      ObjectNode oldPattern = new ObjectNode(factory);
      String currentRegexPattern = attrPattern.asText();
      oldPattern.put(PATTERN, currentRegexPattern);
      allOfArray.add(oldPattern);
      ObjectNode constrainNode = new ObjectNode(factory);
      constrainNode.put(PATTERN, constraintRegex);
      allOfArray.add(constrainNode);
      ((ObjectNode) attribute).set(PATTERN_ALLOF, allOfArray);
    }

    ResourceBuilderLoggerFactory.getLogger().exiting();
  }

  /**
   * Build up the description of the attribute
   * 
   * @param currentAttr
   *          current attribute to examine
   * @param attrDescription
   *          current description
   * @return new description formatted
   */
  private static String buildAttributeDescription(JsonNode currentAttr,
      String attrDescription) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("attrDescription=''{0}''", attrDescription)); //$NON-NLS-1$
    // The model description is placed first, then a line separator, then the schema's own text.
    // Each part ends in a full stop. For example, "Owner" and "Region id" give "Owner." + newline
    // + "Region id.".
    String currentValue = currentAttr.path(DESCRIPTION).asText();
    String finalDescription = null;

    if (!attrDescription.endsWith(".")) { // Ensure description ends with full-stop //$NON-NLS-1$
      attrDescription += ".";
    }
    if (currentValue != null && currentValue.length() > 0) { // Description already exists
      if (!currentValue.endsWith(".")) { //$NON-NLS-1$
        currentValue += ".";
      }
      finalDescription = (attrDescription + System.lineSeparator() + currentValue);
    } else { // Description is missing
      finalDescription = (attrDescription);
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("finalDescription=''{0}''", finalDescription)); //$NON-NLS-1$
    return finalDescription;
  }

  /**
   * Build up the description of the regex for the schema
   * 
   * @param currentAttr
   *          current attribute to examine
   * @param pattern
   *          the pattern to describe
   * @return new description formatted
   */
  private static String buildPatternDescription(JsonNode currentAttr,
      String pattern) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("pattern=''{0}''", pattern)); //$NON-NLS-1$
    String currentValue = currentAttr.path(DESCRIPTION).asText();
    String finalDescription = null;

    if (currentValue != null && currentValue.length() > 0) { // Description already exists
      if (currentValue.endsWith(".")) { //$NON-NLS-1$
        // Only the trailing full stop is replaced, so the pattern text reads as part of the same
        // sentence. For example, "Name." with pattern "[A-Z]+" gives "Name and matches the pattern
        // [A-Z]+.".
        finalDescription = currentValue.substring(0, currentValue.lastIndexOf(".")) + PATTERN_VALUE + pattern + ".";
      } else {
        finalDescription = currentValue + PATTERN_VALUE + pattern + ".";
      }
    } else { // Description is missing
      // With no existing description, the text starts with PATTERN_VALUE's leading " and".
      finalDescription = PATTERN_VALUE + pattern + ".";
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("finalDescription=''{0}''", finalDescription)); //$NON-NLS-1$
    return finalDescription;
  }

  /**
   * Build up the description of the prefixed for the schema
   * 
   * @param currentAttr
   *          current attribute to examine
   * @param prefix
   *          the pattern to describe
   * @return new description formatted
   */
  private static String buildPrefixDescription(JsonNode currentAttr,
      String prefix) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("prefix=''{0}''", prefix)); //$NON-NLS-1$
    String currentValue = currentAttr.path(DESCRIPTION).asText();
    String finalDescription = null;

    if (currentValue != null && currentValue.length() > 0) { // Description already exists
      if (currentValue.endsWith(".")) { //$NON-NLS-1$
        // For example, "Name." with prefix "AB" gives "Name with a prefix of 'AB'.".
        finalDescription = currentValue.substring(0, currentValue.lastIndexOf(".")) + PREFIX_DESCRIPTION + QUOTE + prefix + QUOTE + PERIOD;
      } else {
        finalDescription = currentValue + " " + PREFIX_DESCRIPTION + QUOTE + prefix + QUOTE + PERIOD;
      }
    } else { // Description is missing
      // With no schema description, the text falls back to "Specify a string with a prefix of
      // '...'.".
      finalDescription = DEFAULT_PREFIX_MSG + PREFIX_DESCRIPTION + QUOTE + prefix + QUOTE + PERIOD;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("finalDescription=''{0}''", finalDescription)); //$NON-NLS-1$
    return finalDescription;
  }

  /**
   * Add in a "$ref" entry to the schema JSON
   * 
   * @param parent
   *          the parent node to use
   * @param typeName
   *          new ref node to create
   * @param definitionName
   *          name of the definition to reference
   */
  private static void addNewRef(ObjectNode parent,
      String typeName,
      String definitionName) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("typeName=''{0}'', definitionName=''{1}''", typeName, definitionName)); //$NON-NLS-1$
    final ObjectMapper mapper = new ObjectMapper();
    ObjectNode newRefNode = mapper.createObjectNode();
    // The reference is always built under "#/definitions/". Definitions must therefore stay
    // directly under that key for the $ref to resolve.
    final String ref = "#/definitions/" + definitionName; //$NON-NLS-1$
    newRefNode.put(REF, ref);
    // set() replaces any existing entry with the same type name.
    parent.set(typeName, newRefNode);

    ResourceBuilderLoggerFactory.getLogger().exiting();
  }

  /**
   * Create new node as a deep copy of the original, but with a different name
   * 
   * @param parent
   *          the parent node in the schema JSON
   * @param oldName
   *          original definition name to copy
   * @param newName
   *          name of the new definition
   */
  private static void copyDefinitionNode(ObjectNode parent,
      String oldName,
      String newName) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("oldName=''{0}'', newName=''{1}''", oldName, newName)); //$NON-NLS-1$
    // When the names are equal, nothing is copied and the existing node stays as it is.
    if (!newName.equals(oldName)) { // Only duplicate if name is different from old name
      JsonNode oldNode = parent.path(oldName);
      // A deep copy is taken so that constraints written into one UDT definition do not alter the
      // base definition, or another UDT copied from the same base.
      ObjectNode newNode = (ObjectNode) oldNode.deepCopy();     
      parent.set(newName, newNode);
    }

    ResourceBuilderLoggerFactory.getLogger().exiting();
  }

  /**
   * Use the supplied schema to validate the contents of the application constraints file, resource model file, or resource definitions
   * 
   * @param fileType
   *          type of the file being validated (required)
   * @param schema
   *          schema to check against (required)
   * @param schemaName
   *          schema file name to report against (required)
   * @param inputFile
   *          file to examine (required)
   * @param modelName
   *          name of the model referenced in the resource definitions file (can be null)
   * @return common return code
   */
  public static int schemaValidate(SupportedFileType fileType,
      String schema,
      String schemaName,
      String inputFile,
      String modelName) {

    ResourceBuilderLoggerFactory.getLogger()
        .entering(MessageFormat.format("fileType=''{0}'', schemaName=''{1}'', inputFile''{2}'', modelName''{3}''", fileType, schemaName, inputFile, modelName)); //$NON-NLS-1$

    int rc = 0;
    int parserErrors = 0; // return code and number of validation errors

    try {

      YamlValidator validator = new YamlValidator(schema, inputFile, fileType);
      if (!validator.validate()) {
        rc = 8;

        List<String> errorMessages = validator.validationErrors();
        parserErrors = errorMessages.size();
        // A failed validation with no messages returns rc 8 without printing the header message.
        if (errorMessages.isEmpty()) {
          ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0} errors={1}", rc, parserErrors)); //$NON-NLS-1$
          return rc;
        }

        String msg;
        if (fileType == SupportedFileType.MODEL) {
          msg = Message.getString("CKI0014E_SCHEMA_VALIDATION", Common.MODEL_FILE, inputFile, schemaName); //$NON-NLS-1$
        } else if (fileType == SupportedFileType.APPLICATION) {
          msg = Message.getString("CKI0014E_SCHEMA_VALIDATION", Common.APPLICATION_FILE, inputFile, schemaName); //$NON-NLS-1$
        } else if (fileType == SupportedFileType.IMPORT) {
          msg = Message.getString("CKI0014E_SCHEMA_VALIDATION", Common.IMPORT_FILE, inputFile, schemaName); //$NON-NLS-1$
        } else { // RESDEF
          msg = Message.getString("CKI0023E_RESDEF_VALIDATION", inputFile, modelName); //$NON-NLS-1$
        }
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);

        for (String errmsg : errorMessages) {
          // This matches validator messages such as "line:12, <<: ...". group(1) is the line
          // number and group(2) the key; a YAML merge key gets its own message.
          Pattern regex = Pattern.compile("^" + LINE + "(\\d+), (.+): (.+).$"); //$NON-NLS-1$
          Matcher matcher = regex.matcher(errmsg);
          if (matcher.find() && matcher.group(2).equals(MERGE_KEY)) { // YAML merge key is not supported
            msg = Message.getString("CKI0053E_UNSUPPORTED_MERGE_KEY", matcher.group(1));
          } else {
            msg = Message.getString("CKI0015E_VALIDATION_MSG", errmsg); //$NON-NLS-1$
          }
          ResourceBuilderLoggerFactory.getLogger().severe(msg);
          Console.err(msg);

        }
      }

    } catch (InternalErrorException e) {
      rc = 8;
    }
    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0} errors={1}", rc, parserErrors)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Prevalidate application file
   * 
   * @param applFile
   *          application file to validate
   * @return ImmutablePair consisting of the common return code and the application validation data
   */
  public static ImmutablePair<Integer, Map<String, String>> getApplPreValidationData(File applFile) {
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("modelFile=''{0}''", applFile)); //$NON-NLS-1$     
    String msg = null;
    Map<String, String> preValidationData = new HashMap<>();
    int rc = 0;
    String applPath = null;

    if (applFile != null) {
      applPath = applFile.getAbsolutePath();
    }
    // A missing or empty application file is not an error here and returns an empty map with rc 0.
    // checkInputFileSizes and checkInputFileExists report those cases.
    if (applFile != null && applFile.exists() && applFile.length() != 0) {
      try {
        // The application file's version is read with the resourceModel prefix. An application
        // file therefore declares "resourceModel/<n.n>".
        ImmutablePair<Integer, String> versionResult = Common.readSchemaVersion(applFile, RESOURCE_MODEL_BLOCK_ID);
        rc = versionResult.left;
        preValidationData.put(Common.SCHEMA_VERSION, versionResult.right);
      } catch (JsonProcessingException e) { // Application file is not valid YAML
        msg = buildMsgForJsonException(e, applFile, APPLICATION_FILE);
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        ResourceBuilderLoggerFactory.getLogger().exception(e);
        rc = 8;
      } catch (IOException e1) {
        msg = Message.getString("CKI0018E_OPENING_INPUT_FILE", APPLICATION_FILE, applFile.getAbsolutePath()); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        ResourceBuilderLoggerFactory.getLogger().exception(e1);
        Console.err(msg);
        rc = 8;
      }
    } else {
      // This early return skips the exit trace.
      return new ImmutablePair<>(rc, preValidationData);
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, data=''{1}''", rc, preValidationData)); //$NON-NLS-1$
    return new ImmutablePair<>(rc, preValidationData);
  }

  /**
   * Prevalidate model file
   * 
   * @param modelFile
   *          model file to validate
   * @return ImmutablePair consisting of the common return code and the model validation data
   */
  public static ImmutablePair<Integer, Map<String, String>> getModelPreValidationData(File modelFile) {
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("modelFile=''{0}''", modelFile)); //$NON-NLS-1$     
    String msg = null;
    Map<String, String> preValidationData = new HashMap<>();
    int rc = 0;
    String modelPath = null;

    if (modelFile != null) {
      modelPath = modelFile.getAbsolutePath();
    }
    if (modelFile != null && modelFile.exists()) {
      if (modelFile.length() == 0) { // Model YAML file is empty
        msg = Message.getString("CKI0010E_INPUT_FILE_EMPTY", MODEL_FILE, modelPath); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
      } else {
        try {
          ImmutablePair<Integer, String> targetResult = Common.readTarget(modelFile);
          rc = targetResult.left;
          // The version is read only after a valid target is found, so a failed target leaves the
          // map without a version.
          if (rc == 0) {
            preValidationData.put(Common.TARGET, targetResult.right);
            ImmutablePair<Integer, String> versionResult = Common.readSchemaVersion(modelFile, RESOURCE_MODEL_BLOCK_ID);
            rc = versionResult.left;
            preValidationData.put(Common.SCHEMA_VERSION, versionResult.right);
          }
        } catch (JsonProcessingException e) { // Model file is not valid YAML
          msg = buildMsgForJsonException(e, modelFile, MODEL_FILE);
          ResourceBuilderLoggerFactory.getLogger().severe(msg);
          Console.err(msg);
          ResourceBuilderLoggerFactory.getLogger().exception(e);
          rc = 8;

        } catch (IOException e1) {
          msg = Message.getString("CKI0018E_OPENING_INPUT_FILE", MODEL_FILE, modelFile.getAbsolutePath()); //$NON-NLS-1$
          ResourceBuilderLoggerFactory.getLogger().severe(msg);
          ResourceBuilderLoggerFactory.getLogger().exception(e1);
          Console.err(msg);
          rc = 8;
        }
      }
    } else { // Model YAML file does not exist
      msg = Message.getString("CKI0074E_FILE_DOES_NOT_EXIST", MODEL_FILE, modelPath); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      rc = 8;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, data=''{1}''", rc, preValidationData)); //$NON-NLS-1$
    return new ImmutablePair<>(rc, preValidationData);
  }

  /**
   * Prevalidate import input file
   * 
   * @param importFile
   *          import file to validate
   * @return ImmutablePair consisting of the common return code and the contents of the import validation data
   */
  public static ImmutablePair<Integer, Map<String, String>> getImportPreValidationData(File importFile) {
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("importFile=''{0}''", importFile)); //$NON-NLS-1$     
    Map<String, String> preValidationData = new HashMap<>();
    int rc;
    String msg = null;
    String importPath = null;

    if (importFile != null) {
      importPath = importFile.getAbsolutePath();
    }
    if (importFile != null && importFile.exists()) {

      if (importFile.length() == 0) { // Resource Import YAML file is empty
        msg = Message.getString("CKI0010E_INPUT_FILE_EMPTY", IMPORT_FILE, importPath); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
      } else {
        try {
          ImmutablePair<Integer, String> targetResult = Common.readTargetFromImport(importFile);
          rc = targetResult.left;

          // This tests rc against 8, the only failure value readTargetFromImport returns.
          if (rc != 8) {
            preValidationData.put(Common.TARGET, targetResult.right);
            ImmutablePair<Integer, String> versionResult = Common.readSchemaVersion(importFile, RESOURCE_IMPORT_BLOCK_ID);
            rc = versionResult.left;
            preValidationData.put(Common.SCHEMA_VERSION, versionResult.right);
          }
        } catch (JsonProcessingException e) { // Import file is not valid YAML/JSON
          msg = buildMsgForJsonException(e, importFile, IMPORT_FILE);
          ResourceBuilderLoggerFactory.getLogger().severe(msg);
          Console.err(msg);
          ResourceBuilderLoggerFactory.getLogger().exception(e);
          rc = 8;

        } catch (IOException e1) {
          msg = Message.getString("CKI0018E_OPENING_INPUT_FILE", IMPORT_FILE, importFile.getAbsolutePath()); //$NON-NLS-1$
          ResourceBuilderLoggerFactory.getLogger().severe(msg);
          ResourceBuilderLoggerFactory.getLogger().exception(e1);
          Console.err(msg);
          rc = 8;
        }
      }

    } else { // Resource Import YAML file does not exist
      msg = Message.getString("CKI0074E_FILE_DOES_NOT_EXIST", IMPORT_FILE, importPath); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      rc = 8;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, data=''{1}''", rc, preValidationData)); //$NON-NLS-1$
    return new ImmutablePair<>(rc, preValidationData);
  }

  /**
   * Build up a message from the JSON exception
   * 
   * @param e
   *          JSON exception
   * @param inputFile
   *          the file which could not be parsed
   * @param fileType
   *          type of file to report against
   * @return the message to report
   */
  private static String buildMsgForJsonException(JsonProcessingException e,
      File inputFile,
      String fileType) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("inputFile=''{0}'', fileType=''{1}''", inputFile, fileType)); //$NON-NLS-1$
    String msg;
    // Encoding failures are detected by the parser's message text. Other parse errors are reported
    // with line and column, for example "line:3, col:7 <message>.".
    if (e.getMessage().contains("Invalid UTF-8 start byte") || e.getMessage().contains("Invalid UTF-8 middle byte")) { //$NON-NLS-1$
      msg = Message.getString("CKI0021E_JSON_FILE_NOT_UTF8_ENCODED", fileType, inputFile.getAbsolutePath()); //$NON-NLS-1$
    } else {
      JsonLocation locn = e.getLocation();
      StringBuilder sb = new StringBuilder();
      sb.append(LINE + locn.getLineNr() + ", "); //$NON-NLS-1$
      sb.append(COL + locn.getColumnNr());
      sb.append(" " + e.getMessage()); //$NON-NLS-1$
      sb.append(".");
      msg = Message.getString("CKI0022E_JSON_PROCESSING", sb.toString()); //$NON-NLS-1$
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(msg);
    return msg;
  }

  /**
   * Check the file ends with yaml or yml
   * 
   * @param file
   *          file to check
   * @return common return code
   */
  public static int checkFileIsYaml(File file) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("file=''{0}''", file)); //$NON-NLS-1$
    int rc = 0;
    String filePath = file.getAbsolutePath();

    // Only the extension is checked, and case-sensitively, so ".YAML" is rejected.
    if (!filePath.endsWith(YAML_EXTENSION) && !filePath.endsWith(YML_EXTENSION)) { // Input not yaml
      String msg = Message.getString("CKI0012E_NOT_YAML_FILE", filePath); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      rc = 8;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc)); //$NON-NLS-1$
    return rc;
  }

  /**
   * Read contents of schema from jar's classpath
   * 
   * @param schemaName
   *          json file to read
   * @return contents of file
   * @throws IOException
   */
  private static String readSchemaFromClasspath(String schemaName) throws IOException {
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("schemaName=''{0}''", schemaName)); //$NON-NLS-1$

    final String jarPath = SCHEMA + "/" + schemaName; //$NON-NLS-1$
    final ClassLoader loader = Command.class.getClassLoader();
    // The schema is loaded from the classpath under "schema/<name>".
    final InputStream schemaStream = loader.getResourceAsStream(jarPath);
    final String schema = readStream(schemaStream);

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("jarPath=''{0}''", jarPath)); //$NON-NLS-1$
    return schema;
  }

  /**
   * Build application constraints and resource model
   * 
   * @param middleWareName
   *          name of middleware to process
   * @param modelFile
   *          the public model (required)
   * @param modelSchemaVersion
   *          version of public model to use
   * @param applFile
   *          the application constraints file (can be missing)
   * @param applSchemaVersion
   *          version of application constraints file, if different to model file
   * @return Pair containing the common return code and a Model object
   */
  public static ImmutablePair<Integer, Model> buildExternalModelAndApp(String middleWareName,
      File modelFile,
      String modelSchemaVersion,
      File applFile,
      String applSchemaVersion) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("middleWareName=''{0}'', modelFile=''{1}'', modelSchemaVersion=''{2}'', applFile=''{3}'', applSchemaVersion=''{4}''",
        middleWareName, modelFile, modelSchemaVersion, applFile, applSchemaVersion));
    int rc;
    File schemaFile = null;
    String applSchemaName = null;
    String modelSchemaName = null;
    String applSchema = null;
    String modelSchema = null;
    Model model = null;

    // Read in the schema for the model file version
    ImmutablePair<Integer, File> modelResults = getModelSchema(middleWareName, modelSchemaVersion);
    rc = modelResults.left;
    schemaFile = modelResults.right;

    if (rc == 0) {
      modelSchemaName = schemaFile.getName();
      try {
        modelSchema = Common.readStream(new FileInputStream(schemaFile));
      } catch (IOException e1) {
        String msg = Message.getString("CKI0017E_OPENING_SCHEMA_FILE", schemaFile.getAbsolutePath()); //$NON-NLS-1$
        ResourceBuilderLoggerFactory.getLogger().severe(msg);
        Console.err(msg);
        rc = 8;
      }
    }

    // Read in the schema for the application file version
    if (rc == 0) {
      // The application schema is shared with the model unless a different, non-null version is
      // requested.
      if ((applSchemaVersion == null) || modelSchemaVersion.equals(applSchemaVersion)) {
        applSchemaName = modelSchemaName;
        applSchema = modelSchema;
      } else { // different schema versions for model and application file
        ImmutablePair<Integer, File> applResults = getModelSchema(middleWareName, applSchemaVersion);
        rc = applResults.left;
        schemaFile = applResults.right;

        if (rc == 0) {
          applSchemaName = schemaFile.getName();
          try {
            applSchema = Common.readStream(new FileInputStream(schemaFile));
          } catch (IOException e1) {
            String msg = Message.getString("CKI0017E_OPENING_SCHEMA_FILE", schemaFile.getAbsolutePath()); //$NON-NLS-1$
            ResourceBuilderLoggerFactory.getLogger().severe(msg);
            Console.err(msg);
            rc = 8;
          }
        }
      }
    }

    // Validate model against appropriate schema
    if (rc == 0) {
      // Validation comes before checkModelFiles and getModel, so structural checks run only on
      // files that already match their schemas.
      rc = Common.schemaValidate(Common.SupportedFileType.MODEL, modelSchema, modelSchemaName, modelFile.getAbsolutePath(), modelFile.getName());
    }

    // Validate application against appropriate schema
    if (rc == 0 && applFile != null) {
      rc = Common.schemaValidate(Common.SupportedFileType.APPLICATION, applSchema, applSchemaName, applFile.getAbsolutePath(), modelFile.getName());
    }

    // Check files have been provided correctly
    if (rc == 0) {
      rc = Common.checkModelFiles(applFile, modelFile); // Ensure application and model yaml files fit together
    }

    if (rc == 0) {
      // getModel returns null when the application file cannot be mapped, even though rc is 0
      // here.
      model = Common.getModel(applFile, modelFile);
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
    return new ImmutablePair<>(rc, model);
  }

  /**
   * Gather the resource model schema file from the schema directory
   * 
   * @param middlewareName
   *          specific schema to search for
   * @param schemaVersion
   *          schema version to use
   * @return Pair containing the common return code and the schema file to use
   */
  public static ImmutablePair<Integer, File> getModelSchema(String middlewareName,
      String schemaVersion) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("middleware name=''{0}'', schema version=''{1}''", middlewareName, schemaVersion)); //$NON-NLS-1$
    File schemaFile = null;
    int rc = 0;
    String installDir = getInstallDir();
    String schemaPath = null;

    if (installDir != null) {
      // When running from a jar, schemas are read from "<install>/schema". Otherwise they come
      // from "src/dist/schema" under the working directory.
      schemaPath = installDir + File.separator + SCHEMA;
    } else {
      schemaPath = System.getProperty(USER_DIR_PROPERTY) + File.separator + SRC + File.separator +
          DIST + File.separator + SCHEMA;
    }
    File schemaDir = new File(schemaPath);
    File[] schemaNames = schemaDir.listFiles(new ResourceModelFileFilter(middlewareName, schemaVersion));

    // Exactly one matching schema file is required. None, or several versions matching the filter,
    // is reported as missing.
    if (schemaNames != null && schemaNames.length == 1 && schemaNames[0] != null) {
      schemaFile = schemaNames[0];
    } else {
      String msg = Message.getString("CKI0058E_SCHEMA_MISSING", middlewareName, schemaDir.getAbsolutePath()); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      rc = 8;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, schemaFile=''{1}''", rc, schemaFile)); //$NON-NLS-1$
    return new ImmutablePair<>(rc, schemaFile);
  }

  /**
   * Gather the resource import schema file from the schema directory
   * 
   * @param middlewareName
   *          specific schema to search for
   * @param schemaVersion
   *          schema version to use
   * @return Pair containing the common return code and the schema file to use
   */
  public static ImmutablePair<Integer, File> getImportSchema(String middlewareName,
      String schemaVersion) {

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("middleware name=''{0}''", middlewareName)); //$NON-NLS-1$
    File schemaFile = null;
    int rc = 0;
    String installDir = getInstallDir();
    String schemaPath = null;

    if (installDir != null) {
      schemaPath = installDir + File.separator + SCHEMA;
    } else {
      schemaPath = System.getProperty(USER_DIR_PROPERTY) + File.separator + SRC + File.separator +
          DIST + File.separator + SCHEMA;
    }
    File schemaDir = new File(schemaPath);
    File[] schemaNames = schemaDir.listFiles(new ResourceImportFileFilter(middlewareName, schemaVersion));

    // As in getModelSchema, exactly one file must match the filter.
    if (schemaNames != null && schemaNames.length == 1) {
      schemaFile = schemaNames[0];
    } else {
      String msg = Message.getString("CKI0058E_SCHEMA_MISSING", middlewareName); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      rc = 8;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, schemaFile=''{1}''", rc, schemaFile)); //$NON-NLS-1$
    return new ImmutablePair<>(rc, schemaFile);
  }

  /**
   * Read data from supplied input stream
   * 
   * @param is
   *          input stream to read data from
   * @return contents of input stream, as string
   * @throws IOException
   */
  public static String readStream(InputStream is) throws IOException {

    ResourceBuilderLoggerFactory.getLogger().entering();
    StringBuilder sb = new StringBuilder();
    // Lines are rejoined with "\n", so CRLF input comes out as LF with a trailing newline. For
    // example, "a\r\nb" becomes "a\nb\n". The stream is closed here.
    try (BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
      String line;
      while ((line = br.readLine()) != null) {
        sb.append(line).append("\n");
      }
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("bytes read={0}", sb.length()));
    return sb.toString();
  }

  /**
   * Return the node with the given definition, or a missing node if not found
   * 
   * @param definitionParent
   *          schema JSON definitions
   * @param resourceType
   *          resource type to look for
   * @param resourceName
   *          resource ID to locate
   * @return JSON node with the definition appropriate for match
   */
  private static JsonNode getResourceDefinition(JsonNode definitionParent,
      String resourceType,
      String resourceName) {

    JsonNode definitionNode = null;
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("resourceType=''{0}'', resourceName=''{1}''", resourceType, resourceName)); //$NON-NLS-1$

    // A non-null id, even an empty one, selects the "<id>UDTDefinition" node. The result is a
    // missing node, never null, when the name is absent, so later path() calls do not throw.
    if (resourceName != null) {
      definitionNode = definitionParent.path(resourceName + UDT_DEFINITION);
    } else {
      definitionNode = definitionParent.path(resourceType + DEFINITION);
    }

    ResourceBuilderLoggerFactory.getLogger().exiting();
    return definitionNode;
  }

  /**
   * Get the install directory
   * 
   * @return the directory two levels above the jar file, or null if not running from a jar
   */
  private static String getInstallDir() {
    ResourceBuilderLoggerFactory.getLogger().entering();
    File jar = null;
    String installDir = null;

    try {
      // toURI().getPath() decodes percent-escapes, so install paths containing spaces still
      // resolve.
      jar = new File(Command.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath());
    } catch (URISyntaxException e) {
      ResourceBuilderLoggerFactory.getLogger().severe(e);
    }

    if (jar != null && jar.getAbsolutePath().endsWith(".jar")) { //$NON-NLS-1$
      // This gives the directory two levels above the jar. For example, "/opt/tool/lib/x.jar"
      // gives "/opt/tool".
      installDir = jar.getParentFile().getParentFile().getAbsolutePath();
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("installDir=''{0}''", installDir)); //$NON-NLS-1$
    return installDir;
  }

  /**
   * Escape regex metacharacters so that the string is matched literally
   * 
   * @param raw
   * @return the escaped string, or an empty string if raw is null
   */
  public static String literal(String raw) {
    if (raw == null)
      return ""; //$NON-NLS-1$
    // Each metacharacter in the class is prefixed with one backslash. The replacement "\\\\$1" is
    // a literal backslash followed by the captured character, so "a.b*" becomes "a\.b\*". A null
    // input gives an empty string, which callers then anchor to "^" alone.
    return raw.replaceAll("([" + REGEX_METACHARS + "])", "\\\\$1"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Load both the model and the application files into the Model Provider class
   * 
   * @param applFile
   *          an application constraints YAML file (optional)
   * @param modelFile
   *          a resource model YAML file (required)
   * @return the completed model object
   */
  public static Model getModel(File applFile,
      File modelFile) {

    Model resourceModel = null;
    Model application = null;
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("applFile=''{0}'', modelFile=''{1}''", applFile, modelFile));
    
    resourceModel = YamlMapper.buildYamlModel(modelFile,  Model.class);
    if (resourceModel != null) {
      // An application file that is missing or empty is ignored, and the model keeps any
      // application block of its own.
      if (applFile != null && applFile.exists() && applFile.length() != 0) { // Gather application if specified
        application = YamlMapper.buildYamlModel(applFile, Model.class);
        if (application != null) {
          resourceModel.setApplication(application.getApplication());
        }
        else {
          // When the application file is present but cannot be mapped, the whole result is null,
          // not a model without an application.
          resourceModel = null;
        }
      }
    }
    ResourceBuilderLoggerFactory.getLogger().exiting();
    
    return resourceModel;
  }

  /**
   * Read contents of file and return as a byte array
   * 
   * @param inputFile
   *          the file to read
   * @return the contents of the input file
   */
  public static byte[] getFileContents(File inputFile) {

    byte[] contents = null;
    StringBuilder sb = new StringBuilder();
    InputStream is = null;

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("inputFile=''{0}''", inputFile));
    
    try {
      is = new FileInputStream(inputFile.getAbsolutePath());
    } catch (IOException e) {
      ResourceBuilderLoggerFactory.getLogger().exception(e);
    }

    // Any open or read failure is logged only, and null is returned.
    if (is != null) {
      try (BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
        String line;
        while ((line = br.readLine()) != null) {
          // Like readStream, this normalises line endings to "\n" before encoding as UTF-8, so the
          // byte count can differ from the file's length.
          sb.append(line).append("\n");
        }
        contents = sb.toString().getBytes(StandardCharsets.UTF_8);
      } catch (IOException e) {
        ResourceBuilderLoggerFactory.getLogger().exception(e);
      }
    }
    
    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("bytes read={0}", (contents == null) ? 0 : contents.length));
    return contents;
  }

  /**
   * Get resource definition schema
   * 
   * @param target
   *          the target name to find (required)
   * @return ImmutablePair consisting of the common return code and the resource definition schema name
   */
  public static ImmutablePair<Integer, String> getResourceDefinitionSchema(String target) {

    int rc = 0;
    String schemaName = null;
    Path schemaPath = null;
    URI uri = null;
    FileSystem fileSystem = null;

    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("target=''{0}''", target));

    try {
      uri = GenerateSubCommand.class.getClassLoader().getResource(SCHEMA).toURI();

      // Inside a jar, the schema directory has to be opened through a zip file system. It is
      // closed in the finally block.
      if (uri.getScheme().equals("jar")) { // Running from a jar //$NON-NLS-1$
        fileSystem = FileSystems.newFileSystem(uri, Collections.emptyMap());
        schemaPath = fileSystem.getPath(SCHEMA);
      } else { // Running from a directory
        schemaPath = Paths.get(uri);
      }

      // A depth of 1 lists only the schema directory and its direct entries.
      try (Stream<Path> walk = Files.walk(schemaPath, 1)) { // Limit depth of directory search to 1

        for (Iterator<Path> files = walk.iterator(); files.hasNext();) {
          String fileName = files.next().getFileName().toString();
          // Every file whose name starts with the target is a candidate, and the last one walked
          // wins.
          if (fileName.startsWith(target) && fileName.endsWith(Common.JSON_EXTENSION)) {
            schemaName = fileName;
          }
        }
      }
    } catch (IOException | URISyntaxException e) {
      ResourceBuilderLoggerFactory.getLogger().exception(e);
      rc = 8;

    } finally {
      if (fileSystem != null) {
        try {
          fileSystem.close();
        } catch (IOException e) {
          // Ignore
        }
      }
    }

    // An I/O failure and a missing schema both produce the same unexpected-error message with rc
    // 8.
    if (rc != 0 || schemaName == null) {
      String msg = Message.getString("CKI0057E_UNEXPECTED_ERROR", target); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      rc = 8;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, schemaName=''{1}''", rc, schemaName));
    return new ImmutablePair<>(rc, schemaName);
  }

  /**
   * Retrieve the JSON schema contents as a string
   * 
   * @param schemaName
   *          the schema name to retrieve (required)
   * @return ImmutablePair consisting of the common return code and the resource definition schema contents
   */
  public static ImmutablePair<Integer, String> readSchemaContents(String schemaName) {

    int rc = 0;
    String schemaContents = null;
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("schema name=''{0}''", schemaName));

    try {
      schemaContents = Common.readSchemaFromClasspath(schemaName);
    } catch (IOException e) { // Schema could not be read
      String msg = Message.getString("CKI0006E_READ_RESOURCES", schemaName); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      ResourceBuilderLoggerFactory.getLogger().exception(e);
      rc = 8;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}, schemaContents=''{1}''", rc, (schemaContents == null) ? "null" : "not null"));
    return new ImmutablePair<>(rc, schemaContents);
  }

  /**
   * Write the supplied commands to the given file
   * 
   * @param builder
   *          command set (may be null)
   * @param outputFile
   *          file to write to
   * @return common return code
   */
  public static int writeCommandsToFile(String builder,
      File outputFile) {

    int rc = 0;
    ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("output file=''{0}''", outputFile));

    Charset encoding = StandardCharsets.UTF_8;
    // On z/OS the output uses the platform default charset. Everywhere else it is UTF-8.
    if (System.getProperty("os.name").equals("z/OS")) {
      encoding = Charset.defaultCharset();
    }

    try (BufferedWriter bwr = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outputFile), encoding))) {
      // A null builder still creates or truncates the file, leaving it empty.
      if (builder != null) {
        bwr.write(builder);
      }
      bwr.flush();
    } catch (IOException e) { // Error creating output file
      String msg = Message.getString("CKI0008E_CREATE_FILE_001", outputFile.getAbsolutePath()); //$NON-NLS-1$
      ResourceBuilderLoggerFactory.getLogger().severe(msg);
      Console.err(msg);
      ResourceBuilderLoggerFactory.getLogger().exception(e);
      rc = 8;
    }

    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
    return rc;
  }

}
