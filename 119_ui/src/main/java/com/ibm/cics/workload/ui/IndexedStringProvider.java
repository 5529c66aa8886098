package com.ibm.cics.workload.ui;

import java.util.Collection;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Assert;

/**
 * Generates names of the form root plus number, avoiding numbers already taken by existing names
 * that match the same pattern.
 */
public class IndexedStringProvider {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Ltd. 5655-Y04 (c) Copyright Example Ltd. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Ltd."; //$NON-NLS-1$

	public static enum Mode {
		NEXT,
		RANDOM
	}
	
	private final Pattern pattern;
	private final String indexRoot;
	private final IndexFactory indexFactory;
	private final boolean zeroPad;
	
	public IndexedStringProvider(String indexRoot, Mode mode, int length, boolean zeroPad) {
		this.indexRoot = indexRoot;
		this.zeroPad = zeroPad;
		// Digits left after the root. For example root "RULE" with length 8 gives 4 digits and a
		// limit of 9999.
		int numberOfDigits = length - indexRoot.length();
		
		// The root must be shorter than length, or no digit fits.
		Assert.isTrue(numberOfDigits > 0);
		this.pattern = createIndexedStringPattern(indexRoot, numberOfDigits, zeroPad);
		int limit = (int) Math.pow(10.0, numberOfDigits) - 1;
		this.indexFactory = new IndexFactory(mode, limit);
	}

	/**
	 * Seeds the provider with the names already in use by items, so generated names skip them.
	 */
	public static <T> IndexedStringProvider create(String indexRoot, Mode mode, int length, boolean zeroPad, Collection<T> items, IStringGetter<T> stringGetter) {
		IndexedStringProvider indexedStringProvider = new IndexedStringProvider(indexRoot, mode, length, zeroPad);
		for(T item : items){
			String usedString = stringGetter.getString(item);
			indexedStringProvider.addUsedString(usedString);
		}
		return indexedStringProvider;
	}
	
	
	public String getNextIndexedString(){
		int index = indexFactory.getNextIndex();
		
		return indexRoot + (zeroPad ? String.format("%05d", index) : index); //$NON-NLS-1$
	}
	
	public void addUsedString(String string) {
		int index = extractIndex(string);
		// Names without a number, or that do not match, record nothing.
		if (index > 0) {
			indexFactory.addUsedIndex(index);
		}
	}

	private static Pattern createIndexedStringPattern(String string, int numberOfDigits, boolean zeroPad) {
		// The root is quoted, so regex characters in it match literally. With zeroPad exactly
		// numberOfDigits digits are required; without it from zero to numberOfDigits digits match.
		String regex = "\\Q" + string + "\\E(\\d{" + (zeroPad ? "" : "0,") + numberOfDigits + "})"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$		
		// Matching ignores case, so a used name in another case still reserves its number.
		return Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
	}
	
	private int extractIndex(String indexedString) {
		Matcher matcher = pattern.matcher(indexedString);
		if (matcher.matches()) {
			String indexString = matcher.group(1);
			// The root alone carries no index
			if (indexString.isEmpty()) {
				return -1;
			}
			return Integer.parseInt(indexString);
		}
		return -1;
	}
	
	/**
	 * Tracks used indexes and hands out unused ones, either one above the highest used or at
	 * random up to limit.
	 */
	private static class IndexFactory {
		private final Mode mode;
		private final TreeSet<Integer> usedIndexes;
		private final int maximum = 0;
		private final int limit;
		
		public IndexFactory(Mode mode, int limit) {
			this.mode = mode;
			this.limit = limit;
			this.usedIndexes = new TreeSet<Integer>();
		}
		
		//Find the next unallocated index based on the mode
		public Integer getNextIndex(){
			int next;
			
			switch (mode) {
			case RANDOM:
				
				next = getCandidate();
				// Retries until an unused value is drawn; this loop does not end once every value
				// in range is used.
				while(usedIndexes.contains(next)){
					next = getCandidate();
				}
				break;
			default:
				// NEXT mode returns one more than the highest used index, so gaps below it are
				// never refilled.
				if (!usedIndexes.isEmpty()) {
					Integer last = usedIndexes.last();
					next = last +1;
				} else {
					next = maximum+1;
				}
					
				break;
			}
			
			// Handed-out indexes are recorded so later calls in either mode skip them.
			usedIndexes.add(next);
			return next;
		}
		
		private int getCandidate(){
			return maximum + (int)(Math.random() * ((limit - maximum) + 1));
		}

		public void addUsedIndex(int index) {
			usedIndexes.add(index);
		}
	}

	public static interface IStringGetter<T> {
		public String getString(T object);
	}
	
}
