/*
 * Groups the four relational model package singletons (connectivity, datasource, datasource
 * operation and dso config) into one list, filled once when the class initializes.
 */
package com.valmeto.metadata.relational.utils;

import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.relational.connectivity.ConnectivityIPackage;
import com.valmeto.metadata.relational.datasource.DatasourceIPackage;
import com.valmeto.metadata.relational.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage;

import java.util.ArrayList;
import java.util.List;

public final class RelationalDSOModelUtil {

	private static final List<IPackage> packageList = new ArrayList<IPackage>(); 

	static {
		packageList.add(ConnectivityIPackage.I_INSTANCE);
		packageList.add(DatasourceIPackage.I_INSTANCE);
		packageList.add(DatasourceoperationIPackage.I_INSTANCE);
		packageList.add(DsoconfigIPackage.I_INSTANCE);
	}
	
	/**
	 * Returns the shared list itself, not a copy, so a change made by one caller is seen by all
	 * later callers.
	 */
	public static List<IPackage> getPackages() {
		return packageList;
	}
}
