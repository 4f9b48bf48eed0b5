/*
 * Specializes TTableFieldAttr without adding accessors. Only ICLASS, its own metadata handle,
 * differs.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;

public interface TTargetFieldAttr
	extends TTableFieldAttr
{
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTTargetFieldAttrIClass();

	public static class Properties
		extends TTableFieldAttr.Properties
	{
	}
}
