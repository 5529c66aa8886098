package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.ibm.cics.resourcebuilder.resource.ApplicationConstraint;

import java.io.IOException;
import java.util.Map;

/**
 * Serializer for the application-constraints. Yaml format:
 * <p>[{id: , type: value, description: description}, ..]
 * <p>Empty id and description values are not written.
 */
public class ApplicationConstraintMapSerializer extends StdSerializer<Map<String, ApplicationConstraint>> {
    static final String COPYRIGHT = "Copyright IBM Corp. 2022.";

    /**
     * Default constructor.
     */
    public ApplicationConstraintMapSerializer() {
        super(Map.class, false);
    }

    /**
     * Main serialize method. This custom serialization is required because the map is written as a list of objects.
     */
    @Override
    public void serialize(Map<String, ApplicationConstraint> applicationConstraints, JsonGenerator gen, SerializerProvider provider)
            throws IOException {
        gen.writeStartArray();

        // Entries are written in the map's own iteration order. That order is sorted when the map
        // came from the deserializer, but not after the copy constructor.
        for (Map.Entry<String,ApplicationConstraint> entry : applicationConstraints.entrySet()) {
            ApplicationConstraint cntr = entry.getValue();

            gen.writeStartObject();
            if ((cntr.getId() != null)
                    && (!cntr.getId().isEmpty())) {
                gen.writeStringField("id", cntr.getId());
            }
            if ((cntr.getDescription() != null)
                    && (!cntr.getDescription().isEmpty())) {
                gen.writeStringField("description", cntr.getDescription());
            }
            // A constraint without a type is written with only its id and description.
            if (cntr.getType() != null) {
                gen.writeStringField(cntr.getType().toString(), cntr.getValue());
            }
            gen.writeEndObject();
        }

        gen.writeEndArray();
    }
}
