/*
 * Carries only a metadata handle, ICLASS, and declares no accessors or Properties class.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;

public interface TWidgetFieldAttrDef
{
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTWidgetFieldAttrDefIClass();
}
