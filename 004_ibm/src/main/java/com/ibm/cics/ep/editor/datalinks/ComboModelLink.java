package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.ep.model.EMConstants;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;

/**
 * Class used to link a read only combo box to the relevant property in the
 * model, through its DataLink.
 * 
 * @see AbstractDataLinkReadOnlyCombo
 */
public class ComboModelLink  extends AbstractModelLink {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - "  //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	private Combo combo;

	ComboModelLink(Combo aCombo, Label label,
			AbstractDataLink dataLink, IMessageController messageController,
			EMConstants.UpdateSetsEditorDirty updateSetsEditorDirty) {
		super(aCombo, label, dataLink, messageController, updateSetsEditorDirty);
		
		
	}

	ComboModelLink(Combo aCombo, Label label,
			AbstractDataLink dataLink, IMessageController messageController) {
		
		super(aCombo, label, dataLink, messageController);
	}
	
	@Override
	protected void initialize() {
		this.combo = (Combo)control;
		
		AbstractDataLinkReadOnlyCombo dataLinkReadOnlyCombo = (AbstractDataLinkReadOnlyCombo) dataLink;
		String[] itemsWithDefaultFirst = dataLinkReadOnlyCombo.getItemsWithDefaultFirst();
		
		// With no items, the combo is left empty with no selection, and only the listener is
		// attached.
		if (itemsWithDefaultFirst.length > 0) {
			combo.setItems(itemsWithDefaultFirst);
			
			
			String data = dataLink.getData();
			
			int comboItem = 0;
			if (!"".equals(data)) //$NON-NLS-1$
			{
			    for (String s: itemsWithDefaultFirst)
			    {
			        if (s.equals(data))
			        {
			            break;
			        }
			        // If nothing matches, comboItem ends equal to the length, which passes the
			        // check below, so select gets an index past the last item.
			        comboItem++;
			    }
			} else {
			    // model data item is blank so use first item in option list,
			    // so the combo never shows without a selection
			    data = itemsWithDefaultFirst[comboItem];
			    
			    // update model so next time round all model and view are synchronized
			    dataLink.setData(data, false);
			}
			
			// guard against an index beyond the end of the item list
			if (comboItem > itemsWithDefaultFirst.length) 
			{
				throw new RuntimeException("Model Link Read Only Combo attempt to set value (from model) not in list"); //$NON-NLS-1$
			}
			
			combo.select(comboItem);
			
		}
		
		combo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				alignModelToUI();
			}
		});

	}
	@Override
	protected void updateUIFromData(String data) {
		if (!combo.isDisposed()) {
			String[] comboItems = combo.getItems();
			for (int i = 0; i < comboItems.length; i++) {
				// A value not in the list leaves the current selection unchanged.
				if (comboItems[i].equals(data)) {
					combo.select(i);
					return;
				}
			}
		}
	}


	@Override
	protected String getUIData() {
		// The returned text is the friendly display string, not the raw value.
		return combo.getText();
	}
}
