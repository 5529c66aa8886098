package com.ibm.cics.core.ui.editors.behaviour;

/**
 * A change made through an undoable control, passed to its {@link UndoableControlListener}s.
 */
public interface UndoableControlEvent {
}
