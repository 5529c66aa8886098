/*
 * Puts a CICS region into a CICS group, both within one named CICSplex. The group is looked up by
 * name, and the region is matched by MAS name among the plex's subsystems. shouldApply is true
 * only when the plex, group and region all exist and the group does not hold the region yet. apply
 * then adds the region to the group and reports the group and region as changed.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class AddRegionToGroupOperation extends AddToGroupOperation {

  private final String regionMASName;
  private final String groupName;
  private final String cicsplexName;

  public AddRegionToGroupOperation(String cicsplexName, String regionMASName, String groupName) {
    super(groupName);
    this.cicsplexName = cicsplexName;
    this.regionMASName = regionMASName;
    this.groupName = groupName;
    // The links are "cicsgroup" for the group, from the parent, followed by "region" with the
    // region's MAS name.
    getLinks().add(new LinkDetails("region", regionMASName));
  }

  /**
   * There are no null checks: the plex, group and region must all resolve, as shouldApply checks.
   * The plex itself is not part of the change set.
   */
  public Set<IModelElement> apply(Sysplex sysplex) {
    CICSPlexElement cicSplex = sysplex.getCICSplex(cicsplexName);

    CICSGroup group = cicSplex.getGroup(groupName);
    CICSSubSystem findCICS = findCICS(sysplex);
    group.addRegion(findCICS);
    Set<IModelElement> changes = new HashSet<IModelElement>();
    changes.add(group);
    changes.add(findCICS);
    return changes;
  }

  /**
   * Reads the plex again without a null check, so it relies on the plex existing; shouldApply
   * checks this before calling it. Returns the first region with a matching MAS name, or null.
   */
  private CICSSubSystem findCICS(Sysplex sysplex) {
    CICSPlexElement cicSplex = sysplex.getCICSplex(cicsplexName);
    Collection<CICSSubSystem> allRegions = cicSplex.getCICSSubSystems();
    for (CICSSubSystem cicsSubSystem : allRegions) {
      String masName = cicsSubSystem.getMASName();
      if (regionMASName.equals(masName)) {
        return cicsSubSystem;
      }
    }
    return null;
  }

  public boolean shouldApply(Sysplex sysplex) {
    CICSPlexElement cicSplex = sysplex.getCICSplex(cicsplexName);

    if (cicSplex != null) {
      CICSGroup group = cicSplex.getGroup(groupName);
      if (group != null) {
        CICSSubSystem findCICS = findCICS(sysplex);
        if (findCICS != null) {
          return !(group.getRegions().contains(findCICS));
        }
      }
    }
    return false;
  }

}
