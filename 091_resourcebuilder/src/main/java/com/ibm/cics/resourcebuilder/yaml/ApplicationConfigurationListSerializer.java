package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator;
import com.ibm.cics.resourcebuilder.resource.ApplicationConfiguration;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraintType;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Serializer class for the configuration of an application. Yaml format:
 * <p>[{type}: {attribute: {type: value}, ..}, ..]
 * <p>The list structure is used here to allow separate handling for the resource types and the attributes; the
 * AttributeConstraint object is also used - to contain the value and its constraint type (or none).
 */
public class ApplicationConfigurationListSerializer extends StdSerializer<List<ApplicationConfiguration>> {
    static final String COPYRIGHT = "Copyright IBM Corp. 2022.";

    /**
     * Default constructor.
     */
    public ApplicationConfigurationListSerializer() {
        super(List.class, false);
    }

    @Override
    public void serialize(List<ApplicationConfiguration> configList, JsonGenerator gen, SerializerProvider provider) throws IOException {
        gen.writeStartArray();
        for (ApplicationConfiguration config : configList) {
            gen.writeStartObject();
            gen.writeFieldName(config.getType());
            gen.writeStartObject();
            for (Map.Entry<String, AttributeConstraint> attr : config.getAttributes().entrySet()) {
                String key = attr.getKey();
                AttributeConstraint value = attr.getValue();
                boolean isStringType = value.isStringType();

                // The quote-numbers feature is switched off only for this attribute and restored
                // afterwards. Non-string values are then written unquoted, and string values stay
                // quoted.
                if (!isStringType) {
                    // Non-string values are written without quotes
                    ((YAMLGenerator) gen).disable(YAMLGenerator.Feature.ALWAYS_QUOTE_NUMBERS_AS_STRINGS);
                }

                if (value.getType() == AttributeConstraintType.VALUE) {
                    gen.writeStringField(key, value.getValue());
                } else {
                    gen.writeFieldName(key);
                    gen.writeStartObject();
                    // A non-VALUE constraint with a null type is written as an empty object.
                    if (value.getType() != null) {
                        gen.writeStringField(value.getType().toString(), value.getValue());
                    }
                    gen.writeEndObject();
                }

                if (!isStringType) {
                    ((YAMLGenerator) gen).enable(YAMLGenerator.Feature.ALWAYS_QUOTE_NUMBERS_AS_STRINGS);
                }
            }
            gen.writeEndObject();
            gen.writeEndObject();
        }
        gen.writeEndArray();
    }
}
