/*
 * Base for operations that link something to a CMAS. The link list starts with a "cmas" entry
 * carrying the given value, and subclasses append more entries to the returned list.
 */
package com.ibm.cics.cda.discovery.model.operations;

import java.util.ArrayList;
import java.util.List;

public abstract class AddToCMASOperation implements ICPSMDiscoveryLinkOperation {

  List<LinkDetails> links;

  public AddToCMASOperation(String cmasApplid) {
    links = new ArrayList<LinkDetails>();
    links.add(new LinkDetails("cmas", cmasApplid));
  }

  public List<LinkDetails> getLinks() {
    return links;
  }

}
