package com.ibm.cics.core.ui.editors.behaviour;

import java.util.List;

/**
 * Utility class that behaves similarly to two SWT List widgets where one list containing one subset
 * of values and the other list having an alternative subset of values. Values can be moved between the two lists.
 * This is not two SWT List widgets and cannot be used as such. However, allows for adding and removing aspects of
 * the two lists.
 * 
 * 
 *
 */
public class ListTransferBehaviour extends AbstractControl{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	//Suppresses transfers and notifications while the lists are being updated
	boolean suppressOperationPerformed = false;
	
	private final IListMembersBehaviour list1;
	private final IListMembersBehaviour list2;
	
	private class ListTransferListener extends UndoableControlAdapter{

		private final IListMembersBehaviour toList;
		
		public ListTransferListener(IListMembersBehaviour toList){
			this.toList = toList;
		}
		
		public void operationPerformed(UndoableControlEvent e) {
			// Only a REMOVE from one list is mirrored as an ADD to the other; ADD and SET events
			// are only passed on.
			if(e instanceof IListMembersBehaviour.ListModificationEvent){
				IListMembersBehaviour.ListModificationEvent event = (IListMembersBehaviour.ListModificationEvent)e;
				if(event.type==IListMembersBehaviour.ListModificationEvent.ModificationType.REMOVE && !suppressOperationPerformed){
					try{
						// Set before the add so the ADD event raised on the other list is not
						// forwarded, and the outer notification below is skipped too.
						suppressOperationPerformed = true;
						List<Object> removedObjects = event.members;
						toList.add(removedObjects);
					}finally{
						suppressOperationPerformed = false;
					}
				}
			}
			// Runs for every event, but notifyOperationPerformed drops it while suppression is on.
			notifyOperationPerformed(null);
		}
	}
	
	public ListTransferBehaviour(IListMembersBehaviour fromList, IListMembersBehaviour toList) {
		super();
		this.list1 = fromList;
		this.list2 = toList;
		
		// Each list gets a listener that moves its removed entries into the other list.
		this.list1.setListener(new ListTransferListener(list2));
		this.list2.setListener(new ListTransferListener(list1));
	}
	
	/**
	 * Both lists are replaced with notifications suppressed, then one notification is sent for the
	 * pair.
	 */
	public void setLists(List<Object> list1, List<Object> list2){
		try{
			suppressOperationPerformed = true;
			this.list1.setIncluded(list1);
			this.list2.setIncluded(list2);
		} finally{
			suppressOperationPerformed = false;
		}
		notifyOperationPerformed(null);
	}

	public List<Object> getList1() {
		return list1.getIncluded();
	}
	
	public List<Object> getList2() {
		return list2.getIncluded();
	}
	
	protected void notifyOperationPerformed(UndoableControlEvent e) {
		if(!suppressOperationPerformed){
			super.notifyOperationPerformed(e);
		}
	}

	@Override
	protected void updateEnablement() {
		list1.setEnabled(isEnabled());
		list2.setEnabled(isEnabled());
	}
	
	

}
