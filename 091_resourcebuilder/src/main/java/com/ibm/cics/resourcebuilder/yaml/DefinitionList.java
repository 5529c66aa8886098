package com.ibm.cics.resourcebuilder.yaml;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

import java.util.List;

/**
 * The definitionList class is a wrapper for resourceDefinitions which
 * handles the reading and writing of YAML files.
 */
public class DefinitionList {
    static final String COPYRIGHT =
            "Copyright IBM Corp. 2021, 2022";

    @JsonDeserialize(using=ResourceDefinitionListDeserializer.class)
    @JsonSerialize(using=ResourceDefinitionListSerializer.class)
    List<ResourceDefinition> resourceDefinitions;

    /**
     * Getter for a list of resource definitions.
     *
     * @return list of resource definitions.
     */
    public List<ResourceDefinition> getResourceDefinitions() {
        return resourceDefinitions;
    }

    /**
     * Setter method for a list of resource definitions.
     *
     * @param resourceDefinitions list of ResourceDefinition objects
     */
    public void setResourceDefinitions(List<ResourceDefinition> resourceDefinitions) {
        this.resourceDefinitions = resourceDefinitions;
    }

    /**
     * resourceDefinitions must be set before this is called, because a null list throws here. Each
     * definition is written on its own line.
     */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (ResourceDefinition definition : this.resourceDefinitions) {
            out.append(definition + "\n");
        }
        return out.toString();
    }
}
