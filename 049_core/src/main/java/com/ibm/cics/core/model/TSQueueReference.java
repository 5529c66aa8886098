/*
 * Identifies a temporary storage queue by its NAME attribute within a resource container, and
 * keeps only that key value rather than the queue object.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ITSQueue;
import com.ibm.cics.model.ITSQueueReference;

public class TSQueueReference extends CICSResourceReference<ITSQueue> implements ITSQueueReference {

  public TSQueueReference(ICICSResourceContainer container, String _name) {
    // Wraps the given name as the NAME attribute value that the reference keeps.
    super(TSQueueType.getInstance(), container, AttributeValue.av(TSQueueType.NAME, _name));
  }

  public TSQueueReference(ICICSResourceContainer container, ITSQueue cicsObject) {
    // Copies only the NAME value out of an existing queue object.
    super(TSQueueType.getInstance(), container, AttributeValue.av(TSQueueType.NAME, cicsObject.getAttributeValue(TSQueueType.NAME)));
  }

  @Override
  public TSQueueType getObjectType() {
    return TSQueueType.getInstance();
  }

  public String getName() {
    return getAttributeValue(TSQueueType.NAME);
  }
}
