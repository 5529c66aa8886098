/*
 * Binds the persistence setting of the message-queue adapter to a read-only combo, looking the
 * adapter up through the dispatcher on each call. Values pass through the editor mediator: raw
 * value to display string on reads, and display string to raw value on writes.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMEventBinding;

public class DLinkMQPersistent extends AbstractDataLinkReadOnlyCombo {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private boolean constructing = true;
	

	public DLinkMQPersistent(EMEventBinding eMevent) {
		super(eMevent, eMevent.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().validatePersistent());
		this.constructing = false;
	}
	
		
	public String getData() {
		String data = eMeventBinding.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().getPersistent();
		return eMeventBinding.getEditorMediator().rawValueToFriendlyString(data);
	}
	
	public void setDataToModel(String newData) {
		if (!constructing) {
			// Writes happen only after construction has finished and cleared the flag.
			String rawData = eMeventBinding.getEditorMediator().friendlyStringToRawValue(newData);
			eMeventBinding.getEMDispatcher().getEMMessageQueueAdapter().getWmqAdapter().setPersistent(rawData);
		}
	}
	
	
}
