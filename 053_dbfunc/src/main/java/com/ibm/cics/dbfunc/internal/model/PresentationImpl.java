/*
 * Models a presentation: title, menu text, code, implementation type and categorisation around a
 * SelectionImpl that produces the SQL, plus parameters, an optional formatted instance label and
 * stacked groups of columns. parseDOM builds one from a presentation element by walking its direct
 * children. persist writes the same element and attribute names back, so the two must change
 * together. SQL requests are delegated to the selection. The min and max version fields are set
 * only by parseDOM and are read back by persist.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.eclipse.common.Utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PresentationImpl extends QueryElementImpl implements Presentation {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y22,5655-Y23 (c) Copyright Acme Systems 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	private String categorization, implementationType, title, menu_label,
			code, minimumVersion, maximumVersion;

	/**
	 * Stored as the implementation class; both constructors and setSelection cast the given
	 * Selection, so any other Selection implementation fails with ClassCastException.
	 */
	private SelectionImpl selection;

	/**
	 * Never null after construction, since both constructors substitute an empty list for null, so
	 * getParameter and addParameter need no guard.
	 */
	private ParametersImpl parameters;

	private ColumnReference[] labelColumns;

	private String formattedLabelText;

	/**
	 * Each inner array is one stack of columns; presentationColumnLabels holds that stack's
	 * container label at the same index.
	 */
	private ColumnReference[][] presentationColumns;

	private String[] presentationColumnLabels;

	public PresentationImpl(
			String title, 
			String menu, 
			String code, 
			String plugin, 
			String categorization, 
			Selection selection, 
			ParametersImpl params) {
		
		this.selection = (SelectionImpl)selection;
		this.title = title;
		this.menu_label = menu;
		this.code = code;
		this.implementationType = plugin;
		this.categorization = categorization;
		this.parameters = (params == null)?ParametersImpl.emptyParameterList():params;
	
	}
	
	/**
	 * Leaves menu_label and code null, so persist writes no menu_text or code attribute for such
	 * an object.
	 */
	public PresentationImpl(
			String title, 
			String plugin, 
			String categorization, 
			Selection selection, 
			ParametersImpl params) {
		
		this.selection = (SelectionImpl)selection;
		this.title = title;
		this.implementationType = plugin;
		this.categorization = categorization;
		this.parameters = (params == null)?ParametersImpl.emptyParameterList():params;
	
	}


	public String getCategorization() {
		return categorization;
	}

	public String getImplType() {
		return implementationType;
	}

	public Selection getSelection() {
		return selection;	
	}

	public String getTitle() {
		return title;
	}

	public void setCategorization(String label) {
		this.categorization = label;
	}

	public void setImplType(String label) {
		this.implementationType = label;
	}

	public void setSelection(Selection select) {
		this.selection = (SelectionImpl)select;		
	}

	public void setTitle(String label) {
		this.title = label;		
	}
	
	

	static PresentationImpl parseDOM(Element item) {
		SelectionImpl selection = null;
		ParametersImpl params = null;
		String formattedtext = null;
		// labels and multi_columns grow together, one entry per stack child, keeping the index
		// alignment that the arrays built below rely on.
		List<List<ColumnReference>> multi_columns = new ArrayList<List<ColumnReference>>();
		List<String> labels = new ArrayList<String>();
		List<ColumnReference> columns = new ArrayList<ColumnReference>();
		NodeList list = item.getChildNodes();
		
		// Only direct children are examined; if selection, parameters or instance_label appears
		// more than once, the last one wins.
		for (int i = 0; i < list.getLength(); i++) {
			if (list.item(i) instanceof Element) {
				if (list.item(i).getNodeName().equals("selection")) {
					selection = SelectionImpl.parseDOM((Element) list.item(i));
				} else if (list.item(i).getNodeName().equals("parameters")) {
					params = ParametersImpl.parseDOM((Element) list.item(i));
				} else if (list.item(i).getNodeName().equals("instance_label")) {
					formattedtext = ((Element)list.item(i)).getAttribute("label");
					NodeList columnList = ((Element)list.item(i)).getElementsByTagName("column");
					columns = ColumnReferenceImpl.parseColumns(columnList);
				}else if (list.item(i).getNodeName().equals("stack")) {
					NodeList columnList = ((Element)list.item(i)).getElementsByTagName("column");
					String aLabel = ((Element)list.item(i)).getAttribute("container");
					// A stack without a container attribute is recorded as an empty label, which
					// persist then omits; for stacks with container "A" and with none, labels
					// become "A" and "".
					labels.add(Utilities.hasContent(aLabel)?aLabel:"");
					multi_columns.add(ColumnReferenceImpl.parseColumns(columnList));
				}
			}
		}
		
		// DOM getAttribute returns an empty string for a missing attribute, so an absent title,
		// menu text, code, implementation or categorisation becomes an empty string, not null.
		PresentationImpl impl = new PresentationImpl(
				item.getAttribute("title"), 
				item.getAttribute("menu_text"), 
				item.getAttribute("code"),
				item.getAttribute("implementation"), 
				item.getAttribute("categorisation"), 
				selection, 
				params);
		// hasAttribute keeps an absent version null, so persist then writes no min_version or
		// max_version attribute.
		impl.minimumVersion = item.hasAttribute("min_version") ? item.getAttribute("min_version") : null;
		impl.maximumVersion = item.hasAttribute("max_version") ? item.getAttribute("max_version") : null;
		// formattedtext is non-null whenever an instance_label child was seen, even if its label
		// attribute is missing.
		if(formattedtext!=null){
			impl.setFormattedLabel(
					(columns!=null)?columns.toArray(new ColumnReferenceImpl[columns.size()]):new ColumnReference[0], 
					formattedtext);				
		}
		// With no stack children both arrays stay null, which persist treats as having no stacks.
		if(multi_columns.size()>0){
			impl.presentationColumns = new ColumnReference[multi_columns.size()][];
			impl.presentationColumnLabels = new String[multi_columns.size()];
			for(int i=0;i<multi_columns.size();i++){
				List<ColumnReference> aList = multi_columns.get(i);
				impl.presentationColumns[i] = aList.toArray(new ColumnReference[aList.size()]);
				impl.presentationColumnLabels[i] = labels.get(i);
			}
		}
		
		return impl;
	}

	void persist(Document document, Element parent) {
		Element element = document.createElement("presentation");
		// The presentation element is attached to the document itself, making it the root element.
		document.appendChild(element);
		// The selection is written first as a child, before the attributes and the other children
		// are added.
		if (selection != null)
			selection.persist(document, element);
		if (categorization != null)
			element.setAttribute("categorisation", categorization);
		if (title != null)
			element.setAttribute("title", title);
		if (menu_label != null)
			element.setAttribute("menu_text", menu_label);
		if (code != null)
			element.setAttribute("code", code);		
		if (implementationType != null)
			element.setAttribute("implementation", implementationType);
		if (minimumVersion != null)
			element.setAttribute("min_version", minimumVersion);
		if (maximumVersion != null)
			element.setAttribute("max_version", maximumVersion);
		if (parameters != null)
			parameters.persist(document, element);
		
		if (presentationColumns != null) {			
			int stackIndex = 0;
			for (ColumnReference[] columns : presentationColumns) {
				Element stackElement = document.createElement("stack");
				element.appendChild(stackElement);
				// The bounds check tolerates a labels array that is shorter or absent; a stack
				// without a non-empty label gets no container attribute.
				if (presentationColumnLabels != null && stackIndex < presentationColumnLabels.length
						&& Utilities.hasContent(presentationColumnLabels[stackIndex]))
					stackElement.setAttribute("container", presentationColumnLabels[stackIndex]);
				stackIndex++;
				// Each column must be a ColumnReferenceImpl, since persisting it goes through this
				// cast.
				for (ColumnReference ref : columns) {
					((ColumnReferenceImpl) ref).persist(document, stackElement);
				}
			}
		}
		// An instance_label is written if either columns or text exist, matching parseDOM, which
		// sets both when that element is present.
		if((labelColumns!=null) || (formattedLabelText!=null)){
			Element labelElement =  document.createElement("instance_label");
			element.appendChild(labelElement);
			if(labelColumns!=null){
				for(ColumnReference column : labelColumns)
					((ColumnReferenceImpl) column).persist(document, labelElement);				
			}

			if(formattedLabelText!=null){
				labelElement.setAttribute("label", formattedLabelText);				
			}
		}
	}


	@Override
	public void resolveSQL(StringBuffer buffer, Map<String, Object> map) {
		// Without a selection the buffer is left unchanged.
		if (selection != null)
			((SelectionImpl)getSelection()).resolveSQL(buffer,map);
	}

	public String getSQLForm(Map<String, Object> map) {
		StringBuffer stringBuffer = new StringBuffer();
		resolveSQL(stringBuffer, map);
		return stringBuffer.toString();
	}
	
	/**
	 * Returns an empty string when no selection is set; forCount is passed through to the
	 * selection unchanged.
	 */
	public String getSQLString(Map<String, Object> map, boolean forCount) {
		if (selection != null) 
			return selection.getSQLString(map, forCount);
		return "";
	}

	/**
	 * Requires a selection to be set, as do getInputColumns and applyTableMapping.
	 */
	public Collection<String> getTargetTables() {
		return selection.getTargetTables();
	}

	public void persist(Document document) {
		// Passes no parent; the two-argument persist attaches the presentation element to the
		// document directly.
		persist(document, null);

	}

	public String getParameter(String key) {
		return parameters.getParameter(key);
	}

	public void addParameter(String key, String value) {
		parameters.addParameter(key, value);
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMenu() {
		return menu_label;
	}

	public void setMenu(String label) {
		this.menu_label = label;		
	}

	
	public Map<ColumnReference, String> getInputColumns() {
		return getSelection().getInputColumns();
	}
	
	public ColumnReference[] getFormattedLabelColumns() {
		return labelColumns;
	}

	public String getFormattedLabelString() {
		return formattedLabelText;
	}
	
	public ColumnReference[][] getPresentationColumns() {
		return presentationColumns;
	}

	public String[] getPresentationColumnLabels() {
		return presentationColumnLabels;
	}

	/**
	 * Stores both references as given; parseDOM passes an empty array when no columns were parsed.
	 */
	public void setFormattedLabel(ColumnReference [] columns, String text) {
	 labelColumns = columns;
	  formattedLabelText = text;
	}

	public void setPresentationColumns(ColumnReference[][] columns) {
		presentationColumns = columns;		
	}

	@Override
	public void applyTableMapping(Map<String, String> mapping) {
		selection.applyTableMapping(mapping);
	}

	public String getMinimumVersion() {
		return minimumVersion;
	}

	public String getMaximumVersion() {
		return maximumVersion;
	}
}
