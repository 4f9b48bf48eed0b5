package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IPackage;

/**
 * This interface contains internally accessible methods for class IPackage that
 * are not part of IMF API. Methods for internal implementation purposes should
 * go here.
 * 
 * 
 **/
public interface IPackageInternal extends IModelElementInternal, IPackage {
	/**
	 * Sets the factory for this IPackage.
	 * 
	 * @param factory
	 *            is the factory to set for this IPackage.
	 */
	void setFactory(IFactory factory);

	/**
	 * Sets version of this IPackage.
	 * 
	 * @param version
	 *            is the version to set for this IPackage.
	 */
	void setVersion(String version);

	/**
	 * Returns version of  IMF with which this IPackage is generated.
	 */
	String getGeneratedWithIMFVersion();

	/**
	 * Sets prefix of this IPackage.
	 * 
	 * @param nsPrefix
	 *            is the namespace prefix to set for this IPackage.
	 */
	void setNsPrefix(String nsPrefix);

}
