/*
 * Base for operations that add into a CICS group. The link list starts with a "cicsgroup" entry
 * for the group name, and subclasses append to the list that getLinks returns.
 */
package com.ibm.cics.cda.discovery.model.operations;

import java.util.ArrayList;
import java.util.List;

public abstract class AddToGroupOperation implements ICPSMDiscoveryLinkOperation {

  List<LinkDetails> links;

  public AddToGroupOperation(String cicsGroupName) {
    links = new ArrayList<LinkDetails>();
    links.add(new LinkDetails("cicsgroup", cicsGroupName));
  }

  public List<LinkDetails> getLinks() {
    return links;
  }

}
