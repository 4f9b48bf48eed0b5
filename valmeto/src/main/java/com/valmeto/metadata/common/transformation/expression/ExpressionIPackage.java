/*
 * Package contract exposing metadata for the three expression model classes. I_INSTANCE comes from
 * ExpressionIPackageImpl.init(), so reading any field of this interface runs that init.
 */
package com.valmeto.metadata.common.transformation.expression;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.transformation.expression.impl.ExpressionIPackageImpl;

public interface ExpressionIPackage extends IPackage {
	String I_QUALIFIED_NAME = "com.valmeto.metadata.common.transformation.expression";

	ExpressionIPackage I_INSTANCE = ExpressionIPackageImpl.init();

	IClass getExpressionTxIClass();
	IClass getExpressionDataInterfaceIClass();
	IClass getExpressionFieldIClass();
}
