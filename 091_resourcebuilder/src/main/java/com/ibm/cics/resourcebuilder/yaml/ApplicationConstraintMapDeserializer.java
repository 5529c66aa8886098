package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.ibm.cics.resourcebuilder.resource.ApplicationConstraint;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Deserializer for the application-constraints. Yaml format:
 * <p>[{id: , type: value, description: description}, ..]
 * <p>A map, sorted by id, is created to map the array entries to ApplicationConstraint objects.
 */
public class ApplicationConstraintMapDeserializer extends StdDeserializer<Map<String, ApplicationConstraint>> {
    static final String COPYRIGHT = "Copyright IBM Corp. 2022";

    /**
     * Default constructor.
     */
    public ApplicationConstraintMapDeserializer() {
        this(null);
    }

    /**
     * Constructor with parameter.
     */
    public ApplicationConstraintMapDeserializer(JavaType vc){
        super(vc);
    }

    /**
     * Main deserialize method. Reads the list of constraints into a TreeMap keyed by the
     * constraint id.
     */
    @Override
    public Map<String, ApplicationConstraint> deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException {
        // The TreeMap keeps the constraints sorted by id, so the serializer writes them in id
        // order. Duplicate ids overwrite each other, and a missing id is keyed as an empty id.
        Map<String,ApplicationConstraint> constraints = new TreeMap<>();

        while ((jp.nextToken() != null)
                && (jp.getCurrentToken() != JsonToken.END_ARRAY)) {
            if (jp.isExpectedStartObjectToken()) { // {
                ApplicationConstraint constraint = new ApplicationConstraint();
                String fn = null;
                // get properties of this constraint
                while ((fn = jp.nextFieldName()) != null) {
                    switch (fn) {
                        case "id":
                            constraint.setId(jp.nextTextValue());
                            break;
                        case "description":
                            constraint.setDescription(jp.nextTextValue());
                            break;
                        default:
                            // Every field other than id and description is taken as the constraint
                            // type. Its value is read as text, so a number or boolean keeps its text.
                            jp.nextToken();
                            constraint.setConstraint(fn, jp.getValueAsString());
                    }
                }
                // add to map, by id
                constraints.put(constraint.getId() == null ? "" : constraint.getId(), constraint);
            }
        }

        return constraints;
    }

}
