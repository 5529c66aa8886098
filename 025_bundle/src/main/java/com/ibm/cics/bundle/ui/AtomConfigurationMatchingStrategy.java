/*
 * Decides whether a workspace file is an Atom service configuration by reading its first
 * characters and comparing them exactly with a fixed XML header.
 */
package com.ibm.cics.bundle.ui;

import java.io.InputStreamReader;

import org.eclipse.core.resources.IFile;

public class AtomConfigurationMatchingStrategy implements IBundleResourceSuffixMatchingStrategy{
	
	/**
	 * A file using "\r\n" line endings or extra whitespace here will not match.
	 */
	private final String atomServiceMatch = "<?xml version=\"1.0\"?>\n<cics:atomservice";

	@Override
	public boolean matches(IFile file) {
		StringBuffer buffer = new StringBuffer();
		try (InputStreamReader inputStreamReader = new InputStreamReader(file.getContents())) {
			int value = inputStreamReader.read();
			int atomMatchIndex = atomServiceMatch.length();
			int count=0;
			// Read only as many characters as the expected header contains
			while ( value != -1 && count < atomMatchIndex ){
				buffer.append((char)value);
				value = inputStreamReader.read();
				count++;
			}
			
			String bufferString = buffer.toString();
			// A file shorter than the header yields a shorter buffer, so it fails.
			return bufferString.equals(atomServiceMatch);
		
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		

	}

}
