/*
 * Nests one CICS group inside another within the same CICSplex, looking up both groups by name in
 * that plex. shouldApply is true only when the plex and both groups exist and the first group does
 * not already contain the second. apply then adds the second group to the first.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.HashSet;
import java.util.Set;

public class AddGroupToGroupOperation extends AddToGroupOperation {

  private final String linkedGroupName;
  private final String cicsGroupName;
  private final String cicsPlexName;

  public AddGroupToGroupOperation(String cicsPlexName, String cicsGroupName, String linkedGroupName) {
    super(cicsGroupName);
    this.cicsPlexName = cicsPlexName;
    this.cicsGroupName = cicsGroupName;
    this.linkedGroupName = linkedGroupName;
    // The links are "cicsgroup" for the containing group, added by the parent, followed by
    // "cicsgroup" for the linked group.
    getLinks().add(new LinkDetails("cicsgroup", linkedGroupName));
  }

  /**
   * This expects the plex and both groups to resolve, as shouldApply checks. The change set
   * reports the plex along with both groups.
   */
  public Set<IModelElement> apply(Sysplex sysplex) {
    CICSPlexElement cicSplex = sysplex.getCICSplex(cicsPlexName);
    CICSGroup group = cicSplex.getGroup(cicsGroupName);
    CICSGroup group2 = cicSplex.getGroup(linkedGroupName);
    group.addGroup(group2);
    Set<IModelElement> changes = new HashSet<IModelElement>();
    changes.add(group);
    changes.add(group2);
    changes.add(cicSplex);
    return changes;
  }

  public boolean shouldApply(Sysplex sysplex) {
    CICSPlexElement cicSplex = sysplex.getCICSplex(cicsPlexName);
    if (cicSplex != null) {
      CICSGroup group = cicSplex.getGroup(cicsGroupName);
      CICSGroup group2 = cicSplex.getGroup(linkedGroupName);
      if (group != null && group2 != null) {
        return !group.getGroups().contains(group2);
      }
    }
    return false;
  }

}
