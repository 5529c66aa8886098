/*
 * Records a link between two CMASes. The first is the one CMASDetail resolves; the second is found
 * by its applid in any MVS image of the sysplex. shouldApply is true only when both are found and
 * the first does not already link to the second. apply then adds the link on the first CMAS and
 * reports both CMASes as changed.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddCMASToCMASOperation extends AddToCMASOperation {

  private final String linkedApplID;
  private final CMASDetail cmasDetail;

  public AddCMASToCMASOperation(CMASDetail aCMASDetail, String alinkedApplID) {
    super(aCMASDetail.getApplid());
    cmasDetail = aCMASDetail;
    linkedApplID = alinkedApplID;
    // The list now holds the parent's "cmas" entry for this CMAS's applid, followed by this "cmas"
    // entry for the linked applid.
    getLinks().add(new LinkDetails("cmas", linkedApplID));
  }

  /**
   * There are no null checks here, so both CMASes must resolve; shouldApply verifies that before
   * it returns true.
   */
  public Set<IModelElement> apply(Sysplex sysplex) {
    CMASSystem firstCMASSystem = cmasDetail.asCMASSystem(sysplex);
    CMASSystem secondCMASSystem = findCMAS(sysplex);
    firstCMASSystem.addCMASLink(secondCMASSystem);
    Set<IModelElement> changes = new HashSet<IModelElement>();
    changes.add(firstCMASSystem);
    changes.add(secondCMASSystem);
    return changes;
  }

  /**
   * Scans the MVS images in list order and returns the first CMAS stored under linkedApplID in an
   * image's CMAS map. Returns null when no image has that key.
   */
  private CMASSystem findCMAS(Sysplex sysplex) {
    List<MVSImage> mvsImages = sysplex.getMvsImages();
    for (MVSImage mvsImage : mvsImages) {
      CMASSystem cmasSystem = mvsImage.getCMASes().get(linkedApplID);
      if(cmasSystem != null) {
        return cmasSystem;
      }
    }
    return null;    
  }

  public boolean shouldApply(Sysplex sysplex) {
    CMASSystem firstCMASSystem = cmasDetail.asCMASSystem(sysplex);
    CMASSystem secondCMASSystem = findCMAS(sysplex);
    if (firstCMASSystem != null && secondCMASSystem != null) {
      return !firstCMASSystem.getCMASLinks().contains(secondCMASSystem);
    }
    return false;
  }
}
