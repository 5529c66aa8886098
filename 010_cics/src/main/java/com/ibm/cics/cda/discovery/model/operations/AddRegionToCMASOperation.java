/*
 * Assigns a managed region to a CMAS, matching both by MAS name. The CMAS is searched across every
 * MVS image in the sysplex. The region is searched only among the subsystems already in the named
 * CICSplex, so it must have been added to that plex first. shouldApply requires both to be found
 * and the CMAS not to list the region yet.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddRegionToCMASOperation extends AddToCMASOperation {

  private final String managedRegionName;
  private final String discoveredCMASName;
  private final String cicsPlexName;

  public AddRegionToCMASOperation(String managedRegionName, String discoveredCMASName,
      String cicsPlexName) {
    super(discoveredCMASName);
    this.managedRegionName = managedRegionName;
    this.discoveredCMASName = discoveredCMASName;
    this.cicsPlexName = cicsPlexName;
    // The links are "cmas" with the discovered CMAS name, from the parent, followed by "region"
    // with the managed region's name.
    getLinks().add(new LinkDetails("region", managedRegionName));
  }

  public Set<IModelElement> apply(Sysplex sysplex) {
    // When the CMAS is not found, the change set stays empty. Once it is found, the region is
    // expected to resolve as well, as shouldApply checks.
    CMASSystem cmas = findCMAS(sysplex);
    Set<IModelElement> changes = new HashSet<IModelElement>();
    if (cmas != null) {
      CICSSubSystem cicsSubSystem = findCICS(sysplex);
      cmas.addCICSSubSystem(cicsSubSystem);
      changes.add(cmas);
      changes.add(cicsSubSystem);
    }
    return changes;
  }

  public boolean shouldApply(Sysplex sysplex) {
    CMASSystem cmas = findCMAS(sysplex);
    if (cmas != null) {
      CICSSubSystem cicsSubSystem = findCICS(sysplex);
      if (cicsSubSystem != null) {
        return (!cmas.getCICSSubSystems().contains(cicsSubSystem));
      }
    }
    return false;
  }

  /**
   * Walks the images in list order and, within each image, the CMAS map values. It keeps the first
   * CMAS whose MAS name equals discoveredCMASName. The outer break stops the image loop once a
   * match is set, and the method returns null when nothing matches.
   */
  private CMASSystem findCMAS(Sysplex sysplex) {
    List<MVSImage> mvsImages = sysplex.getMvsImages();
    CMASSystem cmasSystem = null;
    for (MVSImage mvsImage : mvsImages) {
      Collection<CMASSystem> cmaSes = mvsImage.getCMASes().values();
      for (CMASSystem cmas : cmaSes) {
        if (discoveredCMASName.equals(cmas.getMASName())) {
          cmasSystem = cmas;
          break;
        }
      }
      if (cmasSystem != null) {
        break;
      }
    }
    return cmasSystem;
  }

  /**
   * Returns null when the plex is missing or when no region in it has this MAS name. Otherwise it
   * returns the first match in collection order.
   */
  private CICSSubSystem findCICS(Sysplex sysplex) {
    CICSPlexElement cicSplex = sysplex.getCICSplex(cicsPlexName);
    if (cicSplex != null) {
      Collection<CICSSubSystem> allRegions = cicSplex.getCICSSubSystems();
      for (CICSSubSystem cicsSubSystem : allRegions) {
        String masName = cicsSubSystem.getMASName();
        if (managedRegionName.equals(masName)) {
          return cicsSubSystem;
        }
      }
    }
    return null;
  }
}
