package com.ibm.cics.ia.query;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 * One part of a query's WHERE clause: a field comparison, or expressions joined by an operator.
 */
public abstract class Expression implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * When the expression is serialised, PropertyChangeSupport writes only listeners that are
	 * themselves serialisable.
	 */
	private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

	/** The SQL text of this expression, without the WHERE keyword. */
	public abstract String getWhereClause();

	/** The expression as shown to the user. */
	public abstract String toUserString();

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changes.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changes.removePropertyChangeListener(listener);
	}

	/** Tells the listeners that the value this expression compares with has changed. */
	protected void fireValueChanged() {
		// The old value is null, so the event is always fired, even if the value did not change.
		changes.firePropertyChange("value", null, this); //$NON-NLS-1$
	}
}
