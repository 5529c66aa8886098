package com.ibm.cics.ia.model.viz;

import com.ibm.cics.ia.model.Resource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents the root node for a graph or tree view.
 * Importantly it is a dummy instance that does nothing, except provide a well-known root
 * where none already exists.
 */
@SuppressWarnings({"rawtypes", "unchecked"})       // ignore all generics as RootNode is a 'catch all' for all types
public class RootNode<T> implements INestedNode<T> {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme 5655-Y22 " +
				"(c) Copyright Acme Ltd. 2009, 2013 All Rights Reserved. " +
				"US Government Users Restricted Rights - Use, duplication or disclosure " +
				"restricted by GSA ADP Schedule Contract with Acme Ltd.";
	
	// LinkedHashMap keeps children in insertion order for the view.
	protected LinkedHashMap<Object, INode> children = new LinkedHashMap<Object, INode>();
	private ArrayList<IModelChangeListener> listeners = new ArrayList<IModelChangeListener>(); 
	private Object object;
	private Map<String, Object> data = new LinkedHashMap<String, Object>();
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.viz.INestedNode#setParent(com.ibm.cics.ia.model.viz.INestedNode)
	 */
	public void setParent(INestedNode parent) { }
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.viz.INestedNode#getParent()
	 */
	public INestedNode getParent() { 
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.viz.INestedNode#setChildren(java.util.Map)
	 */
	public void setChildren(Map children) {
		// Only a LinkedHashMap or a subclass is accepted; any other Map throws a
		// ClassCastException.
		this.children = (LinkedHashMap) children;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.viz.INestedNode#getChildren()
	 */
	public Map getChildren() {
		return children;
	}
	
	public void setResource(Resource aResource){ }
	
	// Returns null rather than an empty list, so callers must check for null before iterating.
	public List<NodeConnection> getIncomingConnections() {
		return null;
	}
	
	public List<NodeConnection> getOutgoingConnections() {
		return null;
	}
	
	public void setId(int id){ }
	
	public int getId(){
		// Every root reports id 0 regardless of setId.
		return 0;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.viz.INode#setSelected(boolean)
	 */
	public void setSelected(boolean selected) {}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.viz.INode#isSelected()
	 */
	public boolean isSelected() {
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.viz.INestedNode#addModelChangeListener(com.ibm.cics.ia.model.viz.IModelChangeListener)
	 */
	public void addModelChangeListener(IModelChangeListener listener) {
		listeners.add(listener);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.viz.INestedNode#removeModelChangeListener(com.ibm.cics.ia.model.viz.IModelChangeListener)
	 */
	public void removeModelChangeListener(IModelChangeListener listener) {
		listeners.remove(listener);
	}	
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.viz.INestedNode#fireModelChanged()
	 */
	public void fireModelChanged() {
		// Listeners are called in the order they were added; adding the same listener twice calls
		// it twice.
		for (IModelChangeListener listener : listeners) {
			listener.onModelChanged(this);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.viz.INestedNode#getObject()
	 */
	public T getObject() {
		
		// Unchecked cast; a wrongly typed object only fails where the caller uses the result.
		return (T) object;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.model.viz.INestedNode#setObject(T)
	 */
	public void setObject(T aObject){
		object = aObject;
	}
	
	/**
	 * Values kept with the root under a key, such as the scope of the search that built it.
	 */
	public Object getData(String key) {
		return data.get(key);
	}

	public void setData(String key, Object value) {
		data.put(key, value);
	}

	public int compareTo(INode o) {
		// Every root compares equal to every node, so it has no position of its own when sorted.
		return 0;
	}
}
