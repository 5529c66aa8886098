/*
 * Lets the user choose the CSD list that the selected lists are appended to. The constructor
 * starts a thread that fetches the CSD list definitions in the origin context and keeps only those
 * for which a CSDAppend to that list is permitted for every source list. It then posts
 * listDataAvailable to the UI thread, which fills the combo. A preset name from setTargetListName
 * is shown at once and can satisfy isComplete even when fetching fails. The runnable reads the
 * combo, so createControls must have run before it executes.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.eclipse.common.ops.IOperationExecutionDelegate;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class CSDAppendUIDelegate extends AbstractOperationUIDelegate<ICSDListDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private Combo targetCSDListCombo;
	private final List<? extends ICSDListDefinition> lists;
	/**
	 * Synchronized because the loader thread writes it while the UI thread reads it. Null means no
	 * definitions came back at all; an empty map means some came back but none were permitted.
	 * HashMap gives no fixed combo order.
	 */
	private Map<String,ICSDListDefinition> targetLists = Collections.synchronizedMap(new HashMap<String, ICSDListDefinition>());
	private Thread thread;
	private final IScopedContext originContext;
	private String targetListName;
	
	public CSDAppendUIDelegate(List<? extends ICSDListDefinition> lists, IScopedContext originContext) {
		this.lists = lists;
		this.originContext = originContext;
		loadValidTargets();
	}

	/**
	 * Call this before createControls for the name to appear as the initial selection.
	 */
	public void setTargetListName(String targetListName) {
		this.targetListName = targetListName;
	}

	public ILabelProvider getLabelProvider() {
		return new CICSObjectLabelProvider();
	}

	private void loadValidTargets() {
		if (thread==null) {
			thread = new Thread() {
				@Override
				public void run() {
					info(Messages.getString("CSDAppendUIDelegate.fetchingListData")); //$NON-NLS-1$
					ICPSM cpsm = CICSCore.getCPSM();
					ICICSObject[] targetLists = cpsm.getDefinitions(CSDListDefinitionType.getInstance(), originContext);
					if (targetLists.length!=0) {
						for (ICICSObject targetList : targetLists) {
							// A new action is built for each candidate, naming that list, so
							// permission is checked against that particular target.
							SystemManagerActions.CSDAppendAction action = new SystemManagerActions.CSDAppendAction();
							action.setTargetCSDList(targetList.getName());
							if (targetList instanceof ICSDListDefinition) {
								//need to check we can append to all elements
								boolean permitted = true;
								for (ICICSObject list : CSDAppendUIDelegate.this.lists) {
									if (!cpsm.checkPermission(action, list)) {
										permitted = false;
										break;
									}
								}
								//only if we can append to all elements - put it in the valid list
								if (permitted) {
									CSDAppendUIDelegate.this.targetLists.put(targetList.getName(),(ICSDListDefinition) targetList);
								}
							}
						}
					} else {
						CSDAppendUIDelegate.this.targetLists = null;
					}
					
					Display.getDefault().asyncExec(new Runnable() {

						public void run() {
							listDataAvailable();
						}
					});
					// Clears the status message once the fetch finishes.
					info(null);
				}
			};
			
			thread.start();
		}
	}

	/**
	 * Rebuilds the combo from the permitted names, tracking the index so the preset name is
	 * reselected at its new position; if it is absent, nothing is selected. When no data came
	 * back, the preset item is left in place.
	 */
	public void listDataAvailable() {
		if (!targetCSDListCombo.isDisposed()) {
			if (targetLists!=null) {
				targetCSDListCombo.removeAll();
				int index = 0;
				for (ICICSObject list : targetLists.values()) {
					targetCSDListCombo.add(list.getName());
					if (targetListName!=null) {
						if (targetListName.equals(list.getName())) {
							targetCSDListCombo.select(index);
						}
					} 
					index++;
				}
				targetCSDListCombo.setEnabled(true);
			} else {
				//no lists returned
				if (targetListName==null) {
					//only remove the name if it is null
					targetCSDListCombo.removeAll();
				}
			}
			stateChanged();
		}

	}
	
	public void createControls(Composite parent) {
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth=0;
		gridLayout.marginHeight=0;
		gridLayout.verticalSpacing=0;
		gridLayout.horizontalSpacing=5;
		
		parent.setLayout(gridLayout);
		
		Label targetCSDListCombolabel = new Label(parent, SWT.NONE);
		targetCSDListCombolabel.setText(Messages.getString("CSDAppendUIDelegate.targetCSDList")); //$NON-NLS-1$

		targetCSDListCombo = new Combo(parent, SWT.READ_ONLY);
		
		if(targetListName != null){
			targetCSDListCombo.add(targetListName);
			targetCSDListCombo.select(0);
		}
		
		// Sized for 8 characters plus half again; for example, 80 pixels becomes a width hint of
		// 120.
		int width = Utilities.computeTextWidth(targetCSDListCombo, 8);
		// add 50% additional width
		width = (int) (width * 1.5);
		
		GridData gridData = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gridData.widthHint = width;
		gridData.heightHint = SWT.DEFAULT;
		targetCSDListCombo.setLayoutData(gridData);

		targetCSDListCombo.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				stateChanged();
			}
			
		});
		
		// Stays disabled until listDataAvailable has filled the combo.
		targetCSDListCombo.setEnabled(false);
	}

	/**
	 * Uses the selected item's text; getItem would throw with no selection (index -1), which
	 * isComplete rules out.
	 */
	public IOperationExecutionDelegate<? super ICSDListDefinition> getExecutionDelegate() {
		SystemManagerActions.CSDAppendAction action = new SystemManagerActions.CSDAppendAction();
		action.setTargetCSDList(targetCSDListCombo.getItem(targetCSDListCombo.getSelectionIndex()));
		return new PerformExecutionDelegate(action);
	}

	public String getOperationName() {
		return SystemManagerActions.CSDAppend.getActionName();
	}

	/**
	 * With no selection the result is false. With null data: an error and false without a preset,
	 * or a warning and true with one. With an empty map, the result is true only with a preset.
	 * Otherwise it is true.
	 */
	public boolean isComplete() {
		if (targetCSDListCombo.getSelectionIndex()!=-1) {
			//we know we have a selection - check the target list info
			if (targetLists==null) {
				//no list data was returned
				if (targetListName == null) {
					error(Messages.getString("CSDAppendUIDelegate.noListDataAvailable")); //$NON-NLS-1$
					return false;
				} else {
					warning(Messages.getString("CSDAppendUIDelegate.fetchFail")); //$NON-NLS-1$
					return true;
				}
			} else if (targetLists.isEmpty()) {
				//no valid target lists (yet)
				if (targetListName == null) {
					return false;
				} else {
					return true;
				}
				
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

}
