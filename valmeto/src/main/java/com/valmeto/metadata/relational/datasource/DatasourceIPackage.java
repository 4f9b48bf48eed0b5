package com.valmeto.metadata.relational.datasource;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.relational.datasource.impl.DatasourceIPackageImpl;

 /**
 * IPackage for datasource.
 *          The information about the relationship of the classes of this package is present in the 
 *          respective classes of this package. This information is then collated by this IPackage
 *          for initialization of packages.
 */
public interface DatasourceIPackage extends IPackage {
	/**
	 * The package name.
	 */
	public static final String I_NAME = "datasource";

	/**
	 * The package comment.
	 */
	public static final String I_COMMENT = "\n";

	/**
	 * The namespace prefix.
	 */
	public static final String I_NS_PREFIX = "com.valmeto.metadata.relational";

	/**
	 * The qualified name (prefix + package local name)
	 */
	public static final String I_QUALIFIED_NAME = I_NS_PREFIX + "." + I_NAME;
	
	/**
     * The singleton instance of the package.
     */
    public static DatasourceIPackage I_INSTANCE = DatasourceIPackageImpl.init();


	/**
	 * Returns class meta object for corresponding class for the name '<em>Logical DB</em>'.
	 * 
	 * @return the class meta object for the name '<em>Logical DB</em>'.
	 */
	public IClass getLogicalDBIClass();  

	/**
	 * Returns class meta object for corresponding class for the name '<em>Relational Data Source</em>'.
	 * 
	 * @return the class meta object for the name '<em>Relational Data Source</em>'.
	 */
	public IClass getRelationalDataSourceIClass();  

} // DatasourceIPackage
