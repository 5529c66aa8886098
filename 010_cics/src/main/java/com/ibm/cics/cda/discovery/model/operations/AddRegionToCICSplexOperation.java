/*
 * Adds a CICS region, resolved through CICSRegionDetail, to the subsystems of a named CICSplex.
 * shouldApply needs both the region and the plex to exist, and the plex must not hold the region
 * yet.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.HashSet;
import java.util.Set;

public class AddRegionToCICSplexOperation extends AddToCICSplexOperation {

  private final String cicsPlexName;
  private CICSRegionDetail detail;

  public AddRegionToCICSplexOperation(CICSRegionDetail detail,
      String cicsplexName) {
    super(cicsplexName);
    this.detail = detail;
    cicsPlexName = cicsplexName;
    // The links are "cicsplex" from the parent, followed by "region" carrying the region's applid.
    getLinks().add(new LinkDetails("region", detail.getApplID()));
  }

  /**
   * This expects both the plex and the region to resolve, as shouldApply checks. The returned set
   * reports both as changed.
   */
  public Set<IModelElement> apply(Sysplex sysplex) {
    CICSPlexElement cicSplex = sysplex.getCICSplex(cicsPlexName);

    CICSSubSystem cicsSubSystem = detail.asCICSSubSystem(sysplex);
    cicSplex.addCICSSubSystem(cicsSubSystem);
    Set<IModelElement> changes = new HashSet<IModelElement>();
    changes.add(cicSplex);
    changes.add(cicsSubSystem);
    return changes;
  }

  public boolean shouldApply(Sysplex sysplex) {
    CICSSubSystem cics = detail.asCICSSubSystem(sysplex);
    if (cics != null) {
      CICSPlexElement cicSplex = sysplex.getCICSplex(cicsPlexName);
      if (cicSplex != null) {
        return !(cicSplex.getCICSSubSystems().contains(cics));
      }
    }
    return false;
  }

}
