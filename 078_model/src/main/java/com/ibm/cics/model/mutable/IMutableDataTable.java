/*
 * Declares setters for an installed data table. They cover access permissions such as add, browse,
 * delete, read and update, along with its data set name, status, pool settings and loading
 * behaviour.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IDataTable;

public interface IMutableDataTable extends IDataTable, IMutableCICSResource {

	public void setAdd(AddValue add);

	public void setBrowse(BrowseValue browse);

	public void setDelete(DeleteValue delete);

	public void setDisposition(DispositionValue disposition);

	public void setDsname(String dsname);

	public void setStatus(StatusValue status);

	public void setMaxnumrecs(Long maxnumrecs);

	public void setOpenstatus(OpenstatusValue openstatus);

	public void setRead(ReadValue read);

	public void setStrings(Long strings);

	public void setTable(TableValue table);

	public void setUpdate(UpdateValue update);

	/**
	 * The LSR pool is set as a Long id, separate from the String pool name set just below.
	 */
	public void setLsrpoolid(Long lsrpoolid);

	public void setPoolname(String poolname);

	public void setTablename(String tablename);

	public void setUpdatemodel(UpdatemodelValue updatemodel);

	public void setLoadtype(LoadtypeValue loadtype);

}
