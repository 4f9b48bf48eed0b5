package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IPackage;

/**
 * Specifies the internal implementation provided by IFactoryImpl. This
 * interface is not part of IMF API and cannot be accessed by IMF clients.
 *
 */

public interface IFactoryInternal extends IFactory {
	/**
	 * Sets the IPackage for which this instance of IFactory is the factory.
	 * @param iPackage the package for which this IFactory instance is the
	 * factory.
	 */

	void setPackage(IPackage iPackage);
}
