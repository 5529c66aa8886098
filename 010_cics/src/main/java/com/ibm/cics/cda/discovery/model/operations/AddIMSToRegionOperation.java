/*
 * Sets the DBCTL name of a CICS region, found through CICSRegionDetail, to the given IMS name.
 * shouldApply is false when the region cannot be resolved or already has a DBCTL name with
 * content. apply reports the region as changed, or returns an empty set when it cannot be found.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.common.util.StringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddIMSToRegionOperation implements ICPSMDiscoveryLinkOperation {

  private final String imsName;
  private final CICSRegionDetail detail;
  /**
   * Holds two links in this order: the region's applid, then the IMS name. getLinks returns this
   * same list rather than a copy.
   */
  List<LinkDetails> links = new ArrayList<LinkDetails>();

  public AddIMSToRegionOperation(CICSRegionDetail detail, String imsName) {
    this.detail = detail;
    this.imsName = imsName;
    links.add(new LinkDetails("region", detail.getApplID()));
    links.add(new LinkDetails("ims", imsName));
  }

  public List<LinkDetails> getLinks() {
    return links;
  }
  
  /**
   * An unresolved region leaves the model untouched and yields an empty change set.
   */
  public Set<IModelElement> apply(Sysplex sysplex) {
    Set<IModelElement> changes = new HashSet<IModelElement>();
    CICSSubSystem cicsSubSystem = detail.asCICSSubSystem(sysplex);    
    if (cicsSubSystem != null) {
      cicsSubSystem.setDBCTLName(imsName);
      changes.add(cicsSubSystem);
    }
    return changes;
  }

  public boolean shouldApply(Sysplex sysplex) {
    CICSSubSystem findCICS = detail.asCICSSubSystem(sysplex);
    if (findCICS != null) {
      return (!StringUtil.hasContent(findCICS.getDbctlName()));
    }
    return false;
  }

}
