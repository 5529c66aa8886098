package com.ibm.cics.resourcebuilder.validation;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonPointer;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.fasterxml.jackson.dataformat.yaml.YAMLParser;
import com.ibm.cics.resourcebuilder.Console;
import com.ibm.cics.resourcebuilder.Message;
import com.ibm.cics.resourcebuilder.commands.Common;
import com.ibm.cics.resourcebuilder.exceptions.InternalErrorException;
import com.ibm.cics.resourcebuilder.logging.ResourceBuilderLoggerFactory;
import com.networknt.schema.JsonSchema;
import com.networknt.schema.JsonSchemaException;
import com.networknt.schema.JsonSchemaFactory;
import com.networknt.schema.SchemaValidatorsConfig;
import com.networknt.schema.SpecVersion;
import com.networknt.schema.ValidationMessage;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * The YamlValidator class validates a yaml file against a json schema, using the networknt
 * json-schema-validator library.
 * <p>The yaml file is parsed into a JsonNode tree whose nodes carry their yaml file location.
 * For each ValidationMessage the erroneous node is found in that tree, and its location, together
 * with the message, is recorded so that error messages can include the line number.
 * <p>Only unique location entries are included.
 */
public class YamlValidator {
    static final String COPYRIGHT =
            "Copyright IBM Corp. 2021, 2022.";

    /* The json schema content used for validation.
     */
    private String schema = null;
    private String yamlFilePath = null;
    private File yamlFile = null;
    private ArrayList<IValidationLocation> errorLocations = null;
    private String fileTypeDesc = null;

    private static final String LINE = "line:";
    private static final String COL = "col:";
    private static final String PATH_SEPERATOR = "/";

    /**
     * Constructs a YamlValidator object.
     *
     * @param schema        The json schema used to validate the yaml input file.
     * @param yamlFilePath  The yaml input file to be validated.
     * @param fileType      The file type, of the enumerated type SupportedFileType.
     */
    public YamlValidator(String schema, String yamlFilePath, Common.SupportedFileType fileType) {
        ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format(
                "yaml file=''{0}'', file type=''{1}''", yamlFilePath, fileType));

        this.errorLocations = new ArrayList<IValidationLocation>();

        this.yamlFilePath = yamlFilePath;
        this.yamlFile = new File(yamlFilePath);

        this.schema = schema;

        if (fileType.equals(Common.SupportedFileType.APPLICATION)) {
            this.fileTypeDesc = "application constraints";
        } else if (fileType.equals(Common.SupportedFileType.MODEL)) {
            this.fileTypeDesc = "resource model";
        } else if (fileType.equals(Common.SupportedFileType.RESDEF)) {
            this.fileTypeDesc = "resource definitions";
        } else if  (fileType.equals(Common.SupportedFileType.IMPORT)) {
            this.fileTypeDesc = "import";
        }

        ResourceBuilderLoggerFactory.getLogger().exiting();
    }

    /**
     * Validates a yaml input file against a json schema
     * 
     * @return  true if input file successfully 
     *                validated.
     *          false if validation of input file
     *                failed
     * @throws InternalErrorException
     */
    public boolean validate()
            throws InternalErrorException {
        // Failures to read or parse the file, and failures in the schema itself, are reported to
        // the console and then thrown as InternalErrorException. A false return therefore only
        // ever means the file is empty or the schema checks failed.
        ResourceBuilderLoggerFactory.getLogger().entering(yamlFilePath);

        Boolean rc = true;
        JsonSchema jsonSchema = null;

        YAMLFactory yamlFactory = new YAMLFactory();
        ObjectMapper mapper = new ObjectMapper(yamlFactory);

        // The schema is built before the file is opened. A JsonSchemaException thrown here escapes
        // without the CKI0024E message, because this call is outside the try block.
        jsonSchema = getJsonSchemaFromString(this.schema);

        try (YAMLParser parser = yamlFactory.createParser(this.yamlFile)) {
          // The NodeFactory is bound to this parser so that each node it builds can record where
          // in the yaml file it was read. getLocation relies on that position to report line
          // numbers.
          ObjectReader reader = mapper.reader(new NodeFactory(parser));
          JsonNode jsonNode = reader.readTree(parser);

          // readTree returns null when there is no content at all. That case gets its own message
          // instead of being passed on to schema validation.
          if (jsonNode == null) {
              // CKI0010E - Input file is empty
              String msg = Message.getString("CKI0010E_INPUT_FILE_EMPTY", this.fileTypeDesc, this.yamlFilePath);
              ResourceBuilderLoggerFactory.getLogger().severe(msg);
              Console.err(msg);

              ResourceBuilderLoggerFactory.getLogger().exiting(false);
              return false;
          }

          /* walk() returns the ValidationMessages generated, so no separate validate() call is needed.
           */
          Set<ValidationMessage> errorMessages = jsonSchema.walk(jsonNode, true).getValidationMessages();
          // Several messages can resolve to the same node, and therefore the same location. Each
          // message is added to that location, but the location is recorded only once.
          if (!errorMessages.isEmpty()) {
            rc = false;
            Iterator<ValidationMessage> iter = errorMessages.iterator();
            while (iter.hasNext()) {
                ValidationMessage message = iter.next();
                /* For each ValidationMessage, find the node in the deserialized jsonNode tree
                 * that generated the error, and use the location information added by NodeFactory.
                 * The message is also added to the error location.
                 */
                IValidationLocation location = getLocation(message, jsonNode);
                /* Include only unique location entries
                 */
                if ((location != null) && !hasValidationLocation(location)) {
                    errorLocations.add(location);
                }
            }
          }
        } catch (JsonSchemaException e) {
          // CKI0024E - JSON schema failure
          String msg = Message.getString("CKI0024E_JSON_SCHEMA", e);
          ResourceBuilderLoggerFactory.getLogger().severe(msg);
          Console.err(msg);

          throw new InternalErrorException(Arrays.toString(e.getStackTrace()));
        } catch (JsonProcessingException e) {
          StringBuilder sb = new StringBuilder();
          String msg = null;

          // Check if error indicates input is not UTF-8
          if (e.getMessage().contains("Invalid UTF-8 start byte")
              || e.getMessage().contains("Invalid UTF-8 middle byte")) {
            msg = Message.getString("CKI0020E_JSON_INPUT_NOT_UTF8", this.yamlFilePath);
            ResourceBuilderLoggerFactory.getLogger().severe(msg);
            Console.err(msg);
          } else { // Input could not be parsed
            // Example of the text built here: "line:3, col:7 <parser message>."
            JsonLocation locn = e.getLocation();
            sb.append(LINE + locn.getLineNr() + ", ");
            sb.append(COL + locn.getColumnNr());
            sb.append(" " + e.getMessage());
            sb.append(".");

            msg = Message.getString("CKI0022E_JSON_PROCESSING", sb.toString());
            ResourceBuilderLoggerFactory.getLogger().severe(msg);
            Console.err(msg);
          }

          throw new InternalErrorException(Arrays.toString(e.getStackTrace()));
        } catch (IOException e) {
          // CKI0018E - Error opening the input file
          String msg = Message.getString("CKI0018E_OPENING_INPUT_FILE", this.fileTypeDesc, this.yamlFilePath);
          ResourceBuilderLoggerFactory.getLogger().severe(msg);
          Console.err(msg);

          throw new InternalErrorException(Arrays.toString(e.getStackTrace()));
        }

        ResourceBuilderLoggerFactory.getLogger().exiting(rc);
        return rc;
    }

    /**
     * This compares with equals() against every recorded location, so each call is linear in the
     * number of locations. A location is never null when it is stored.
     */
    private boolean hasValidationLocation(IValidationLocation location) {
        if (location != null) {
            for (IValidationLocation locn : errorLocations) {
                if (locn.equals(location)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Creates a list of error messages. 
     * 
     * @return A list of error messages.
     */
    public List<String> validationErrors() {
        ResourceBuilderLoggerFactory.getLogger().entering();
        
        ArrayList<String> messageList = new ArrayList<>();

        // Sorting in place means the order of errorLocations changes on every call. Each call
        // returns every message again, and repeated calls add nothing new.
        errorLocations.sort(new IValidationLocationSorter());

        // The pattern expects "<path>.<field>: <text>". Only the last field name and the text are
        // kept. Example: "$.a.b: is missing" gives ", b: is missing". A message that does not
        // match is reported as "line:N." only.
        Pattern regex = Pattern.compile("\\.?(.+)\\.(.+): (.+)$");

        for (IValidationLocation validationLocation : errorLocations) {
            List<String> messages = validationLocation.getMessages();
            for (int i = 0; i < messages.size(); i++) {
                Matcher matcher = regex.matcher(messages.get(i));

                StringBuilder sb = new StringBuilder();
                sb.append(LINE + validationLocation.getLineNr());
                if (matcher.find()) {
                    sb.append(", " + matcher.group(2));
                    sb.append(": " + matcher.group(3));
                }
                sb.append(".");

                messageList.add(sb.toString());
            }
        }

        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format(
                "errors={0}", messageList.size()));

        return messageList;
    }
    
    /**
     * This turns the message path into a JSON Pointer string. Example: "$.a.b[2]" becomes
     * "/a/b/2", and the root "$" becomes "". A name that itself contains "." or "[" would be split
     * wrongly.
     */
    private String sanitizeMessagePath(ValidationMessage message) {
        ResourceBuilderLoggerFactory.getLogger().entering(message);

        String path = StringUtils.replace(message.getPath(), "$.", PATH_SEPERATOR, 1);
        if (path.equals("$")) {
            path = "";
        } else {
            path = StringUtils.replace(path, ".", PATH_SEPERATOR);
            path = StringUtils.replace(path, "[", PATH_SEPERATOR);
            path = StringUtils.replace(path, "]", "");
        }

        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format(
                "path=''{0}''", path));

        return path;
    }

    private JsonNode findNode(ValidationMessage message, JsonNode root) {
        ResourceBuilderLoggerFactory.getLogger().entering(message);

        String sanitizedPath = sanitizeMessagePath(message);
        String[] args = message.getArguments();
        // This uses the message's first argument, which must be present. The pointer is tried
        // first, for messages whose argument names a property under the path.
        String argPath = sanitizedPath + PATH_SEPERATOR + args[0];

        JsonPointer pathPtr = JsonPointer.valueOf(argPath);
        JsonNode node = root.at(pathPtr);
        if (node instanceof MissingNode) {
            // Argument path not found, walk up the message path to the nearest existing node
            JsonPointer currPtr = JsonPointer.valueOf(sanitizedPath);
            JsonNode currNode;
            // The walk moves up one segment at a time until an existing node is found. The empty
            // pointer always resolves to the root, so the loop ends.
            while ((currNode = root.at(currPtr)) instanceof MissingNode) {
                currPtr = currPtr.head();
                if (currNode == root) {
                    break;
                }
            }
            pathPtr = currPtr;
            node = root.at(pathPtr);
        }

        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format(
                "node=''{0}''", node));

        return node;
    }

    private IValidationLocation getLocation(ValidationMessage message, JsonNode root) {
        ResourceBuilderLoggerFactory.getLogger().entering(message);

        IValidationLocation location = null;

        JsonNode node = findNode(message, root);
        // Only nodes made by NodeFactory carry a location. Any other node gives null, and its
        // message is dropped.
        if (node instanceof LocationProvider) {
            location = ((LocationProvider)node).getLocation();
            if (message.getType().equals("oneOf")) {
                // For oneOf, the text from the first "{" onward is replaced with "are valid". This
                // removes the detailed list of subschema results.
                location.addMessage(message.getMessage().replaceFirst("\\{.*$", "are valid"));
            } else {
                location.addMessage(message.getMessage());
            }
        }

        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format(
                "location={0}", (location == null) ? "unknown" : location.getLineNr()));
    
        return location;
    }

    private JsonSchema getJsonSchemaFromString(String schemaContent) {
        final SchemaValidatorsConfig config = new SchemaValidatorsConfig();
        // The listener is attached as a property walk listener. That means it only acts when
        // validating through walk() with walking enabled, as validate() does.
        config.addPropertyWalkListener(new TolerateBooleanForStringTypesKeywordListener());
        JsonSchemaFactory factory = JsonSchemaFactory.getInstance(SpecVersion.VersionFlag.V7);
        return factory.getSchema(schemaContent, config);
    }
}
