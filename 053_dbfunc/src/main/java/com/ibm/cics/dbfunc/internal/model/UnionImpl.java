/*
 * Models one UNION or UNION ALL branch that holds an optional selection, and converts it to and
 * from an XML DOM element and SQL text. persist and resolveSQL produce output only when a
 * selection is set, and pass the selection's part to SelectionImpl. parseUnion rebuilds what
 * persist writes.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.Union;
import com.ibm.cics.eclipse.common.ui.Utilities;

import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class UnionImpl implements Union {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22,5655-Y23 (c) Copyright IBM Corp. 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private Selection selection;
	private boolean all = false;
	
	public Selection getSelection() {
		return selection;
	}

	public void setSelection(Selection selection) {
		this.selection = selection;
	}

	public boolean isAll() {
		return all;
	}

	public void setAll(boolean all) {
		this.all = all;
	}

	public void persist(Document document, Element parent) {
		if (selection != null) {
			final Element element = document.createElement(StringConstants.UNION);
			parent.appendChild(element);
			// all is stored as "true" or "false", which parseUnion reads back.
			element.setAttribute(StringConstants.ALL, String.valueOf(all));
			((SelectionImpl) selection).persist (document, element);
		}
		
		
	}

	public void resolveSQL(StringBuffer sql, Map<String, Object> parameters) {
		if (selection != null) {
			sql.append(StringConstants.SQL_Union_keyword);
			if (all) {
				sql.append(StringConstants.SQL_All);
			}
			((SelectionImpl) selection).resolveSQL(sql, parameters);
		}

	}
	
	static Union parseUnion (Element element) {
		final Union union = new UnionImpl();
		// A missing or empty all attribute gives false. Boolean's string parsing also turns any
		// value other than "true" (case ignored) into false.
		union.setAll(Utilities.hasContent(element.getAttribute(StringConstants.ALL))? new Boolean((element.getAttribute(StringConstants.ALL))).booleanValue(): false);
		// getElementsByTagName searches all descendants, so exactly one selection element below
		// this one is needed. Zero or several leave the selection null.
		final NodeList nodelist = element.getElementsByTagName(StringConstants.SELECTION);
		Selection selection = null;
		if (nodelist.getLength() == 1) {
			selection = SelectionImpl.parseDOM((Element)nodelist.item(0));
		}
		if (selection != null) {
			union.setSelection(selection);
		}
		return union;
	}

}
