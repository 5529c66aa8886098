/*
 * Records where a generated file came from and renders that record as YAML for the header of
 * generated output. The creation time and the JVM file.encoding property are captured when the
 * object is constructed. Each of the three setters replaces one map of name, description, target
 * and source entries, and the source text is wrapped by splitSource. toYamlString serializes the
 * getters through a YAMLMapper, and toYamlString(String) prefixes every resulting line, which
 * relies on the mapper emitting platform line breaks.
 */
package com.ibm.cics.resourcebuilder.provider;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator;
import com.fasterxml.jackson.dataformat.yaml.YAMLMapper;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

@JsonPropertyOrder({ "createTime", "createTimeFileEncoding", "application", "resourceModel", "resourceDefinitions" })
public class CreatedFileOrigin {
    
    private static final String SOURCE                   = "source";
    private static final String NAME                     = "name";
    private static final String TARGET                   = "target";
    private static final String DESCRIPTION              = "description";
    private static final String FILE_ENCODING_PROPERTY   = "file.encoding";
    private static final int    MAX_SOURCE_COLUMNS       = 50; 

    // Taken once at construction in the system default zone, so every later serialization of the
    // same object reports the same time.
    private String createTime = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now());
    // Null when the property is unset; NON_NULL inclusion then leaves the key out of the YAML.
    private String createTimeFileEncoding = System.getProperty(FILE_ENCODING_PROPERTY);

    private Map<String, String> application;
    private Map<String, String> resourceModel;
    private Map<String, String> resourceDefinitions;

    public String getCreateTime() {
      return createTime;
    }

    public String getCreateTimeFileEncoding() {
      return createTimeFileEncoding;
    }

    // add fragment of resource model YAML
    public void setApplication(String name, String description, String source) {
      // A new map on each call, so a second call discards the earlier entries instead of merging
      // with them.
      application = new HashMap<String, String>();
      application.put(NAME, name);
      application.put(DESCRIPTION, description);
      application.put(SOURCE, splitSource(source));
    }

    public Map<String, String> getApplication() {
      return application;
    }

    // add fragment of resource model YAML
    public void setResourceModel(String target, String source) {
      resourceModel = new HashMap<>();
      resourceModel.put(TARGET, target);
      resourceModel.put(SOURCE, splitSource(source));
    }

    public Map<String, String> getResourceModel() {
      return resourceModel;
    }
    
    // add fragment of resource model YAML
    public void setResourceDefinitions(String source) {
      resourceDefinitions = new HashMap<>();
      resourceDefinitions.put(SOURCE, splitSource(source));
    }

    public Map<String, String> getResourceDefinitions() {
      return resourceDefinitions;
    }

    public String toYamlString() { 
      // Maps that are still null are omitted by NON_NULL inclusion, so only fragments whose setter
      // ran appear; map entries are written sorted by key, for example description, name, source.
      YAMLMapper yamlMapper = YAMLMapper.builder()
        .configure(MapperFeature.SORT_PROPERTIES_ALPHABETICALLY, true)
        .configure(SerializationFeature.ORDER_MAP_ENTRIES_BY_KEYS, true)
        .configure(YAMLGenerator.Feature.USE_PLATFORM_LINE_BREAKS, true)
        .configure(YAMLGenerator.Feature.MINIMIZE_QUOTES, true)
        .serializationInclusion(JsonInclude.Include.NON_NULL)
        .build();
      String yamlString = "";
      try { 
        yamlString = yamlMapper.writeValueAsString(this);
      } catch(JsonProcessingException e) { 
        // unexpected failure 
      }
      return yamlString;
    }

    public String toYamlString(String linePrefix) { 
      // Prefixes the first line and every line after a platform separator; an empty YAML string
      // yields just the prefix, and a trailing separator leaves a final line holding only the
      // prefix.
      String yamlString = toYamlString();
      if (yamlString == null) {
        return null;
      }
      // not efficient but OK  
      return linePrefix + yamlString.replace(System.lineSeparator(), System.lineSeparator()+linePrefix);
    }
    
    // Cuts the text into 50-character pieces joined by newlines; a 120-character source gives
    // pieces of 50, 50 and 20. The final trim drops the trailing newline and also any leading or
    // trailing blanks of the whole text, and null or empty input gives an empty string.
    private String splitSource(String oldText) {
      StringBuilder newText = new StringBuilder();
      String text = oldText;
      while (text != null && text.length() > 0) {
        int split = Math.min(text.length(), MAX_SOURCE_COLUMNS);
        newText.append(text.substring(0, split));
        newText.append("\n");
        text = text.substring(split);
      }
      return newText.toString().trim();
    }
    
}
