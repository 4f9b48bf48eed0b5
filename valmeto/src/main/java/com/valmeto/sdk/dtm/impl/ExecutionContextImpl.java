/*
 * An abstract base for execution context objects. It declares no properties, so initIProperties
 * has nothing to assign.
 */
package com.valmeto.sdk.dtm.impl;

import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.sdk.dtm.DtmIPackage;
import com.valmeto.sdk.dtm.ExecutionContext;

public abstract class ExecutionContextImpl extends IObjectImpl {
	private static final long serialVersionUID = 1L;

	public static void initIProperties() {
	}
}
