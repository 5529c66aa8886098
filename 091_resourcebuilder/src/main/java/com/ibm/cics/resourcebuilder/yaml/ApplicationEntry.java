package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ibm.cics.resourcebuilder.resource.ApplicationConfiguration;
import com.ibm.cics.resourcebuilder.resource.ApplicationConstraint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is a wrapper for the ApplicationEntry yaml object. Yaml format:
 * <ul>
 *   <li>name: name of the application</li>
 *   <li>description: description of the application</li>
 *   <li>constraints:
 *   <ul>
 *     <li>[{id: , type: value, description: description}, ..]</li>
 *   </ul>
 *   </li>
 *   <li>configuration:
 *   <ul>
 *     <li>[{resource type: {attribute: {value}}, ..}, ..]</li>
 *   </ul>
 *   </li>
 * </ul>
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ApplicationEntry {
    static final String COPYRIGHT =
            "Copyright IBM Corp. 2021, 2022.";

    private String name;

    private String description;

    @JsonDeserialize(using=ApplicationConstraintMapDeserializer.class)
    @JsonSerialize(using=ApplicationConstraintMapSerializer.class)
    private Map<String, ApplicationConstraint> constraints;

    @JsonDeserialize(using=ApplicationConfigurationListDeserializer.class)
    @JsonSerialize(using=ApplicationConfigurationListSerializer.class)
    private List<ApplicationConfiguration> configuration;

    /**
     * Default constructor.
     */
    public ApplicationEntry() {
    }

    /* Copy constructor
    */
    public ApplicationEntry(ApplicationEntry applicationEntry) {
        this.name = applicationEntry.name;
        this.description = applicationEntry.description;

        if (applicationEntry.constraints != null) {
            // The copy goes into a HashMap, so the sorted-by-id order of a deserialized map is
            // lost.
            this.constraints = new HashMap<String, ApplicationConstraint>();
            for (Map.Entry<String, ApplicationConstraint> constraint : applicationEntry.constraints.entrySet()) {
                this.constraints.put(constraint.getKey(),
                        new ApplicationConstraint(constraint.getValue()));
            }
        }

        if (applicationEntry.configuration != null) {
            this.configuration = new ArrayList<ApplicationConfiguration>();
            for (ApplicationConfiguration config : applicationEntry.configuration) {
                this.configuration.add(new ApplicationConfiguration(config));
            }
        }
    }
   
    /**
     * Getter method.
     * @return Returns name
     */
    public String getName() {
        return name;
    }

    /**
     * Setter method.
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Getter method
     * @return returns description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Setter method.
     * @param description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getter method.
     * @return
     */
    public Map<String, ApplicationConstraint> getConstraints() {
        return constraints;
    }

    /**
     * Setter method.
     * @param constraints
     */
    public void setConstraints(Map<String, ApplicationConstraint> constraints) {
        this.constraints = constraints;
    }

    /**
     * Getter method.
     * @return
     */
    public List<ApplicationConfiguration> getConfiguration() {
        return this.configuration;
    }

    /**
     * Setter method.
     * @param configurations
     */
    public void setConfiguration(List<ApplicationConfiguration> configurations) {
        this.configuration = configurations;
    }

    /**
     * Returns null both when there are no constraints and when the id is unknown.
     */
    public ApplicationConstraint findConstraint(String id){
        if (constraints == null)
            return null;
        return constraints.get(id);
    }

    /**
     * Adds the application constraint to the map; uses the supplied constraint id, adjusting it if
     * it is not unique.
     * @return id
     */
    public String setUniqueConstraintId(ApplicationConstraint appConstraint, String id) {
        /* A constraint with the supplied id may already be defined; if so,
        * a unique id is derived from it.
        */
        String finalId = id;
        if (findConstraint(id) != null) {
            finalId = findUniqueConstraintId(id);
        }

        appConstraint.setId(finalId);
        // getConstraints() must not be null here. A constraint map has to exist before this is
        // called.
        this.getConstraints().put(finalId, appConstraint);

        return finalId;
    }

    /**
     * The suffix starts at 1 and counts up until the id is free. Example: if "c" and "c_1" exist,
     * the result is "c_2".
     */
    private String findUniqueConstraintId(String id) {
        /* Find a unique value for the supplied constraintId by appending
         * an increasing numeric suffix to the original.
         */
        int inc = 0;
        String newId = "";
        do {
            inc++;
            newId = id + "_" + Integer.toUnsignedString(inc);
        } while (findConstraint(newId) != null);

        return newId;
    }
}
