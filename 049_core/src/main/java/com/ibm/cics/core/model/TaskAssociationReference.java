/*
 * Identifies a task association by its TASK_ID attribute within a resource container, with
 * TaskAssociationType as its type.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.model.ITaskAssociationReference;

public class TaskAssociationReference extends CICSResourceReference<ITaskAssociation> implements ITaskAssociationReference {

  public TaskAssociationReference(ICICSResourceContainer container, String _taskid) {
    super(TaskAssociationType.getInstance(), container, AttributeValue.av(TaskAssociationType.TASK_ID, _taskid));
  }

  public TaskAssociationReference(ICICSResourceContainer container, ITaskAssociation cicsObject) {
    // Takes only the TASK_ID value from an existing task association, so the reference carries the
    // same key as one built directly from that id string.
    super(TaskAssociationType.getInstance(), container, AttributeValue.av(TaskAssociationType.TASK_ID, cicsObject.getAttributeValue(TaskAssociationType.TASK_ID)));
  }

  @Override
  public TaskAssociationType getObjectType() {
    return TaskAssociationType.getInstance();
  }

  public String getTaskID() {
    // Reads back the TASK_ID value stored at construction.
    return getAttributeValue(TaskAssociationType.TASK_ID);
  }
}
