/*
 * Wraps a cursor object made by the delegate factory and forwards every read, move and conversion
 * call to it, so all position arithmetic and range handling live in the delegate. The wrapper
 * keeps no state beyond that one reference.
 */
package com.ibm.cics.server;

import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.terminal.DelegateCursor;

public class Cursor {
	private DelegateCursor delegate;

	public Cursor(int row, int column) {
		// The two-argument form fills rows and columns with 1 and 1.
		this(row, column, 1, 1); 
	}

	public Cursor(int row, int column, int rows, int columns) {
		this.delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateCursor(row, column, rows, columns);
	}
	
	public void decrement() {
		this.delegate.decrement();
	}
	
	public void increment() {
		this.delegate.increment();
	}
	
	public void increment(int count) {
		this.delegate.increment(count);
	}
	
	public void incrementRow() {
		this.delegate.incrementRow();
	}
	
	public void setColumn(int column) {
		this.delegate.setColumn(column);
	}
	
	public void setRow(int row) {
		this.delegate.setRow(row);
	}
	
	public int getColumn() {
		return this.delegate.getColumn();
	}
	
	public int getRow() {
		return this.delegate.getRow();
	}
	
	public int toBinary() {
		return this.delegate.toBinary();
	}
	
	void toSBA(byte[] buffer) {
		this.delegate.toSBA(buffer);
	}
	
	DelegateCursor getDelegate() {
		return delegate;
	}
}
