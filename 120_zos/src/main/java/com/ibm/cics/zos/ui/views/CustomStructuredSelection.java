/*
 * Wraps exactly one HFSEntry as a JFace structured selection, with a fixed size of one and a list
 * built once in the constructor. The selection is never empty, and a null entry still counts as
 * its single element.
 */
package com.ibm.cics.zos.ui.views;

import com.ibm.cics.zos.model.HFSEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;

final class CustomStructuredSelection implements IStructuredSelection {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
	"5655EX1 (c) Copyright Example Corp. 2012 All Rights Reserved. " +  //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
	"or disclosure restricted by GSA ADP Schedule Contract " + //$NON-NLS-1$
	"with Example Corp."; //$NON-NLS-1$

	private HFSEntry selectedElement;
	/**
	 * Holds only selectedElement; toList hands out this list itself, so changes made through it
	 * also show up in toArray and iterator.
	 */
	private List<HFSEntry> list = new ArrayList<HFSEntry>();

	CustomStructuredSelection(HFSEntry hfsEntry) {
		this.selectedElement = hfsEntry;
		list.add(selectedElement);
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public List<HFSEntry> toList() {
		return list;
	}

	@Override
	public Object[] toArray() {
		return list.toArray();
	}

	@Override
	public int size() {
		return 1;
	}

	@Override
	public Iterator<HFSEntry> iterator() {
		return list.iterator();
	}

	@Override
	public Object getFirstElement() {
		return selectedElement;
	}

}
