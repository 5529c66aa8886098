/*
 * Provides a shared entry point for building, reading and writing query presentations. The
 * instance and its QueryInterpretter are held in static fields. The interpreter is created only
 * inside getInstance, so getInstance must run before any parse or write call, which would
 * otherwise use a null interpreter. Creation methods delegate to static factories on the internal
 * implementation classes, while parsing and writing go through the interpreter.
 */
package com.ibm.cics.dbfunc.model;

import com.ibm.cics.dbfunc.internal.model.ClauseImpl;
import com.ibm.cics.dbfunc.internal.model.ColumnReferenceImpl;
import com.ibm.cics.dbfunc.internal.model.PresentationImpl;
import com.ibm.cics.dbfunc.internal.model.QueryInterpretter;
import com.ibm.cics.dbfunc.internal.model.SelectionImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

public class PresentationFactory {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +
		"5655-Y22," +
		"5655-Y23 " +
		"(c) Copyright Examplesoft Corp. 2010 All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Examplesoft Corp.";
	
	private static PresentationFactory instance;
	
	private static QueryInterpretter interpretter;
	
	public static final String SCHEMA_ALIAS = ":schema";
	
	/**
	 * The first call creates both the instance and the shared interpreter; later calls return that
	 * same instance.
	 */
	public static PresentationFactory getInstance() {
		if (instance == null) {
			instance = new PresentationFactory();
			interpretter = new QueryInterpretter();
			
		}		
		return instance;
	}

	/**
	 * Guesses whether a stream holds a presentation document by looking for the text
	 * presentation.dtd in at most its first 100 bytes; an IOException yields false.
	 */
	public boolean possibleSelectionObject(InputStream inputStream) {
		try {
			// The size comes from available(), so a stream reporting 0 gives an empty string and
			// false. If read returns fewer bytes than requested, the unread slots stay zero.
			int size = Math.min(inputStream.available(), 100);
			char [] theChars = new char[size];
			byte[] bytes = new byte[size];
			inputStream.read(bytes, 0, size);
			for (int i=0; i < bytes.length;) {
				// Each byte is masked to an unsigned value from 0 to 255 and widened to a char, so
				// ASCII text such as the DTD name comes through unchanged.
				theChars[i] = ((char)(bytes[i++] & 0xFF));
			}
			String res = new String(theChars);
			// The test is greater than 0, so a match starting at the very first byte does not
			// count.
			if (res != null && res.indexOf("presentation.dtd") > 0) {
				return true;
			}
		} catch (IOException e) {
		}
		return false;
	}

	/**
	 * 
	 * @param file at the location where the object is
	 * @return the parsed selection object
	 */
    public SelectionObject getPresentation(File file) {
		return interpretter.parse(file);
    }
    
	public SelectionObject getPresentation(InputStream stream) {
		return interpretter.parse(stream);
	}

	public void write(File file, Presentation presentation) {
		interpretter.write(file, presentation);
	}

	/**
	 * Serialises the presentation into memory, then creates the workspace file from those bytes.
	 * Closing the writer before toByteArray flushes its buffered characters into the byte stream.
	 * The writer uses the platform default charset.
	 */
	public void write(IFile file, Presentation presentation) throws IOException, CoreException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		OutputStreamWriter writer = new OutputStreamWriter(baos);
		interpretter.write(writer, presentation);
		writer.close();
		baos.close();
		
		byte[] buffer = baos.toByteArray();
		ByteArrayInputStream	bais = new ByteArrayInputStream(buffer);

		file.create(bais, true, null);
	}
	
	/**
	 * Creates a Select * from table
	 * using an alias
	 * @param table
	 * @param schema_alias
	 */
	public Selection createSelectAllForTable(String table, String schema_alias) {
		// Builds a one-table selection, then switches its select to all columns.
		Selection selection = SelectionImpl.createSelect(new String[] {table}, new String[] {schema_alias});
		selection.getSelect().selectAll();
		return selection;
	}
	
	public Selection createSelectForTable(String[] table, String[] schema_alias) {
		return SelectionImpl.createSelect(table, schema_alias);
	}

	public Presentation createPresentation(String title, String implSpecific,
			String categorization, Selection selection) {
		return new PresentationImpl(title, implSpecific, categorization, selection, null);
	}

	public StoredProcedure createStoredProcedure(String name, String schema_alias) {
		
		return SelectionImpl.createStoredProcedure(new String[] {name}, new String[]{schema_alias});
	}
	
	/**
	 * Wraps the single table and alias into one-element arrays and defers to the array overload.
	 */
	public Selection createSelectForTable(String table, String schema_alias) {
		return createSelectForTable(new String[]{table}, new String[]{schema_alias});
	}

	public ColumnReference createBasicColumn(String label,
			String table,
			ColumnReference.DataType type) {
		return ColumnReferenceImpl.createBasicColumn(label, table, type);
	}
	
	public Clause createSimpleCondition(ColumnReference column, Comparator compare, Object[] values, boolean isNot) {
		return ClauseImpl.createSimpleCondition(column, compare, values, isNot); 
	}
	/**
	 * Builds a basic column from name, table and type first, then creates the condition over that
	 * column.
	 */
	public Clause createSimpleCondition(String column, String table, ColumnReference.DataType type, Comparator compare, Object[] values, boolean isNot) {
		return ClauseImpl.createSimpleCondition(ColumnReferenceImpl.createBasicColumn(column, table, type), compare, values, isNot); 
	}
	
	/**
	 * Prints the SQL for selecting all columns of one table with a null alias and line breaks
	 * enabled.
	 */
	@SuppressWarnings("javadoc")
	public static void main(String[] args) {

		Map<String,Object> map = new HashMap<String,Object>();
		// Binds a value to SCHEMA_ALIAS in the parameter map passed to getSQLString.
		map.put(SCHEMA_ALIAS, "Muddy_Funster");
				
		Selection aSelection = getInstance().createSelectAllForTable("TableauNoir", null);
		
		System.out.print(aSelection.getSQLString(map, true));
	}
}
