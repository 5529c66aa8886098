/*
 * Static helpers for form editor pages: they find a readable name for a control, pick the most
 * severe error from error lists, move keyboard focus past a button in tab order, and build
 * screen-reader error announcements. Controls carry their metadata under string keys set with
 * setData ("ERROR_NAME", "ASSOCIATED_LABEL", "LOGICAL_PARENT", "RADIO_BUTTON_KEY", "ERROR",
 * "ACCESSIBLE_LISTENER"), so code that tags widgets must use the same keys. An error colour, a
 * form toolkit and two key listeners are created lazily in static fields and reused by every
 * caller. These methods touch SWT widgets, so SWT requires them to run on the display thread.
 */
package com.ibm.cics.eclipse.common.editor;

import java.util.Collection;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class EditorHelper implements FormEditorConstants {	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static Color ERROR_COLOR;
	private static FormToolkit FORM_TOOLKIT;
	
	private static KeyAdapter ENTER_DEFAULT_BUTTON_LISTENER;
	private static TraverseListener SWALLOW_TAB_LISTENER;
	
	/**
	 * Tries sources in order: a Group's own text, then the "ERROR_NAME" data, then the
	 * "ASSOCIATED_LABEL" label, then the nearest Label before the control among its parent's
	 * children. It returns null when none of these is found.
	 */
	public static String getDescription(Control aControl) {
		if (aControl instanceof Group) {
			return ((Group) aControl).getText();
		}
		
		// if there is an error name for this then use it
		String errorName = (String) aControl.getData("ERROR_NAME"); //$NON-NLS-1$
		if (errorName != null) {
			return errorName;
		}
		
		Label label = (Label) aControl.getData("ASSOCIATED_LABEL"); //$NON-NLS-1$
		if (label != null) {
			return label.getText();
		}
		
		// find out who any siblings are
		Composite parent = (Composite) aControl.getData("LOGICAL_PARENT"); //$NON-NLS-1$
		if (parent == null) {
			parent = aControl.getParent();
		}
		Control[] children = parent.getChildren();
		
		String lastLabel = null;
		// Only labels before the control count, because the loop stops at the control. For
		// children [Label "Host", Text t], t gets "Host"; a control that comes before every label
		// gets null. If the control is not among these children at all, the last Label in the
		// whole list is used.
		for (Control childControl : children) {
			if (childControl instanceof Label) {
				lastLabel = ((Label) childControl).getText();
			}
			
			if (childControl == aControl) {
				break;
			}
		}
		
		if (lastLabel != null) {
			return lastLabel;
		}
		return null;
	}

	public static String toString(IError anError) {
		return anError.getFullMessage();
	}
	
	/**
	 * A higher getSeverity means more severe. Only a strictly greater value replaces the current
	 * pick, so ties keep the earliest error: severities [2,4,4,1] return the first 4. A null or
	 * empty list returns null.
	 */
	public static IError getMostSevere(List<IError> errors) {
		if (errors == null) {
			return null;
		}
		
		IError mostSevere = null;
		for (IError error : errors) {
			if (mostSevere != null && error.getSeverity() <= mostSevere.getSeverity()) {
				continue;
			}
			mostSevere = error;
		}
		return mostSevere;
	}
	
	/**
	 * Takes the most severe error of each list and keeps the highest overall. Because the
	 * comparison is strict, a tie keeps the error from the earlier list. A null collection, or
	 * lists that are all empty, give null.
	 */
	public static IError getMostSevere(Collection<List<IError>> values) {
		if (values == null) {
			return null;
		}
		
		IError mostSevereError = null;
		for (List<IError> errors : values) {
			IError mostSevere = getMostSevere(errors);
			if (mostSevere != null && (mostSevereError == null || mostSevereError.getSeverity() < mostSevere.getSeverity() )) {
				mostSevereError = mostSevere;
			}
		}
		return mostSevereError;
	}
	
	/**
	 * Uses the same fallback as getDescription: the "LOGICAL_PARENT" data if set, otherwise the
	 * widget's real parent.
	 */
	public static Composite getLogicalParent(Control aControl) {
		Composite logicalParent = (Composite) aControl.getData("LOGICAL_PARENT"); //$NON-NLS-1$
		if (logicalParent == null) {
			return aControl.getParent();
		} 
		
		return logicalParent;
	}

	/**
	 * In high contrast the system shadow colour is used; otherwise a pale yellow (255,255,160) is
	 * created. The colour is computed once and cached, so a later change of the contrast setting
	 * is not picked up.
	 */
	public static Color getErrorColor() {
		if ( ERROR_COLOR == null ) {
			Display display = Display.getDefault();
			boolean highContrast = display.getHighContrast();
			if ( highContrast ) {
				ERROR_COLOR = display.getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW);
			} else {
				ERROR_COLOR = new Color(Display.getCurrent(), 255, 255, 160);
			}
		}
		return ERROR_COLOR;
	}

	/**
	 * A single toolkit with bordered widgets is created on the first call and shared by all later
	 * callers.
	 */
	public static FormToolkit getFormToolkit() {
		if ( FORM_TOOLKIT == null ) {
			FORM_TOOLKIT = new FormToolkit(Display.getCurrent());
			FORM_TOOLKIT.setBorderStyle(SWT.BORDER);
		}
		return FORM_TOOLKIT;
	}

	/**
	 * Walks the parent's tab list backwards from the anchor and gives focus to the first earlier
	 * control that accepts it. If none accepts at this level, the anchor becomes the parent and
	 * the search repeats in the grandparent's tab list, until a control has no parent.
	 */
	public static void setFocusBefore(Button aButton) {
		Object radioGroupKey = aButton.getData("RADIO_BUTTON_KEY"); //$NON-NLS-1$
		
		Composite parent = aButton.getParent();
		Control anchor = aButton;
		
		do {
			boolean prev = false;
			Control[] tabList = parent.getTabList();
			for (int i = tabList.length - 1; i >= 0; i--) {
				if (tabList[i] == anchor) {
					prev = true;
				} else if (prev) {
					// Controls sharing the button's radio key (compared by identity) are skipped,
					// so focus leaves the whole radio group rather than landing on a sibling
					// radio.
					if (radioGroupKey != null && radioGroupKey == tabList[i].getData("RADIO_BUTTON_KEY")) { //$NON-NLS-1$
						// we are in a radio button group
						continue;
					}
					
					Control toGiveFocus = tabList[i];
					// Once the search has climbed above the button's own composite, the earlier
					// entry may be a whole composite. The code descends into the last entry of
					// each nested tab list to reach the control that precedes in tab order, and
					// stops at a composite whose tab list is empty.
					if (parent != aButton.getParent()) {
						// the button is in the composite so go deep
						while (toGiveFocus instanceof Composite) {
							Control[] receiverTabList = ((Composite) toGiveFocus).getTabList();
							if (receiverTabList.length == 0) {
								break;
							}
							toGiveFocus = receiverTabList[receiverTabList.length - 1];
						}
					}
					
					boolean tookFocus = toGiveFocus.setFocus();
					if (tookFocus) {
						return;
					}	
				}
			}
			anchor = parent;
			parent = parent.getParent();
		} while (parent != null);
	}

	/**
	 * Mirrors setFocusBefore, going forward through each tab list and climbing parents until some
	 * control accepts focus. It does not descend into composites; it calls setFocus on the
	 * composite itself.
	 */
	public static void setFocusAfter(Button aButton) {
		Object radioGroupKey = aButton.getData("RADIO_BUTTON_KEY"); //$NON-NLS-1$
		
		Composite parent = aButton.getParent();
		Control anchor = aButton;
		
		do {
			boolean next = false;
			for (Control control : parent.getTabList()) {
				if (control == anchor) {
					next = true;
				} else if (next) {
					if (radioGroupKey != null && radioGroupKey == control.getData("RADIO_BUTTON_KEY")) { //$NON-NLS-1$
						// we are in a radio button group
						continue;
					}
					
					boolean tookFocus = control.setFocus();
					if (tookFocus) {
						return;
					}
				}
			}
			anchor = parent;
			parent = parent.getParent();
		} while (parent != null);
	}
	
	public static void swallowTabKeys(Text text) {
		if (SWALLOW_TAB_LISTENER == null) {
			SWALLOW_TAB_LISTENER = new TraverseListener() {
				@Override
				public void keyTraversed(TraverseEvent e) {
					// doit is true only for Tab, Shift+Tab and Escape, so those keys move focus
					// out of the text. Every other traversal (e.g. Return, arrows) gets doit false
					// and stays in the text as input.
					e.doit= e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS || e.detail == SWT.TRAVERSE_ESCAPE;
				}
			};
		}
		text.addTraverseListener(SWALLOW_TAB_LISTENER);
	}
	
	/**
	 * One shared listener is added to every text passed in.
	 */
	public static void sendEnterToDefaultButton(Text text) {
		if (ENTER_DEFAULT_BUTTON_LISTENER == null) {
			ENTER_DEFAULT_BUTTON_LISTENER = new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					// Enter fires a Selection event, carrying the key's time, on the active
					// shell's default button when one exists and is enabled. doit is cleared
					// whether or not a button was found, so the text never receives the Enter.
					if (e.keyCode == SWT.CR) {
						Button defaultButton = e.widget.getDisplay().getActiveShell().getDefaultButton();
						if (defaultButton != null && defaultButton.isEnabled()) {
							Event rawEvent = new Event();
							rawEvent.time = e.time;
							defaultButton.notifyListeners(SWT.Selection, rawEvent);
						}
						e.doit = false;
					}
				}
			};
		}
		text.addKeyListener(ENTER_DEFAULT_BUTTON_LISTENER);
	}
	
	/**
	 * Installs a one-shot accessible listener: the next accessible-name request gets the error
	 * announcement, then the listener removes itself and clears the data key. While one is
	 * pending, further calls do nothing, so a second message sent before the name is read is
	 * dropped.
	 */
	public static void announceError(final Control aControl, final String anErrorMessage) {
		AccessibleListener accessibleListener = (AccessibleListener) aControl.getData("ACCESSIBLE_LISTENER"); //$NON-NLS-1$
		if (accessibleListener == null) {
			accessibleListener = new AccessibleAdapter() {
				@Override
				public void getName(AccessibleEvent e) {
					e.result = asErrorAnnouncement(anErrorMessage);
					aControl.getAccessible().removeAccessibleListener(this);
					aControl.setData("ACCESSIBLE_LISTENER", null); //$NON-NLS-1$
				}
			};
			aControl.setData("ACCESSIBLE_LISTENER", accessibleListener); //$NON-NLS-1$
			aControl.getAccessible().addAccessibleListener(accessibleListener);
			// selectionChanged prompts assistive technology to query the control again, which
			// triggers the getName above.
			aControl.getAccessible().selectionChanged();
		}
	}

	public static String asErrorAnnouncement(String errorMessage) {
		return asErrorAnnouncement(null, errorMessage);
	}
	/**
	 * Uses the widget message of the error stored under "ERROR"; with no stored error the result
	 * is just controlName.
	 */
	public static String getErrorAnnoucementFor(Control control, String controlName) {
		IError error = (IError) control.getData("ERROR"); //$NON-NLS-1$
		if (error != null) {
			return asErrorAnnouncement(controlName, error.getWidgetMessage());
		}
		
		return asErrorAnnouncement(controlName, null);
	}
	
	/**
	 * A null message returns controlName unchanged, which may itself be null. For ("Port", "must
	 * be numeric") the result is "Port", a space, the localized error prefix, a space, and "must
	 * be numeric". A null controlName leaves off the name and its space.
	 */
	public static String asErrorAnnouncement(String controlName, String errorMessage) {
		if (errorMessage == null) {
			return controlName;
		}
		
		StringBuffer buffer = new StringBuffer();
		if (controlName != null) {
			buffer.append(controlName);
			buffer.append(" ");
		}
		buffer.append(Messages.getString("EditorHelper.Error.Message")); //$NON-NLS-1$
		buffer.append(" ");
		buffer.append(errorMessage);
		
		return buffer.toString();
	}
}
