/*
 * Declares an Eclipse object action delegate that the workbench can bind to a selection. Its
 * setActivePart, run and selectionChanged methods all have empty bodies, so invoking it keeps no
 * state and performs no work.
 */
package com.ibm.cics.core.ui.editors.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class ShutdownRegionAction extends Action implements IObjectActionDelegate {



  /**
   * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
   */
  public void setActivePart(IAction action, IWorkbenchPart targetPart) {
  }
  
  /**
   * @see IActionDelegate#run(IAction)
   */
  public void run(IAction action) {
    
  }  

  /**
   * @see IActionDelegate#selectionChanged(IAction, ISelection)
   */
  public void selectionChanged(IAction action, ISelection selection) {
    
  }

}
