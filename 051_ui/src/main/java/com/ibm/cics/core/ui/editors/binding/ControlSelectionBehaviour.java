/*
 * Contract for registering, per control, listeners that are told through a boolean whether that
 * control became selected or deselected.
 */
package com.ibm.cics.core.ui.editors.binding;

import org.eclipse.swt.widgets.Control;

public interface ControlSelectionBehaviour {
  public interface Listener {

    public void selectionChanged(boolean selected);

  }
  
  public void addListener(Control control, Listener listener);

  public void removeListener(Control control, Listener listener);


}
