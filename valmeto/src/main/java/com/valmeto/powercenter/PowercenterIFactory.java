/*
 * Declares the creation entry points for the concrete domain types of this package, one
 * no-argument method per type. Callers use the single shared implementation held in I_INSTANCE,
 * which is built when this interface is first initialized. Types such as TRepositObject,
 * TExtensibleObject, TTableField and TRepTable have IClass getters in PowercenterIPackage but no
 * create method here.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.powercenter.impl.PowercenterIFactoryImpl;

/**
 * Interface for Factory for class(es) of package powercenter
 */
public interface PowercenterIFactory extends IFactory {
	/**
	 * Single instance of Factory
	 */
	PowercenterIFactory I_INSTANCE = new PowercenterIFactoryImpl();

	TExprMacro createTExprMacro();

	TMacroArgument createTMacroArgument();

	TRepConnection createTRepConnection();

	TWidgetFieldAttr createTWidgetFieldAttr();

	TWidgetFieldAttrDef createTWidgetFieldAttrDef();

	TWidgetFieldDep createTWidgetFieldDep();

	TEvalObject createTEvalObject();

	TRepDBD createTRepDBD();

	TRepMultivaluedAttr createTRepMultivaluedAttr();

	TRepObjectAttr createTRepObjectAttr();

	TRepObjectType createTRepObjectType();

	TTableGroup createTTableGroup();

	TWidgetDependency createTWidgetDependency();

	TWidgetInstance createTWidgetInstance();

	TDataSrcQualInstance createTDataSrcQualInstance();

	TJoinerInstance createTJoinerInstance();

	TLoaderMapping createTLoaderMapping();

	TSourceField createTSourceField();

	TSourceFieldAttr createTSourceFieldAttr();

	TTargetFieldAttr createTTargetFieldAttr();

	TWidgetField createTWidgetField();

	TRepWidget createTRepWidget();

	TMappletWidget createTMappletWidget();

	TRepSource createTRepSource();

}
