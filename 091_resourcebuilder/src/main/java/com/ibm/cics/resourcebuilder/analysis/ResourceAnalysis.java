package com.ibm.cics.resourcebuilder.analysis;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.ibm.cics.resourcebuilder.analysis.ExceptionsSummary.ExceptionType;
import com.ibm.cics.resourcebuilder.logging.ResourceBuilderLoggerFactory;
import com.ibm.cics.resourcebuilder.resource.ApplicationConstraint;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraintType;
import com.ibm.cics.resourcebuilder.resource.ModelAttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.ModelPrivateAttribute;
import com.ibm.cics.resourcebuilder.resource.ModelPublicAttribute;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;
import com.ibm.cics.resourcebuilder.yaml.ApplicationEntry;
import com.ibm.cics.resourcebuilder.yaml.ImportConfiguration;
import com.ibm.cics.resourcebuilder.yaml.ModelAttribute;
import com.ibm.cics.resourcebuilder.yaml.ModelResource;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

import org.apache.commons.collections4.trie.PatriciaTrie;

public class ResourceAnalysis {

    static final String COPYRIGHT = "Copyright Example Org 2022.";
    
    private boolean allowPredictedAttributes;
    private List<ResourceDefinition> definitions;
    private List<ResourceDefinition> exceptionsDefinitions;
    private List<ResourceDefinition> discardedDefinitions;
    private Map<ExceptionsSummary, ExceptionsSummary> exceptionsSummaries;
    private Map<String, AttributeSummary> attributeSummaries;
    private ApplicationEntry applicationEntry; // new application entry
    private ApplicationEntry importApplicationEntry; // existing application entry
    private ImportConfiguration importConfig;
    private String modelResourceId;
    private String modelResourceType;
    private ModelResource modelResource; 
    private ModelResource importModelResource;
    private ModelResource exceptionsModelResource;
    private JsonNode validationNode;

    private static final String PROPERTIES_NODE = "properties";
    private static final String TYPE_NODE = "type";
    private static final String ENUM_NODE = "enum";
    private static final String DEFAULT_NODE = "default";
    private static final String ONEOF_NODE = "oneOf";
    private static final String RESOURCE_EXCEPTION_SUFFIX = "-exception";
    private static final String PRIMARY_KEY_FIELD_NAME = "name";

    /**
     * Constructor
     * @param allowPredictedAttributes allow analysis to predict model attributes as well as use imported model
     * @param importConfig import configuration for building exceptions etc
     * @param importApplicationEntry application entries from input configuration or template
     * @param importModelResource model resources from input configuration or template
     * @param definitions list of the resource definitions to analyse
     * @param resourceValidationNode validation schema for definitions being analysed
     */
    public ResourceAnalysis(boolean allowPredictedAttributes, ImportConfiguration importConfig, ApplicationEntry importApplicationEntry, ModelResource importModelResource, List<ResourceDefinition> definitions, JsonNode resourceValidationNode) {
        ResourceBuilderLoggerFactory.getLogger().entering();
        this.allowPredictedAttributes = allowPredictedAttributes;
        this.applicationEntry = new ApplicationEntry();
        this.importApplicationEntry = importApplicationEntry;
        this.importModelResource = importModelResource;
        this.importConfig = importConfig;
        this.modelResourceId = importConfig.getModelTypeId();
        this.modelResourceType = importConfig.getType();
        if (importModelResource != null) {
            this.modelResource = importModelResource;
        } else {
            this.modelResource = new ModelResource(this.modelResourceId, this.modelResourceType);
        }
        this.definitions = definitions;
        this.exceptionsModelResource = null;
        this.exceptionsSummaries = new HashMap<>();
        this.exceptionsDefinitions = new ArrayList<>();
        this.discardedDefinitions = new ArrayList<>();
        this.attributeSummaries = new TreeMap<>();
        // Only the schema's properties are kept. Attributes without an entry there are skipped
        // when the tries are built.
        this.validationNode = resourceValidationNode.get(PROPERTIES_NODE);
        ResourceBuilderLoggerFactory.getLogger().exiting(); 
    }
    
    /**
     * Returns all of the attribute summaries that have been determined. The map might be empty if analysis has not been 
     * run yet. The returned map is sorted by attribute name.
     * @return TreeMap of attribute summaries
     */
    public Map<String, AttributeSummary> getAttributes() {
        return this.attributeSummaries;
    }

    /**
     * Returns the application entry determined by the analysis
     * @return Application entry
     */
    public ApplicationEntry getApplicationEntry() {
        return this.applicationEntry;
    }
    
    /**
     * Returns the model derived from the analysis
     * @return model resource
     */
    public ModelResource getModelResource() {
        return this.modelResource;
    }
    
    /**
     * Returns the definitions after analysis. These definitions have had private fields removed from
     * the attribute data. Any private attribute which is defined as a string and contains the same
     * value thoughout import has it's value included as an annotation in the model.
     * Also, any individual resources that are decided should be exceptions or discarded will not be included
     * in this list.
     * 
     * @return definitions analysed
     */
    public List<ResourceDefinition> getAnalysedDefinitions() {
        return this.definitions;
    }
    
    /**
     * Returns a list of the exceptions found during analysis
     * @return exceptions summaries
     */
    public Map<ExceptionsSummary, ExceptionsSummary> getExceptionsSummaries() {
        return this.exceptionsSummaries;
    }
    
    /**
     * Returns just the definitions marked as exceptions
     * @return List of definitions which are exceptions
     */
    public List<ResourceDefinition> getExceptionsDefinitions() {
        return this.exceptionsDefinitions;
    }
    
    /**
     * Returns just the definitions that need to be discarded as they do not fit with the model analysed
     * @return List of definitions to discard
     */
    public List<ResourceDefinition> getDiscardedDefinitions() {
        return this.discardedDefinitions;
    }
    
    /**
     * Returns the exceptions model derived from the analysis
     * @return model resource to build exceptions model from
     */
    public ModelResource getExceptionsModelResource() {
        return this.exceptionsModelResource;
    }
    
    /**
     * Runs analysis of the objects passed in during construction.
     * The following is created during analysis:
     * - Application entry, consisting of application constraints
     * - Model resource, consisting of model attributes and private attributes
     * - Resource exceptions, consisting of exceptions summaries and exceptions model
     * - Strips private information from the definitions being analysed
     */
    public void analyse() {
        ResourceBuilderLoggerFactory.getLogger().entering();
        Map<String, PatriciaTrie<Integer>> attributeAnalysis = new HashMap<>();

        // Imported constraints are copied first, so that constraints added during analysis are
        // appended and unique ids account for them.
        copyApplicationEntryFromImport();
        
        // The order matters: summaries need the tries, exceptions need the finished model and
        // summaries, and stripping must come last because exceptions read the unstripped
        // attributes.
        buildTrie(attributeAnalysis, definitions);
        buildAttributeSummaries(attributeAnalysis, definitions);
        buildMissingAttributeSummaries(definitions);
        buildModelResource();
        buildResourceExceptions();
        applyModelToResources();
        ResourceBuilderLoggerFactory.getLogger().exiting();
    }

    /**
     * Copies any items from input configuration or template to the application entry. Note
     * the analysis process will add more items to the entries so this ensures they will 
     * be appended to the output entry.
     */
    private void copyApplicationEntryFromImport() {
        ResourceBuilderLoggerFactory.getLogger().entering();
        if (importApplicationEntry.getConfiguration() != null) {
            applicationEntry.setConfiguration(importApplicationEntry.getConfiguration());
        }
        if (importApplicationEntry.getConstraints() != null) {
            applicationEntry.setConstraints(importApplicationEntry.getConstraints());
        }
        ResourceBuilderLoggerFactory.getLogger().exiting();
    }
    
    /**
     * Builds the base data structure used for analysis. Each part of a attribute value has
     * an entry in a patricia trie with the attribute name as the key. Each element is also
     * keeps a count of how many times it occurred in the definitions. That count will be used during
     * analysis to work out if data is useful or not.
     * 
     * @param attrMap map of attribute entries to aid interpretation
     * @param definitions resource definitions
     */
    private void buildTrie(Map<String, PatriciaTrie<Integer>> attrMap, List<ResourceDefinition> definitions) {
        ResourceBuilderLoggerFactory.getLogger().entering();
        for (ResourceDefinition d : definitions) {
            Map<String, String> attrs = d.getAttributes();
            for (Entry<String, String> attribute : attrs.entrySet()) { 
                // Attributes that are not in the validation schema take no part in the analysis
                // and are later stripped, because they never get a summary.
                JsonNode attrNode = validationNode.get(attribute.getKey());
                if (attrNode != null) {
                    addAttributeValue(attrMap, attribute.getKey(), attribute.getValue());
                }
            }
        }
        ResourceBuilderLoggerFactory.getLogger().exiting();
    }
    
    /**
     * Checks for any attributes in the model that are missing in the analysis summaries.
     * This happens when a model attribute has not been observed in the analysis results.
     * @param definitions resource definitions
     */
    private void buildMissingAttributeSummaries(List<ResourceDefinition> definitions) {
        ResourceBuilderLoggerFactory.getLogger().entering();
        ModelAttribute modelAttrs = this.modelResource.getAttributes();
        // Placeholders are added only when analysis produced some summaries. Model attributes that
        // were never seen get a summary with the total definition count, so they still go through
        // model building and exception checks.
        if ((!this.attributeSummaries.isEmpty()) && (modelAttrs != null)) {
            if ((modelAttrs.getPublicAttribute() != null) && (modelAttrs.getPublicAttribute().getAttributes() != null)) {
                modelAttrs.getPublicAttribute().getAttributes().entrySet().stream().filter(entry -> !this.attributeSummaries.containsKey(entry.getKey()))
                .forEach(entry -> {
                    AttributeSummary summary = this.attributeSummaries.put(entry.getKey(), new AttributeSummary(entry.getKey(), definitions.size()));
                });
            }
            if ((modelAttrs.getPrivateAttribute() != null) && (modelAttrs.getPrivateAttribute().getAttributes() != null)) {
                modelAttrs.getPrivateAttribute().getAttributes().entrySet().stream().filter(entry -> !this.attributeSummaries.containsKey(entry.getKey()))
                .forEach(entry -> {
                    AttributeSummary summary = this.attributeSummaries.put(entry.getKey(), new AttributeSummary(entry.getKey(), definitions.size()));
                });                
            }
        }
        ResourceBuilderLoggerFactory.getLogger().exiting();
    }
    
    /**
     * Completes the model resource using the attribute summaries built by analysis.
     */
    private void buildModelResource() {
        ResourceBuilderLoggerFactory.getLogger().entering();
        // Create a new model attribute structure in our model resource
        ModelAttribute attributes = new ModelAttribute();
        // Add the attributes to model resource and unpack the public and private entries with the relevant structures
        if (this.modelResource.getAttributes() == null) {
            this.modelResource.setAttributes(attributes);
        }
        if (this.modelResource.getAttributes().getPublicAttribute() == null) {
            this.modelResource.getAttributes().setPublicAttribute(new ModelPublicAttribute());
        }
        if (this.modelResource.getAttributes().getPrivateAttribute() == null) {
            this.modelResource.getAttributes().setPrivateAttribute(new ModelPrivateAttribute());
        }
        ModelPublicAttribute publicAttrs = this.modelResource.getAttributes().getPublicAttribute();
        ModelPrivateAttribute privateAttrs = this.modelResource.getAttributes().getPrivateAttribute();
        /* Populate the public and private elements of the model based on the agreed settings from the attribute summaries
         * If there is an input configuration and it contains a particular attribute in the model, then it should be included
         * in the final output.
         */
        this.attributeSummaries.forEach((attrName, attrSummary) -> {
            boolean importAttrFound = false;
            if (importModelResource != null) {
                 // always copy public attribute data to the new model even if it is not included in this specific import
                ModelAttributeConstraint importPublicAttrConstraint = this.importModelResource.findPublicAttribute(attrName);
                AttributeConstraint importPrivateAttrConstraint = null;
                if (importPublicAttrConstraint != null) {
                    importAttrFound = true;
                    attrSummary.setSource(AttributeAnalysisSource.MODEL);
                    attrSummary.setPublic(true);
                    attrSummary.setRequired(importPublicAttrConstraint.isRequired());
                    publicAttrs.setAttribute(attrName, importPublicAttrConstraint);
                } else {
                    // public attribute not found in import, so see if private attribute exists in import as static value
                    importPrivateAttrConstraint = this.importModelResource.findPrivateAttribute(attrName);
                    if (importPrivateAttrConstraint != null) {
                        importAttrFound = true;
                        attrSummary.setSource(AttributeAnalysisSource.MODEL);
                        attrSummary.setPublic(false);
                        attrSummary.setRequired(false);
                        // The string typing of an imported private attribute is refreshed from the
                        // analysed schema type.
                        importPrivateAttrConstraint.setStringType(attrSummary.isStringType());
                        privateAttrs.setAttribute(attrName, importPrivateAttrConstraint);
                    }
                }
                // attribute found in input configuration, so its constraint replaces any constraint from analysis
                if ((importPublicAttrConstraint != null) || (importPrivateAttrConstraint != null)) {
                    AttributeConstraint importConstraint = importPublicAttrConstraint != null ? importPublicAttrConstraint : importPrivateAttrConstraint;
                    // When analysis created an application constraint for this attribute, it is
                    // removed so that it does not stay orphaned. The constraint map is set to null
                    // when emptied, to match the case where no constraints exist.
                    if (attrSummary.getConstraintType() == AttributeConstraintType.CONSTRAINT_ID) {
                        ApplicationConstraint applConstraint = applicationEntry.findConstraint(attrSummary.getConstraintValue());
                        if (applConstraint != null) {
                            applicationEntry.getConstraints().remove(attrSummary.getConstraintValue());
                            if (applicationEntry.getConstraints().isEmpty()) {
                                applicationEntry.setConstraints(null);
                            }
                        }
                    }
                    if (importConstraint.getType() != AttributeConstraintType.NONE) {
                        attrSummary.setConstraint(importConstraint.getType(), AttributeConstraintLocation.MODEL, importConstraint.getValue());
                    } else {
                        attrSummary.setConstraint(AttributeConstraintType.NONE, AttributeConstraintLocation.NONE, null);
                    }
                }
            }
            // if data is not found in the imported configuration, part of this model by default - this can be turned off using allowpredictions flag
            attrSummary.setPredicted(!importAttrFound);
            // Without an import match, a summary reaches the model only when predictions are
            // allowed. A private one stores its shared prefix, or otherwise its single value, as a
            // fixed value.
            if ((!importAttrFound) && (allowPredictedAttributes)) {
                if (attrSummary.isPublic()) {
                    ModelAttributeConstraint attrConstraint = new ModelAttributeConstraint();
                    attrConstraint.setRequired(attrSummary.isRequired());
                    if (attrSummary.getConstraintType() == AttributeConstraintType.CONSTRAINT_ID) {
                        attrConstraint.setConstraintId(attrSummary.getConstraintValue());
                    }
                    publicAttrs.setAttribute(attrName, attrConstraint);
                } else {
                    String attrValue = attrSummary.getFirstGroupedValueName();
                    if (attrValue == null) {
                        attrValue = attrSummary.getSingleValue();
                    }
                    ModelAttributeConstraint constraint = new ModelAttributeConstraint();
                    constraint.setValue(attrValue);
                    constraint.setStringType(attrSummary.isStringType());
                    privateAttrs.setAttribute(attrName, constraint);
                }
            }
        });
        // Containers that are still empty are nulled so that the output carries no empty sections.
        if (publicAttrs.getAttributes().isEmpty()) {
            this.modelResource.getAttributes().setPublicAttribute(null);
        }
        if (privateAttrs.getAttributes().isEmpty()) {
            this.modelResource.getAttributes().setPrivateAttribute(null);
        }
        ResourceBuilderLoggerFactory.getLogger().exiting();
    }
    
    /**
     * Analyses the trie structure of attributes.
     * The trie structure is evaluated using a crude way of finding any common prefixes amongst the values 
     * and builds summaries to reflect this.
     * It also uses the data to decide if a particular attribute should be public etc etc.
     * 
     * @param attrMap map of attribute entries to aid interpretation
     * @param definitions resource definitions
     */
    private void buildAttributeSummaries(Map<String, PatriciaTrie<Integer>> attrMap, List<ResourceDefinition> definitions) {
        ResourceBuilderLoggerFactory.getLogger().entering();
        this.attributeSummaries = new TreeMap<>();
        
        for (Entry<String, PatriciaTrie<Integer>> attrEntry : attrMap.entrySet()) {
            String attrName = attrEntry.getKey();
            PatriciaTrie<Integer> trie = attrMap.get(attrName);
            AttributeSummary attrSummary = new AttributeSummary(attrName, definitions.size());
            attrSummary.setSource(AttributeAnalysisSource.ANALYSIS);
            attrSummary.setPublic(false);
            attrSummary.setRequired(false);
            attrSummary.setPredicted(true);

            String prevPrefix = "";
            String lastKey = "";
            int rootValue = 1;
            int highValue = 1;
            
            // PatriciaTrie iterates keys in lexicographic order, so every prefix of a value is
            // visited just before the longer prefixes built from it. For example, the values "AB1"
            // and "AB2" give "A"=2, "AB"=2, "AB1"=1, "AB2"=1 in that order.
            for (Entry<String, Integer> entry : trie.entrySet()) {
                String key = entry.getKey();
                Integer value = entry.getValue();
                // The previous key ended a run of count 1, and this key does not extend it, so the
                // previous key was a complete value seen only once and is counted as non-grouped.
                if ((!lastKey.equals("")) && (!key.startsWith(lastKey)) && (highValue == 1)) {
                    attrSummary.incrementNonGroupedCount(lastKey);
                }
                // This key leaves the current prefix branch, so the branch is closed. A shared
                // prefix (count above 1) is recorded as a grouped value, and a new branch starts
                // at this key with its count as both root and high value.
                if ((!prevPrefix.equals("")) && (!key.startsWith(prevPrefix))) {
                    if (highValue > 1) {
                        attrSummary.addGroupedValue(prevPrefix, false, highValue);
                    }
                    prevPrefix = key;
                    rootValue = value;
                    highValue = value;
                } else {
                    // The count drops while still inside the branch, so the values split below the
                    // last prefix. The prefix reached so far is recorded as a grouped value with
                    // the flag set to true, and tracking continues from this key.
                    if (highValue > value) {
                        if (highValue > 1) {
                            attrSummary.addGroupedValue(prevPrefix, true, highValue);
                        }
                        prevPrefix = key;
                        highValue = value;
                    } else {
                        // A count of 1 means this key belongs to a single value and does not
                        // extend a shared prefix. Only counts above 1 move the tracked prefix
                        // further down the branch.
                        if (value != 1) {
                            // The root count is taken only from the first prefix of the first
                            // branch. Later deeper keys in that same branch do not change it.
                            if (prevPrefix.equals("")) {
                                rootValue = value;
                            }
                            prevPrefix = key;
                            highValue = value;
                        }
                    }
                }
                lastKey = key;
            }
            // to determine if last record is a single so mark it as such
            if (highValue == 1) {
                attrSummary.incrementNonGroupedCount(lastKey);
            }
            
            // Now do some additional analysis
            if ((rootValue == highValue) && (highValue != 1)) {
                // Either only one value in the attribute for all definitions or it is a common value
                // Add a single value irrespective - we can decide later if we need this
                String lastTrieKey = trie.lastKey();
                Integer lastTrieValue = trie.get(lastTrieKey);
                attrSummary.addGroupedValue(lastTrieKey, false, lastTrieValue);
            }

            String attrFirstValue = attrSummary.getFirstGroupedValueName();
            String attrSingleValue = attrSummary.getSingleValue();
            
            // Default assumption is that:
            // If the attribute is the primary key or has multiple values it is a model attribute (public)
            // Otherwise it is a static setting (private)
            final boolean isPrimaryKeyAttribute = attrSummary.getName().equals(PRIMARY_KEY_FIELD_NAME);
            // The primary key is always public and required. Any attribute with more than one
            // value is public as well, but it is not required when its values have no common
            // grouping.
            if ((isPrimaryKeyAttribute) || (attrSummary.hasMultipleValues())) {
                attrSummary.setPublic(true);
                attrSummary.setRequired(true);
                if ((!isPrimaryKeyAttribute) && (attrSummary.hasNoValueGrouping())) {
                    attrSummary.setRequired(false);
                }
                attrSummary.setConstraint(AttributeConstraintType.NONE, AttributeConstraintLocation.NONE, null);
            }
            
            boolean defaultFound = false;
            if (attrSingleValue != null) {
                // Only a single value observed in every definition can be compared with a schema
                // default. The default is taken from the attribute itself or, failing that, from
                // the first oneOf entry that declares one.
                JsonNode attrDefaultNode = validationNode.path(attrName).get(DEFAULT_NODE);
                if (attrDefaultNode != null) {
                    if (attrSingleValue.equals(attrDefaultNode.asText())) {
                        defaultFound = true;
                    }
                } else {
                    ArrayNode attrOneOfNode = (ArrayNode)validationNode.path(attrName).get(ONEOF_NODE);
                    if (attrOneOfNode != null) {
                        
                        for (JsonNode n : attrOneOfNode) {
                            JsonNode nDefaultNode = n.get(DEFAULT_NODE);
                            if ((nDefaultNode != null) && (attrSingleValue.equals(nDefaultNode.asText()))) {
                                defaultFound = true;
                                break;
                            }
                        }
                    }
                }
            }

            // If the single value of an attribute is the default in the schema we can exclude it within the summary. Anything else is part of the model.
            // If the schema says this is a string type, then include it as a string type in the model
            if ((!defaultFound) && (attrSummary.hasSingleMultiValueGrouping() || (attrSingleValue != null))) {
                // No default found so this needs adding to the model
                attrSummary.setStringType(false);
                JsonNode attrNode = validationNode.path(attrName);
                JsonNode attrTypeNode = attrNode.get(TYPE_NODE);
                JsonNode attrEnumNode = attrNode.get(ENUM_NODE);
                // A string type is only assumed for a plain string with no enum. For oneOf, every
                // alternative must declare type "string", and a single non-string entry or one
                // with no type makes it false.
                if ((attrTypeNode != null) && (attrTypeNode.asText().equals("string")) && (attrEnumNode == null)) {
                    attrSummary.setStringType(true);
                } else {
                    ArrayNode attrOneOfNode = (ArrayNode)validationNode.path(attrName).get(ONEOF_NODE);
                    if (attrOneOfNode != null) {
                        boolean allStringTypes = true;
                        for (JsonNode n : attrOneOfNode) {
                            JsonNode nTypeNode = n.get(TYPE_NODE);
                            if ((nTypeNode == null) || (!nTypeNode.asText().equals("string"))) {
                                allStringTypes = false;
                            }
                        }
                        attrSummary.setStringType(allStringTypes);
                    }
                }

                // If our attribute is a string with no enums etc, see if we have some grouping from the attribute data. If we do have some grouping associate with a constraint
                // This will reduce the bundle size back down again
                if ((attrSummary.isPublic()) && (attrSummary.isStringType()) && (attrSummary.hasSingleMultiValueGrouping())) {
                    ApplicationConstraint applicationConstraint = new ApplicationConstraint();
                    String constraintId = this.modelResourceId;
                    
                    if (this.applicationEntry.getConstraints() == null) {
                        Map<String, ApplicationConstraint> constraintMap = new TreeMap<>();
                        this.applicationEntry.setConstraints(constraintMap);
                    }
                    
                    // Falls back to the resource type when the import gives no model type id, so
                    // the id always has a readable stem.
                    if ((constraintId == null) || (constraintId.isEmpty())) {
                        // No entry found in import - use the resource type from the simple model resource instead
                        constraintId = this.modelResourceType;
                    } 
                    constraintId += "-" + attrName + "-";
                    
                    if (attrSingleValue != null) {
                        applicationConstraint.setValue(attrSingleValue);
                        constraintId += "value";
                    } else {
                        applicationConstraint.setPrefix(attrFirstValue);
                        constraintId += "prefix";
                    }
                    constraintId = this.applicationEntry.setUniqueConstraintId(applicationConstraint, constraintId);
                    
                    attrSummary.setConstraint(AttributeConstraintType.CONSTRAINT_ID, AttributeConstraintLocation.APPLICATION, constraintId);
                } else {
                    // The primary key never receives a VALUE constraint. A private attribute, or a
                    // string with a single value, is pinned to that value in the model. The value
                    // can be null for a private attribute that only grouped by prefix.
                    if (((attrSummary.isPrivate()) || (attrSummary.isStringType() && (attrSingleValue != null))) && (!isPrimaryKeyAttribute)) {
                        attrSummary.setConstraint(AttributeConstraintType.VALUE, AttributeConstraintLocation.MODEL, attrSingleValue);
                    }
                }
            }

            // An attribute whose single value is the schema default is dropped from the summaries.
            // It is kept only when some import selector names it, since the selection then depends
            // on it.
            if (!defaultFound) {
                this.attributeSummaries.put(attrName, attrSummary);
            } else {
                List<Map<String, String>> importSelectors = importConfig.getSelectors();
                if (importSelectors != null) {
                    for (Map<String, String> selectorAttrs : importSelectors) {
                        if ((selectorAttrs != null) && (selectorAttrs.containsKey(attrName))) {
                            this.attributeSummaries.put(attrName, attrSummary);
                        }
                    }
                }
            }
        }
        ResourceBuilderLoggerFactory.getLogger().exiting();
    }
    
    /**
     * Applies the model to the analysed and exception definitions: strips private attributes,
     * marks string types and sets the resource type.
     */
    private void applyModelToResources() {
        ResourceBuilderLoggerFactory.getLogger().entering();
        // Definitions are stripped and typed after exceptions are detected. Their type becomes the
        // model type id, or the resource type when no id is given.
        this.definitions.forEach(d -> {
            stripPrivateAttributes(d);
            buildStringTypes(d);
            if ((this.modelResourceId != null) && (!this.modelResourceId.equals(""))) {
                d.setType(this.modelResourceId);    
            } else {
                d.setType(this.modelResourceType);
            }
        });
        // Exception definitions get the same treatment, but their type carries the exception
        // suffix to match the exceptions model id.
        this.exceptionsDefinitions.forEach(d -> {
            stripPrivateAttributes(d);
            buildStringTypes(d);
            if ((this.modelResourceId != null) && (!this.modelResourceId.equals(""))) {
                d.setType(this.modelResourceId + RESOURCE_EXCEPTION_SUFFIX);
            } else {
                d.setType(this.modelResourceType + RESOURCE_EXCEPTION_SUFFIX);
            }            
        });
        ResourceBuilderLoggerFactory.getLogger().exiting();
    }
    
    /**
     * Strips any private attributes from the incoming definition.
     * @param d resource definition to strip private attributes from if private attributes are found in the attribute summaries
     */
    private void stripPrivateAttributes(ResourceDefinition d) {
        Map<String, String> prevAttrs = d.getAttributes();
        Map<String, String> newAttrs = new TreeMap<>();
        this.attributeSummaries.forEach((attrName, attrSummary) -> {
            if (attrSummary.isPublic()) {
                String existAttrValue = prevAttrs.get(attrName);
                if (existAttrValue == null) {
                    // A required public attribute absent from the definition is written as an
                    // empty string, so that it stays defined for later building.
                    if (attrSummary.isRequired()) { // some required to populate but value ignored - can't leave these attributes undefined as will never get defined when building by resource
                        existAttrValue = "";
                        newAttrs.put(attrName, existAttrValue);
                    }
                } else {
                    newAttrs.put(attrName, existAttrValue);
                }
            }
        });
        d.setAttributes(newAttrs);
    }
    /**
     * Goes through the attribute summaries and identifies any string type attributes. These need marking so the framework treats them properly
     * @param d resource definition to mark string type attributes on
     */
    private void buildStringTypes(ResourceDefinition d) {
        this.attributeSummaries.forEach((attrName, attrSummary) -> {
            if (attrSummary.isStringType()) {
                d.addStringType(attrName);
            }
        });
    }
    
    /**
     * Determines the exceptions (if any) for the definition being analysed. An exception is noted whenever an attribute summary check is not
     * met by the definition. 
     */
    private void buildResourceExceptions() {
        ResourceBuilderLoggerFactory.getLogger().entering();
        // Attributes flagged as exceptions, used to tidy up the exceptions model afterwards
        List<String> requiredExceptionAttributes = new ArrayList<>();
        List<String> privateExceptionAttributes = new ArrayList<>();
        List<ResourceDefinition> exceptionsFound = new ArrayList<>();
        for (ResourceDefinition definition : this.definitions) {
            for (Entry<String, AttributeSummary> entry : this.attributeSummaries.entrySet()) {
                String attrName = entry.getKey();
                AttributeSummary attrSummary = entry.getValue();
                boolean isException = false;
                String attrValue = definition.getAttributes().getOrDefault(attrName, "");
                ExceptionType exceptionType;
                ApplicationConstraint foundConstraint = null;
                // When predictions are off, a definition that sets an attribute not taken from the
                // imported model does not fit the model. Leaving the attribute unset is not an
                // exception.
                if ((!this.allowPredictedAttributes) && (attrSummary.isPredicted()) && (definition.getAttributes().get(attrName) != null)) {
                    // if predicted attributes are not allowed, this attribute is an exception unless the definition does not set it
                    isException = true;
                    exceptionType = ExceptionType.MODEL_ATTRIBUTE_NOT_FOUND;
                } else if ((attrSummary.isPublic()) && (attrSummary.isRequired()) && (definition.getAttribute(attrName) == null)) {
                    // attribute requires a value but it not set so not treat this definition as to match this model
                    isException = true;
                    exceptionType = ExceptionType.MODEL_ATTRIBUTE_REQUIRED_NOT_SPECIFIED;
                    requiredExceptionAttributes.add(attrName);
                } else if ((attrSummary.isPrivate()) && (attrSummary.getConstraintType() == AttributeConstraintType.VALUE) && (!attrSummary.getConstraintValue().equals(definition.getAttribute(attrName)))) {
                    // model requires a specific value for an attribute but this does not match so this is an exception
                    isException = true;
                    exceptionType = ExceptionType.MODEL_ATTRIBUTE_PRIVATE_NO_MATCH;
                    privateExceptionAttributes.add(attrName);
                } else {
                    // Otherwise the value may need to match a constraint
                    exceptionType = ExceptionType.MODEL_ATTRIBUTE_CONSTRAINT_NO_MATCH;
                    switch (attrSummary.getConstraintType()) {
                        case CONSTRAINT_ID:
                            foundConstraint = this.applicationEntry.findConstraint(attrSummary.getConstraintValue());
                            // A constraint id that no longer resolves, or that has no type, always
                            // makes the definition an exception.
                            if ((foundConstraint == null) || (foundConstraint.getType() == null)) {
                                // constraint no longer exists in application
                                isException = true;
                            } else {
                                isException = !foundConstraint.checkValid(attrValue);
                            }
                            break;
                        case NONE:
                            break;
                        case PATTERN:
                            if (!attrValue.matches(attrSummary.getConstraintValue())) {
                                isException = true;
                            }
                            break;
                        case PREFIX:
                            if (!attrValue.startsWith(attrSummary.getConstraintValue())) {
                                isException = true;
                            }
                            break;
                        case VALUE:
                            if (!attrValue.equals(attrSummary.getConstraintValue())) {
                                isException = true;
                            }
                            break;
                        // An unknown constraint type is treated as a mismatch, not ignored.
                        default:
                            isException = true;
                    }
                }
                if (isException) {
                    // Summaries are merged through the map. An equal summary already present only
                    // gains this definition as a copy, so one summary collects all definitions
                    // that failed in the same way.
                    ExceptionsSummary ncSummary = new ExceptionsSummary(exceptionType);
                    ncSummary.setAttributeName(attrName);
                    ncSummary.setResourceType(definition.getType());
                    ncSummary.addDefinition(new ResourceDefinition(definition));
                    ncSummary.setConstraintLocation(attrSummary.getConstraintLocation());
                    if (foundConstraint != null) {
                        ncSummary.setConstraintLocation(AttributeConstraintLocation.APPLICATION);
                        ncSummary.setConstraintId(foundConstraint.getId());
                        ncSummary.setConstraintType(foundConstraint.getType());
                        ncSummary.setConstraintValue(foundConstraint.getValue());
                    } else {
                        if (attrSummary.getConstraintType() == AttributeConstraintType.CONSTRAINT_ID) {
                            ncSummary.setConstraintType(AttributeConstraintType.MISSING);
                            ncSummary.setConstraintId(attrSummary.getConstraintValue());
                        } else {
                            ncSummary.setConstraintType(attrSummary.getConstraintType());
                            ncSummary.setConstraintValue(attrSummary.getConstraintValue());
                        }
                    }
                    // Each failing definition goes to exactly one list, depending on whether the
                    // import wants exceptions built.
                    if (this.importConfig.isExceptions()) {
                        this.exceptionsDefinitions.add(definition);
                    } else {
                        this.discardedDefinitions.add(definition);
                    }
                    exceptionsFound.add(definition);
                    // Compute will create a new entry in the map if one does not exist for this summary, otherwise add to definitions in the existing one
                    this.exceptionsSummaries.compute(ncSummary, (newSummary, existingSummary) -> {
                        ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("newSummary=''{0}'', existingSummary=''{1}''", newSummary, existingSummary));
                        if (existingSummary == null) {
                            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("newSummary=''{0}''", newSummary));
                            return newSummary;
                        } else {
                            existingSummary.addDefinition(new ResourceDefinition(definition));
                            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("existingSummary=''{0}''", existingSummary));
                            return existingSummary;
                        }
                    });
                    // if a definition found is invalid in some way, don't check other attributes - just mark as invalid and move on
                    break;
                }
            }
        }
        // Remove all detected exceptions from the analysed definitions
        definitions.removeAll(exceptionsFound);
        // If we have exceptions, need to build a resource exceptions definition too
        if (!this.exceptionsDefinitions.isEmpty()) {
            // The exceptions model starts from the finished main model, which is why
            // buildModelResource must run before this method. It relaxes the constraints that
            // caused the exceptions.
            this.exceptionsModelResource = new ModelResource(this.modelResource, true);
            String exceptionsModelType = this.modelResourceId;
            if ((exceptionsModelType == null) || (exceptionsModelType.isEmpty())) {
                exceptionsModelType = this.modelResourceType;
            }
            this.exceptionsModelResource.setId(exceptionsModelType + RESOURCE_EXCEPTION_SUFFIX);
            if (this.exceptionsModelResource.getAttributes().getPublicAttribute() == null) {
                this.exceptionsModelResource.getAttributes().setPublicAttribute(new ModelPublicAttribute());
            }
            Map<String, ModelAttributeConstraint> publicAttrs = this.exceptionsModelResource.getAttributes().getPublicAttribute().getAttributes();
            Map<String, AttributeConstraint> privateAttrs;
            if ((this.exceptionsModelResource.getAttributes() != null) && (this.exceptionsModelResource.getAttributes().getPrivateAttribute() != null) && ((this.exceptionsModelResource.getAttributes().getPrivateAttribute().getAttributes() != null))) {
                privateAttrs = this.exceptionsModelResource.getAttributes().getPrivateAttribute().getAttributes();
            } else {
                privateAttrs = null;
            }
            // Any attributes that might be in the model but were not specified in a definition, but we flagged as exceptions, need setting to required false
            requiredExceptionAttributes.forEach(attrName -> {
                // An attribute collected as a required exception may be absent from the model's
                // public attributes, in which case there is nothing to relax.
                ModelAttributeConstraint publicAttrConstraint = publicAttrs.get(attrName);
                if (publicAttrConstraint != null) {
                    publicAttrConstraint.setRequired(false);
                }
            });
            // Any attributes that are private but did not contain a match for the private value must be turned into public fields
            if (privateAttrs != null) {
                // A private attribute whose fixed value did not match becomes an optional public
                // attribute, so that exception definitions can carry their own values.
                privateExceptionAttributes.forEach(attrName -> {
                    privateAttrs.remove(attrName);
                    ModelAttributeConstraint publicConstraint = new ModelAttributeConstraint();
                    publicConstraint.setRequired(false);
                    publicAttrs.put(attrName, publicConstraint);
                });                
            }
            if (publicAttrs.isEmpty()) {
                this.exceptionsModelResource.getAttributes().setPublicAttribute(null);
            }
        }
        ResourceBuilderLoggerFactory.getLogger().exiting(); 
    }
    
    /**
     * Adds an entry to the patricia trie for each attribute. It is used to track the data and also the number of
     * times a particular prefix string has been seen.
     * @param analyser map to aid in interpreting the data
     * @param key key associated with the patricia trie - attribute name
     * @param value attribute value
     */
    private void addAttributeValue(Map<String, PatriciaTrie<Integer>> analyser, String key, String value) {
        // Every prefix of the value is counted, so a value of length n adds n entries. For
        // example, "ABC" increments "A", "AB" and "ABC".
        PatriciaTrie<Integer> trie = analyser.computeIfAbsent(key, k -> new PatriciaTrie<Integer>());
        // Yes, this can generate a large number of entries - but we need the metrics for this so we know what
        // to do with the data
        int valueLength = value.length(); 
        if (valueLength > 0) {
            for (int i = 0; i < valueLength; i++) {
                trie.compute(value.substring(0, i + 1), (k, v) -> (v == null) ? Integer.valueOf(1) : Integer.valueOf(v+1));
            }
        } else {
            // An empty value is counted under the empty key, so empty values still add to the
            // counts.
            trie.compute(value, (k, v) -> (v == null) ? Integer.valueOf(1) : Integer.valueOf(v+1));
        }
    }

}
