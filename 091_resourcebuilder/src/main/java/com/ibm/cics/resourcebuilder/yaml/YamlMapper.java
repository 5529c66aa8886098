package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.io.ContentReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator;
import com.ibm.cics.resourcebuilder.Console;
import com.ibm.cics.resourcebuilder.Message;
import com.ibm.cics.resourcebuilder.commands.Common;
import com.ibm.cics.resourcebuilder.logging.ResourceBuilderLoggerFactory;

import java.io.File;
import java.io.IOException;

public abstract class YamlMapper {
    static final String            COPYRIGHT = "Copyright IBM Corp. 2022."; //$NON-NLS-1$

    /**
     * Build a POJO object instance from the specified YAML file.
     * 
     * @param yamlFile The YAML file.
     * @param clazz    The class of the POJO.
     * @return An instance of the generic type if possible, otherwise <code>null</code>.
     */
    public static <T> T buildYamlModel(File yamlFile, Class<T> clazz) {
        T result = null;

        ObjectMapper mapper = new ObjectMapper(new YAMLFactory());

        byte[] yamlBytes = Common.getFileContents(yamlFile);
        // A missing or empty file skips parsing entirely and returns null, the same result as a
        // parse failure, so callers cannot tell the two apart.
        if (yamlBytes != null && yamlBytes.length > 0) {
            try {
                //Deserialize the object using the mapper
                result = mapper.readValue(yamlBytes, clazz);

            } catch (UnrecognizedPropertyException e) {
                JsonLocation location = e.getLocation();
                String msg = Message.getString("CKI0052E_UNEXPECTED_PROPERTY", e.getPropertyName(), location.getLineNr(), location.getColumnNr()); //$NON-NLS-1$
                ResourceBuilderLoggerFactory.getLogger().severe(msg);
                Console.err(msg);
            } catch (JsonProcessingException e) {
                JsonLocation location = e.getLocation();
                // The source description comes from the content reference, so the message names
                // where the data came from as well as its line and column.
                ContentReference cRef = location.contentReference();
                String msg = Message.getString("CKI0042E_UNEXPECTED_DATA", cRef.buildSourceDescription(), location.getLineNr(), location.getColumnNr()); //$NON-NLS-1$
                ResourceBuilderLoggerFactory.getLogger().severe(msg);
                Console.err(msg);
            } catch (IOException e) {
                // Other I/O failures are only logged, not shown on the console, and null is
                // returned.
                ResourceBuilderLoggerFactory.getLogger().exception(e);
            }
        }

        return result;
    }

    /**
     * Serialise a POJO to the specified YAML file.
     * 
     * @param yamlFile The YAML file.
     * @param object   The object to serialise.
     * @return The return code.
     */
    public static <T> int writeYamlModel(File yamlFile, T object) {
        int rc = 0;

        YAMLFactory yamlFactory = new YAMLFactory();
        // MINIMIZE_QUOTES leaves strings unquoted where it can, so a numeric-looking string could
        // be read back as a number; quoting numbers as strings keeps values such as "0001" as text
        // in the output.
        yamlFactory.enable(YAMLGenerator.Feature.MINIMIZE_QUOTES).enable(YAMLGenerator.Feature.ALWAYS_QUOTE_NUMBERS_AS_STRINGS);

        ObjectMapper mapper = new ObjectMapper(yamlFactory);

        try {
            //Serialize the object using the mapper
            mapper.writeValue(yamlFile, object);

        } catch (IOException e) {
            // Any write failure yields 8; success leaves 0.
            rc = 8;
            ResourceBuilderLoggerFactory.getLogger().exception(e);
        }
        return rc;
    }
}
