/*
 * Refers to one local transaction through a container and its NAME value, built either from a
 * transaction ID or from an existing ILocalTransaction; getName reads that value back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ILocalTransaction;
import com.ibm.cics.model.ILocalTransactionReference;

/**
 * Class file for ILocalTransactionReference
 */
public class LocalTransactionReference extends CICSResourceReference<ILocalTransaction> implements ILocalTransactionReference {

  /**
   * The ID becomes the NAME key value of LocalTransactionType.
   */
  public LocalTransactionReference(ICICSResourceContainer container, String _tranid) {
    super(LocalTransactionType.getInstance(), container, AttributeValue.av(LocalTransactionType.NAME, _tranid));
  }

  /**
   * Copies only the NAME value from cicsObject; a null cicsObject throws NullPointerException.
   */
  public LocalTransactionReference(ICICSResourceContainer container, ILocalTransaction cicsObject) {
    super(LocalTransactionType.getInstance(), container, AttributeValue.av(LocalTransactionType.NAME, cicsObject.getAttributeValue(LocalTransactionType.NAME)));
  }

  /**
   * @return the corresponding object type
   */
  @Override
  public LocalTransactionType getObjectType() {
    return LocalTransactionType.getInstance();
  }

  /**
   * @return the value of attribute NAME
   */
  public String getName() {
    return getAttributeValue(LocalTransactionType.NAME);
  }

}
