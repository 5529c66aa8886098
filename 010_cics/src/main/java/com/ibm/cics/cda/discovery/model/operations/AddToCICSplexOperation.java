/*
 * Base for operations that add into a CICSplex. It starts the link list with a "cicsplex" entry,
 * and subclasses append their own entries to the list returned by getLinks.
 */
package com.ibm.cics.cda.discovery.model.operations;

import java.util.ArrayList;
import java.util.List;

public abstract class AddToCICSplexOperation implements
    ICPSMDiscoveryLinkOperation {

  private final String cicsplexName;
  List<LinkDetails> links = new ArrayList<LinkDetails>();

  public AddToCICSplexOperation(String cicsplexName) {
    this.cicsplexName = cicsplexName;
    links.add(new LinkDetails("cicsplex", cicsplexName));
  }

  public List<LinkDetails> getLinks() {
    return links;
  }
}
