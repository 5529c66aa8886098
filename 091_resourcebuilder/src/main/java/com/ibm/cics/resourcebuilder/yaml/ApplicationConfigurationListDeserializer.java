package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.ibm.cics.resourcebuilder.resource.ApplicationConfiguration;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Deserializer class for the configuration of an application. Yaml format:
 * <p>[{type}: {attribute: {value}, ..}, ..]
 * <p>The list structure is used here to allow separate handling for the resource types and the attributes; the
 * AttributeConstraint object is also used - to contain the value and its constraint type (or none).
 */
public class ApplicationConfigurationListDeserializer extends StdDeserializer<List<ApplicationConfiguration>> {
    static final String COPYRIGHT = "Copyright IBM Corp. 2022";

    /**
     * Default constructor.
     */
    public ApplicationConfigurationListDeserializer() {
        this(null);
    }

    /**
     * Constructor with parameter.
     */
    public ApplicationConfigurationListDeserializer(JavaType vc) {
        super(vc);
    }

    /**
     * Deserializes an application Configuration, which is a list of ApplicationConfigurations
     * Where an ApplicationConfiguration contains the resource type, and the value or constraint
     * on each attribute of that type.
     */
    @Override
    public List<ApplicationConfiguration> deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException {
        List<ApplicationConfiguration> configurations = new ArrayList<>();
        
        // Parsing stops at the end of the array or at end of input. Tokens that do not start an
        // object are skipped.
        while ((jp.nextToken() != null)
                && (jp.getCurrentToken() != JsonToken.END_ARRAY)) {
            if (jp.isExpectedStartObjectToken()) { // {
                ApplicationConfiguration configuration = new ApplicationConfiguration();
                // Only the first field of each list entry is read as the resource type. The inner
                // object is expected straight after it.
                String fldName = jp.nextFieldName();
                configuration.setType(fldName);
                jp.nextToken();
                if (jp.isExpectedStartObjectToken()) { // {
                    String attrName = null;
                    while ((attrName = jp.nextFieldName()) != null) {
                        AttributeConstraint attrConstraint = new AttributeConstraint();
                        jp.nextToken();
                        // Inside the constraint object, only the first field and its text value
                        // are read. Then nextToken consumes the closing brace, so any extra fields
                        // in that object would confuse the parse.
                        if (jp.isExpectedStartObjectToken()) { // {constraint: value}
                            String fn = jp.nextFieldName();
                            if (fn != null) {
                                jp.nextToken();
                                String fv = jp.getValueAsString();
                                if (fn.equals("constraintId")) {
                                    attrConstraint.setConstraintId(fv);
                                } else {
                                    attrConstraint.setConstraint(fn, fv);
                                }
                                jp.nextToken();
                            }
                        } else { // plain text value
                            attrConstraint.setValue(jp.getValueAsString());
                        }
                        configuration.setAttribute(attrName, attrConstraint);
                    }
                    configurations.add(configuration);
                    // This skips the END_OBJECT of the outer {type: ...} entry. If the value is
                    // not an object, nothing is added and the parser is left inside the entry.
                    jp.nextToken();
                }
            }
        }
        return configurations;
    }
}
