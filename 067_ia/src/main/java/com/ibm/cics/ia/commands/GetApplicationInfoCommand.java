/*
 * Reads distinct application names with their three-part versions for a set of regions and groups
 * them into ApplicationInfo objects. getSelectionObject builds the query, filtered to the given
 * APPLID values, with empty names excluded and rows sorted by name and then by each version
 * column. processRow is then called once per row and relies on that order: it keeps the last entry
 * in currentInfo and starts a new one only when the name changes, so every version of a name lands
 * in one object. getApplicationInfos returns the accumulated list, and getChildren splits an entry
 * with several versions into one child per version.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.ColumnReference.Function;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Issues a query to the database and collects all possible application info, including version
 */
public class GetApplicationInfoCommand extends IASQLCommand {
	
	private static final Logger logger = Logger
		.getLogger(GetApplicationInfoCommand.class.getPackage().getName()); 
	
	/**
	 * Application info, including versioning information
	 */
	public static class ApplicationInfo {
		/**
		 * Version class
		 */
		static class Version {
			/**
			 * Version parts; the no-argument constructor leaves all three at 0, which the
			 * ApplicationInfo version setters rely on when they create a first version.
			 */
			private int major;
			private int minor;
			private int micro;
			
			/**
			 * Default constructor
			 */
			public Version() {
			}
			
			public Version(int major, int minor, int micro) {
				this.major = major;
				this.minor = minor;
				this.micro = micro;
			}
			
			@Override
			public String toString() {
				// Formats major 1, minor 2, micro 0 as "(1.2.0)"; ApplicationInfo.toString appends
				// this after the name.
				return "(" + major + "." + minor + "." + micro + ")";
			}

			public void setMajor(int major) {
				this.major = major;
			}
			

			public void setMinor(int minor) {
				this.minor = minor;
			}
			

			public void setMicro(int micro) {
				this.micro = micro;
			}
			
			@Override
			public boolean equals(Object obj) {
				if (this == obj)
					return true;
				if (obj == null)
					return false;
				// An exact class match is required, so a subclass instance never equals a Version.
				// ApplicationInfo.equals depends on this check through List.equals on its versions
				// lists.
				if (getClass() != obj.getClass())
					return false;
				Version other = (Version) obj;
				if (major != other.major)
					return false;
				if (micro != other.micro)
					return false;
				if (minor != other.minor)
					return false;
				return true;
			}

		}
		
		private String name;
		/**
		 * Holds versions in the order they were added; processRow appends them in the query's
		 * ascending order. children stays null until getChildren first builds it.
		 */
		private final List<Version> versions;
		private List<ApplicationInfo> children;
		
		
		/**
		 * Construction
		 * @param name
		 */
		public ApplicationInfo(String name) {
			this.name = name;
			// A null name stays null; otherwise leading and trailing blanks are dropped so that
			// names compare equal in processRow and equals.
			if (this.name!=null)
				this.name = name.trim();
			versions = new ArrayList<Version>();
		}
		
		/**
		 * Default Constructor
		 */
		public ApplicationInfo() {
			versions = new ArrayList<Version>();
		}

		/**
		 * Construct an application info object from another
		 * @param otherInfo
		 */
		public ApplicationInfo(ApplicationInfo otherInfo) {
			name = otherInfo.name;
			if (name!=null)
				name = name.trim();
			// The copy shares the other object's versions and children lists rather than copying
			// them, so later changes made through either object show in both.
			versions = otherInfo.versions;
			children = otherInfo.children;
		}
		
		@Override
		public String toString() {
			// The version is shown only when there is exactly one, e.g. "A (1.2.0)"; with no
			// versions or with several, only the name is returned.
			return name + (versions.size()==1? (" "+versions.get(0)) : "");
		}
		
		/**
		 * Generates children for this node.
		 * 
		 * If you have versions:
		 * A (dummy node)
		 * 	- 1
		 *  - 2
		 *  - 3
		 *  
		 * If you just have one
		 * A (no dummy node)
		 */
		public List<ApplicationInfo> getChildren() {		
			// Built once and then cached, so versions added after the first call are not
			// reflected. With versions (1.0.0) and (2.0.0), the children are "A (1.0.0)" and "A
			// (2.0.0)", each holding a single version. With zero or one version, the list stays
			// empty.
			if (children == null) {
				children = new ArrayList<ApplicationInfo>();
				if (versions.size() > 1) {		
					for (int i = 0; i < versions.size(); i++) {
						// Add to children
						ApplicationInfo app = new ApplicationInfo(name);
						app.versions.add(versions.get(i));
						children.add(app);
					}		
				}
			}
			return children;
		}

		/**
		 * Unlike the constructors, this setter stores the value without trimming it.
		 */
		public void setName(String name) {
			this.name = name;
		}

		public void setMajorVersion(int value) {
			// If there is no version yet, a 0.0.0 one is created first. Each of the three setters
			// updates only the first version and leaves any others untouched.
			if (versions.isEmpty())
				versions.add(new Version());
			versions.get(0).setMajor(value);
		}
		
		public void setMinorVersion(int value) {
			if (versions.isEmpty())
				versions.add( new Version());
			versions.get(0).setMinor(value);
		}
		
		public void setMicroVersion(int value) {
			if (versions.isEmpty())
				versions.add(new Version());
			versions.get(0).setMicro(value);
		}

		public String getName() {
			return name;
		}

		/**
		 * 
		 * @return major version, or null if no version is set
		 */
		public Integer getMajorVersion() {			
			// The int is boxed, so the result is null only when the list is empty; the minor and
			// micro getters work the same way.
			return !versions.isEmpty()? versions.get(0).major : null;
		}

		/**
		 * 
		 * @return minor version, or null if no version is set
		 */
		public Integer getMinorVersion() {
			return !versions.isEmpty()? versions.get(0).minor : null;
		}
		
		/**
		 * 
		 * @return micro version, or null if no version is set
		 */
		public Integer getMicroVersion() {
			return !versions.isEmpty()? versions.get(0).micro : null;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			ApplicationInfo other = (ApplicationInfo) obj;
			// Equality is decided by the name and the version list; children are not compared.
			if (name == null) {
				if (other.name != null)
					return false;
			} else if (!name.equals(other.name))
				return false;
			if (versions == null) {
				if (other.versions != null)
					return false;
			} else if (!versions.equals(other.versions))
				return false;
			return true;
		}
		
	
	}
	

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
	private final String[] regions;
	private final List<ApplicationInfo> infos = new ArrayList<ApplicationInfo>();
    /**
     * Holds the last entry that processRow added; a row whose trimmed name matches it adds a
     * version to that entry instead of creating a new one.
     */
    private ApplicationInfo currentInfo;

	/**
	 * Construct a command with an array of regions over which to search
	 * 
	 * @param regions
	 */
	public GetApplicationInfoCommand(String... regions) {
		this.regions = regions;
	}

	@Override
	public Object processRow(ResultSet rs) throws SQLException {
	    Debug.enter(logger, GetApplicationInfoCommand.class.getName(), "processRow", "Thread ID: "+Thread.currentThread().getId());
	    // Columns 1 to 4 are APPL_NAME and APPL_VER1 to APPL_VER3, in the order getSelectionObject
	    // adds them.
	    String currentName = rs.getString(1).trim();
	    ApplicationInfo.Version version = new ApplicationInfo.Version (rs.getInt(2), rs.getInt(3), rs.getInt(4));
	    
	    // Add application if necessary
	    if (currentInfo == null || !currentInfo.name.equals(currentName)) {   			        
	        currentInfo = new ApplicationInfo(currentName);
	        infos.add(currentInfo);
	    } 
	    // Add version
	    currentInfo.versions.add(version);
	    Debug.exit(logger, GetApplicationInfoCommand.class.getName(), "processRow");
		// Rows are collected into infos rather than returned, so this method always returns null.
		return null;
	}

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, GetApplicationInfoCommand.class.getName(), "getSelectionObject", "Thread ID: "+Thread.currentThread().getId()); 
        String tableName = IAUtilities.getResourcesTableName();
        Selection selection = PresentationFactory.getInstance().createSelectForTable(tableName,null);
        // Distinct drops repeated combinations of name and version, such as the same version found
        // in several of the requested regions.
        selection.getSelect().setDistinct(true);
        selection.getSelect().addSelectionColumn("APPL_NAME", tableName, DataType.String, Function.NONE);
        selection.getSelect().addSelectionColumn("APPL_VER1", tableName, DataType.Integer, Function.NONE);
        selection.getSelect().addSelectionColumn("APPL_VER2", tableName, DataType.Integer, Function.NONE);
        selection.getSelect().addSelectionColumn("APPL_VER3", tableName, DataType.Integer, Function.NONE);
        // Keeps only rows whose APPLID is one of the regions passed to the constructor.
        selection.appendCondition("APPLID", tableName, DataType.String, Comparator.IN, regions, Predicate.AND, false);
        // exclude empty strings
        selection.appendCondition("APPL_NAME", tableName, DataType.String, Comparator.EQ, new Object[]{""}, Predicate.AND, true);
        // Sorting by name first lets processRow group rows by comparing each one with the previous
        // name only; the version columns then sort each application's versions in ascending order.
        selection.addOrderByCondition("APPL_NAME", tableName, Direction.ASC);
        selection.addOrderByCondition("APPL_VER1", tableName, Direction.ASC);
        selection.addOrderByCondition("APPL_VER2", tableName, Direction.ASC);
        selection.addOrderByCondition("APPL_VER3", tableName, Direction.ASC);
        Debug.exit(logger, GetApplicationInfoCommand.class.getName(), "getSelectionObject");
		return selection;		 
	}
	
	/**
	 * Get the list of application infos returned by this command
	 */
	public List<ApplicationInfo> getApplicationInfos() {
		return infos;
	}


}
