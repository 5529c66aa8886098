/*
 * Keeps a browser-style back/forward history of navigation states, each a path with its selection.
 * An index points at the current entry. Adding a state drops every entry after the current one,
 * and moving back or forward only shifts the index.
 */
package com.ibm.cics.zos.core.ui.wizards;

import java.util.ArrayList;
import java.util.List;

public class StateList {
	
	static final String COPYRIGHT = "" + //$NON-NLS-1$
	"Licensed Materials - Property of Acme Software 5655EXP (c) Copyright Acme Software 2011 All Rights Reserved." + //$NON-NLS-1$
	" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	
	List<State> stateList = new ArrayList<State>();
	/**
	 * -1 means no state has been added yet.
	 */
	private int current = -1;
	
	public boolean forwardEnabled() {
		// With an empty list, -1 < -1 is false, so forward is disabled.
		if (current < stateList.size()-1) {
			return true;
		}
		
		return false;
	}

	public boolean backEnabled() {
		// Back needs an entry before the current one, so it is disabled at index 0 or -1.
		if (current > 0) {
			return true;
		}
		
		return false;
	}

	public State back() {
		if (backEnabled()) {
			current--;
			
			return stateList.get(current);
		}
		
		return null;
	}

	public State forward() {
		if (forwardEnabled()) {
			current++;
			
			return stateList.get(current);
		}
		
		return null;
	}

	public State getCurrentState() {
		if (current >= 0 && current < stateList.size()) {
			return stateList.get(current);
		}
		
		return null;
	}
	
	public void addNewState(String path, Object[] selected) {
		addNewState(new State(path, selected));
	}	

	private void addNewState(State state) {
		int i = stateList.size();
		// Drops forward entries first. For example, with [A,B,C] at index 0, adding D leaves [A,D]
		// at index 1.
		while((--i) > current) {
			stateList.remove(i);
		}
		stateList.add(state);
		current++;
	}
	
	public void updateCurrent(String path, Object[] selected) {
		// Does nothing while the history is empty.
		if (current >= 0 && current < stateList.size()) {
			stateList.set(current, new State(path, selected));
		}
	}

	/**
	 * Inner (non-static) class whose fields are package-visible.
	 */
	public class State {
		String pathName;
		Object[] selected;
	
		public State(String aPathName, Object[] aSelected) {
			pathName = aPathName;
			selected = aSelected;
		}
	}
}
