/*
 * Breadcrumb node for a CICSplex, identified only by its name string. The icon and tooltip come
 * from the CICSplex type's resource table, and the text is the name itself. createFor takes that
 * name from an object's primary-key context. equals and hashCode compare only the name, so two
 * nodes built separately for objects in the same plex are equal.
 */
package com.ibm.cics.core.ui.breadcrumb;

import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.swt.graphics.Image;

public class CICSplexNode implements IBreadcrumbNode {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Examplesoft Inc. 2012 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Examplesoft Inc."; //$NON-NLS-1$
	
	
	/**
	 * Precondition: cicsObject must also be an ICoreObject whose IPrimaryKey adapter is non-null.
	 * Otherwise the cast or the getContext call throws.
	 */
	public static CICSplexNode createFor(ICICSObject cicsObject) {
		IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) cicsObject).getAdapter(IPrimaryKey.class);
		return new CICSplexNode(primaryKey.getContext());
	}

	
	private final String cicsPlexName;

	public CICSplexNode(String cicsPlexName) {
		this.cicsPlexName = cicsPlexName;
	}

	@Override
	public Image getImage() {
		return UIPlugin.getTableImage(CICSplexType.getInstance().getResourceTableName());
	}

	@Override
	public String getText() {
		return cicsPlexName;
	}

	@Override
	public String getTooltipText() {
		return Messages.getTableDescription(CICSplexType.getInstance().getResourceTableName());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null name contributes 0, so a nameless node hashes to 31.
		result = prime * result
				+ ((cicsPlexName == null) ? 0 : cicsPlexName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CICSplexNode other = (CICSplexNode) obj;
		if (cicsPlexName == null) {
			if (other.cicsPlexName != null)
				return false;
		} else if (!cicsPlexName.equals(other.cicsPlexName))
			return false;
		return true;
	}
}
