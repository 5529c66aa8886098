/*
 * Node of the language-structure tree, holding an ordered list of child items, each an element or
 * a nested substructure. Its kind says whether it is a plain grouping or an array repeated
 * numElements times. clone copies the whole subtree.
 */
package com.ibm.cics.ep.importers;

import java.util.ArrayList;

public class LanguageSubstructure extends AbstractLanguageItem {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public enum STRUCTURETYPE { ARRAY, SUBSTRUCTURE }

	
	private ArrayList<AbstractLanguageItem> items = new ArrayList<AbstractLanguageItem>();
	
	/**
	 * Occurrence count, shown by toString only for arrays.
	 */
	private int numElements = 1;
	
	private STRUCTURETYPE type = STRUCTURETYPE.SUBSTRUCTURE;
	
	public LanguageSubstructure(STRUCTURETYPE type, int arraySize){
		this.type = type;
		this.numElements = arraySize;
	}
	
	public STRUCTURETYPE getType(){
		return type;
	}
	
	public int getNumElements() {
		return numElements;
	}
	void setNumElements(int numElements) {
		this.numElements = numElements;
	}
	public ArrayList<AbstractLanguageItem> getElements(){
		return items;
	}
	
	void addElement(AbstractLanguageItem item){
		items.add(item);
	}
	
	public String toString(){
		String output = "Struct: "+this.languageVariableName+" offset="+this.getOffset()+" length="+this.length;
		if (type == STRUCTURETYPE.ARRAY){
			output += " occurs="+this.numElements;		
		}
		output += " object=["+this.hashCode()+"]";
		if (this.parent != null){
			output += " parent=["+this.parent.hashCode()+"]";		
		}
		return output;
	}

	/**
	 * Deep copy: each child is cloned and reparented to the new node. The copy keeps the
	 * original's parent but is not added to that parent's items.
	 */
	public AbstractLanguageItem clone() {
		LanguageSubstructure newClone = new LanguageSubstructure(this.type, this.numElements);
		newClone.setFilterable(this.filterable);
		newClone.setLanguageVariableName(this.languageVariableName);
		newClone.setLength(this.length);
		newClone.setOffset(this.offset);
		newClone.setParent(this.parent);
		
		for (AbstractLanguageItem item : this.items){
			AbstractLanguageItem newItem = item.clone();
			newItem.setParent(newClone);
			newClone.addElement(newItem);
		}
		
		return newClone;
	}
}
