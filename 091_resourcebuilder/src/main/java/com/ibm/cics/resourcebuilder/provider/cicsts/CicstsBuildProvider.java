/*
 * Turns the inherited resource definitions and application configuration into CSDUP command text.
 * The resources script holds ADD GROUP LIST commands followed by DEFINE commands, and the prepare
 * script holds DELETE ALL commands. Both outputs start with the same origin-comment header. build
 * fills four separate builders once, on whichever output is requested first, and the produce
 * methods then concatenate their contents; the group, list and pair sets are fields filled during
 * that single pass.
 */
package com.ibm.cics.resourcebuilder.provider.cicsts;

import com.ibm.cics.resourcebuilder.provider.AbstractBuildProvider;
import com.ibm.cics.resourcebuilder.provider.CreatedFileOrigin;
import com.ibm.cics.resourcebuilder.provider.ValidationProvider;
import com.ibm.cics.resourcebuilder.resource.ApplicationConfiguration;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * <p>Implements the {@link BuildProvider} interface for building a CICS TS CSDUP script.</p>
 */
public class CicstsBuildProvider extends AbstractBuildProvider {

  private static final String CONFIGURATION_TYPE_LIST = "list";
  private static final String ATTR_NAME = "name";
  private static final String ATTR_GROUP = "group";
  private static final boolean PREPARE_DELETE_OPTION_REMOVEALL = true;

  private CicstsCsdupBuilder headerBuilder = null;
  private CicstsCsdupBuilder addBuilder = null;
  private CicstsCsdupBuilder resourceBuilder = null;
  private CicstsCsdupBuilder prepareBuilder = null;

  /**
   * Sorted, so ADD and DELETE commands come out in alphabetical group order whatever the
   * definition order; a definition without a group attribute makes the TreeSet throw on the null.
   */
  private SortedSet<String> uniqueGroups = new TreeSet<>();
  private SortedSet<String> lists = new TreeSet<>();
  /**
   * Holds keys of the form group, blank, list for pairs already written, so a pair reached through
   * two configurations with the same list name yields one ADD command.
   */
  private Set<String> uniqueAdds = new HashSet<>();

  public CicstsBuildProvider(ValidationProvider validationProvider, CreatedFileOrigin createdOrigin, List<ApplicationConfiguration> configuration, List<ResourceDefinition> definitions) {
    super(validationProvider, createdOrigin, configuration, definitions);
  }

  // implementation methods
  @Override
  protected String produceOutputResources() {
    // Because build creates all four builders at once, it runs at most once per provider even when
    // both outputs are requested.
    if (resourceBuilder == null) {
      build();
    }
    // ADD commands are placed before the DEFINE commands, although build generates them
    // afterwards.
    return headerBuilder.getContents() + addBuilder.getContents() + resourceBuilder.getContents();
  }
  @Override
  protected String produceOutputPrepare() {
    if (prepareBuilder == null) {
      build();
    }
    return headerBuilder.getContents() + prepareBuilder.getContents();
  }

  /**
   * Null definitions leave only the header in both outputs; null configuration still produces
   * DEFINE and DELETE commands but no ADD commands.
   */
  private void build() {
    headerBuilder = new CicstsCsdupBuilder();
    addBuilder = new CicstsCsdupBuilder();
    resourceBuilder = new CicstsCsdupBuilder();
    prepareBuilder = new CicstsCsdupBuilder();

    // file header (record origin)
    headerBuilder.appendFileOriginComment(createdOrigin);
    // resource create list
    if (definitions != null) {
      definitions.forEach(definition -> {
        uniqueGroups.add(definition.getAttribute(ATTR_GROUP));
        resourceBuilder.appendDefineCommand(definition);
      });
      // add resources to lists
      if (configuration != null) {
        configuration.forEach(config -> {
          if (config.getType().equals(CONFIGURATION_TYPE_LIST)) {
            lists.add(config.getAttribute(ATTR_NAME).getValue());
          }
        });
        lists.forEach(list -> {
          configuration.forEach(config -> {
            if (config.getType().equals(CONFIGURATION_TYPE_LIST) && config.getAttribute(ATTR_NAME).getValue().equals(list)) {
              String thisList = list;
              final AttributeConstraint groupConstraint = config.getAttribute(ATTR_GROUP);
              // For example, with groups A and B and a list L whose group constraint accepts only
              // A, this writes ADD GROUP(A) LIST(L).
              uniqueGroups.forEach(group -> {
                if (groupConstraint.checkValid(group)) {
                  String compKey = group+" "+thisList;      // key value
                  if (uniqueAdds.add(compKey)) {            // result true on first occurrence
                    addBuilder.appendAddGroupListCommand(thisList, group);
                  }
                }
              });
            }
          });
        });
      }
      // prepare
      uniqueGroups.forEach(group -> {
        prepareBuilder.appendDeleteGroupCommand(group, PREPARE_DELETE_OPTION_REMOVEALL);
      });
    }
  }

}
