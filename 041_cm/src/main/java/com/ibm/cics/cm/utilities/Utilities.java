/*
 * Static UI helpers: an EBCDIC string comparator, a search for where a name belongs in a list kept
 * in EBCDIC order, a trailing-wildcard helper and a required-field decoration. The private
 * comparators all delegate to one EBCDICStringComparator, which encodes strings with code page
 * CP1047 and compares the resulting bytes.
 */
package com.ibm.cics.cm.utilities;

import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.core.ui.UIHelper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.widgets.Control;

public class Utilities extends UIHelper implements Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC "+ //$NON-NLS-1$
	"(c) Copyright Acme Ltd. 2011, 2015 All Rights Reserved."+ //$NON-NLS-1$
	" US Government Users Restricted Rights - Use, duplication or disclosure"+ //$NON-NLS-1$
	" restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	// Orders items in EBCDIC order
	private static Comparator textSorter = new Comparator() {
		public int compare(Object firstItem, Object secondItem) {
			return ebcdicComparator.compare(firstItem, secondItem);
		}
	};

	// Compares existing items against the text of an item to insert, in EBCDIC order
	private static Comparator textComparator = new Comparator() {
		public int compare(final Object existingItem, final Object textOfItemToInsert) {
			return ebcdicComparator.compare(existingItem, textOfItemToInsert);
		}
	};

	/**
	 * Declared after the comparators that use it, which works because they read it only when
	 * compare is called.
	 */
	private static Comparator ebcdicComparator = new EBCDICStringComparator();

	private static int lastInsertion;

	/**
	 * Null sorts after any string. Each byte is cast to char with sign extension, so 0x00–0x7F
	 * become 0x0000–0x007F and 0x80–0xFF become 0xFF80–0xFFFF, which keeps unsigned byte order. In
	 * CP1047 lower-case a is 0x81, upper-case A is 0xC1 and 0 is 0xF0, so "a" < "A" < "0". When
	 * one string is a prefix of the other, the shorter sorts first through the length difference.
	 */
	public static class EBCDICStringComparator implements Comparator {

		@Override
		public int compare(Object firstString, Object secondString) {
			if(firstString == null)
				return 1;
			if(secondString == null)
				return -1;
			try { // need a byte array first, then need a char array :(
				byte[] b1 = ((String) firstString).getBytes("CP1047");
				char[] c1 = new char[b1.length];
				for(int i=0;i<b1.length;i++) {
					c1[i] = (char)(b1[i]);
				}

				byte[] b2 = ((String) secondString).getBytes("CP1047");
				char[] c2 = new char[b2.length];
				for(int i=0;i<b2.length;i++) {
					c2[i] = (char)(b2[i]);
				}

				int n = Math.min(b1.length, b2.length);
				int i = 0;
				int j = 0;
				while (n-- != 0) {
					char c1n = c1[i++];
					char c2n = c2[j++];
					if (c1n != c2n) {
						return c1n - c2n;
					}
				}
				return b1.length - b2.length;

			} catch (UnsupportedEncodingException e) {
				// If CP1047 is not available, every pair compares equal.
				return 0;
			}

		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			} else return false;
		}
	}


	/**
	 * Get the index for a new TreeItem, maintaining EBCDIC sort.
	 *
	 * @param existingElements collection of existing strings, in EBCDIC order
	 * @param text the name of the new String to insert
	 * @return index where object to insert should be
	 */
	public static int getIndexForEBCDICSortedTreeItem(Collection<String> existingElements, String text) {
		String[] treeItems = existingElements.toArray(new String[(existingElements.size())]);
		if (treeItems.length == 0) {
			return 0;
		} else if (treeItems.length > 0) {
			// Text that sorts after the last element is appended at once without a search; text
			// equal to the last element falls through to the search.
			int compareToLast = textComparator.compare(treeItems[treeItems.length - 1], text);
			if (compareToLast < 0) {
				return treeItems.length;
			}
		}
		// The array must already be in EBCDIC order for the binary search to be right. A miss
		// returns -(insertion point)-1, converted below: ["A","C"] with "B" gives -2, so index 1.
		// A match returns the index of an equal element.
		int indexToInsert = Arrays.binarySearch(treeItems, text, textComparator);

		if (indexToInsert == -1) {
			return 0;
		} else if (indexToInsert < 0) {
			return 0-indexToInsert-1;
		} else {
			return indexToInsert;
		}
	}


	/**
	 * "ABC " becomes "ABC*"; text that already ends in * after trimming comes back unchanged,
	 * spaces included.
	 */
	public static String asTrailingWild(String aString) {
		if (aString.trim().endsWith("*")) {  //$NON-NLS-1$
			return aString;
		} else {
			return aString.trim() + "*";   //$NON-NLS-1$
		}
	}

	/*
	 * Add mandatory field decoration to a control.
	 */
	public static ControlDecoration addMandatoryField(Control control) {
		// The decoration starts hidden and is shown from the control's first paint onward, so it
		// appears only once the control is drawn.
		ControlDecoration controlDecoration = new ControlDecoration(control, SWT.RIGHT | SWT.TOP);
		controlDecoration.hide();
		FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_REQUIRED);
		controlDecoration.setImage(fieldDecoration.getImage());
		controlDecoration.setDescriptionText(fieldDecoration.getDescription());
		control.addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent e) {
				if (controlDecoration != null)
					controlDecoration.show();
			}
		});
		return controlDecoration;
	}
}
