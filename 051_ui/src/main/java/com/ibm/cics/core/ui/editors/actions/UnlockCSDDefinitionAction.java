/*
 * Supplies AbstractCICSResourceActionDelegate with two values: the Unlock system-manager action,
 * and a display name looked up by key in the Messages bundle.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.SystemManagerActions;

public class UnlockCSDDefinitionAction extends AbstractCICSResourceActionDelegate {
  @Override
  public ICICSAction getAction() {
    return SystemManagerActions.Unlock;
  }

  @Override
  public String getName() {
    return Messages.getString("Action.unlock.csdDefinition.name");
  }

}
