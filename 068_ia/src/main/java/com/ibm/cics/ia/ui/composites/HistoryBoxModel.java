package com.ibm.cics.ia.ui.composites;

import java.util.LinkedList;

/**
 * The state of a {@link HistoryBox} (its text and history), kept while the box is recreated.
 */
public class HistoryBoxModel {

	private String text;
	private boolean assignText;
	private int itemsMaxCount;
	private LinkedList<String> items;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean isAssignText() {
		return assignText;
	}

	public void setAssignText(boolean assignText) {
		this.assignText = assignText;
	}

	public int getItemsMaxCount() {
		return itemsMaxCount;
	}

	public void setItemsMaxCount(int itemsMaxCount) {
		this.itemsMaxCount = itemsMaxCount;
	}

	public LinkedList<String> getItems() {
		return items;
	}

	/**
	 * Keeps the list it is given, not a copy, so the caller's later changes show here too.
	 */
	public void setItems(LinkedList<String> items) {
		this.items = items;
	}
}
