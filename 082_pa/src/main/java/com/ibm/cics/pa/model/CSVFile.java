package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.editors.PAResourceChangeListener;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.logging.Level;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;

/**
 * Represents an opened comma separated value (CSV) data file.
 * <p>
 * A utility class representing a CSV file. All data and meta data management
 * remains here.
 * 
 */
public class CSVFile extends ChartingFile implements Serializable {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final long serialVersionUID = 1L;

	/**
	 * Splits only on commas followed by an even number of double quotes up to the end of the line,
	 * so a comma inside a quoted value stays in one field. Quotes are not stripped from the
	 * resulting values.
	 */
	private static Pattern withQuotesPattern = Pattern.compile(",(?=([^\"]*\"[^\"]*\")*(?![^\"]*\"))"); //$NON-NLS-1$
	private static Pattern basicPattern = Pattern.compile(","); //$NON-NLS-1$

	/**
	 * Column header labels as retrieved from the CSV file and possibly
	 * transformed to a more readable format for presentation
	 */
	protected String[] headers = null;

	/**
	 * For each {@link #headers}, an instance of
	 * {@link ColumnDefinition#getByColumnRef(String)} bound to that header.
	 * 
	 */
	protected ColumnDefinition[] columnDefinitions = null;

	/**
	 * Class responsible for pruning CSV records to get a subset of the records
	 * selected.
	 */
	private CSVDataProviderFilter filter = null;

	/**
	 * The best matched DataProviderKey, representing how this CSV File is
	 * probably going to be charted.
	 */
	private DataProviderKey bestMatch = null;
	/**
	 * The column position integer array for the {@link #bestMatch}
	 * DataProviderKey
	 */
	private int[] bestMatchPositions;

	private boolean populated = false;

	/**
	 * The file being shown and managed.
	 */
	private IFile realFile = null;

	/**
	 * Factory method the recommended way to create a new (opened) CSVFile. All
	 * clients should use this method.
	 * 
	 * @param selectedFile
	 *            Reference to a file to open; in most cases this will be a
	 *            general purpose file system application reference name.
	 */
	public static GenericDataProvider getReference(String selectedFile) {
		return new CSVFile(selectedFile);
	}

	public static GenericDataProvider getReference(IFile file) {
		CSVFile storageObject = new CSVFile(file.getFullPath()
				.toPortableString());
		storageObject.realFile = file;
		storageObject.resourceListener = new PAResourceChangeListener(
				storageObject, file.getLocation());
		ResourcesPlugin.getWorkspace().addResourceChangeListener(
				storageObject.resourceListener);
		return storageObject;
	}

	protected CSVFile(String selectedFile) {
		super(selectedFile);
	}

	/**
	 * Read the CSV file for headers and data. Column names are transformed to
	 * more human readable form.
	 */
	@Override
	public synchronized Object[][] getData(IProgressMonitor monitor) {
		Debug.enter(logger, CSVFile.class.getName(), "getData"); //$NON-NLS-1$
		Date startTime = new Date();
		// Data is read once. The empty array is assigned before reading, so a failed or
		// inaccessible read leaves an empty, non-null result and is never retried by later calls.
		if (data == null) {
			data = new Object[0][0];
			if (realFile != null && realFile.isAccessible()) {

				// A non-null current Display means this is running on the UI thread. Reading a
				// large file here blocks the UI, so it is logged but still allowed.
				if (Display.getCurrent() != null) {
					logger.logp(
							Level.WARNING,
							CSVFile.class.getName(),
							"getData", "Incorrect thread access in " + toString()); //$NON-NLS-1$ //$NON-NLS-2$
				}

				BufferedReader reader = null;
				try {
					// open the datafile
					reader = new BufferedReader(new FileReader(realFile
							.getLocation().toFile()));
					// read the headers
					String headerLine = reader.readLine();
					headers = (headerLine == null) ? new String[] {} : basicPattern.split(headerLine.trim());
					columnDefinitions = new ColumnDefinition[headers.length];
					for (int i = 0; i < headers.length; i++) {
						ColumnDefinition defn = ColumnDefinition
								.getByColumnRef(headers[i]);
						if (defn != null) {
							columnDefinitions[i] = defn;
							// The definition is looked up by the raw header name before that name
							// is replaced with its display label. Reversing the order would look
							// up labels instead.
							headers[i] = defn.getLabel(null);
						} else {
							columnDefinitions[i] = ColumnDefinition.UNKNOWN;
							logger.logp(
									Level.WARNING,
									CSVFile.class.getName(),
									"getData", "No Column Definition for " + headers[i]); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}

					// build data array
					ArrayList<Object[]> dataRows = new ArrayList<Object[]>(10000);
					String rawRow = reader.readLine();
					Object[] stringRow = null;
					Object[] thisRow = null;
					int ctr = 0;
					// Reading stops at the first blank line as well as at end of file, so any rows
					// after a blank line are ignored.
					while (rawRow != null && rawRow.trim().length() > 0) {
						// check within quotes for commas. for example
						// "blah blah, blah" will only be 1 value.
						if (rawRow.indexOf('\"') > -1) {
							stringRow = withQuotesPattern
									.split(rawRow.trim());
						} else {
							// The limit of headers.length keeps any extra commas in the last
							// field, e.g. "a,b,c,d" with 3 headers gives "a", "b", "c,d".
							stringRow = basicPattern.split(rawRow.trim(),
									headers.length);
						}
						// although unlikely, if there are more commas than
						// headers, this won't work.

						thisRow = new Object[headers.length];
						// A row whose field count differs from the header count ends the whole
						// read, not just that row. The rows accepted before it are kept.
						corrupted = (stringRow.length != headers.length);
						if (!corrupted) {
							for (int i = 0; i < thisRow.length; i++) {
								String value = ((String) stringRow[i]).trim();
								try {
									thisRow[i] = DataTypeUtilities.assignAppropriateCSVBasedObject(
											columnDefinitions[i], value);
								} catch (NumberFormatException e) {
									// An unparseable value is kept as its raw string, so a column
									// can hold mixed types. Only the first failure is logged,
									// while valid is still true.
									thisRow[i] = value;
									if (valid) {
										logger.logp(
												Level.SEVERE,
												CSVFile.class.getName(),
												"getData", "NumberFormatException, suspect string to double", e); //$NON-NLS-1$ //$NON-NLS-2$
									}
									valid = false;
								} catch (ParseException e) {
									thisRow[i] = value;
									if (valid) {
										logger.logp(
												Level.SEVERE,
												CSVFile.class.getName(),
												"getData", "Parse Error, suspect date", e); //$NON-NLS-1$ //$NON-NLS-2$
									}
									valid = false;
								}
							}
							// The filter sees fully converted rows. Rejected rows are dropped and
							// never reach data.
							if (filter == null || filter.accepts(thisRow)) {
								dataRows.add(thisRow);
							}
							if ((ctr % 500) == 0) {
								Debug.event(
										logger,
										CSVFile.class.getName(),
										"getData()", this, "Rows read and interpretted " + ctr); //$NON-NLS-1$ //$NON-NLS-2$
							}
							// On cancel, the rows read so far are still published as data and
							// populated is set. corrupted marks the result as partial.
							if (monitor != null && monitor.isCanceled()) {
								rawRow = null;
								corrupted = true;
							} else {
								rawRow = reader.readLine();
								ctr++;
							}
						} else {
							rawRow = null;
						}
					}
					data = dataRows.toArray(new Object[dataRows
							.size()][]);
					populated = true;
				} catch (FileNotFoundException e) {
					logger.logp(Level.SEVERE, CSVFile.class.getName(),
							"getData", "Missing file error", e); //$NON-NLS-1$ //$NON-NLS-2$
					valid = false;
				} catch (IOException e) {
					logger.logp(Level.SEVERE, CSVFile.class.getName(),
							"getData", "File IO error", e); //$NON-NLS-1$ //$NON-NLS-2$
					valid = false;
				} catch (OutOfMemoryError e) {
					logger.logp(
							Level.SEVERE,
							CSVFile.class.getName(),
							"getData", "Out of memory error. Increase to at least -Xmx512M", e); //$NON-NLS-1$ //$NON-NLS-2$
					corrupted = true;
					valid = false;
					// Cancel and done are only called when the monitor is already cancelled, so an
					// out-of-memory error alone does not end the monitor.
					if (monitor != null && monitor.isCanceled()) {
						monitor.setCanceled(true);
						monitor.done();
					}
				} finally {
					if (reader != null) {
						try {

							reader.close();
							Runtime.getRuntime().gc();

						} catch (IOException e1) {
							logger.logp(Level.SEVERE,
									CSVFile.class.getName(),
									"getData", "Close data file error", e1); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
				}
				// Runs after every read attempt, including failed ones.
				getExplorerViewModel();
			}
		}
		if (monitor != null && monitor.isCanceled()) {
			monitor.done();
		}
		Debug.event(
				logger,
				CSVFile.class.getName(),
				"getData", "Seconds: " + (((new Date()).getTime() - startTime.getTime()) / 1000)); //$NON-NLS-1$ //$NON-NLS-2$
		Debug.exit(logger, CSVFile.class.getName(), "getData", "Rows: " + data.length); //$NON-NLS-1$ //$NON-NLS-2$
		return data;
	}

	/**
	 * Get headers only from the CSV comma separated value file. Column headers
	 * are transformed to more human readable string labels; however the
	 * columnDefinitions array is populated based on un-transformed header name.
	 * 
	 * @return The column headers.
	 */
	@Override
	public String[] getHeaders() {
		if (headers == null) {
			Debug.enter(logger, CSVFile.class.getName(), "getHeaders", headers); //$NON-NLS-1$
			headers = new String[] {};
			if (realFile != null && realFile.isAccessible()) {
				BufferedReader reader = null;
				try {
					// read the headers
					reader = new BufferedReader(new FileReader(realFile
							.getLocation().toFile()));
					String line = reader.readLine();
					if (line != null) {
						// Unlike getData, the header line is not trimmed here, so trailing
						// whitespace or a carriage return can stop the last header from matching
						// its definition.
						headers = basicPattern.split(line);
						columnDefinitions = new ColumnDefinition[headers.length];
						for (int i = 0; i < headers.length; i++) {
							ColumnDefinition defn = ColumnDefinition
									.getByColumnRef(headers[i]);
							if (defn != null) {
								columnDefinitions[i] = defn;
							} else {
								columnDefinitions[i] = ColumnDefinition.UNKNOWN;
								logger.logp(
										Level.WARNING,
										CSVFile.class.getName(),
										"getHeaders", "No Column Definition for " + headers[i]); //$NON-NLS-1$ //$NON-NLS-2$
							}
							// The label replaces the header only after the definition has been
							// stored for the raw name.
							if (defn != null) {
								headers[i] = defn.getLabel(null);
							}
						}
					}
				} catch (FileNotFoundException e) {
					logger.logp(Level.SEVERE, CSVFile.class.getName(),
							"getHeaders", "File not found error", e); //$NON-NLS-1$ //$NON-NLS-2$
					Debug.exit(logger, CSVFile.class.getName(), "getHeaders", new String[] {}); //$NON-NLS-1$
					return new String[] {};
				} catch (IOException ioe) {
					logger.logp(Level.SEVERE, CSVFile.class.getName(),
							"getHeaders", "IO error", ioe); //$NON-NLS-1$ //$NON-NLS-2$
					Debug.exit(logger, CSVFile.class.getName(), "getHeaders", new String[] {}); //$NON-NLS-1$
					return new String[] {};
				} finally {
					try {
						if (reader != null) {
							reader.close();
						}
					} catch (IOException e) {
					}
				}
			}
			Debug.exit(logger, CSVFile.class.getName(), "getHeaders", headers); //$NON-NLS-1$
		}
		return headers;
	}

	/**
	 * @see com.ibm.cics.pa.model.GenericDataProvider#getColumnDefinitions()
	 */
	@Override
	public ColumnDefinition[] getColumnDefinitions() {
		// columnDefinitions is filled only as a side effect of reading the headers. It stays null
		// if no header line could be read.
		if (columnDefinitions == null) {
			getHeaders();
		}
		return columnDefinitions;
	}

	/**
	 * Returns all the values for a specific column
	 */
	@Override
	public Object[] getValuesFor(ColumnDefinition definition) {
		Object[] vals = null;
		// Matching is by identity, and the last matching column wins. Returns null when nothing
		// matches. This needs both columnDefinitions and data to have been loaded already.
		for (int i = 0; i < columnDefinitions.length; i++) {
			if (columnDefinitions[i] == definition) {
				vals = new Object[data.length];
				for (int j = 0; j < data.length; j++) {
					vals[j] = data[j][i];
				}
			}
		}
		return vals;
	}

	/**
	 * Returns the index of the column bound to the given definition, or -1.
	 */
	@Override
	public int getColumnPosition(ColumnDefinition definition) {
		// Makes sure columnDefinitions is built before searching. The first matching column is
		// returned.
		getHeaders();
		for (int i = 0; i < columnDefinitions.length; i++) {
			if (columnDefinitions[i] == definition) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * @see com.ibm.cics.pa.model.GenericDataProvider#getColumnPositions(com.ibm.cics.pa.model.definitions.DataProviderKey)
	 */
	@Override
	public int[] getColumnPositions(DataProviderKey definition) {
		ColumnDefinition[] definitions = definition.getColumnDefinitions();
		int[] positions = new int[definitions.length];
		for (int i = 0; i < positions.length; i++) {
			positions[i] = getColumnPosition(definitions[i]);
		}
		return positions;
	}

	public int[] getBestMatchPositions() {
		// A null bestMatch triggers a search. If no key matches, the positions stay null.
		if (bestMatch == null) {
			getDataProviderKey();
		}
		return bestMatchPositions;
	}

	public void setBestMatch(DataProviderKey bestMatch) {
		this.bestMatch = bestMatch;
		// Positions are computed immediately, so a null key throws here.
		bestMatchPositions = this.getColumnPositions(bestMatch);
	}


	@Override
	public Object getAdapter(Class adapter) {
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}

	static public CSVFile get(IFile id) {
		return (CSVFile) ChartingFile.getReference(id);
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		return getTabName();
	}

	/**
	 * Very useful to ensure uniqueness in path names in the resource viewer
	 */
	@Override
	public String getToolTipText() {
		return getReference();
	}

	/**
	 * Debugging tool
	 * 
	 * @throws FileNotFoundException
	 */
	public void dumpMe() throws FileNotFoundException {
		BufferedOutputStream bos = new BufferedOutputStream(
				new FileOutputStream("C:/dump.txt"));
		PrintStream ps = new PrintStream(bos);
		getData();
		for (int i = 0; i < headers.length; i++) {
			ps.print("new String(\"" + headers[i] + "\"" + "),");
		}
		ps.println("/n");
		String item = null;
		for (int j = 0; j < data.length; j++) {
			for (int i = 0; i < headers.length; i++) {
				item = DataTypeUtilities.getAsString(data[j][i]);
				if (data[j][i] instanceof String) {
					ps.print("new String(\"" + item + "\"" + "),");
				} else if (data[j][i] instanceof Double) {
					ps.print("new Double(\"" + item + "\"" + "),");
				} else if (data[j][i] instanceof Float) {
					ps.print("new Float(\"" + item + "\"" + "),");
				} else if (data[j][i] instanceof Integer) {
					ps.print("new Integer(\"" + item + "\"" + "),");
				} else if (data[j][i] instanceof Byte) {
					ps.print("new Byte(\"" + item + "\"" + "),");
				} else if (data[j][i] instanceof Boolean) {
					ps.print("new Boolean(\"" + item + "\"" + "),");
				} else if (data[j][i] instanceof Date) {
					ps.print("new Date(\"" + item + "\"" + "),");
				}
			}
			ps.println("/n");
		}
		ps.close();
	}

	@Override
	public DataProviderKey getDataProviderKey() {
		if (bestMatch == null) {
			getHeaders();
			EnumSet<DataProviderKey> allKeys = EnumSet.allOf(DataProviderKey.class);
			// Keys are tried in enum declaration order, and the first one whose columns are all
			// present wins. Declaration order therefore sets the priority.
			for (DataProviderKey definition : allKeys) {
				int[] pos = getColumnPositions(definition);
				boolean valid = true;
				for (int i = 0; i < pos.length; i++) {
					if (valid) {
						valid = (pos[i] > -1);
					}
				}
				if (valid) {
					bestMatch = definition;
					bestMatchPositions = pos;
					return bestMatch;
				}
			}
		}
		return bestMatch;
	}

	/**
	 * Returns true once this file has been read and populated (i.e. post
	 * getData finished)
	 */
	@Override
	public boolean isPopulated() {
		return populated;
	}


	@Override
	public void dispose() {
		super.dispose();
	}

	@Override
	public void decrementUseCount() {

		Debug.enter(logger, CSVFile.class.getName(), "decrementUseCount",
				getReference());
		// Only the count changes here. Nothing is released when it reaches zero.
		useCount--;

		Debug.exit(logger, CSVFile.class.getName(), "decrementUseCount",
				getReference() + " " + useCount);

	}

	@Override
	public GenericDataProvider getRootSource() {
		return this;
	}

	@Override
	public int getTotalRows() {
		return (data != null) ? data.length : 0;
	}

	@Override
	public String getTabName() {
		// The name is cached on first use. Files without an IFile return any tabName set
		// elsewhere, or null.
		if (tabName == null && realFile != null) {
			tabName = realFile.getName();
		}
		return tabName;
	}

	public IPath getRealPath() {
		// Throws if this file was created from a plain path, since realFile is only set by
		// getReference(IFile).
		return realFile.getLocation();
	}

}
